/*
 * Click listener for the second answer button of the Adviceone dialog: it passes its fixed answer
 * text to applyAnswer, then closes that dialog.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Adviceone;

public class AdviceSecondAnswerClick implements View.OnClickListener
{
    public final Adviceone adviceScreen;
    public final String text;

    public AdviceSecondAnswerClick(Adviceone adviceScreen, String s)
    {
        this.adviceScreen = adviceScreen;
        this.text = s;
    }

    @Override
    public void onClick(View view)
    {
        // The answer is applied before dismissal, and the screen's dialog field must be non-null
        // when the button is clicked.
        adviceScreen.applyAnswer(text);
        adviceScreen.dialog.dismiss();
    }
}
