/*
 * Reducer for the confirm-pin slice: supplies the empty, unblocked initial state and the two
 * transitions that ConfirmPinReducerImpl calls.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import d.k.a.h_2;

public abstract class ConfirmPinReducer implements h_2<ConfirmPinState> {

    public static ConfirmPinReducer create() {
        return new ConfirmPinReducerImpl();
    }

    ConfirmPinState initialState() {
        return ConfirmPinState.builder()
                .setPin("")
                .setValid(false)
                .setErrorCount(0)
                .setBlocked(false)
                .setRemainingBlockedMinutes(0)
                .build();
    }

    /**
     * Replaces the current state wholesale; nothing from currentState is merged.
     */
    ConfirmPinState updateState(ConfirmPinState currentState, ConfirmPinState pin) {
        return pin;
    }

    ConfirmPinState resetState(ConfirmPinState currentState) {
        return initialState();
    }
}
