package com.drasalio.livechat.annabelle.fakecallvideo;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.chat.callbacks.AppConfig;
import app.chat.callbacks.CallVideoOpenChatClick;
import app.chat.callbacks.CallVideoInstallClick;
import app.chat.callbacks.CallVideoStartChatClick;
import app.chat.callbacks.CallVideoCoverClick;
import app.chat.callbacks.LoopingVideoListener;
import app.chat.callbacks.VideoStopDialogClick;

/**
 * The video call in progress: a looping video. Hanging up shows the configured end dialog (see
 * CallEndDialog) or closes the screen.
 */
public class CallingVideoAgree extends AppCompatActivity {
    public VideoView videoView;
    public AlertDialog endDialog;
    /**
     * The config's Activation value for AppConfig.callVideoName; "" until it has been read.
     */
    public String dialogFlag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling_video_agree);

        CallEndDialog end = new CallEndDialog(this, AppConfig.callVideoName, AppConfig.callVideoPageKey);
        dialogFlag = end.flag;
        endDialog = end.dialog;
        end.wire(new CallVideoOpenChatClick(this), new CallVideoStartChatClick(this), new CallVideoInstallClick(this, end.link), new CallVideoCoverClick(this, end.link));

        videoView = findViewById(R.id.video_call);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call_video));
        videoView.setOnPreparedListener(new LoopingVideoListener(this));
        videoView.start();

        findViewById(R.id.end_call).setOnClickListener(new VideoStopDialogClick(this));
    }

    /**
     * The call has ended: the screen closes with the listing, as it does with the chat.
     */
    public void openStoreListing(String link) {
        CallEndDialog.openStore(this, link);
        finish();
    }
}
