/*
 * Leaves the audio call screen for the ChattingBot chat. The end dialog is dismissed first, then
 * the chat screen opens and the call screen finishes.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;
import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class AudioChatClick implements View.OnClickListener {
    public final CallingAudioAgree agree;

    public AudioChatClick(CallingAudioAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before finish() so it is not left open on a closing activity.
        agree.endDialog.dismiss();
        agree.startActivity(new Intent(agree.getApplicationContext(), ChattingBot.class));
        agree.finish();
    }
}
