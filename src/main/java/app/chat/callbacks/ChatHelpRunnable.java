/*
 * Adds the bot's help reply, which lists sample questions the user can ask, and then puts the
 * status back to the online string.
 */
package app.chat.callbacks;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ChatHelpRunnable implements Runnable {
    public final ChattingBot bot;

    public ChatHelpRunnable(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void run() {
        // The lines are joined with "\n" into one string passed to a single addReceiverMessage
        // call, so the whole list arrives as one message rather than one per question. Each line
        // keeps the spacing and wording of its literal, including the leading " + " marker on most
        // entries.
        bot.addReceiverMessage(" if you want to ask me some question like :" +
                "\n + hello" +
                "\n + How are you ?" +
                "\n + What your name ?" +
                "\n + Where are you from  ?" +
                "\n + What s your favorite movies ?" +
                "\n + What kind of doll is Annabelle  " +
                "\n + Where can I find Annabelle ?" +
                "\n + You have a secret that you say it to no one ?" +
                "\n + You prefer eat potatos or fish?" +
                "\n + You have a sister ? " +
                "\n + What is the story of Annabelle creation" +
                "\n I need some costume halloween " +
                "\n + like drink blood? " +
                "\n + i want to kill you " +
                "\n + What s your favorite song ? " +
                "\n + What game can you play? " +
                "\n + Who is your favorite Youtuber? " +
                "\n + call me" +
                "\n ..."
        );
        // The status is reset only after the message has been added, as in the other reply
        // runnables.
        bot.setOnlineStatus(bot.getString(R.string.online));
    }
}
