package com.lormeno.nexx4.android.mobile.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.ChannelEventItem;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextSensitiveHelpDialog;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.player.channellist.adapters.PlayerChannelEventAdapter;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingView;
import com.lormeno.nexx4.android.mobile.ui.quickstartguide.QuickStartGuideActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.PlaybackUrls;
import gr.wind.windvision.R;
import gr.wind.windvision.Rows;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * The player's jobs as the screens start them, signed in against the backend stand-in: each gets its stream from
 * the stand-in's play mutation and hands the URL to the player SDK. The SDK's licence check stays in force: its
 * licensed native library is not on this machine, so its initialisation fails and it refuses every playback; the
 * app then shows the refusal and releases the stream session.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayerActivityTest {
    /** The URLs the player SDK was handed, from its own CL-Playback-URL broadcasts. */
    private static final List<String> SDK_URLS = PlaybackUrls.URLS;

    private SignIn start;
    private Store backend;

    @Before
    public void startBackend() throws IOException, ReflectiveOperationException {
        LocalApp.start();
        backend = StandInServer.running().store();
        PlaybackUrls.listen();
    }

    @After
    public void stopBackend() {
        LocalApp.stop();
    }

    /** A channel plays live; the skip buttons show the player config's steps, back 10 s and forward 30 s. */
    @Test
    public void liveFromChannel() throws IOException {
        PlayerActivity.start(home(), "ch-one", true, ScreenName.Now.name(), null);
        PlayerActivity player = assertRefused("/live/ch-one/", PlaybackType.LIVE);
        assertEquals("10", ((TextView) player.findViewById(R.id.view_skip_backward).findViewById(R.id.text_seconds)).getText().toString());
        assertEquals("30", ((TextView) player.findViewById(R.id.view_skip_forward).findViewById(R.id.text_seconds)).getText().toString());
    }

    /** An event plays as restart while it airs and as catch-up once it has ended. */
    @Test
    public void eventPlaysAsRestartWhileAiringAndAsCatchupOnceOver() throws IOException {
        HomeActivity home = home();
        Model.Event airing = backend.eventAt(backend.channels.get("ch-one"), Instant.now());
        PlayerActivity.startEventPlayback(home, "ch-one", airing.id, 0L, Date.from(airing.start),
                Date.from(airing.end), true);
        assertRefused("/event/" + airing.id + "/", PlaybackType.RESTART);
        SDK_URLS.clear();
        Model.Event ended = pastEvent();
        PlayerActivity.startEventPlayback(home, "ch-one", ended.id, 0L, Date.from(ended.start),
                Date.from(ended.end), true);
        assertRefused("/event/" + ended.id + "/", PlaybackType.CATCHUP);
    }

    /** Restart in a catch-up asks for the stream of the event it plays. */
    @Test
    public void restartOfACatchupPlaysItsEvent() throws IOException {
        Model.Event ended = pastEvent();
        PlayerActivity.startEventPlayback(home(), "ch-one", ended.id, 0L, Date.from(ended.start), Date.from(ended.end), true);
        PlayerActivity player = assertRefused("/event/" + ended.id + "/", PlaybackType.CATCHUP);
        SDK_URLS.clear();
        player.findViewById(R.id.button_restart).performClick();
        assertRefused("/event/" + ended.id + "/", PlaybackType.CATCHUP);
    }

    /**
     * Given an event's id, as Home's header card passes it, the player plays that event's channel; choosing that
     * channel in the zap list asks for no new stream.
     */
    @Test
    public void zapToTheChannelAnEventPlaysKeepsIt() throws IOException {
        Model.Event airing = backend.eventAt(backend.channels.get("ch-one"), Instant.now());
        PlayerActivity.start(home(), airing.id, true, ScreenName.Now.name(), null);
        PlayerActivity player = assertRefused("/live/ch-one/", PlaybackType.LIVE);
        SDK_URLS.clear();
        assertTrue(shadowOf(player).clickMenuItem(PlayerOption.ChannelList.getMenuId()));
        start.waitFor(() -> dialogText(player, airing.programme.title) != null);
        Tabs.click(dialogText(player, airing.programme.title));
        start.settle();
        assertTrue(player.findViewById(R.id.text_player_error_title).isShown() && SDK_URLS.isEmpty());
    }

    /** Once the last page is in, the zap list's next-page row goes and the list still scrolls to its last channel. */
    @Test
    public void zapListLastPageDropsTheNextPageRow() {
        PlayerChannelEventAdapter adapter = new PlayerChannelEventAdapter(event -> { });
        RecyclerView list = Rows.shown(adapter);
        List<ChannelEventItem> items = ChannelEventItem.fromChannelEvents(Rows.channelEvents(10), null);
        adapter.updateItems(items, true);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.updateItems(new ArrayList<>(items), false);
        assertEquals(9, Rows.lastAfterScrollingDown(list));
    }

    @Test
    public void pauseLiveFromLivePlayer() throws IOException {
        PlayerActivity.start(home(), "ch-one", true, ScreenName.Now.name(), null);
        PlayerActivity player = assertRefused("/live/ch-one/", PlaybackType.LIVE);
        SDK_URLS.clear();
        player.findViewById(R.id.view_skip_backward).performClick();
        Model.Event airing = backend.eventAt(backend.channels.get("ch-one"), Instant.now());
        assertRefused("/event/" + airing.id + "/", PlaybackType.NPLTV);
    }

    @Test
    public void recording() throws IOException {
        Model.Recording recording = new Model.Recording();
        recording.id = "rec-news";
        recording.event = pastEvent();
        synchronized (backend) {
            backend.recordings.put(recording.id, recording);
        }
        PlayerActivity.startRecordingPlayback(home(), "ch-one", recording.id, 0L, true);
        assertRefused("/recording/rec-news/", PlaybackType.NPVR);
    }

    @Test
    public void vodThroughEntitlement() throws IOException {
        PlayerActivity.startVod(home(), "va-mountain", "va-mountain:prod-mountain-rent", 0L, true);
        assertRefused("/vod/va-mountain/", PlaybackType.VOD);
    }

    @Test
    public void trailer() throws IOException {
        PlayerActivity.startTrailer(home(), "va-mountain", "tr-mountain", true);
        assertRefused("/trailer/tr-mountain/", PlaybackType.VOD_TRAILER);
    }

    @Test
    public void quickGuideFromOnboarding() throws IOException {
        start = SignIn.launch();
        start.until(QuickStartGuideActivity.class).get().findViewById(R.id.bottom_bar_button_left).performClick();
        assertRefused("/vod/va-guide/", PlaybackType.VOD);
    }

    @Test
    public void zapListPlaysTheChosenChannel() throws IOException {
        PlayerActivity.start(home(), "ch-one", true, ScreenName.Now.name(), null);
        PlayerActivity player = assertRefused("/live/ch-one/", PlaybackType.LIVE);
        String kids = backend.eventAt(backend.channels.get("ch-kids"), Instant.now()).programme.title;
        assertTrue(shadowOf(player).clickMenuItem(PlayerOption.ChannelList.getMenuId()));
        start.waitFor(() -> dialogText(player, kids) != null);
        SDK_URLS.clear();
        View row = dialogText(player, kids);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertRefused("/live/ch-kids/", PlaybackType.LIVE);
    }

    /** Closing the zap list's help logs the screen the help was opened for. */
    @Test
    public void zapListHelpCloseLogsItsScreen() throws Exception {
        PlayerActivity.start(home(), "ch-one", true, ScreenName.Now.name(), null);
        PlayerActivity player = assertRefused("/live/ch-one/", PlaybackType.LIVE);
        assertTrue(shadowOf(player).clickMenuItem(PlayerOption.ChannelList.getMenuId()));
        androidx.fragment.app.FragmentManager fragments = player.getSupportFragmentManager();
        java.util.function.Supplier<java.util.Optional<androidx.fragment.app.Fragment>> help = () -> fragments.getFragments()
                .stream().filter(f -> f instanceof ContextSensitiveHelpDialog && f.getView() != null
                        && "playerChannelList".equals(f.requireArguments().getString("SCREEN_CONSTRAINT"))).findFirst();
        start.waitFor(() -> help.get().isPresent());
        help.get().get().requireView().findViewById(R.id.imagebutton_contextsensitivehelp_close).performClick();
        org.json.JSONObject[] close = new org.json.JSONObject[1];
        start.waitFor(() -> (close[0] = logged("help close")) != null);
        assertEquals("ChannelLists", close[0].getString("fromState"));
    }

    @Test
    public void settingsShowAudioAndSubtitles() throws IOException {
        PlayerActivity.start(home(), "ch-one", true, ScreenName.Now.name(), null);
        PlayerActivity player = assertRefused("/live/ch-one/", PlaybackType.LIVE);
        assertTrue(shadowOf(player).clickMenuItem(PlayerOption.Settings.getMenuId()));
        start.waitFor(() -> dialogText(player, "Subtitles") != null);
        assertTrue(dialogText(player, "Audio").isShown());
    }

    @Test
    public void streamLimitLocksThePlayer() throws IOException {
        HomeActivity home = home();
        synchronized (backend) {
            for (int i = 0; i < backend.household.maxConcurrentStreams; i++) {
                Model.StreamSession other = new Model.StreamSession();
                other.id = "other-" + i;
                backend.streams.put(other.id, other);
            }
        }
        PlayerActivity.start(home, "ch-one", true, ScreenName.Now.name(), null);
        start.waitFor(() -> start.top().get() instanceof PlayerActivity
                && find(start.top().get().findViewById(R.id.player_lockedview), "the household already plays 2 streams")
                != null);
        assertTrue(SDK_URLS.isEmpty());
    }

    /** A fingerprint instruction for the channel on screen shows the active profile's name over the picture. */
    @Test
    public void fingerprintOverlayShowsTheProfile() throws IOException {
        HomeActivity home = home();
        AppComponent app = ((Nexx4App) home.getApplication()).getAppComponent();
        String profile = backend.profile(app.getStore().getState().getUserState().getProfileId()).name;
        PlayerActivity.start(home, "ch-one", true, ScreenName.Now.name(), null);
        PlayerActivity player = assertRefused("/live/ch-one/", PlaybackType.LIVE);
        start.waitFor(app.getMqttManager()::isConnected);
        StandInServer.running().postFingerprint("ch-one", 60);
        ViewGroup holder = player.findViewById(R.id.player_fingerprinting_holder);
        start.waitFor(() -> holder.getChildCount() == 1);
        assertTrue(holder.getChildAt(0) instanceof FingerPrintingView && find(holder, profile) != null);
    }

    /** Signs in through the program's start and gives Home once the active profile is known. */
    private HomeActivity home() throws IOException {
        start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        start.waitFor(() -> ((Nexx4App) home.getApplication()).getAppComponent().getStore().getState().getUserState()
                .getProfileId() != null);
        return home;
    }

    /** An event of ch-one that ended before the one airing now. */
    private Model.Event pastEvent() {
        Model.Event airing = backend.eventAt(backend.channels.get("ch-one"), Instant.now());
        return backend.eventAt(backend.channels.get("ch-one"), airing.start.minusSeconds(60));
    }

    /**
     * Waits until the player shows the SDK's refusal and the stand-in has no stream left, then checks that the SDK
     * was handed the stand-in's stream URL of the expected kind and that the screen plays that kind.
     */
    private PlayerActivity assertRefused(String path, PlaybackType kind) {
        start.waitFor(() -> start.top().get() instanceof PlayerActivity && !SDK_URLS.isEmpty()
                && start.top().get().findViewById(R.id.text_player_error_title).isShown() && noStreams());
        PlayerActivity player = (PlayerActivity) start.top().get();
        String url = SDK_URLS.get(SDK_URLS.size() - 1);
        assertTrue(url, url.startsWith(StandInServer.running().baseUrl() + "/media/s/stream-") && url.contains(path));
        assertEquals(player.getString(R.string.errorCode_title_2_8),
                ((TextView) player.findViewById(R.id.text_player_error_title)).getText().toString());
        assertEquals(kind, presenter(player).getPlaybackType());
        return player;
    }

    /** The first event of that name in the stand-in's event log, or null. */
    private org.json.JSONObject logged(String event) {
        try {
            synchronized (backend) {
                for (String batch : backend.eventLog) {
                    org.json.JSONArray events = new org.json.JSONArray(batch);
                    for (int i = 0; i < events.length(); i++) {
                        if (event.equals(events.getJSONObject(i).optString("event"))) {
                            return events.getJSONObject(i);
                        }
                    }
                }
            }
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    /** Whether the stand-in runs no stream. */
    private boolean noStreams() {
        synchronized (backend) {
            return backend.streams.isEmpty();
        }
    }

    /** The player screen's presenter. */
    private static PlayerPresenter presenter(PlayerActivity player) {
        return new ViewModelProvider(player).get(PlayerPresenter.class);
    }

    /** The shown text view with the text in an open dialog of the activity, or null. */
    private static View dialogText(Activity activity, String text) {
        for (androidx.fragment.app.Fragment f
                : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment
                    && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View found = find(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view under the view whose text contains the given text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
