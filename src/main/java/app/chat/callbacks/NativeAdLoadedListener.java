/*
 * Receives a newly loaded unified native ad for the Adviceone screen. It stores the ad on the
 * screen through the static setter, inflates the ad_unified layout, fills it with
 * populateNativeAdView and places it in the fl_adplaceholder frame.
 */
package app.chat.callbacks;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.drasalio.livechat.annabelle.fakecallvideo.Adviceone;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    public final Adviceone adviceScreen;

    public NativeAdLoadedListener(Adviceone adviceScreen)
    {
        this.adviceScreen = adviceScreen;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd)
    {
        // Calls destroy() on any ad already held before the new one replaces it.
        if (Adviceone.getNativeAd(adviceScreen) != null)
        {
            Adviceone.getNativeAd(adviceScreen).destroy();
        }

        Adviceone.setNativeAd(adviceScreen, nativeAd);

        FrameLayout adx = adviceScreen.findViewById(R.id.fl_adplaceholder);

        // The cast requires the root of ad_unified to be a UnifiedNativeAdView. Inflating with a
        // null parent means the frame supplies no layout params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) adviceScreen.getLayoutInflater().inflate(R.layout.ad_unified, null);

        Adviceone.populateNativeAdView(adviceScreen, nativeAd, adView);
        // Clearing the frame first keeps exactly one ad view in it when a new ad replaces an old
        // one.
        adx.removeAllViews();
        adx.addView(adView);
    }
}
