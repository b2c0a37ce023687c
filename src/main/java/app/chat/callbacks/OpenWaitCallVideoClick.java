/*
 * Handles MainPageFirst's video-call click by starting WaitCallVideo. On Android M and later, the
 * screen starts only when requestCameraForVideo returns true.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;
import com.drasalio.livechat.annabelle.fakecallvideo.WaitCallVideo;

/**
 * Opens the WaitCallVideo screen.
 */
public class OpenWaitCallVideoClick implements View.OnClickListener
{
    public final MainPageFirst page;

    public OpenWaitCallVideoClick(MainPageFirst page)
    {
        this.page = page;
    }

    @Override
    public void onClick(View view)
    {
        // Below Android M there are no runtime permissions, so the screen starts directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            page.startActivity(new Intent(page.getApplicationContext(), WaitCallVideo.class));
        }
        else if (page.requestCameraForVideo())
        {
            // When requestCameraForVideo returns false, this click starts nothing, so the user
            // must tap again to open the screen.
            page.startActivity(new Intent(page.getApplicationContext(), WaitCallVideo.class));
        }
    }
}
