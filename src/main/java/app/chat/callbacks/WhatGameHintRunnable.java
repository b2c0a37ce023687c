/*
 * Runs as a posted step of the chat bot. It adds a reply asking the user to retype the message as
 * "What game can you play?", then puts the status back to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class WhatGameHintRunnable implements Runnable {
    public final ChattingBot bot;

    public WhatGameHintRunnable(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage("what ? plz correct your word ! Like : What game can you play? ");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
