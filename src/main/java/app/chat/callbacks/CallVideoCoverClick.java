package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingVideoAgree;

public class CallVideoCoverClick implements View.OnClickListener {

    public final CallingVideoAgree agree;
    public final String message;

    public CallVideoCoverClick(CallingVideoAgree agree, String message) {
        this.agree = agree;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Same order as the install click. A null dialog throws only after the message is sent.
        agree.openStoreListing(message);
        agree.endDialog.dismiss();
    }
}
