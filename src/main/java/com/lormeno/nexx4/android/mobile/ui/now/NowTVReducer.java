/*
 * State transitions for the now-TV screen. Each method takes the current NowState plus one input
 * and returns a NowState built through toBuilder or from the initial state, with fields it does
 * not touch carried over. Two private helpers keep the selection consistent when the channel-event
 * list changes: findSelectedEvent keeps the same channel if it is still present, and
 * findSelectedIndex records its position.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;

import com.apollographql.apollo.api.Error;
import d.k.a.h_2;
import app.fragment.PlaybackRestriction;

import java.util.ArrayList;
import java.util.List;

public abstract class NowTVReducer implements h_2<NowState> {

    /**
     * Returns a new NowReducer as the concrete implementation.
     */
    public static NowTVReducer concurrencyError() {
        return new NowReducer();
    }

    /**
     * Appends even if the id is already present, so duplicates can occur.
     */
    NowState addPreCachedChannel(NowState state, String channelId) {
        List<String> precachedChannels = state.precachedChannels();
        precachedChannels.add(channelId);
        return state.toBuilder().setPrecachedChannels(precachedChannels).build();
    }

    NowState clearPreCachedChannels(NowState state) {
        return state.toBuilder().setPrecachedChannels(new ArrayList<>()).build();
    }

    /**
     * Initial state: both lists empty, both flags false, every nullable field null.
     */
    NowState precachedChannels() {
        return NowState.builder()
            .setChannelEvents(new ArrayList<>())
            .setPrecachedChannels(new ArrayList<>())
            .setControlModeVisible(false)
            .setVideoOnly(false)
            .build();
    }

    /**
     * Starts from the initial state and keeps only the selected event, so lists, channel list,
     * index and errors are dropped.
     */
    NowState resetSelection(NowState state) {
        return precachedChannels().toBuilder().setSelectedEvent(state.selectedEvent()).build();
    }

    /**
     * Also stores the event's position in the current list as the index (null if absent) and turns
     * videoOnly on.
     */
    NowState selectChannelEvent(NowState state, ChannelEvent channelEvent) {
        return state.toBuilder()
            .setSelectedEvent(channelEvent)
            .setRetryCount(findSelectedIndex(state.channelEvents(), channelEvent))
            .setControlModeVisible(false)
            .setVideoOnly(true)
            .build();
    }

    /**
     * A new channel list empties both lists; the selection, index and errors are kept.
     */
    NowState setChannelList(NowState state, ChannelList channelList) {
        return state.toBuilder()
            .setChannelList(channelList)
            .setChannelEvents(new ArrayList<>())
            .setPrecachedChannels(new ArrayList<>())
            .setControlModeVisible(false)
            .build();
    }

    NowState updateCurrentEvents(NowState state, CurrentEventsResponse currentEventsResponse) {

        ChannelEvent selectedEvent = findSelectedEvent(state.selectedEvent(), currentEventsResponse.channelEvents());

        // True when a selection exists and either there was none before or its channel id changed.
        // For example, if the previous channel was A and the response has no A but starts with B,
        // then B is selected and the value is true.
        final boolean newDifferent = selectedEvent != null
            && (state.selectedEvent() == null || !selectedEvent.channel().id.equals(state.selectedEvent().channel()
            .id));

        // controlModeVisible follows that flag, while videoOnly can only turn on here: once true,
        // it stays true until another transition clears it.
        return state.toBuilder()
            .setChannelList(currentEventsResponse.channelList())
            .setChannelEvents(currentEventsResponse.channelEvents())
            .setSelectedEvent(selectedEvent)
            .setRetryCount(findSelectedIndex(currentEventsResponse.channelEvents(), selectedEvent))
            .setControlModeVisible(newDifferent)
            .setVideoOnly(newDifferent || state.videoOnly())
            .build();
    }

    NowState setConcurrencyError(NowState state, PlaybackRestriction restriction) {
        return state.toBuilder().setConcurrencyError(restriction).build();
    }

    NowState setNoPlaybackError(NowState state, Error noPlaybackError) {
        return state.toBuilder().setNoPlaybackError(noPlaybackError).build();
    }

    NowState setPlayerError(NowState state, PlayerError playerError) {
        return state.toBuilder().setPlayerError(playerError).build();
    }

    NowState setShowControlMode(NowState state, boolean showControlMode) {
        // Make sure we don't show controls when we have no channel set.
        final boolean showControls = state.selectedEvent() == null ? false : showControlMode;
        // The result goes into videoOnly, and controlModeVisible is always cleared.
        return state.toBuilder().setVideoOnly(showControls).setControlModeVisible(false).build();
    }

    NowState updateCurrentEvent(NowState state, CurrentEventResponse currentEventResponse) {
        List<ChannelEvent> newList = new ArrayList<>();

        String channelId = currentEventResponse.channelId();
        // Copied so removing ids leaves the previous state's list as it was.
        List<String> precachedChannels = new ArrayList<>(state.precachedChannels());

        // A null channelId keeps the list and the precached ids unchanged. Otherwise every entry
        // for that channel gets the response's event, and the id leaves the precached copy.
        if (channelId != null) {
            for (ChannelEvent channelEvent : state.channelEvents()) {
                if (channelEvent.channel().id().equals(channelId)) {
                    newList.add(ChannelEvent.create(channelEvent.channel(), currentEventResponse.event()));
                    precachedChannels.remove(channelId);
                }
                else {
                    newList.add(channelEvent);
                }
            }
        }
        else {
            newList = state.channelEvents();
        }

        ChannelEvent selectedEvent = findSelectedEvent(state.selectedEvent(), newList);

        final boolean newDifferent = selectedEvent != null
            && (state.selectedEvent() == null || !selectedEvent.channel().id.equals(state.selectedEvent().channel()
            .id));

        return state.toBuilder()
            .setChannelEvents(newList)
            .setSelectedEvent(selectedEvent)
            .setRetryCount(findSelectedIndex(newList, selectedEvent))
            .setControlModeVisible(false)
            .setVideoOnly(newDifferent || state.videoOnly())
            .setPrecachedChannels(precachedChannels)
            .build();
    }

    /**
     * Returns null when no entry matches, and the builder accepts null as "no index".
     */
    private Integer findSelectedIndex(List<ChannelEvent> channelEvents, ChannelEvent selectedEvent) {
        for (int i = 0; i < channelEvents.size(); i++) {
            if (channelEvents.get(i).areItemsTheSame(selectedEvent)) {
                return i;
            }
        }
        return null;
    }

    // Falls back to the first event in the list, or to the previous selection when the list is empty.
    private ChannelEvent findSelectedEvent(ChannelEvent selectedEvent, List<ChannelEvent> channelEvents) {
        // A null previous selection skips the search and falls through to the first entry;
        // matching is by channel, not by event.
        if (selectedEvent != null) {
            for (ChannelEvent channelEvent : channelEvents) {
                if (channelEvent.channel().areItemsTheSame(selectedEvent.channel())) {
                    return channelEvent;
                }
            }
        }
        return channelEvents.isEmpty() ? selectedEvent : channelEvents.get(0);
    }
}
