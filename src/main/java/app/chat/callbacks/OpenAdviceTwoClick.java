/*
 * Click listener that opens Advicetow from the held ListAdviceAll screen, leaving the list running
 * beneath it.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicetow;
import com.drasalio.livechat.annabelle.fakecallvideo.ListAdviceAll;

public class OpenAdviceTwoClick implements View.OnClickListener {
    public final ListAdviceAll adviceList;

    public OpenAdviceTwoClick(ListAdviceAll adviceList) {
        this.adviceList = adviceList;
    }

    @Override
    public void onClick(View view) {
        // The list activity is the context here, so Back from Advicetow lands on the list again.
        Intent intent = new Intent(adviceList, Advicetow.class);
        adviceList.startActivity(intent);
    }
}
