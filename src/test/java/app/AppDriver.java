package app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.app.Dialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Drives the app as a device would, for the tests and the start command: starts the activity that
 * the manifest names as launcher, or the one that takes a link, follows each activity that the app
 * starts in turn, runs the main looper while the app's background work comes back, and reads what
 * is on screen.
 */
public final class AppDriver {

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<Intent> pending = new ArrayList<>();

    /** Starts the launcher activity of the manifest. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        return start(intent);
    }

    /** Opens a link (for example cloud-tr://page/home) through the activity that the manifest gives it. */
    public Activity open(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        return start(intent);
    }

    private Activity start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // The device is on Wi-Fi (Robolectric's default mobile network has no subtype name, which a phone's always has).
        // Frames come as the looper's clock goes on (the app's frame tracker asks for one after each, for as long as a screen is up).
        ShadowChoreographer.setPaused(true);
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) throw new IllegalStateException("no activity in the manifest for " + intent);
        intent.setComponent(new ComponentName(app.getPackageName(), info.activityInfo.name));
        create(intent);
        return settle();
    }

    private void create(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The activity below pauses as the new one comes up, and stops once it shows, as on a device.
            Activity below = top();
            // A link's entry screen that finished is gone already (top() then names it): nothing to pause.
            ActivityController<? extends Activity> under = below == null || below.isDestroyed() ? null : started.get(indexOf(below));
            if (under != null) under.pause();
            started.add(Robolectric.buildActivity(type, intent).setup());
            if (under != null) under.stop();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("activity not in the build: " + intent.getComponent().getClassName(), e);
        }
    }

    /**
     * Runs the looper, for at least the given time, until no activity is started anymore; starts
     * each one that the app asked for. Returns the top activity that is not finishing.
     */
    public Activity settle() {
        return settle(Duration.ofMillis(Long.getLong("start.settleMillis", 1500)));
    }

    public Activity settle(Duration atLeast) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + atLeast.toMillis();
        int rounds = 0;
        boolean created = false;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            reap();
            // Robolectric hands out the newest start first: the starts of one round are taken oldest first, as a device runs them
            int queued = pending.size();
            for (Intent i; (i = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) pending.add(queued, i);
            Intent next = pending.isEmpty() ? null : pending.remove(0);
            if (next != null && next.getComponent() != null) {
                create(next);
                created = true;
                continue;
            }
            // an activity started late (a loaded machine) still gets its first frames, laid out, before the settle ends
            if (!created && (System.currentTimeMillis() >= end || ++rounds > 400)) break;
            created = false;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        return top();
    }

    /**
     * Runs the app, its clock going on as on a device, until the condition holds: a minute at most, as other
     * builds may load the machine. Fails the test if it never does.
     */
    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) settle(Duration.ofMillis(100));
        if (!condition.getAsBoolean()) throw new AssertionError("the app did not get there within a minute");
    }

    /**
     * Taps the view until the condition holds. A tap within half a second of the last one is taken for a double tap
     * and dropped (clickWithTrigger), and the drop starts the half second again; so taps are that far apart, as a
     * user's second try is.
     */
    public void tapUntil(View view, BooleanSupplier condition) {
        long[] tapped = {0};
        until(() -> {
            if (System.currentTimeMillis() - tapped[0] > 600) {
                view.performClick();
                tapped[0] = System.currentTimeMillis();
            }
            return condition.getAsBoolean();
        });
    }

    private int indexOf(Activity a) {
        for (int i = 0; i < started.size(); i++) if (started.get(i).get() == a) return i;
        return -1;
    }

    /** Ends the activities that finished: pause, stop, destroy; the one that then shows comes back, as on a device. */
    private void reap() {
        boolean ended = false;
        for (ActivityController<? extends Activity> c : started) {
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                c.pause().stop().destroy();
                ended = true;
            }
        }
        Activity shown = top();
        if (ended && shown instanceof LifecycleOwner && !shown.isFinishing()
                && ((LifecycleOwner) shown).getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
            started.get(indexOf(shown)).restart().resume();
        }
    }

    /** The window manager gives the top activity's window the focus, as a device does once it shows. */
    public void focus() {
        started.get(indexOf(top())).windowFocusChanged(true);
    }

    /** Finishes and destroys every activity that was started. */
    public void finishAll() {
        for (ActivityController<? extends Activity> c : started) c.get().finish();
        reap();
    }

    /** Every activity that was started, oldest first, those that closed too. */
    public List<Activity> all() {
        List<Activity> out = new ArrayList<>();
        for (ActivityController<? extends Activity> c : started) out.add(c.get());
        return out;
    }

    /** The newest started activity that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /** The texts shown on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Whether the view is shown with a size and lies wholly inside its window. */
    public static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
    }

    /**
     * Taps the view as a finger does: a touch given to its window at the view's centre, which goes to whatever lies
     * there. The view must be on screen.
     */
    public void tap(View v) {
        if (!onScreen(v)) throw new AssertionError("not on screen to tap: " + v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        tapAt(v, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** A finger's touch at the point (x, y) of the view's window, to whatever lies there. */
    public void tapAt(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's swipe across the middle of the view's part on screen, five moves of (dx, dy) px, given to the window as a
     * touch screen does; never true (so that driver.until goes on swiping).
     */
    public boolean swipe(View v, float dx, float dy) {
        Rect shown = new Rect();
        v.getGlobalVisibleRect(shown);
        long t = SystemClock.uptimeMillis();
        for (int step = 0; step <= 6; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int moved = Math.min(step, 5);
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + moved * 16L, action,
                    shown.exactCenterX() + dx * moved, shown.exactCenterY() + dy * moved, 0));
        }
        return false;
    }

    /** Whether each of the views is on screen and none lies over another. */
    public static boolean apart(View... views) {
        int[] a = new int[2], b = new int[2];
        for (int i = 0; i < views.length; i++) {
            if (!onScreen(views[i])) return false;
            views[i].getLocationInWindow(a);
            for (int j = i + 1; j < views.length; j++) {
                views[j].getLocationInWindow(b);
                if (a[0] < b[0] + views[j].getWidth() && b[0] < a[0] + views[i].getWidth()
                        && a[1] < b[1] + views[j].getHeight() && b[1] < a[1] + views[i].getHeight()) return false;
            }
        }
        return true;
    }

    /**
     * Fails on what a user cannot read or tap on the activity's window and on each dialog or sheet shown over it
     * ({@link #unusable}). A camera's preview overlay, whose views lie over the preview, is named by the caller.
     */
    public static void check(Activity activity, View... overlays) {
        List<String> found = unusable(activity, overlays);
        if (!found.isEmpty()) throw new AssertionError("on " + activity.getClass().getSimpleName() + ":\n  " + String.join("\n  ", found));
    }

    /**
     * What a user cannot read or tap on the activity's window and on each dialog shown over it: a view that takes clicks
     * (a click listener, or a button, check box or switch) that is shown but has no size, lies partly outside the window,
     * or where a finger at its centre reaches another view that takes clicks; such a text or image view with no word and
     * no image; and two shown texts whose seen parts overlap, neither inside the other. A view in a scrolling list or page is
     * judged only where it is scrolled into its scroller's box; views inside the overlays may lie over others; a view whole
     * under an opaque page stacked over it (a fragment added over another) is not one that a finger misses.
     */
    public static List<String> unusable(Activity activity, View... overlays) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && (d.getOwnerActivity() == null || d.getOwnerActivity() == activity)) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        // judged as its next frame shows it: a layout that a change has just asked for runs first
        if (roots.stream().anyMatch(View::isLayoutRequested)) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        List<String> out = new ArrayList<>();
        List<View> over = Arrays.asList(overlays);
        for (View root : roots) {
            List<View> shown = new ArrayList<>();
            gather(root, shown);
            List<TextView> texts = new ArrayList<>();
            for (View v : shown) {
                if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0 && v.getWidth() > 0 && v.getHeight() > 0) {
                    texts.add((TextView) v);
                }
                if (!(v.hasOnClickListeners() || v instanceof Button || v instanceof CompoundButton)) continue;
                Rect box = box(v);
                Rect seen = scrolledBox(v);
                if (seen != null && !seen.contains(box.centerX(), box.centerY())) continue;
                if (v.getWidth() == 0 || v.getHeight() == 0) {
                    out.add("no size: " + name(v));
                    continue;
                }
                if (!carries(v)) out.add("no word and no image: " + name(v));
                if (seen == null && !onScreen(v)) out.add("outside the window: " + name(v));
                if (inside(v, over)) continue;
                View hit = hit(root, box.centerX(), box.centerY());
                // a button that declines touches passes them on to the card that holds it
                if (hit != null && hit != v && !isAncestor(v, hit) && !(!v.isClickable() && isAncestor(hit, v)) && !covered(v, hit)) {
                    out.add("under " + name(hit) + ": " + name(v));
                }
            }
            List<Rect> seenTexts = new ArrayList<>();
            for (TextView t : texts) seenTexts.add(seen(t, root));
            for (int i = 0; i < texts.size(); i++) {
                Rect a = seenTexts.get(i);
                for (int j = i + 1; j < texts.size(); j++) {
                    Rect b = seenTexts.get(j);
                    if (!a.isEmpty() && Rect.intersects(a, b) && !a.contains(b) && !b.contains(a) && !inside(texts.get(i), over) && !inside(texts.get(j), over)
                            && !covered(texts.get(i), texts.get(j)) && !covered(texts.get(j), texts.get(i))) {
                        out.add("texts over each other: " + name(texts.get(i)) + " and " + name(texts.get(j)));
                    }
                }
            }
        }
        return out;
    }

    private static void gather(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || !v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) gather(g.getChildAt(i), out);
        }
    }

    /** A word or an image that a text or image view shows: its text or hint, a compound drawable, its drawable. */
    private static boolean carries(View v) {
        if (v instanceof CompoundButton) return true;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().toString().trim().length() > 0 || (t.getHint() != null && t.getHint().length() > 0)) return true;
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) if (d != null) return true;
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawablesRelative()) if (d != null) return true;
            return false;
        }
        if (v instanceof ImageView) return ((ImageView) v).getDrawable() != null;
        return true;
    }

    private static Rect box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The part of the view's box that a user sees: inside the window and inside each parent that clips what it holds. */
    private static Rect seen(View v, View root) {
        Rect b = box(v);
        if (!b.intersect(box(root))) b.setEmpty();
        for (android.view.ViewParent p = v.getParent(); p instanceof ViewGroup && !b.isEmpty(); p = p.getParent()) {
            if (((ViewGroup) p).getClipChildren() && !b.intersect(box((View) p))) b.setEmpty();
        }
        return b;
    }

    /** The part shown of the scrolling lists, pages and scroll views that hold the view (each inside the next), or null where none does. */
    private static Rect scrolledBox(View v) {
        Rect shown = null;
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) {
                if (shown == null) shown = box((View) p);
                else if (!shown.intersect(box((View) p))) shown.setEmpty();
            }
        }
        return shown;
    }

    /**
     * Whether the view lies whole under an opaque page that holds the other (the other itself or a parent of it that is
     * not a parent of the view): a page stacked over another hides what lies under it.
     */
    private static boolean covered(View v, View over) {
        Rect box = box(v);
        for (View p = over; p != null && !isAncestor(p, v); p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            android.graphics.drawable.Drawable background = p.getBackground();
            if (background != null && background.getOpacity() == android.graphics.PixelFormat.OPAQUE && box(p).contains(box)) return true;
        }
        return false;
    }

    private static boolean isAncestor(View ancestor, View v) {
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) if (p == ancestor) return true;
        return false;
    }

    private static boolean inside(View v, List<View> overlays) {
        for (View o : overlays) if (o == v || isAncestor(o, v)) return true;
        return false;
    }

    /** The view that a finger's touch at (x, y) of the window reaches: the topmost one under it that takes touches. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !box(v).contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) order.add(g.getChildAt(i));
            // the touch is offered to the children from the top: higher Z first, then the later drawn
            java.util.Collections.reverse(order);
            order.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View c : order) {
                View h = hit(c, x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** The view's class, id and text, for the list. */
    private static String name(View v) {
        String id = v.getId() == View.NO_ID ? "" : " id/" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        Rect b = box(v);
        return v.getClass().getSimpleName() + id + text + " at " + b.toShortString();
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
