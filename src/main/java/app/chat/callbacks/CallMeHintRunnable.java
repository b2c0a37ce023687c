/*
 * Runs as a posted step of the chat bot. It adds a reply asking the user to retype the message in
 * the suggested "call me" form, then puts the status back to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class CallMeHintRunnable implements Runnable {
    public final ChattingBot bot;

    public CallMeHintRunnable(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage("what ? plz correct your word ! Like : call me ");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
