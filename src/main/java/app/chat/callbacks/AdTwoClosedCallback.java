package app.chat.callbacks;

import c.d.b.a.a.c_2;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicetow;

/**
 * Moves the Advicetow screen on by calling goNext() when d() fires.
 */
public class AdTwoClosedCallback extends c_2 {
    public final Advicetow activity;

    public AdTwoClosedCallback(Advicetow activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        activity.goNext();
    }
}
