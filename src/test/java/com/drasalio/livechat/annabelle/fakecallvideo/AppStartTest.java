/*
 * Starts MainActivity through the package's launcher intent and waits for its promotion dialog to
 * be built. It then prints the visible text and clickable views of the screen, and of the dialog
 * that Back shows, and asserts that the dialog is showing.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as the README runs it: Android's launcher intent opens MainActivity against the
 * stubs/ config server, and what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {

    @Test
    public void launcherOpensMainActivityWithItsPromotionDialog() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, which the assertion
        // reports.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", launch);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The dialog exists only after the config has been fetched. waitFor stops after 400 rounds
        // of 10 ms, about 4 s, and the assertNotNull below then reports the failure.
        waitFor(() -> activity.dialog != null);

        StringBuilder screen = new StringBuilder("MainActivity shows:\n");
        describe(activity.getWindow().getDecorView(), screen);
        assertNotNull("the config built no promotion dialog", activity.dialog);
        // title_sin exists only in the single-app layout, so finding it tells which layout was
        // inflated.
        boolean single = activity.dialog.findViewById(R.id.title_sin) != null;
        screen.append("promotion dialog built by the config: ").append(single ? "single app" : "multiple apps")
                .append(", as Back shows it:\n");
        // Back is what shows the dialog here; the last assertion checks that it did.
        activity.onBackPressed();
        describe(activity.dialog.getWindow().getDecorView(), screen);
        System.out.println(screen);
        assertTrue(activity.dialog.isShowing());
    }

    /**
     * A depth-first walk that skips an invisible view together with its whole subtree. A TextView
     * with text prints as a button or as text depending on whether it is clickable. A clickable
     * ImageView prints its content description or, if it has none, the entry name of its id.
     */
    static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view.isClickable() ? "  button: " : "  text: ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && view.isClickable()) {
            // getResourceEntryName throws for a view that has no id, so a clickable image without
            // an id or a content description fails the test.
            out.append("  button: ").append(view.getContentDescription() != null ? view.getContentDescription()
                    : view.getResources().getResourceEntryName(view.getId())).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
