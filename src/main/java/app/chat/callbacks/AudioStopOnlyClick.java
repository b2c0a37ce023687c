/*
 * Stops the call screen's media player on tap. It does not release the player, clear the field or
 * close the screen.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;

public class AudioStopOnlyClick implements View.OnClickListener {
    public final CallingAudioAgree agree;

    public AudioStopOnlyClick(CallingAudioAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onClick(View v) {
        agree.mediaPlayer.stop();
    }
}
