package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import app.cast.HorizontalTvGuideQuery;

import d.k.a.m.a_2;

import java.util.Date;
import java.util.List;

/**
 * Actions of the grid TV guide. Each type must equal the case label that
 * HorizontalTVGuideReducerImpl switches on.
 */
@a_2
public interface GuideActions {
    String ADD_EVENTS = "HorizontalTVGuideActions_ADD_EVENTS";
    String CLEAR_EVENTS = "HorizontalTVGuideActions_CLEAR_EVENTS";
    String SET_DATE = "HorizontalTVGuideActions_SET_DATE";
    String SET_CHANNELS = "HorizontalTVGuideActions_SET_CHANNELS";

    /**
     * Merges the events of a guide response into the stored events per channel.
     */
    @a_2.a_3(ADD_EVENTS)
    d.k.a.a_2 addEvents(HorizontalTvGuideQuery.Data data);

    /**
     * Drops the stored events and makes channelList the guide's channel list.
     */
    @a_2.a_3(CLEAR_EVENTS)
    d.k.a.a_2 clearEvents(ChannelList channelList);

    /**
     * Selects the guide's date.
     */
    @a_2.a_3(SET_DATE)
    d.k.a.a_2 setDate(Date date);

    /**
     * Stores the channels of the guide, all pages of the channel list together.
     */
    @a_2.a_3(SET_CHANNELS)
    d.k.a.a_2 setChannels(List<Channel> channels);
}
