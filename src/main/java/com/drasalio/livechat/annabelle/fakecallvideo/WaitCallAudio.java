package com.drasalio.livechat.annabelle.fakecallvideo;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.callbacks.AudioAcceptClick;
import app.chat.callbacks.AudioCompletionListener;
import app.chat.callbacks.AudioStopClick;
import app.chat.callbacks.AudioWaitAdRequest;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Incoming voice call: rings until it is accepted, declined, or the ringtone ends (a missed call).
 */
public class WaitCallAudio extends AppCompatActivity {
    public MediaPlayer mediaPlayer;
    public InterstitialAd interstitialAd;
    /**
     * The "calling_hero" extra (0 when missing), handed on to CallingAudioAgree as "accept_call".
     */
    public int acceptCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_call_audio);
        acceptCall = getIntent().getIntExtra("calling_hero", 0);

        // Shown on decline; AudioWaitAdRequest loads the next one after it closes.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Interstitial_Ad_Unit_id));
        interstitialAd.setAdListener(new AudioWaitAdRequest(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        mediaPlayer = MediaPlayer.create(this, R.raw.call_ring);
        mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
        mediaPlayer.start();

        findViewById(R.id.accept_call).setOnClickListener(new AudioAcceptClick(this));
        findViewById(R.id.decline_call).setOnClickListener(new AudioStopClick(this));
    }

    /**
     * The ring ended unanswered: a missed call, the screen closes.
     */
    public void onPlaybackComplete() {
        mediaPlayer.release();
        mediaPlayer = null;
        finish();
    }

    /**
     * Back, and AudioAcceptClick after it has opened the call, stop the ringing and close.
     */
    @Override
    public void onBackPressed() {
        onPlaybackComplete();
    }
}
