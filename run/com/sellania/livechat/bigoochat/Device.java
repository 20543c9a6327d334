/*
 * Runs the app inside Robolectric as a text session. run() launches the first activity, then reads
 * one command per input line, sends it to tap, type, permission, pick, back or waitFor, and prints
 * screen() after each. Every action ends in settle(), which idles the main looper and keeps the
 * activity stack matched to what the app started or finished. The stack, requestCodes, players,
 * picker, handledPermission and lastToast fields are shared state that the commands and screen()
 * read and change. top() is the last controller's activity, and dialog(), views() and screen()
 * look only at it and its latest shown dialog.
 */
package com.sellania.livechat.bigoochat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The device's part under Robolectric: starts the app as Android would (the Application, then the launcher or the
 * activity named by the first argument), shows the screen as text and acts as a user from lines on standard input:
 * tap ID|TEXT [N], type ID TEXT, grant, deny, pick FILE (answers a picker), back, wait [SECONDS], quit. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
    /**
     * Controllers in launch order, with the last one as the shown activity; launch pushes entries
     * and settle() pops finished ones.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Holds the request code each activity was started with, keyed by identity; -1 means no result
     * was asked for, so settle() hands nothing back to the caller.
     */
    public final Map<Activity, Integer> requestCodes = new IdentityHashMap<>();
    /**
     * VideoViews that play() has already given a player, so later settle() rounds never start a
     * second one for the same view.
     */
    public final Map<VideoView, MediaPlayer> players = new IdentityHashMap<>();
    /**
     * The permission request last answered; it is compared by identity so the request still
     * reported as latest is neither listed nor answered again.
     */
    public Object handledPermission;
    /**
     * An implicit content request waiting for an answer: settle() sets it and pick() clears it.
     */
    public ShadowActivity.IntentForResult picker;
    /**
     * The toast text already printed, compared by reference so one toast is shown in only one
     * screen.
     */
    public CharSequence lastToast;

    /**
     * The first argument reaches run() through a system property, because JUnit creates the Device
     * itself and passes no arguments; the exit code is 0 only when the run had no failures.
     */
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("device.start", args[0]);
        // runClasses goes through the Robolectric runner named on the class, so run() executes
        // inside Robolectric's Android environment.
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Resolves the start name: a dotted name is taken as a full class name, StartActivity2
        // lives in the livevideocall package, and any other bare name lives in chat.view.ui. For
        // example 'LoginActivity' becomes ...streamvideocall.chat.view.ui.LoginActivity, and no
        // argument gives StartActivity2.
        String start = System.getProperty("device.start", "StartActivity2");
        launch(new Intent(RuntimeEnvironment.getApplication(), Class.forName(start.contains(".") ? start
                : "com.sellania.livechat.bigoochat.streamvideocall." + (start.equals("StartActivity2") ? "livevideocall." : "chat.view.ui.") + start)));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print(screen() + "> ");
        // Stops at end of input or at a 'quit' line; run() then returns normally and JUnit counts
        // the run as successful.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // Splits into at most three words so the text of 'type ID TEXT' keeps its spaces, e.g.
            // 'type et_message hi there' gives [type, et_message, hi there].
            String[] w = line.trim().split(" ", 3);
            try {
                switch (w[0]) {
                    // N counts matches from 0; a missing ID or a non-number N throws a
                    // RuntimeException, which the catch below prints.
                    case "tap": tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
                    case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "grant": case "deny": permission(w[0].equals("grant")); break;
                    case "back": back(); break;
                    // Takes the whole rest of the line instead of w[1] so that a path containing
                    // spaces stays in one piece.
                    case "pick": pick(line.trim().substring(4).trim()); break;
                    // With no number it waits one second.
                    case "wait": waitFor(w.length > 1 ? Double.parseDouble(w[1]) : 1); break;
                    case "": break;
                    default: System.out.println("commands: tap ID|TEXT [N], type ID TEXT, grant, deny, pick FILE, back, wait [SECONDS], quit");
                }
            } catch (RuntimeException e) {
                // A failing command, such as a view that is not shown or a bad number, is printed,
                // and the loop goes on; the screen is still reprinted.
                System.out.println("! " + e);
            }
            System.out.print(screen() + "> ");
        }
    }

    /** Media plays with a set duration (3 s), so prepared and completion listeners run. */
    public Device() {
        // Every data source gets a 3000 ms duration and no preparation delay, so a prepared player
        // reaches completion once the looper clock has moved 3 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    public Activity top() {
        // Null once every activity has closed; screen() then reports the app as closed.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Starts an activity with -1 as its code, so its result is never delivered anywhere.
     */
    public <T extends Activity> T launch(Intent intent) {
        return launch(intent, -1);
    }

    <T extends Activity> T launch(Intent intent, int requestCode) {
        // Stops the previous top first, as Android does before showing a new activity; settle()
        // restarts and resumes it when the new one finishes.
        if (top() != null) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(classOf(intent), intent);
        stack.add(c);
        // Keyed by the instance, which exists before setup(), so settle() can find the code when
        // this activity finishes.
        requestCodes.put(c.get(), requestCode);
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        c.setup();
        // Handles whatever creation posted or started; that can launch more activities, so the
        // returned activity need not be the top afterwards.
        settle();
        // The cast is unchecked, so a caller's wrong type T only fails at the caller's own use as
        // a ClassCastException.
        @SuppressWarnings("unchecked") T a = (T) c.get();
        return a;
    }

    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Needs an intent that names a component; settle() checks for one before calling
            // launch.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so that launch needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Runs posted work, opens each activity the app starts, closes finished ones handing their results back. */
    public void settle() {
        // Each round handles at most one event and then starts again. The call ends after 50
        // rounds or on the fourth round in which nothing happened. quiet is never reset, so quiet
        // rounds count across the whole call, not only in a row.
        for (int round = 0, quiet = 0; round < 50; round++) {
            // Runs all main-looper work that is due now without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric records started activities instead of opening them; each round takes one
            // from the top activity.
            ShadowActivity.IntentForResult next = top() == null ? null : shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                // Intents with a component become real activities with their own request code. An
                // implicit intent with a request code becomes the picker, unless it is the
                // permission request that permission() answers. Any other implicit intent is
                // dropped.
                if (next.intent.getComponent() != null) launch(next.intent, next.requestCode);
                else if (next.requestCode >= 0 && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) picker = next;
                continue;
            }
            Activity top = top();
            // Only a finished top is closed here with its result; finished activities lower down
            // are dropped further below without a result.
            if (top != null && top.isFinishing()) {
                // Removed before the caller is looked up, so top() now gives the activity beneath.
                stack.remove(stack.size() - 1).pause().stop().destroy();
                Activity caller = top();
                // When the last activity finishes, the stack is left empty and screen() reports
                // the closed app.
                if (caller != null) {
                    int code = requestCodes.remove(top);
                    // A non-negative code hands the finished activity's result code and intent to
                    // the caller before the caller resumes, which matches Android's order of
                    // onActivityResult before onResume.
                    if (code >= 0) shadowOf(caller).callOnActivityResult(code, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                    // restart() then resume() brings the caller back from the stopped state in
                    // which launch left it.
                    stack.get(stack.size() - 1).restart().resume();
                }
                continue;
            }
            // Finished activities below the top leave the stack here, and their callers receive no
            // result.
            if (stack.removeIf(c -> c.get().isFinishing() && c.get() != top)) continue;
            // New players count as an event, so the next round's idle runs their prepared
            // callbacks.
            if (play()) continue;
            // With no events at all, rounds 0 to 3 are quiet: the call returns on round 3 after
            // three pauses of 30 ms.
            if (quiet++ == 3) return;
            LockSupport.parkNanos(30_000_000); // lets background work (loaders, storage, remote config) post its results
        }
    }

    /** Starts a media player for each shown VideoView that was given a video and listeners. */
    boolean play() {
        boolean started = false;
        // views(null) holds only the shown views of the dialog and the top activity, so a video in
        // a lower activity or under a hidden parent gets no player.
        for (View v : views(null)) {
            // A view keeps its first player, because entries are never removed from players.
            if (!(v instanceof VideoView) || players.containsKey(v)) continue;
            VideoView video = (VideoView) v;
            String uri = shadowOf(video).getVideoURIString();
            MediaPlayer.OnPreparedListener prepared = shadowOf(video).getOnPreparedListener();
            // Skips the view until the app has given both a URI and an OnPreparedListener; a later
            // settle() round checks it again.
            if (uri == null || prepared == null) continue;
            MediaPlayer mp = new MediaPlayer();
            // Recorded before setDataSource, so a view whose source throws is not tried again in
            // later rounds.
            players.put(video, mp);
            try {
                mp.setDataSource(uri);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // Runs the app's prepared listener and then starts playback, so completion follows
            // once 3 s of looper time pass, e.g. after 'wait 3'.
            mp.setOnPreparedListener(p -> { prepared.onPrepared(p); p.start(); });
            MediaPlayer.OnCompletionListener completed = shadowOf(video).getOnCompletionListener();
            // Completion reaches the app only while the video's context is the top activity, so a
            // video behind another screen does not fire it.
            mp.setOnCompletionListener(p -> { if (completed != null && top() == video.getContext()) completed.onCompletion(p); });
            // Preparation completes on the main looper, so the next idle in settle() delivers
            // onPrepared.
            mp.prepareAsync();
            started = true;
        }
        return started;
    }

    public void waitFor(double seconds) {
        // Moves the main looper's clock forward and runs everything that becomes due on the way;
        // e.g. 2.5 seconds gives 2500 ms, and fractions of a millisecond are dropped by the cast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        settle();
    }

    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it is showing and its context unwraps to
        // the top activity.
        return d != null && d.isShowing() && activityOf(d.getContext()) == top() ? d : null;
    }

    static Activity activityOf(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The shown views of the top dialog (if any) and of the top activity, in order; id null for all. */
    public List<View> views(String id) {
        List<View> out = new ArrayList<>();
        Dialog d = dialog();
        // The dialog is searched first, so an index N counts the dialog's matches before the
        // activity's.
        if (d != null) collect(d.getWindow().getDecorView(), id, out);
        if (top() != null) collect(top().getWindow().getDecorView(), id, out);
        return out;
    }

    void collect(View v, String id, List<View> out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Matches by resource entry name or, for any TextView (buttons and edit fields included),
        // by its exact text, so 'tap Send' finds a button labelled Send. A parent is added before
        // its children.
        if (id == null || id.equals(idName(v)) || v instanceof TextView && id.equals(((TextView) v).getText().toString())) out.add(v);
        // Visits children in index order, which gives the depth-first order that N counts in.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    static String idName(View v) {
        try {
            // An id of 0 or below gives null; an id with no resource entry makes the lookup throw,
            // and that also gives null.
            return v.getId() <= 0 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public View view(String id, int n) {
        List<View> found = views(id);
        // N counts from 0, so 'tap item 2' needs at least three matches.
        if (found.size() <= n) throw new IllegalArgumentException("no view " + id + (n > 0 ? " " + n : "") + " on screen");
        return found.get(n);
    }

    /** Taps the view with that id name (or text), as a touch does: the nearest one that handles clicks. */
    public void tap(String id, int n) {
        View v = view(id, n);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    public void type(String id, String text) {
        ((EditText) view(id, 0)).setText(text);
        settle();
    }

    /** Answers the top activity's pending permission request. */
    public void permission(boolean grant) {
        // Reads the last request recorded for the top activity only; requests from activities
        // below are not seen.
        ShadowActivity.PermissionsRequest r = shadowOf(top()).getLastRequestedPermission();
        if (r == null || r == handledPermission) throw new IllegalStateException("no permission request pending");
        // Marked answered before the callback runs, so screen() stops listing the request even if
        // the callback throws.
        handledPermission = r;
        // Granting also records the permissions on the application, so later permission checks
        // pass; denying records nothing.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Calls the activity's callback directly with one result per requested permission, all
        // with the same value.
        top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        settle();
    }

    /** Answers the app's pending request for content (a picture picker) with that file. */
    public void pick(String path) {
        if (picker == null) throw new IllegalStateException("no picker open");
        // The result goes to whichever activity is on top now, as a file URI of the given path;
        // the path is not checked.
        shadowOf(top()).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new java.io.File(path))));
        // Cleared after delivery, so a second pick without a new request throws.
        picker = null;
        settle();
    }

    public void back() {
        Dialog d = dialog();
        // A shown dialog of the top activity takes the back press instead of the activity.
        if (d != null) d.onBackPressed();
        else top().onBackPressed();
        // An activity that finishes on back is popped here, and its result goes back to its
        // caller.
        settle();
    }

    /** What the screen shows: the activity, a dialog, each shown view with an id or text, the latest toast. */
    public String screen() {
        StringBuilder s = new StringBuilder();
        // Returns early on an empty stack, because every later step needs top().
        if (top() == null) return "(the app has closed)\n";
        Dialog d = dialog();
        // Prints the dialog's content before the activity's, the same order in which views()
        // searches.
        if (d != null) print(d.findViewById(android.R.id.content), s.append("[dialog]\n"));
        print(top().findViewById(android.R.id.content), s.append("== ").append(top().getClass().getSimpleName()).append('\n'));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // A toast is printed only the first time; it stays the latest toast until the app shows
        // another.
        if (toast != null && toast != lastToast) s.append("[toast] ").append(toast).append('\n');
        lastToast = toast;
        if (picker != null) s.append("[picker] ").append(picker.intent.getAction()).append(' ').append(picker.intent.getType()).append('\n');
        // The request stays listed until permission() answers it.
        if (shadowOf(top()).getLastRequestedPermission() != null && shadowOf(top()).getLastRequestedPermission() != handledPermission)
            s.append("[permission request] ").append(Arrays.toString(shadowOf(top()).getLastRequestedPermission().requestedPermissions)).append('\n');
        return s.toString();
    }

    void print(View root, StringBuilder s) {
        // Counts repeats of each id name inside this root so the printed suffix is the index, e.g.
        // three 'item' views print as item, item 1 and item 2; this equals tap's N when no dialog
        // shares the id.
        Map<String, Integer> seen = new java.util.HashMap<>();
        for (View v : viewsUnder(root)) {
            String id = idName(v);
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
            // Skips the content frame itself and any view with neither an id name nor text, such
            // as a plain layout.
            if (v.getId() == android.R.id.content || id == null && (text == null || text.isEmpty())) continue;
            int n = id == null ? 0 : seen.merge(id, 1, Integer::sum) - 1;
            s.append("  ").append(id == null ? "-" : id + (n > 0 ? " " + n : "")).append(" (").append(v.getClass().getSimpleName()).append(')');
            if (text != null) s.append(" \"").append(text).append('"');
            // An empty EditText shows its hint instead; text is never null here, because an
            // EditText is a TextView.
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) s.append(" hint \"").append(((EditText) v).getHint()).append('"');
            s.append('\n');
        }
    }

    List<View> viewsUnder(View root) {
        List<View> out = new ArrayList<>();
        // Calls collect with no filter, so hidden subtrees are left out of the printed screen as
        // well.
        collect(root, null, out);
        return out;
    }
}
