/*
 * Reducer entry point: picks a MasterPincodeReducer method from the string in action.a, matching
 * the names declared in MasterPincodeActions.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import d.k.a.a_2;

class MasterPincodeReducerImpl extends MasterPincodeReducer {

    @Override
    public MasterPincodeState a(MasterPincodeState previousState, a_2 action) {
        // When previousState doesn't exist, an initial state is required
        MasterPincodeState state = previousState == null ? initialState() : previousState;

        switch (action.a) {
            case "MasterPincodeActions_PINCODE_ENTERED":
                return onPincodeEntered(state, (String) action.b(0));
            case "MasterPincodeActions_RESET":
                return onReset(state);
            case "MasterPincodeActions_SET_INFO":
                // Values from action.b are cast to the handler's parameter types; an unknown
                // action returns the state unchanged.
                return onInfoSet(state, (int) action.b(0), (int) action.b(1));
            default:
                return state;
        }
    }
}
