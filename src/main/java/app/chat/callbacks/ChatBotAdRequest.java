/*
 * Each time the chat bot's AdMob interstitial closes, this listener starts loading a new one with
 * a default request.
 */
package app.chat.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class ChatBotAdRequest extends AdListener {

    public final ChattingBot chatBot;

    public ChatBotAdRequest(ChattingBot chatBot) {
        this.chatBot = chatBot;
    }

    @Override
    public void onAdClosed() {
        // The field is read at close time, so the listener reloads whatever ad
        // chatBot.adMobInterstitial holds then.
        InterstitialAd interstitial = chatBot.adMobInterstitial;
        AdRequest request = new AdRequest.Builder().build();
        interstitial.loadAd(request);
    }
}
