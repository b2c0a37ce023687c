/*
 * Runnable that posts a fixed prompt, asking the user to rephrase as the secret question, as an
 * incoming message, then sets the bot's status to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionSecret implements Runnable {
    public final ChattingBot bot;

    public ShowCorrectionSecret(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // This reply is a literal, unlike the status text, which is a string resource.
        bot.addReceiverMessage("what ? plz correct your word ! Like : You have a secret that you say it to no one ?");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
