package app.chat.callbacks;

import com.google.android.gms.ads.AdListener;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicetow;

/**
 * Keeps no state; the constructor argument is ignored and onAdFailedToLoad(int) does nothing.
 */
public class AdTwoCallback extends AdListener {

    public AdTwoCallback(Advicetow advicetow) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

}
