/*
 * AppLovin load listener for the Advicethree screen. When an ad arrives, it hands both the screen
 * and the ad to the static Advicethree.showAppLovinAd, which does the display.
 */
package app.chat.callbacks;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.drasalio.livechat.annabelle.fakecallvideo.Advicethree;

public class AppLovinLoadListener implements AppLovinAdLoadListener
{
    public final Advicethree adviceThree;

    public AppLovinLoadListener(Advicethree adviceThree)
    {
        this.adviceThree = adviceThree;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd)
    {
        Advicethree.showAppLovinAd(adviceThree, appLovinAd);
    }

    @Override
    public void failedToReceiveAd(int i)
    {
    }
}
