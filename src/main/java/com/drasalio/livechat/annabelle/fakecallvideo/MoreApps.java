/*
 * Screen that lists other apps fetched from a server URL kept in a string resource. onCreate wires
 * the back button, sets a one-column grid and starts a Volley GET; the success and error callbacks
 * are separate classes that each receive this activity. apps starts empty and no adapter is
 * attached here. AppsAdapter binds each AppItem to a row with a Picasso-loaded icon, the name, the
 * download count and an install button.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import org.json.JSONObject;
import app.chat.callbacks.CloseMoreAppsClick;
import app.chat.callbacks.MoreAppsResponseListener;
import app.chat.callbacks.MoreAppsErrorListener;
import app.chat.callbacks.MoreAppsItemClick;

import java.util.ArrayList;
import java.util.List;

public class MoreApps extends AppCompatActivity {

    public RecyclerView recyclerView;
    public List<AppItem> apps;
    public AppsAdapter adapter;
    public ImageView backButton;
    public String appId,appName,appIcon,downloadCount;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new CloseMoreAppsClick(this));

        apps = new ArrayList<>();
        // A grid with a span of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));

        loadApps();
    }

    public void loadApps() {
        // Passing a null JSON body sends a plain GET, and the response is delivered as a
        // JSONObject.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getString(R.string.url_server), (JSONObject) null,

                new MoreAppsResponseListener(this), new MoreAppsErrorListener(this));


        // A new request queue is created on every call.
        Volley.newRequestQueue(this).add(request);
    }

    public class AppsAdapter extends RecyclerView.Adapter {
        /**
         * This is the list passed to the constructor, not a copy, so it reflects whatever the
         * caller later puts in it.
         */
        public List<AppItem> items;

        public AppsAdapter(Context context, List<AppItem> items) {
            this.items = items;
        }

        // item count
        @Override
        public int getItemCount() {
            return items.size();
        }

        // creates a view holder
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new AppViewHolder(inflater, parent);
        }

        // binds an item to its view holder
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppViewHolder viewHolder = (AppViewHolder) holder;
            final AppItem item = items.get(position);

            Picasso.with(MoreApps.this).load(item.iconUrl).into(viewHolder.iconView);
            viewHolder.nameView.setText(item.name);
            viewHolder.countView.setText(item.downloadCount);
            // The listener receives this adapter and the item bound at this position.
            viewHolder.installButton.setOnClickListener(new MoreAppsItemClick(this,item));

        }

       /**
        * Builds the web store link for the given package id and starts it only if some activity
        * can handle it. Otherwise it shows a toast.
        */
       public void openStoreLink(String name) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + name));
            boolean isIntentSafe = getPackageManager().queryIntentActivities(webIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
            if (isIntentSafe) {
                startActivity(webIntent);
            } else {
                Toast.makeText(getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class AppViewHolder extends RecyclerView.ViewHolder {

         public ImageView iconView;
         public TextView nameView;
        public TextView countView;
        public Button installButton;

        public AppViewHolder(LayoutInflater li,ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            super(li.inflate(R.layout.apps_items, parent, false));
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            countView = itemView.findViewById(R.id.number_k);
            installButton = itemView.findViewById(R.id.install);
        }
    }

    /**
     * All four fields are strings, so the constructor arguments must follow the order iconUrl,
     * name, downloadCount, packageName. This is not the three-argument AppItem that MainActivity
     * builds.
     */
    public class AppItem {
         public String iconUrl;
         public String name;
         public String downloadCount;
         public String packageName;

        public AppItem(String iconUrl, String name, String downloadCount, String packageName) {
            this.iconUrl = iconUrl;
            this.name = name;
            this.downloadCount = downloadCount;
            this.packageName = packageName;
        }
    }
}
