/*
 * Runnable that posts a fixed prompt suggesting Hello or Hi as an incoming message, then sets the
 * bot's status text to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionHelloHi implements Runnable {

    public final ChattingBot bot;

    public ShowCorrectionHelloHi(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // The literal keeps its trailing space as part of the message.
        bot.addReceiverMessage("plz correct your word ! like : Hello or Hi ");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
