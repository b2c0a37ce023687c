/*
 * Runnable that adds recive_msg8_text to the chat as a received message, then sets the bot's
 * status to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class SendReplyMsg8Task implements Runnable {
    public final ChattingBot bot;

    public SendReplyMsg8Task(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage(bot.getString(R.string.recive_msg8_text));
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
