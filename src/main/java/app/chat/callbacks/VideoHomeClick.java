/*
 * Leaves the video waiting screen for MainPageFirst. The screen's media player is stopped,
 * released and cleared before the screen finishes.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;
import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallVideo;

public class VideoHomeClick implements View.OnClickListener {
    public final WaitCallVideo video;

    public VideoHomeClick(WaitCallVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // The home screen is started first, and finish() runs only after the player has been torn
        // down.
        video.startActivity(new Intent(video.getApplicationContext(), MainPageFirst.class));
        video.mediaPlayer.stop();
        video.mediaPlayer.release();
        // Clearing the field leaves the screen without a reference to the released player.
        video.mediaPlayer = null;
        video.finish();
    }
}
