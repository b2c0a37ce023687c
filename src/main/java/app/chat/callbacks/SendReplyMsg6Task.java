/*
 * Runnable that adds the recive_msg6_text string as a received message in the chat, then sets the
 * bot's status to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class SendReplyMsg6Task implements Runnable {
    public final ChattingBot bot;

    public SendReplyMsg6Task(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage(bot.getString(R.string.recive_msg6_text));
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
