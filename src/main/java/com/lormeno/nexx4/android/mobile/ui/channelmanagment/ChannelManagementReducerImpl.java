/*
 * Dispatches each action to the matching ChannelManagementReducer method by its type string.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import d.k.a.a_2;

class ChannelManagementReducerImpl extends ChannelManagementReducer {
    @Override
    public ChannelManagementState a(ChannelManagementState oldState, a_2 action) {
        // A null incoming state is replaced by emptyState, so the first action needs no prior
        // setup.
        final ChannelManagementState newState = oldState != null ? oldState : emptyState();
        final String type = action.a;
        switch (type) {
            case "ChannelManagementAction_SET_DATA":
                // Argument 0 is the query data and argument 1 the confirmed channel list, matching
                // setDataAction's parameter order.
                return setDataState(newState, action.b(0), action.b(1));

            case "ChannelManagementAction_SET_RECOMMENDED_CHANNELS_ID":
                return setRecommendedIdsState(newState, action.b(0));

            case "ChannelManagementAction_RESET":
                return resetState(newState);

            case "ChannelManagementAction_SET_CHANNEL_ENABLE":
                return setChannelEnabledState(newState, action.b(0), action.b(1));

            case "ChannelManagementAction_SELECT_ALL":
                return selectAllState(newState);

            case "ChannelManagementAction_SELECT_RECOMMENDED":
                return selectRecommendedState(newState);

            case "ChannelManagementAction_DESELECT_ALL":
                return deselectAllState(newState);

            // Unknown types return the state as given, so unrelated actions leave this slice
            // untouched.
            default:
                return newState;
        }
    }
}
