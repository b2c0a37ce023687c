/*
 * Click listener that hands its stored message to MainActivity's openPlayStore, then dismisses the
 * activity's dialog.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;

public class MainActivityInstallClick implements View.OnClickListener {
    public final MainActivity activity;
    public final String message;

    public MainActivityInstallClick(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The store call comes first, so a null dialog throws only after openPlayStore has already
        // run.
        activity.openPlayStore(message);
        activity.dialog.dismiss();
    }
}
