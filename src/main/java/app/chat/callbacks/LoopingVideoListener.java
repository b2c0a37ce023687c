/*
 * MediaPlayer prepared listener that switches the player to looping, so playback restarts at its
 * end instead of completing.
 */
package app.chat.callbacks;

import android.media.MediaPlayer;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingVideoAgree;

public class LoopingVideoListener implements MediaPlayer.OnPreparedListener {

    public LoopingVideoListener(CallingVideoAgree videoAgree) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }
}
