/*
 * Runnable for a bot reply: it appends the recive_msg17_text string resource as a received
 * message, then sets the status back to online.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class BotReplyMsg17 implements Runnable
{
    public final ChattingBot bot;

    public BotReplyMsg17(ChattingBot bot)
    {
        this.bot = bot;
    }

    @Override
    public void run() {
        bot.addReceiverMessage(bot.getString(R.string.recive_msg17_text));
        // The status is set after the message is added, so the online text appears together with
        // the reply.
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
