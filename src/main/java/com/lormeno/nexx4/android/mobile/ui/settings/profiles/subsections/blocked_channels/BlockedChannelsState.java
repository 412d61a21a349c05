/*
 * AutoValue value that holds the ordered list of channel and section label items for the
 * blocked-channels screen. New values come from builder or toBuilder, backed by
 * ChannelBlockingStateValue.Builder.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BlockedChannelsState {

    public abstract List<ChannelBlockingItem> getChannels();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new ChannelBlockingStateValue.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setChannels(List<ChannelBlockingItem> channels);

        public abstract BlockedChannelsState build();
    }

}
