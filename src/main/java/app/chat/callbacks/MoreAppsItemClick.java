/*
 * Click listener bound to one list row. It keeps the adapter and that row's AppItem, and on click
 * it hands the item's packageName to the adapter's openStoreLink.
 */
package app.chat.callbacks;

import android.view.View;

import com.drasalio.livechat.annabelle.fakecallvideo.MoreApps;

public class MoreAppsItemClick implements View.OnClickListener
{
    public final MoreApps.AppsAdapter adapter;
    public final MoreApps.AppItem item;

    public MoreAppsItemClick(MoreApps.AppsAdapter adapter, MoreApps.AppItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        this.adapter.openStoreLink(this.item.packageName);
    }
}
