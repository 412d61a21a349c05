/*
 * Maps each SeeMoreActions type string to a SeeMoreReducer transition, starting from the default
 * state when there is none yet.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import d.k.a.Action;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import java.util.List;

class SeeMoreReducerImpl extends SeeMoreReducer {

    @Override
    public SeeMoreState reduce(SeeMoreState currentState, Action action) {
        SeeMoreState state = currentState;
        // A null state, for example before the first action, is replaced by defaultState before
        // dispatch.
        if (currentState == null) {
            state = defaultState();
        }

        switch (action.type) {
            case "SeeMoreAction_SET_DATA":
                return setData(state, (List) action.getValue(0));
            case "SeeMoreAction_SET_PAGE":
                return setPage(state, (PageInfo) action.getValue(0));
            case "SeeMoreAction_RESET":
                return reset(state);
            case "SeeMoreAction_SET_SELECTED_ROW_POSITION":
                // The value is cast to Integer and unboxed to the int the transition takes.
                return setSelectedRowPosition(state, (Integer) action.getValue(0));
            // Unknown action types return the state unchanged, which is the default state if none
            // was passed in.
            default:
                return state;
        }
    }
}
