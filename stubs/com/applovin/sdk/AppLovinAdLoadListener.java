package com.applovin.sdk;

/**
 * Stand-in for AppLovin's AppLovinAdLoadListener (ad service, not served as a jar).
 */
public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
