package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote.RemoteFragment;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.backend.SetTopBox;

/** The remote: a box found on loopback, paired with the code it shows, and a key pressed on it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemoteControlTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        try (DatagramSocket probe = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            System.setProperty(SetTopBox.ADDRESS_PROPERTY, "127.0.0.1:" + probe.getLocalPort());
        }
        app = LocalApp.start();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() throws Exception {
        LocalApp.stop();
        // Nexx4App sets Picasso's process-wide instance; the next test's application sets it again
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        System.clearProperty(SetTopBox.ADDRESS_PROPERTY);
    }

    @Test
    public void pairsWithFoundBoxAndSendsKeys() throws Exception {
        ActivityController<RemoteControlActivity> remote = Robolectric.buildActivity(RemoteControlActivity.class).setup();
        pair(remote.get(), () -> SetTopBox.running().pairingCode());

        await(() -> remote.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof RemoteFragment);
        touch(remote.get().findViewById(R.id.rcu_power), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        touch(remote.get().findViewById(R.id.rcu_tv_guide), MotionEvent.ACTION_UP);
        SetTopBox box = SetTopBox.running();
        await(() -> box.keys().size() == 2 && box.intents().size() == 1);
        assertEquals(List.of("26 0", "26 1"), box.keys());
        assertTrue(box.intents().get(0).startsWith("nexx4://KeyCode/TvGuide"));
    }

    @Test
    public void wrongPairingCodeShowsPairingError() throws Exception {
        ActivityController<RemoteControlActivity> remote = Robolectric.buildActivity(RemoteControlActivity.class).setup();
        pair(remote.get(), () -> SetTopBox.running().pairingCode().equals("0000") ? "1111" : "0000");

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(remote.get().getString(R.string.errorCode_message_remoteControlPairingError, "Living Room"),
                message.getText().toString());
        assertTrue(SetTopBox.running().keys().isEmpty());
    }

    /** Waits for the PIN screen the remote opens for the found box, types the code there and returns the result. */
    private void pair(RemoteControlActivity remote, Supplier<String> code) throws InterruptedException {
        ShadowActivity.IntentForResult pin = awaitStarted(remote);
        assertEquals(ConfirmPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertEquals("Living Room", pin.intent.getStringExtra("EXTRA_TITLE"));
        ActivityController<ConfirmPinActivity> confirm = Robolectric.buildActivity(ConfirmPinActivity.class, pin.intent).setup();
        ((EditText) confirm.get().findViewById(R.id.edittext_masterpincode_pincode)).setText(code.get());
        await(confirm.get()::isFinishing);
        shadowOf(remote).receiveResult(pin.intent, shadowOf(confirm.get()).getResultCode(),
                shadowOf(confirm.get()).getResultIntent());
    }

    /** Touches a remote button with the given motion actions. */
    private static void touch(View button, int... actions) {
        long now = SystemClock.uptimeMillis();
        for (int action : actions) {
            button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        }
    }

    /** The next activity started by the activity, waiting for it. */
    private ShadowActivity.IntentForResult awaitStarted(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /** Runs the main looper, with short real sleeps for the background threads, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
