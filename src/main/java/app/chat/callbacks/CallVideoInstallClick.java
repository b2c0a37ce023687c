package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingVideoAgree;

public class CallVideoInstallClick implements View.OnClickListener {

    public final CallingVideoAgree agree;
    public final String message;

    public CallVideoInstallClick(CallingVideoAgree agree, String message) {
        this.agree = agree;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Sends the stored message, then closes the dialog. agree.endDialog must be set before this
        // listener fires.
        agree.openStoreListing(message);
        agree.endDialog.dismiss();
    }
}
