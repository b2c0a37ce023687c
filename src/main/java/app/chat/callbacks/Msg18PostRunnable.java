/*
 * Adds the bot reply held in the recive_msg18_text string resource, then puts the status text back
 * to the online string, in that order.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class Msg18PostRunnable implements Runnable {
    public final ChattingBot chattingBot;

    public Msg18PostRunnable(ChattingBot chattingBot) {
        this.chattingBot = chattingBot;
    }

    @Override
    public void run() {
        chattingBot.addReceiverMessage(chattingBot.getString(R.string.recive_msg18_text));
        chattingBot.setOnlineStatus(chattingBot.getString(R.string.online));
    }
}
