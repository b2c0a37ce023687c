/*
 * Opens the privacy policy address from the privacy_policy string resource with an ACTION_VIEW
 * intent, but only when page.canHandleIntent accepts it; otherwise a short toast says no app is
 * available.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.drasalio.livechat.annabelle.fakecallvideo.MainPageFirst;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

public class PrivacyPolicyClick implements View.OnClickListener
{
    public final MainPageFirst page;

    public PrivacyPolicyClick(MainPageFirst page)
    {
        this.page = page;
    }


    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getString(R.string.privacy_policy)));

        // Checking first avoids the ActivityNotFoundException that startActivity throws when no
        // activity matches the intent.
        if (page.canHandleIntent(intent))
        {
            page.startActivity(intent);
        }
        else
        {
            Toast.makeText(page.getApplicationContext(), "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
