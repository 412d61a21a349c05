/*
 * Picks the reducer step from the action's type string: reset, append the list from action.b(0),
 * or replace the item at position action.b(1) with the Channel in action.b(0). A null state is
 * first replaced by the empty initial state, and any other type returns the state unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import com.lormeno.nexx4.android.mobile.data.models.Channel;

import d.k.a.a_2;

import java.util.List;

class BlockedChannelsReducerImpl extends BlockedChannelsReducer {

    @SuppressWarnings("unchecked")
    @Override
    public BlockedChannelsState a(BlockedChannelsState state, a_2 action) {
        if (state == null) {
            state = initialState();
        }
        String type = action.a;
        switch (type) {
            case "BlockedChannels_RESET":
                return reset(state);
            case "BlockedChannels_SET_DATA":
                return setData(state, (List<ChannelBlockingItem>) action.b(0));
            case "BlockedChannels_UPDATE_CHANNEL":
                return updateChannel(state, (Channel) action.b(0), (Integer) action.b(1));
            default:
                return state;
        }
    }
}
