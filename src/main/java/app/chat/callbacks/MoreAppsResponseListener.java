/*
 * Parses the Volley JSON response for the MoreApps screen. Each element of the "more_apps" array
 * is read into the activity's appIcon, appName, downloadCount and appId fields and wrapped in an
 * AppItem, which is appended to the activity's apps list. The RecyclerView is then given a new
 * AppsAdapter over that list. A JSONException stops the loop and is only printed, so items added
 * before it stay shown.
 */
package app.chat.callbacks;

import com.android.volley.Response;
import com.drasalio.livechat.annabelle.fakecallvideo.MoreApps;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsResponseListener implements Response.Listener<JSONObject>
{
    public final MoreApps apps;

    public MoreAppsResponseListener(MoreApps apps)
    {
        this.apps = apps;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        try
        {
            // getJSONArray throws if "more_apps" is missing or is not an array, and in that case
            // nothing is added.
            JSONArray array = response.getJSONArray("more_apps");

            for (int i = 0; i < array.length(); i++)
            {
                JSONObject object = array.getJSONObject(i);
                apps.appIcon = object.getString("icon");
                apps.appName = object.getString("name");
                apps.downloadCount = object.getString("number_download");
                apps.appId = object.getString("package");

                // The activity fields just set serve as holders for this one item; after the loop
                // they keep the data of the last item.
                MoreApps.AppItem item = apps.new AppItem(apps.appIcon, apps.appName, apps.downloadCount, apps.appId);

                apps.apps.add(item);
                // Each pass builds an adapter over the whole shared list, so the view shows every
                // item added so far.
                apps.adapter = apps.new AppsAdapter(apps.getApplicationContext(), apps.apps);
                apps.recyclerView.setAdapter(apps.adapter);
                apps.adapter.notifyDataSetChanged();
            }
        }
        catch (JSONException e)
        {

            e.printStackTrace();
        }

    }
}
