package gr.wind.windvision;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The program's own start, as a person goes through it (test helper; call after {@link LocalApp#start()}): the
 * launcher, the backend stand-in's sign-in page (fetched on loopback with the seeded credentials; its redirect is
 * delivered to the activity the manifest routes it to), then each onboarding screen with its simplest valid choice.
 * Follows every activity the app starts or finishes.
 */
public final class SignIn {
    /** The seeded user (stubs/backend seed.json). */
    public static final String USER = "test";
    /** The seeded user's password. */
    public static final String PASSWORD = "test";
    /** The master PIN chosen during onboarding: the seeded one, which later PIN prompts expect. */
    public static final String MASTER_PIN = "1234";
    /** Longest wait for a screen or a condition. */
    private static final long TIMEOUT_MS = 60_000;

    private final Application app = RuntimeEnvironment.getApplication();
    /** The activities on the back stack, top first. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The resumed activity, or null while the top one waits to come back. */
    private ActivityController<? extends Activity> resumed;
    /** Screens whose choice was made. */
    private final Set<Activity> done = new HashSet<>();
    /** The sign-in page last answered. */
    private String answered;
    /** The requests of the activities started for a result. */
    private final Map<ActivityController<? extends Activity>, Intent> requests = new HashMap<>();
    /** The activities opened so far, in order. */
    private final List<Class<?>> opened = new ArrayList<>();

    private SignIn() {
    }

    /** Drives the start from the launcher to Home and returns Home, resumed. */
    public static ActivityController<HomeActivity> toHome() throws IOException {
        return launch().until(HomeActivity.class);
    }

    /** Starts the launcher the manifest declares. */
    public static SignIn launch() {
        SignIn start = new SignIn();
        start.open(start.app.getPackageManager().getLaunchIntentForPackage(start.app.getPackageName()), -1);
        return start;
    }

