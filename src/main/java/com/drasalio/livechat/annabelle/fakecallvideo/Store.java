/*
 * Shows a one-column list of apps described by the JSON that a Volley GET to R.string.url_server
 * returns. Both the response and the error go to listeners that are handed this activity.
 * StoreAdapter binds each StoreItem's strings to a StoreViewHolder. A tap goes through a
 * StoreItemClick that holds the adapter and the item.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import app.chat.callbacks.CloseStoreClick;
import app.chat.callbacks.StoreItemClick;
import app.chat.callbacks.StoreErrorListener;
import app.chat.callbacks.StoreResponseListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists apps fetched from the url_server address, like MoreApps, with both names, the download
 * count and the price. A tap on an item opens its store listing.
 */
public class Store extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Starts empty in onCreate; StoreAdapter keeps whatever list object it is given, so the rows
     * follow that same list.
     */
    public List<StoreItem> apps;
    public StoreAdapter adapter;
    /**
     * Nothing in this class reads or writes these strings.
     */
    public String appIcon, appName, secondName, downloadCount, packageName, balance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.close_store).setOnClickListener(new CloseStoreClick(this));

        apps = new ArrayList<>();
        // A grid with a span count of 1 lays the items out as a plain vertical list; a higher span
        // count puts that many items in each row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // The cast picks the overload that takes a JSONObject body, and null sends the GET with no
        // body.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getString(R.string.url_server), (JSONObject) null,
                new StoreResponseListener(this), new StoreErrorListener(this));
        // A new request queue is made on each onCreate; Volley hands the response or error to its
        // listener later, on the main thread.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Keeps the list it is given, not a copy.
     */
    public class StoreAdapter extends RecyclerView.Adapter<StoreViewHolder> {
        public Context context;
        public List<StoreItem> items;

        public StoreAdapter(Context context, List<StoreItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent's context gives each row the RecyclerView's theme.
            return new StoreViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(StoreViewHolder holder, int position) {
            StoreItem item = items.get(position);

            // Picasso loads asynchronously and drops any earlier load into the same recycled
            // ImageView, so a reused row does not end up showing the previous app's icon.
            Picasso.with(context).load(item.iconUrl).into(holder.iconView);
            holder.nameView.setText(item.name);
            holder.secondNameView.setText(item.secondName);
            holder.countView.setText(item.downloadCount);
            holder.balanceView.setText(item.balance);
            // A new StoreItemClick on each bind ties the tap to the item now in this row, not to
            // the one the recycled holder showed before.
            holder.itemView.setOnClickListener(new StoreItemClick(this, item));
        }

        /**
         * Tries the store app's market: scheme first, then the
         * web page for the same id.
         */
        public void onItemClick(String packageName) {
            try {
                // StoreAdapter is an inner, non-static class, so this call reaches the enclosing
                // Store activity's startActivity.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView secondNameView;
        public TextView countView;
        public TextView balanceView;

        public StoreViewHolder(LayoutInflater li, ViewGroup parent) {
            // attachToRoot is false: RecyclerView attaches item views itself.
            super(li.inflate(R.layout.store_items, parent, false));
            // The five views are looked up once per holder, so binding a row does no findViewById.
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            secondNameView = itemView.findViewById(R.id.name1);
            countView = itemView.findViewById(R.id.number_download);
            balanceView = itemView.findViewById(R.id.solde);
        }
    }

    /**
     * onBindViewHolder shows every field except packageName, which is the id that onItemClick
     * takes.
     */
    public class StoreItem {
        public String iconUrl;
        public String name;
        public String secondName;
        public String downloadCount;
        public String packageName;
        public String balance;

        public StoreItem(String iconUrl, String name, String secondName, String downloadCount, String packageName, String balance) {
            this.iconUrl = iconUrl;
            this.name = name;
            this.secondName = secondName;
            this.downloadCount = downloadCount;
            this.packageName = packageName;
            this.balance = balance;
        }
    }
}
