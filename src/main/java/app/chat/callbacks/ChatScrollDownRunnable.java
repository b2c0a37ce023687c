/*
 * When run, scrolls the chat's scroll view to its bottom with fullScroll(FOCUS_DOWN), so the most
 * recently added content is visible.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class ChatScrollDownRunnable implements Runnable {
    public final ChattingBot bot;

    public ChatScrollDownRunnable(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.chatScroll.fullScroll(View.FOCUS_DOWN);
    }
}
