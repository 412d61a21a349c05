package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.ChannelEvent2;
import app.fragment.ChannelGuide;
import app.fragment.EventCatalogFragment2;
import app.fragment.ParentalRatingInfo;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.utils.TimelineScrollUtils;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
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

/** The programme guide tab against the backend stand-in's EPG. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VerticalTVGuideTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * The guide shows the active list's channels with the event on now, the first channel's events of the day, and
     * after the next-day button those of the next day.
     */
    @Test
    public void showsChannelListGuideByDay() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Instant opened = Instant.now();
        Activity home = Tabs.open(app, HomeMenuTab.VerticalTVGuide);
        Store store = StandInServer.running().store();
        Model.Channel first = store.channels.get(store.channelLists.get(0).channels.get(0));

        RecyclerView nowRow = home.findViewById(R.id.channelist_currentevent);
        app.waitFor(() -> nowRow.getChildCount() > 0 && text(nowRow.getChildAt(0), R.id.current_event_title).length() > 0);
        assertEquals(store.channelLists.get(0).channels.size(), nowRow.getAdapter().getItemCount());
        String[] times = text(nowRow.getChildAt(0), R.id.duration_start_end_time).split(" - ");
        Model.Event now = store.eventAt(first, at(LocalDate.now(), times[0]));
        assertEquals(now.programme.title, text(nowRow.getChildAt(0), R.id.current_event_title));
        assertFalse(now.start.isAfter(Instant.now()));
        assertTrue(now.end.isAfter(opened));

        RecyclerView grid = home.findViewById(R.id.channel_grid);
        String[] shown = new String[1];
        app.waitFor(() -> (shown[0] = openedEvent(grid)) != null);
        Model.Event today = store.event(shown[0]);
        assertEquals(first.id, today.channel.id);
        assertTrue(today.end.isAfter(at(LocalDate.now(), "00:00")));
        assertTrue(today.start.isBefore(at(LocalDate.now().plusDays(1), "00:00")));

        home.findViewById(R.id.toolbar_date_right).performClick();
        app.waitFor(() -> (shown[0] = openedEvent(grid)) != null
                && store.event(shown[0]).end.isAfter(at(LocalDate.now().plusDays(1), "00:00")));
        assertTrue(store.event(shown[0]).start.isBefore(at(LocalDate.now().plusDays(2), "00:00")));
    }

    /** The next-day arrow steps through the days the EPG setting allows after today, and hides on the last one. */
    @Test
    public void nextDayStopsAtEndOfEpgWindow() throws Exception {
        Nexx4App nexx = (Nexx4App) LocalApp.start();
        SignIn app = Tabs.home();
        Activity home = Tabs.open(app, HomeMenuTab.VerticalTVGuide);
        View next = home.findViewById(R.id.toolbar_date_right);
        TextView date = home.findViewById(R.id.toolbar_date);

        int days = 0;
        for (; next.getVisibility() == View.VISIBLE; days++) {
            String shown = date.getText().toString();
            next.performClick();
            app.waitFor(() -> !shown.equals(date.getText().toString()));
        }
        assertEquals(nexx.getAppComponent().getSettingsProvider().getEpgDaysInFuture(), days);
    }

    /** Scrolling to now in an expanded block passes all its past events, a folded block's at most the four it shows. */
    @Test
    public void scrollToNowPassesPastEventsOfExpandedBlock() {
        long midnight = TimeUtils.getStartOfDay(Clock.getDate()).getTime();
        List<ChannelGuide.EventBlock> blocks = Collections.singletonList(hourlyEvents(midnight, 8));
        long now = midnight + 6 * 3_600_000L + 1_800_000L;
        assertEquals(10 + 100 - 4 * 100, TimelineScrollUtils.computePosition(null, blocks, Collections.emptyList(), now,
                10, 100, true, Collections.singletonList(86_400), 0, 0).getOffset());
        assertEquals(10 + 100 - 6 * 100, TimelineScrollUtils.computePosition(null, blocks,
                Collections.singletonList(Cell.create(0, 1)), now, 10, 100, true, Collections.singletonList(86_400), 0, 0).getOffset());
    }

    /** A guide block of back-to-back hour-long events from the start. */
    private static ChannelGuide.EventBlock hourlyEvents(long start, int count) {
        ChannelEvent2.ParentalRating2 rating = new ChannelEvent2.ParentalRating2("ParentalRating",
                new ChannelEvent2.ParentalRating2.Fragments(new ParentalRatingInfo("ParentalRating", "pr-all", "K", 0, false)));
        List<EventCatalogFragment2.Item> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ChannelEvent2 event = new ChannelEvent2("Event", "e" + i, "Event", new Date(start + i * 3_600_000L),
                    new Date(start + (i + 1) * 3_600_000L), false, false, null, rating, null, null, null);
            items.add(new EventCatalogFragment2.Item("Event", null, new EventCatalogFragment2.Item.ItemFragments(event)));
        }
        return new ChannelGuide.EventBlock("EventBlock", new ChannelGuide.EventBlock.Fragments(new EventCatalogFragment2(
                "EventCatalog", "catalog", items, new EventCatalogFragment2.EventCatalogFragments(null))));
    }

    /** Taps the first event cell of the grid and returns the id of the event whose details it opens. */
    private static String openedEvent(RecyclerView grid) {
        if (grid.findViewById(R.id.text_event_title) == null) {
            return null;
        }
        Tabs.click(grid.findViewById(R.id.text_event_title));
        // taken from the queue the host follows, so the details screen does not open over the guide
        ShadowActivity.IntentForResult details = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivityForResult();
        return details == null ? null : details.intent.getStringExtra("EXTRA_EVENT_ID");
    }

    /** The text of the view with the id under the item. */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** The instant of a "HH:mm" time of day on the date, in the phone's time zone. */
    private static Instant at(LocalDate date, String time) {
        return date.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant();
    }
}
