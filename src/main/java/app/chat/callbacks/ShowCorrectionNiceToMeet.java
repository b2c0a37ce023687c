/*
 * Runnable that posts a fixed reply suggesting "nice to meet you" as an incoming message, then
 * sets the bot's status to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionNiceToMeet implements Runnable {
    public final ChattingBot bot;

    public ShowCorrectionNiceToMeet(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // Only the status comes from resources; this reply is a literal.
        bot.addReceiverMessage("correct your word ! Like : nice to meet you");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
