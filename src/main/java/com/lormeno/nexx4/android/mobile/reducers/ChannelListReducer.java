/*
 * Holds the state changes for ChannelData, where each method returns a new ChannelData built from
 * the given one through toBuilder with one list replaced. ChannelListReducerImpl, which create
 * returns, matches incoming actions to these methods. Channel lists and blocked-channel edges are
 * replaced whole on each call. Channel-id edges instead add up across calls until one of the
 * resets empties them.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.state.ChannelData;

import app.channels.BlockedChannelsQuery;
import app.channels.ChannelListChannelIdsQuery;
import d.k.a.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChannelListReducer implements h_2<ChannelData> {

    public static ChannelListReducer create() {
        return new ChannelListReducerImpl();
    }

    ChannelData setChannelLists(final ChannelData channelData,
            final List<ChannelList> payload) {
        return channelData.toBuilder()
                .setChannels(payload)
                .build();
    }

    ChannelData setBlockedChannelsList(final ChannelData channelData,
            final List<BlockedChannelsQuery.Edge> payload) {
        return channelData.toBuilder()
                .setTargetItems(payload)
                .build();
    }

    ChannelData setActiveChannelListChannelIds(final ChannelData channelData,
            final List<ChannelListChannelIdsQuery.Edge> payload) {
        // The stored list is copied into a new ArrayList because it may be the immutable
        // Collections.emptyList set by initialState. For example, adding 2 edges to 3 stored ones
        // gives 5, and duplicates are kept. A null source list would throw here, which
        // initialState prevents.
        final List<ChannelListChannelIdsQuery.Edge> channelIds = new ArrayList<>(channelData.getSourceItems());
        channelIds.addAll(payload);

        return channelData.toBuilder()
                .setSourceItems(channelIds)
                .build();
    }

    ChannelData resetActiveChannelListChannelIds(final ChannelData channelData) {
        return channelData.toBuilder()
                .setSourceItems(Collections.emptyList())
                .build();
    }

    /**
     * Ignores the incoming state and builds a fresh initial state, so all three lists end up
     * empty.
     */
    ChannelData reset(final ChannelData channelData) {
        return initialState();
    }

    /**
     * Every list starts empty rather than null, so the copy and append in
     * setActiveChannelListChannelIds works on the first call.
     */
    ChannelData initialState() {
        return ChannelData.builder()
                .setChannels(Collections.emptyList())
                .setTargetItems(Collections.emptyList())
                .setSourceItems(Collections.emptyList())
                .build();
    }
}
