/*
 * Passes the player's end-of-playback event to WaitCallAudio.onPlaybackComplete(). The MediaPlayer
 * argument is not used, so the screen decides what follows.
 */
package app.chat.callbacks;

import android.media.MediaPlayer;

import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallAudio;

public class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final WaitCallAudio audio;

    public AudioCompletionListener(WaitCallAudio audio) {
        this.audio = audio;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        audio.onPlaybackComplete();
    }
}
