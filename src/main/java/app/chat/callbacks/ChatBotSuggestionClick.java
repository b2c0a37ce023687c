package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class ChatBotSuggestionClick implements View.OnClickListener {

    public final ChattingBot bot;
    public final String message;

    public ChatBotSuggestionClick(ChattingBot bot, String message) {
        this.bot = bot;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Same two steps as the reply click: open the listing for message, then dismiss
        // activeDialog.
        bot.openStoreListing(message);
        bot.activeDialog.dismiss();
    }
}