    /** Goes on (choosing as {@link #choose} does) until an activity of the type is on top, and returns it. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> until(Class<T> screen) throws IOException {
        for (long end = System.currentTimeMillis() + TIMEOUT_MS; System.currentTimeMillis() < end; ) {
            settle();
            if (screen.isInstance(top().get()) && resumed == top()) {
                return (ActivityController<T>) top();
            }
            choose(top().get());
        }
        throw new AssertionError(screen.getSimpleName() + " not reached; on " + top().get());
    }

    /** Lets the app run (main looper and background work) until the condition holds. */
    public void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + TIMEOUT_MS; !condition.getAsBoolean(); settle()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + top().get());
            }
        }
    }

    /** The activities opened so far, in order (a singleTop one handed a new intent is not opened again). */
    public List<Class<?>> opened() {
        return opened;
    }

    /** The top activity. */
    public ActivityController<? extends Activity> top() {
        return stack.peek();
    }

    /**
     * The phone's part on the sign-in page the login screen's WebView loaded: posts the credentials to it and
     * delivers its redirect (nexx4://login?...) to the activity the manifest routes it to. Returns the redirect.
     */
    public Uri signIn(String user, String password) throws IOException {
        answered = shadowOf((WebView) top().get().findViewById(R.id.webview_login)).getLastLoadedUrl();
        HttpURLConnection http = (HttpURLConnection) new URL(answered).openConnection();
        http.setInstanceFollowRedirects(false);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("username=" + URLEncoder.encode(user, StandardCharsets.UTF_8) + "&password="
                    + URLEncoder.encode(password, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        Uri redirect = Uri.parse(http.getHeaderField("Location"));
        open(new Intent(Intent.ACTION_VIEW, redirect), -1);
        return redirect;
    }

    /** The simplest valid choice on an onboarding screen, made once the screen allows it. */
    private void choose(Activity screen) throws IOException {
        WebView page = screen.findViewById(R.id.webview_login);
        TextView pin = screen.findViewById(R.id.edittext_masterpincode_pincode);
        ViewGroup list = screen.findViewById(R.id.recyclerview_languages_communities);
        View next = screen.findViewById(R.id.bottom_bar_btn_right);
        View recommended = screen.findViewById(R.id.textView_select_all);
        if (page != null && shadowOf(page).getLastLoadedUrl() != null
                && !shadowOf(page).getLastLoadedUrl().equals(answered)) {
            signIn(USER, PASSWORD);
        } else if (pin != null && pin.isShown() && pin.getText().length() == 0) {
            pin.setText(MASTER_PIN);
        } else if (list != null && pick(list, next) != null) {
            pick(list, next).performClick();
        } else if (done.contains(screen)) {
            return;
        } else if (next != null && next.isShown() && next.isEnabled()) {
            done.add(screen);
            next.performClick();
        } else if (recommended != null && recommended.isShown() && recommended.isEnabled() && recommendationsLoaded()) {
            done.add(screen);
            recommended.performClick();
        }
    }

    /**
     * Whether the replay channels the household is recommended have reached the app (or it has no replay limit), so
     * that "select recommended" selects them, as a person who waits for the list does.
     */
    public boolean recommendationsLoaded() {
        AppState state = ((Nexx4App) app).getAppComponent().getStore().getState();
        Map<String, String> ids = state.getSettingsState().getChannelManagementState().getRecommendedChannelsId();
        return state.getSessionState().getHousehold().getMaxNumberOfConfirmedReplayChannel() <= 0
                || ids != null && !ids.isEmpty();
    }

    /**
     * The list item to tap on the language or community list: the one in the phone's language when it is not yet
     * chosen, else the first one while nothing is chosen; null when the choice stands.
     */
    private static View pick(ViewGroup list, View next) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textview_languages_languagetitle);
            if (title.getText().toString().equals(Locale.getDefault().getDisplayLanguage(Locale.getDefault()))) {
                return list.getChildAt(i).findViewById(R.id.imageview_languages_selected).isShown() ? null
                        : list.getChildAt(i);
            }
        }
        return list.getChildCount() > 0 && !next.isEnabled() ? list.getChildAt(0) : null;
    }

    /** Runs the main looper a moment, then follows the activities the app started and finished. */
    public void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult s; (s = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(0, s);
        }
        started.forEach(s -> open(s.intent, s.requestCode));
        ActivityController<? extends Activity> returning = null;
        for (ActivityController<? extends Activity> c : new ArrayDeque<>(stack)) {
            if (c.get().isFinishing()) {
                returning = c == resumed ? c : returning;
                stack.remove(c);
                (c == resumed ? c.pause().stop() : c).destroy();
                resumed = c == resumed ? null : resumed;
            }
        }
        if (resumed == null && !stack.isEmpty()) {
            Intent request = requests.remove(returning);
            top().restart();
            if (request != null) {
                shadowOf(top().get()).receiveResult(request, shadowOf(returning.get()).getResultCode(),
                        shadowOf(returning.get()).getResultIntent());
            }
            resumed = top().resume().topActivityResumed(true);
        }
    }

    /**
     * Starts the activity an intent names over the top one (its result goes back when it was started for one), or
     * hands the intent to the top one when that is singleTop.
     */
    private void open(Intent intent, int requestCode) {
        ComponentName target = intent.resolveActivity(app.getPackageManager());
        if (target == null || !target.getPackageName().equals(app.getPackageName())) {
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            stack.forEach(c -> c.get().finish());
        }
        if (top() != null && top().get().getComponentName().equals(target) && launchMode(target)
                == ActivityInfo.LAUNCH_SINGLE_TOP) {
            top().newIntent(intent);
            return;
        }
        if (resumed != null) {
            resumed.pause();
        }
        ActivityController<? extends Activity> below = resumed;
        try {
            resumed = Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), intent)
                    .setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.push(resumed);
        opened.add(resumed.get().getClass());
        if (requestCode >= 0) {
            requests.put(resumed, intent);
        }
        if (below != null) {
            below.stop();
        }
    }

    /** The launch mode the manifest gives an activity. */
    private int launchMode(ComponentName activity) {
        try {
            return app.getPackageManager().getActivityInfo(activity, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
