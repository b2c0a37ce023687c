/*
 * Click listener that closes MainActivity's dialog, then ends the activity with finish.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;

public class MainActivityExitClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityExitClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means a null dialog throws before finish is reached.
        activity.dialog.dismiss();
        activity.finish();
    }
}
