package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.AppItem;

import app.chat.callbacks.adapter.MultipleAppAdapter;

/**
 * Opens the store listing of the promotion grid item bound at construction.
 */
public class MultipleAppItemClick implements View.OnClickListener {
    public final MultipleAppAdapter adapter;
    public final AppItem item;

    public MultipleAppItemClick(MultipleAppAdapter adapter, AppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.openStoreListing(item.link);
    }
}
