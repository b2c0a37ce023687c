package com.drasalio.livechat.annabelle.fakecallvideo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.chat.callbacks.AppConfig;
import app.chat.callbacks.adapter.MultipleAppAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The end dialog of the two call screens. It reads the config that MainActivity (and ChattingBot)
 * cached in motya.json and, when the screen's Activation entry is AppConfig.trueValue, builds the
 * promotion dialog its Setting entry names ("1" single app, else multiple apps), like
 * MainActivity's. Built but not shown; not cancelable.
 */
public class CallEndDialog {
    /**
     * The screen's Activation value; stays "" when there is no cached config.
     */
    public String flag = "";
    /**
     * The single app's store id; null for the multiple-app dialog.
     */
    public String link;
    public View view;
    public AlertDialog dialog;

    public CallEndDialog(Activity activity, String screenName, String pageKey) {
        try {
            Scanner scanner = new Scanner(new File(activity.getFilesDir(), "motya.json"));
            JSONObject apps = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONObject(AppConfig.appsKey);
            scanner.close();
            flag = apps.getJSONArray(AppConfig.activationKey).getJSONObject(0).getString(screenName);
            if (!flag.equals(AppConfig.trueValue)) {
                return;
            }
            if (apps.getJSONArray(AppConfig.settingKey).getJSONObject(0).getString(pageKey).equals("1")) {
                JSONObject app = apps.getJSONArray(AppConfig.singleValue).getJSONObject(0);
                view = activity.getLayoutInflater().inflate(R.layout.dialogue_single, null);
                ((TextView) view.findViewById(R.id.appName_sin)).setText(app.getString(AppConfig.singleAppName));
                ((TextView) view.findViewById(R.id.title_sin)).setText(app.getString(AppConfig.singleAppTitle));
                Glide.with(activity.getApplicationContext()).load(app.getString(AppConfig.singleAppIcon)).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) view.findViewById(R.id.icon_sin));
                Glide.with(activity.getApplicationContext()).load(app.getString(AppConfig.singleAppScreen)).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) view.findViewById(R.id.cover_ad));
                link = app.getString(AppConfig.singleAppLink);
            } else {
                JSONArray array = apps.getJSONArray(AppConfig.multipleValue);
                List<AppItem> appItems = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject app = array.getJSONObject(i);
                    appItems.add(new AppItem(app.getString(AppConfig.multipleAppName), app.getString(AppConfig.multipleAppIcon), app.getString(AppConfig.multipleAppLink)));
                }
                view = activity.getLayoutInflater().inflate(R.layout.dialogue_multiple, null);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                // Three columns, as in the other promotion dialogs.
                recyclerView.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 3));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(new MultipleAppAdapter(activity.getApplicationContext(), appItems));
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(view);
            builder.setCancelable(false);
            dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            // No cache yet, or a config without this screen's entries: no end dialog.
            Log.d("motya", "No end dialog for " + screenName + ": " + e);
        }
    }

    /**
     * Sets the close view's listener (closeSingle on the single-app dialog, closeMultiple on the
     * multiple one) and, on the single-app dialog, those of the install text and the cover.
     */
    public void wire(View.OnClickListener closeSingle, View.OnClickListener closeMultiple, View.OnClickListener install, View.OnClickListener cover) {
        if (dialog == null) {
            return;
        }
        view.findViewById(R.id.close_dialog_sin).setOnClickListener(link == null ? closeMultiple : closeSingle);
        if (link != null) {
            view.findViewById(R.id.install_app_sin).setOnClickListener(install);
            view.findViewById(R.id.cover_ad).setOnClickListener(cover);
        }
    }

    /**
     * Opens the store app's listing, or the web listing when no activity handles market:, as
     * MainActivity.openPlayStore does.
     */
    public static void openStore(Activity activity, String appId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
        }
    }
}
