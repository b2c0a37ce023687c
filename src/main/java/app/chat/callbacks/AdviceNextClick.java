package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicetow;

/**
 * Shows the loaded interstitial, whose closing calls goNext() (AdTwoClosedCallback). With none
 * loaded it calls goNext() directly.
 */
public class AdviceNextClick implements View.OnClickListener
{
    public final Advicetow activity;

    public AdviceNextClick(Advicetow activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (activity.interstitialAd.isLoaded())
        {
            activity.interstitialAd.show();
        }
        else
        {
            activity.goNext();
        }
    }
}
