package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob InterstitialAd (ad service, not served as a jar): a load is filled at once
 * with a placeholder, and show() displays nothing but reports the ad opened and then closed.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Does nothing before a load. A shown ad is used up, so a listener may load the next one when
     * it is closed.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
