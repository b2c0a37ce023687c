/*
 * Click listener that starts ListAdviceAll from the held MainActivity without finishing it, so
 * Back returns there.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ListAdviceAll;
import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;

public class OpenAdviceListClick implements View.OnClickListener {
    public final MainActivity activity;

    public OpenAdviceListClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity itself is the Intent context, so the launch needs no new-task flag and
        // stays in its task.
        Intent intent = new Intent(activity, ListAdviceAll.class);
        activity.startActivity(intent);
    }
}
