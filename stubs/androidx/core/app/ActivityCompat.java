package androidx.core.app;

import android.app.Activity;

/**
 * Stand-in for androidx ActivityCompat (not served as a jar): hands the permission request on to
 * the platform.
 */
public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
