/*
 * Click listener that starts the MoreApps screen from the held MainActivity, which keeps running
 * beneath it.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;
import com.drasalio.livechat.annabelle.fakecallvideo.MoreApps;

public class OpenMoreAppsClick implements View.OnClickListener {
    public final MainActivity activity;

    public OpenMoreAppsClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the component name comes from the application context. The launch itself goes
        // through the activity, so it joins the activity's task.
        activity.startActivity(new Intent(activity.getApplicationContext(), MoreApps.class));
    }
}
