/*
 * Accepts the waiting audio call by opening CallingAudioAgree, passing along the screen's
 * acceptCall value, and then closing the waiting screen.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingAudioAgree;
import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallAudio;

public class AudioAcceptClick implements View.OnClickListener {
    public final WaitCallAudio screen;

    public AudioAcceptClick(WaitCallAudio screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(screen.getApplicationContext(), CallingAudioAgree.class);
        // The field is read at tap time, so the value passed on is the screen's current one, not
        // its value when this listener was built.
        intent.putExtra("accept_call", screen.acceptCall);
        screen.startActivity(intent);
        screen.finish();

        screen.onBackPressed();
    }
}
