/*
 * Runnable that adds a fixed reply, asking the user to rephrase as "how are you", as a received
 * message, then sets the status to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionHowAreYou implements Runnable {

    public final ChattingBot bot;

    public ShowCorrectionHowAreYou(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // The prompt text is an inline literal and is not localized through resources.
        bot.addReceiverMessage("what ? plz correct your word ! Like : how are you ");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
