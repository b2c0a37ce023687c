package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;

/**
 * Opens a new CallingAudioAgree. The player is only stopped, not released, and the call timer is
 * stopped last.
 */
public class AudioRestartClick implements View.OnClickListener {
    public final CallingAudioAgree agree;

    public AudioRestartClick(CallingAudioAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onClick(View v) {
        agree.mediaPlayer.stop();
        agree.startActivity(new Intent(agree.getApplicationContext(), CallingAudioAgree.class));
        agree.callTimer.stop();
    }
}
