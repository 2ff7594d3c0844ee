/*
 * Drives the app under Robolectric from a semicolon-separated list of steps and prints what each
 * screen shows. start resolves the launcher activity and opens it. Each step then goes through
 * act, which changes preferences, views, dialogs or permissions on the front activity, and through
 * settle, which runs the main looper until a round starts no activity and creates no speech
 * engine. Activities live on a stack of controllers whose head is the screen in front: open pauses
 * and stops the old head, and settle pops finished ones. print lists the visible text, images,
 * dialog and last spoken text, then the notes gathered while acting.
 */
package com.google.android.apps.gazetracking.looktospeak;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.biv;

/**
 * Starts the app as Android would: the manifest's launcher activity, the main looper running, and
 * the activities it starts. Steps given in -Dsteps="step;step" act as a user; after each the
 * screen is printed. Steps: camera (the permission is granted in the system settings),
 * left=a|b and right=a|b (stored phrases), pref:key=value, tap:viewId, touch (the screen's centre), text:Label, row:Label (the row showing it),
 * pick:Label (a dialog list item), seek:N (the shown slider), type:viewId=text, keys:viewId=text (key by key),
 * drag:Label=Other (a row dragged by btn_drag onto another row), swipe:viewId (a finger drawn up the list), grant,
 * deny, ok (the dialog's button), restart (the app is closed and started again), back, menu:itemId, up, drawer (opens it), nav:itemId, wait:ms, eyes:lost|found,
 * frames:N:left|right|up|blank.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the started activities, newest at the head: push and peek work on the same
     * end, so top() is the activity opened last.
     */
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Number of deny steps so far; only the first makes the app see that a rationale should be
     * shown.
     */
    private int denials;
    /**
     * Saved by start so that the restart step can launch the same activity again.
     */
    private Intent launcher;
    /**
     * Lines produced while acting or settling; print adds them below the screen dump and then
     * clears them, so each appears once.
     */
    private final List<String> notes = new ArrayList<>();
    /**
     * Speech engines already given a successful onInit; settle uses the set so each engine is
     * answered only once.
     */
    private final java.util.Set<TextToSpeech> speechEngines = new java.util.HashSet<>();

    @Test
    public void start() throws Exception {
        // Only launcher activities in this app's package are asked for; the first match is opened
        // below.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String steps = System.getProperty("steps", "");
        // The camera permission is granted before anything starts, so the first activity already
        // finds it granted; the step itself is skipped in the loop below.
        for (String step : steps.split(";")) if (step.equals("camera")) shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // The local intent gets the resolved class name and is kept in the field for the restart
        // step.
        this.launcher = launcher.setClassName(app, info.activityInfo.name);
        open(launcher);
        print("start");
        for (String step : steps.split(";")) {
            // An empty property splits into one empty string, which is skipped, so with no steps
            // only the start screen is printed.
            if (step.isEmpty() || step.equals("camera")) continue;
            // Every step is followed by settle, so the printed screen is the one reached after
            // timers, engine start-up and new activities have run.
            act(step);
            settle();
            print(step);
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        // A head that is already finishing is destroyed and dropped; otherwise it stays on the
        // stack behind the new activity, paused and stopped.
        if (!stack.isEmpty() && stack.peek().get().isFinishing()) stack.pop().pause().stop().destroy();
        else if (!stack.isEmpty()) stack.peek().pause().stop();
        // The class is loaded from the intent's component, so only explicit intents can be opened
        // here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible before it
        // becomes the head.
        stack.push(Robolectric.buildActivity(type, intent).setup());
        // Settling here lets the new screen run its start-up work and start further activities
        // before control returns.
        settle();
    }

    private void settle() throws Exception {
        // At most 20 rounds: the first lets one second of main-looper time pass, each later one a
        // quarter second.
        for (int n = 0; n < 20; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(n == 0 ? 1000 : 250));
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            boolean engineStarted = tts != null && speechEngines.add(tts);
            // The last engine created gets a successful onInit the first time it is seen; that
            // makes the round busy, so another round follows.
            if (engineStarted) shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent without a component, such as the application-details settings intent built
            // by SettingsClickListener, opens nothing and is only recorded as a note.
            if (next != null && next.getComponent() == null) notes.add("sent: " + next);
            // Only activities of this app's package are opened; an intent for another package
            // falls through and, since next is not null, keeps the loop going for another round.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
            } else if (stack.size() > 1 && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            } else if (next == null && !engineStarted) {
                // A quiet round, with no new activity and no new engine, ends settling.
                return;
            }
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void act(String step) throws Exception {
        // Splits only at the first colon or equals sign: "pref:key=value" gives pref and
        // "key=value", "left=a|b" gives left and "a|b", and "frames:6:left" gives frames and
        // "6:left".
        String[] part = step.split("[:=]", 2);
        // Steps without an argument, such as back or ok, get an empty string.
        String arg = part.length > 1 ? part[1] : "";
        Activity activity = top();
        switch (part[0]) {
            // View ids are resolved by name at run time; find also looks in the latest dialog.
            case "tap" -> find(id(arg)).performClick();
            case "touch" -> {
                View root = activity.getWindow().getDecorView();
                // The centre of the whole window in its own coordinates; a down and an up 10 ms
                // apart at that point make a tap.
                float x = root.getWidth() / 2f, y = root.getHeight() / 2f;
                root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
            }
            // Clicks the first shown TextView, in depth-first order, whose text matches exactly.
            case "text" -> byText(activity.getWindow().getDecorView(), arg).performClick();
            case "row" -> {
                View v = byText(activity.getWindow().getDecorView(), arg);
                while (!v.isClickable()) v = (View) v.getParent();
                v.performClick();
            }
            case "pick" -> {
                android.widget.ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                // Every item whose toString matches is clicked, with its position also passed as
                // the row id.
                for (int n = 0; n < list.getCount(); n++) if (arg.equals(list.getItemAtPosition(n).toString())) list.performItemClick(null, n, n);
            }
            case "seek" -> {
                seekBar(activity.getWindow().getDecorView()).setProgress(Integer.parseInt(arg));
                // The music stream volume is read right after the change and noted, so the
                // printout shows the volume the slider left behind.
                notes.add("music volume: " + ((android.media.AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE)).getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
            }
            // Replaces the text in one call; "type:input=a=b" keeps "a=b" as the text, since only
            // the first equals sign splits.
            case "type" -> ((EditText) find(id(arg.split("=")[0]))).setText(arg.split("=", 2)[1]);
            // Appends one character at a time, so text watchers see each intermediate string,
            // unlike type.
            case "keys" -> { for (char c : arg.split("=", 2)[1].toCharArray()) ((EditText) find(id(arg.split("=")[0]))).append("" + c); }
            case "drag" -> {
                // The label's parent is taken as the row; the drag starts one pixel inside that
                // row's btn_drag handle and ends, at the same x, on the vertical centre of the
                // target row.
                View from = (View) byText(activity.getWindow().getDecorView(), arg.split("=")[0]).getParent();
                View to = (View) byText(activity.getWindow().getDecorView(), arg.split("=")[1]).getParent();
                int[] handle = new int[2], target = new int[2];
                from.findViewById(id("btn_drag")).getLocationInWindow(handle);
                to.getLocationInWindow(target);
                finger(activity, handle[0] + 1, handle[1] + 1, target[1] + to.getHeight() / 2f);
            }
            case "swipe" -> {
                View list = find(id(arg));
                int[] at = new int[2];
                list.getLocationInWindow(at);
                // From one pixel above the list's bottom edge to one pixel below its top, at its
                // horizontal centre: one upward stroke across the full height.
                finger(activity, at[0] + list.getWidth() / 2f, at[1] + list.getHeight() - 1, at[1] + 1);
            }
            case "grant", "deny" -> {
                // Answers the request the activity made last, taking its first permission.
                String permission = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
                boolean grant = part[0].equals("grant");
                if (grant) shadowOf(app).grantPermissions(permission);
                else shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, ++denials == 1);
                // The result goes straight to the activity with request code 100 and a single
                // grant or denial matching the step.
                activity.onRequestPermissionsResult(100, new String[] {permission}, new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
            }
            // Clicks the positive button of the dialog shown last.
            case "ok" -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            case "back" -> {
                // Down then up, through dispatchKeyEvent, so the activity's normal key handling
                // runs.
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            // The item is built from the id alone and handed to the activity's selection handler;
            // no menu is inflated.
            case "menu" -> activity.onMenuItemSelected(0, new RoboMenuItem(id(arg)));
            // The app bar's Up arrow reaches the activity as the item android.R.id.home.
            case "up" -> activity.onMenuItemSelected(0, new RoboMenuItem(android.R.id.home));
            case "restart" -> {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                open(launcher);
            }
            // The drawer, nav and eyes steps cast the head to MainActivity and throw a
            // ClassCastException on any other screen.
            case "drawer" -> ((MainActivity) activity).drawerLayout.openDrawer(android.view.Gravity.START);
            case "nav" -> {
                MainActivity main = (MainActivity) activity;
                // Calls the navigation view's listener directly with the item from its menu,
                // without going through the drawer's views.
                main.navView.listener.onNavigationItemSelected(main.navView.menu.findItem(id(arg)));
            }
            // Lets the main looper run for the given time; the settle that follows may add more.
            case "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
            case "eyes" -> ((MainActivity) activity).onEyeGaze(arg.equals("found"));
            case "left", "right" -> PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("key_" + part[0] + "_phrases", biv.D(List.of(arg.split("\\|")))).apply();
            case "pref" -> PreferenceManager.getDefaultSharedPreferences(app).edit().putString(arg.split("=")[0], arg.split("=", 2)[1]).apply();
            // N frames of the named kind go to the gaze engine of MainActivity or
            // OnboardingActivity; any other screen throws.
            case "frames" -> GazeFrames.feed(activity instanceof MainActivity main ? main.gazeEngine : ((OnboardingActivity) activity).gazeEngine, Integer.parseInt(arg.split(":")[0]), arg.split(":")[1]);
            // A misspelt step stops the run instead of being skipped.
            default -> throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** A finger put down at (x, y) on the screen, moved straight to (x, y2) and lifted. */
    private static void finger(Activity activity, float x, float y, float y2) {
        View root = activity.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A single move jumps straight to the end point; the down, move and up carry times 0, 10
        // and 20 ms.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y2, 0));
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // Looks in the app's ids first, then the framework's, so "list" resolves to
        // android.R.id.list when the app has no id of that name; an unknown name gives 0.
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
    }

    private View find(int id) {
        View view = top().findViewById(id);
        // The top activity is searched first, then the dialog shown last; null when neither holds
        // the id.
        if (view == null && ShadowDialog.getLatestDialog() != null) view = ShadowDialog.getLatestDialog().findViewById(id);
        return view;
    }

    private static android.widget.SeekBar seekBar(View view) {
        // Only a shown bar counts; depth-first, the first shown one wins, and null means none.
        if (view instanceof android.widget.SeekBar bar && bar.isShown()) return bar;
        if (view instanceof ViewGroup group) {
            for (int n = 0; n < group.getChildCount(); n++) {
                android.widget.SeekBar found = seekBar(group.getChildAt(n));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View byText(View view, String text) {
        // contentEquals compares characters only, so styled text still matches the plain string;
        // hidden views never match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup group) {
            for (int n = 0; n < group.getChildCount(); n++) {
                View found = byText(group.getChildAt(n), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String step) {
        Activity activity = top();
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        // A dialog is listed only while it is showing, after the activity's own views.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            lines.add("dialog:");
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), lines);
        }
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The last engine created is asked for its latest text, so this line can repeat an
        // utterance from an earlier step.
        if (tts != null && shadowOf(tts).getLastSpokenText() != null) lines.add("spoken: " + shadowOf(tts).getLastSpokenText());
        // A finishing head here is one that settle kept because nothing lay below it.
        System.out.println("== after " + step + ": " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished: no screen is left)" : ""));
        lines.addAll(notes);
        notes.clear();
        for (String line : lines) System.out.println("  " + line);
    }

    private static void collect(View view, List<String> lines) {
        // A view that is hidden or has no visible area is skipped together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView text && text.getText().length() > 0) {
            // EditText is tested before Button because both are TextViews; a disabled button is
            // marked as such.
            String kind = view instanceof EditText ? "field" : view instanceof Button ? "button" + (view.isEnabled() ? "" : " (disabled)") : "text";
            lines.add("[" + kind + "] " + text.getText());
        }
        // Images are listed only with an id and a bitmap drawable, by id name and pixel size;
        // other drawables are left out.
        if (view instanceof android.widget.ImageView image && view.getId() != View.NO_ID && image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable drawn) {
            lines.add("[image] " + view.getResources().getResourceEntryName(view.getId()) + ": " + drawn.getBitmap().getWidth() + "x" + drawn.getBitmap().getHeight());
        }
        if (view instanceof ViewGroup group) for (int n = 0; n < group.getChildCount(); n++) collect(group.getChildAt(n), lines);
    }
}
