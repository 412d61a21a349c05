/*
 * Sends ChannelData actions to the ChannelListReducer methods by matching the action's a value
 * against five fixed strings and passing along the cast first argument.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.state.ChannelData;

import app.channels.BlockedChannelsQuery;
import app.channels.ChannelListChannelIdsQuery;
import d.k.a.a_2;

import java.util.List;

class ChannelListReducerImpl extends ChannelListReducer {
    @Override
    public ChannelData a(ChannelData state, a_2 action) {
        // On the first call the state is null, so the empty initial state is used before any
        // action is applied.
        if (state == null) {
            state = initialState();
        }
        switch (action.a) {
            case "GeneralChannelListActions_SET_CHANNEL_LISTS":
                // The list casts are unchecked, so a payload with other element types fails only
                // later, when its elements are read.
                return setChannelLists(state, (List<ChannelList>) action.b(0));
            case "GeneralChannelListActions_SET_BLOCKED_CHANNELS_LIST":
                return setBlockedChannelsList(state, (List<BlockedChannelsQuery.Edge>) action.b(0));
            case "GeneralChannelListActions_SET_ACTIVE_CHANNEL_LIST_CHANNEL_IDS":
                return setActiveChannelListChannelIds(state, (List<ChannelListChannelIdsQuery.Edge>) action.b(0));
            case "GeneralChannelListActions_RESET_ACTIVE_CHANNEL_LIST_CHANNEL_IDS":
                return resetActiveChannelListChannelIds(state);
            case "GeneralChannelListActions_RESET":
                return reset(state);
        }
        // Any action name not listed returns the same state instance unchanged.
        return state;
    }
}
