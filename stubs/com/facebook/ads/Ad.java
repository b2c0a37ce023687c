package com.facebook.ads;

/**
 * Stand-in for the Audience Network Ad interface (ad service, not served as a jar): what the
 * banner and the interstitial have in common.
 */
public interface Ad {

    void loadAd();

    void destroy();
}
