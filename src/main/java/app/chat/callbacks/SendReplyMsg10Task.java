/*
 * Runnable that adds the recive_msg10_text string to the chat as a received message, then sets the
 * bot's status text to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class SendReplyMsg10Task implements Runnable {
    public final ChattingBot bot;

    public SendReplyMsg10Task(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage(bot.getString(R.string.recive_msg10_text));
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
