package app.chat.callbacks;

import c.d.b.a.a.c_2;
import c.d.b.a.a.e_2;
import c.d.b.a.a.i_2;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class LoadInterstitialAdTask extends c_2 {

    public final ChattingBot chatBot;

    public LoadInterstitialAdTask(ChattingBot chatBot) {
        this.chatBot = chatBot;
    }

    @Override
    public void a() {
        i_2 interstitial = chatBot.interstitialHelper;
        e_2 request = new e_2.a_2().a();
        interstitial.a.a(request.a);
    }
}
