/*
 * Shows each newly loaded native ad in the Advicetow screen. The ad stored on the activity is
 * destroyed, the new one is stored, and a fresh view inflated from ad_unified is filled and placed
 * in the fl_adplaceholder container. The stored ad is reached only through Advicetow's static
 * getNativeAd and setNativeAd helpers.
 */
package app.chat.callbacks;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.drasalio.livechat.annabelle.fakecallvideo.Advicetow;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class AdTwoLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Advicetow activity;

    public AdTwoLoadListener(Advicetow activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // On the first load there is no stored ad, so the null check skips the destroy() call.
        if (Advicetow.getNativeAd(activity) != null) {
            Advicetow.getNativeAd(activity).destroy();
        }

        // Storing the new ad here is what lets the next load find it and destroy it.
        Advicetow.setNativeAd(activity, nativeAd);
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        Advicetow.populateNativeAdView(activity, nativeAd, adView);
        // Clearing first leaves the container holding only the view for the ad just loaded.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
