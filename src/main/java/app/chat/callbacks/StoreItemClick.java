/*
 * Ties one Store item to a click. Each tap passes that item's packageName to the adapter's
 * onItemClick, and the adapter handles the result.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.Store;

public class StoreItemClick implements View.OnClickListener {

    public final Store.StoreAdapter listener;
    public final Store.StoreItem item;

    public StoreItemClick(Store.StoreAdapter listener, Store.StoreItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(item.packageName);
    }
}
