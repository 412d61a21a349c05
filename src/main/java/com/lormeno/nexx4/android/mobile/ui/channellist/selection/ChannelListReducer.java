/*
 * Holds the ChannelListsState transitions that DefaultChannelListReducer's action switch calls.
 * Each transition returns a new state built from a copy and leaves the old one unchanged. create()
 * returns that default subclass.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.List;

public abstract class ChannelListReducer implements h_2<ChannelListsState> {
    public static ChannelListReducer create() {
        return new DefaultChannelListReducer();
    }

    /**
     * Empty list, null selection and null edit mode. data must be set here or build() throws.
     */
    ChannelListsState initialState() {
        return ChannelListsState.builder()
                .setData(new ArrayList<>())
                .build();
    }

    ChannelListsState resetState(ChannelListsState state) {
        // Ignores the given state and starts over from the initial one.
        return initialState();
    }

    ChannelListsState withData(ChannelListsState state, List<ChannelList> channelLists,
            String selectedChannelListId) {
        return state.toBuilder()
                .setData(channelLists)
                .setSelectedChannelListId(selectedChannelListId)
                .build();
    }

    ChannelListsState withEditMode(ChannelListsState state, boolean editMode) {
        return state.toBuilder()
                .setEditMode(editMode)
                .build();
    }
}
