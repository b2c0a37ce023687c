/*
 * Click listener that finishes the MoreApps activity, which removes it from the back stack and
 * returns to the screen beneath it.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MoreApps;

public class CloseMoreAppsClick implements View.OnClickListener
{
    public final MoreApps apps;

    public CloseMoreAppsClick(MoreApps apps)
    {
        this.apps = apps;
    }

    @Override
    public void onClick(View view)
    {
        apps.finish();
    }
}
