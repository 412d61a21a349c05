/*
 * Static helpers that unwrap nested query fragment types. One returns the thumbnail info of a
 * catalog item, or null if it has none. The other flattens the channel edges of a TV guide query
 * result into a list of their nodes.
 */
package com.lormeno.nexx4.android.mobile.data.playback;

import app.cast.VerticalTVGuideQuery;
import app.fragment.ChannelListChannelsConnection2;
import app.fragment.ChannelListChannelsEdge2;
import app.fragment.EventCatalogFragment2;
import app.fragment.ThumbnailInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class DefaultDimens {

    public static ThumbnailInfoFragment getThumbnailInfo(EventCatalogFragment2.Item item) {
        // An item without a thumbnail gives null, so callers must handle null.
        if (item.getThumbnail() != null) {
            return item.getThumbnail().getFragments().getThumbnailInfoFragment();
        } else {
            return null;
        }
    }

    public static List<ChannelListChannelsEdge2.Node> getChannelNodes(VerticalTVGuideQuery.Data data) {
        List<ChannelListChannelsEdge2.Node> result = new ArrayList<>();
        // Nodes are added in edge order, so the list keeps the query's channel order, and no edges
        // give an empty list.
        for (ChannelListChannelsConnection2.ChannelListChannelsEdge channelListChannelsEdge : data.getChannelList().getChannels().getFragments().getChannelListChannelsConnection().getEdges()) {
            result.add(channelListChannelsEdge.getFragments().getChannelListEdge().getNode());
        }

        return result;
    }
}
