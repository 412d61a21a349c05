/*
 * Immutable value describing the channel-management screen: query data, the channel list,
 * recommended ids and two whole-list flags; instances come from builder() or toBuilder(), and
 * ChannelManagementStateImpl implements them.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.Channel;

import app.channels.ChannelsQuery;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class ChannelManagementState {
    public abstract ChannelsQuery.Data getData();

    public abstract List<Channel> getChannels();

    /**
     * May be null until recommended ids are loaded; the builder does not require it.
     */
    public abstract Map<String, String> getRecommendedChannelsId();

    /**
     * Both flags false means a mixed selection; none of the reducer methods sets both true.
     */
    public abstract boolean isAllChannelEnabled();

    public abstract boolean isAllChannelDisabled();

    public abstract ChannelManagementState.Builder toBuilder();

    public static ChannelManagementState.Builder builder() {
        return new ChannelManagementStateImpl.BuilderImpl();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract ChannelManagementState.Builder setData(ChannelsQuery.Data data);

        public abstract ChannelManagementState.Builder setChannels(List<Channel> channels);

        public abstract ChannelManagementState.Builder setRecommendedChannelsId(Map<String, String> recommendedChannelsId);

        public abstract ChannelManagementState.Builder setAllChannelEnabled(boolean allChannelEnabled);

        public abstract ChannelManagementState.Builder setAllChannelDisabled(boolean allChannelDisabled);

        public abstract ChannelManagementState build();
    }
}
