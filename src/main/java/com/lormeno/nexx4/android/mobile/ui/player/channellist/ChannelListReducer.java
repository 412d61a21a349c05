/*
 * Turns channel-list actions into new ChannelListState values, building each result from toBuilder
 * on the given state. setCurrentEventsResponse merges event pages into the channels and decides
 * selection and auto-scroll. updateCurrentEvent swaps in one channel's new event, and the
 * precached-id methods track channels whose next event was fetched early. ChannelListReducerImpl
 * routes actions to these methods, and create() returns that implementation.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.List;

public abstract class ChannelListReducer implements h_2<ChannelListState> {

    /**
     * Creates the reducer implementation.
     *
     * @return the reducer implementation
     */
    public static ChannelListReducer create() {
        return new ChannelListReducerImpl();
    }

    /**
     * A linear scan using areItemsTheSame. It returns the first match's position, or null when
     * nothing matches or the list is empty.
     */
    private Integer indexOfEvent(List<ChannelEvent> states, ChannelEvent PlayerChannelEvent) {
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i).areItemsTheSame(PlayerChannelEvent)) {
                return i;
            }
        }

        return null;
    }

    /**
     * Keeps the selection on the same channel id but takes the fresh entry from the new list. If
     * that channel is gone, it falls back to the first entry, and only an empty list keeps the old
     * selection. For example, B selected with a new list [A, C] gives A.
     */
    private ChannelEvent pickSelectedEvent(ChannelEvent selectedEvent, List<ChannelEvent> channelEvents) {
        if (selectedEvent != null) {
            // Find the selected channel in the new channel list
            for (ChannelEvent channelEvent : channelEvents) {
                if (channelEvent.channel().id().equals(selectedEvent.channel().id())) {
                    return channelEvent;
                }
            }
        }
        if (!channelEvents.isEmpty()) {
            return channelEvents.get(0);
        }
        return selectedEvent;
    }

    ChannelListState initialState() {
        return ChannelListState.builder()
                .setChannels(new ArrayList<>())
                .setPrecachedChannels(new ArrayList<>())
                .setAutoScroll(false)
                .build();
    }

    ChannelListState selectEvent(
            ChannelListState state,
            ChannelEvent event) {
        return state.toBuilder()
                .setSelectedEvent(event)
                .setSelectedIndex(indexOfEvent(state.getChannels(), event))
                .setAutoScroll(false)
                .build();
    }

    /**
     * Replacing the channel list discards loaded events and precached ids, while the selection and
     * its index are kept.
     */
    ChannelListState setChannelList(
            ChannelListState state,
            ChannelList channelList) {
        return state.toBuilder()
                .setChannelList(channelList)
                .setChannels(new ArrayList<>())
                .setPrecachedChannels(new ArrayList<>())
                .setAutoScroll(false)
                .build();
    }

    ChannelListState setCurrentEventsResponse(ChannelListState state, CurrentEventsResponse currentEvents, boolean autoSelectFirstItem) {
        List<ChannelEvent> channelEvents = new ArrayList<>(state.getChannels());
        if (currentEvents.channelEvents().size() > 0) {
            boolean replace = false;
            // An incoming entry replaces an existing one only when both the channel id and the
            // event id match; a matching channel with another event id is left as it is. Incoming
            // entries are appended only when none of them matched any existing channel: [A] plus
            // [B, C] gives [A, B, C], while [A] plus [A, B] does not add B.
            for (ChannelEvent newChannelEvent : currentEvents.channelEvents()) {
                for (int i = 0; i < channelEvents.size(); i++) {
                    if (newChannelEvent.channel().id.equals(channelEvents.get(i).channel().id)) {
                        replace = true;
                        ChannelEvent oldChannelEvent = channelEvents.get(i);
                        if (newChannelEvent.event().id().equals(oldChannelEvent.event().id())) {
                            channelEvents.set(i, newChannelEvent);
                        }
                    }
                }
            }
            if (!replace) {
                channelEvents.addAll(currentEvents.channelEvents());
            }
        }
        ChannelEvent selectedEvent = pickSelectedEvent(state.getSelectedEvent(), channelEvents);
        String oldChannelId = null;
        String newChannelId = null;
        if (state.getSelectedEvent() != null) {
            oldChannelId = state.getSelectedEvent().channel().id();
        }
        if (selectedEvent != null) {
            newChannelId = selectedEvent.channel().id();
        }
        // Auto-scroll needs autoSelectFirstItem and a change of selected channel id. Old A and new
        // A give false, old none and new B give true, and none on both sides gives false.
        boolean autoScroll = autoSelectFirstItem && !((oldChannelId == null) ? (newChannelId == null) : oldChannelId.equals(newChannelId));
        return state.toBuilder()
                .setChannelList(currentEvents.channelList())
                .setChannels(channelEvents)
                .setSelectedEvent(selectedEvent)
                .setSelectedIndex(indexOfEvent(channelEvents, selectedEvent))
                .setAutoScroll(autoScroll)
                .build();
    }

    ChannelListState updateCurrentEvent(
            ChannelListState state,
            CurrentEventResponse currentEventResponse) {
        List<ChannelEvent> channelEvents = new ArrayList<>();
        String currentChannelId = currentEventResponse.channelId();
        List<String> precachedChannelIds = state.getPrecachedChannels();
        // A null channelId leaves the list as it is. Otherwise every entry for that channel gets
        // the response's event, and the id is dropped from the precached ids.
        if (currentChannelId != null) {
            for (ChannelEvent channelEvent : state.getChannels()) {
                if (channelEvent.channel().id().equals(currentChannelId)) {
                    channelEvents.add(ChannelEvent.create(channelEvent.channel(), currentEventResponse.event()));
                    precachedChannelIds.remove(currentChannelId);
                } else {
                    channelEvents.add(channelEvent);
                }
            }
        } else {
            channelEvents = state.getChannels();
        }
        ChannelEvent selectedEvent = pickSelectedEvent(state.getSelectedEvent(), channelEvents);
        // selectedIndex is not recomputed here and keeps its previous value.
        return state.toBuilder()
                .setChannels(channelEvents)
                .setSelectedEvent(selectedEvent)
                .setAutoScroll(false)
                .setPrecachedChannels(precachedChannelIds)
                .build();
    }

    ChannelListState addPrecachedChannel(
            ChannelListState state,
            String channelId) {
        // There is no duplicate check here; the presenter checks contains before sending this
        // action.
        List<String> precachedIds = state.getPrecachedChannels();
        precachedIds.add(channelId);
        return state.toBuilder()
                .setPrecachedChannels(precachedIds)
                .build();
    }

    ChannelListState clearPrecachedChannels(
            ChannelListState state) {
        return state.toBuilder()
                .setPrecachedChannels(new ArrayList<>())
                .build();
    }

    ChannelListState reset(
            ChannelListState state) {
        // Ignores the given state and returns a fresh initialState.
        return initialState();
    }
}
