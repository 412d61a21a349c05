/*
 * Routes each action to the ProfileEditReducer method matching its type string, reading the single
 * payload with action.b(0) and casting it to the type that method takes. An unknown type returns
 * the state unchanged, so actions meant for other parts of the app pass through.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import com.lormeno.nexx4.android.mobile.data.models.ParentalRating;
import com.lormeno.nexx4.android.mobile.data.models.Profile;

import app.type.PinType;

import d.k.a.a_2;

import java.util.List;

class ProfileEditReducerImpl extends ProfileEditReducer {

    @Override
    public ProfileEditState2 a(ProfileEditState2 state, a_2 action) {
        // Without a state yet, every action is applied to the initial state
        if (state == null) {
            state = initialState();
        }
        // The strings must match the annotation values in ProfileEditActions exactly; a misspelled
        // type falls to default and the action is ignored without any error.
        switch (action.a) {
            case "ProfilesActions_SELECT_PROFILE":
                return selectProfile(state, (Profile) action.b(0));
            case "ProfileEditActions_SET_PROFILE_NAME":
                return setProfileName(state, (String) action.b(0));
            case "ProfileEditActions_RESET":
                return reset(state);
            case "ProfileEditActions_SET_MASK_NOT_ALLOWED_CONTENT":
                // Boolean payloads are unboxed for the call, so a null payload here throws
                // NullPointerException.
                return setMaskNotAllowedContent(state, (Boolean) action.b(0));
            case "ProfileEditActions_SET_ALLOW_PURCHASES":
                return setAllowPurchases(state, (Boolean) action.b(0));
            case "ProfileEditActions_SET_PROTECT_LOGIN":
                return setProtectLogin(state, (PinType) action.b(0));
            case "ProfileEditActions_SET_PINCODE_FOR_PURCHASES":
                return setPincodeForPurchases(state, (PinType) action.b(0));
            case "ProfileEditActions_SET_SEE_OTHER_PROFILES_CONTENT":
                return setSeeOtherProfilesContent(state, (Boolean) action.b(0));
            case "ProfileEditActions_SET_DISPLAY_BLOCKED_CHANNELS":
                return setDisplayBlockedChannels(state, (Boolean) action.b(0));
            case "ProfileEditActions_SET_DISPLAY_NOTSUBSCRIBED_CHANNELS":
                return setDisplayNotSubscribedChannels(state, (Boolean) action.b(0));
            case "ProfileEditActions_SET_PARENTAL_RATING":
                return setParentalRating(state, (ParentalRating) action.b(0));
            case "ProfilesActions_SET_SETTINGS":
                // The raw List cast is unchecked; its elements are expected to be SettingKey
                // values.
                return setSettings(state, (List) action.b(0));
            case "ProfileEditActions_SET_KIDS_PROFILE":
                return setKidsProfile(state, (Boolean) action.b(0));
            default:
                return state;
        }
    }


}
