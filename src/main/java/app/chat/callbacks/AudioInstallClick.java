/*
 * On tap, opens the store listing for the text given at construction through openStoreListing, and
 * then dismisses the end dialog, the same steps AudioCoverClick takes.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;

public class AudioInstallClick implements View.OnClickListener {

    public final CallingAudioAgree agree;
    public final String text;

    public AudioInstallClick(CallingAudioAgree agree, String text) {
        this.agree = agree;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        agree.openStoreListing(text);
        agree.endDialog.dismiss();
    }
}
