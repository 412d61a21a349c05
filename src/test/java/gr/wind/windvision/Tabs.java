package gr.wind.windvision;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.more.MoreWrapperActivity;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * Test helper: opens Home's tabs as a person does (the bottom bar, else the tab's row on the More tab) in a run
 * started by {@link SignIn}, and finds shown views by their text.
 */
public final class Tabs {

    private Tabs() {
    }

    /** Signs in (after {@link LocalApp#start()}) and returns the run, on Home. */
    public static SignIn home() throws Exception {
        SignIn app = SignIn.launch();
        app.until(HomeActivity.class);
        return app;
    }

    /** Opens the tab from Home and returns the activity that shows it (Home, or More's wrapper). */
    public static Activity open(SignIn app, HomeMenuTab tab) {
        BottomNavigationView bar = app.top().get().findViewById(R.id.bottom_bar_home);
        if (bar.getMenu().findItem(tab.ordinal()) != null) {
            bar.findViewById(tab.ordinal()).performClick();
            app.settle();
            return app.top().get();
        }
        bar.findViewById(HomeMenuTab.More.ordinal()).performClick();
        String label = app.top().get().getString(tab.getLabelResId());
        app.waitFor(() -> withText(app.top().get().getWindow().getDecorView(), label) != null);
        click(withText(app.top().get().getWindow().getDecorView(), label));
        app.waitFor(() -> app.top().get() instanceof MoreWrapperActivity);
        return app.top().get();
    }

    /**
     * Waits until the activity (started for a result) finishes and hands its result to the activity that started
     * it, which is then on top, as the phone does.
     */
    public static Activity returnResult(SignIn app, Activity finishing) {
        app.waitFor(() -> finishing.isFinishing() && app.top().get() != finishing);
        shadowOf(app.top().get()).receiveResult(finishing.getIntent(), shadowOf(finishing).getResultCode(),
                shadowOf(finishing).getResultIntent());
        app.settle();
        return app.top().get();
    }

    /** The first shown view under root whose text is the text, or null. */
    public static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest clickable view that holds it. */
    public static void click(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /**
     * Touches the view as a finger does, down and up at its centre through its window (a view of no size takes
     * none), and runs the click that the touch posts.
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets Picasso's process-wide instance, which each test's application sets again. */
    public static void forgetPicasso() throws ReflectiveOperationException {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }
}
