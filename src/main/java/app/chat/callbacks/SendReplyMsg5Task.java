/*
 * Runnable that posts recive_msg5_text as an incoming chat message, then updates the bot's status
 * text to the online string resource.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class SendReplyMsg5Task implements Runnable {

    public final ChattingBot bot;

    public SendReplyMsg5Task(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage(bot.getString(R.string.recive_msg5_text));
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
