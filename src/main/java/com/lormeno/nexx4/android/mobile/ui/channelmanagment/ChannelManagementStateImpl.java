/*
 * Concrete immutable ChannelManagementState plus its builder. BuilderImpl collects values, either
 * fresh or copied from an existing state by toBuilder, and build() checks that channels and both
 * flags were set before calling the private constructor. The channel list and id map are kept by
 * reference, not copied, so changes to Channel objects inside them show through every state that
 * shares them. equals and hashCode cover the same five fields, keeping the pair consistent when
 * emitted states are compared.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import com.lormeno.nexx4.android.mobile.data.models.Channel;

import app.channels.ChannelsQuery;

import java.util.List;
import java.util.Map;

final class ChannelManagementStateImpl extends ChannelManagementState {

    private final ChannelsQuery.Data data;

    private final List<Channel> channels;

    private final Map<String, String> recommendedChannelsId;

    private final boolean allChannelEnabled;

    private final boolean allChannelDisabled;

    @Override
    public ChannelsQuery.Data getData() {
        return data;
    }

    @Override public boolean isAllChannelEnabled() {
        return allChannelEnabled;
    }

    @Override
    public boolean isAllChannelDisabled() {
        return allChannelDisabled;
    }

    @Override
    public List<Channel> getChannels() {
        return channels;
    }

    @Override
    public Map<String, String> getRecommendedChannelsId() {
        return recommendedChannelsId;
    }

    @Override
    public String toString() {
        return "ChannelManagementState{"
                + "data=" + data + ", "
                + "channels=" + channels + ", "
                + "recommendedChannelsId=" + recommendedChannelsId + ", "
                + "allChannelEnabled=" + allChannelEnabled + ", "
                + "allChannelDisabled=" + allChannelDisabled
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ChannelManagementState, reading the other side through its getters.
        if (o instanceof ChannelManagementState) {
            ChannelManagementState that = (ChannelManagementState) o;
            // data and recommendedChannelsId may be null, so they are compared null-safely;
            // channels is compared directly because build() never lets it be null.
            return ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
                    && (this.channels.equals(that.getChannels()))
                    && ((this.recommendedChannelsId == null) ? (that.getRecommendedChannelsId() == null) : this.recommendedChannelsId.equals(that.getRecommendedChannelsId()))
                    && (this.allChannelEnabled == that.isAllChannelEnabled())
                    && (this.allChannelDisabled == that.isAllChannelDisabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash; null fields add
        // 0, and booleans use 1231 or 1237 as Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (data == null) ? 0 : data.hashCode();
        h$ *= 1000003;
        h$ ^= channels.hashCode();
        h$ *= 1000003;
        h$ ^= (recommendedChannelsId == null) ? 0 : recommendedChannelsId.hashCode();
        h$ *= 1000003;
        h$ ^= allChannelEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= allChannelDisabled ? 1231 : 1237;
        return h$;
    }

    @Override
    public ChannelManagementState.Builder toBuilder() {
        // Starts from this state's values, so callers only override the fields they set.
        return new ChannelManagementStateImpl.BuilderImpl(this);
    }

    private ChannelManagementStateImpl(
            ChannelsQuery.Data data,
            List<Channel> channels,
            Map<String, String> recommendedChannelsId,
            boolean allChannelEnabled,
            boolean allChannelDisabled) {
        this.data = data;
        // Stored as given; getChannels returns this same list.
        this.channels = channels;
        this.recommendedChannelsId = recommendedChannelsId;
        this.allChannelEnabled = allChannelEnabled;
        this.allChannelDisabled = allChannelDisabled;
    }

    static final class BuilderImpl extends ChannelManagementState.Builder {
        private ChannelsQuery.Data data;
        private List<Channel> channels;
        private Map<String, String> recommendedChannelsId;
        /**
         * Boxed so an unset flag stays null and build() can tell it apart from false.
         */
        private Boolean allChannelEnabled;
        private Boolean allChannelDisabled;
        BuilderImpl() {
        }
        /**
         * Copies references from source; the list and map are shared with the new state.
         */
        private BuilderImpl(ChannelManagementState source) {
            this.data = source.getData();
            this.channels = source.getChannels();
            this.recommendedChannelsId = source.getRecommendedChannelsId();
            this.allChannelEnabled = source.isAllChannelEnabled();
            this.allChannelDisabled = source.isAllChannelDisabled();
        }
        @Override
        public ChannelManagementState.Builder setData(ChannelsQuery.Data data) {
            this.data = data;
            return this;
        }
        @Override
        public ChannelManagementState.Builder setChannels(List<Channel> channels) {
            // Fails at once on null, before build(), since channels is required.
            if (channels == null) {
                throw new NullPointerException("Null channels");
            }
            this.channels = channels;
            return this;
        }
        @Override
        public ChannelManagementState.Builder setRecommendedChannelsId(Map<String, String> recommendedChannelsId) {
            this.recommendedChannelsId = recommendedChannelsId;
            return this;
        }
        @Override
        public ChannelManagementState.Builder setAllChannelEnabled(boolean allChannelEnabled) {
            this.allChannelEnabled = allChannelEnabled;
            return this;
        }
        @Override
        public ChannelManagementState.Builder setAllChannelDisabled(boolean allChannelDisabled) {
            this.allChannelDisabled = allChannelDisabled;
            return this;
        }
        @Override
        public ChannelManagementState build() {
            // Collects every missing required name before failing: a builder given only channels
            // throws with " allChannelEnabled allChannelDisabled" appended. data and
            // recommendedChannelsId are not checked and may stay null.
            String missing = "";
            if (this.channels == null) {
                missing += " channels";
            }
            if (this.allChannelEnabled == null) {
                missing += " allChannelEnabled";
            }
            if (this.allChannelDisabled == null) {
                missing += " allChannelDisabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ChannelManagementStateImpl(
                    this.data,
                    this.channels,
                    this.recommendedChannelsId,
                    this.allChannelEnabled,
                    this.allChannelDisabled);
        }
    }

}
