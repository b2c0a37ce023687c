package com.facebook.ads;

/**
 * Stand-in for the Audience Network AdSize (ad service, not served as a jar): names the one banner
 * size the app asks for.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
