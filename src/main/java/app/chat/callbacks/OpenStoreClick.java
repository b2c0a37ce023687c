/*
 * Click listener that opens the Store screen from MainActivity, leaving MainActivity on the back
 * stack.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;
import com.drasalio.livechat.annabelle.fakecallvideo.Store;

public class OpenStoreClick implements View.OnClickListener {
    public final MainActivity activity;

    public OpenStoreClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The Intent is built from the application context, but the activity starts it, so no
        // new-task flag is needed.
        activity.startActivity(new Intent(activity.getApplicationContext(), Store.class));
    }
}
