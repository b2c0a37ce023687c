/*
 * Runnable that adds a fixed prompt suggesting the potatoes-or-fish question as a received chat
 * message, then sets the status text to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionPotatoFish implements Runnable {
    public final ChattingBot bot;

    public ShowCorrectionPotatoFish(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // The message is an inline literal that keeps its trailing space.
        bot.addReceiverMessage("sorry, correct your word ! Like : You prefer eat potatos or fish? ");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
