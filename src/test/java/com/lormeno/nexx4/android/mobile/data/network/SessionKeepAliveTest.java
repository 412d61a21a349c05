package com.lormeno.nexx4.android.mobile.data.network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Store;

/**
 * The backend session's keep-alive, which the app starts as it comes to the foreground (through the process-lifecycle
 * provider the manifest declares), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SessionKeepAliveTest {
    private SignIn start;

    @After
    public void tearDown() throws ReflectiveOperationException {
        // The app goes to the background again, so the process lifecycle (a singleton) ends where it began.
        if (start != null) {
            start.top().pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        LocalApp.setClock(null);
        LocalApp.stop();
    }

    /** Once the session's heartbeat interval (300 s at the stand-in) has passed, the app calls its heartbeat URL. */
    @Test
    public void heartbeatOnceTheIntervalHasPassed() throws Exception {
        LocalApp.start();
        start = SignIn.launch();
        start.until(HomeActivity.class);
        Store backend = StandInServer.running().store();
        start.waitFor(() -> !backend.sessions.isEmpty());
        synchronized (backend) {
            backend.sessions.values().forEach(session -> session.lastHeartbeat = Instant.EPOCH);
        }
        LocalApp.setClock(new Date(System.currentTimeMillis() + 301_000L));

        start.waitFor(() -> heartbeats(backend) > 0);
        assertTrue(heartbeats(backend) > 0);
    }

    /** How many backend sessions had a heartbeat since they were reset. */
    private static long heartbeats(Store backend) {
        synchronized (backend) {
            return backend.sessions.values().stream().filter(s -> !Instant.EPOCH.equals(s.lastHeartbeat)).count();
        }
    }

}
