/*
 * Runnable that posts a fixed hint asking the user to reword, with a question about a sister doll
 * as the example, then sets the status back to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class WordHintSister implements Runnable
{
    public final ChattingBot bot;

    public WordHintSister(ChattingBot bot)
    {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage("plz correct your word ! Like :You have a sister doll? ");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
