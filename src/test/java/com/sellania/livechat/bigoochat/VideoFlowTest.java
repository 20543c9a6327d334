/*
 * Robolectric tests that walk the app's screens as a user would, through the Device helper d. They
 * open an activity, tap or type into views found by id or text, and then check which activity is
 * on top, which texts and preferences were set, and how many interstitials opened. Before every
 * test, Flow points the stub database and remote config at sample files, clears AdManager's shown
 * flags, and hooks the interstitial callback so each of its b() calls is counted in ads. A test
 * that needs other data calls db or videoDb before it opens the screen. UserPrefs and AdManager
 * are reached through getInstance and are shared by all code under test.
 */
package com.sellania.livechat.bigoochat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellania.livechat.bigoochat.streamvideocall.common.AdManager;
import com.sellania.livechat.bigoochat.streamvideocall.common.InterstitialCallback;
import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;
import com.sellania.livechat.bigoochat.streamvideocall.inapp.AdsDialog;
import com.sellania.livechat.bigoochat.streamvideocall.livevideocall.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared setup: sample data, a counter of opened interstitials, short ways to look at the screen. */
abstract class Flow {
    /** A picture path: Robolectric decodes any file into a placeholder bitmap. */
    static final String IMG = "pictures/kim.png";
    final Device d = new Device();
    /**
     * JUnit makes a new instance for each test, so this count always starts at 0 and covers only
     * the current test.
     */
    int ads;

    @Before
    public void setUp() {
        // setUp runs before every test, so these lines also undo any path a previous test set with
        // db().
        System.setProperty("stub.database.file", "stubs/sample-database.json");
        System.setProperty("stub.remoteconfig.file", "stubs/sample-remote-config.json");
        AdManager m = AdManager.getInstance();
        // AdManager comes from getInstance, so its flags are reset here so that no earlier test
        // can leave them set.
        m.adShown = m.adShowing = false;
        // Each call of b on this callback adds one to ads. Tests compare ads with the number of
        // interstitials a step should open, for example 2 after both buttons in job8.
        m.interstitialAd.c(new InterstitialCallback(m) {
            @Override
            public void b() {
                ads++;
            }
        });
    }

    Activity open(Class<?> c) {
        return d.launch(new Intent(RuntimeEnvironment.getApplication(), c));
    }

    String top() {
        // This is null once no activity is left, which job11 and job15 assert after their last
        // screen closes.
        return d.top() == null ? null : d.top().getClass().getSimpleName();
    }

    String text(String id) {
        // The index 0 takes the first view that matches. A view that is not a TextView throws
        // ClassCastException.
        return ((TextView) d.view(id, 0)).getText().toString();
    }

    /** The text once set: remote config is fetched off the main thread. */
    String awaited(String id) throws InterruptedException {
        // This polls at most 400 times with 5 ms sleeps, about 2 s, and settles d after each
        // sleep. If the text is still empty, the empty text is returned, so the assertion that
        // follows fails showing "".
        for (int i = 0; i < 400 && text(id).isEmpty(); i++) {
            Thread.sleep(5);
            d.settle();
        }
        return text(id);
    }

    boolean on(String idOrText) {
        return !d.views(idOrText).isEmpty();
    }

    static String pref(String key) {
        // This gives null for a key that was never written, which tells it apart from the "" that
        // job4 saves.
        return UserPrefs.getInstance().prefs.getString(key, null);
    }

    static void put(String key, String value) {
        // commit writes synchronously, so the value is there for the code under test as soon as
        // this returns.
        UserPrefs.getInstance().prefs.edit().putString(key, value).commit();
    }

    static void premium() {
        put("key_premium", "buy");
    }

    static void db(String json) throws Exception {
        File f = File.createTempFile("data", ".json");
        f.deleteOnExit();
        Files.write(f.toPath(), json.getBytes());
        // This replaces the sample path from setUp for the current test only. The temp file itself
        // is deleted only when the JVM exits.
        System.setProperty("stub.database.file", f.getPath());
    }

