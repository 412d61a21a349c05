package com.lormeno.nexx4.android.mobile.casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

import com.lormeno.nexx4.android.mobile.casting.dialog.NexxMediaRouteDialogFactory;
import com.lormeno.nexx4.android.mobile.casting.expanded.NexxExpandedControllerActivity;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/**
 * The cast screens over the stand-in receiver: the mini controller on Home, the expanded controller it opens and the
 * popups of refused casts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {CastStandIn.ShadowGoogleApiAvailability.class, CastStandIn.ShadowCastContext.class,
        CastStandIn.ShadowSessionManager.class, CastStandIn.ShadowSession.class, CastStandIn.ShadowCastSession.class,
        CastStandIn.ShadowRemoteMediaClient.class})
public class CastControllersTest {
    private SignIn start;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        CastStandIn.reset();
        LocalApp.start();
        start = SignIn.launch();
        home = start.until(HomeActivity.class).get();
    }

    @After
    public void stopBackend() {
        LocalApp.stop();
    }

    /** While the receiver plays a channel, Home's mini controller shows it and the device it plays on. */
    @Test
    public void miniControllerShowsTheCastOnHome() {
        View mini = castKids();
        assertEquals(home.getString(R.string.googleCast_castToDevice, "Stand-in TV"),
                ((TextView) mini.findViewById(R.id.subtitle_view)).getText().toString());
    }

    /** A finger on the mini controller opens the expanded controller, which shows what plays where. */
    @Test
    public void miniControllerOpensExpandedController() {
        View current = castKids().findViewById(R.id.container_current);
        long now = SystemClock.uptimeMillis();
        current.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        current.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        start.waitFor(() -> start.top().get() instanceof NexxExpandedControllerActivity);
        TextView status = start.top().get().findViewById(R.id.status_text);
        start.waitFor(() -> status.isShown() && status.length() > 0);
        assertEquals(home.getString(R.string.googleCast_castToDevice, "Stand-in TV"), status.getText().toString());
    }

    /**
     * The Cast button's controller dialog (the app's dialog factory's) shows the receiver's event; tapping its art
     * opens the expanded controller.
     */
    @Test
    public void controllerDialogOpensExpandedController() {
        castKids();
        MediaRouteControllerDialogFragment fragment = new NexxMediaRouteDialogFactory().onCreateControllerDialogFragment();
        fragment.show(home.getSupportFragmentManager(), "MediaRouteControllerDialogFragment");
        start.waitFor(() -> fragment.getDialog() != null && fragment.getDialog().isShowing());
        TextView title = fragment.getDialog().findViewById(R.id.mr_control_title);
        start.waitFor(() -> kids().stream().anyMatch(p -> p.title.equals(title.getText().toString())));
        fragment.getDialog().findViewById(R.id.mr_art).performClick();
        start.waitFor(() -> start.top().get() instanceof NexxExpandedControllerActivity);
        assertFalse(fragment.getDialog() != null && fragment.getDialog().isShowing());
    }

    /** A channel whose current event is blacked out is not cast: Home tells why. */
    @Test
    public void blackedOutChannelShowsPopup() {
        connected();
        List<Model.Programme> programmes = kids();
        programmes.forEach(p -> p.blackout = true);
        try {
            PlayerActivity.start(home, "ch-kids", true, ScreenName.Now.name(), null);
            start.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(android.R.id.message) != null));
        } finally {
            programmes.forEach(p -> p.blackout = false);
        }
        Dialog popup = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(android.R.id.message) != null).findFirst().get();
        assertEquals(home.getString(R.string.googleCast_castingNotAllowedCurrentEventBlackout_popup_description),
                ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
        assertTrue(CastStandIn.LOADS.isEmpty());
    }

    /** Casts the kids channel and waits for Home's mini controller to show; returns it. */
    private View castKids() {
        connected();
        PlayerActivity.start(home, "ch-kids", true, ScreenName.Now.name(), null);
        View mini = home.findViewById(R.id.container_current);
        start.waitFor(() -> mini.isShown());
        return (View) mini.getParent();
    }

    /** Connects the stand-in receiver and waits until the app has set the session up with it. */
    private void connected() {
        CastStandIn.connect();
        start.waitFor(() -> CastStandIn.MESSAGES.stream().anyMatch(m -> "getLocked".equals(m.optString("action"))));
    }

    /** The kids channel's programmes at the stand-in. */
    private static List<Model.Programme> kids() {
        return StandInServer.running().store().channels.get("ch-kids").programmes;
    }
}
