package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class ChatBotVideoCallClick implements View.OnClickListener {
    public final ChattingBot bot;

    public ChatBotVideoCallClick(ChattingBot bot) {
        this.bot = bot;
    }

    @Override
    public void onClick(View v) {
        // The video call starts on every click. ChattingBot.counter is static, so the count is shared
        // across all instances.
        bot.startWaitCallVideo();
        // every third click resets the counter and triggers the follow-up
        if (ChattingBot.counter < 2) {
            ChattingBot.counter++;
        } else {

            ChattingBot.counter = 0;
            bot.showInterstitialAd();
        }
    }
}
