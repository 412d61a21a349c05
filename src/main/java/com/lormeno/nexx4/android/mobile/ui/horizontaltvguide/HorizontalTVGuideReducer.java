/*
 * State transitions for the horizontal guide: each method takes the previous
 * HorizontalTVGuideState and returns a new one built through toBuilder(), leaving prev unchanged.
 * HorizontalTVGuideReducerImpl chooses the method by action name. Channels arrive whole in one
 * setChannels call, events are merged per channel by addEvents, and clearEvents empties them while
 * recording a new channel list.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import d.k.a.h_2;
import app.util.clock.Clock;
import app.fragment.ChannelEvent2;
import app.fragment.EventCatalogFragment;
import app.fragment.ChannelInfoHtvGuide;
import app.fragment.ChannelListChannelsConnection;
import app.cast.HorizontalTvGuideQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HorizontalTVGuideReducer implements h_2<HorizontalTVGuideState> {

    public static HorizontalTVGuideReducer create() {
        return new HorizontalTVGuideReducerImpl();
    }

    /**
     * Starting state: no channel list, empty channels and events, and the current time from Clock
     * as the date.
     */
    HorizontalTVGuideState initialState() {
        return HorizontalTVGuideState.builder()
            .setChannelList(null)
            .setChannels(new ArrayList<>())
            .setEvents(new HashMap<>())
            .setDate(Clock.getDate())
            .build();
    }

    HorizontalTVGuideState setDate(HorizontalTVGuideState prev, Date date) {
        return prev.toBuilder().setDate(date).build();
    }

    /**
     * The list is copied so that later changes to the caller's list, such as the presenter
     * clearing its page list, do not reach the state.
     */
    HorizontalTVGuideState setChannels(HorizontalTVGuideState prev, List<Channel> channels) {
        List<Channel> channelsCopy = new ArrayList<>();
        channelsCopy.addAll(channels);
        return prev.toBuilder().setChannels(channelsCopy).build();
    }

    /**
     * prev is ignored; the result is a fresh initial state whose date is taken again from the
     * current time.
     */
    HorizontalTVGuideState reset(HorizontalTVGuideState prev) {
        return initialState();
    }

    /**
     * Merges the received events into the stored events of each channel; an event with the same id replaces the
     * stored one.
     */
    HorizontalTVGuideState addEvents(HorizontalTVGuideState prev, HorizontalTvGuideQuery.Data data) {
        // The outer map is copied so prev's map stays unchanged, and only the channels in the
        // response get rebuilt lists.
        Map<String, List<ChannelEvent2>> events = new HashMap<>();
        events.putAll(prev.getEvents());
        HorizontalTvGuideQuery.ChannelList2 queryChannelList = data.channelList();
        ChannelList channelList;
        if (queryChannelList != null) {
            channelList = ChannelList.from(queryChannelList.getFragments().getChannelListFragment());
            List<ChannelListChannelsConnection.Edge> edges =
                queryChannelList.getChannels().getFragments().getChannelListChannelsConnection().getEdges();
            for (int i = 0; i < edges.size(); i++) {
                ChannelInfoHtvGuide channel =
                    edges.get(i).getFragments().getChannelListChannelsEdgeFragment().node().fragments().channelInfo();
                String channelId = channel.getFragments().getChannelInfoWithEntitlementsFragment().getFragments().getChannelInfoFragment().getId();
                // Stored events go in first and received ones after, so an id present in both
                // keeps the received event; for example stored a, b plus received b', c gives a,
                // b', c, listed in HashMap value order.
                Map eventsById = new HashMap<>();
                if (events.containsKey(channelId)) {
                    for (ChannelEvent2 event : events.get(channelId)) {
                        eventsById.put(event.id(), event);
                    }
                }
                for (EventCatalogFragment.Item eventItem :
                    channel.events().fragments().getEventCatalogFragment().getItems()) {
                    eventsById.put(eventItem.getFragments().getChannelEventFragment().id(), eventItem.getFragments().getChannelEventFragment());
                }
                List<ChannelEvent2> channelEvents = new ArrayList<>();
                channelEvents.addAll(eventsById.values());
                events.put(channelId, channelEvents);
            }
        } else {
            // When the response has no channel list, the stored events stay but the state's
            // channel list becomes null.
            channelList = null;
        }
        return prev.toBuilder().setEvents(events).setChannelList(channelList).build();
    }

    /**
     * Empties all events and records the given channel list, leaving channels and date unchanged.
     */
    HorizontalTVGuideState clearEvents(HorizontalTVGuideState prev, ChannelList channelList) {
        return prev.toBuilder().setEvents(new HashMap<>()).setChannelList(channelList).build();
    }
}
