package app.chat.callbacks;

import c.d.b.a.a.c_2;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicethree;

/**
 * Keeps no state; the constructor argument is ignored and a(int) does nothing.
 */
public class AdThreeCallback extends c_2 {

    public AdThreeCallback(Advicethree advicethree) {
    }

    @Override
    public void a(int i) {
    }

}
