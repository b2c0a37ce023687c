package com.drasalio.livechat.annabelle.fakecallvideo;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.callbacks.VideoAcceptClick;
import app.chat.callbacks.VideoCompletionListener;
import app.chat.callbacks.VideoHomeClick;
import app.chat.callbacks.VideoWaitAdRequest;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Incoming video call: rings until it is accepted, declined (back to MainPageFirst), or the
 * ringtone ends (a missed call).
 */
public class WaitCallVideo extends AppCompatActivity {
    public MediaPlayer mediaPlayer;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_call_video);

        // VideoWaitAdRequest loads the next ad, with its keywords, after one closes.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Interstitial_Ad_Unit_id));
        interstitialAd.setAdListener(new VideoWaitAdRequest(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        mediaPlayer = MediaPlayer.create(this, R.raw.call_ring);
        mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        mediaPlayer.start();

        findViewById(R.id.accept_call).setOnClickListener(new VideoAcceptClick(this));
        findViewById(R.id.decline_call).setOnClickListener(new VideoHomeClick(this));
    }

    /**
     * Safe to call again: VideoAcceptClick calls it after onBackPressed has already stopped the
     * ringing.
     */
    public void stopRinging() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The ring ended unanswered: a missed call, the screen closes.
     */
    public void onPlaybackComplete() {
        stopRinging();
        finish();
    }

    @Override
    public void onBackPressed() {
        onPlaybackComplete();
    }
}
