/*
 * Click listener that starts MainPageFirst from the held MainActivity, which is not finished and
 * stays beneath it.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;
import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;

public class OpenMainPageClick implements View.OnClickListener {
    public final MainActivity activity;

    public OpenMainPageClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity serves as the Intent context, so the launch happens in its own task without
        // a new-task flag.
        Intent intent = new Intent(activity, MainPageFirst.class);
        activity.startActivity(intent);
    }
}
