package app.chat.callbacks;

import c.d.b.a.a.c_2;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicetow;

/**
 * Keeps no state; the constructor argument is ignored and a(int) does nothing.
 */
public class AdTwoCallback extends c_2 {

    public AdTwoCallback(Advicetow advicetow) {
    }

    @Override
    public void a(int i) {
    }

}
