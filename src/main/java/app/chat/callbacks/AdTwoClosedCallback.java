package app.chat.callbacks;

import com.google.android.gms.ads.AdListener;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicetow;

/**
 * Moves the Advicetow screen on by calling goNext() when onAdClosed() fires.
 */
public class AdTwoClosedCallback extends AdListener {
    public final Advicetow activity;

    public AdTwoClosedCallback(Advicetow activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.goNext();
    }
}