    /** A database whose video keys all hold the same entry, so the random pick shows a known one. */
    static void videoDb() throws Exception {
        StringBuilder s = new StringBuilder("{\"video\":{");
        // Keys run from 1 to 98, and a comma comes before every key after the first: i=1 appends
        // "1":{...} and i=2 appends ,"2":{...}.
        for (int i = 1; i < 99; i++)
            s.append(i > 1 ? ",\"" : "\"").append(i).append("\":{\"name\":\"Kim\",\"country\":\"India\",\"gender\":\"Female\",\"urlImage\":\"")
                    .append(IMG).append("\",\"urlVideo\":\"file:///v.mp4\"}");
        // The two closing braces end the video object and the root object.
        db(s.append("}}").toString());
    }

    /** Waits for the image loader and shows what it loaded. */
    boolean shows(String id) throws Exception {
        // get() blocks until the empty task submitted to LOADER has run. Only then does settle run
        // and the drawable get read.
        c.c.a.c_2.LOADER.submit(() -> { }).get();
        d.settle();
        return ((ImageView) d.view(id, 0)).getDrawable() != null;
    }
}

@RunWith(RobolectricTestRunner.class)
public class VideoFlowTest extends Flow {
    @Test
    public void job1_appStartSetsUpAdsPrefsAndDatabase() {
        AdManager m = AdManager.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), m.context);
        // nativeAd is cleared here, so the assertion below passes only if pending work run by
        // settle sets a native ad again.
        m.nativeAd = null;
        d.settle();
        assertTrue(m.interstitialAd.b());
        assertEquals("Ad", m.nativeAd.a);
        // assertSame passes only if UserPrefs holds the very instance the application returns for
        // the "callgirl" preferences in mode 0.
        assertSame(RuntimeEnvironment.getApplication().getSharedPreferences("callgirl", 0), UserPrefs.getInstance().prefs);
        assertTrue(c.e.d.r.i_2.b().b.h);
    }

    @Test
    public void job2_startShowsNativeAdThenOpensSelectVideoAfterAnAd() {
        open(StartActivity2.class);
        assertTrue(on("Ad"));
        d.tap("start", 0);
        // One tap must open exactly one interstitial before the next screen shows.
        assertEquals(1, ads);
        assertEquals("SlectVideoActivity", top());
    }

    @Test
    public void job3_selectVideoFreeOpensNameGenderAfterAdPremiumOpensAdsDialog() {
        open(SlectVideoActivity.class);
        d.tap("free", 0);
        assertEquals(1, ads);
        assertEquals("NameGenderActivity", top());
        // Going back returns to SlectVideoActivity, so the second button is tapped on the same
        // screen.
        d.back();
        d.tap("premium", 0);
        assertEquals("AdsDialog", top());
    }

    @Test
    public void job4_nameGenderShowsSavedNameAndSavesTypedOne() {
        put("key_save_icon", "Bob");
        open(NameGenderActivity.class);
        assertEquals("Bob", text("edt_name"));
        // The field is cleared before continuing, so the saved value must become "" rather than
        // keep "Bob".
        d.type("edt_name", "");
        d.tap("img_continue", 0);
        assertEquals("", pref("key_save_icon"));
        assertEquals(1, ads);
        assertEquals("SelectGenderActivity", top());
    }

    int bg(String id) {
        // Robolectric's shadow gives the id of the drawable resource the background was created
        // from, so the select and unselect images can be compared by id.
        return shadowOf(d.view(id, 0).getBackground()).getCreatedFromResId();
    }

    @Test
    public void job5_selectGenderSwapsBackgroundsFemaleAsksPremiumContinueAsksMic() {
        open(SelectGenderActivity.class);
        // ll_male and ll_all swap backgrounds: selecting one shows ic_unselect on the other.
        d.tap("ll_male", 0);
        assertEquals(R.drawable.ic_select, bg("ll_male"));
        assertEquals(R.drawable.ic_unselect, bg("ll_all"));
        d.tap("ll_all", 0);
        assertEquals(R.drawable.ic_unselect, bg("ll_male"));
        assertEquals(R.drawable.ic_select, bg("ll_all"));
        d.tap("ll_female", 0);
        assertEquals("AdsDialog", top());
        d.back();
        d.tap("img_continue", 0);
        assertEquals("MicroPhonePermission", top());
    }

    @Test
    public void job6_7_permissionScreensAskShowCheckAndMoveOn() {
        open(MicroPhonePermission.class);
        // The loop starts on MicroPhonePermission, which leads to CameraPermissionActivity. Its
        // second pass acts on that screen, which leads to FreeMainActivity.
        for (String next : new String[] {"CameraPermissionActivity", "FreeMainActivity"}) {
            // a is read before the tap, so the check mark is tested on the screen that asked, even
            // after the next screen is on top.
            Activity a = d.top();
            d.tap("img_continue", 0);
            d.permission(true);
            assertEquals(View.VISIBLE, a.findViewById(R.id.check).getVisibility());
            assertEquals(next, top());
        }
    }

    @Test
    public void job8_freeMainButtonsOpenMain() {
        open(FreeMainActivity.class);
        d.tap("btn1", 0);
        assertEquals("MainActivity", top());
        d.back();
        d.tap("btn2", 0);
        assertEquals("MainActivity", top());
        // There were two taps with one interstitial each.
        assertEquals(2, ads);
    }

    @Test
    public void job9_16_mainListsImagesAndOpensVideoSettingsProfiles() {
        put("key_save_icon", "Bob");
        open(MainActivity.class);
        // These three rows come from the sample database set in setUp.
        assertTrue(on("Ana, Spain") && on("Mia, Brazil") && on("Lea, Italy"));
        d.tap("starts", 0);
        assertEquals(1, ads);
        assertEquals("NewPlayActivity", top());
        d.back();
        d.tap("male", 0);
        // The name comes from the key_save_icon value put at the start of this test.
        assertEquals("Name: Bob", text("name"));
        d.back();
        d.tap("prm", 0);
        assertEquals("HoneyActivity", top());
    }

    // a closed list no longer takes the database's changes
    @Test
    public void closedListsStopListening() {
        MainActivity main = (MainActivity) open(MainActivity.class);
        // Both screens are closed with back before the writes below. Their lists must therefore
        // keep the three items they showed.
        d.back();
        HoneyActivity honey = (HoneyActivity) open(HoneyActivity.class);
        d.back();
        c.e.d.r.f_2 root = c.e.d.r.i_2.b().c();
        root.i("images/z").k(java.util.Map.of("name", "Kai"));
        root.i("profile/z").k(java.util.Map.of("name", "Kai"));
        d.settle();
        assertEquals(3, main.items.size());
        assertEquals(3, honey.items.size());
    }

    @Test
    public void job10_themeChoiceIsSavedAndDialogNoLongerOpens() {
        open(MainActivity.class);
        d.waitFor(2);
        d.tap("Dark", 0);
        assertEquals("dark", pref("key_save_theme"));
        // Tapping Dark saves "dark" and closes the dialog. Opening the screen again must not show
        // the dialog, because the choice is saved.
        assertNull(d.dialog());
        open(MainActivity.class);
        d.waitFor(2);
        assertNull(d.dialog());
    }

    @Test
    public void job11_videoShowsEntryChargesCoinsAndNextOpensAnother() throws Exception {
        videoDb();
        open(StreamVideoActivity.class);
        // The name is followed by three copies of the same surrogate-pair character.
        assertEquals("Kim \uD83D\uDC96\uD83D\uDC96\uD83D\uDC96", text("name1"));
        assertEquals("India", text("country1"));
        assertEquals("Female", ((TextView) d.top().findViewById(R.id.gender)).getText().toString());
        assertTrue(shows("avatar1"));
        // tvcoin shows 95 on the first video. After rlNext opens the second, key_save_round holds
        // 90, five less per video.
        assertEquals("95", text("tvcoin"));
        assertFalse(on("rlthumb"));
        assertTrue(on("camera_view"));
        NewPlayActivity first = (NewPlayActivity) d.top();
        assertEquals(1, first.cameraView.camera);
        d.tap("rlNext", 0);
        // After rlNext, the first screen's camera value goes from 1 to -1 while the next screen
        // takes the top.
        assertEquals(-1, first.cameraView.camera);
        assertEquals("1", pref("key_step"));
        assertNotSame(first, d.top());
        assertEquals("90", pref("key_save_round"));
        d.waitFor(3);
        // key_step goes from 1 to 2 after waiting on the second video.
        assertEquals("2", pref("key_step"));
        d.tap("rlclose", 0);
        assertNull(top());
        // The video data is changed after every screen has closed, so the first screen's text must
        // stay as it was.
        c.e.d.r.i_2.b().c().i("video").k(null);
        d.settle();
        assertEquals("India", ((TextView) first.findViewById(R.id.country1)).getText().toString());
    }

    @Test
    public void job12_13_profilesOpenInfoWhoseLockedChatOpensLogin() {
        open(HoneyActivity.class);
        assertTrue(on("Eva, Japan") && on("Ivy, Peru"));
        d.tap("Zoe, Kenya", 0);
        assertEquals("Zoe", text("name"));
        assertEquals("Age: 27", text("year"));
        assertEquals("Travel", text("plove"));
        d.tap("chat", 0);
        assertEquals("LoginActivity", top());
    }

    @Test
    public void job13_openInfoShowsImageChatAndVideoCallAskPremium() throws Exception {
        // The screen gets the name and the picture only through these extras.
        d.launch(new Intent(RuntimeEnvironment.getApplication(), infoctivity.class).putExtra("name", "Eva").putExtra("image", IMG));
        assertTrue(shows("thumb"));
        d.tap("chat", 0);
        assertEquals("AdsDialog", top());
        d.back();
        d.tap("videocall", 0);
        assertEquals("AdsDialog", top());
    }

    @Test
    public void job14_storyPlaysWithItsEntryAndClosesAtTheEnd() throws Exception {
        // The database has a single images entry, so only Ana is listed and tapped.
        db("{\"images\":{\"a\":{\"name\":\"Ana\",\"country\":\"Spain\",\"image\":\"" + IMG + "\",\"url\":\"file:///s.mp4\"}}}");
        open(MainActivity.class);
        d.tap("Ana, Spain", 0);
        assertEquals("Ana", text("name"));
        assertEquals("Spain", text("country"));
        assertTrue(shows("avatar"));
        assertFalse(on("pro"));
        d.waitFor(3);
        assertEquals("MainActivity", top());
    }

    @Test
    public void job15_adsDialogShowsUsersPricesCyclesTitlesBackShowsAdAndCloses() throws Exception {
        // This is set before the dialog opens, because c_2 reads stub.billing.file on every price
        // query.
        System.setProperty("stub.billing.file", "stubs/sample-billing.json");
        open(AdsDialog.class);
        // number is filled off the main thread, so it is polled rather than read at once.
        assertEquals("12,345", awaited("number"));
        assertEquals("$4.99", text("priceMonth"));
        assertEquals("$29.99", text("priceYear"));
        assertTrue(on("Enjoy Azur without ads"));
        d.waitFor(3);
        assertTrue(on("User the back camera without limits"));
        // Back must open one interstitial and also close the dialog, which leaves no activity on
        // top.
        d.back();
        assertEquals(1, ads);
        assertNull(top());
    }
}
