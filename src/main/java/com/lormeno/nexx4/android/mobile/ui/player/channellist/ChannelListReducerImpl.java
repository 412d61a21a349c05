/*
 * Routes each action to the matching ChannelListReducer method by the string in action.a, casting
 * the positional values from action.b to the payload type each method expects.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;

import d.k.a.a_2;

/**
 * Contains the implementation of how to reduce or transform state of the {@link ChannelListState}.
 */
class ChannelListReducerImpl extends ChannelListReducer {

    @SuppressWarnings({"unchecked"})
    @Override
    public ChannelListState a(ChannelListState state,
                            a_2 action) {
        // A null state, as on the first call, starts from initialState.
        if (state == null) {
            state = initialState();
        }

        switch (action.a) {
            case "PlayerChannelListActions_SELECT_CHANNEL_EVENT":
                return selectEvent(
                        state,
                        (ChannelEvent) action.b(0));

            case "PlayerChannelListActions_SET_CHANNEL_LIST":
                return setChannelList(
                        state,
                        (ChannelList) action.b(0));

            case "PlayerChannelListActions_SET_CURRENT_EVENTS_RESPONSE":
                return setCurrentEventsResponse(
                        state,
                        (CurrentEventsResponse) action.b(0),
                        (Boolean) action.b(1));

            case "PlayerChannelListActions_UPDATE_CURRENT_EVENT":
                return updateCurrentEvent(
                        state,
                        (CurrentEventResponse) action.b(0));

            case "PlayerChannelListActions_ADD_PRECACHED_CHANNEL":
                return addPrecachedChannel(
                        state,
                        (String) action.b(0));

            case "PlayerChannelListActions_CLEAR_PRECACHED_CHANNELS":
                return clearPrecachedChannels(
                        state);

            case "PlayerChannelListActions_RESET":
                return reset(
                        state);

            default:
                // Unknown actions return the same state instance, so stateObservable emits nothing
                // for them.
                return state;
        }
    }
}
