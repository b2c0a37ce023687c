/*
 * On tap, opens the store listing for the text given at construction through openStoreListing, and
 * then dismisses the call screen's end dialog.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;

public class AudioCoverClick implements View.OnClickListener {
    public final String text;
    public final CallingAudioAgree agree;

    public AudioCoverClick(CallingAudioAgree agree, String text) {
        this.agree = agree;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        agree.openStoreListing(text);
        agree.endDialog.dismiss();
    }
}
