/*
 * Click listener for leaving the Adviceone page: it dismisses the screen's dialog, then finishes
 * the activity.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Adviceone;

public class CloseAdvicePageClick implements View.OnClickListener
{
    public final Adviceone adviceScreen;

    public CloseAdvicePageClick(Adviceone adviceScreen)
    {
        this.adviceScreen = adviceScreen;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog is dismissed before finish() so that it does not outlive the window of its
        // activity.
        adviceScreen.dialog.dismiss();
        adviceScreen.finish();
    }
}
