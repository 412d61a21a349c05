package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import d.k.a.a_2;

/**
 * Sends each incoming action to the VerticalTVGuideReducer method named by action.a and returns
 * the state that method builds. The values stored in the action are read with b(0) and b(1) and
 * passed in order as that method's arguments.
 */
class VerticalTVGuideReducerImpl extends VerticalTVGuideReducer {

    @Override
    public VerticalTVGuideState a(
            VerticalTVGuideState state,
            a_2 action
    ) {
        // When no state exists yet, the first action is applied to the defaults from
        // initialState().
        if (state == null) {
            state = initialState();
        }
        // Each case compares action.a with a VerticalTVGuideActions constant, so a new action
        // needs both a constant there and a case here.
        switch (action.a) {
            case VerticalTVGuideActions.SET_CHANNEL_LIST:
                return setChannelList(state, action.b(0));
            case VerticalTVGuideActions.SET_CHANNELS:
                return setChannels(state, action.b(0), action.b(1));
            case VerticalTVGuideActions.ADD_VERTICALTVGUIDE_QUERYDATA:
                return addQueryData(state, action.b(0));
            case VerticalTVGuideActions.RESET_VERTICALTVGUIDE_QUERYDATA:
                return resetQueryData(state);
            case VerticalTVGuideActions.SET_CURRENT_EVENTS:
                return setCurrentEvents(state, action.b(0));
            case VerticalTVGuideActions.SET_VERTICALTVGUIDE_DATE:
                return setDate(state, action.b(0));
            case VerticalTVGuideActions.SET_SELECTED_ROWPOSITION:
                return setSelectedRowPosition(state, action.b(0), action.b(1));
            case VerticalTVGuideActions.SET_SELECTED_COLUMNINDEX:
                return setSelectedColumnIndex(state, action.b(0));
            case VerticalTVGuideActions.SET_SCROLLPOSITION:
                return setScrollPosition(state, action.b(0));
            case VerticalTVGuideActions.ADD_EXPANDED_CELL:
                return addExpandedCell(state, action.b(0));
            case VerticalTVGuideActions.REMOVE_EXPANDED_CELL:
                return removeExpandedCell(state, action.b(0));
            case VerticalTVGuideActions.CLEAR_EXPANDED_CELLS:
                return clearExpandedCells(state);
            // This name has no constant in VerticalTVGuideActions. It throws away every property
            // and rebuilds the initial state.
            case "VerticalTVGuideActions_RESET":
                return reset(state);
            default:
        }
        // Actions with names not listed above return the state unchanged. If the incoming state
        // was null, the result is the initial state.
        return state;
    }
}
