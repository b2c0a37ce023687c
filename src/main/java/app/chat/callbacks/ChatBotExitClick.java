/*
 * Click listener that closes the bot's activeDialog, then ends the ChattingBot activity with
 * finish.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class ChatBotExitClick implements View.OnClickListener {
    public final ChattingBot bot;

    public ChatBotExitClick(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void onClick(View view) {
        // If activeDialog is null, dismiss throws and the activity is not finished.
        bot.activeDialog.dismiss();
        bot.finish();
    }
}
