package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import d.k.a.a_2;

class DefaultChannelListReducer extends ChannelListReducer {
    @Override public ChannelListsState a(ChannelListsState state, a_2 action) {
        // ensure we have state:
        if (state == null) {
            state = initialState();
        }

        // select where to go
        switch (action.a) {
            case "ChannelListsActions_RESET":
                return resetState(state);
            case "ChannelListsActions_SET_DATA":
                return withData(state, action.b(0), action.b(1));
            case "ChannelListActions_SET_EDIT_MODE":
                return withEditMode(state, action.b(0));
            // Any other type string, including one that differs from ChannelListActions by a
            // single character, returns the state object unchanged.
            default:
                // nothing to do: default behaviour, return current state
                return state;
        }
    }
}
