/*
 * Listener for the rate library's dialog buttons that logs the received int at debug level, tagged
 * with MainActivity's class name.
 */
package app.chat.callbacks;

import android.util.Log;

import hotchemi.android.rate.OnClickButtonListener;

import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;

public class MainActivityLogger implements OnClickButtonListener {

    public MainActivityLogger(MainActivity activity) {
    }

    public void onClickButton(int logLevel) {
        // The int is written as its decimal string, for example 1 becomes "1".
        Log.d(MainActivity.class.getName(), Integer.toString(logLevel));
    }
}
