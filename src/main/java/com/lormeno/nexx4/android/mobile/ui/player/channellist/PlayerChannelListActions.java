/*
 * Declares the actions that change the player channel list state, one method per action, each
 * tagged with a string key formed from the interface name and the action name. The keys must stay
 * unique across these methods.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;

import d.k.a.m.a_2;

/**
 * Action creator for the player channel list state.
 */
@a_2
public interface PlayerChannelListActions {

    @a_2.a_3("PlayerChannelListActions_RESET")
    d.k.a.a_2 reset();

    @a_2.a_3("PlayerChannelListActions_SET_CHANNEL_LIST")
    d.k.a.a_2 setChannelList(ChannelList channelList);

    @a_2.a_3("PlayerChannelListActions_CLEAR_PRECACHED_CHANNELS")
    d.k.a.a_2 clearPrecachedChannels();

    @a_2.a_3("PlayerChannelListActions_UPDATE_CURRENT_EVENT")
    d.k.a.a_2 updateCurrentEvent(CurrentEventResponse response);

    @a_2.a_3("PlayerChannelListActions_SELECT_CHANNEL_EVENT")
    d.k.a.a_2 selectChannelEvent(ChannelEvent channelEvent);

    /**
     * Takes a single channel id string, matching the list of precached channel ids kept in
     * ChannelListState.
     */
    @a_2.a_3("PlayerChannelListActions_ADD_PRECACHED_CHANNEL")
    d.k.a.a_2 addPrecachedChannel(String channelId);

    /**
     * The autoSelectFirst flag travels with the response, so one action carries both the new
     * events and whether to select the first one.
     */
    @a_2.a_3("PlayerChannelListActions_SET_CURRENT_EVENTS_RESPONSE")
    d.k.a.a_2 setCurrentEventsResponse(CurrentEventsResponse currentEventsResponse, boolean autoSelectFirst);

}
