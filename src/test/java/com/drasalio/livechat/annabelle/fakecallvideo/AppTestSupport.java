package com.drasalio.livechat.annabelle.fakecallvideo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.chat.callbacks.AppConfig;
import com.squareup.picasso.Picasso;
import localserver.JsonFileServer;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Serves stubs/server on this machine: the config on a port of its own, and the apps list on the
 * port that R.string.url_server names. The app's config is pointed at it before each test.
 */
public abstract class AppTestSupport {
    public static JsonFileServer server;
    public static JsonFileServer appsServer;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = new JsonFileServer(0, new File("stubs/server"));
        }
        AppConfig.configUrl = server.url("config.json");
    }

    /**
     * Each test gets a Picasso of its own, as a new process would. A download that fails near the
     * end of a test waits 500 ms to retry; Robolectric clears that message between tests, so the
     * download never ends, and a later test's request for the same icon would join it.
     */
    @Before
    public void newPicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** The apps list server at R.string.url_server. */
    public static void startAppsServer() throws IOException {
        if (appsServer == null) {
            try {
                appsServer = new JsonFileServer(JsonFileServer.PORT, new File("stubs/server"));
            } catch (BindException alreadyServedByAnotherSandbox) {
                // the same folder is already served on this port in this JVM
            }
        }
    }

    /**
     * Serves a copy of stubs/server/config.json in which the first entry of one MyApps array has
     * the given value, and points the app's config at it.
     */
    public static void serveConfig(String array, String key, String value) throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/config.json"))));
        config.getJSONObject("MyApps").getJSONArray(array).getJSONObject(0).put(key, value);
        File folder = Files.createTempDirectory("config").toFile();
        Files.write(new File(folder, "config.json").toPath(), config.toString().getBytes());
        AppConfig.configUrl = new JsonFileServer(0, folder).url("config.json");
    }

    /**
     * Runs the main looper until the condition holds, giving background work time to finish. The
     * clock moves on as the real time does, so that delayed messages come due (Picasso hands its
     * images on 200 ms after they load).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the activity that the given activity started last, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        return controller.get();
    }
}
