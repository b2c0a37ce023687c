/*
 * Accepts the incoming video call. The CallingVideoAgree screen is started, then the waiting
 * screen's back handling and stopRinging run, and last the screen finishes.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.CallingVideoAgree;
import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallVideo;

public class VideoAcceptClick implements View.OnClickListener {
    public final WaitCallVideo video;

    public VideoAcceptClick(WaitCallVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        video.startActivity(new Intent(video.getApplicationContext(), CallingVideoAgree.class));
        video.onBackPressed();
        video.stopRinging();
        video.finish();
    }
}
