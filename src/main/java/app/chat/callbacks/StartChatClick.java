/*
 * Starts the ChattingBot activity from MainPageFirst. Below Android 6.0 (API 23), where runtime
 * permissions do not exist, it starts the chat directly. From API 23 on, it starts the chat only
 * when page.requestCameraForChat returns true.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.ChattingBot;
import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;

public class StartChatClick implements View.OnClickListener
{
    public final MainPageFirst page;

    public StartChatClick(MainPageFirst page)
    {
        this.page = page;
    }

    @Override
    public void onClick(View view)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            page.startActivity(new Intent(page.getApplicationContext(), ChattingBot.class));
        }
        else if (page.requestCameraForChat())
        {
            page.startActivity(new Intent(page.getApplicationContext(), ChattingBot.class));
        }

    }

}
