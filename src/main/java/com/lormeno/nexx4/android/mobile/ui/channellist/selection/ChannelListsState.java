/*
 * Immutable snapshot of the channel-list selection view: the lists, the selected list id and the
 * edit-mode flag. builder() starts empty and toBuilder() copies an existing state. build()
 * requires data, while the id and the flag may stay null.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import java.util.List;

@AutoValue
public abstract class ChannelListsState {
    public abstract List<ChannelList> data();

    public abstract String selectedChannelListId();

    public abstract Boolean editMode();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_ChannelListsState.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(List<ChannelList> data);

        public abstract Builder setSelectedChannelListId(String selectedChannelListId);

        public abstract Builder setEditMode(Boolean editMode);

        public abstract ChannelListsState build();
    }
}
