/*
 * Exercises the audio-call flow under Robolectric, starting each test from the waiting screen that
 * the StartCall button opens, where a ring player is already running. From there a test accepts
 * into the call screen, declines, or lets the ring run out. The waiting activity and its ring
 * player are kept in fields, so tests can check the player's shadow state after the waiting screen
 * has let it go. accept() is the shared way into the call screen. Later steps move the main looper
 * forward with idleFor to drive timers, and configuration given to serveConfig and cache() decides
 * whether hanging up shows the end dialog.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static com.drasalio.livechat.annabelle.fakecallvideo.VideoCallTest.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AudioCallTest extends AppTestSupport {
    /**
     * Reassigned inside the hang-up loop, because each pass finishes this waiting screen and
     * accept() always clicks on whatever this field holds.
     */
    WaitCallAudio wait;
    /**
     * Captured once in setup, so tests can still read its shadow state after the waiting screen
     * has released it.
     */
    MediaPlayer ring;

    @Before
    public void ring() {
        // Done before start because the waiting screen is already playing as soon as it has
        // started, as startCallRings checks.
        media(R.raw.call_ring, R.raw.call_voice);
        wait = start(R.id.StartCall, WaitCallAudio.class);
        ring = wait.mediaPlayer;
    }

    /**
     * Clicks accept on the current waiting screen and returns the call screen it launched. Callers
     * must first point wait at a fresh waiting screen, because the one used here ends up
     * finishing.
     */
    CallingAudioAgree accept() {
        wait.findViewById(R.id.accept_call).performClick();
        return follow(wait, CallingAudioAgree.class);
    }

    @Test
    public void startCallRings() {
        assertTrue(ring.isPlaying());
    }

    @Test
    public void acceptOpensCallWithRunningTimerAndCloses() {
        // The property is set only while the call screen is built and is cleared straight after,
        // so the other tests keep the default window visibility.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        CallingAudioAgree call = accept();
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        // The call screen must get accept_call set to 0. The default of -1 would show the extra
        // was missing.
        assertEquals(0, call.getIntent().getIntExtra("accept_call", -1));
        assertTrue(wait.isFinishing());
        // END is the shadow state after release(), so accepting releases the ring rather than only
        // stopping it.
        assertEquals(END, shadowOf(ring).getState());
        assertTrue(call.mediaPlayer.isPlaying());
        // Three seconds of main-looper time must read as 00:03, so the timer ticks on the main
        // looper and shows minutes and seconds with two digits each.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", call.callTimer.getText().toString());
    }

    @Test
    public void declineReleasesRingAndCloses() {
        wait.findViewById(R.id.decline_call).performClick();
        assertEquals(END, shadowOf(ring).getState());
        assertTrue(wait.isFinishing());
    }

    @Test
    public void hangUpShowsEndDialogWhoseButtonsOpenListingOrChat() throws Exception {
        cache();
        // Each pass tries one end-dialog button. The first two should open the store listing, and
        // close_dialog_sin the chat screen.
        for (int button : new int[] {R.id.install_app_sin, R.id.cover_ad, R.id.close_dialog_sin}) {
            CallingAudioAgree call = accept();
            MediaPlayer voice = call.mediaPlayer;
            call.findViewById(R.id.end_call).performClick();
            assertEquals(END, shadowOf(voice).getState());
            assertTrue(call.endDialog.isShowing());
            call.endDialog.findViewById(button).performClick();
            assertEquals(button == R.id.close_dialog_sin ? ChattingBot.class.getName() : LISTING, opened(call));
            assertFalse(call.endDialog.isShowing());
            assertTrue(call.isFinishing());
            // A new waiting screen is needed for the next pass, since accept() clicks on wait and
            // this pass finished the old one.
            wait = start(R.id.StartCall, WaitCallAudio.class);
        }
    }

    @Test
    public void stopVoiceOnlyStopsIt() {
        CallingAudioAgree call = accept();
        call.findViewById(R.id.stop_voice).performClick();
        // STOPPED rather than END: this button stops the voice player without releasing it, and
        // the call screen stays open.
        assertEquals(STOPPED, shadowOf(call.mediaPlayer).getState());
        assertFalse(call.isFinishing());
    }

    @Test
    public void callAgainOpensNewCall() {
        CallingAudioAgree call = accept();
        MediaPlayer voice = call.mediaPlayer;
        call.findViewById(R.id.call_again).performClick();
        assertEquals(END, shadowOf(voice).getState());
        assertTrue(call.isFinishing());
        // Call again finishes this screen and opens another call screen of the same class, whose
        // own voice player is playing.
        assertTrue(follow(call, CallingAudioAgree.class).mediaPlayer.isPlaying());
    }

    @Test
    public void shareSendsAppLinkOrSaysNoAppCanShare() {
        CallingAudioAgree call = accept();
        call.findViewById(R.id.share_app).performClick();
        // No activity resolves ACTION_SEND yet, so the screen shows this exact toast text.
        assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());
        // Registering a resolver for a text/plain ACTION_SEND lets the second click start an
        // intent whose text ends with the app's store id.
        shadowOf(call.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), new ResolveInfo());
        call.findViewById(R.id.share_app).performClick();
        assertTrue(shadowOf(call).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + call.getPackageName()));
    }

    @Test
    public void voiceEndingHangsUpWithTheTrueFlagsMultipleAppsDialog() throws Exception {
        // SingleOrMultiple_call_voice set to 2 gives the multiple-app end dialog, which is
        // recognised by its recyclerView.
        serveConfig("Setting", "SingleOrMultiple_call_voice", "2");
        cache();
        CallingAudioAgree call = accept();
        // After 31 seconds the voice has ended on its own: the player field is null and the end
        // dialog is up without any hang-up click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(call.mediaPlayer);
        assertTrue(call.endDialog.isShowing());
        assertNotNull(call.endDialog.findViewById(R.id.recyclerView));
        call.endDialog.findViewById(R.id.close_dialog_sin).performClick();
        assertEquals(ChattingBot.class.getName(), opened(call));
        assertTrue(call.isFinishing());
    }

    @Test
    public void hangUpWithoutTheTrueFlagEndsTheCall() throws Exception {
        serveConfig("Activation", "call_voice", "false");
        cache();
        CallingAudioAgree call = accept();
        // Clicked twice. With call_voice off, no end dialog is ever created and the screen
        // finishes.
        call.findViewById(R.id.end_call).performClick();
        call.findViewById(R.id.end_call).performClick();
        assertNull(call.endDialog);
        assertTrue(call.isFinishing());
    }

    @Test
    public void ringEndingUnansweredIsAMissedCall() {
        // With no answer for 31 seconds, the ring is released and the waiting screen closes as a
        // missed call.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(END, shadowOf(ring).getState());
        assertTrue(wait.isFinishing());
    }
}
