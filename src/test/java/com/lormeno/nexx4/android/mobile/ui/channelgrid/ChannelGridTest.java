package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.channelguide.ChannelGuideActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** The channels tab (through More) and a channel's guide by date, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChannelGridTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** A channel's tile opens its guide on today; the next-date button moves the guide to the channel's events of tomorrow. */
    @Test
    public void channelTileOpensItsGuideByDate() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity grid = Tabs.open(app, HomeMenuTab.ChannelsGrid);
        Store store = StandInServer.running().store();
        Model.Channel sport = store.channels.get("ch-sport");

        app.waitFor(() -> Tabs.withText(grid.getWindow().getDecorView(), sport.title) != null);
        Tabs.click(Tabs.withText(grid.getWindow().getDecorView(), sport.title));
        app.waitFor(() -> app.top().get() instanceof ChannelGuideActivity);
        Activity guide = app.top().get();
        assertEquals(sport.id, guide.getIntent().getStringExtra("EXTRA_CHANNEL_ID"));
        assertEquals(guide.getString(R.string.appkit_dateButtonTitle), ((TextView) guide.findViewById(R.id.toolbar_date)).getText().toString());

        RecyclerView blocks = guide.findViewById(R.id.recycler_view_time_blocks);
        guide.findViewById(R.id.toolbar_date_right).performClick();
        Instant tomorrow = LocalDate.now().plusDays(1).atTime(LocalTime.MIDNIGHT).atZone(ZoneId.systemDefault()).toInstant();
        String[] shown = new String[1];
        app.waitFor(() -> (shown[0] = openedEvent(blocks)) != null && store.event(shown[0]).end.isAfter(tomorrow));
        assertEquals(sport.id, store.event(shown[0]).channel.id);
        assertTrue(store.event(shown[0]).start.isBefore(tomorrow.plus(Duration.ofDays(1))));
    }

    /** Taps the first shown event cell and returns the id of the event whose details it opens, or null. */
    private static String openedEvent(RecyclerView blocks) {
        if (blocks.findViewById(R.id.text_event_title) == null) {
            return null;
        }
        Tabs.click(blocks.findViewById(R.id.text_event_title));
        // taken from the queue the host follows, so the details screen does not open over the guide
        ShadowActivity.IntentForResult details = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivityForResult();
        return details == null ? null : details.intent.getStringExtra("EXTRA_EVENT_ID");
    }
}
