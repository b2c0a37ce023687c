/*
 * Parses the Volley JSON response for the Store screen. Each element of the "more_apps" array
 * supplies icon, name1, name, number_download, package and solde strings, which are copied into
 * the Store fields and wrapped in a StoreItem appended to store.apps. The RecyclerView then gets a
 * new StoreAdapter over that list. A JSONException ends the loop and is only printed.
 */
package app.chat.callbacks;

import com.android.volley.Response;
import com.drasalio.livechat.annabelle.fakecallvideo.Store;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreResponseListener implements Response.Listener<JSONObject>
{
    public final Store store;

    public StoreResponseListener(Store store)
    {
        this.store = store;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        try
        {
            JSONArray array = response.getJSONArray("more_apps");

            for (int i = 0; i < array.length(); i++)
            {
                JSONObject object = array.getJSONObject(i);

                // Every element needs all six keys. A missing "solde", for example, throws, and
                // that item and any later ones are skipped.
                store.appIcon = object.getString("icon");
                store.secondName = object.getString("name1");
                store.appName = object.getString("name");
                store.downloadCount = object.getString("number_download");
                store.packageName = object.getString("package");
                store.balance = object.getString("solde");

                // The Store fields act as holders for this item only; after the loop they keep the
                // values of the last item.
                Store.StoreItem item = store.new StoreItem(store.appIcon, store.appName, store.secondName, store.downloadCount, store.packageName, store.balance);

                store.apps.add(item);

                // The adapter is rebuilt over the whole shared list on each pass, so the view
                // shows every item added so far.
                store.adapter = store.new StoreAdapter(store.getApplicationContext(), store.apps);
                store.recyclerView.setAdapter(store.adapter);
                store.adapter.notifyDataSetChanged();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
