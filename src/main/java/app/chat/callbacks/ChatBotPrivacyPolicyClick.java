/*
 * Opens the URI held in the privacy_policy string resource through an ACTION_VIEW intent.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ChatBotPrivacyPolicyClick implements View.OnClickListener {
    public final ChattingBot bot;

    public ChatBotPrivacyPolicyClick(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void onClick(View v) {
        Intent webpage = new Intent(Intent.ACTION_VIEW, Uri.parse(bot.getString(R.string.privacy_policy)));
        // Checking first means startActivity runs only when an installed app can handle the URI.
        // Otherwise the bot's toast reports that no app is available.
        if (bot.canHandleIntent(webpage)) {
            bot.startActivity(webpage);
        } else {
            bot.showToast("There is no app available for this task");
        }
    }
}
