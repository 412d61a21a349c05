/*
 * Value implementation of BlockedChannelsState that holds one channel item list, built through a
 * Builder that requires the list. equals compares only the list and accepts any
 * BlockedChannelsState, not only this class. hashCode depends on the list alone, so states with
 * equal lists hash and compare alike. toBuilder starts a Builder holding the same list reference,
 * for making modified copies.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import java.util.List;

final class ChannelBlockingStateValue extends BlockedChannelsState {

    @Override
    public List<ChannelBlockingItem> getChannels() {
        return channelItems;
    }

    @Override
    public BlockedChannelsState.Builder toBuilder() {
        return new Builder(this);
    }

    private final List<ChannelBlockingItem> channelItems;

    private ChannelBlockingStateValue(
            List<ChannelBlockingItem> channelItems) {
        this.channelItems = channelItems;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BlockedChannelsState) {
            BlockedChannelsState that = (BlockedChannelsState) o;
            return this.channelItems.equals(that.getChannels());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Example: the result is 1 * 1000003 XORed with the list's hashCode, that is 1000003 ^
        // list.hashCode().
        h$ ^= this.channelItems.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ChannelBlockingState{"
                + "channelsItemList=" + channelItems
                + "}";
    }

    static final class Builder extends BlockedChannelsState.Builder {
        private List<ChannelBlockingItem> channelItems;
        Builder() {
        }
        private Builder(BlockedChannelsState source) {
            this.channelItems = source.getChannels();
        }
        @Override
        public BlockedChannelsState.Builder setChannels(
                List<ChannelBlockingItem> channelItems) {
            // Null is rejected as soon as it is set. build separately checks that a list was
            // supplied at all.
            if (channelItems == null) {
                throw new NullPointerException("Null channelsItemList");
            }
            this.channelItems = channelItems;
            return this;
        }

        @Override
        public BlockedChannelsState build() {
            // Collects the names of unset properties. With no list set, the message reads "Missing
            // required properties: channelsItemList".
            String missing = "";
            if (this.channelItems == null) {
                missing += " channelsItemList";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ChannelBlockingStateValue(
                    this.channelItems);
        }
    }

}
