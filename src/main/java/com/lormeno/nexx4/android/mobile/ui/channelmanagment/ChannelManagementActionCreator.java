/*
 * Declares the channel-management actions; each annotation string is the type value that
 * ChannelManagementReducerImpl switches on, so both must change together. For setDataAction and
 * setChannelEnabledAction the reducer takes action.b(0) and action.b(1) in declaration order, so
 * parameters must not be reordered.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import com.lormeno.nexx4.android.mobile.data.models.Channel;

import app.channels.ChannelsQuery;

import d.k.a.m.a_2;

import java.util.List;
import java.util.Map;

@a_2
public interface ChannelManagementActionCreator {

    @a_2.a_3("ChannelManagementAction_SET_DATA")
    d.k.a.a_2 setDataAction(ChannelsQuery.Data data, List<Channel> channels);

    @a_2.a_3("ChannelManagementAction_SET_RECOMMENDED_CHANNELS_ID")
    d.k.a.a_2 setRecommendedIdsAction(Map<String, String> data);

    @a_2.a_3("ChannelManagementAction_SET_CHANNEL_ENABLE")
    d.k.a.a_2 setChannelEnabledAction(Channel channel, boolean isEnabled);

    @a_2.a_3("ChannelManagementAction_SELECT_ALL")
    d.k.a.a_2 selectAllAction();

    @a_2.a_3("ChannelManagementAction_SELECT_RECOMMENDED")
    d.k.a.a_2 selectRecommendedAction();

    @a_2.a_3("ChannelManagementAction_DESELECT_ALL")
    d.k.a.a_2 deselectAllAction();

    @a_2.a_3("ChannelManagementAction_RESET")
    d.k.a.a_2 resetAction();
}
