/*
 * Keeps the singleton's settings in public fields and builds the rate dialog directly on the
 * platform AlertDialog, writing each button's choice to the preference file before telling the
 * options' listener.
 */
package hotchemi.android.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Small replacement for the rate-this-app library's AppRate (not served as a jar): holds the
 * thresholds the app checks, and shows the rate dialog, whose buttons act on the
 * "android_rate_pref_file" preferences and then tell the options' listener.
 */
public class AppRate {
    public static AppRate singleton;

    public Context context;
    public int installDate;
    public int launchTimes;
    public int remindInterval;
    public boolean isDebug;
    public DialogOptions options = new DialogOptions();

    public static AppRate with(Context context) {
        if (singleton == null) {
            singleton = new AppRate();
        }
        Context appContext = context.getApplicationContext();
        singleton.context = appContext != null ? appContext : context;
        return singleton;
    }

    /**
     * True when at least thresholdDays whole days have passed since targetDate (millis).
     */
    public static boolean isOverDate(long targetDate, int thresholdDays) {
        return System.currentTimeMillis() - targetDate >= thresholdDays * 24L * 60 * 60 * 1000;
    }

    public void showRateDialog(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        ButtonListener listener = new ButtonListener(activity, options.listener);
        // The title, message and button texts are fixed English strings in this stub, whereas the
        // library takes them from its string resources and the dialog options.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("Enjoying the app? Please take a moment to rate it.")
                .setPositiveButton("Rate now", listener)
                .setNegativeButton("No, thanks", listener);
        if (options.showNeutralButton) {
            builder.setNeutralButton("Later", listener);
        }
        builder.create().show();
    }

    private static class ButtonListener implements DialogInterface.OnClickListener {
        private final Activity activity;
        private final OnClickButtonListener listener;

        ButtonListener(Activity activity, OnClickButtonListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("android_rate_pref_file", 0).edit();
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    openStoreListing();
                    editor.putBoolean("android_rate_is_agree_show_dialog", false);
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    editor.putLong("android_rate_remind_interval", System.currentTimeMillis());
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    editor.putBoolean("android_rate_is_agree_show_dialog", false);
                    break;
            }
            editor.apply();
            if (listener != null) {
                listener.onClickButton(which);
            }
        }

        /**
         * The store app's page when a store is installed, else the store's web page.
         */
        private void openStoreListing() {
            String packageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
