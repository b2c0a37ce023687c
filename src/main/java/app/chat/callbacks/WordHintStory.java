/*
 * Runnable that posts a fixed hint asking the user to reword, with a question about Annabelle's
 * creation story as the example, then sets the status back to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class WordHintStory implements Runnable
{
    public final ChattingBot bot;

    public WordHintStory(ChattingBot bot)
    {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage("what ? plz correct your word ! Like : What is the story of Annabelle creation? ");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
