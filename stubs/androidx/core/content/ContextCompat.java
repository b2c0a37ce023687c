package androidx.core.content;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for androidx ContextCompat (not served as a jar): hands the permission check on to the
 * platform.
 */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
