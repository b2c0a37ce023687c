/*
 * Click listener that passes its stored message to the bot's openStoreListing, then dismisses the
 * bot's activeDialog.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class ChatBotInstallClick implements View.OnClickListener {

    public final ChattingBot bot;
    public final String message;

    public ChatBotInstallClick(ChattingBot bot, String message) {
        this.bot = bot;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The listing request goes out first, so a null activeDialog fails only after it is made.
        bot.openStoreListing(message);
        bot.activeDialog.dismiss();
    }
}
