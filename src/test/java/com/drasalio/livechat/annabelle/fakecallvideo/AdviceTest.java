/*
 * Robolectric tests that reach each advice page the way a user does: through MainActivity and
 * ListAdviceAll, starting each next activity with follow. Each test checks the page title, the
 * answer the dialog writes, the native ad put into fl_adplaceholder, and how advice_button or the
 * dialog's close button ends the page. The helpers open, text, assertAdFilled and answer are
 * shared by the tests.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdviceTest extends AppTestSupport {

    /**
     * Fully sets up MainActivity, taps imageView109, then taps the list entry with the given id.
     * follow throws if any other activity starts; for example, R.id.advice_two must lead to
     * Advicetow.
     */
    static <T extends Activity> T open(int entry, Class<T> page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imageView109).performClick();
        ListAdviceAll list = follow(main, ListAdviceAll.class);
        list.findViewById(entry).performClick();
        return follow(list, page);
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The placeholder must hold exactly one child, the native ad view, with the stub headline,
     * body and call-to-action text.
     */
    static void assertAdFilled(Activity page) {
        ViewGroup placeholder = page.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals("Sponsored", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals("An ad would be shown here.", ((TextView) ad.getBodyView()).getText().toString());
        assertEquals("Open", ((TextView) ad.getCallToActionView()).getText().toString());
    }

    /**
     * Takes the dialog the page is showing by the time open returns. Tapping the given answer must
     * dismiss it and write "Your answer: " plus that answer into advice_answer. The page must stay
     * open.
     */
    static void answer(Activity page, int button, String expected) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Your answer: " + expected, text(page, R.id.advice_answer));
        assertFalse(page.isFinishing());
    }

    @Test
    public void adviceOneShowsTheChosenAnswerAndTheNativeAdAndItsButtonCloses() {
        Adviceone one = open(R.id.advice_one, Adviceone.class);
        assertEquals("Stay safe online", text(one, R.id.advice_title));
        answer(one, R.id.answer_first, "I keep it private.");
        assertAdFilled(one);
        one.findViewById(R.id.advice_button).performClick();
        assertTrue(one.isFinishing());
    }

    @Test
    public void adviceThreeShowsTheChosenAnswerAndTheNativeAdAndItsButtonCloses() {
        Advicethree three = open(R.id.advice_three, Advicethree.class);
        assertEquals("Chat politely", text(three, R.id.advice_title));
        answer(three, R.id.answer_second, "I block and report them.");
        assertAdFilled(three);
        three.findViewById(R.id.advice_button).performClick();
        assertTrue(three.isFinishing());
    }

    @Test
    public void adviceTwoShowsTheLoadedInterstitialThenMovesOnToAdviceThree() {
        Advicetow two = open(R.id.advice_two, Advicetow.class);
        assertEquals("Guard your password", text(two, R.id.advice_title));
        assertAdFilled(two);
        two.findViewById(R.id.advice_button).performClick();
        // A loaded interstitial that has been shown no longer reports isLoaded, so false here
        // means the tap showed it.
        assertFalse("the loaded interstitial was not shown", two.interstitialAd.isLoaded());
        follow(two, Advicethree.class);
        assertTrue(two.isFinishing());
    }

    @Test
    public void adviceTwoWithoutALoadedInterstitialMovesOnAtOnce() {
        Advicetow two = open(R.id.advice_two, Advicetow.class);
        // A fresh, never-loaded ad forces the branch where there is nothing to show, so the next
        // page must start at once.
        two.interstitialAd = new InterstitialAd(two);
        two.findViewById(R.id.advice_button).performClick();
        follow(two, Advicethree.class);
        assertTrue(two.isFinishing());
    }

    @Test
    public void theAnswerDialogsCloseButtonDismissesItAndClosesThePage() {
        // Both pages are opened before the loop starts; AdvicePage is the type both are assigned
        // to, and it gives access to their dialog.
        for (AdvicePage page : new AdvicePage[] {open(R.id.advice_one, Adviceone.class), open(R.id.advice_three, Advicethree.class)}) {
            Dialog dialog = page.dialog;
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.close_advice).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(page.isFinishing());
            // Closing without answering leaves advice_answer empty.
            assertEquals("", text(page, R.id.advice_answer));
        }
    }
}
