/*
 * Click listener that dismisses the CallingVideoAgree end dialog, starts ChattingBot and then
 * finishes the video screen.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingVideoAgree;
import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class CallVideoStartChatClick implements View.OnClickListener {
    public final CallingVideoAgree agree;

    public CallVideoStartChatClick(CallingVideoAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onClick(View view) {
        agree.endDialog.dismiss();
        agree.startActivity(new Intent(agree.getApplicationContext(), ChattingBot.class));
        // Finishing after the start call takes the video screen off the back stack, so Back does
        // not return to it.
        agree.finish();
    }
}
