package hotchemi.android.rate;

import android.content.Context;

/**
 * Part of a small replacement for the rate-this-app library (not served as a jar): reads the
 * launch count the app keeps in the library's preferences.
 */
public class PreferenceHelper {

    public static int getLaunchTimes(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0);
    }
}
