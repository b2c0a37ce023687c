/*
 * Click listener that dismisses MainActivity's dialog and then finishes that activity.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;

public class MainActivityCloseClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityCloseClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // dialog must be non-null when this fires, or the exception stops finish from running.
        activity.dialog.dismiss();
        activity.finish();
    }
}
