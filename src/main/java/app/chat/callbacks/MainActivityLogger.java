package app.chat.callbacks;

import android.util.Log;

import com.drasalio.livechat.annabelle.fakecallvideo.MainActivity;

public class MainActivityLogger implements d.a.a.f_2 {

    public MainActivityLogger(MainActivity activity) {
    }

    public void a(int logLevel) {
        // The tag is MainActivity's full class name. The level is logged as decimal text.
        Log.d(MainActivity.class.getName(), Integer.toString(logLevel));
    }
}
