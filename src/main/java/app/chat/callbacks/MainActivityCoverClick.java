package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;

public class MainActivityCoverClick implements View.OnClickListener {
    public final MainActivity activity;
    public final String message;

    public MainActivityCoverClick(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Same steps as the install click. A null dialog throws only after the store page is
        // requested.
        activity.openPlayStore(message);
        activity.dialog.dismiss();
    }
}
