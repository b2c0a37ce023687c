package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;

/**
 * Opens a new CallingAudioAgree in place of this one. The player is released and the field nulled,
 * and the call timer is stopped before the screen closes.
 */
public class AudioRestartClick implements View.OnClickListener {
    public final CallingAudioAgree agree;

    public AudioRestartClick(CallingAudioAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onClick(View v) {
        agree.mediaPlayer.stop();
        agree.mediaPlayer.release();
        agree.mediaPlayer = null;
        agree.startActivity(new Intent(agree.getApplicationContext(), CallingAudioAgree.class));
        agree.callTimer.stop();
        agree.finish();
    }
}
