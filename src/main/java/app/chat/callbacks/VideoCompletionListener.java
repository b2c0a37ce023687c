/*
 * Passes the player's end-of-playback event to WaitCallVideo.onPlaybackComplete(). The MediaPlayer
 * argument is not used, so the screen decides what follows.
 */
package app.chat.callbacks;

import android.media.MediaPlayer;

import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallVideo;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final WaitCallVideo video;

    public VideoCompletionListener(WaitCallVideo video) {
        this.video = video;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        video.onPlaybackComplete();
    }
}
