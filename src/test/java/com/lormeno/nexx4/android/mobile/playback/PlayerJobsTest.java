package com.lormeno.nexx4.android.mobile.playback;

import static org.junit.Assert.assertEquals;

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
 * The player-side background jobs, signed in against the backend stand-in. The SDK's licence refusal lets no
 * playback advance, so the streamers are built by the app's player factory and stopped as the player screen does.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayerJobsTest {
    private SignIn start;
    private AppComponent app;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        LocalApp.start();
        start = SignIn.launch();
        home = start.until(HomeActivity.class).get();
        app = ((Nexx4App) home.getApplication()).getAppComponent();
        start.waitFor(() -> app.getStore().getState().getUserState().getProfileId() != null);
    }

    @After
    public void stopBackend() throws ReflectiveOperationException {
        LocalApp.setClock(null);
        LocalApp.stop();
    }

    /**
     * Stopping a recording or a VOD asset a quarter into its hour, after the bookmark threshold, keeps the
     * position (in seconds) as the profile's bookmark on that recording or asset.
     */
    @Test
    public void recordingAndVodStopsKeepTheirBookmarks() throws Exception {
        Store backend = StandInServer.running().store();
        Model.Recording recording = new Model.Recording();
        recording.id = "rec-bookmark";
        recording.event = backend.eventAt(backend.channels.get("ch-one"), Instant.now().minusSeconds(7200));
        synchronized (backend) {
            backend.recordings.put(recording.id, recording);
        }
        // Arguments in the order the player screen's playFromChannel hands them on.
        stopAfterThreshold(app.getPlayerConfig().createRecordingPlayer("ch-one", recording.id,
                Date.from(recording.event.start), 0, home, new RelativeLayout(home)));
        stopAfterThreshold(app.getPlayerConfig().createVodPlayer("va-mountain", "va-mountain:prod-mountain-rent",
                home, new RelativeLayout(home), 0));

        Model.Profile profile = backend.profile(app.getStore().getState().getUserState().getProfileId());
        start.waitFor(() -> bookmark(profile, recording.id) != null && bookmark(profile, "va-mountain") != null);
        assertEquals(900, bookmark(profile, recording.id).position);
        assertEquals(900, bookmark(profile, "va-mountain").position);
    }

    /** Plays the streamer an hour-long window from a quarter in for the bookmark threshold (60 s), then stops it. */
    private void stopAfterThreshold(Object player) throws Exception {
        BaseStreamer streamer = (BaseStreamer) player;
        app.getStore().a(c_2.c(PlayerActions.class).setEventStart(0));
        app.getStore().a(c_2.c(PlayerActions.class).setEventEnd(3_600_000L));
        app.getStore().a(c_2.c(PlayerScreenActions.class).setSeekPosition(250));
        Date started = new Date();
        LocalApp.setClock(started);
        streamer.markStartTimestamp();
        LocalApp.setClock(new Date(started.getTime() + 60_000L));
        streamer.stop();
    }

    /** The profile's bookmark of an item at the stand-in, or null. */
    private static Model.Bookmark bookmark(Model.Profile profile, String item) {
        synchronized (StandInServer.running().store()) {
            return profile.bookmarks.get(item);
        }
    }

}
