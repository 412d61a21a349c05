/*
 * Stores the current error text in a TextValue, which holds the builder defaults at first and
 * after a reset and is overwritten by each setError call.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.state.TextValue;

import d.k.a.h_2;

public abstract class ErrorReducer implements h_2<TextValue> {

    public static ErrorReducer create() {
        return new ErrorReducerImpl();
    }

    TextValue initialState() {
        return TextValue.builder().build();
    }

    TextValue reset(final TextValue state) {
        return initialState();
    }

    /**
     * Replaces any earlier error text, and a null payload is passed straight to setValue.
     */
    TextValue setError(final TextValue state,
            final String payload) {
        return state.toBuilder().setValue(payload).build();
    }
}
