/*
 * Runnable that posts a fixed hint asking the user to reword, with "drink blood" as the example
 * phrase, then sets the status back to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class WordHintBlood implements Runnable
{
    public final ChattingBot bot;

    public WordHintBlood(ChattingBot bot)
    {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage("sorry, plz correct your word ! Like : like drink blood");
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
