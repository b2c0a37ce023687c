/*
 * Click listener for the first answer button of the Advicethree dialog: it passes its fixed answer
 * text to applyAnswer, then closes the dialog.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicethree;

public class AdviceThreeFirstAnswerClick implements View.OnClickListener
{
    public final Advicethree adviceThree;
    public final String text;

    public AdviceThreeFirstAnswerClick(Advicethree adviceThree, String s)
    {
        this.adviceThree = adviceThree;
        this.text = s;
    }

    @Override
    public void onClick(View view)
    {
        // The answer is applied before dismissal, and Advicethree's dialog field must be non-null
        // when the button is clicked.
        adviceThree.applyAnswer(text);
        adviceThree.dialog.dismiss();
    }
}
