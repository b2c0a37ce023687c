/*
 * Click listener that finishes the Store activity, which removes it from the back stack and
 * returns to the previous screen.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Store;

public class CloseStoreClick implements View.OnClickListener
{
    public final Store store;

    public CloseStoreClick(Store store)
    {
        this.store = store;
    }

    @Override
    public void onClick(View view)
    {
        store.finish();

    }
}
