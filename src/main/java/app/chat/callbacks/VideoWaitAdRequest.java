package app.chat.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallVideo;

/**
 * Loads a fresh keyword-tagged ad request into the waiting screen's interstitial when the onAdClosed() callback fires.
 */
public class VideoWaitAdRequest extends AdListener {
    public final WaitCallVideo video;

    public VideoWaitAdRequest(WaitCallVideo video) {
        this.video = video;
    }

    @Override
    public void onAdClosed() {
        // Each callback uses a new builder, so keywords from earlier loads never carry into this
        // request.
        AdRequest.Builder builder = new AdRequest.Builder();
        // Every keyword is added before builder.build() is called, so all of them are in the request
        // that gets built.
        builder.addKeyword("john cena");
        builder.addKeyword("video calls");
        builder.addKeyword("live chat");
        builder.addKeyword("chat with");
        builder.addKeyword("fake caller id");
        builder.addKeyword("fake caller id");
        builder.addKeyword("calling game");
        builder.addKeyword("Twin Toys");
        builder.addKeyword("Boram Tube");
        builder.addKeyword("Ryan ToysReview");
        builder.tagForChildDirectedTreatment(true);
        AdRequest request = builder.build();
        video.interstitialAd.loadAd(request);

    }
}
