/*
 * Fetches a JSON configuration from a remote URL when the screen starts, caches it in a private
 * file, and uses it to build an in-app promotion dialog that the back button later shows. onCreate
 * starts DataLoadTask, then sets up the rating prompt, a banner ad and the navigation buttons. The
 * task reads from the network when a connection is reported, and falls back to the cached file
 * when offline or when the status is not OK. onPostExecute parses the text on the main thread and
 * walks the activation, chooser and app arrays to build either a single-app or a multiple-app
 * dialog. The dialog and activityType fields are the state it leaves for onBackPressed.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.PreferenceHelper;
import app.chat.callbacks.AppConfig;
import app.chat.callbacks.MainActivityLogger;
import app.chat.callbacks.OpenMoreAppsClick;
import app.chat.callbacks.OpenStoreClick;
import app.chat.callbacks.OpenMainPageClick;
import app.chat.callbacks.OpenAdviceListClick;
import app.chat.callbacks.MainActivityInstallClick;
import app.chat.callbacks.MainActivityCoverClick;
import app.chat.callbacks.MainActivityExitClick;
import app.chat.callbacks.MainActivityCloseClick;
import app.chat.callbacks.adapter.MultipleAppAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    public ImageView mainButton,moreAppsButton,storeButton;
    public MultipleAppAdapter multipleAppsAdapter;
    /**
     * Assigned in doInBackground to the file saveJsonToFile writes, because openFileOutput creates
     * its files under getFilesDir.
     */
    public File cacheFile;
    /**
     * Holds the promotion dialog built most recently; every single-app or multiple-app build
     * replaces it, and only onBackPressed shows it. It stays null until some build runs.
     */
    public AlertDialog dialog;
    public Activity activity = this;
    public URL url = null;
    public HttpURLConnection connection;
    /**
     * After parseChooser runs, this holds the value of the last setting entry it read.
     */
    public String chooserType = "";
    public List<AppItem> multipleApps = new ArrayList<>();
    /**
     * Holds the activation value of the last entry onPostExecute read. It stays empty until the
     * task finishes, so back closes the screen before then.
     */
    public String activityType = "";

    /**
     * Builds the dialog but does not show it. It is a non-cancelable dialog with a three-column
     * grid of the given apps, and it replaces any dialog built earlier.
     */
    public void showMultipleAppsDialog(List<AppItem> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = getLayoutInflater().inflate(R.layout.dialogue_multiple, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        TextView closeDialog = dialogView.findViewById(R.id.close_dialog_sin);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        recyclerView.setHasFixedSize(true);
        multipleAppsAdapter = new MultipleAppAdapter(getApplicationContext(),list);
        recyclerView.setAdapter(multipleAppsAdapter);
        closeDialog.setOnClickListener(new MainActivityCloseClick(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fetch runs off the main thread, so onCreate carries on at once; dialogs appear only
        // after onPostExecute has parsed the result.
        new DataLoadTask(AppConfig.configUrl).execute();

        // rate dialog setup
        AppRate appRate = AppRate.with((Context) this);
        // installDate 0 and remindInterval 2 are the thresholds passed to isOverDate below, and
        // launchTimes 3 is the launch count that must be reached.
        appRate.installDate = 0;
        appRate.launchTimes = 3;
        appRate.remindInterval = 2;
        appRate.options.showNeutralButton = true;
        appRate.isDebug = false;
        appRate.options.setListener(new MainActivityLogger(this));

        // remember the first launch date
        if (appRate.context.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = appRate.context.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }

        // count this launch
        Context rateContext = appRate.context;
        // Worked example: the first launch reads 0 and stores 1; the third reads 2 and stores 3,
        // which meets launchTimes.
        int launchTimes = PreferenceHelper.getLaunchTimes(rateContext) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        AppRate rateInstance = AppRate.singleton;
        // Shows the rate dialog if isDebug is set. Otherwise it needs all of: the user has not turned
        // it off, the launch count reaches launchTimes (3 above), and both date checks against
        // installDate (0) and remindInterval (2) pass.
        if (rateInstance.isDebug || (rateInstance.context.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && PreferenceHelper.getLaunchTimes(rateInstance.context) >= rateInstance.launchTimes
                && AppRate.isOverDate(rateInstance.context.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L), rateInstance.installDate)
                && AppRate.isOverDate(rateInstance.context.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L), rateInstance.remindInterval))) {
            AppRate.singleton.showRateDialog(this);
        }

        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.setRequestAgent("android_studio:ad_template");
        mAdView.loadAd(adRequestBuilder.build());

        mainButton = findViewById(R.id.imageView100);
        moreAppsButton = findViewById(R.id.more_apps);
        moreAppsButton.setOnClickListener(new OpenMoreAppsClick(this));
        storeButton = findViewById(R.id.store);
        storeButton.setOnClickListener(new OpenStoreClick(this));
        mainButton.setOnClickListener(new OpenMainPageClick(this));
        // imageView100 keeps its OpenMainPageClick listener. The field is then pointed at
        // imageView109, which gets OpenAdviceListClick, so after onCreate mainButton refers to
        // imageView109.
        mainButton= findViewById(R.id.imageView109);
        mainButton.setOnClickListener(new OpenAdviceListClick(this));
    }

    /**
     * Its result is always a String: either the response or cache text, or a marker or exception
     * text. onPostExecute fails to parse those last two and logs a JSONException.
     */
    public class DataLoadTask extends AsyncTask<Object, Void, Object> {
        public String url;

        public DataLoadTask(String url) {
            this.url = url;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d("motya","Loading Data...");
        }

        @Override
        public Object doInBackground(Object[] params) {
            // This is the same file saveJsonToFile overwrites, so a later offline start reads the
            // last successful response.
            cacheFile = new File(getApplicationContext().getFilesDir().getPath() + "/motya.json");
            if (isNetworkAvailable(getApplicationContext())) {
                try {
                    MainActivity.this.url = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    connection = (HttpURLConnection) MainActivity.this.url.openConnection();
                    // Both timeouts are in milliseconds: 15 seconds to read and 10 seconds to
                    // connect.
                    connection.setReadTimeout(15000);
                    connection.setConnectTimeout(10000);
                    connection.setRequestMethod("GET");
                } catch (IOException e) {
                    e.printStackTrace();
                    return e.toString();
                }
                try {
                    int respCode = connection.getResponseCode();
                    // Only a 200 response is read from the network, and it is saved to the cache
                    // as it is returned.
                    if (respCode == HttpURLConnection.HTTP_OK) {
                        InputStream stream = connection.getInputStream();
                        return readResponse(getApplicationContext(), new InputStreamReader(stream), true);
                    } else {
                        // On any other status, the last cached copy is used if one exists;
                        // otherwise a marker string is returned, and JSON parsing rejects it.
                        if (cacheFile.exists()) {
                            return readResponse(getApplicationContext(), new FileReader(cacheFile), false);
                        } else {
                            return "motya";
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return e.toString();
                } finally {
                    // This runs after the return value has been computed, so the whole stream is
                    // read before the connection closes.
                    connection.disconnect();
                }
            } else {
                try {
                    // If no response was ever saved, FileReader throws FileNotFoundException,
                    // which this IOException handler catches.
                    return readResponse(getApplicationContext(), new FileReader(cacheFile), false);
                } catch (IOException e) {
                    e.printStackTrace();
                    return e.toString();
                }
            }
        }

        @Override
        public void onPostExecute(Object o) {
            // The cast holds because doInBackground returns a String on every path. This runs on
            // the main thread, which is why dialogs can be built from here.
            String jsonResponse = (String) o;
            try {
                JSONObject root = new JSONObject(jsonResponse);
                JSONObject apps = root.getJSONObject(AppConfig.appsKey);
                JSONArray activationArray = apps.getJSONArray(AppConfig.activationKey);

                // Each entry whose flag equals trueValue triggers parseChooser. Example: flags
                // [trueValue, other] run parseChooser once, but activityType ends as "other", so
                // back still closes the screen.
                for (int i = 0; i < activationArray.length(); i++) {
                    JSONObject object = activationArray.getJSONObject(i);
                    activityType = object.getString(AppConfig.mainActivityName);

                    if(activityType.equals(AppConfig.trueValue))
                    {
                        Log.d("motya","Dialogue Acivition in MainActivity "+activityType);
                        parseChooser(jsonResponse);

                    }
                }
            } catch (JSONException e) {
                Log.e("motya", "JSONException : ",e);
            }
        }

        /**
         * Walks the setting entries in order. A "1" builds the single-app dialog and stops the
         * walk. Any other value builds the multiple-app dialog and carries on. Example: values
         * ["2", "1"] build the multiple dialog, then the single one, and the single one ends up in
         * the dialog field.
         */
        public void parseChooser(String jsonResponse)
        {
            try {
                JSONObject root = new JSONObject(jsonResponse);
                JSONObject apps = root.getJSONObject(AppConfig.appsKey);
                JSONArray settingArray = apps.getJSONArray(AppConfig.settingKey);
                // Checking chooser value
                for (int i = 0; i < settingArray.length(); i++) {
                    JSONObject object = settingArray.getJSONObject(i);
                    chooserType = object.getString(AppConfig.mainPageKey);
                    Log.d("motya","chooser is "+chooserType);
                    if(chooserType.equals("1"))
                    {
                        parseSingleApp(jsonResponse);
                        return;
                    }
                    else {
                        parseMultipleApps(jsonResponse);
                    }
                }
            } catch (JSONException e) {
                Log.e("motya", "JSONException : ",e);
            }
        }

        /**
         * Builds one dialog per entry, and each build replaces the last, so only the final entry's
         * dialog stays in the dialog field. A missing key throws, which skips that entry and all
         * later ones.
         */
        public void parseSingleApp(String jsonResponse) {
            try {
                JSONObject root = new JSONObject(jsonResponse);
                JSONObject apps = root.getJSONObject(AppConfig.appsKey);
                JSONArray singleAppArray = apps.getJSONArray(AppConfig.singleValue);


                for (int i = 0; i < singleAppArray.length(); i++) {
                    JSONObject object = singleAppArray.getJSONObject(i);
                    String singlename = object.getString(AppConfig.singleAppName);
                    String singleTitle = object.getString(AppConfig.singleAppTitle);
                    String singleImageIcon = object.getString(AppConfig.singleAppIcon);
                    String singleImageCover = object.getString(AppConfig.singleAppScreen);
                    String singleAppLink = object.getString(AppConfig.singleAppLink);
                    showSingleAppDialog(singlename,singleTitle,singleImageIcon,singleImageCover,singleAppLink);
                }
            } catch (JSONException e) {
                Log.e("motya", "JSONException Single App: ",e);
            }
        }

        /**
         * Refills the multipleApps field, so repeated calls list each app once.
         * If any entry lacks a key, getString throws and no dialog is built.
         */
        public void parseMultipleApps(String jsonResponse) {
            try {
                JSONObject root = new JSONObject(jsonResponse);
                JSONObject apps = root.getJSONObject(AppConfig.appsKey);
                JSONArray multipleAppArray = apps.getJSONArray(AppConfig.multipleValue);
                multipleApps.clear();

                for (int i = 0; i < multipleAppArray.length(); i++) {
                    JSONObject object = multipleAppArray.getJSONObject(i);
                    String multipleName = object.getString(AppConfig.multipleAppName);
                    String multipleIcon = object.getString(AppConfig.multipleAppIcon);
                    String multipleLink = object.getString(AppConfig.multipleAppLink);

                    AppItem appItem = new AppItem(multipleName,multipleIcon,multipleLink);
                    multipleApps.add(appItem);
                }
                showMultipleAppsDialog(multipleApps);

            } catch (JSONException e) {
                Log.e("motya", "JSONException Multiple App: ",e);
            }
        }

    }

    /**
     * A Wi-Fi or mobile network counts as available without its connection state being checked.
     * Other network types must be connected or connecting, and no active network returns false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            } else if (info.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    // reads the whole response, optionally saving it to the json file
    public String readResponse(Context context, Reader in, boolean isSaveToCache) {
        try {
            BufferedReader reader = new BufferedReader(in);
            StringBuilder output = new StringBuilder();
            String line;
            // readLine drops line terminators, so multi-line JSON is joined into a single line.
            while ((line = reader.readLine()) != null) {
                output.append(line);
            }
            reader.close();
            if (isSaveToCache && !output.toString().equals(null)) {
                saveJsonToFile(output.toString(), context);
            }
            return output.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    /**
     * Tries the store app through the market scheme first, and falls back to the web details page
     * when no activity handles that URI.
     */
    public void openPlayStore(String appId) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
        }
    }

    // save json in file after fetch it
    public void saveJsonToFile(String json, Context context) {
        try {
            OutputStreamWriter writer = new OutputStreamWriter(context.openFileOutput("motya.json", MODE_PRIVATE));
            writer.write(json);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the dialog but does not show it, replacing any earlier one. The icon and cover are
     * loaded by Glide with full disk caching, and both the install text and the cover image
     * receive the same appLink.
     */
    public void showSingleAppDialog(String name, String title, String imageIcon, String imageCover, String appLink) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = getLayoutInflater().inflate(R.layout.dialogue_single, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView nameApp = dialogView.findViewById(R.id.appName_sin);
        TextView titleApp = dialogView.findViewById(R.id.title_sin);
        ImageView imageBanner = dialogView.findViewById(R.id.cover_ad);
        ImageView imageIconApp = dialogView.findViewById(R.id.icon_sin);
        nameApp.setText(""+name);
        titleApp.setText(""+title);
        Glide.with(getApplicationContext()).load(imageIcon).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageIconApp);
        Glide.with(getApplicationContext()).load(imageCover).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageBanner);
        TextView installApp = dialogView.findViewById(R.id.install_app_sin);
        TextView closeDialog = dialogView.findViewById(R.id.close_dialog_sin);

        installApp.setOnClickListener(new MainActivityInstallClick(this,appLink));

        imageBanner.setOnClickListener(new MainActivityCoverClick(this,appLink));

        closeDialog.setOnClickListener(new MainActivityExitClick(this));
    }

    @Override
    public void onBackPressed() {
        // When the config flag was trueValue and a dialog was built, back shows the promotion dialog
        // instead of leaving; otherwise the screen finishes.
        if (activityType.equals(AppConfig.trueValue) && dialog != null)
        {
            dialog.show();
        }
        else
        {
            finish();
        }
    }
}
