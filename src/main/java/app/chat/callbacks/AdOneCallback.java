/*
 * AdMob AdListener subclass built for an Adviceone screen; it overrides only onAdFailedToLoad,
 * whose body is empty.
 */
package app.chat.callbacks;

import com.google.android.gms.ads.AdListener;
import com.drasalio.livechat.annabelle.fakecallvideo.Adviceone;

public class AdOneCallback extends AdListener
{
    public AdOneCallback(Adviceone a)
    {
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    }
}
