/*
 * Click listener that opens Advicethree from the held ListAdviceAll screen, leaving the list on
 * the back stack.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Advicethree;
import com.drasalio.livechat.annabelle.fakecallvideo.ListAdviceAll;

public class OpenAdviceThreeClick implements View.OnClickListener {
    public final ListAdviceAll adviceList;

    public OpenAdviceThreeClick(ListAdviceAll adviceList) {
        this.adviceList = adviceList;
    }

    @Override
    public void onClick(View view) {
        // Using the activity as the Intent context keeps the new screen in the list's task with no
        // extra flags needed.
        Intent intent = new Intent(adviceList, Advicethree.class);
        adviceList.startActivity(intent);
    }
}
