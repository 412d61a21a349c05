package com.lormeno.nexx4.android.mobile.data.models.responses;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import app.cast.PlayerChannelsCurrentEventsQuery;
import app.fragment.ChannelInfoFragment;
import app.fragment.PageInfoFragment;
import app.fragment.ParentalRatingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of a channel list with the event each of its channels shows now, and where the page
 * ends.
 */
public final class CurrentEventsResponse {

    private final ChannelList channelList;
    private final List<ChannelEvent> channelEvents;
    private final PageInfo pageInfo;

    private CurrentEventsResponse(ChannelList channelList, List<ChannelEvent> channelEvents, PageInfo pageInfo) {
        this.channelList = channelList;
        this.channelEvents = channelEvents;
        this.pageInfo = pageInfo;
    }

    /**
     * A response of the given list, events and page position; pageInfo may be null.
     */
    public static CurrentEventsResponse create(ChannelList channelList, List<ChannelEvent> channelEvents, PageInfo pageInfo) {
        return new CurrentEventsResponse(channelList, channelEvents, pageInfo);
    }

    /**
     * Reads one PlayerChannelsCurrentEvents page: a channel event per channel, in list order. A
     * channel without a running event gets a null event.
     */
    public static CurrentEventsResponse from(PlayerChannelsCurrentEventsQuery.Data data) {
        final PlayerChannelsCurrentEventsQuery.ChannelList2 list = data.getChannelList();
        if (list == null) {
            return create(null, Collections.emptyList(), null);
        }
        final List<ChannelEvent> channelEvents = new ArrayList<>();
        for (PlayerChannelsCurrentEventsQuery.Edge edge : list.getChannels().getEdges()) {
            final PlayerChannelsCurrentEventsQuery.Node node = edge.getNode();
            final ChannelInfoFragment channelInfo = node.getFragments().getChannelInfoFragment();
            final ParentalRatingInfo parentalRating = node.getParentalRating() != null
                    ? node.getParentalRating().getFragments().getParentalRatingInfo() : null;
            final Channel channel = Channel.from(channelInfo, null, null, parentalRating);
            channelEvents.add(ChannelEvent.create(channel,
                    CurrentEventResponse.eventOf(node.getFragments().getCurrentEventFragment(), channelInfo, channel.blocked())));
        }
        final PageInfoFragment page = list.getChannels().getPageInfo().getFragments().getPageInfoFragment();
        return create(ChannelList.from(list.getFragments().getChannelListFragment()), channelEvents,
                new PageInfo(page.hasNextPage(), page.startCursor(), page.endCursor()));
    }

    /**
     * The channel list the page belongs to.
     */
    public ChannelList channelList() {
        return channelList;
    }

    /**
     * The channels of the page, each with its current event.
     */
    public List<ChannelEvent> channelEvents() {
        return channelEvents;
    }

    /**
     * Where the page ends, or null.
     */
    public PageInfo pageInfo() {
        return pageInfo;
    }
}
