/*
 * Runnable that adds a fixed reply suggesting "Where are you from ?" as a received message, then
 * sets the bot's status text to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionWhereFrom implements Runnable {

    public final ChattingBot bot;

    public ShowCorrectionWhereFrom(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // Only the status text is a resource; this reply is an inline literal.
        bot.addReceiverMessage("correct your word ! Like : Where are you from ?");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
