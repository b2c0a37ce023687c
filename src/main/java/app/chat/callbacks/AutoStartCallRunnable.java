package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

/**
 * Calls autoStartCall() on the bot each time it runs and keeps no other state.
 */
public class AutoStartCallRunnable implements Runnable {
    public final ChattingBot bot;

    public AutoStartCallRunnable(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.autoStartCall();
    }
}
