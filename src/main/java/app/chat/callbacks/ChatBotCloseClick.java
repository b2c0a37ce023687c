/*
 * Click listener that dismisses the bot's activeDialog and then finishes the ChattingBot activity.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class ChatBotCloseClick implements View.OnClickListener {

    public final ChattingBot bot;

    public ChatBotCloseClick(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void onClick(View view) {
        // activeDialog must be non-null here, or the click throws before finish runs.
        bot.activeDialog.dismiss();
        bot.finish();
    }
}
