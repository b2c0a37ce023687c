/*
 * Click listener that opens Adviceone from the held ListAdviceAll screen, which stays open
 * underneath.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Adviceone;
import com.drasalio.livechat.annabelle.fakecallvideo.ListAdviceAll;

public class OpenAdviceOneClick implements View.OnClickListener {
    public final ListAdviceAll adviceList;

    public OpenAdviceOneClick(ListAdviceAll adviceList) {
        this.adviceList = adviceList;
    }

    @Override
    public void onClick(View view) {
        // The list activity serves as the context, so the advice screen starts in the same task
        // and Back returns to the list.
        Intent intent = new Intent(adviceList, Adviceone.class);
        adviceList.startActivity(intent);
    }
}
