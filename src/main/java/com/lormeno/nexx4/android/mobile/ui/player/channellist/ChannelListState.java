/*
 * AutoValue value type holding the player channel list: the loaded channel events, the precached
 * channel ids, the selection and its index, the channel list and an auto-scroll flag. Reducers
 * make every change by copying through toBuilder.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import java.util.List;

@SuppressWarnings("PMD.BeanMembersShouldSerialize")
@AutoValue
public abstract class ChannelListState {
    public abstract List<ChannelEvent> getChannels();
    public abstract List<String> getPrecachedChannels();
    public abstract ChannelEvent getSelectedEvent();
    public abstract Integer getSelectedIndex();
    public abstract ChannelList getChannelList();
    /**
     * Only setCurrentEventsResponse sets this to true; selectEvent, setChannelList,
     * updateCurrentEvent and reset turn it off.
     */
    public abstract boolean isAutoScroll();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_PlayerChannelListState.AutoValuePlayerChannelListStateBuilder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setChannels(List<ChannelEvent> value);

        public abstract Builder setPrecachedChannels(List<String> value);

        public abstract Builder setSelectedEvent(ChannelEvent value);

        public abstract Builder setSelectedIndex(Integer value);

        public abstract Builder setChannelList(ChannelList channelList);

        public abstract Builder setAutoScroll(boolean autoScroll);

        public abstract ChannelListState build();
    }
}
