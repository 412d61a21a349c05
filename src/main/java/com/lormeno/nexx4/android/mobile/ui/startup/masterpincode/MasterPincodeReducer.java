/*
 * Functions that turn the previous master pincode state plus action data into the next state;
 * MasterPincodeReducerImpl chooses which to call. A first complete four-character entry is stored
 * as firstPin, an equal second entry becomes secondPin, and a different one drops firstPin and
 * flags an error.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import d.k.a.h_2;

import gr.wind.windvision.R;

public abstract class MasterPincodeReducer implements h_2<MasterPincodeState> {

    /**
     * info and infoEnterPin both start as the first-install title; onInfoSet replaces them in the
     * settings flow. The pins stay null.
     */
    MasterPincodeState initialState() {
        return MasterPincodeState.builder()
                .setInfo(R.string.initial_masterpinTitle)
                .setInfoEnterPin(R.string.initial_masterpinTitle)
                .setInfoReEnterPin(R.string.initial_masterpinReEnter)
                .setEnteredPincode("")
                .setResetEditText(false)
                .setError(false)
                .build();
    }

    /**
     * Trace: with no firstPin, "1234" stores firstPin "1234", switches info to the re-enter text
     * and sets resetEditText. Then "1235" clears firstPin, restores the enter text and sets error
     * and reset; "1234" instead sets secondPin. Shorter entries only update enteredPincode. Both
     * flags start false each call, so they last a single state.
     */
    MasterPincodeState onPincodeEntered(MasterPincodeState previousState, String enteredPincode) {
        String firstPin = previousState.getFirstPin();
        String secondPin = previousState.getSecondPin();
        int info = previousState.getInfo();
        boolean error = false;
        boolean resetEditText = false;

        // A complete pin is kept as first pin, the next complete pin must match it
        if (enteredPincode.length() == 4) {
            if (firstPin == null) {
                firstPin = enteredPincode;
                info = previousState.getInfoReEnterPin();
                resetEditText = true;
            } else if (!firstPin.equals(enteredPincode)) {
                firstPin = null;
                info = previousState.getInfoEnterPin();
                error = true;
                resetEditText = true;
            } else {
                secondPin = enteredPincode;
            }
        }

        return previousState.toBuilder()
                .setEnteredPincode(enteredPincode)
                .setFirstPin(firstPin)
                .setSecondPin(secondPin)
                .setInfo(info)
                .setResetEditText(resetEditText)
                .setError(error)
                .build();
    }

    MasterPincodeState onReset(MasterPincodeState previousState) {
        // Ignores previousState, so texts set by onInfoSet revert to the first-install ones.
        return initialState();
    }

    /**
     * Changes only the three texts; pins and entered text are kept.
     */
    MasterPincodeState onInfoSet(MasterPincodeState previousState, int info, int reEnterInfo) {
        return previousState.toBuilder()
                .setInfo(info)
                .setInfoEnterPin(info)
                .setInfoReEnterPin(reEnterInfo)
                .build();
    }

    public static MasterPincodeReducer create() {
        return new MasterPincodeReducerImpl();
    }
}
