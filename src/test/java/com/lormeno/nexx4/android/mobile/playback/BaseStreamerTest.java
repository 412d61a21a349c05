package com.lormeno.nexx4.android.mobile.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.actions.PlayerActions;
import com.lormeno.nexx4.android.mobile.actions.PlayerScreenActions;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;


import d.k.a.c_2;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import java.time.Instant;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/**
 * Rules the streamers rest on, signed in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BaseStreamerTest {

    @Before
    public void startBackend() throws Exception {
        LocalApp.start();
    }

    @After
    public void stopBackend() throws ReflectiveOperationException {
        LocalApp.setClock(null);
        LocalApp.stop();
    }

    /**
     * A catch-up stopped half way through its event keeps a bookmark (in seconds) only when it played at least
     * the app config's bookmark threshold (60 s at the stand-in).
     */
    @Test
    public void bookmarkNeedsTheThreshold() throws Exception {
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        AppComponent app = ((Nexx4App) home.getApplication()).getAppComponent();
        Model.Profile profile = StandInServer.running().store().profile(app.getStore().getState().getUserState().getProfileId());
        Model.Event shortView = pastEvent(1);
        Model.Event longView = pastEvent(2);

        stopAfter(app, home, shortView, 59);
        stopAfter(app, home, longView, 60);

        start.waitFor(() -> bookmark(profile, longView.id) != null);
        assertEquals(longView.end.getEpochSecond() - longView.start.getEpochSecond(),
                2L * bookmark(profile, longView.id).position);
        assertNull(bookmark(profile, shortView.id));
    }

    /** The event of ch-one that ended the given number of events before the one airing now. */
    private static Model.Event pastEvent(int back) {
        Store backend = StandInServer.running().store();
        Model.Event event = backend.eventAt(backend.channels.get("ch-one"), Instant.now());
        for (int i = 0; i < back; i++) {
            event = backend.eventAt(backend.channels.get("ch-one"), event.start.minusSeconds(1));
        }
        return event;
    }

    /** Plays the catch-up of an event from its middle for the given seconds of the app's clock, then stops it. */
    private static void stopAfter(AppComponent app, HomeActivity home, Model.Event event, int seconds) throws Exception {
        BaseStreamer catchup = app.getPlayerConfig().createCatchupPlayer("ch-one", event.id, Date.from(event.start), 0,
                home, new RelativeLayout(home));
        app.getStore().a(c_2.c(PlayerActions.class).setEventStart(event.start.toEpochMilli()));
        app.getStore().a(c_2.c(PlayerActions.class).setEventEnd(event.end.toEpochMilli()));
        app.getStore().a(c_2.c(PlayerScreenActions.class).setSeekPosition(500));
        Date started = new Date();
        LocalApp.setClock(started);
        catchup.markStartTimestamp();
        LocalApp.setClock(new Date(started.getTime() + seconds * 1000L));
        catchup.stop();
    }

    /** The profile's bookmark of an item at the stand-in, or null. */
    private static Model.Bookmark bookmark(Model.Profile profile, String item) {
        synchronized (StandInServer.running().store()) {
            return profile.bookmarks.get(item);
        }
    }

}
