/*
 * Volley error listener for the Store request. Any failure shows a short toast, built with the
 * application context, asking the user to check the connection.
 */
package app.chat.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.drasalio.livechat.annabelle.fakecallvideo.Store;

public class StoreErrorListener implements Response.ErrorListener
{
    public final Store store;

    public StoreErrorListener(Store store)
    {
        this.store = store;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(store.getApplicationContext(), "Check your connection...", Toast.LENGTH_SHORT).show();
    }
}
