package com.applovin.sdk;

/**
 * Stand-in for AppLovin's AppLovinAdSize (ad service, not served as a jar): names the one size the
 * app asks for.
 */
public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
