package com.lormeno.nexx4.android.mobile.data.playback;

import app.cast.VerticalTVGuideQuery;
import app.fragment.ChannelListChannelsConnection2;
import app.fragment.ChannelListChannelsEdge2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the channels out of a vertical TV guide page.
 */
public final class ChannelEdgeMapper {

    private ChannelEdgeMapper() {
    }

    /**
     * The channel nodes of the page in guide order; empty when the page has no channel list or
     * channels.
     */
    public static List<ChannelListChannelsEdge2.Node> toEdges(VerticalTVGuideQuery.Data data) {
        final List<ChannelListChannelsEdge2.Node> nodes = new ArrayList<>();
        if (data == null || data.channelList() == null || data.channelList().getChannels() == null) {
            return nodes;
        }
        final ChannelListChannelsConnection2 connection =
                data.channelList().getChannels().getFragments().getChannelListChannelsConnection();
        for (ChannelListChannelsConnection2.ChannelListChannelsEdge edge : connection.getEdges()) {
            nodes.add(edge.getFragments().getChannelListChannelsEdge().getNode());
        }
        return nodes;
    }
}
