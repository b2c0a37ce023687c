/*
 * Runnable that adds recive_msg2_text to the bot's chat as a received message, then sets its
 * status text to the online resource.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class SendReplyMsg2Task implements Runnable {
    public final ChattingBot bot;

    public SendReplyMsg2Task(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage(bot.getString(R.string.recive_msg2_text));
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
