package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.ui.channelgrid.adapters.ChannelLogoAdapter;
import com.lormeno.nexx4.android.mobile.ui.channelguide.ChannelGuideActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.Rows;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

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

    /**
     * A channel's tile opens its guide on today; the next-date button moves the guide one column on, to the channel's
     * events from tomorrow at this time of day to the same time a day later (the span of one date's column).
     */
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
        int[] today = new int[1];
        app.waitFor(() -> (today[0] = shownColumn(blocks)) >= 0);
        guide.findViewById(R.id.toolbar_date_right).performClick();
        Instant tomorrow = Instant.now().plus(Duration.ofDays(1));
        String[] shown = new String[1];
        app.waitFor(() -> shownColumn(blocks) == today[0] + 1 && (shown[0] = openedEvent(blocks, today[0] + 1)) != null);
        Model.Event event = store.event(shown[0]);
        assertEquals(sport.id, event.channel.id);
        assertTrue(event.end.isAfter(tomorrow.minus(Duration.ofMinutes(5))));
        assertTrue(event.start.isBefore(tomorrow.plus(Duration.ofDays(1))));
    }

    /** Once all pages are in, the loading row goes and the grid still scrolls to its last channel. */
    @Test
    public void loadedGridDropsTheLoadingRow() throws Exception {
        LocalApp.start();
        ChannelLogoAdapter adapter = new ChannelLogoAdapter(channel -> { });
        RecyclerView list = Rows.shown(adapter);
        List<Channel> channels = Rows.channels(10);
        adapter.applyDiffResult(adapter.calculateDiff(channels).first, channels, true);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.applyDiffResult(adapter.calculateDiff(Rows.channels(10)).first, Rows.channels(10), false);
        assertEquals(9, Rows.lastAfterScrollingDown(list));
    }

    /** The date column that the guide's first time-block row shows whole, or -1 while it scrolls or loads. */
    private static int shownColumn(RecyclerView blocks) {
        RecyclerView row = blocks.findViewById(R.id.verticaltvguide_timeblocksrow);
        return row == null ? -1 : ((LinearLayoutManager) row.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    /** Taps the first event cell of the column in the first row and returns the id of the event it opens, or null. */
    private static String openedEvent(RecyclerView blocks, int column) {
        RecyclerView row = blocks.findViewById(R.id.verticaltvguide_timeblocksrow);
        View cell = row.getLayoutManager().findViewByPosition(column);
        View title = cell == null ? null : cell.findViewById(R.id.text_event_title);
        if (title == null) {
            return null;
        }
        Tabs.click(title);
        // taken from the queue the host follows, so the details screen does not open over the guide
        ShadowActivity.IntentForResult details = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivityForResult();
        return details == null ? null : details.intent.getStringExtra("EXTRA_EVENT_ID");
    }
}
