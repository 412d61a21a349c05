package com.lormeno.nexx4.android.mobile.casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Instant;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/**
 * Casting from the signed-in app to the stand-in receiver device, through the app's own CastHandler.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {CastStandIn.ShadowGoogleApiAvailability.class, CastStandIn.ShadowCastContext.class,
        CastStandIn.ShadowSessionManager.class, CastStandIn.ShadowSession.class, CastStandIn.ShadowCastSession.class,
        CastStandIn.ShadowRemoteMediaClient.class})
public class CastHandlerTest {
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

    /**
     * Picking the device registers it with the backend as the household's Chromecast, hands the receiver the
     * profile's config and, once the receiver confirms it, asks the receiver for its state.
     */
    @Test
    public void sessionSetsUpWithTheReceiver() {
        CastStandIn.connect();
        start.waitFor(() -> sent("getLocked") != null);
        JSONObject config = sent("setConfig").optJSONObject("params").optJSONObject("customData");
        assertEquals(state().getUserState().getHouseholdId(), config.optString("householdId"));
        assertEquals(state().getUserState().getProfileId(), config.optString("profileId"));
        assertTrue(chromecastRegistered());
        assertTrue(state().getCastState().isRemote());
    }

    /** A channel started while casting plays live on the receiver. */
    @Test
    public void castsLiveChannel() {
        connected();
        PlayerActivity.start(home, "ch-one", true, ScreenName.Now.name(), null);
        assertLoaded("\"channelId\":\"ch-one\"");
    }

    /** Home's header card, the event airing now on ch-one, tapped while casting plays that channel on the receiver. */
    @Test
    public void castsHeaderCardEventsChannel() {
        connected();
        RecyclerView carousel = home.findViewById(R.id.headerCarousel);
        start.waitFor(() -> carousel.findViewHolderForAdapterPosition(0) != null);
        Tabs.click(carousel.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.content_folder_list_row_item_view));
        assertLoaded("\"channelId\":\"ch-one\"");
    }

    /** A VOD asset started while casting plays on the receiver. */
    @Test
    public void castsVod() {
        connected();
        PlayerActivity.startVod(home, "va-mountain", "va-mountain:prod-mountain-rent", 0L, true);
        assertLoaded("\"vodAssetId\":\"va-mountain\"");
    }

    /** A trailer started while casting plays on the receiver. */
    @Test
    public void castsTrailer() {
        connected();
        PlayerActivity.startTrailer(home, "va-mountain", "tr-mountain", true);
        assertLoaded("\"trailerId\":\"tr-mountain\"");
    }

    /** An ended event started while casting plays from its start on the receiver. */
    @Test
    public void castsEvent() {
        connected();
        Store backend = StandInServer.running().store();
        Model.Event airing = backend.eventAt(backend.channels.get("ch-one"), Instant.now());
        Model.Event ended = backend.eventAt(backend.channels.get("ch-one"), airing.start.minusSeconds(60));
        PlayerActivity.startEventPlayback(home, "ch-one", ended.id, 0L, Date.from(ended.start), Date.from(ended.end), true);
        assertLoaded("\"eventId\":\"" + ended.id + "\"");
    }

    /**
     * An ended event cast from a channel with its own audio language: each item of the channel names its own event,
     * and the language goes to the receiver as a list.
     */
    @Test
    public void castsEventsItemsAndChannelLanguage() throws Exception {
        connected();
        Store backend = StandInServer.running().store();
        Model.Event airing = backend.eventAt(backend.channels.get("ch-one"), Instant.now());
        Model.Event ended = backend.eventAt(backend.channels.get("ch-one"), airing.start.minusSeconds(60));
        synchronized (backend) {
            backend.profile(state().getUserState().getProfileId()).channelLanguages.put("ch-one", new String[] {"eng", null});
        }
        PlayerActivity.startEventPlayback(home, "ch-one", ended.id, 0L, Date.from(ended.start), Date.from(ended.end), true);
        assertLoaded("\"eventId\":\"" + ended.id + "\"");
        JSONArray items = new JSONObject(CastStandIn.LOADS.get(0).getMetadata().getString("customData")).getJSONArray("items");
        assertTrue(items.length() > 1);
        for (int i = 0; i < items.length(); i++) {
            Instant start = Instant.ofEpochSecond(items.getJSONObject(i).getLong("start"));
            assertEquals(backend.eventAt(backend.channels.get("ch-one"), start).id,
                    items.getJSONObject(i).getJSONObject("customData").getString("eventId"));
        }
        JSONObject playback = CastStandIn.LOAD_OPTIONS.get(0).getCustomData().getJSONObject("config").getJSONObject("playback");
        assertEquals("en", playback.getJSONArray("audioLanguagePreference").getString(0));
    }

    /** A recording started while casting plays on the receiver. */
    @Test
    public void castsRecording() {
        connected();
        Store backend = StandInServer.running().store();
        Model.Event airing = backend.eventAt(backend.channels.get("ch-one"), Instant.now());
        Model.Recording recording = new Model.Recording();
        recording.id = "rec-news";
        recording.event = backend.eventAt(backend.channels.get("ch-one"), airing.start.minusSeconds(60));
        synchronized (backend) {
            backend.recordings.put(recording.id, recording);
        }
        PlayerActivity.startRecordingPlayback(home, "ch-one", recording.id, 0L, true);
        assertLoaded("\"recordingId\":\"rec-news\"");
    }

    /** Connects the stand-in receiver and waits until the app has set the session up with it. */
    private void connected() {
        CastStandIn.connect();
        start.waitFor(() -> sent("getLocked") != null);
    }

    /**
     * Waits for the receiver's first load: its content names the play request the receiver makes for the content,
     * and its custom data carries the session's token.
     */
    private void assertLoaded(String content) {
        start.waitFor(() -> !CastStandIn.LOADS.isEmpty());
        String contentId = CastStandIn.LOADS.get(0).getContentId();
        assertTrue(contentId, contentId.contains(content));
        assertEquals(state().getCastState().getDeviceId(),
                CastStandIn.LOAD_OPTIONS.get(0).getCustomData().optString("mediaSessionToken"));
    }

    /** The app state. */
    private static AppState state() {
        return (AppState) Nexx4App.getInstance().getAppComponent().getStore().getState();
    }

    /** The last message the receiver got with the action, or null. */
    private static JSONObject sent(String action) {
        JSONObject last = null;
        for (JSONObject message : CastStandIn.MESSAGES) {
            if (action.equals(message.optString("action"))) {
                last = message;
            }
        }
        return last;
    }

    /** Whether the household has a Chromecast device at the stand-in. */
    private static boolean chromecastRegistered() {
        synchronized (StandInServer.running().store()) {
            for (Model.Device d : StandInServer.running().store().household.devices) {
                if ("CHROMECAST".equals(d.deviceType)) {
                    return true;
                }
            }
            return false;
        }
    }
}
