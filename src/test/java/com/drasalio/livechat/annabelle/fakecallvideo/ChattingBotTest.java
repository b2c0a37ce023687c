/*
 * Drives the chat screen by typing into its message box and pressing send, then moves the main
 * looper forward to see scripted replies, the typing and online status, and call screens started
 * on a timer. Helpers read message rows from msgContainer, where each row's first child is its
 * text view, and check the next started activity by class name. ChattingBot.counter is static and
 * shared across instances, so setup resets it. It counts sent messages and decides when the
 * Audience Network and AdMob interstitials show. Replies and calls are checked separately for hero
 * 0 and for another hero.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import app.chat.callbacks.ChatBotAdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChattingBotTest extends AppTestSupport {
    /**
     * Raised by the listener that recordAdMob installs, once for each time the AdMob interstitial
     * opens.
     */
    int adMobShown;

    @Before
    public void resetCounter() {
        // counter is static, so without this reset the messages sent in an earlier test would
        // shift when the interstitials appear.
        ChattingBot.counter = 0;
    }

    /**
     * For 0 no chat_hero extra is added, so these tests run the screen without the extra. The call
     * tests still expect calling_hero 0 in that case.
     */
    static ChattingBot chat(int hero) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChattingBot.class);
        if (hero != 0) {
            intent.putExtra("chat_hero", hero);
        }
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist when it is returned.
        return Robolectric.buildActivity(ChattingBot.class, intent).setup().get();
    }

    static void send(ChattingBot bot, String text) {
        bot.messageBox.setText(text);
        bot.sendButton.performClick();
    }

    static ViewGroup rows(ChattingBot bot) {
        return (ViewGroup) bot.findViewById(R.id.msgContainer);
    }

    static String row(ChattingBot bot, int i) {
        // Row i is a view group whose first child holds the message text. Index 0 is the first
        // message sent, and 1 is normally its reply.
        return ((TextView) ((ViewGroup) rows(bot).getChildAt(i)).getChildAt(0)).getText().toString();
    }

    static String status(ChattingBot bot) {
        return bot.onlineStatus.getText().toString();
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call uses up one start and
     * fails if its class does not match.
     */
    static Intent assertStarted(ChattingBot bot, Class<?> screen) {
        Intent next = shadowOf(bot).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    void recordAdMob(ChattingBot bot) {
        // Replaces the screen's listener with a ChatBotAdRequest subclass bound to this screen.
        // Its onAdOpened only counts and does not call the parent version.
        bot.adMobInterstitial.setAdListener(new ChatBotAdRequest(bot) {
            @Override
            public void onAdOpened() {
                adMobShown++;
            }
        });
    }

    // From StartChat, a message shows, "typing", then the reply at 2 s and "online".
    @Test
    public void sentMessageGetsScriptedReplyAfterTypingDelay() {
        // The camera is granted first, so StartChat opens the chat directly instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainPageFirst page = Robolectric.buildActivity(MainPageFirst.class).setup().get();
        page.startChatButton.performClick();
        ChattingBot bot = follow(page, ChattingBot.class);
        send(bot, "hello");
        assertEquals("hello", row(bot, 0));
        assertEquals("", bot.messageBox.getText().toString());
        assertEquals(bot.getString(R.string.typing), status(bot));
        // At 1999 ms only the sent row exists; the reply lands exactly on the 2000th millisecond.
        idle(1999);
        assertEquals(1, rows(bot).getChildCount());
        idle(1);
        assertEquals(bot.getString(R.string.recive_msg1_text), row(bot, 1));
        assertEquals(bot.getString(R.string.online), status(bot));
        // A positive height shows the scroll view was laid out once the reply was added.
        assertTrue(bot.findViewById(R.id.scrollV).getHeight() > 0);
    }

    // The message "call me" gets its reply at 2 s and starts the audio call for hero 0 at 6 s.
    @Test
    public void callMeRepliesThenStartsAudioCall() {
        ChattingBot bot = chat(0);
        send(bot, "call me");
        idle(2000);
        // This reply carries the fixed suffix " plz wait 2s.." after the string resource.
        assertEquals(bot.getString(R.string.recive_msg20_text) + " plz wait 2s..", row(bot, 1));
        // Six seconds after sending in total: nothing has started at 5900 ms, and the audio call
        // starts at 6000 ms.
        idle(3900);
        assertNull(shadowOf(bot).peekNextStartedActivity());
        idle(100);
        assertEquals(0, assertStarted(bot, WaitCallAudio.class).getIntExtra("calling_hero", -1));
    }

    // Phone starts the audio call and the interstitial; camera the video call, the interstitial every third.
    @Test
    public void headerCallIconsStartCallsAndShowInterstitial() {
        ChattingBot bot = chat(0);
        bot.phoneImage.performClick();
        assertEquals(0, assertStarted(bot, WaitCallAudio.class).getIntExtra("calling_hero", -1));
        // The ad loaded at creation is no longer loaded, which means the phone click showed it at
        // once.
        assertFalse(bot.interstitialAd.isAdLoaded());
        // A new screen restarts the camera count. The first two camera clicks leave the ad loaded,
        // and only the third shows it.
        bot = chat(0);
        for (int i = 0; i < 2; i++) {
            bot.cameraImage.performClick();
            assertStarted(bot, WaitCallVideo.class);
        }
        assertTrue(bot.interstitialAd.isAdLoaded());
        bot.cameraImage.performClick();
        assertStarted(bot, WaitCallVideo.class);
        assertFalse(bot.interstitialAd.isAdLoaded());
    }

    // Info's about dialog: privacy toasts without a browser, else opens the policy; feedback writes a mail.
    @Test
    public void aboutDialogOpensPrivacyPolicyAndFeedbackMail() {
        ChattingBot bot = chat(0);
        bot.infoImage.performClick();
        assertTrue(bot.aboutDialog.isShowing());
        bot.aboutDialog.findViewById(R.id.about_privacy_poilicy).performClick();
        // Without a resolver for the policy's VIEW intent, the click only toasts and starts
        // nothing.
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bot).peekNextStartedActivity());
        Uri policy = Uri.parse(bot.getString(R.string.privacy_policy));
        shadowOf(bot.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, policy), new ResolveInfo());
        bot.aboutDialog.findViewById(R.id.about_privacy_poilicy).performClick();
        assertEquals(policy, shadowOf(bot).getNextStartedActivity().getData());
        // Feedback must send ACTION_SENDTO to mailto: plus the configured address, with the app
        // name as its subject.
        Uri mail = Uri.parse("mailto:" + bot.getString(R.string.feedback_email_address));
        shadowOf(bot.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, mail), new ResolveInfo());
        bot.aboutDialog.findViewById(R.id.feedback_email).performClick();
        Intent email = shadowOf(bot).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(mail, email.getData());
        assertEquals(bot.getString(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    // Audience Network at the 4th message, AdMob (reloaded) at the 5th, then again.
    @Test
    public void messageCounterShowsInterstitialsAndWraps() {
        ChattingBot bot = chat(0);
        recordAdMob(bot);
        // Sends one to three leave the Audience Network ad loaded; the fourth shows it and the
        // fifth opens AdMob, which is then loaded again.
        for (int i = 0; i < 3; i++) {
            send(bot, "hello");
        }
        assertTrue(bot.interstitialAd.isAdLoaded());
        send(bot, "hello");
        assertFalse(bot.interstitialAd.isAdLoaded());
        assertEquals(0, adMobShown);
        send(bot, "hello");
        assertEquals(1, adMobShown);
        assertTrue(bot.adMobInterstitial.isLoaded());
        // The Audience Network ad is reloaded by hand so the next round can show it again. Sends
        // six to nine repeat the pattern, showing the count wraps after five, and AdMob stays at
        // one open because a tenth message is never sent.
        bot.interstitialAd.loadAd();
        for (int i = 0; i < 3; i++) {
            send(bot, "hello");
        }
        assertTrue(bot.interstitialAd.isAdLoaded());
        send(bot, "hello");
        assertFalse(bot.interstitialAd.isAdLoaded());
        assertEquals(1, adMobShown);
    }

    // The config's single dialog shows on Back; install opens the listing, close finishes.
    @Test
    public void backShowsSinglePromotionDialog() throws Exception {
        ChattingBot bot = chat(0);
        // Polls until the promotion dialog has been built from the served config.
        waitFor(() -> bot.activeDialog != null);
        bot.onBackPressed();
        assertFalse(bot.isFinishing());
        assertTrue(bot.activeDialog.isShowing());
        bot.activeDialog.findViewById(R.id.install_app_sin).performClick();
        // The package is the one listed in the stub config served for these tests.
        assertEquals("market://details?id=com.example.puzzle", shadowOf(bot).getNextStartedActivity().getDataString());
        assertFalse(bot.activeDialog.isShowing());
        // A second Back shows the same dialog again, this time to test the close path.
        bot.onBackPressed();
        bot.activeDialog.findViewById(R.id.close_dialog_sin).performClick();
        assertFalse(bot.activeDialog.isShowing());
        assertTrue(bot.isFinishing());
    }

    // A phrase in two patterns reaches the earlier: "movies" the movies reply, "favorite" the movies hint.
    @Test
    public void firstMatchingPatternWins() {
        ChattingBot bot = chat(0);
        send(bot, "movies");
        idle(2000);
        // "movies" gets the movies reply.
        assertEquals(bot.getString(R.string.recive_msg6_text), row(bot, 1));
        send(bot, "favorite");
        idle(2000);
        // Row 3 is the reply to "favorite", because rows 0 and 1 come from the first exchange and
        // row 2 is "favorite" itself.
        assertEquals("plz correct your word ! Like : What s your favorite movies?", row(bot, 3));
    }

    // A typo pattern answers with its correction hint.
    @Test
    public void typoGetsCorrectionHint() {
        ChattingBot bot = chat(0);
        send(bot, "hlo");
        idle(2000);
        assertEquals("plz correct your word ! like : Hello or Hi ", row(bot, 1));
        assertEquals(bot.getString(R.string.online), status(bot));
    }

    // No match: the help list after 3 s, not at 2 s.
    @Test
    public void unmatchedMessageGetsHelpListAfterThreeSeconds() {
        ChattingBot bot = chat(0);
        send(bot, "xyz");
        // At 2000 ms there is still no reply and the status still says typing, because unmatched
        // text waits 3000 ms.
        idle(2000);
        assertEquals(1, rows(bot).getChildCount());
        assertEquals(bot.getString(R.string.typing), status(bot));
        idle(1000);
        assertTrue(row(bot, 1).startsWith(" if you want to ask me some question like :"));
        assertEquals(bot.getString(R.string.online), status(bot));
    }

    // Hero 0 answers the name question; another hero neither answers it nor starts calls.
    @Test
    public void nameQuestionAndCallsOnlyForHeroZero() {
        ChattingBot bot = chat(0);
        send(bot, "name");
        idle(2000);
        assertEquals(bot.getString(R.string.recive_msg3_text_hero1), row(bot, 1));
        ChattingBot other = chat(1);
        send(other, "name");
        // Hero 1 gives "name" no reply: the status is back to online at once, without any idling.
        assertEquals(bot.getString(R.string.online), status(other));
        other.phoneImage.performClick();
        other.cameraImage.performClick();
        send(other, "call me");
        idle(6000);
        // Three rows after 6 s: the two sent messages and one reply. Neither the icons nor "call
        // me" started anything.
        assertEquals(3, rows(other).getChildCount());
        assertNull(shadowOf(other).peekNextStartedActivity());
    }

    // An empty message adds no row, keeps the status and does not count.
    @Test
    public void emptyMessageDoesNothing() {
        ChattingBot bot = chat(0);
        send(bot, "");
        assertEquals(0, rows(bot).getChildCount());
        assertEquals(bot.getString(R.string.online), status(bot));
        // The counter stays at 0, so empty input also leaves the interstitial timing unchanged.
        assertEquals(0, ChattingBot.counter);
    }
}
