package com.applovin.sdk;

/**
 * Stand-in for AppLovin's AppLovinAd (ad service, not served as a jar): a loaded ad, here always a
 * placeholder.
 */
public interface AppLovinAd {
}
