package app.chat.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallAudio;

/**
 * Loads a fresh ad request into the waiting screen's interstitial when the onAdClosed() callback fires.
 */
public class AudioWaitAdRequest extends AdListener {
    public final WaitCallAudio audio;

    public AudioWaitAdRequest(WaitCallAudio audio) {
        this.audio = audio;
    }

    @Override
    public void onAdClosed() {
        // A new request with no extra settings is built each time onAdClosed() fires.
        AdRequest request = new AdRequest.Builder().build();
        audio.interstitialAd.loadAd(request);
    }
}
