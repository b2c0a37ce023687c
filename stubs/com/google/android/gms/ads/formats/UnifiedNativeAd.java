package com.google.android.gms.ads.formats;

/**
 * Stand-in for the AdMob UnifiedNativeAd (ad service, not served as a jar): a placeholder ad with
 * plain texts.
 */
public class UnifiedNativeAd {

    public String getHeadline() {
        return "Sponsored";
    }

    public String getBody() {
        return "An ad would be shown here.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
