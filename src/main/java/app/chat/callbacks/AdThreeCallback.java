package app.chat.callbacks;

import com.google.android.gms.ads.AdListener;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicethree;

/**
 * Keeps no state; the constructor argument is ignored and onAdFailedToLoad(int) does nothing.
 */
public class AdThreeCallback extends AdListener {

    public AdThreeCallback(Advicethree advicethree) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

}
