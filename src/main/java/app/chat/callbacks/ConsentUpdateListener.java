/*
 * Reacts to the result of the consent SDK's info update for MainPageFirst and decides whether to
 * ask for GDPR consent or go straight to loadAds. An UNKNOWN status either opens the GDPR dialog
 * or loads ads. A PERSONALIZED status is recorded again and ads are loaded. A failed update still
 * loads ads.
 */
package app.chat.callbacks;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;

public class ConsentUpdateListener implements ConsentInfoUpdateListener
{
    public final MainPageFirst page;

    public ConsentUpdateListener(MainPageFirst page)
    {
        this.page = page;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus status)
    {
        switch (status)
        {
            case UNKNOWN:
                // When isRequestLocationInEeaOrUnknown() is true the GDPR dialog is shown and ads are not loaded here.
                if (ConsentInformation.getInstance(page.getBaseContext()).isRequestLocationInEeaOrUnknown())
                {
                    page.showGdprDialog();

                    return;
                }
                // Outside the EEA, an UNKNOWN status needs no dialog, so ads are loaded directly.
                page.loadAds();
                return;
            case NON_PERSONALIZED:
                return;
            case PERSONALIZED:
                // The status is written back through the application context before the ads are
                // loaded.
                ConsentInformation.getInstance(page.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);
                page.loadAds();
                break;
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String t)
    {
        // Ads still load when the consent lookup fails; the dialog is not shown on this path.
        page.loadAds();
    }
}
