package com.solvemex.oaodza.host;

import android.app.Activity;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import com.apkfuns.jsbridge.JsBridge;
import com.google.zxing.Result;
import com.igexin.sdk.PushManager;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.scaner.IActivityServer;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would, inside Robolectric: starts the back-end stand-in, points the app's
 * HTTP traffic at it (http.proxyHost/http.proxyPort), launches the manifest's launcher activity and
 * then follows the activities the app starts and finishes. Steps (see README) drive it.
 */
public class AppHost {

    public static final String PKG = "com.solvemex.oaodza";

    private static StubServer server;

    public final PrintStream out;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int toastsSeen;

    public AppHost(PrintStream out) throws IOException {
        this.out = out;
        resetSingletons();
        // the device plays the sounds the app asks for (a notification tone)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
        // the framework's clock (Robolectric's) starts at the epoch; a device's reads today (a DatePicker starts on it)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // a finger drives the device: its windows are in touch mode, where only a field keeps the focus (and a key)
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        RxJavaPlugins.setIoSchedulerHandler(AppHost::counted);
        RxJavaPlugins.setComputationSchedulerHandler(AppHost::counted);
        RxJavaPlugins.setNewThreadSchedulerHandler(AppHost::counted);
        RxJavaPlugins.setSingleSchedulerHandler(AppHost::counted);
    }

    /** Starts a back-end stand-in with a fresh copy of the seed and points the HTTP traffic at it. */
    public static StubServer startServer(String seed) throws IOException {
        if (server != null) server.stop();
        server = StubServer.fromFile(seed);
        int port = server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
        return server;
    }

    /**
     * Robolectric gives each test a new application but keeps the classes' static state: the app's
     * singletons (static fields of their own class: DB tools, the Retrofit client, the chat SDK...)
     * are dropped so that they are made again for this application.
     */
    public static void resetSingletons() throws IOException {
        for (String root : new String[]{"src/main/java", "stubs"}) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(Paths.get(root))) {
                files = s.filter(p -> p.toString().endsWith(".java") && !p.startsWith("stubs/server")).collect(Collectors.toList());
            }
            for (Path f : files) {
                String src = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                String name = f.getFileName().toString().replace(".java", "");
                Matcher pkg = Pattern.compile("^package ([\\w.]+);", Pattern.MULTILINE).matcher(src);
                Matcher m = Pattern.compile("\\bstatic (?:volatile )?" + name + " (\\w+)\\s*[=;]").matcher(src);
                if (!pkg.find()) continue;
                while (m.find()) {
                    try {
                        Field field = Class.forName(pkg.group(1) + "." + name).getDeclaredField(m.group(1));
                        field.setAccessible(true);
                        if (!(field.get(null) instanceof Application)) field.set(null, null);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Launches the manifest's launcher activity as the launcher does. */
    public AppHost launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(PKG);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PKG);
            intent.setComponent(app.getPackageManager().resolveActivity(intent, 0).getComponentInfo().getComponentName());
        }
        start(intent, -1);
        settle();
        return this;
    }

    /** Starts a screen by intent, as another app or the system would (for screens nothing in the app starts). */
    public AppHost open(Intent intent) {
        start(intent, -1);
        settle();
        return this;
    }

    /** From the launcher through the first-run guide and the login screen to the main screen. */
    public AppHost login(String account, String password, String store, boolean remember) throws IOException {
        launch();
        if (top().getClass().getSimpleName().equals("SplashActivity") && findById("viewpager").isShown()) {
            swipe("viewpager", "4");
            click("viewpager");
        }
        type("et_mobile", account);
        click("tv_query");
        if (findByText(store) != null && !(findByText(store).getId() == R.id.tv_store)) click(store);
        type("et_password", password);
        if (remember) click("cb_login_rememberpwd");
        click("cb_law");
        click("btn_login");
        return this;
    }

