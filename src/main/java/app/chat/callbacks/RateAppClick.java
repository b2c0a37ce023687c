package app.chat.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;

public class RateAppClick implements View.OnClickListener
{
    public final MainPageFirst page;

    public RateAppClick(MainPageFirst page)
    {
        this.page = page;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + page.getPackageName()));
            page.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            // Reached only when startActivity above throws ActivityNotFoundException, for example
            // on a device with no app registered for market: URIs.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + page.getPackageName()));
            page.startActivity(intent);
        }
    }
}
