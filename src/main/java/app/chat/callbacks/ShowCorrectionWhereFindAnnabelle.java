/*
 * Runnable that posts a fixed prompt, asking the user to rephrase as the where-to-find-Annabelle
 * question, as an incoming message, then sets the status to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionWhereFindAnnabelle implements Runnable {
    public final ChattingBot bot;

    public ShowCorrectionWhereFindAnnabelle(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // The message is a literal and is not drawn from string resources.
        bot.addReceiverMessage("what ? plz correct your word ! Like : Where can I find Annabelle ? ");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
