/*
 * Tests the more-apps and store screens, both opened from the launcher, which read apps JSON from
 * a local JsonFileServer and list it in a RecyclerView. After waiting for the list to reach the
 * stub's three entries, tests read one item's fields and icon and try its click action. serveApps
 * swaps the shared appsServer for one that serves a given folder, or for none at all. Each test
 * that calls it restores the default in finally, so later tests see the stub data again.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import localserver.JsonFileServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsStoreTest extends AppTestSupport {
    /**
     * Holds the edited apps.json for the missing-package test; JUnit deletes the folder after each
     * test.
     */
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    static <T extends Activity> T open(int button, Class<T> screen) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return follow(main, screen);
    }

    static View item(ViewGroup list, int i) {
        // Each list child wraps the item layout, and its first child holds the views looked up by
        // id.
        return ((ViewGroup) list.getChildAt(i)).getChildAt(0);
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void moreAppsListsTheServersAppsInstallOpensTheListingAndBackCloses() throws Exception {
        startAppsServer();
        MoreApps apps = open(R.id.more_apps, MoreApps.class);
        // 3 is the number of entries in the stub, so the wait ends once every item is bound.
        waitFor(() -> apps.recyclerView.getChildCount() == 3);
        View item = item(apps.recyclerView, 1);
        assertEquals("Sample Notes", text(item, R.id.name));
        // number_k shows the entry's download figure, which reads 5K for this item.
        assertEquals("5K", text(item, R.id.number_k));
        ImageView icon = item.findViewById(R.id.icon);
        waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);
        item.findViewById(R.id.install).performClick();
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        // Install uses the https Play listing, whereas a store item uses the market: scheme.
        Intent listing = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.notes"));
        shadowOf(apps.getPackageManager()).addResolveInfoForIntent(listing, new ResolveInfo());
        item.findViewById(R.id.install).performClick();
        assertEquals(listing.getData(), shadowOf(apps).getNextStartedActivity().getData());
        apps.findViewById(R.id.back).performClick();
        assertTrue(apps.isFinishing());
    }

    @Test
    public void storeListsEveryFieldATapOpensTheMarketListingAndCloseFinishes() throws Exception {
        startAppsServer();
        Store store = open(R.id.store, Store.class);
        waitFor(() -> store.recyclerView.getChildCount() == 3);
        View item = item(store.recyclerView, 2);
        assertEquals("Sample Weather", text(item, R.id.name));
        assertEquals("Forecasts", text(item, R.id.name1));
        assertEquals("1K", text(item, R.id.number_download));
        assertEquals("Free", text(item, R.id.solde));
        ImageView icon = item.findViewById(R.id.icon);
        waitFor(() -> icon.getDrawable() != null);
        assertNotNull(icon.getDrawable());
        item.performClick();
        // Tapping a store item opens the market listing for that entry's package.
        assertEquals("market://details?id=com.example.weather", shadowOf(store).getNextStartedActivity().getDataString());
        store.findViewById(R.id.close_store).performClick();
        assertTrue(store.isFinishing());
    }

    @Test
    public void anEntryWithoutAPackageEndsBothListsAfterTheItemsBeforeIt() throws Exception {
        // Read relative to the working directory. The second more_apps entry loses its package
        // before the file is served from the temporary folder.
        JSONObject answer = new JSONObject(new String(Files.readAllBytes(new File("stubs/server/apps.json").toPath())));
        answer.getJSONArray("more_apps").getJSONObject(1).remove("package");
        Files.write(new File(temp.getRoot(), "apps.json").toPath(), answer.toString().getBytes());
        serveApps(temp.getRoot());
        try {
            MoreApps apps = open(R.id.more_apps, MoreApps.class);
            Store store = open(R.id.store, Store.class);
            // Both adapters existing means both screens have finished handling the answer.
            waitFor(() -> apps.adapter != null && store.adapter != null);
            // Each list keeps only the entry before the one without a package, so one row shows in
            // both screens.
            assertEquals(1, apps.recyclerView.getChildCount());
            assertEquals("Sample Puzzle", text(item(apps.recyclerView, 0), R.id.name));
            assertEquals(1, store.recyclerView.getChildCount());
            assertEquals("Sample Puzzle", text(item(store.recyclerView, 0), R.id.name));
        } finally {
            restoreApps();
        }
    }

    @Test
    public void withTheServerDownBothScreensToastCheckYourConnection() throws Exception {
        serveApps(null);
        try {
            MoreApps apps = open(R.id.more_apps, MoreApps.class);
            // Toast counts add up within a test, so the second screen's toast makes the count 2.
            waitFor(() -> ShadowToast.shownToastCount() == 1);
            assertEquals("Check your connection...", ShadowToast.getTextOfLatestToast());
            Store store = open(R.id.store, Store.class);
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("Check your connection...", ShadowToast.getTextOfLatestToast());
            assertEquals(0, apps.recyclerView.getChildCount() + store.recyclerView.getChildCount());
        } finally {
            restoreApps();
        }
    }

    static void serveApps(File folder) throws Exception {
        startAppsServer();
        // Fails with this message when the default server could not start, because the port is
        // already held elsewhere.
        assertNotNull("port " + JsonFileServer.PORT + " held outside this sandbox", appsServer);
        appsServer.stop();
        // A null folder leaves no server running, so both screens fail to reach it.
        appsServer = folder == null ? null : new JsonFileServer(JsonFileServer.PORT, folder);
    }

    static void restoreApps() throws Exception {
        // The field is null after serveApps(null), so stop() is only called when a server exists.
        if (appsServer != null) {
            appsServer.stop();
        }
        // Cleared after stopping, so no stopped server is left in the field when startAppsServer
        // runs.
        appsServer = null;
        startAppsServer();
    }
}
