/*
 * Click listener that forwards each click to the held ChattingBot, which shows its about dialog
 * through showAboutDialog.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class ChatBotAboutClick implements View.OnClickListener {
    public final ChattingBot bot;

    public ChatBotAboutClick(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void onClick(View view) {
        bot.showAboutDialog();
    }
}
