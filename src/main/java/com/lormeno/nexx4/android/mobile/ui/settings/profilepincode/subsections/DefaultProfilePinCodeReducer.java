/*
 * Reducer entry point for the pin screen: matches the action's name to one of
 * ProfilePinCodeReducer's reduce steps and returns the state that step produces.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.k.a.a_2;

class DefaultProfilePinCodeReducer extends ProfilePinCodeReducer {

    @Override
    public ProfilePinCodeState a(@Nullable ProfilePinCodeState state, @NonNull a_2 action) {

        // A null state becomes initialState() first, so every case below works on a non-null
        // state.
        if (state == null) {
            state = initialState();
        }

        switch (action.a) {
            case "ProfilePincodeActions_SET_INFO":
                return reduceSetInfo(state, action.b(0));

            case "ProfilePincodeActions_RESET":
                return reduceReset(state);

            case "ProfilePincodeActions_PINCODE_ENTERED":
                return reducePincodeEntered(state, action.b(0));

            case "ProfilePincodeActions_CHANGE_PINCODE_ENTERED":
                return reduceChangePincodeEntered(state, action.b(0));

            // Unknown action names leave the state unchanged.
            default:
                return state;
        }
    }

}
