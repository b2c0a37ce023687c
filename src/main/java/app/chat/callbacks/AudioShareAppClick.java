/*
 * Shares the app as plain text through an ACTION_SEND intent. The message joins the app_name
 * string with a store address that ends in this app's package name, so the link always points at
 * the running app.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class AudioShareAppClick implements View.OnClickListener {
    public final CallingAudioAgree agree;

    public AudioShareAppClick(CallingAudioAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, agree.getString(R.string.app_name) + " ** Install from this link" + " : " + "https://play.google.com/store/apps/details?id=" + agree.getPackageName());
        shareIntent.setType("text/plain");
        // Checking first means startActivity runs only when some installed app accepts the send
        // intent. Otherwise a short toast is shown and nothing is started.
        if (agree.canHandleIntent(shareIntent)) {
            agree.startActivity(shareIntent);
        } else {
            Toast.makeText(agree, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
