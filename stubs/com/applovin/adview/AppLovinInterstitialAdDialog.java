package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

/**
 * Stand-in for AppLovin's AppLovinInterstitialAdDialog (ad service, not served as a jar): shows
 * nothing.
 */
public class AppLovinInterstitialAdDialog {

    AppLovinInterstitialAdDialog() {
    }

    public void showAndRender(AppLovinAd ad) {
    }
}
