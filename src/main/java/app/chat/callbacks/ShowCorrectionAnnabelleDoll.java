/*
 * Runnable that posts a fixed prompt, asking the user to rephrase as the Annabelle doll question,
 * as a received message, then sets the status to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionAnnabelleDoll implements Runnable {
    public final ChattingBot bot;

    public ShowCorrectionAnnabelleDoll(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // The reply is a hard-coded literal, while the status text comes from a resource.
        bot.addReceiverMessage("what ? plz correct your word ! Like :  What kind of doll is Annabelle?");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
