package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class ChatBotCoverClick implements View.OnClickListener {

    public final ChattingBot bot;
    public final String message;

    public ChatBotCoverClick(ChattingBot bot, String message) {
        this.bot = bot;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Same two steps as the install click: open the listing for message, then dismiss
        // activeDialog.
        bot.openStoreListing(message);
        bot.activeDialog.dismiss();
    }
}
