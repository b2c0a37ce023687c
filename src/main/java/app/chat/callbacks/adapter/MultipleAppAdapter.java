package app.chat.callbacks.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drasalio.livechat.annabelle.fakecallvideo.AppItem;
import com.drasalio.livechat.annabelle.fakecallvideo.R;

import app.chat.callbacks.MultipleAppItemClick;

import java.util.List;

/**
 * Grid of the promotion dialog: each cell shows an app's icon and name, and a tap opens its store
 * listing. Keeps the list it is given, not a copy.
 */
public class MultipleAppAdapter extends RecyclerView.Adapter<MultipleAppAdapter.AppViewHolder> {
    public Context context;
    public List<AppItem> items;

    public MultipleAppAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiple_app_item, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppItem item = items.get(position);
        holder.nameView.setText(item.name);
        Glide.with(context).load(item.icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iconView);
        holder.itemView.setOnClickListener(new MultipleAppItemClick(this, item));
    }

    /**
     * Tries the store app's market scheme first and falls back to the web listing. The context is
     * an application context, so both intents need FLAG_ACTIVITY_NEW_TASK.
     */
    public void openStoreListing(String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;

        public AppViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.icon);
            nameView = view.findViewById(R.id.name);
        }
    }
}
