/*
 * Adds the bot reply held in the recive_msg20_text string resource, followed by the literal " plz
 * wait 2s..". It then puts the status text back to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class Msg20PostRunnable implements Runnable {
    public final ChattingBot chattingBot;

    public Msg20PostRunnable(ChattingBot chattingBot) {
        this.chattingBot = chattingBot;
    }

    @Override
    public void run() {
        chattingBot.addReceiverMessage(chattingBot.getString(R.string.recive_msg20_text) + " plz wait 2s..");
        chattingBot.setOnlineStatus(chattingBot.getString(R.string.online));
    }
}
