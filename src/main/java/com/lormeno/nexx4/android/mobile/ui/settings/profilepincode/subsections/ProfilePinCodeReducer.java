/*
 * State transitions for the pin screen, shared by the create and change flows.
 * DefaultProfilePinCodeReducer picks a method for each action, and each method returns a new
 * ProfilePinCodeState built from the old one. A pin is confirmed by typing the same four
 * characters twice: the first entry is kept as firstPin, a matching second one sets secondPin, and
 * a mismatch clears firstPin and raises error.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import androidx.annotation.NonNull;

import d.k.a.h_2;

import gr.wind.windvision.R;

public abstract class ProfilePinCodeReducer implements h_2<ProfilePinCodeState> {

    public static ProfilePinCodeReducer create() {
        return new DefaultProfilePinCodeReducer();
    }

    @NonNull
    ProfilePinCodeState initialState() {
        return ProfilePinCodeState.builder()
                .infoResId(R.string.profiles_createProfilePincode)
                .enteredPincode("")
                .resetEditText(false)
                .error(false)
                .build();
    }

    ProfilePinCodeState reduceSetInfo(@NonNull ProfilePinCodeState state, int infoResId) {
        return state.toBuilder().infoResId(infoResId).build();
    }

    ProfilePinCodeState reduceReset(@NonNull ProfilePinCodeState state) {

        return initialState();
    }

    /**
     * enteredPincode must not be null, because its length is read. An entry of any other length
     * only updates enteredPincode and turns error and resetEditText off. For example, "1234" sets
     * firstPin and asks for re-entry; "1234" again sets secondPin; "5678" instead sets error,
     * clears firstPin and shows the initial title.
     */
    ProfilePinCodeState reducePincodeEntered(@NonNull ProfilePinCodeState state, String enteredPincode) {
        boolean error = false;
        boolean resetEditText = false;
        int infoResId = state.infoResId();
        String firstPin = state.firstPin();
        String secondPin = state.secondPin();

        if (enteredPincode.length() == 4) {
            if (firstPin == null) {
                firstPin = enteredPincode;
                infoResId = R.string.profile_pinReEnter;
                resetEditText = true;
            } else if (!firstPin.equals(enteredPincode)) {
                // if the second pincode is different from the first pincode
                error = true;
                firstPin = null;
                infoResId = R.string.initial_profile_pinTitle;
                resetEditText = true;
            } else {
                secondPin = enteredPincode;
                error = false;
            }
        }

        return state.toBuilder()
                .enteredPincode(enteredPincode)
                .firstPin(firstPin)
                .secondPin(secondPin)
                .infoResId(infoResId)
                .resetEditText(resetEditText)
                .error(error)
                .build();
    }

    /**
     * Same pairing as reducePincodeEntered but with the change-pin titles. Unlike that method, an
     * entry of any other length also resets the title to ask for the first or the second pin,
     * depending on whether firstPin is set.
     */
    ProfilePinCodeState reduceChangePincodeEntered(@NonNull ProfilePinCodeState state, String enteredPincode) {
        boolean error = false;
        boolean resetEditText = false;
        int infoResId = state.infoResId();
        String firstPin = state.firstPin();

        String secondPin = state.secondPin();
        if (enteredPincode.length() == 4) {
            if (firstPin == null) {
                firstPin = enteredPincode;
                infoResId = R.string.setting_profile_changeProfilepincodeEnterSecondTitle;
                resetEditText = true;
            } else if (!firstPin.equals(enteredPincode)) {
                firstPin = null;
                infoResId = R.string.setting_profile_changeProfilepincodeEnterFirstTitle;
                error = true;
                resetEditText = true;
            } else {
                secondPin = enteredPincode;
                error = false;
            }
        } else {
            infoResId = firstPin == null
                    ? R.string.setting_profile_changeProfilepincodeEnterFirstTitle
                    : R.string.setting_profile_changeProfilepincodeEnterSecondTitle;
        }

        return state.toBuilder()
                .enteredPincode(enteredPincode)
                .firstPin(firstPin)
                .secondPin(secondPin)
                .infoResId(infoResId)
                .resetEditText(resetEditText)
                .error(error)
                .build();
    }
}
