package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob AdListener (ad service, not served as a jar): every callback does nothing
 * unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
