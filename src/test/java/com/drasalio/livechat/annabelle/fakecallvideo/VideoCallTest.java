/*
 * Robolectric tests of the fake video call: a main-page button opens the ringing WaitCallVideo
 * screen, and accepting, declining or hanging up is checked through the shadows of the media
 * player, the activities and the end dialog. The static helpers are shared across these tests:
 * media() registers playable sources, start() clicks a main-page button and follows to the screen
 * it opens, cache() waits until MainActivity has its dialog, and opened() reads where a screen
 * went next. The @Before step must run media() before start(), so the ring source is registered
 * before WaitCallVideo's player uses it.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends AppTestSupport {
    /**
     * Store link that the install and cover-ad buttons of the end dialog are expected to open.
     */
    static final String LISTING = "market://details?id=com.example.puzzle";
    WaitCallVideo wait;
    MediaPlayer ring;

    @Before
    public void ring() {
        media(R.raw.call_ring);
        wait = start(R.id.start_call_video, WaitCallVideo.class);
        ring = wait.mediaPlayer;
    }

    static void media(int... raws) {
        for (int raw : raws) {
            // MediaInfo(30000, 0) gives each raw resource a 30000 ms duration and no preparation
            // delay, keyed by the same android.resource URI the screens build.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw), new ShadowMediaPlayer.MediaInfo(30000, 0));
        }
        // The camera permission is granted on the shadow application so the screens' permission
        // checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    static <T extends Activity> T start(int button, Class<T> screen) {
        MainPageFirst page = Robolectric.buildActivity(MainPageFirst.class).setup().get();
        page.findViewById(button).performClick();
        return follow(page, screen);
    }

    static void cache() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.dialog != null);
    }

    static String opened(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // View intents carry a URI and component intents do not, so a single string can be
        // compared against LISTING or a class name.
        return next.getData() != null ? next.getDataString() : next.getComponent().getClassName();
    }

    CallingVideoAgree hangUp() {
        wait.findViewById(R.id.accept_call).performClick();
        CallingVideoAgree call = follow(wait, CallingVideoAgree.class);
        VideoView video = call.videoView;
        call.findViewById(R.id.end_call).performClick();
        assertFalse(video.isPlaying());
        assertNull(call.videoView);
        return call;
    }

    @Test
    public void startCallVideoRings() {
        assertTrue(ring.isPlaying());
    }

    @Test
    public void acceptOpensLoopingCallAndStopsRing() {
        wait.findViewById(R.id.accept_call).performClick();
        CallingVideoAgree call = follow(wait, CallingVideoAgree.class);
        // END means the ring player was released, not just paused.
        assertEquals(END, shadowOf(ring).getState());
        assertTrue(wait.isFinishing());
        assertEquals("android.resource://" + call.getPackageName() + "/" + R.raw.call_video, shadowOf(call.videoView).getVideoURIString());
        assertTrue(call.videoView.isPlaying());
        MediaPlayer player = new MediaPlayer();
        // Feeding a fresh player to the prepared listener shows that the screen itself turns on
        // looping when the video is ready.
        shadowOf(call.videoView).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
    }

    @Test
    public void declineReturnsHomeReleasingRing() {
        wait.findViewById(R.id.decline_call).performClick();
        assertEquals(MainPageFirst.class.getName(), opened(wait));
        assertEquals(END, shadowOf(ring).getState());
        assertTrue(wait.isFinishing());
    }

    @Test
    public void hangUpShowsEndDialogWhoseButtonsOpenListingOrChat() throws Exception {
        serveConfig("Setting", "SingleOrMultiple_call_video", "1");
        cache();
        for (int button : new int[] {R.id.install_app_sin, R.id.cover_ad, R.id.close_dialog_sin}) {
            CallingVideoAgree call = hangUp();
            assertTrue(call.endDialog.isShowing());
            call.endDialog.findViewById(button).performClick();
            // Only the close button leads to the chat screen; the install and cover-ad buttons
            // both open the store listing.
            assertEquals(button == R.id.close_dialog_sin ? ChattingBot.class.getName() : LISTING, opened(call));
            assertFalse(call.endDialog.isShowing());
            assertTrue(call.isFinishing());
            wait = start(R.id.start_call_video, WaitCallVideo.class);
        }
    }

    @Test
    public void hangUpWithTheTrueFlagShowsMultipleAppsDialog() throws Exception {
        // No config is served here before cache(), unlike the other hang-up tests.
        cache();
        CallingVideoAgree call = hangUp();
        call.findViewById(R.id.end_call).performClick();
        assertTrue(call.endDialog.isShowing());
        // The recyclerView in the dialog is what sets the multiple-apps layout apart from the
        // single-app one.
        assertNotNull(call.endDialog.findViewById(R.id.recyclerView));
        call.endDialog.findViewById(R.id.close_dialog_sin).performClick();
        assertEquals(ChattingBot.class.getName(), opened(call));
        assertTrue(call.isFinishing());
    }

    @Test
    public void hangUpWithoutTheTrueFlagEndsTheCall() throws Exception {
        serveConfig("Activation", "call_video", "false");
        cache();
        CallingVideoAgree call = hangUp();
        assertNull(call.endDialog);
        assertTrue(call.isFinishing());
    }
}
