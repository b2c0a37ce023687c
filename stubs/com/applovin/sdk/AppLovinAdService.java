package com.applovin.sdk;

/**
 * Stand-in for AppLovin's AppLovinAdService (ad service, not served as a jar): every load hands a
 * placeholder ad to the listener at once.
 */
public class AppLovinAdService {

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        if (listener != null) {
            listener.adReceived(new AppLovinAd() {
            });
        }
    }
}
