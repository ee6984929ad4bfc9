package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.ixnevex.bravolang.englishchinesecdictionary.BravoDict;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.web.LocalWebServer;

/**
 * The host's part of a run, as Android would do it: starts the launcher activity (after DictApplication, which
 * Robolectric creates from the manifest), starts each activity the app asks for, hands results back, and acts as a
 * user's fingers (tap, type, back, menu) and eyes (the visible texts, a screenshot). It holds no logic of the app.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    /** The intents the app sent to other apps' screens (browser, store, share, mail), in order. */
    public final List<Intent> elsewhere = new ArrayList<>();

    private AppHost() {}

    /** Launches BravoDict as the launcher does, with optional extras as another app would send them. */
    public static AppHost launch(Map<String, String> extras) throws Exception {
        LocalWebServer.start();
        device();
        marshalStartedIntents();
        AppHost host = new AppHost();
        host.launchAgain(extras);
        return host;
    }

    /**
     * Launches BravoDict as launch does, but returns at once, while the app is still starting (its splash up); the
     * window is not made visible, so check views, not screen().
     */
    public static AppHost launchNoWait(Map<String, String> extras) throws Exception {
        LocalWebServer.start();
        device();
        marshalStartedIntents();
        AppHost host = new AppHost();
        // Created, started and resumed, with nothing run yet of what the app's threads post to the main looper (as
        // visible() would run): the first frame.
        host.stack.add(Robolectric.buildActivity(BravoDict.class, launcherIntent(extras)).create().start().postCreate(null).resume());
        host.requestCodes.add(-1);
        return host;
    }

    /**
     * The app is launched again on this device with launch extras: by the launcher when none of its screens is open,
     * else by another app (an explicit start in a new task), which puts a new main screen over the open ones.
     */
    public void launchAgain(Map<String, String> extras) {
        Intent intent = launcherIntent(extras);
        if (!stack.isEmpty()) {
            intent.setAction(null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.removeCategory(Intent.CATEGORY_LAUNCHER);
        }
        start(intent, -1);
        settle();
    }

    private static Intent launcherIntent(Map<String, String> extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), BravoDict.class.getName());
        for (Map.Entry<String, String> e : extras.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        return intent;
    }

    /** The user leaves the app (home button) for that long, then comes back to the same screen (recent apps). */
    public void home(long awayMillis) {
        stack.get(stack.size() - 1).pause().stop();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(awayMillis));
        stack.get(stack.size() - 1).restart().resume();
        settle();
    }

    /**
     * Launches the app on a fresh device and installs the English-Chinese dictionary the way a user does on the first
     * launch (DictSelect: Download, simplified characters; the download comes from the web stand-in): the main screen is
     * left on top.
     */
    public static AppHost launchInstalled() throws Exception {
        AppHost host = launch(new java.util.HashMap<>());
        host.tap("Download");
        host.tap("Download (");
        host.tap("Simplified Chinese");
        return host;
    }

    /**
     * Android copies an intent's extras (through a Parcel) the moment an activity is started, so the caller may reuse or
     * clear the lists it put in; Robolectric keeps the caller's objects. This does the copy at the same moment.
     */
    static void marshalStartedIntents() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().addMonitor(new android.app.Instrumentation.ActivityMonitor() {
            @Override
            public android.app.Instrumentation.ActivityResult onStartActivity(Intent intent) {
                if (intent.getExtras() == null) return null;
                android.os.Parcel p = android.os.Parcel.obtain();
                try {
                    p.writeBundle(intent.getExtras());
                    p.setDataPosition(0);
                    android.os.Bundle copy = p.readBundle(AppHost.class.getClassLoader());
                    copy.size(); // unparcel now
                    intent.replaceExtras(copy);
                } catch (RuntimeException e) {
                    // not parcelable: left as it is
                } finally {
                    p.recycle();
                }
                return null;
            }
        });
    }

    /**
     * The device as a phone has it: a user agent, mounted external storage, a connected network, a back camera (with
     * DeviceCamera's shadows); Google Play services (PlayServicesPresent), a web engine (DeviceWebView), a media player
     * (DevicePlayer) and a speech engine (DeviceSpeech) come with the shadows of robolectric.properties.
     */
    static void device() {
        DeviceCamera.install();
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Each network's type name, as a device reports it ("WIFI", "MOBILE").
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            org.robolectric.util.ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getType() == ConnectivityManager.TYPE_MOBILE ? "MOBILE" : "OTHER");
        }
    }

    public Activity top() { return stack.get(stack.size() - 1).get(); }

    /** Starts one of the app's activities over the top screen with extras, as the system or another app would. */
    public void startActivity(Class<? extends Activity> cls, Map<String, String> extras) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), cls.getName());
        for (Map.Entry<String, String> e : extras.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        start(intent, -1);
        settle();
    }

    /**
     * Another app starts one of the app's activities by its name with extras (a new task). As Android does, the start
     * is refused (SecurityException) unless the manifest exports that activity.
     */
    public void startFromOtherApp(Class<? extends Activity> cls, Map<String, String> extras) throws Exception {
        android.content.ComponentName cn = new android.content.ComponentName(RuntimeEnvironment.getApplication(), cls);
        if (!RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(cn, 0).exported) {
            throw new SecurityException("Permission Denial: " + cn.flattenToShortString() + " not exported");
        }
        Intent intent = new Intent().setComponent(cn).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> e : extras.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        start(intent, -1);
        settle();
    }

    /** Runs the main looper and waits for the app's threads until nothing changes for a while (at most 20 s). */
    public void settle() {
        long end = SystemClock.uptimeMillis() + 20_000, quietSince = -1;
        long realEnd = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < realEnd) {
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            boolean busy = !main.isIdle();
            main.idle();
            busy |= followActivities();
            busy |= !stack.isEmpty() && DeviceCamera.drawSurfaces(top().getWindow().getDecorView());
            if (busy || appThreadsAtWork() || DeviceWebView.loading()) {
                quietSince = -1;
                // only the app's threads at work: let them have the machine a moment before looking again
                if (!busy) try { Thread.sleep(10); } catch (InterruptedException e) { return; }
                continue;
            }
            if (quietSince < 0) quietSince = System.currentTimeMillis();
            if (System.currentTimeMillis() - quietSince > 600) {
                // Let timers that are due soon fire (splash timeouts, delayed posts), and a playing sound reach its end,
                // then look again.
                if (main.getNextScheduledTaskTime().toMillis() > 0
                        && (main.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis() <= 5_000 || DevicePlayer.playing())) {
                    main.idleFor(main.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                    quietSince = -1;
                    continue;
                }
                return;
            }
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
        }
    }

    /** Whether a thread other than this one is running the app's code (or the web stand-in's). */
    private static boolean appThreadsAtWork() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey() == Thread.currentThread() || !e.getKey().isAlive()) continue;
            for (StackTraceElement f : e.getValue()) {
                String c = f.getClassName();
                if (c.startsWith("com.ixnevex.") || c.startsWith("standin.")) return true;
            }
        }
        return false;
    }

    /** Starts the activities the app asked for, and closes the finished ones, handing their results back. */
    private boolean followActivities() {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) continue;
            ActivityController<? extends Activity> c = stack.remove(i);
            int req = requestCodes.remove(i);
            c.pause().stop().destroy();
            if (i > 0 && i == stack.size() && req >= 0) {
                Activity caller = stack.get(i - 1).get();
                shadowOf(caller).receiveResult(new Intent().setClassName(app, a.getClass().getName()),
                        shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            changed = true;
        }
        List<Intent> forResult = new ArrayList<>();
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            org.robolectric.shadows.ShadowActivity.IntentForResult r;
            while ((r = shadowOf(c.get()).getNextStartedActivityForResult()) != null) {
                forResult.add(r.intent);
                start(r.intent, r.requestCode);
                changed = true;
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (startedAlready(forResult, next)) continue; // Robolectric lists a start for a result in both lists
            start(next, -1);
            changed = true;
        }
        return changed;
    }

    private static boolean startedAlready(List<Intent> started, Intent intent) {
        for (int i = 0; i < started.size(); i++) {
            if (started.get(i) == intent || started.get(i).filterEquals(intent)
                    && String.valueOf(started.get(i).getExtras()).equals(String.valueOf(intent.getExtras()))) {
                started.remove(i);
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        if (android.speech.tts.TextToSpeech.Engine.ACTION_CHECK_TTS_DATA.equals(intent.getAction()) && requestCode >= 0) {
            // The device's speech engine answers its voice-data check: the voices are installed.
            shadowOf(top()).receiveResult(intent, android.speech.tts.TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
            return;
        }
        if (intent.getComponent() == null) { elsewhere.add(intent); if (requestCode >= 0 && !stack.isEmpty() && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) outside = new Object[]{top(), intent}; return; } // another app's screen (browser, store, share): not ours to show; the system's permission prompt is answered by allow or deny
        try {
            String name = intent.getComponent().getClassName();
            try { // a launcher activity-alias starts its target activity
                String target = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).targetActivity;
                if (target != null) name = target;
            } catch (Exception ignored) {
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) { // a fresh task: the earlier activities go
                while (!stack.isEmpty()) { stack.remove(stack.size() - 1).destroy(); requestCodes.remove(requestCodes.size() - 1); }
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass() == cls) {
                        while (stack.size() > i + 1) { stack.remove(stack.size() - 1).destroy(); requestCodes.remove(requestCodes.size() - 1); }
                        stack.get(i).newIntent(intent).restart().resume();
                        return;
                    }
                }
            }
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            requestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no such activity: " + intent.getComponent(), e);
        }
    }

    /** The last screen of another app asked for a result (caller, intent), if any. */
    private Object[] outside;

    /** Answers the last screen of another app that was asked for a result (a picked picture, ...), as its user would. */
    public void answerOutside(int resultCode, Intent data) {
        if (outside == null) throw new IllegalStateException("no other app's screen was asked for a result");
        Object[] o = outside;
        outside = null;
        shadowOf((Activity) o[0]).receiveResult((Intent) o[1], resultCode, data);
        settle();
    }

    // ---- fingers ----

    /**
     * Taps the view whose visible text is that text, or whose id name is that name, or the linked word of a text that is
     * that text (a grammar mistake), as a finger can: while a dialog shows, only the dialog's views; a disabled view takes
     * the tap and does nothing.
     */
    public void tap(String what) {
        View v = reach(what);
        if (v == null) throw new IllegalArgumentException("nothing to tap: " + what);
        android.text.style.ClickableSpan word = v instanceof TextView && !String.valueOf(((TextView) v).getText()).equals(what) ? linkedWord((TextView) v, what) : null;
        if (word != null) { // a finger on that word: the text's link movement hands the tap to the word's span
            if (v.isEnabled()) word.onClick(v);
            settle();
            return;
        }
        View target = v;
        while (target != null && !target.isClickable() && !(target.getParent() instanceof AdapterView)) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target != null && target.getParent() instanceof AdapterView && !target.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int pos = list.getPositionForView(target);
            if (list.isEnabled() && target.isEnabled()) list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
        } else if ((target == null ? v : target).isEnabled()) {
            (target == null ? v : target).performClick();
        }
        settle();
    }

    /** Taps the view with that visible text or id name at a point (x, y in the view's own pixels), as a finger would. */
    public void tapAt(String what, float x, float y) {
        View v = reach(what);
        if (v == null) throw new IllegalArgumentException("nothing to tap: " + what);
        long t = SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }

    /** Swipes one finger up, down, left or right over the view with that text or id name, half its size: up scrolls a list on. */
    public void swipe(String what, String direction) {
        View v = reach(what);
        if (v == null) throw new IllegalArgumentException("nothing to swipe: " + what);
        float w = v.getWidth(), h = v.getHeight(), dx = 0, dy = 0;
        switch (direction) {
            case "up": dy = -h / 4; break;
            case "down": dy = h / 4; break;
            case "left": dx = -w / 4; break;
            case "right": dx = w / 4; break;
            default: throw new IllegalArgumentException("swipe up, down, left or right");
        }
        drag(what, w / 2 - dx, h / 2 - dy, w / 2 + dx, h / 2 + dy);
    }

    /** Drags one finger over the view with that visible text or id name from (x1, y1) to (x2, y2), in its own pixels. */
    public void drag(String what, float x1, float y1, float x2, float y2) {
        View v = reach(what);
        if (v == null) throw new IllegalArgumentException("nothing to drag: " + what);
        int steps = 10;
        for (int i = -1; i <= steps + 1; i++) {
            int action = i < 0 ? android.view.MotionEvent.ACTION_DOWN : i <= steps ? android.view.MotionEvent.ACTION_MOVE : android.view.MotionEvent.ACTION_UP;
            float f = Math.max(0, Math.min(steps, i)) / (float) steps;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x1 + (x2 - x1) * f, y1 + (y2 - y1) * f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS); // a finger takes its time
        }
        settle();
    }

    /**
     * Pinches the view with that visible text or id name with two fingers about its centre, their distance going from
     * one spacing to another (pixels) in small moves: spreading them apart zooms in, closing them zooms out.
     */
    public void pinch(String what, float fromSpacing, float toSpacing) {
        View v = reach(what);
        if (v == null) throw new IllegalArgumentException("nothing to pinch: " + what);
        float cx = v.getWidth() / 2f, cy = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        android.view.MotionEvent.PointerProperties[] props = new android.view.MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) { props[i] = new android.view.MotionEvent.PointerProperties(); props[i].id = i; props[i].toolType = android.view.MotionEvent.TOOL_TYPE_FINGER; }
        int steps = 30, shift = android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        for (int i = -1; i <= steps + 2; i++) {
            float s = fromSpacing + (toSpacing - fromSpacing) * Math.max(0, Math.min(steps, i)) / steps;
            android.view.MotionEvent.PointerCoords[] at = new android.view.MotionEvent.PointerCoords[2];
            for (int k = 0; k < 2; k++) { at[k] = new android.view.MotionEvent.PointerCoords(); at[k].x = cx + (k == 0 ? -s / 2 : s / 2); at[k].y = cy; at[k].pressure = 1; at[k].size = 1; }
            int action = i < 0 ? android.view.MotionEvent.ACTION_DOWN : i == 0 ? android.view.MotionEvent.ACTION_POINTER_DOWN | (1 << shift)
                    : i <= steps ? android.view.MotionEvent.ACTION_MOVE : i == steps + 1 ? android.view.MotionEvent.ACTION_POINTER_UP | (1 << shift)
                    : android.view.MotionEvent.ACTION_UP;
            int n = i < 0 || i > steps + 1 ? 1 : 2;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, n, props, at, 0, 0, 1, 1, 0, 0, 0, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS); // fingers take their time
        }
        settle();
    }

    /**
     * The user answers the permission request the top screen made last, as the system's dialog asks it: allow, or deny
     * (after which Android tells the app to show its reason before asking again).
     */
    public void answerPermissions(boolean allow) { answerPermissions(allow, false); }

    /** The permission request last answered (the system's dialog is up while the last one asked is not answered). */
    private Object answered;

    /** Answers the system's permission dialog; denied with "don't ask again" ticked, the app is to show no rationale. */
    public void answerPermissions(boolean allow, boolean dontAskAgain) {
        Activity a = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r == null) throw new IllegalStateException("no permission was asked for");
        int[] results = new int[r.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String p = r.requestedPermissions[i];
            if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p);
            else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(p);
            shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(p, !allow && !dontAskAgain);
            results[i] = allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
        }
        answered = r;
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        c.pause(); // the system's dialog over the screen
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        c.resume();
        settle();
    }

    /**
     * Selects characters start..end of the text view with that visible text or id name and picks an item (title or id
     * name) of the selection's action menu, as the text-selection toolbar does.
     */
    public void selectText(String what, int start, int end, String item) {
        TextView tv = (TextView) reach(what);
        if (tv == null) throw new IllegalArgumentException("no text: " + what);
        tv.requestFocus(); // a long press focuses the text before the selection shows
        android.text.Selection.setSelection((android.text.Spannable) tv.getText(), start, end);
        android.view.ActionMode.Callback cb = tv.getCustomSelectionActionModeCallback();
        if (cb == null) throw new IllegalArgumentException("no selection menu: " + what);
        final Menu menu = new android.widget.PopupMenu(top(), tv).getMenu();
        final Activity activity = top();
        android.view.ActionMode mode = new android.view.ActionMode() {
            CharSequence title, subtitle;
            View custom;
            @Override public void setTitle(CharSequence t) { title = t; }
            @Override public void setTitle(int resId) { title = activity.getString(resId); }
            @Override public void setSubtitle(CharSequence t) { subtitle = t; }
            @Override public void setSubtitle(int resId) { subtitle = activity.getString(resId); }
            @Override public void setCustomView(View view) { custom = view; }
            @Override public void invalidate() { }
            @Override public void finish() { }
            @Override public Menu getMenu() { return menu; }
            @Override public CharSequence getTitle() { return title; }
            @Override public CharSequence getSubtitle() { return subtitle; }
            @Override public View getCustomView() { return custom; }
            @Override public android.view.MenuInflater getMenuInflater() { return activity.getMenuInflater(); }
        };
        if (!cb.onCreateActionMode(mode, menu)) throw new IllegalStateException("selection menu refused");
        cb.onPrepareActionMode(mode, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem it = menu.getItem(i);
            if (it.isVisible() && (item.equals(String.valueOf(it.getTitle())) || item.equals(idName(it.getItemId())))) {
                cb.onActionItemClicked(mode, it);
                cb.onDestroyActionMode(mode);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no selection menu item: " + item);
    }

    /**
     * Types text into the field with that id name (a search box gets it as its query), or into the field without an id
     * showing that hint; "": the one field without an id that a finger reaches (a dialog's, as "Type BOOKMARK to continue").
     */
    public void type(String id, String text) {
        View v = unnamedField(id);
        if (v == null && !id.isEmpty()) v = reach(id);
        if (v instanceof SearchView) ((SearchView) v).setQuery(text, false);
        else if (v instanceof androidx.appcompat.widget.SearchView) ((androidx.appcompat.widget.SearchView) v).setQuery(text, false);
        else if (v instanceof EditText) ((EditText) v).setText(text);
        else throw new IllegalArgumentException("no field: " + id);
        settle();
    }

    /** The shown field without an id that a finger reaches with that hint ("": the only one), if any. */
    private EditText unnamedField(String hint) {
        List<EditText> found = new ArrayList<>();
        unnamedFields(fingerRoot(), hint, found);
        if (hint.isEmpty() && found.size() != 1) throw new IllegalArgumentException(found.size() + " fields without an id: name one by its hint");
        return found.isEmpty() ? null : found.get(0);
    }

    private void unnamedFields(View v, String hint, List<EditText> out) {
        if (!v.isShown()) return;
        if (v instanceof EditText && idName(v.getId()).isEmpty() && (hint.isEmpty() || hint.equals(String.valueOf(((EditText) v).getHint())))) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) unnamedFields(((ViewGroup) v).getChildAt(i), hint, out);
        }
    }

    /** Presses the keyboard's action key (search, done) in the field with that id name. */
    public void enter(String id) {
        View v = reach(id);
        if (v instanceof androidx.appcompat.widget.SearchView) {
            androidx.appcompat.widget.SearchView s = (androidx.appcompat.widget.SearchView) v;
            s.setQuery(s.getQuery(), true);
        } else if (v instanceof TextView) {
            ((TextView) v).onEditorAction(((TextView) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        } else throw new IllegalArgumentException("no field: " + id);
        settle();
    }

    public void back() {
        Dialog d = dialogOnTop();
        if (d != null) d.onBackPressed();
        else if (top() instanceof ComponentActivity) ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
        else top().onBackPressed();
        settle();
    }

    /** Turns the device (portrait <-> landscape): the top screen is rebuilt, as Android does. */
    public void rotate() {
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        boolean land = c.get().getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(land ? "+port" : "+land");
        c.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        if (!c.get().getWindow().getDecorView().isAttachedToWindow()) c.visible(); // the rebuilt screen's window
        settle();
    }

    /** Presses the action bar's up (home) button. */
    public void up() {
        top().onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        settle();
    }

    /**
     * Picks the options-menu item with that title or id name, else an item of a shown action bar menu (actionItem);
     * while a selection (action mode) bar covers the action bar, or a dialog shows, an item of that bar or the dialog's.
     */
    public void menu(String what) {
        List<View> bars = actionMenus();
        Menu menu = null;
        if (dialogOnTop() == null && (bars.isEmpty() || !actionMode(bars.get(0)))) {
            menu = shadowOf(top()).getOptionsMenu();
            if (menu == null) menu = toolbarMenu(top().getWindow().getDecorView()); // a toolbar set as the action bar
        }
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            items.add(menu.getItem(i));
            if (menu.getItem(i).hasSubMenu()) { // a submenu's items (e.g. sort by ...)
                for (int j = 0; j < menu.getItem(i).getSubMenu().size(); j++) items.add(menu.getItem(i).getSubMenu().getItem(j));
            }
        }
        for (MenuItem item : items) {
            if (what.equals(String.valueOf(item.getTitle())) || what.equals(idName(item.getItemId()))) {
                top().onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item); // as the menu panel does: activity, then fragments
                settle();
                return;
            }
        }
        actionItem(what);
    }

    /**
     * Picks an item of a shown action bar menu (an action mode's bar first, a toolbar), its overflow included: while a
     * dialog shows, the dialog's.
     */
    public void actionItem(String what) {
        for (View bar : actionMenus()) {
            Menu menu = ((androidx.appcompat.widget.ActionMenuView) bar).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && (what.equals(String.valueOf(item.getTitle())) || what.equals(idName(item.getItemId())))) {
                    menu.performIdentifierAction(item.getItemId(), 0);
                    settle();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no menu item: " + what);
    }

    /** The shown action bar menus a finger reaches (a dialog's while one shows), an action mode's first: it covers the action bar. */
    private List<View> actionMenus() {
        List<View> bars = new ArrayList<>();
        actionMenus(fingerRoot(), bars);
        return bars;
    }

    private static boolean actionMode(View bar) {
        for (android.view.ViewParent p = bar.getParent(); p != null; p = p.getParent()) {
            if (p instanceof androidx.appcompat.widget.ActionBarContextView) return true;
        }
        return false;
    }

    private static void actionMenus(View v, List<View> out) {
        if (!v.isShown()) return;
        if (v instanceof androidx.appcompat.widget.ActionMenuView) out.add(actionMode(v) ? 0 : out.size(), v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) actionMenus(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static Menu toolbarMenu(View v) {
        if (v instanceof androidx.appcompat.widget.Toolbar) return ((androidx.appcompat.widget.Toolbar) v).getMenu();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Menu m = toolbarMenu(((ViewGroup) v).getChildAt(i));
                if (m != null) return m;
            }
        }
        return null;
    }

    // ---- eyes ----

    /** The visible texts of the top screen and of a dialog over it, one a line, and a permission request not answered. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
        texts(top().getWindow().getDecorView(), sb);
        Dialog d = dialogOnTop();
        if (d != null) {
            sb.append("-- dialog\n");
            texts(d.getWindow().getDecorView(), sb);
        }
        View popup = popupOnTop();
        if (popup != null) {
            sb.append("-- popup\n");
            texts(popup, sb);
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            sb.append("-- the system asks: allow or deny?\n").append(String.join("\n", asked.requestedPermissions)).append("\n");
        }
        return sb.toString();
    }

    /** Saves the top screen as a PNG file. */
    public void screenshot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    private void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = String.valueOf(t.getText());
            String id = idName(v.getId());
            if (v instanceof EditText) sb.append("[").append(id).append(": ").append(text.isEmpty() ? "(" + t.getHint() + ")" : text).append("]\n");
            else if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? "[x] " : "[ ] ").append(text).append("\n");
            else if (!text.isEmpty()) sb.append(text).append("\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }

    public View find(String what) {
        List<View> roots = new ArrayList<>();
        View popup = popupOnTop();
        if (popup != null) roots.add(popup);
        Dialog d = dialogOnTop();
        if (d != null) roots.add(d.getWindow().getDecorView());
        roots.add(top().getWindow().getDecorView());
        for (View root : roots) {
            View v = find(root, what);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * The view under root with that text exactly or that id name, else the first whose text contains it; "X in Y" (none
     * named so): X (an id name or text) inside the row or block that holds Y (a text or id name), as "del in Nouns (2)", "btn_sound in translate_block".
     */
    private View find(View root, String what) {
        View v = find(root, what, true);
        if (v == null) v = find(root, what, false);
        int in = what.indexOf(" in ");
        if (v != null || in < 0) return v;
        String inner = what.substring(0, in);
        for (View c = find(root, what.substring(in + 4)); c != null; c = c != root && c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (holds(c, inner)) return find(c, inner); // the row or block's own, if shown
        }
        return null;
    }

    /** Whether v or a view under it, shown or not, has that id name or that text. */
    private boolean holds(View v, String what) {
        if (what.equals(idName(v.getId())) || v instanceof TextView && String.valueOf(((TextView) v).getText()).equals(what)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), what)) return true;
        }
        return false;
    }

    /** The view with that visible text or id name that a finger can reach: while a dialog shows over the screen, the dialog's. */
    private View reach(String what) {
        return find(fingerRoot(), what);
    }

    /** What a finger reaches: a popup window over the top screen (a popup menu's list), else the dialog on top, else the screen. */
    private View fingerRoot() {
        View popup = popupOnTop();
        Dialog d = dialogOnTop();
        return popup != null ? popup : d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The popup window (a sub-window of the top screen, as a popup menu's list) that shows over everything, if any. */
    private View popupOnTop() {
        List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                top().getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        View w = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        if (w == null || !w.isShown() || !(w.getLayoutParams() instanceof android.view.WindowManager.LayoutParams)) return null;
        int type = ((android.view.WindowManager.LayoutParams) w.getLayoutParams()).type;
        return type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW
                && activityOf(w.getContext()) == top() ? w : null;
    }

    /** The activity a window's context wraps (a themed wrapper's base), or the context itself when it wraps none. */
    private static android.content.Context activityOf(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c;
    }

    /** The dialog showing over the top screen, if any (one of a screen beneath is covered by the top screen). */
    private Dialog dialogOnTop() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing() || d.getWindow() == null) return null;
        android.content.Context c = activityOf(d.getContext());
        return !(c instanceof Activity) || c == top() ? d : null;
    }

    private View find(View v, String what, boolean exact) {
        if (!v.isShown()) return null;
        if (what.equals(idName(v.getId()))) return v;
        if (v instanceof TextView) {
            String t = String.valueOf(((TextView) v).getText());
            if (exact ? t.equals(what) || linkedWord((TextView) v, what) != null : t.contains(what)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), what, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The linked word (a clickable span of a text that links take taps) that is that text exactly, as a grammar mistake; else null. */
    private static android.text.style.ClickableSpan linkedWord(TextView tv, String what) {
        if (!(tv.getText() instanceof android.text.Spanned) || !(tv.getMovementMethod() instanceof android.text.method.LinkMovementMethod)) return null;
        android.text.Spanned sp = (android.text.Spanned) tv.getText();
        for (android.text.style.ClickableSpan s : sp.getSpans(0, sp.length(), android.text.style.ClickableSpan.class)) {
            if (sp.subSequence(sp.getSpanStart(s), sp.getSpanEnd(s)).toString().equals(what)) return s;
        }
        return null;
    }

    private String idName(int id) {
        if (id == View.NO_ID || id == 0) return "";
        try { return top().getResources().getResourceEntryName(id); } catch (Exception e) { return ""; }
    }

    /** Reads one action a line from in and prints the screen after each: the README's start command. */
    public void converse(java.io.BufferedReader in, PrintStream out) throws Exception {
        out.println(screen());
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            int handed = elsewhere.size();
            String clip = clipboard();
            String[] w = line.split("\\s+", 3);
            String rest = w.length > 1 ? line.substring(w[0].length()).trim() : "";
            if (stack.isEmpty() && !List.of("launch", "open", "camera", "quit").contains(w[0])) {
                out.println("! the app is closed: launch starts it again");
                continue;
            }
            try {
                switch (w[0]) {
                    case "tap": {
                        float[] at = numbers(rest, 2);
                        if (at == null) tap(rest);
                        else tapAt(rest.replaceAll("(\\s+\\S+){2}$", ""), at[0], at[1]);
                        break;
                    }
                    case "type": {
                        int hint = rest.startsWith("(") ? rest.indexOf(')') : -1;
                        if (hint > 0) type(rest.substring(1, hint), rest.substring(hint + 1).trim()); // a field without an id, by its hint
                        else type(w[1].equals(":") ? "" : w[1], w.length > 2 ? w[2] : ""); // ":": the one field without an id
                        break;
                    }
                    case "enter": enter(w[1]); break;
                    case "select": {
                        String[] a = line.split("\\s+", 5);
                        selectText(a[1], Integer.parseInt(a[2]), Integer.parseInt(a[3]), a[4]);
                        break;
                    }
                    case "back": back(); break;
                    case "up": up(); break;
                    case "menu": menu(rest); break;
                    case "allow": answerPermissions(true); break;
                    case "deny": answerPermissions(false); break;
                    case "swipe": swipe(w[1], w.length > 2 ? w[2] : ""); break;
                    case "drag": {
                        float[] p = numbers(rest, 4);
                        if (p == null) throw new IllegalArgumentException("drag ID X1 Y1 X2 Y2");
                        drag(rest.replaceAll("(\\s+\\S+){4}$", ""), p[0], p[1], p[2], p[3]);
                        break;
                    }
                    case "pinch": {
                        float[] p = numbers(rest, 2);
                        if (p == null) throw new IllegalArgumentException("pinch ID FROM TO");
                        pinch(rest.replaceAll("(\\s+\\S+){2}$", ""), p[0], p[1]);
                        break;
                    }
                    case "rotate": rotate(); break;
                    case "home": home((long) (Double.parseDouble(rest) * 1000)); break;
                    case "pick": answerOutside(Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new java.io.File(rest).getAbsoluteFile()))); break;
                    case "camera": DeviceCamera.frame = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(rest)); break;
                    case "launch": launchAgain(extras(rest)); break;
                    case "open": {
                        String name = w[1].contains(".") ? w[1] : RuntimeEnvironment.getApplication().getPackageName() + "." + w[1];
                        startFromOtherApp(Class.forName(name).asSubclass(Activity.class), extras(w.length > 2 ? w[2] : ""));
                        break;
                    }
                    case "wait": settle(); break;
                    case "screen": break;
                    case "shot": screenshot(w[1]); out.println("saved " + w[1]); break;
                    case "quit": return;
                    default: out.println("actions: tap TEXT|ID [X Y], type ID|(HINT)|: TEXT, enter ID, select ID START END ITEM, swipe ID up|down|left|right,"
                            + " drag ID X1 Y1 X2 Y2, pinch ID FROM TO, back, up, menu TITLE|ID, rotate, home SECONDS, allow, deny, pick FILE, camera FILE,"
                            + " launch [KEY=VALUE ...], open ACTIVITY [KEY=VALUE ...], wait, screen, shot FILE.png, quit (ID: also ID in TEXT|ID, the one in that row or block)");
                }
            } catch (Exception e) {
                out.println("! " + e);
            }
            for (Intent handedOver : elsewhere.subList(handed, elsewhere.size())) {
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(handedOver.getAction())) out.println(handOver(handedOver)); // the system's prompt: with the screen
            }
            out.println(stack.isEmpty() ? "== (the app has closed)\n" : screen());
            String heard = DevicePlayer.heard(); // what the device played or spoke meanwhile
            if (!heard.isEmpty()) out.println(heard);
            if (!clipboard().equals(clip)) out.println("-- the clipboard holds: " + clipboard() + "\n");
        }
    }

    /**
     * What another app gets from an intent the app sent it: the action, the MIME type, the data and the text, address
     * and stream extras, one a line; through a chooser, the intent that the chosen app gets.
     */
    static String handOver(Intent intent) {
        StringBuilder sb = new StringBuilder("-- another app: ");
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) instanceof Intent) {
            CharSequence title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
            sb.append(title != null ? "(chooser \"" + title + "\") " : "(chooser) ");
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        sb.append(String.valueOf(intent.getAction()).replace("android.intent.action.", ""));
        if (intent.getType() != null) sb.append(" (").append(intent.getType()).append(")");
        if (intent.getData() != null) sb.append(" ").append(intent.getDataString());
        if (intent.getExtras() != null) {
            for (String key : new java.util.TreeSet<>(intent.getExtras().keySet())) {
                Object value = intent.getExtras().get(key);
                if (value instanceof String[]) value = String.join(", ", (String[]) value);
                else if (!(value instanceof CharSequence || value instanceof android.net.Uri)) continue;
                sb.append("\n   ").append(key.replace("android.intent.extra.", "")).append(": ").append(String.valueOf(value).replace("\n", "\n     "));
            }
        }
        return sb.toString();
    }

    /** The last n words of a line when they are numbers (after a view's name), else null. */
    private static float[] numbers(String line, int n) {
        String[] w = line.split("\\s+");
        if (w.length <= n) return null;
        float[] f = new float[n];
        for (int i = 0; i < n; i++) {
            if (!w[w.length - n + i].matches("-?\\d+(\\.\\d+)?")) return null;
            f[i] = Float.parseFloat(w[w.length - n + i]);
        }
        return f;
    }

    /** The text on the device's clipboard ("" when none). */
    private static String clipboard() {
        android.content.ClipData clip = ((android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).getText());
    }

    /** Extras written as key=value words; a word without '=' goes on with the value before it (query_select=good morning). */
    static Map<String, String> extras(String words) {
        Map<String, String> extras = new java.util.LinkedHashMap<>();
        String key = null;
        for (String word : words.trim().split("\\s+")) {
            int i = word.indexOf('=');
            if (i > 0) extras.put(key = word.substring(0, i), word.substring(i + 1));
            else if (key != null) extras.put(key, extras.get(key) + " " + word);
        }
        return extras;
    }
}
