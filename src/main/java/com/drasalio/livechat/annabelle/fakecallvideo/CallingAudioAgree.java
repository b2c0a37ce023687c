package com.drasalio.livechat.annabelle.fakecallvideo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Chronometer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.chat.callbacks.AppConfig;
import app.chat.callbacks.AudioChatClick;
import app.chat.callbacks.AudioMultipleChatClick;
import app.chat.callbacks.AudioCompletionHandler;
import app.chat.callbacks.AudioRestartClick;
import app.chat.callbacks.AudioStopDialogClick;
import app.chat.callbacks.AudioStopOnlyClick;
import app.chat.callbacks.AudioInstallClick;
import app.chat.callbacks.AudioCoverClick;
import app.chat.callbacks.AudioShareAppClick;

/**
 * The voice call in progress: plays the voice with a running call timer. Hanging up, or the
 * voice ending, shows the configured end dialog (see CallEndDialog) or closes the screen.
 */
public class CallingAudioAgree extends AppCompatActivity {
    public MediaPlayer mediaPlayer;
    public Chronometer callTimer;
    public AlertDialog endDialog;
    /**
     * The config's Activation value for AppConfig.callVoiceName; "" until it has been read.
     */
    public String dialogFlag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling_audio_agree);

        CallEndDialog end = new CallEndDialog(this, AppConfig.callVoiceName, AppConfig.callVoicePageKey);
        dialogFlag = end.flag;
        endDialog = end.dialog;
        end.wire(new AudioChatClick(this), new AudioMultipleChatClick(this), new AudioInstallClick(this, end.link), new AudioCoverClick(this, end.link));

        mediaPlayer = MediaPlayer.create(this, R.raw.call_voice);
        mediaPlayer.setOnCompletionListener(new AudioCompletionHandler(this));
        mediaPlayer.start();
        callTimer = findViewById(R.id.call_timer);
        callTimer.start();

        findViewById(R.id.end_call).setOnClickListener(new AudioStopDialogClick(this));
        findViewById(R.id.stop_voice).setOnClickListener(new AudioStopOnlyClick(this));
        findViewById(R.id.call_again).setOnClickListener(new AudioRestartClick(this));
        findViewById(R.id.share_app).setOnClickListener(new AudioShareAppClick(this));
    }

    /**
     * The voice ended: the call ends as on hang up.
     */
    public void onPlaybackComplete() {
        new AudioStopDialogClick(this).onClick(null);
    }

    /**
     * Back hangs up too, so the voice never ends after the screen has gone.
     */
    @Override
    public void onBackPressed() {
        onPlaybackComplete();
    }

    /**
     * The call has ended: the screen closes with the listing, as it does with the chat.
     */
    public void openStoreListing(String link) {
        CallEndDialog.openStore(this, link);
        finish();
    }

    /**
     * True when at least one activity matches with the default category.
     */
    public boolean canHandleIntent(Intent intent) {
        return getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .size() > 0;
    }
}
