/*
 * Handles the accept button of MainPageFirst's consent dialog by turning the user's choice into a
 * stored consent status before any ads are requested.
 */
package app.chat.callbacks;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;

/**
 * Cancels the consent dialog and records PERSONALIZED before loadAds runs.
 */
public class ConsentAcceptClick implements View.OnClickListener
{
    public final MainPageFirst page;

    public ConsentAcceptClick(MainPageFirst page)
    {
        this.page = page;
    }

    @Override
    public void onClick(View view)
    {
        // Unlike dismiss(), cancel() closes the dialog and also fires any cancel listener that is
        // set on it.
        page.consentDialog.cancel();
        ConsentInformation.getInstance(page.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);
        page.loadAds();
    }
}
