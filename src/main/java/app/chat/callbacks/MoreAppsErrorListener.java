/*
 * Volley error listener for the MoreApps request. Any failure, whatever its VolleyError cause,
 * shows a short toast asking the user to check the connection.
 */
package app.chat.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.drasalio.livechat.annabelle.fakecallvideo.MoreApps;

public class MoreAppsErrorListener implements Response.ErrorListener
{
    public final MoreApps apps;

    public MoreAppsErrorListener(MoreApps apps)
    {
        this.apps = apps;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Uses the application context, so the toast does not depend on the activity's window.
        Toast.makeText(apps.getApplicationContext(), "Check your connection...", Toast.LENGTH_SHORT).show();
    }
}
