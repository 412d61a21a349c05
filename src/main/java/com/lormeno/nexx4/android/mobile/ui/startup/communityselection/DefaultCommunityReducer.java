/*
 * Chooses among CommunityReducer's methods by action type: reset, set available communities,
 * select, confirm failed and start confirming. A null current state is first replaced by the
 * initial state, so the first action always applies to a valid state. Actions of any other type
 * return the state unchanged, which includes actions meant for other parts of the store.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import app.graphql.mutations.AvailableCommunitiesQuery;

import d.k.a.a_2;

class DefaultCommunityReducer extends CommunityReducer {

    @Override
    public CommunitySelectionScreen a(CommunitySelectionScreen currentState, a_2 action) {
        CommunitySelectionScreen state = currentState;

        if (state == null) {
            state = initialState();
        }

        // The case strings must match the annotation strings in CommunityActions; a mismatch falls
        // through to default and changes nothing.
        switch (action.a) {
            case "CommunityActions_RESET":
                return reset(state);
            case "CommunityActions_SET_AVAILABLE_COMMUNITIES":
                // The payload is cast without a check, so an action of this type carrying another
                // payload type throws ClassCastException.
                return setAvailableCommunitiesState(state, (AvailableCommunitiesQuery.AvailableCommunitiesData) action.b(0));
            case "CommunityActions_SELECT_COMMUNITY":
                return selectCommunityState(state, (AvailableCommunitiesQuery.CommunityItem) action.b(0));
            case "CommunityActions_CONFIRMING_COMMUNITY_FAILED":
                return onConfirmingFailed(state);
            case "CommunityActions_START_CONFIRMING_COMMUNITY":
                return onStartConfirming(state);
            default:
                // When the incoming state was null, this returns the initial state rather than
                // null.
                return state;
        }
    }
}
