/*
 * Builds the blocked-channels screen state from pages of channels. The state keeps one flat list
 * in which a section label sits before the first channel of each starting letter. Each update
 * copies the previous list, changes the copy and builds a new state through toBuilder.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import com.lormeno.nexx4.android.mobile.data.models.Channel;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockedChannelsReducer implements h_2<BlockedChannelsState> {

    /**
     * Returns the last Channel item and skips labels. If the list holds no Channel, get(-1)
     * throws.
     */
    private Channel getLastChannel(List<ChannelBlockingItem> channelList) {
        List<ChannelBlockingItem> channels = new ArrayList<>();
        for (ChannelBlockingItem item : channelList) {
            if (item.getType().equals("Channel")) {
                channels.add(item);
            }
        }
        return (Channel) channels.get(channels.size() - 1);
    }

    BlockedChannelsState reset(BlockedChannelsState previousState) {
        return initialState();
    }

    /**
     * On an empty state the current letter starts as an empty string, so the first channel always
     * gets a label. Otherwise it starts as the first letter of the last stored channel. Example:
     * stored items end with Alpha and the page is Apex, Beta; this adds Apex, then a B label, then
     * Beta.
     */
    BlockedChannelsState setData(BlockedChannelsState previousState, List<ChannelBlockingItem> channels) {
        List<ChannelBlockingItem> allChannels = new ArrayList<>(previousState.getChannels());
        if (allChannels.size() == 0) {
            // first page of channels
            addChannelsWithSectionLabels(channels, allChannels, "");
        } else {
            // not first page of channels
            addChannelsWithSectionLabels(channels, allChannels,
                    getLastChannel(previousState.getChannels()).title().substring(0, 1).toUpperCase());
        }
        return previousState.toBuilder().setChannels(allChannels).build();
    }

    /**
     * itemPosition counts section labels as well as channels, and a position out of range throws.
     */
    BlockedChannelsState updateChannel(BlockedChannelsState previousState, Channel channel, int itemPosition) {
        List<ChannelBlockingItem> allChannels = new ArrayList<>(previousState.getChannels());
        allChannels.set(itemPosition, channel);
        return previousState.toBuilder().setChannels(allChannels).build();
    }

    /**
     * A channel whose id is already present, from an earlier page or earlier in this page, is
     * skipped and gets no label. Every page item must be a Channel with a non-empty title.
     */
    private void addChannelsWithSectionLabels(List<ChannelBlockingItem> channels, List<ChannelBlockingItem> allChannels,
                                              String currentFirstChar) {
        for (ChannelBlockingItem item : channels) {
            Channel channel = (Channel) item;
            if (!containsChannel(allChannels, channel)) {
                String firstChar = channel.title()
                        .substring(0, 1)
                        .toUpperCase();
                if (!firstChar.equalsIgnoreCase(currentFirstChar)) {
                    allChannels.add(new SectionLabelItem(firstChar.toUpperCase()));
                    currentFirstChar = firstChar;
                }
                allChannels.add(item);
            }
        }
    }

    private boolean containsChannel(List<ChannelBlockingItem> list, Channel channel) {
        for (ChannelBlockingItem item : list) {
            if (item.getType().equals("Channel")
                    && ((Channel) item).id()
                    .equals(channel.id())) {
                return true;
            }
        }
        return false;
    }

    BlockedChannelsState initialState() {

        return BlockedChannelsState.builder()
                .setChannels(new ArrayList<>())
                .build();
    }

    public static BlockedChannelsReducer create() {
        return new BlockedChannelsReducerImpl();
    }
}
