/*
 * Maps an action onto the confirm-pin state by its string key: RESET gives the initial state,
 * UPDATE gives the ConfirmPinState held as its first argument, and any other key leaves the state
 * unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import d.k.a.a_2;

class ConfirmPinReducerImpl extends ConfirmPinReducer {

    @Override
    public ConfirmPinState a(ConfirmPinState state, a_2 action) {
        // A null state starts from initialState.
        if (state == null) {
            state = initialState();
        }

        switch (action.a) {
            case "ConfirmPinActions_RESET":
                return resetState(state);
            case "ConfirmPinActions_UPDATE":
                return updateState(state, (ConfirmPinState) action.b(0));
            default:
                return state;
        }
    }
}
