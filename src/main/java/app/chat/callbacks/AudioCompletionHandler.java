/*
 * Passes the player's end-of-playback event to CallingAudioAgree.onPlaybackComplete(). The
 * MediaPlayer argument is not used, so the screen decides what follows.
 */
package app.chat.callbacks;

import android.media.MediaPlayer;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;

public class AudioCompletionHandler implements MediaPlayer.OnCompletionListener {
    public final CallingAudioAgree agree;

    public AudioCompletionHandler(CallingAudioAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        agree.onPlaybackComplete();
    }
}
