package com.lormeno.nexx4.android.mobile.actions;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import app.channels.ChannelListChannelIdsQuery;
import app.channels.BlockedChannelsQuery;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

import java.util.List;

@ActionCreator
public interface GeneralChannelListActions {

    @ActionCreator.Action("GeneralChannelListActions_SET_CHANNEL_LISTS")
    Action setChannelLists(List<ChannelList> channelLists);

    /**
     * Carries the raw query edges, not ChannelList models; the reset action below clears them with
     * no values.
     */
    @ActionCreator.Action("GeneralChannelListActions_SET_ACTIVE_CHANNEL_LIST_CHANNEL_IDS")
    Action setActiveChannelListChannelIds(List<ChannelListChannelIdsQuery.Edge> channelIds);

    @ActionCreator.Action("GeneralChannelListActions_RESET_ACTIVE_CHANNEL_LIST_CHANNEL_IDS")
    Action resetActiveChannelListChannelIds();

    /**
     * The parameter is named channelIds but holds BlockedChannelsQuery edges.
     */
    @ActionCreator.Action("GeneralChannelListActions_SET_BLOCKED_CHANNELS_LIST")
    Action setBlockedChannelsList(List<BlockedChannelsQuery.Edge> channelIds);

    /**
     * Appends a page of channel-id edges: the SET_ACTIVE_CHANNEL_LIST_CHANNEL_IDS action under the
     * name the channel list controller uses.
     */
    @ActionCreator.Action("GeneralChannelListActions_SET_ACTIVE_CHANNEL_LIST_CHANNEL_IDS")
    Action addChannels(List<ChannelListChannelIdsQuery.Edge> channelIds);

    /**
     * Empties the channel-id edges: the RESET_ACTIVE_CHANNEL_LIST_CHANNEL_IDS action under the name
     * the channel list controller uses.
     */
    @ActionCreator.Action("GeneralChannelListActions_RESET_ACTIVE_CHANNEL_LIST_CHANNEL_IDS")
    Action clearChannels();
}
