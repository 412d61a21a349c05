package gr.wind.windvision.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.casting.CastStandIn;
import com.lormeno.nexx4.android.mobile.data.preferences2.DebugPreferences;
import com.lormeno.nexx4.android.mobile.ui.error.ShadowCustomActivityOnCrash;

import gr.wind.windvision.LocalApp;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.backend.StandInServer;

/**
 * The phone's part of a run (README, Start; started by src/build/start.sh, not a test): through LocalApp it starts
 * the backend stand-in on 127.0.0.1 and selects the app's LOCAL environment, then it starts the launcher that the
 * manifest declares, in the manifest's Application, and follows every activity the app starts. After each step it prints the visible screen and
 * saves a screenshot to target/host. A visible WebView's page is fetched from the stand-in by WebForm, as its engine
 * would, and its form's fields and buttons are printed under it. The phone has a common phone's screen, is on Wi-Fi
 * and has the stand-in Cast receiver (CastStandIn) nearby. Commands on standard input: tap &lt;id-name|text|content
 * description&gt; (a finger's touch at the view's centre), type &lt;id-name&gt; &lt;text&gt; (a field's name on a page),
 * scroll &lt;down|up&gt;, network &lt;wifi|mobile|none&gt;, crash (an uncaught exception on the main thread), back, show,
 * wait &lt;seconds&gt;, quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = {CastStandIn.ShadowGoogleApiAvailability.class,
        CastStandIn.ShadowCastContext.class, CastStandIn.ShadowSessionManager.class, CastStandIn.ShadowSession.class,
        CastStandIn.ShadowCastSession.class, CastStandIn.ShadowRemoteMediaClient.class,
        ShadowCustomActivityOnCrash.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppHost {
    /** Real time that the screen must stay the same before a step counts as done. */
    private static final long QUIET_MS = 2000;
    /** Longest a step waits for the screen to settle. */
    private static final long STEP_MS = 15000;

    /** One activity on the back stack, with the request that started it. */
    private record Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
    }

    /** The back stack, top first. */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /** The resumed activity: the top one, or none while the top one waits to come back. */
    private Screen resumed;
    /** The application, Nexx4App. */
    private Application app;
    /** The number of the last screenshot. */
    private int step;
    /** The page of the visible WebView, or null. */
    private WebForm page;

    /** The whole run: backend, application, launcher, then one command per input line until quit. */
    @Test
    public void run() throws Exception {
        try {
            app = LocalApp.start();
            System.out.println("backend stand-in: " + StandInServer.running().baseUrl());
            if (new DebugPreferences(app).getEnvironmentConfig() != ServerEnvironment.LOCAL) {
                throw new IllegalStateException("the app did not read the LOCAL environment");
            }
            Files.createDirectories(Path.of("target/host"));
            network("wifi");
            CastStandIn.nearby(app);
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = "show"; line != null && command(line.trim()); line = in.readLine()) {
                System.out.print("> ");
                System.out.flush();
            }
        } finally {
            while (!stack.isEmpty()) {
                close(stack.peek());
            }
            LocalApp.stop();
        }
    }

    /** Runs one command, lets the app settle and shows the screen; false on quit or when the app has closed. */
    private boolean command(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        View view = words.length > 1 && words[0].matches("tap|type|drag")
                ? find(words[1], words[0].equals("tap") ? line.substring(4).trim() : null) : null;
        long ms = STEP_MS;
        try {
            if (view == null && page != null && words.length > 1 && (words[0].equals("type")
                    ? page.type(words[1], words.length > 2 ? words[2] : "")
                    : words[0].equals("tap") && page.submit(line.substring(4).trim()))) {
                System.out.println("(on the page)");
            } else if (words[0].equals("tap") && view != null) {
                tap(view);
            } else if (words[0].equals("scroll") && words.length > 1 && words[1].matches("down|up")) {
                scroll(words[1].equals("down"));
            } else if (words[0].equals("drag") && view != null && words.length > 2 && words[2].matches("down|up")) {
                drag(view, words[2].equals("down"));
            } else if (words[0].equals("network") && words.length > 1 && network(words[1])) {
                app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            } else if (words[0].equals("type") && view instanceof TextView) {
                view.requestFocus();
                ((TextView) view).setText(words.length > 2 ? words[2] : "");
            } else if (words[0].equals("crash")) {
                // as Android's `am crash`: an exception thrown on the app's main thread, which nothing catches
                new Handler(Looper.getMainLooper()).post(() -> {
                    throw new IllegalStateException("crash from the start command");
                });
            } else if (words[0].equals("back")) {
                stack.peek().controller.get().onBackPressed();
            } else if (words[0].equals("wait") && words.length > 1 && words[1].matches("\\d+")) {
                ms = -1000 * Long.parseLong(words[1]);
            } else if (words[0].equals("quit")) {
                return false;
            } else if (!words[0].equals("show")) {
                System.out.println(words.length > 1 && words[0].matches("tap|type") ? "no visible view " + words[1]
                        : "commands: tap <id-name|text|description>, type <id-name> <text>, scroll <down|up>, "
                        + "drag <id-name> <down|up>, network <wifi|mobile|none>, crash, back, show, wait <seconds>, quit");
                return true;
            }
            settle(ms);
        } catch (IOException e) {
            e.printStackTrace(System.out);
        } catch (RuntimeException e) {
            crash(e);
            settle(STEP_MS);
        }
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            return false;
        }
        show();
        return true;
    }

    /**
     * Runs the main looper on real time, following started and finished activities, until the screen has not
     * changed for QUIET_MS or ms passed; a negative ms runs for exactly -ms.
     */
    private void settle(long ms) throws Exception {
        long start = System.nanoTime() / 1_000_000;
        long quietSince = start;
        String shown = screen();
        for (long tick = start, now = start; now - start < Math.abs(ms) && (ms < 0 || now - quietSince < QUIET_MS); ) {
            Thread.sleep(50);
            now = System.nanoTime() / 1_000_000;
            // the app's clock runs with real time while a step runs (and stands while the host waits for input)
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - tick));
            } catch (RuntimeException e) {
                crash(e);
            }
            tick = now;
            boolean moved = follow();
            if (stack.isEmpty()) {
                return;
            }
            if (moved || !shown.equals(screen())) {
                quietSince = now;
                shown = screen();
            }
        }
    }

    /** An exception on the main thread ends, as on a phone, in the thread's uncaught-exception handler. */
    private static void crash(RuntimeException e) {
        Thread main = Thread.currentThread();
        main.getUncaughtExceptionHandler().uncaughtException(main, e);
    }

    /** Starts the activities the app asked for and closes those that finished; true if anything moved. */
    private boolean follow() throws Exception {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult s; (s = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(0, s);
        }
        shadowOf(app).clearNextStartedActivities();
        boolean moved = false;
        for (ShadowActivity.IntentForResult s : started) {
            moved |= open(s.intent, s.requestCode);
        }
        Screen returning = null;
        for (Screen s : new ArrayList<>(stack)) {
            if (s.controller.get().isFinishing()) {
                returning = s == stack.peek() ? s : returning;
                close(s);
                moved = true;
            }
        }
        if (stack.isEmpty() && shadowOf(app).peekNextStartedActivity() != null) {
            // an activity that finished while it was created (the launcher going on to its next screen) started another
            return follow();
        }
        if (!stack.isEmpty() && resumed != stack.peek()) {
            resumed = stack.peek();
            resumed.controller.restart();
            if (returning != null && returning.requestCode >= 0) {
                ShadowActivity result = shadowOf(returning.controller.get());
                shadowOf(resumed.controller.get()).receiveResult(returning.intent, result.getResultCode(),
                        result.getResultIntent());
            }
            resumed.controller.resume().topActivityResumed(true);
        }
        WebForm before = page;
        page = stack.isEmpty() ? null : WebForm.of(webView(stack.peek().controller.get().getWindow().getDecorView()), page);
        return moved || page != before;
    }

    /** The first visible WebView in a view tree, or null. */
    private static WebView webView(View view) {
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view.isShown() && view instanceof WebView ? (WebView) view : null;
    }

    /** Creates, starts and resumes the activity an intent names over the current top (CLEAR_TASK: instead). */
    private boolean open(Intent intent, int requestCode) throws ClassNotFoundException {
        ComponentName target = intent.resolveActivity(app.getPackageManager());
        if (target == null || !target.getPackageName().equals(app.getPackageName())) {
            System.out.println("(outside the app: " + intent + ")");
            return false;
        }
        for (Screen s : stack) {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                s.controller.get().finish();
            }
        }
        Screen below = resumed;
        if (below != null) {
            below.controller.pause();
        }
        Class<? extends Activity> type = Class.forName(target.getClassName()).asSubclass(Activity.class);
        resumed = new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode);
        stack.push(resumed);
        if (below != null) {
            below.controller.stop();
        }
        return true;
    }

    /** Pauses, stops and destroys an activity and takes it off the stack. */
    private void close(Screen screen) {
        stack.remove(screen);
        if (screen == resumed) {
            screen.controller.pause().stop();
            resumed = null;
        }
        screen.controller.destroy();
    }

    /** The windows on screen, bottom first: the top activity's and the dialogs and pop-ups above it. */
    private List<View> windows() {
        View decor = stack.peek().controller.get().getWindow().getDecorView();
        List<View> windows = new ArrayList<>(List.of(decor));
        boolean above = false;
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (above && root.isShown() && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).type
                    != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                windows.add(root);
            }
            above |= root == decor;
        }
        return windows;
    }

    /** The visible screen: the top activity's name, then each visible view with an id or a text. */
    private String screen() {
        StringBuilder out = new StringBuilder("== ").append(stack.peek().controller.get().getClass().getSimpleName());
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            describe(windows.get(i), out.append(i > 0 ? "\n  -- window" : ""));
        }
        return out.toString();
    }

    /** Adds a line for a visible view that has an id or a text (a WebView's page under it), then its visible children. */
    private void describe(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        String description = description(view);
        if (id != null || text.length() > 0 || !description.isEmpty()) {
            Class<?> type = view.getClass();
            while (type.getSimpleName().isEmpty()) {
                type = type.getSuperclass();
            }
            out.append("\n  ").append(id == null ? "-" : id).append(' ').append(type.getSimpleName());
            out.append(text.length() > 0 ? " \"" + text + "\"" : "");
            out.append(id == null && text.length() == 0 ? " desc=\"" + description + "\"" : "");
            if (view instanceof TextView && ((TextView) view).getHint() != null) {
                out.append(" hint=\"").append(((TextView) view).getHint()).append('"');
            }
            if (view instanceof Checkable && (!(view instanceof Button) || view instanceof CompoundButton)) {
                out.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
        }
        out.append(view instanceof WebView && page != null ? page : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            describe(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Prints the screen and saves a screenshot of its windows as target/host/NN-Activity.png. */
    private void show() throws Exception {
        System.out.println(screen());
        List<View> windows = windows();
        if (windows.get(0).getWidth() > 0 && windows.get(0).getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(windows.get(0).getWidth(), windows.get(0).getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View window : windows) {
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            String file = String.format("target/host/%02d-%s.png", ++step,
                    stack.peek().controller.get().getClass().getSimpleName());
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(screenshot " + file + ")");
        }
    }

    /** The resource entry name of a view's id, or null (also for an id set in code, which names no resource). */
    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? null
                    : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A view's content description without invisible format marks, or "". */
    private static String description(View view) {
        return plain(view.getContentDescription());
    }

    /** A text without invisible format marks, trimmed, or "" for none. */
    private static String plain(CharSequence text) {
        return text == null ? "" : text.toString().replaceAll("\\p{Cf}", "").trim();
    }

    /** The first visible view, topmost window first, whose id name is the id or whose text or description is the text. */
    private View find(String id, String text) {
        List<View> found = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && found.isEmpty(); i--) {
            find(windows.get(i), id, text, found);
        }
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Collects, in tree order, the visible views whose id name is the id or whose text or description is the text
     * (without invisible format marks).
     */
    private static void find(View view, String id, String text, List<View> found) {
        if (view.isShown() && (id.equals(idName(view)) || (text != null && view instanceof TextView
                && plain(((TextView) view).getText()).equalsIgnoreCase(text))
                || text != null && description(view).equalsIgnoreCase(text))) {
            found.add(view);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), id, text, found);
        }
    }

    /** Touches a view as a finger does: down and up at its centre, through the window it is in. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            System.out.println("(off the screen: scroll to it)");
        }
        long down = SystemClock.uptimeMillis();
        touch(window, down, down, MotionEvent.ACTION_DOWN, x, y);
        touch(window, down, down + 50, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Swipes the view of the top window that can scroll that way and shows the largest part of itself in the window,
     * as a finger does on that part: down at three quarters of its height, moving half its height, resting, up (no
     * fling).
     */
    private void scroll(boolean down) {
        List<View> views = new ArrayList<>();
        List<View> windows = windows();
        scrolling(windows.get(windows.size() - 1), down ? 1 : -1, views);
        Rect shown = null;
        View view = null;
        for (View each : views) {
            Rect rect = new Rect();
            if (each.getGlobalVisibleRect(rect)
                    && (shown == null || rect.width() * rect.height() > shown.width() * shown.height())) {
                shown = rect;
                view = each;
            }
        }
        if (view == null) {
            System.out.println("(nothing to scroll " + (down ? "down)" : "up)"));
            return;
        }
        float x = shown.exactCenterX();
        float from = shown.top + shown.height() * (down ? 3 : 1) / 4f;
        float by = (down ? -1 : 1) * shown.height() / 2f;
        long start = SystemClock.uptimeMillis();
        touch(view.getRootView(), start, start, MotionEvent.ACTION_DOWN, x, from);
        for (int i = 1; i <= 10; i++) {
            touch(view.getRootView(), start, start + 16 * i, MotionEvent.ACTION_MOVE, x, from + by * i / 10);
        }
        touch(view.getRootView(), start, start + 400, MotionEvent.ACTION_MOVE, x, from + by);
        touch(view.getRootView(), start, start + 416, MotionEvent.ACTION_UP, x, from + by);
    }

    /** Collects the visible views in a tree that can scroll vertically in a direction (1 down, -1 up). */
    private static void scrolling(View view, int direction, List<View> found) {
        if (view.isShown() && view.canScrollVertically(direction)) {
            found.add(view);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrolling(((ViewGroup) view).getChildAt(i), direction, found);
        }
    }

    /**
     * Drags a view as a finger does: down at its centre (a list row's handle starts the row's drag there), moving one
     * and a half heights of the list row that holds it, up.
     */
    private static void drag(View view, boolean down) {
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() / 2f;
        float by = (down ? 1.5f : -1.5f) * row.getHeight();
        long start = SystemClock.uptimeMillis();
        touch(view.getRootView(), start, start, MotionEvent.ACTION_DOWN, x, from);
        for (int i = 1; i <= 10; i++) {
            touch(view.getRootView(), start, start + 16 * i, MotionEvent.ACTION_MOVE, x, from + by * i / 10);
        }
        touch(view.getRootView(), start, start + 176, MotionEvent.ACTION_UP, x, from + by);
    }

    /** Hands a window one touch-screen event at a point of the window. */
    private static void touch(View window, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Puts the phone on a network: wifi, mobile or none; false for others. */
    private boolean network(String kind) {
        int type = kind.equals("wifi") ? ConnectivityManager.TYPE_WIFI
                : kind.equals("mobile") ? ConnectivityManager.TYPE_MOBILE : -1;
        if (type < 0 && !kind.equals("none")) {
            return false;
        }
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                        NetworkInfo.State.CONNECTED));
        return true;
    }
}
