/*
 * Maps the set-error and reset actions onto ErrorReducer, casting the first action argument to
 * String for set-error. Any other action returns the state unchanged.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.state.TextValue;

import d.k.a.a_2;

class ErrorReducerImpl extends ErrorReducer {
    @Override
    public TextValue a(TextValue state, a_2 action) {
        // A null state becomes the default TextValue, so setError has a state to copy.
        if (state == null) {
            state = initialState();
        }
        switch (action.a) {
            case "ErrorState_SET_ERROR":
                return setError(state, (String) action.b(0));
            case "ErrorState_RESET":
                return reset(state);
        }
        return state;
    }
}
