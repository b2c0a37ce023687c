/*
 * Ends the waiting audio call. The interstitial is shown if it has loaded, then the media player
 * is stopped, released and cleared, and the screen finishes.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallAudio;

public class AudioStopClick implements View.OnClickListener {
    public final WaitCallAudio screen;

    public AudioStopClick(WaitCallAudio screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The ad is touched only when isLoaded() returns true.
        if (screen.interstitialAd.isLoaded()) {
            screen.interstitialAd.show();
        }
        screen.mediaPlayer.stop();
        screen.mediaPlayer.release();
        // Clearing the field leaves the screen without a reference to the released player.
        screen.mediaPlayer = null;
        screen.finish();
    }
}
