/*
 * Declares the eight actions the now-TV screen can dispatch. Each method is tagged with its own
 * "NowTVActions_" string key and returns a d.k.a.a_2 value carrying the given argument, if any.
 * The argument types match the inputs that NowTVReducer's transitions take.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;

import d.k.a.m.a_2;

@a_2
public interface NowTVActions {

    @a_2.a_3("NowTVActions_ADD_PRECACHED_CHANNEL")
    d.k.a.a_2 addPreCachedChannelAction(String channelId);

    @a_2.a_3("NowTVActions_CLEAR_PRECACHED_CHANNELS")
    d.k.a.a_2 clearPreCachedChannelsAction();

    @a_2.a_3("NowTVActions_RESET")
    d.k.a.a_2 resetAction();

    @a_2.a_3("NowTVActions_SELECT_CHANNEL_EVENT")
    d.k.a.a_2 selectChannelEventAction(ChannelEvent channelEvent);

    @a_2.a_3("NowTVActions_SET_CHANNEL_LIST")
    d.k.a.a_2 setChannelListAction(ChannelList channelList);

    /**
     * Carries the batch response for all channels at once, while updateCurrentEventAction below
     * carries a single channel's response.
     */
    @a_2.a_3("NowTVActions_SET_CURRENT_EVENTS_RESPONSE")
    d.k.a.a_2 setCurrentEventsResponseAction(CurrentEventsResponse currentEvent);

    @a_2.a_3("NowTVActions_SHOW_PLAYER_CONTROL_MODE")
    d.k.a.a_2 showControlModeAction(boolean shown);

    @a_2.a_3("NowTVActions_UPDATE_CURRENT_EVENT")
    d.k.a.a_2 updateCurrentEventAction(CurrentEventResponse currentEvent);
}
