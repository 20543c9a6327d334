/*
 * Drives the chat screens under Robolectric, starting from SplashActivity, against stub backends
 * named by system properties: a database file, an accounts file and a storage folder. Helpers log
 * in as the sample user, read a view's text or the latest toast, poll until background work lands,
 * and read a database path through a listener. Each case taps and types through the screens, then
 * checks the activity on top, the views shown and what was stored.
 */
package com.sellania.livechat.bigoochat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.chat.profile.ChatsFragment;

import androidx.lifecycle.MutableLiveData;

import com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui.HomeActivity;
import com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui.MessageActivity;
import com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui.SplashActivity;
import com.sellania.livechat.bigoochat.streamvideocall.common.AppPreferences;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The chat (jobs 17-25) from SplashActivity, acted through the screens, on the sample data unless a case writes its own. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * A fresh folder per test, used as the storage stub's directory.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Device d = new Device();

    @Before
    public void setUp() throws Exception {
        // Set before anything is launched, so each test begins from the sample database and
        // accounts; a case may point stub.database.file elsewhere before login.
        System.setProperty("stub.database.file", "stubs/sample-database.json");
        System.setProperty("stub.auth.file", "stubs/sample-accounts.json");
        System.setProperty("stub.storage.dir", tmp.newFolder().getPath());
    }

    @After
    public void tearDown() {
        // Cleared so the settings do not leak into test classes that run later in the same JVM.
        for (String p : new String[] {"stub.database.file", "stub.auth.file", "stub.storage.dir"}) System.clearProperty(p);
    }

    void start() {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    void login() {
        start();
        d.type("et_login_email", "alice@example.com");
        d.type("et_login_password", "secret1");
        d.tap("btn_login", 0);
    }

    String top() {
        return d.top().getClass().getSimpleName();
    }

    String text(String id, int n) {
        return ((TextView) d.view(id, n)).getText().toString();
    }

    String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the background pool's work to come back to the main looper. */
    void until(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 20 ms, about two seconds; on timeout it returns quietly and the
        // caller's assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            d.waitFor(0);
        }
    }

    /** The database's value at a path, as its listener gets it. */
    Object read(String path) {
        // A one-element array, since the anonymous listener cannot assign a local variable.
        Object[] out = new Object[1];
        c.e.d.r.f_2 ref = c.e.d.r.i_2.b().d(path);
        ref.a(new c.e.d.r.t.p0(ref.a, new c.e.d.r.p() {
            public void b(c.e.d.r.a_2 s) { out[0] = s.a.l.getValue(); }
            public void a(c.e.d.r.b_2 e) { }
        }, ref.d()));
        // Lets the listener's answer be delivered before returning; if none came, the result is
        // null.
        d.waitFor(0);
        return out[0];
    }

    // job 17
    @Test
    public void splashOpensLoginAndCloses() {
        start();
        assertEquals("LoginActivity", top());
        // Only one activity remains, so the splash finished itself after opening login.
        assertEquals(1, d.stack.size());
    }

    // job 18
    @Test
    public void signInOpensChatHome() {
        login();
        assertEquals("HomeActivity", top());
        assertEquals(1, d.stack.size());
    }

    @Test
    public void loginRefusesEmptyFieldAndShowsFailedSignIn() {
        start();
        d.type("et_login_email", "alice@example.com");
        // The password is still empty here, so the first tap gets the fill-in toast and the wrong
        // password fails only on the second.
        d.tap("btn_login", 0);
        assertEquals("Please fill in every field", toast());
        d.type("et_login_password", "wrong");
        d.tap("btn_login", 0);
        assertEquals("The password is invalid or the user does not exist.", toast());
        // Both failures keep the user on LoginActivity.
        assertEquals("LoginActivity", top());
    }

    // job 19: the account, its stored record as registerUser writes it, the name read back through `username`
    @Test
    public void signUpStoresUserAndGoesOn() {
        start();
        d.tap("text_to_signup", 0);
        d.type("et_signin_username", "Dave Lee");
        d.type("et_signin_email", "dave@example.com");
        d.type("et_signin_password", "pw");
        d.tap("btn_signin", 0);
        assertEquals("HomeActivity", top());
        String uid = com.google.firebase.auth.FirebaseAuth.getInstance().f.K();
        @SuppressWarnings("unchecked") Map<String, Object> user = (Map<String, Object>) read("Users/" + uid);
        // timestamp varies per run, so it is removed and only checked to be digits before the rest
        // is compared exactly.
        assertTrue(((String) user.remove("timestamp")).matches("\\d+"));
        // search is the lowercased username: "Dave Lee" gives "dave lee".
        assertEquals(Map.of("id", uid, "username", "Dave Lee", "emailId", "dave@example.com", "imageUrl", "default",
                "bio", "Hey there!", "status", "offline", "search", "dave lee"), user);
        d.tap("Profile", 0);
        assertEquals("Dave Lee", text("tv_profile_username", 0));
    }

    @Test
    public void signUpRefusesEmptyFieldAndTakenEmailAndLinksToLogin() {
        start();
        d.tap("text_to_signup", 0);
        d.type("et_signin_email", "alice@example.com");
        d.type("et_signin_password", "pw");
        d.tap("btn_signin", 0);
        // The username is empty, which SignupClickListener refuses before any account call.
        assertEquals("Please fill in every field", toast());
        d.type("et_signin_username", "Al");
        d.tap("btn_signin", 0);
        assertEquals("The email address is already in use by another account.", toast());
        assertEquals("SignupActivity", top());
        // Gone after the failed attempt, since the result handler hides it before branching.
        assertTrue(d.views("progress_bar_signIn").isEmpty());
        d.tap("text_to_login", 0);
        assertEquals("LoginActivity", top());
    }

    // job 20
    @Test
    public void homeHoldsChatsAndProfilePages() {
        login();
        assertEquals("Bob", text("user_name_list", 0));
        d.tap("Profile", 0);
        assertEquals("Alice", text("tv_profile_username", 0));
        // The chats list is gone while Profile shows, so the pages swap rather than stack.
        assertTrue(d.views("user_name_list").isEmpty());
        d.tap("Chats", 0);
        assertEquals("Bob", text("user_name_list", 0));
    }

    // job 21: only the users of ChatList/<me> (not Alice herself), the crown on all rows but the first, the token
    @Test
    public void chatsListListedUsersCrownedAfterFirstAndStoreToken() {
        login();
        ViewGroup list = (ViewGroup) d.view("recycler_view_chat_fragment", 0);
        assertEquals(2, list.getChildCount());
        assertEquals("Bob", text("user_name_list", 0));
        assertEquals("Carol", text("user_name_list", 1));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.king).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.king).getVisibility());
        assertNull(list.getChildAt(0).findViewById(R.id.iv_status_user_list).getBackground());
        assertTrue(d.views("relative_layout_chat_fragment").isEmpty());
        // Logging in is enough to store a token for u1.
        assertNotNull(read("Tokens/u1/token"));
    }

    // a new chat list replaces the items, and the users listener and observer of the old one
    @Test
    public void chatListChangeKeepsOneItemEachAndOneUsersListener() {
        login();
        // The first fragment of the home pager is the chats page.
        ChatsFragment chats = (ChatsFragment) ((HomeActivity) d.top()).pagerAdapter.fragments.get(0);
        MutableLiveData<?> old = chats.profileViewModel.userLiveData;
        Object users = old.getValue();
        c.e.d.r.i_2.b().d("ChatList/u1/u2/id").k("u2");
        d.waitFor(0);
        // Still 2, not 4, so the new list replaced the items rather than adding to them.
        assertEquals(2, chats.chatItems.size());
        assertFalse(old.hasObservers());
        c.e.d.r.i_2.b().d("Users/u2/bio").k("Busy");
        d.waitFor(0);
        // The same object as before the bio change, so the old users listener no longer updates
        // it.
        assertSame(users, old.getValue());
        assertEquals("Carol", text("user_name_list", 1));
    }

    @Test
    public void chatsShowEmptyLayoutWithoutChatList() throws Exception {
        File db = tmp.newFile();
        // Only u2 has a chat list, so Alice, u1, has none and sees the empty layout.
        Files.writeString(db.toPath(), "{\"Users\":{\"u1\":{\"id\":\"u1\",\"username\":\"Alice\",\"imageUrl\":\"default\",\"bio\":\"b\",\"status\":\"offline\"},"
                + "\"u2\":{\"id\":\"u2\",\"username\":\"Bob\",\"imageUrl\":\"default\",\"bio\":\"b\",\"status\":\"offline\"}},\"ChatList\":{\"u2\":{\"u1\":{\"id\":\"u1\"}}}}");
        System.setProperty("stub.database.file", db.getPath());
        login();
        assertEquals(1, d.views("No chats yet").size());
        assertTrue(d.views("user_name_list").isEmpty());
    }

    // job 22
    @Test
    public void avatarOpensProfileSheet() {
        c.e.d.r.i_2.b().d("Users/u3/bio").k("Painter");
        login();
        // Index 1 is Carol's row, whose bio was set before login.
        d.tap("profile_image", 1);
        assertNotNull(d.dialog());
        assertEquals("Carol", text("tv_profile__bottom_sheet_fragment_username", 0));
        assertEquals("Painter", text("tv_profile_bottom_sheet_fragment_bio", 0));
    }

    // job 23 and its gate: the first row always, another row only after a purchase, else AdsDialog
    @Test
    public void rowOpensMessagesForFirstRowOrPurchaseElseAdsDialog() {
        login();
        d.tap("Bob", 0);
        assertEquals("MessageActivity", top());
        assertEquals("Bob", text("tv_message_username", 0));
        d.back();
        d.tap("Carol", 0);
        assertEquals("AdsDialog", top());
        // Bought while AdsDialog is open; back then returns to the list, and the same row now
        // opens messages.
        AppPreferences.getInstance().setPurchase("buy");
        d.back();
        d.tap("Carol", 0);
        assertEquals("MessageActivity", top());
        assertEquals("Carol", text("tv_message_username", 0));
    }

    // job 24: the conversation is the two users' messages only; sending stores it and both chat lists
    @Test
    public void messagesShowConversationAndSendStoresIt() {
        c.e.d.r.f_2 chats = c.e.d.r.i_2.b().d("Chats");
        // One message from Bob to Alice, which is shown, and one from Alice to Carol, which must
        // stay out of this conversation.
        chats.i("100").k(Map.of("sender", "u2", "receiver", "u1", "message", "hello"));
        chats.i("101").k(Map.of("sender", "u1", "receiver", "u3", "message", "to Carol"));
        login();
        d.tap("Bob", 0);
        d.type("et_message", "hi Bob");
        d.tap("btn_send", 0);
        ListView list = (ListView) d.view("lv_messages", 0);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) shown.add(list.getItemAtPosition(i));
        // Own messages are prefixed "You: ", so "hi Bob" shows as "You: hi Bob" after Bob's
        // "hello".
        assertEquals(List.of("hello", "You: hi Bob"), shown);
        // The input is cleared after sending.
        assertEquals("", text("et_message", 0));
        assertTrue(((Map<?, ?>) read("Chats")).containsValue(Map.of("sender", "u1", "receiver", "u2", "message", "hi Bob")));
        assertEquals("u1", read("ChatList/u2/u1/id"));
        assertEquals("u2", read("ChatList/u1/u2/id"));
        MessageActivity closed = (MessageActivity) d.top();
        d.back();
        chats.i("102").k(Map.of("sender", "u2", "receiver", "u1", "message", "later"));
        d.waitFor(0);
        // A message arriving after the screen closed leaves its list at 2, so its listener went
        // away with it.
        assertEquals(2, closed.messages.size());
    }

    // job 25: the profile shows the user, the username edit saves it (and search)
    @Test
    public void profileShowsUserAndSavesUsername() {
        login();
        d.tap("Profile", 0);
        assertEquals("Hey there!", text("tv_profile_bio", 0));
        d.tap("btn_edit_username", 0);
        // The trailing space is dropped: "Ally " is saved as "Ally" and search as "ally".
        d.type("et_user_input_bottom_sheet_fragment", "Ally ");
        d.tap("btn_save_bottom_sheet", 0);
        assertNull(d.dialog());
        assertEquals("Ally", text("tv_profile_username", 0));
        assertEquals("ally", read("Users/u1/search"));
    }

    @Test
    public void profileSavesBioAndCancelKeepsIt() {
        login();
        d.tap("Profile", 0);
        d.tap("btn_edit_bio", 0);
        d.type("et_user_input_bottom_sheet_fragment", "Busy");
        d.tap("btn_save_bottom_sheet", 0);
        assertEquals("Busy", read("Users/u1/bio"));
        assertEquals("Alice", read("Users/u1/username"));
        d.tap("btn_edit_bio", 0);
        d.type("et_user_input_bottom_sheet_fragment", "Gone");
        // Cancel closes the sheet without writing, so the bio stays "Busy".
        d.tap("btn_cancel_bottom_sheet", 0);
        assertNull(d.dialog());
        assertEquals("Busy", text("tv_profile_bio", 0));
    }

    // a picked picture is uploaded and becomes imageUrl; an unreadable one shows the failure, the dialog goes either way
    @Test
    public void pickedPictureUploadsOrFails() throws Exception {
        login();
        d.tap("Profile", 0);
        d.tap("iv_profile_image", 0);
        File picture = tmp.newFile("p.png");
        // Three known bytes let the test compare the stored copy with the original.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        pick(Uri.fromFile(picture));
        // The upload finishes on the background pool, so the test waits until imageUrl leaves
        // "default".
        until(() -> !"default".equals(read("Users/u1/imageUrl")));
        Object url = read("Users/u1/imageUrl");
        // The stored file's path comes from the URL, and its bytes must match the picked file.
        File stored = new File(Uri.parse((String) url).getPath());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(stored.toPath()));
        assertUploadDialogGone();
        ImageView avatar = (ImageView) d.view("iv_profile_image", 0);
        until(() -> stored.getPath().equals(shownPath(avatar)));
        assertEquals(stored.getPath(), shownPath(avatar));
        // A file that does not exist makes the second upload fail; the toast may be the generic
        // "Failed" or a message naming the file.
        pick(Uri.fromFile(new File(tmp.getRoot(), "missing.png")));
        until(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(toast(), toast().equals("Failed") || toast().contains("missing.png"));
        assertUploadDialogGone();
        // The failure leaves the earlier URL in place.
        assertEquals(url, read("Users/u1/imageUrl"));
    }

    void pick(Uri uri) {
        // receiveResult matches the intent the activity started, so the chooser must have been
        // opened from iv_profile_image first.
        shadowOf(d.top()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK, new Intent().setData(uri));
        d.settle();
    }

    String shownPath(ImageView v) {
        // The path the shown bitmap was decoded from, or null when the image is not a bitmap.
        return v.getDrawable() instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) v.getDrawable()).getBitmap()).getCreatedFromPath() : null;
    }

    void assertUploadDialogGone() {
        // The latest dialog must be the upload ProgressDialog, and it must be closed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
