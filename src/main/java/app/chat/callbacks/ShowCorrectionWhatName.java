/*
 * Runnable that adds a fixed reply suggesting the name question as a received chat message, then
 * sets the bot's status to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionWhatName implements Runnable {

    public final ChattingBot bot;

    public ShowCorrectionWhatName(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // The prompt is an inline literal with a trailing space.
        bot.addReceiverMessage("what ? plz correct your word ! Like : What your name ");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
