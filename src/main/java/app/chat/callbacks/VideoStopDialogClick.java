package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingVideoAgree;

public class VideoStopDialogClick implements View.OnClickListener {
    public final CallingVideoAgree agree;

    public VideoStopDialogClick(CallingVideoAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onClick(View v) {
        // The video is paused and the field cleared on the first tap, before deciding between the
        // end dialog and finishing; a second tap finds it cleared.
        if (agree.videoView != null) {
            agree.videoView.pause();
            agree.videoView = null;
        }
        if (!agree.dialogFlag.equals(AppConfig.trueValue)) {
            agree.finish();
        } else {
            if (agree.endDialog != null) {
                agree.endDialog.show();
            } else {
                agree.finish();
            }
        }
    }
}
