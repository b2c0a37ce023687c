package app.chat.callbacks;

import c.d.b.a.a.c_2;
import c.d.b.a.a.e_2;

import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallVideo;

/**
 * Loads a fresh keyword-tagged ad request into the waiting screen's interstitial when the a() callback fires.
 */
public class VideoWaitAdRequest extends c_2 {
    public final WaitCallVideo video;

    public VideoWaitAdRequest(WaitCallVideo video) {
        this.video = video;
    }

    @Override
    public void a() {
        // Each callback uses a new builder, so keywords from earlier loads never carry into this
        // request.
        e_2.a_2 builder = new e_2.a_2();
        // Every keyword is added before builder.a() is called, so all of them are in the request
        // that gets built.
        builder.a.a.add("john cena");
        builder.a.a.add("video calls");
        builder.a.a.add("live chat");
        builder.a.a.add("chat with");
        builder.a.a.add("fake caller id");
        builder.a.a.add("fake caller id");
        builder.a.a.add("calling game");
        builder.a.a.add("Twin Toys");
        builder.a.a.add("Boram Tube");
        builder.a.a.add("Ryan ToysReview");
        builder.a.o = 1;
        e_2 request = builder.a();
        video.interstitialAd.a.a(request.a);

    }
}
