/*
 * Runnable that posts the recive_msg1_text resource as an incoming chat message, then sets the
 * bot's status to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class SendReplyMsg1Task implements Runnable {
    public final ChattingBot bot;

    public SendReplyMsg1Task(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage(bot.getString(R.string.recive_msg1_text));
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