    /** The text of the newest toast, or null. */
    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    // ---------------------------------------------------------------- activity stack

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        if (system(intent, requestCode)) return;
        String cls = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (cls == null) {
            out.println("  (intent for another app: " + intent + ")");
            external = intent;
            externalCode = requestCode;
            return;
        }
        if (singleInstance(intent, cls)) return;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) pop(false);
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(cls)) {
                    while (stack.size() > i + 1) pop(false);
                    ActivityController<? extends Activity> c = stack.get(i);
                    c.newIntent(intent);
                    c.restart().resume();
                    return;
                }
            }
        }
        Activity current = top();
        // a screen below one that finished may be finishing itself and so was never resumed again
        if (current != null && (Boolean) ReflectionHelpers.callInstanceMethod(current, "isResumed")) stack.get(stack.size() - 1).pause();
        try {
            Class<? extends Activity> k = (Class<? extends Activity>) Class.forName(cls);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(k, intent);
            stack.add(c);
            requestCodes.add(requestCode);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (current != null && !current.isFinishing()) stack.get(stack.size() - 2).stop();
    }

    /** A singleTask screen (or a singleTop one on top) already running gets the intent as a new intent. */
    private boolean singleInstance(Intent intent, String cls) {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing() || !a.getClass().getName().equals(cls)) continue;
            if (mode != ActivityInfo.LAUNCH_SINGLE_TASK && !(mode == ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1)) return false;
            ActivityController<? extends Activity> c = stack.get(i);
            if (i == stack.size() - 1) {
                c.pause().newIntent(intent).resume();
            } else {
                while (stack.size() > i + 1) pop(false);
                c.newIntent(intent).restart().resume();
            }
            return true;
        }
        return false;
    }

    /** The newest intent for another app (camera, gallery, dialer...), and its request code. */
    public Intent external;
    private int externalCode = -1;

    /** Answers the newest request to another app (a picked photo, a taken picture) as that app would. */
    public AppHost reply(int resultCode, Intent data) {
        shadowOf(top()).internalCallDispatchActivityResult(null, externalCode, resultCode, data);
        settle();
        return this;
    }

    private void pop(boolean resumeBelow) {
        int i = stack.size() - 1;
        ActivityController<? extends Activity> c = stack.remove(i);
        int requestCode = requestCodes.remove(i);
        Activity a = c.get();
        ShadowActivity sa = shadowOf(a);
        // what it started as it finished (a screen that restarts itself) starts once it is gone
        ShadowActivity.IntentForResult pending = sa.getNextStartedActivityForResult();
        try {
            if ((Boolean) ReflectionHelpers.callInstanceMethod(a, "isResumed")) c.pause();
            c.stop().destroy();
        } catch (RuntimeException e) {
            out.println("  (" + a.getClass().getSimpleName() + " failed to close: " + e + ")");
        }
        if (resumeBelow && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                shadowOf(below.get()).internalCallDispatchActivityResult(null, requestCode, sa.getResultCode(), sa.getResultIntent());
            }
            if (!below.get().isFinishing()) below.restart().resume();
        }
        if (resumeBelow && pending != null) start(pending.intent, pending.requestCode);
    }

    /** Starts what the activities asked to start and closes what they finished. */
    private boolean follow() {
        boolean changed = runServices() | startFromOutside();
        for (int i = 0; i < stack.size(); i++) {
            ShadowActivity.IntentForResult next = shadowOf(stack.get(i).get()).getNextStartedActivityForResult();
            if (next != null) {
                start(next.intent, next.requestCode);
                changed = true;
                break;
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                if (i == stack.size() - 1) {
                    pop(true);
                } else {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    requestCodes.remove(i);
                    try {
                        c.stop().destroy();
                    } catch (RuntimeException ignored) {
                        // already stopped
                    }
                }
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Runs the main looper (its clock in 50 ms steps) until the app has no work in flight for 0.1 s of
     * real time (at most 30 s): nothing to start or finish, no main-looper task due within 3 s, no other
     * looper (a started service's) working, no RxJava task running or due within 1 s, no request at the back end.
     */
    public void settle() {
        ShadowPausedLooper looper = (ShadowPausedLooper) Shadow.extract(Looper.getMainLooper());
        long start = System.currentTimeMillis(), lastBusy = start;
        while (System.currentTimeMillis() - lastBusy < 100 && System.currentTimeMillis() - start < 30000) {
            looper.idleFor(Duration.ofMillis(50));
            // what a drawn frame would do: views moved by a scroller (drawers, pagers) take their next step
            for (View root : roots()) {
                for (View v : all(root)) v.computeScroll();
            }
            long next = looper.getNextScheduledTaskTime().toMillis();
            boolean busy = follow() || next != 0 && next - SystemClock.uptimeMillis() < 3000 || server != null && server.busy();
            for (Looper l : ShadowLooper.getAllLoopers()) busy |= l != Looper.getMainLooper() && !shadowOf(l).isIdle();
            for (long due : rxTasks.values()) busy |= due < System.currentTimeMillis() + 1000;
            if (busy) lastBusy = System.currentTimeMillis();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        looper.idle();
    }

    /** RxJava's scheduled tasks with the time each is due, until they have run or were disposed. */
    private static final Map<Runnable, Long> rxTasks = new ConcurrentHashMap<>();

    /** The scheduler, its tasks kept in rxTasks (a periodic one's ticks are not). */
    private static Scheduler counted(Scheduler s) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker w = s.createWorker();
                Set<Runnable> mine = ConcurrentHashMap.newKeySet();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    run.run();
                                } finally {
                                    rxTasks.remove(this);
                                    mine.remove(this);
                                }
                            }
                        };
                        mine.add(task);
                        rxTasks.put(task, System.currentTimeMillis() + unit.toMillis(delay));
                        Disposable d = w.schedule(task, delay, unit);
                        return Disposables.fromAction(() -> {
                            rxTasks.remove(task);
                            d.dispose();
                        });
                    }

                    @Override
                    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
                        return w.schedulePeriodically(run, initialDelay, period, unit);
                    }

                    @Override
                    public void dispose() {
                        mine.forEach(rxTasks::remove);
                        w.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return w.isDisposed();
                    }
                };
            }
        };
    }

    // ---------------------------------------------------------------- windows and views

    /** All window roots, the activity's first and the newest (dialogs, pop-ups) last. */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        List<View> all = new ArrayList<>();
        Object wmg = ReflectionHelpers.callStaticMethod(classForName("android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = (List<View>) ReflectionHelpers.getField(wmg, "mViews");
        Activity top = top();
        View decor = top == null ? null : top.getWindow().getDecorView();
        if (decor != null) all.add(decor);
        List<View> activityDecors = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) activityDecors.add(c.get().getWindow().getDecorView());
        for (View v : new ArrayList<>(views)) {
            if (!activityDecors.contains(v) && v.isShown() && v.isAttachedToWindow()) all.add(v);
        }
        return all;
    }

    private static Class<?> classForName(String n) {
        try {
            return Class.forName(n);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    public View findById(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", PKG);
        List<View> roots = roots();
        // the one on screen first (pagers keep pages beside the current one), then any shown, then any
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            for (View v : all(roots.get(i))) {
                if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
            }
        }
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = id == 0 ? null : roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = id == 0 ? null : roots.get(i).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    public View findByText(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            // in each window the one on screen first (a pager's page beside the current one may show the same text)
            for (View v : all(roots.get(i))) {
                if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())
                        && v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
            }
            View v = findText(roots.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * The parts that a view with its own onTouchEvent draws itself (a segment control's segments, a keyboard's keys):
     * each text its onDraw puts on a canvas, at the text's centre in the view.
     */
    private static Map<String, PointF> drawn(View v) {
        Map<String, PointF> parts = new LinkedHashMap<>();
        try {
            if (v instanceof ViewGroup || v instanceof TextView || v.getWidth() == 0 || v.getHeight() == 0
                    || v.getClass().getMethod("onTouchEvent", MotionEvent.class).getDeclaringClass() == View.class) return parts;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        // onDraw itself: Robolectric's legacy graphics draw no content in View.draw
        ReflectionHelpers.callInstanceMethod(v, "onDraw", ReflectionHelpers.ClassParameter.from(Canvas.class, new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                float half = paint.getTextAlign() == Paint.Align.CENTER ? 0 : paint.measureText(text) / (paint.getTextAlign() == Paint.Align.LEFT ? 2 : -2);
                if (!text.trim().isEmpty()) parts.putIfAbsent(text.trim(), new PointF(x + half, y + (paint.ascent() + paint.descent()) / 2));
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                drawText(new String(text, index, count), x, y, paint);
            }

            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                drawText(text.substring(start, end), x, y, paint);
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawText(text.subSequence(start, end).toString(), x, y, paint);
            }
        }));
        return parts;
    }

    /** A view by id name, else by its text, or null. */
    private View lookup(String target) {
        View v = findById(target);
        return v != null ? v : findByText(target);
    }

    /** A view by id name, else by its text. */
    public View find(String target) {
        View v = lookup(target);
        if (v == null) throw new IllegalArgumentException("no view '" + target + "' on " + describeTop());
        return v;
    }

    private String describeTop() {
        Activity a = top();
        return a == null ? "(no activity)" : a.getClass().getSimpleName();
    }

    // ---------------------------------------------------------------- steps

    public AppHost type(String target, String text) {
        View v = find(target);
        if (!v.isShown() || !v.isEnabled()) throw new IllegalStateException("'" + target + "' on " + describeTop() + " takes no typing: " + (v.isShown() ? "disabled" : "not shown"));
        ((EditText) v).setText(text);
        settle();
        return this;
    }

    /** Taps the view with that id or text, else the part with that text that a view draws itself, at its text. */
    public AppHost click(String target) {
        View v = lookup(target);
        if (v != null) return touch(v, null);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (View d : all(roots.get(i))) {
                PointF at = d.isShown() && d.getGlobalVisibleRect(new Rect()) ? drawn(d).get(target) : null;
                if (at != null) return touch(d, at);
            }
        }
        return touch(find(target));
    }

    public AppHost touch(View v) {
        return touch(v, null);
    }

    /**
     * Taps a view as a finger does: down, then up at the point p of the view (the centre of its part on screen when
     * null), through its window's root; fails where no finger could reach it (not shown, disabled, no size, off
     * screen, under a newer window).
     */
    private AppHost touch(View v, PointF p) {
        List<View> roots = roots();
        View root = v.getRootView();
        Rect r = new Rect();
        Point o = new Point();
        String why = !v.isShown() || !roots.contains(root) ? "not shown" : !v.isEnabled() ? "disabled"
                : v.getWidth() == 0 || v.getHeight() == 0 ? "of no size" : !v.getGlobalVisibleRect(r, o) ? "off screen" : null;
        float x = p == null ? r.exactCenterX() : o.x + p.x, y = p == null ? r.exactCenterY() : o.y + p.y;
        if (why == null && !r.contains((int) x, (int) y)) why = "off screen";
        int[] at = new int[2], over = new int[2];
        root.getLocationOnScreen(at);
        for (int i = roots.indexOf(root) + 1; why == null && i < roots.size(); i++) {
            View w = roots.get(i);
            int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
            w.getLocationOnScreen(over);
            // a window that is focusable and not FLAG_NOT_TOUCH_MODAL (a dialog, a focusable pop-up) takes every touch
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (modal || new Rect(over[0], over[1], over[0] + w.getWidth(),
                    over[1] + w.getHeight()).contains(at[0] + (int) x, at[1] + (int) y))) why = "under a newer window";
        }
        if (why != null) throw new IllegalStateException("'" + (idName(v).isEmpty() && v instanceof TextView ? ((TextView) v).getText() : idName(v)) + "' on " + describeTop() + " can't be tapped: " + why);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
        return this;
    }

    /** Closes every open screen (pause, stop, destroy), so that no poll of this test runs on into the next. */
    public void closeAll() {
        while (!stack.isEmpty()) pop(false);
        settle();
    }

    /** Taps an item of the top screen's options menu. */
    public AppHost menu(int itemId) {
        shadowOf(top()).clickMenuItem(itemId);
        settle();
        return this;
    }

    /**
     * The back key, down and up, to the newest dialog or focusable pop-up, else to the top activity's window,
     * which hands it to the activity (onKeyDown, onKeyUp, then onBackPressed unless the activity took the key).
     */
    public AppHost back() {
        List<View> roots = roots();
        View w = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        if (roots.size() <= 1 || (((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
            w = top() == null ? null : top().getWindow().getDecorView();
        }
        long t = SystemClock.uptimeMillis();
        for (int action = KeyEvent.ACTION_DOWN; w != null && action <= KeyEvent.ACTION_UP; action++) {
            w.dispatchKeyEvent(new KeyEvent(t, t, action, KeyEvent.KEYCODE_BACK, 0));
        }
        settle();
        return this;
    }

    /** Scrolls the lists on screen until the view with the id or text shows whole. */
    public AppHost scrollTo(String text) {
        for (View root : roots()) {
            for (View v : all(root)) {
                if (whole(text)) return this;
                if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && v.getGlobalVisibleRect(new Rect())) {
                    RecyclerView rv = (RecyclerView) v;
                    for (int i = 0; i < rv.getAdapter().getItemCount() && !whole(text); i++) {
                        rv.scrollToPosition(i);
                        settle();
                    }
                } else if (v instanceof ScrollView || v instanceof android.support.v4.widget.NestedScrollView) {
                    // a finger drags it (and with it a collapsing bar) by half its height towards the text
                    int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(text, "id", PKG);
                    View t = id != 0 && v.findViewById(id) != null ? v.findViewById(id) : findText(v, text);
                    Rect r = new Rect();
                    int[] at = new int[2];
                    for (int i = 0; t != null && i < 20 && !whole(text) && v.getGlobalVisibleRect(r); i++) {
                        t.getLocationInWindow(at);
                        drag(v, r, at[1] < r.top ? r.height() / 2 : -r.height() / 2);
                    }
                }
            }
        }
        if (!whole(text)) throw new IllegalArgumentException("no '" + text + "' to scroll to");
        return this;
    }

    /** A finger on the centre of r (the view's part on screen) moves by dy, holds still, and lifts: no fling. */
    private void drag(View v, Rect r, int dy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 50 + (i > 10 ? 500 : 0), action, r.exactCenterX(), r.exactCenterY() + dy * Math.min(i, 10) / 10f, 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    private boolean whole(String text) {
        View t = lookup(text);
        Rect r = new Rect();
        return t != null && t.getGlobalVisibleRect(r) && r.width() == t.getWidth() && r.height() == t.getHeight();
    }

    /** Swipes the innermost pager on screen with that id (a page of an outer one may hold one of the same id). */
    public AppHost swipe(String target, String direction) {
        ViewPager p = (ViewPager) find(target);
        for (View v : all(p)) {
            if (v instanceof ViewPager && v.getId() == p.getId() && v.isShown() && v.getGlobalVisibleRect(new Rect())) p = (ViewPager) v;
        }
        int to = "left".equals(direction) ? p.getCurrentItem() + 1
                : "right".equals(direction) ? p.getCurrentItem() - 1 : Integer.parseInt(direction);
        p.setCurrentItem(to, false);
        settle();
        return this;
    }

    private List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(all(g.getChildAt(i)));
        }
        return out;
    }

    // ---------------------------------------------------------------- what the screen shows

    /** The texts shown now: each window's visible texts with their view id names, and new toasts. */
    public String screen() {
        StringBuilder b = new StringBuilder();
        b.append("[").append(describeTop()).append("]\n");
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) b.append("  -- window --\n");
            for (View v : all(roots.get(i))) {
                if (v instanceof WebView && v.isShown()) b.append("  ").append(idName(v)).append(": ").append(page((WebView) v)).append('\n');
                // pages of the activity's pagers that are off screen are left out
                if (!v.isShown() || i == 0 && !v.getGlobalVisibleRect(new Rect())) continue;
                Map<String, PointF> parts = drawn(v);
                if (!parts.isEmpty()) b.append("  ").append(idName(v).isEmpty() ? "" : idName(v) + ": ").append(parts.keySet()).append('\n');
                if (!(v instanceof TextView)) continue;
                TextView t = (TextView) v;
                String s = String.valueOf(t.getText()).trim();
                if (s.isEmpty() && t instanceof EditText && t.getHint() != null) s = "(" + t.getHint() + ")";
                if (s.isEmpty()) continue;
                if (t instanceof CompoundButton) s = (((CompoundButton) t).isChecked() ? "[x] " : "[ ] ") + s;
                String id = idName(t);
                b.append("  ").append(id.isEmpty() ? "" : id + ": ").append(s.replace('\n', ' ')).append('\n');
            }
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            b.append("  toast: ").append(shadowOf(toasts.get(toastsSeen)).getTextOfLatestToast()).append('\n');
        }
        return b.toString();
    }

    public String texts() {
        return screen();
    }

    /** What a WebView shows: the title of the page it loaded, fetched from the back end as a browser does, and its address. */
    private static String page(WebView w) {
        String url = shadowOf(w).getLastLoadedUrl();
        if (url == null) return "(no page)";
        String shown = url.replaceFirst("\\?.*", "");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestProperty("Accept", "text/html");
            if (c.getResponseCode() != 200) return "(HTTP " + c.getResponseCode() + ") " + shown;
            Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            return (m.find() ? m.group(1) : "") + " (" + shown + ")";
        } catch (IOException e) {
            return "(" + e + ") " + shown;
        }
    }

    /** A small JPEG in the app's cache, as a gallery hands a picked photo over. */
    public static File photo(String name, int width, int height) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return f;
    }

    /** Saves a picture of the screen (activity window, then dialogs and pop-ups) as a PNG. */
    public File shot(String name) throws IOException {
        List<View> roots = roots();
        View decor = roots.get(0);
        int w = Math.max(1, decor.getWidth()), h = Math.max(1, decor.getHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        Canvas c = new Canvas(bmp);
        decor.draw(c);
        for (int i = 1; i < roots.size(); i++) {
            View r = roots.get(i);
            int[] at = new int[2];
            r.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0) {
                at[0] = (w - r.getWidth()) / 2;
                at[1] = (h - r.getHeight()) / 2;
            }
            c.drawColor(0x66000000);
            c.save();
            c.translate(at[0], at[1]);
            r.draw(c);
            c.restore();
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        try (FileOutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return f;
    }

    // ---------------------------------------------------------------- what a user or Android does besides taps

    /** Permission requests the system shows: the asking screen, the permissions, the request code. */
    private final List<Object[]> asked = new ArrayList<>();
    /** The home screen is over the app (its screens stopped). */
    private boolean atHome;
    /** Running services (not IntentServices), one instance per class as Android keeps them. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startIds;

    /** What Android answers itself: the permission dialog, the home screen, the launcher's intent for a running app. */
    private boolean system(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            String[] perms = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            boolean given = true;
            for (String p : perms) given &= app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            if (given) {
                // what the user allowed before is granted without asking
                answerPermissions(top(), perms, requestCode, true);
            } else {
                asked.add(new Object[]{top(), perms, requestCode});
                out.println("  (asks for permission: " + String.join(", ", perms) + ")");
            }
            return true;
        }
        if (intent.hasCategory(Intent.CATEGORY_HOME)) {
            if (top() != null && (Boolean) ReflectionHelpers.callInstanceMethod(top(), "isResumed")) stack.get(stack.size() - 1).pause();
            if (top() != null) stack.get(stack.size() - 1).stop();
            atHome = true;
            out.println("  (the home screen)");
            return true;
        }
        boolean launcher = Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0;
        if (!launcher || stack.isEmpty()) return false;
        // the app's task is brought to the front as it was
        if (atHome) stack.get(stack.size() - 1).restart().resume();
        atHome = false;
        return true;
    }

    /** With no screen open, what the app started from outside an activity (a receiver, a service). */
    private boolean startFromOutside() {
        if (!stack.isEmpty()) return false;
        ShadowActivity.IntentForResult next = nextStartedOutside();
        if (next == null || (next.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) return false;
        start(next.intent, next.requestCode);
        return true;
    }

    /** The next screen started by the application itself (not by an activity), or null. */
    private static ShadowActivity.IntentForResult nextStartedOutside() {
        Object instrumentation = Shadow.extract(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation());
        return ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult");
    }

    /**
     * Runs the services the app started as Android does: an IntentService takes each intent in
     * onHandleIntent and then stops; another service is created once and gets each start in
     * onStartCommand until it stops itself.
     */
    @SuppressWarnings("unchecked")
    private boolean runServices() {
        boolean ran = false;
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent() == null) continue;
            Class<? extends Service> k = (Class<? extends Service>) classForName(i.getComponent().getClassName());
            ran = true;
            if (IntentService.class.isAssignableFrom(k)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) k, i).create().handleIntent().destroy();
                continue;
            }
            ServiceController<? extends Service> c = services.get(k.getName());
            if (c == null) {
                c = Robolectric.buildService(k, i).create();
                services.put(k.getName(), c);
            }
            c.withIntent(i).startCommand(0, ++startIds);
            if (shadowOf(c.get()).isStoppedBySelf()) services.remove(k.getName()).destroy();
        }
        return ran;
    }

    private void answerPermissions(Activity a, String[] perms, int requestCode, boolean allow) {
        Application app = RuntimeEnvironment.getApplication();
        if (allow) {
            shadowOf(app).grantPermissions(perms);
        } else {
            shadowOf(app).denyPermissions(perms);
            // refused once, not for good: the app may ask again
            for (String p : perms) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        int[] results = new int[perms.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", perms)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK, data);
    }

    /** Answers the open permission request (the newest) as the user does: allow or deny. */
    public AppHost permit(boolean allow) {
        if (asked.isEmpty()) throw new IllegalArgumentException("no permission request open on " + describeTop());
        Object[] r = asked.remove(asked.size() - 1);
        answerPermissions((Activity) r[0], (String[]) r[1], (int) r[2], allow);
        settle();
        return this;
    }

    /** A long press: the view, or the nearest one around it that takes long presses. */
    public AppHost press(String target) {
        View v = find(target);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        settle();
        return this;
    }

    /** The keyboard's action key on a field: the action its EditorInfo names, or a new line in a multi-line field. */
    public AppHost enter(String target) {
        TextView v = (TextView) find(target);
        EditorInfo info = new EditorInfo();
        v.onCreateInputConnection(info);
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            v.getEditableText().insert(Math.max(0, v.getSelectionEnd()), "\n");
        } else {
            v.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
        settle();
        return this;
    }

    /** The gallery or the camera that the app opened hands back that picture. */
    public AppHost photo(String file) throws IOException {
        if (external == null) throw new IllegalArgumentException("no picker open on " + describeTop());
        Path from = Paths.get(file);
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), from.getFileName().toString());
        Files.copy(from, copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Uri output = external.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(external.getAction()) && output != null) {
            // the camera writes the picture where the app asked
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(output, () -> {
                try {
                    return new java.io.FileInputStream(copy);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            return reply(Activity.RESULT_OK, null);
        }
        return reply(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
    }

    /** The scanner screen decodes that code. */
    public AppHost scan(String code) {
        if (!(top() instanceof IActivityServer)) throw new IllegalArgumentException("no scanner on " + describeTop());
        ((IActivityServer) top()).handleDecode(new Result(code, null, null, com.google.zxing.BarcodeFormat.QR_CODE));
        settle();
        return this;
    }

    /**
     * Starts a screen of the manifest as `am start` does: by its simple or full class name, with
     * extras key=value (a string), key:int=N or key:int=@string/name, key:bool=true.
     */
    public AppHost open(String name, List<String> extras) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = null;
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(PKG, PackageManager.GET_ACTIVITIES).activities) {
            if (a.name.equals(name) || a.name.endsWith("." + name)) intent = new Intent().setClassName(PKG, a.name);
        }
        if (intent == null) throw new IllegalArgumentException("no screen " + name + " in the manifest");
        for (String e : extras) {
            String key = e.substring(0, e.indexOf('=')), value = e.substring(e.indexOf('=') + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), value.startsWith("@")
                        ? app.getResources().getIdentifier(value.substring(1), null, PKG) : Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return open(intent);
    }

    /** The push server sends a message (its JSON, or a text for a plain message) to the app's push service. */
    public AppHost push(String text) {
        String payload = text;
        if (!text.startsWith("{")) {
            com.google.gson.JsonObject m = new com.google.gson.JsonObject();
            m.addProperty("type", "1");
            m.addProperty("msg", text);
            m.addProperty("voide", "");
            m.addProperty("time", System.currentTimeMillis());
            payload = m.toString();
        }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        int shown = nm.getActiveNotifications().length;
        if (!PushManager.getInstance().receive(RuntimeEnvironment.getApplication(), payload.getBytes(StandardCharsets.UTF_8))) {
            out.println("  (the app registered no push service: nothing delivered)");
        }
        settle();
        for (android.service.notification.StatusBarNotification n : nm.getActiveNotifications()) {
            if (shown-- <= 0) out.println("  (notification: " + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT) + ")");
        }
        return this;
    }

    /** Taps the newest notification: it goes away if it cancels itself, and its intent is sent. */
    public AppHost notification() throws PendingIntent.CanceledException {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        android.service.notification.StatusBarNotification newest = null;
        for (android.service.notification.StatusBarNotification n : nm.getActiveNotifications()) {
            if (newest == null || n.getPostTime() >= newest.getPostTime()) newest = n;
        }
        if (newest == null) throw new IllegalArgumentException("no notification");
        Notification n = newest.getNotification();
        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(newest.getTag(), newest.getId());
        if (n.contentIntent != null) n.contentIntent.send();
        settle();
        return this;
    }

    /** The user closes the app and starts it again from the launcher; its data stay. */
    public AppHost relaunch() {
        closeAll();
        while (nextStartedOutside() != null) {
            // what the closing screens started goes with them
        }
        asked.clear();
        atHome = false;
        return launch();
    }

    /** The top page's script calls window.jsBridge.call(method[, arg]): the app's module on its WebView runs it. */
    public AppHost js(String method, String arg) {
        Object bridge = null;
        for (View root : roots()) {
            for (View v : all(root)) if (v instanceof WebView) bridge = shadowOf((WebView) v).getJavascriptInterface("jsBridge");
        }
        if (bridge == null) throw new IllegalArgumentException("no jsBridge on " + describeTop());
        ((JsBridge) bridge).call(method, arg);
        settle();
        return this;
    }

    /** The back end drops the user's session, as when the account logs in on another device. */
    public AppHost expire() {
        server.endSessions();
        return this;
    }

    // ---------------------------------------------------------------- scripts

    /** Runs one script line; returns false for a blank or comment line. */
    public boolean step(String line) throws IOException {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) return false;
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "type":
                type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "click":
                click(line.substring(6).trim());
                break;
            case "scroll":
                scrollTo(line.substring(7).trim());
                break;
            case "swipe":
                swipe(w[1], w.length > 2 ? w[2] : "left");
                break;
            case "back":
                back();
                break;
            case "wait":
                settle();
                break;
            case "press":
                press(line.substring(6).trim());
                break;
            case "enter":
                enter(w[1]);
                break;
            case "allow":
            case "deny":
                permit(w[0].equals("allow"));
                break;
            case "photo":
                photo(line.substring(6).trim());
                break;
            case "scan":
                scan(line.substring(5).trim());
                break;
            case "open":
                List<String> args = new ArrayList<>(Arrays.asList(line.split("\\s+")));
                try {
                    open(args.get(1), args.subList(2, args.size()));
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case "push":
                push(line.substring(5).trim());
                break;
            case "notification":
                try {
                    notification();
                } catch (PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case "relaunch":
                relaunch();
                break;
            case "expire":
                expire();
                break;
            case "js":
                js(w[1], w.length > 2 ? w[2] : null);
                break;
            case "shot":
                out.println("  saved " + shot(w[1]));
                return true;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        return true;
    }
}
