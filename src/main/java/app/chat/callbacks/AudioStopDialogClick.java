package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;

public class AudioStopDialogClick implements View.OnClickListener {
    public final CallingAudioAgree agree;

    public AudioStopDialogClick(CallingAudioAgree agree) {
        this.agree = agree;
    }

    @Override
    public void onClick(View v) {
        // The player is released on the first tap, before deciding between the end dialog and
        // finishing; a second tap finds it released.
        if (agree.mediaPlayer != null) {
            agree.mediaPlayer.stop();
            agree.mediaPlayer.release();
            agree.mediaPlayer = null;
        }
        // The end dialog is shown only when dialogFlag equals AppConfig.trueValue and endDialog is
        // set; otherwise the screen finishes.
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
