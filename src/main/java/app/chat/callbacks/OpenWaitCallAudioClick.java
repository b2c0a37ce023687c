/*
 * Click listener on MainPageFirst that opens WaitCallAudio. Below API 23 it starts at once. From
 * API 23 on, it starts only when requestCameraForAudio returns true.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;
import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallAudio;

public class OpenWaitCallAudioClick implements View.OnClickListener {
    public final MainPageFirst page;

    public OpenWaitCallAudioClick(MainPageFirst page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // Before M, Android had no runtime permission requests, so the screen opens with no check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            page.startActivity(new Intent(page.getApplicationContext(), WaitCallAudio.class));
        } else {
            // A false result returns early and leaves the user on MainPageFirst.
            if (!page.requestCameraForAudio()) {
                return;
            }
            page.startActivity(new Intent(page.getApplicationContext(), WaitCallAudio.class));
        }
    }
}
