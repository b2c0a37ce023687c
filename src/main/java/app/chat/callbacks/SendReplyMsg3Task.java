/*
 * Runnable that posts the recive_msg3_text_hero1 string as an incoming message, then sets the
 * bot's status to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class SendReplyMsg3Task implements Runnable {
    public final ChattingBot bot;

    public SendReplyMsg3Task(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage(bot.getString(R.string.recive_msg3_text_hero1));
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
