package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's AudienceNetworkAds (ad service, not served as a jar): there is
 * nothing to set up.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
