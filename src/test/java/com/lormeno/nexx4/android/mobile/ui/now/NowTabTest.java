package com.lormeno.nexx4.android.mobile.ui.now;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.data.ChannelEventItem;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.now.adapters.NowTVPhoneEventsAdapter;
import com.lormeno.nexx4.android.mobile.ui.now.adapters.NowTVTabletEventsAdapter;

import app.fragment.ParentalRatingInfo;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.Rows;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home's Now tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NowTabTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The Now tab lists the current events of the chosen channel list's channels. */
    @Test
    public void listsTheChannelsCurrentEvents() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Tabs.open(app, HomeMenuTab.NowTV);
        // The list, its adapter and its items may not exist yet when open returns, so all three
        // are checked inside the wait.
        app.waitFor(() -> {
            RecyclerView events = app.top().get().findViewById(R.id.recyclerview_nowtv_currentevents);
            return events != null && events.getAdapter() != null && events.getAdapter().getItemCount() > 0;
        });
        // Looked up again because the list inside the lambda is not visible here.
        RecyclerView events = app.top().get().findViewById(R.id.recyclerview_nowtv_currentevents);
        Store store = StandInServer.running().store();
        // The first channel of the first channel list should fill child 0 of the list.
        Model.Channel first = store.channels.get(store.channelLists.get(0).channels.get(0));
        // An item count above zero does not yet mean rows are laid out, so this waits for children
        // too.
        app.waitFor(() -> events.getChildCount() > 0);
        TextView title = events.getChildAt(0).findViewById(R.id.textview_nowtvphone_eventtitle);
        assertEquals(store.eventAt(first, store.now()).programme.title, title.getText().toString());
    }

    /** Choosing another channel list on the tab lists that list's channels from its first one. */
    @Test
    public void choosingAChannelListShowsItsChannels() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Tabs.open(app, HomeMenuTab.NowTV);
        Store store = StandInServer.running().store();
        Model.ChannelList radio = store.channelLists.get(2);
        app.top().get().findViewById(R.id.textview_nowtv_channellistselector).performClick();
        // selector gives null until the dialog tagged ChannelListSelector has a view, so both
        // conditions are checked on each poll.
        app.waitFor(() -> selector(app) != null && Tabs.withText(selector(app), radio.name) != null);
        Tabs.click(Tabs.withText(selector(app), radio.name));
        RecyclerView events = app.top().get().findViewById(R.id.recyclerview_nowtv_currentevents);
        String first = store.eventAt(store.channels.get(radio.channels.get(0)), store.now()).programme.title;
        // Matching the count and the first row's title keeps the wait from passing on rows left
        // over from the previous list.
        app.waitFor(() -> events.getAdapter().getItemCount() == radio.channels.size() && events.getChildCount() > 0
                && first.equals(((TextView) events.getChildAt(0).findViewById(R.id.textview_nowtvphone_eventtitle))
                        .getText().toString()));
        assertEquals(radio.channels.size(), events.getAdapter().getItemCount());
    }

    /** A channel the profile blocked is left out while the profile does not display blocked channels. */
    @Test
    public void leavesOutBlockedChannels() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        // Set before signing in, so the profile already has them when the tab first loads.
        store.profile("p-family").blockedChannels.add("ch-kids");
        store.profile("p-family").displayBlockedChannels = false;
        SignIn app = Tabs.home();
        Tabs.open(app, HomeMenuTab.NowTV);
        // One fewer than the first list's size, e.g. 8 channels give 7 rows, which assumes ch-kids
        // appears once in that list.
        int shown = store.channelLists.get(0).channels.size() - 1;
        app.waitFor(() -> {
            RecyclerView events = app.top().get().findViewById(R.id.recyclerview_nowtv_currentevents);
            return events != null && events.getAdapter() != null && events.getAdapter().getItemCount() == shown;
        });
    }

    /** Once the last page is in, the next-page row goes and the list still scrolls to its last event. */
    @Test
    public void lastPageDropsTheNextPageRow() throws Exception {
        LocalApp.start();
        NowTVPhoneEventsAdapter adapter = new NowTVPhoneEventsAdapter(event -> { });
        RecyclerView list = Rows.shown(adapter);
        // Ten channel events are turned into items; the first update passes true, which goes with
        // a next-page row according to the test's description.
        List<ChannelEventItem> items = ChannelEventItem.fromChannelEvents(Rows.channelEvents(10), null);
        adapter.updateEvents(items, true);
        // Lets the main looper finish the first update before the second arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // A new list with the same items, so only the flag differs between the two updates.
        adapter.updateEvents(new ArrayList<>(items), false);
        // Position 9 is the tenth event, so the list ends with an event; a leftover next-page row
        // would put the last position at 10.
        assertEquals(9, Rows.lastAfterScrollingDown(list));
    }

    /** On a tablet, too, the next-page cells go with the last page and the list scrolls to its last event. */
    @Test
    public void lastPageDropsTheTabletsNextPageCells() throws Exception {
        LocalApp.start();
        NowTVTabletEventsAdapter adapter = new NowTVTabletEventsAdapter(event -> { });
        RecyclerView list = Rows.shown(adapter);
        // The tablet adapter takes the channel events directly rather than items.
        adapter.updateEvents(Rows.channelEvents(10), true);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.updateEvents(Rows.channelEvents(10), false);
        assertEquals(9, Rows.lastAfterScrollingDown(list));
    }

    /** Rows of unsubscribed channels' events, reused further down for channels with no event, are not left dimmed. */
    @Test
    public void rowWithNoEventIsNotLeftDimmed() throws Exception {
        LocalApp.start();
        NowTVPhoneEventsAdapter adapter = new NowTVPhoneEventsAdapter(event -> { });
        RecyclerView list = Rows.shown(adapter);
        Event event = Event.builder().id("e0").title("News").imageWidth(0).imageHeight(0).start(new Date()).end(new Date())
                .blackout(false).ppv(false).channelBlocked(false)
                .parentalRatingInfo(new ParentalRatingInfo("ParentalRating", "pr-all", "K", 0, false)).build();
        List<ChannelEvent> events = new ArrayList<>();
        // Twenty channels: the first ten carry the event and the last ten none, so rows for the
        // null-event channels are laid out below the event rows.
        for (int i = 0; i < 20; i++) {
            events.add(ChannelEvent.create(new Channel("c" + i, "Channel " + i, null, null, false, false, null), i < 10 ? event : null));
        }
        adapter.updateEvents(ChannelEventItem.fromChannelEvents(events, null), false);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to the bottom makes the list reuse views that were built for the event rows.
        Rows.lastAfterScrollingDown(list);
        View last = list.getChildAt(list.getChildCount() - 1);
        // The event container of the bottom row must be fully opaque; a delta of 0 allows no
        // tolerance.
        assertEquals(1f, last.findViewById(R.id.relativelayout_nowtvphone_eventcontainer).getAlpha(), 0f);
    }

    /** The shown channel-list selector's view, or null. */
    private static View selector(SignIn app) {
        Fragment dialog = ((FragmentActivity) app.top().get()).getSupportFragmentManager()
                .findFragmentByTag("ChannelListSelector");
        // Null both when no dialog has the tag and when the dialog has no view yet.
        return dialog == null ? null : dialog.getView();
    }
}
