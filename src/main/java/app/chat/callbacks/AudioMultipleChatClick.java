/*
 * Leaves the audio call screen for the ChattingBot chat. The end dialog is dismissed, then the
 * chat screen starts and the call screen finishes, the same steps AudioChatClick takes.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;
import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;

public class AudioMultipleChatClick implements View.OnClickListener {
    public final CallingAudioAgree screen;

    public AudioMultipleChatClick(CallingAudioAgree screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before finish() so it is not left open on a closing activity.
        screen.endDialog.dismiss();
        screen.startActivity(new Intent(screen.getApplicationContext(), ChattingBot.class));
        screen.finish();
    }
}
