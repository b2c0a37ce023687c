/*
 * Handles the page button of Advicethree, which is wired in its onCreate after setUpPage.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicethree;

/**
 * Dismisses the dialog before finishing so the window isn't leaked.
 */
public class CloseAdviceThreePageClick implements View.OnClickListener
{
    public final Advicethree adviceThree;

    public CloseAdviceThreePageClick(Advicethree adviceThree)
    {
        this.adviceThree = adviceThree;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog field is set by showAnswerDialog in onCreate, so it is non-null once the page
        // is shown.
        adviceThree.dialog.dismiss();
        adviceThree.finish();
    }
}
