/*
 * Adds the bot reply held in the recive_msg19_text string resource, then puts the status text back
 * to the online string, in that order.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class Msg19PostRunnable implements Runnable {
    public final ChattingBot chattingBot;

    public Msg19PostRunnable(ChattingBot chattingBot) {
        this.chattingBot = chattingBot;
    }

    @Override
    public void run() {
        chattingBot.addReceiverMessage(chattingBot.getString(R.string.recive_msg19_text));
        chattingBot.setOnlineStatus(chattingBot.getString(R.string.online));
    }
}
