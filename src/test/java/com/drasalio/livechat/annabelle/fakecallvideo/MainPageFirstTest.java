/*
 * Covers the page opened from the launcher's imageView100. It checks camera-permission gating on
 * three entry buttons, the GDPR consent dialog and ad banner, and the rate and share buttons.
 * Consent is set to UNKNOWN before each test through the shared ConsentInformation instance, so
 * every test starts from the same consent state. BUTTONS and SCREENS are parallel arrays, and the
 * permission request codes 1, 2 and 3 follow the same order. So one index ties together a button,
 * its request code and the screen it opens.
 */
package com.drasalio.livechat.annabelle.fakecallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPageFirstTest extends AppTestSupport {
    /**
     * Order matters: the button at index i opens SCREENS[i] and asks for permission with request
     * code i + 1.
     */
    static final int[] BUTTONS = {R.id.StartCall, R.id.StartChat, R.id.start_call_video};
    static final Class<?>[] SCREENS = {WaitCallAudio.class, ChattingBot.class, WaitCallVideo.class};

    @Before
    public void consentUnknown() {
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.UNKNOWN);
    }

    /** Opens MainPageFirst from MainActivity's imageView100, as the app does. */
    static MainPageFirst open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imageView100).performClick();
        // follow returns the screen that MainActivity's click started, so MainPageFirst runs with
        // whatever intent that click built.
        return follow(main, MainPageFirst.class);
    }

    @Test
    public void withTheCameraGrantedEachButtonOpensItsScreen() {
        // With the camera granted before opening, each button starts its screen directly, without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainPageFirst page = open();
        ViewGroup banner = page.findViewById(R.id.adViewcontainer);
        // Once consent is settled, the banner container's first child is a com.facebook.ads
        // AdView.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        for (int id : new int[]{R.id.StartChat, R.id.StartCall, R.id.start_call_video, R.id.rate, R.id.iShare_App}) {
            // getGlobalVisibleRect returns true only if the view has some part visible on screen.
            assertTrue(page.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        for (int i = 0; i < BUTTONS.length; i++) {
            page.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS[i].getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void grantedInTheResultEachRequestCodeOpensItsScreen() {
        int[] codes = {1, 2, 3};
        for (int i = 0; i < BUTTONS.length; i++) {
            // Denied again at the start of each pass, because the previous pass granted it.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
            MainPageFirst page = open();
            page.findViewById(BUTTONS[i]).performClick();
            assertEquals(codes[i], shadowOf(page).getLastRequestedPermission().requestCode);
            // The permission request is recorded as a started activity with this action, so it is
            // taken off the queue before the screen's own start is read.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivity().getAction());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            // The result callback is called directly with a granted answer; the screen that
            // matches the code then opens with a toast.
            page.onRequestPermissionsResult(codes[i], new String[]{Manifest.permission.CAMERA},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            assertEquals(SCREENS[i].getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void deniedClosesTheScreenWithItsToast() {
        MainPageFirst page = open();
        page.findViewById(R.id.StartChat).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivity().getAction());
        // Code 2 belongs to StartChat. A denied answer opens nothing, shows a toast and finishes
        // the page.
        page.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("Opps..Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownConsentShowsTheGdprDialogWhoseYesLoadsTheBanner() {
        MainPageFirst page = open();
        Dialog gdpr = ShadowDialog.getLatestDialog();
        assertTrue(gdpr == page.consentDialog && gdpr.isShowing());
        // The consent dialog cannot be cancelled, so Back cannot get past it without a choice.
        assertFalse(shadowOf(gdpr).isCancelable());
        // No banner is created while consent is still unknown.
        assertNull(page.adView);

        gdpr.findViewById(R.id.consent).performClick();
        // The consent link has no resolver here, so it only shows this toast text.
        assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());

        gdpr.findViewById(R.id.button_yes).performClick();
        assertFalse(gdpr.isShowing());
        // Yes stores PERSONALIZED consent and only then creates the banner.
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(page).getConsentStatus());
        assertNotNull(page.adView);
    }

    @Test
    public void personalizedConsentLoadsTheBannerWithoutADialog() {
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        MainPageFirst page = open();
        assertNull(page.consentDialog);
        assertNotNull(page.adView);
    }

    @Test
    public void rateOpensTheListingAndShareSendsTheLinkOrToasts() {
        MainPageFirst page = open();
        page.findViewById(R.id.rate).performClick();
        // Rate opens the market listing for the app's own package.
        assertEquals("market://details?id=" + page.getPackageName(), shadowOf(page).getNextStartedActivity().getDataString());

        page.findViewById(R.id.iShare_App).performClick();
        assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), new ResolveInfo());
        page.findViewById(R.id.iShare_App).performClick();
        String text = shadowOf(page).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must start with the app name and end with the listing id of this
        // package.
        assertTrue(text.startsWith(page.getString(R.string.app_name)) && text.endsWith("id=" + page.getPackageName()));
    }
}
