package com.lormeno.nexx4.android.mobile.data.logging.managers;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lormeno.nexx4.android.mobile.messaging.WorkDriver;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Store;

/**
 * Event logging as the program does it from its start: events go in JSON batches to the app config's log
 * endpoint, and batches it keeps refusing wait in the retry database.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventLoggerTest {

    @After
    public void tearDown() {
        WorkDriver.reset();
        LocalApp.stop();
    }

    /**
     * The start's events reach the endpoint; while it refuses, a new screen's events move to the retry
     * database after the configured tries, and go out from there once it accepts again.
     */
    @Test
    public void batchesReachTheEndpointOrWaitInTheRetryDatabase() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        Store store = StandInServer.running().store();
        start.waitFor(() -> received(store) > 0);
        synchronized (store) {
            assertTrue(store.eventLog.get(0).startsWith("[{\"event\":"));
            store.eventLogRefused = true;
        }

        ((BottomNavigationView) home.findViewById(R.id.bottom_bar_home)).setSelectedItemId(HomeMenuTab.NowTV.ordinal());
        LogDao retry = SDSRetryRoomDataBase.getInstance(app).logDao();
        start.waitFor(() -> retry.countLogs().subscribeOn(Schedulers.io()).blockingGet() > 0);
        int before = received(store);
        synchronized (store) {
            store.eventLogRefused = false;
        }

        start.waitFor(() -> retry.countLogs().subscribeOn(Schedulers.io()).blockingGet() == 0 && received(store) > before);
    }

    /** How many batches the stand-in's log endpoint has kept. */
    private static int received(Store store) {
        synchronized (store) {
            return store.eventLog.size();
        }
    }
}
