/*
 * Checks when ads show, how the step and gate prefs move, where permissions send the user and how
 * a purchase reads, using the screen helpers, the ads count and the pref readers inherited from
 * Flow. Each case sets its starting state, such as premium, granted permissions or a preset pref,
 * before opening the first screen.
 */
package com.sellania.livechat.bigoochat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;
import com.sellania.livechat.bigoochat.streamvideocall.inapp.AdsDialog;
import com.sellania.livechat.bigoochat.streamvideocall.livevideocall.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest extends Flow {
    /**
     * Grants are added to the application and never revoked here, so they build up across calls
     * within a test.
     */
    static void grant(String... p) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p);
    }

    @Test
    public void gatesShowAnAdAndSetTheFlagThenClearItAndSkip() {
        Class<?>[] screens = {StartActivity2.class, SlectVideoActivity.class, SelectGenderActivity.class};
        String[] buttons = {"start", "free", "img_continue"}, next = {"SlectVideoActivity", "NameGenderActivity", "MicroPhonePermission"};
        for (int i = 0; i < 3; i++) {
            // Reset per screen, so the count asserted is that screen's alone.
            ads = 0;
            open(screens[i]);
            // For the first screen: the first tap shows one ad and sets key_ad_gate to "1"; after
            // back, the second tap shows none, so ads stays 1, and the flag reads "".
            for (String flag : new String[] {"1", ""}) {
                d.tap(buttons[i], 0);
                assertEquals(next[i], top());
                assertEquals(next[i], 1, ads);
                assertEquals(next[i], flag, pref("key_ad_gate"));
                d.back();
            }
        }
    }

    @Test
    public void premiumSkipsAdsAndNativeSlotAndGoesOnWherePaidScreensAsk() {
        premium();
        open(StartActivity2.class);
        assertFalse(on("my_template"));
        d.tap("start", 0);
        d.tap("premium", 0);
        d.tap("img_continue", 0);
        d.tap("ll_female", 0);
        assertEquals("MicroPhonePermission", top());
        assertEquals(0, ads);
        assertNull(pref("key_ad_gate"));
    }

    @Test
    public void stepAdvancesAndAnAdComesBeforeEveryThirdNextVideo() throws Exception {
        videoDb();
        open(StreamVideoActivity.class);
        // Four taps give steps 1, 2, "", 1 and ads 0, 0, 1, 1: the third tap clears the step and
        // brings the one ad.
        String[] steps = {"1", "2", "", "1"};
        for (int i = 0; i < 4; i++) {
            d.tap("rlNext", 0);
            assertEquals(steps[i], pref("key_step"));
            assertEquals(i < 2 ? 0 : 1, ads);
            assertEquals("NewPlayActivity", top());
        }
    }

    @Test
    public void premiumVideoSkipsTheStepAdAndCoinChargeAndClearsALeftoverThree() throws Exception {
        videoDb();
        premium();
        // A leftover step of 3 is preset to check that premium clears it to "" without showing the
        // ad it would bring.
        put("key_step", "3");
        open(StreamVideoActivity.class);
        assertEquals("NewPlayActivity", top());
        assertTrue(on("camera_view"));
        assertEquals(0, ads);
        assertEquals("", pref("key_step"));
        assertNull(pref("key_save_round"));
    }

    @Test
    public void nextScreenFollowsThePermissionsHeld() {
        open(SelectGenderActivity.class);
        String[][] held = {{}, {Manifest.permission.RECORD_AUDIO}, {Manifest.permission.CAMERA}};
        String[] next = {"MicroPhonePermission", "CameraPermissionActivity", "FreeMainActivity"};
        for (int i = 0; i < 3; i++) {
            // Nothing is revoked between rounds, so the third round holds both RECORD_AUDIO and
            // CAMERA and skips both permission screens.
            grant(held[i]);
            d.tap("img_continue", 0);
            assertEquals(next[i], top());
            d.back();
        }
    }

    @Test
    public void micScreenSkipsCameraScreenWhenCameraIsHeld() {
        grant(Manifest.permission.CAMERA);
        open(MicroPhonePermission.class);
        d.tap("img_continue", 0);
        d.permission(true);
        assertEquals("FreeMainActivity", top());
    }

    @Test
    public void deniedPermissionStaysWithoutCheck() {
        for (Class<?> c : new Class<?>[] {MicroPhonePermission.class, CameraPermissionActivity.class}) {
            Activity a = open(c);
            d.tap("img_continue", 0);
            d.permission(false);
            // The same activity stays on top, so a refusal neither moves on nor shows the check.
            assertSame(a, d.top());
            assertEquals(View.INVISIBLE, a.findViewById(R.id.check).getVisibility());
        }
    }

    @Test
    public void paidPurchaseIsReadAsPremiumEverywhere() {
        for (String sku : new String[] {"remove_ads", "buymonth"}) {
            // Reset each round so the second SKU's "buy" cannot be left over from the first.
            put("key_premium", "");
            AdsDialog a = (AdsDialog) open(AdsDialog.class);
            ((c.b.a.a.c_2) (sku.equals("remove_ads") ? a.inAppBillingClient : a.subsBillingClient)).z(sku);
            d.settle();
            assertNotSame(a, d.top());
            assertEquals(sku, "buy", app.shared.common.base.core.util.UserPrefs.instance().getPremium());
            assertEquals("buy", UserPrefs.getInstance().getUserStatus());
            assertEquals("buy", app.chat.client.core.main.prefs.UserPrefs.getInstance().getPurchase());
        }
    }

    @Test
    public void adsDialogBackShowsOneAdOnlyAndNoneForPremium() {
        // ads is never reset here: it reads 1 after each of the three backs, so only the first
        // showed an ad and the premium round showed none.
        for (int i = 0; i < 3; i++) {
            if (i == 2) premium();
            open(AdsDialog.class);
            d.back();
            assertNull(top());
            assertEquals(1, ads);
        }
    }

    @Test
    public void failedRemoteConfigFetchLeavesDefaultUserNumber() throws Exception {
        // With the stub file cleared the fetch fails, so the shown number must be the default.
        System.clearProperty("stub.remoteconfig.file");
        open(AdsDialog.class);
        assertEquals("25000", awaited("number"));
    }
}
