/*
 * Builds an ACTION_SEND text/plain intent that carries the app name and its Play Store link, and
 * starts it only if page.canHandleIntent allows it; otherwise a short toast says no app is
 * available.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class ShareAppClick implements View.OnClickListener
{
    public final MainPageFirst page;

    public ShareAppClick(MainPageFirst page)
    {
        this.page = page;
    }

    @Override
    public void onClick(View view)
    {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The text is the app_name resource, a " ** " separator, a short prompt and a Play Store
        // URL that ends in details?id= followed by getPackageName().
        share.putExtra(Intent.EXTRA_TEXT, page.getString(R.string.app_name) + " ** " + "Install from this link : " + "https://play.google.com/store/apps/details?id=" + page.getPackageName());
        share.setType("text/plain");

        // Checking first avoids ActivityNotFoundException when no app accepts plain-text shares.
        if (page.canHandleIntent(share))
        {
            page.startActivity(share);
        }
        else
        {
            Toast.makeText(page, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
