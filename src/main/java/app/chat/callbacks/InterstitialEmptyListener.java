/*
 * Gives every InterstitialAdListener callback an empty body, so attaching this listener makes
 * interstitial events cause nothing here. The ChattingBot constructor argument is not stored.
 */
package app.chat.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class InterstitialEmptyListener implements InterstitialAdListener {
    public InterstitialEmptyListener(ChattingBot bot) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
