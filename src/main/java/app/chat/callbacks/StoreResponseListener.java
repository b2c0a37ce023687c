package app.chat.callbacks;

import com.android.volley.Response;
import com.drasalio.livechat.annabelle.fakecallvideo.Store;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the Store list from a "more_apps" array.
 */
public class StoreResponseListener implements Response.Listener<JSONObject>
{
    public final Store store;

    public StoreResponseListener(Store store)
    {
        this.store = store;
    }

    @Override
    public void onResponse(JSONObject s)
    {
        try
        {
            JSONArray tutorials = s.getJSONArray("more_apps");

            for (int i = 0; i < tutorials.length(); i++)
            {
                // Every element needs icon, name1, name, number_download, package and solde, or a
                // JSONException ends the loop. Items added so far stay.
                JSONObject tuto = tutorials.getJSONObject(i);

                store.appIcon = tuto.getString("icon");
                store.secondName = tuto.getString("name1");
                store.appName = tuto.getString("name");
                store.downloadCount = tuto.getString("number_download");
                store.packageName = tuto.getString("package");
                store.balance = tuto.getString("solde");

                Store.StoreItem item = store.new StoreItem(store.appIcon, store.appName, store.secondName, store.downloadCount, store.packageName, store.balance);

                store.apps.add(item);

                // The adapter is rebuilt and set once per element. An empty array sets none.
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
