/*
 * Runnable that adds a fixed reply, asking the user to rephrase as the favorite movies question,
 * to the chat, then sets the bot's status to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShowCorrectionFavoriteMovies implements Runnable {
    public final ChattingBot bot;

    public ShowCorrectionFavoriteMovies(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // The reply is an inline literal rather than a string resource.
        bot.addReceiverMessage("plz correct your word ! Like : What s your favorite movies?");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
