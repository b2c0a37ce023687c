/*
 * Click listener that closes the Adviceone screen entirely: it dismisses that screen's dialog,
 * then finishes the activity.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Adviceone;

public class CloseAdviceClick implements View.OnClickListener
{
    public final Adviceone adviceScreen;

    public CloseAdviceClick(Adviceone adviceScreen)
    {
        this.adviceScreen = adviceScreen;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog is dismissed first so that it is not still attached to the window of a
        // finishing activity.
        adviceScreen.dialog.dismiss();
        adviceScreen.finish();
    }
}
