package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

/**
 * On every click, starts the audio call and then shows the interstitial, in that order.
 */
public class ChatBotCallClick implements View.OnClickListener {
    public final ChattingBot bot;

    public ChatBotCallClick(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void onClick(View v) {
        bot.autoStartCall();
        bot.showInterstitialAd();
    }
}
