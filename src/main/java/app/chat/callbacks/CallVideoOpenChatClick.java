/*
 * Click listener that closes the end dialog of a CallingVideoAgree screen, opens ChattingBot, and
 * finishes the calling screen.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingVideoAgree;
import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class CallVideoOpenChatClick implements View.OnClickListener {
    public final CallingVideoAgree agree;

    public CallVideoOpenChatClick(CallingVideoAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onClick(View view) {
        // endDialog must already be set, or dismiss throws before the chat is started.
        agree.endDialog.dismiss();
        agree.startActivity(new Intent(agree.getApplicationContext(), ChattingBot.class));
        agree.finish();
    }
}
