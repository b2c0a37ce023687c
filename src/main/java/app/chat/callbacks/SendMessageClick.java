/*
 * Handles the send button in ChattingBot. The text box content is copied to bot.userMessage. If it
 * is non-empty, it is shown as a sent message, the box is cleared and a reply is scheduled. The
 * static ChattingBot.counter then decides which interstitial, if any, is shown.
 */
package app.chat.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class SendMessageClick implements View.OnClickListener
{
    public final ChattingBot bot;

    public SendMessageClick(ChattingBot bot)
    {
        this.bot = bot;
    }

    @Override
    public void onClick(View view)
    {
        bot.userMessage = bot.messageBox.getText().toString();

        if (!TextUtils.isEmpty(bot.userMessage))
        {
            bot.addSenderMessage(bot.userMessage);

            // The box is cleared only after the text has been added, because userMessage already
            // holds a copy.
            bot.messageBox.setText(null);

            bot.scheduleReply();

            // Count sent messages: show an interstitial at the fourth, reset once messageCountLimit is reached
            if (ChattingBot.counter < bot.messageCountLimit)
            {
                ChattingBot.counter = ChattingBot.counter + 1;

                if (ChattingBot.counter == 4)
                {
                    bot.showInterstitialAd();
                }
            }
            else
            {
                // The send that reaches the limit resets the counter to 0 instead of incrementing
                // it. With the counter at the limit, that send shows the AdMob interstitial and
                // the next one makes the counter 1. The counter is static, so it persists across
                // ChattingBot instances.
                ChattingBot.counter = 0;
                bot.showAdMobInterstitial();
            }
        }
    }
}
