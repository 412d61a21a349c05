/*
 * Before each test, points SetTopBox at a free loopback UDP port through a system property,
 * reports a connected Wi-Fi network and signs in to Home. pair opens the remote from the toolbar
 * and types a code, derived from the box's pairing code, into ConfirmPinActivity; it returns the
 * RemoteControlActivity that follows. The tests then send touch events to remote buttons and
 * compare the keys and intents the box recorded, or read the error dialog after a wrong code.
 * tearDown clears the property and Picasso's process-wide instance for the next test.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote.RemoteFragment;
import com.squareup.picasso.Picasso;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;
import java.util.function.UnaryOperator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.backend.SetTopBox;

/**
 * The remote, from Home's toolbar: the box the app's own mDNS discoverer finds on loopback, paired with the code
 * it shows, and keys pressed on it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemoteControlTest {
    /**
     * The signed-in launch created in setUp; pair and the tests use its waitFor and top.
     */
    private SignIn app;

    @Before
    public void setUp() throws Exception {
        // Binding port 0 lets the system pick a free port. The socket closes when the try block
        // ends, and only the port number is kept, passed on through SetTopBox.ADDRESS_PROPERTY.
        try (DatagramSocket probe = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            System.setProperty(SetTopBox.ADDRESS_PROPERTY, "127.0.0.1:" + probe.getLocalPort());
        }
        // Marks the active network as connected Wi-Fi before sign-in starts.
        ConnectivityManager connectivity = (ConnectivityManager) LocalApp.start().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app = SignIn.launch();
        app.until(com.lormeno.nexx4.android.mobile.ui.home.HomeActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        LocalApp.stop();
        // Cleared after stop, so the next setUp sets its own port.
        System.clearProperty(SetTopBox.ADDRESS_PROPERTY);
        // Nexx4App sets Picasso's process-wide instance; the next test's application sets it again
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        // Setting a static field with a null target resets Picasso's instance to null.
        picasso.set(null, null);
    }

    @Test
    public void pairsWithFoundBoxAndSendsKeys() {
        RemoteControlActivity remote = pair(code -> code);

        app.waitFor(() -> remote.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RemoteFragment);
        // Down then up on power yields "26 0" then "26 1", as asserted below. The TV guide button
        // gets only an up, and is expected to produce an intent, not a key.
        touch(remote.findViewById(R.id.rcu_power), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        touch(remote.findViewById(R.id.rcu_tv_guide), MotionEvent.ACTION_UP);
        SetTopBox box = SetTopBox.running();
        // Waits for exactly two keys and one intent before comparing them.
        app.waitFor(() -> box.keys().size() == 2 && box.intents().size() == 1);
        assertEquals(List.of("26 0", "26 1"), box.keys());
        assertTrue(box.intents().get(0).startsWith("nexx4://KeyCode/TvGuide"));
    }

    /** A touch that the scroll view takes over (a cancel) still releases the key it pressed. */
    @Test
    public void cancelledTouchReleasesTheKey() {
        RemoteControlActivity remote = pair(code -> code);

        app.waitFor(() -> remote.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RemoteFragment);
        // A down followed by a cancel must record the same two entries as a down followed by an
        // up.
        touch(remote.findViewById(R.id.rcu_power), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL);
        SetTopBox box = SetTopBox.running();
        app.waitFor(() -> box.keys().size() == 2);
        assertEquals(List.of("26 0", "26 1"), box.keys());
    }

    @Test
    public void wrongPairingCodeShowsPairingError() {
        // Always enters a code different from the box's: "0000" becomes "1111", and any other code
        // becomes "0000".
        RemoteControlActivity remote = pair(code -> code.equals("0000") ? "1111" : "0000");

        app.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The error message is formatted with the box name "Living Room", the same name pair
        // expects as EXTRA_TITLE.
        assertEquals(remote.getString(R.string.errorCode_message_remoteControlPairingError, "Living Room"),
                message.getText().toString());
        // After the failed pairing, no keys have reached the box.
        assertTrue(SetTopBox.running().keys().isEmpty());
    }

    /**
     * Opens the remote from Home's toolbar once the box is found, types the code (made from the one the box shows)
     * into the PIN screen the remote opens for it, whose result goes back to the remote.
     */
    private RemoteControlActivity pair(UnaryOperator<String> code) {
        app.waitFor(() -> app.top().get().findViewById(R.id.action_menu_remote_control) != null
                && app.top().get().findViewById(R.id.action_menu_remote_control).isShown());
        app.top().get().findViewById(R.id.action_menu_remote_control).performClick();
        app.waitFor(() -> app.top().get() instanceof ConfirmPinActivity);
        Activity pin = app.top().get();
        assertEquals("Living Room", pin.getIntent().getStringExtra("EXTRA_TITLE"));
        ((EditText) pin.findViewById(R.id.edittext_masterpincode_pincode)).setText(code.apply(SetTopBox.running().pairingCode()));
        app.waitFor(pin::isFinishing);
        app.waitFor(() -> app.top().get() instanceof RemoteControlActivity);
        return (RemoteControlActivity) app.top().get();
    }

    /** Touches a remote button with the given motion actions. */
    private static void touch(View button, int... actions) {
        // All events share one timestamp for their down and event times, and each lands at (1, 1)
        // inside the button with meta state 0.
        long now = SystemClock.uptimeMillis();
        for (int action : actions) {
            button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        }
    }
}
