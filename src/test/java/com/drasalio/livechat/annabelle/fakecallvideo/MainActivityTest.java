/*
 * Tests the launcher screen: its four buttons, the promotion dialog shown on Back, and the rate
 * prompt tied to the launch count. The dialog is built from a configuration that is fetched from
 * the test server and cached. Setup runs async tasks on the calling thread, so the config task has
 * already run by the time start() returns. serveConfig changes the served config, pointing
 * configUrl at an unserved path gives a non-200 answer, and goOffline removes the active network.
 * Together these show a dialog exists only when a usable config was fetched or was already cached.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.chat.callbacks.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Before
    public void runConfigTaskInline() {
        // Runnable::run runs each AsyncTask's background work on the calling thread instead of a
        // pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Goes through waitFor once with a condition that is already true before handing back the
        // activity.
        waitFor(() -> true);
        return activity;
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network info is how these tests make the app see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        MainActivity activity = start();
        // buttons and screens are parallel arrays: the button at index i must open the screen at
        // the same index.
        int[] buttons = {R.id.imageView100, R.id.more_apps, R.id.store, R.id.imageView109};
        Class<?>[] screens = {MainPageFirst.class, MoreApps.class, Store.class, ListAdviceAll.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void singleDialogOpensTheListingAndCloseFinishes() throws Exception {
        // mainPageKey set to 1 selects the single-app dialog, whose name comes from the stub
        // config.
        serveConfig("Setting", AppConfig.mainPageKey, "1");
        MainActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        assertEquals("Sample Puzzle", ((TextView) activity.dialog.findViewById(R.id.appName_sin)).getText().toString());
        activity.dialog.findViewById(R.id.install_app_sin).performClick();
        assertEquals("market://details?id=com.example.puzzle", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.dialog.isShowing());

        // Back works again because install only dismissed the dialog and did not finish the
        // screen.
        activity.onBackPressed();
        activity.dialog.findViewById(R.id.close_dialog_sin).performClick();
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void multipleDialogGridOpensTheTappedAppsListing() throws Exception {
        MainActivity activity = start();
        activity.onBackPressed();
        ArrayList<View> found = new ArrayList<>();
        activity.dialog.findViewById(R.id.recyclerView).findViewsWithText(found, "Sample Notes", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        assertEquals("market://details?id=com.example.notes",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void withTheFlagOffBackFinishes() throws Exception {
        serveConfig("Activation", AppConfig.mainActivityName, "false");
        MainActivity activity = start();
        assertNull(activity.dialog);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheFlagOnButAnAppEntryMissingAKeyBackFinishes() throws Exception {
        // Removing multipleAppLink from the entries drops the dialog even though the activation
        // flag is on.
        serveConfig("Multiple", AppConfig.multipleAppLink, null);
        MainActivity activity = start();
        assertNull(activity.dialog);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutACacheANon200AnswerOrNoNetworkBuildsNoDialog() throws Exception {
        // configUrl now points at a path the server does not serve, and no earlier start filled
        // the cache.
        AppConfig.configUrl = server.url("missing.json");
        assertNull(start().dialog);
        goOffline();
        assertNull(start().dialog);
    }

    @Test
    public void theCachedConfigServesANon200AnswerAndNoNetwork() throws Exception {
        // This first start, with a working server, fills the cache that the next two starts rely
        // on.
        assertNotNull(start().dialog);
        AppConfig.configUrl = server.url("missing.json");
        assertNotNull(start().dialog);
        goOffline();
        assertNotNull(start().dialog);
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunchAndLaterPutsItOff() throws Exception {
        // The first and second launches show no rate prompt; the third one does.
        start();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> true);
        // Pressing the neutral (later) button must write "-3" as the first log under
        // MainActivity's tag.
        assertEquals("-3", ShadowLog.getLogsForTag(MainActivity.class.getName()).get(0).msg);

        // reset() clears the recorded latest dialog, so the fourth launch can be checked: after
        // "later" it shows none.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
