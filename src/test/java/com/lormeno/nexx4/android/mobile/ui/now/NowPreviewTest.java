package com.lormeno.nexx4.android.mobile.ui.now;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.PlaybackUrls;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/**
 * The Now tab's inline preview against the backend stand-in. The preview is live playback: the player SDK's licence
 * check stays in force (its licensed native library is absent), so the test ends at that check.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NowPreviewTest {
    /** The URLs the player SDK was handed, from its own CL-Playback-URL broadcasts. */
    private static final List<String> SDK_URLS = PlaybackUrls.URLS;

    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * Tapping a channel's row shows its event in the preview and hands the stand-in's live stream of that channel to
     * the player SDK, whose refusal the preview then shows.
     */
    @Test
    public void tappingAChannelPreviewsItsLiveStream() throws Exception {
        LocalApp.start();
        PlaybackUrls.listen();
        SignIn app = Tabs.home();
        Activity home = Tabs.open(app, HomeMenuTab.NowTV);
        Store store = StandInServer.running().store();
        Model.Channel kids = store.channels.get("ch-kids");
        int row = store.channelLists.get(0).channels.indexOf(kids.id);
        RecyclerView events = home.findViewById(R.id.recyclerview_nowtv_currentevents);
        app.waitFor(() -> events.getAdapter().getItemCount() > row);
        events.scrollToPosition(row);
        app.waitFor(() -> events.findViewHolderForAdapterPosition(row) != null);
        SDK_URLS.clear();
        Tabs.click(events.findViewHolderForAdapterPosition(row).itemView);
        String path = "/live/" + kids.id + "/";
        app.waitFor(() -> SDK_URLS.stream().anyMatch(u -> u.contains(path))
                && home.findViewById(R.id.text_player_error_title).isShown());
        assertEquals(store.eventAt(kids, store.now()).programme.title,
                ((TextView) home.findViewById(R.id.textview_nowtvplayer_eventtitle)).getText().toString());
        assertTrue(SDK_URLS.get(SDK_URLS.size() - 1).startsWith(StandInServer.running().baseUrl() + "/media/s/"));
    }

    /** After the controls were tapped away, a touch on the preview shows them again. */
    @Test
    public void touchOnThePreviewShowsTheControls() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity home = Tabs.open(app, HomeMenuTab.NowTV);
        RecyclerView events = home.findViewById(R.id.recyclerview_nowtv_currentevents);
        app.waitFor(() -> events.findViewHolderForAdapterPosition(0) != null);
        Tabs.click(events.findViewHolderForAdapterPosition(0).itemView);
        View controls = home.findViewById(R.id.relativelayout_nowtvplayer_controls);
        app.waitFor(controls::isShown);
        controls.performClick();
        app.waitFor(() -> !controls.isShown());
        home.findViewById(R.id.relativelayout_nowtvplayer_playercontainer)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        app.settle();
        assertTrue(controls.isShown());
    }

    /** The preview's expand button, tapped as a finger does, opens the full-screen player. */
    @Test
    public void expandOpensTheFullScreenPlayer() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity home = Tabs.open(app, HomeMenuTab.NowTV);
        View expand = home.findViewById(R.id.imageview_nowtvplayer_expandtofullscreen);
        app.waitFor(() -> expand.isShown() && expand.hasOnClickListeners());
        Tabs.tap(expand);
        app.waitFor(() -> app.top().get() instanceof PlayerActivity);
    }
}
