package app.chat.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

/**
 * The about dialog's feedback line: writes an e-mail to the app's feedback address, with the app
 * name as its subject.
 */
public class FeedbackEmailClickListener implements View.OnClickListener {
    public final ChattingBot bot;

    public FeedbackEmailClickListener(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void onClick(View v) {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + bot.getString(R.string.feedback_email_address)));
        email.putExtra(Intent.EXTRA_SUBJECT, bot.getString(R.string.app_name));
        // Started only when a mail app can handle it; otherwise a toast avoids
        // ActivityNotFoundException.
        if (bot.canHandleIntent(email)) {
            bot.startActivity(email);
        } else {
            bot.showToast("There is no app available for this task");
        }
    }
}
