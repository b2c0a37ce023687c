/*
 * Runnable that adds the recive_msg4_text resource to the chat as a received message, then sets
 * the bot's status text to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class SendReplyMsg4Task implements Runnable {

    public final ChattingBot bot;

    public SendReplyMsg4Task(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage(bot.getString(R.string.recive_msg4_text));
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
