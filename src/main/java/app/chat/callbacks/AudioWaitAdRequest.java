package app.chat.callbacks;

import c.d.b.a.a.c_2;
import c.d.b.a.a.e_2;

import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallAudio;

/**
 * Loads a fresh ad request into the waiting screen's interstitial when the a() callback fires.
 */
public class AudioWaitAdRequest extends c_2 {
    public final WaitCallAudio audio;

    public AudioWaitAdRequest(WaitCallAudio audio) {
        this.audio = audio;
    }

    @Override
    public void a() {
        // A new request with no extra settings is built each time a() fires.
        e_2 request = new e_2.a_2().a();
        audio.interstitialAd.a.a(request.a);
    }
}
