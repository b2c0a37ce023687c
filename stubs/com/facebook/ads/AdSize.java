package com.facebook.ads;

/**
 * Stand-in for the Audience Network AdSize (ad service, not served as a jar): names the one banner
 * size the app asks for, the full width and 50 dp high.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** The banner's height in dp. */
    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
