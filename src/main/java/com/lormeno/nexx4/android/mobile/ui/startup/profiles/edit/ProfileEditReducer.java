/*
 * Holds the state transitions for the profile edit screen. Each method takes the current
 * ProfileEditState2 and returns a new one, built from a builder prefilled with the old values and
 * changed in one or a few fields. initialState supplies the defaults and the list of setting rows,
 * and reset goes back to them. create returns ProfileEditReducerImpl, which maps incoming actions
 * onto these methods.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import com.lormeno.nexx4.android.mobile.data.models.ParentalRating;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import app.type.PinType;
import app.type.ProfileType;

import d.k.a.h_2;

import java.util.Arrays;
import java.util.List;

public abstract class ProfileEditReducer implements h_2<ProfileEditState2> {

    public static ProfileEditReducer create() {
        return new ProfileEditReducerImpl();
    }

    /**
     * Defaults: purchases are allowed, both channel display switches are on, both PIN types are
     * NONE, and kids profile, masking and seeing other profiles' content are off. Profile, name
     * and parental rating are not set here; selectProfile fills them later.
     */
    ProfileEditState2 initialState() {
        return ProfileEditState2.getDevice()
                .settings(Arrays.asList(
                        SettingKey.PROFILEEDIT_PROFILE_NAME,
                        SettingKey.PROFILEEDIT_PARENTAL_RATING,
                        SettingKey.PROFILE_EDIT_MASK_CONTENT,
                        SettingKey.PROFILEEDIT_KIDS_PROFILE,
                        SettingKey.PROFILEEDIT_DISPLAY_BLOCKED_CHANNELS))
                .kidsProfile(false)
                .protectLogin(PinType.NONE)
                .seeOtherProfilesContent(false)
                .maskNotAllowedContent(false)
                .pincodeForPurchases(PinType.NONE)
                .allowPurchases(true)
                .displayBlockedChannels(true)
                .displayNotSubscribedChannels(true)
                .build2();
    }

    /**
     * Ignores the given state entirely, so every field returns to the defaults, including the
     * selected profile and any changed settings list.
     */
    ProfileEditState2 reset(ProfileEditState2 state) {
        return initialState();
    }

    /**
     * Like the other single-field setters below, this keeps every other field of the given state.
     */
    ProfileEditState2 setPincodeForPurchases(ProfileEditState2 state, PinType pin) {
        return state.getProfileIds()
                .pincodeForPurchases(pin)
                .build2();
    }

    ProfileEditState2 setProtectLogin(ProfileEditState2 state, PinType pin) {
        return state.getProfileIds()
                .protectLogin(pin)
                .build2();
    }

    ProfileEditState2 setMaskNotAllowedContent(ProfileEditState2 state, boolean mask) {
        return state.getProfileIds()
                .maskNotAllowedContent(mask)
                .build2();
    }

    ProfileEditState2 setAllowPurchases(ProfileEditState2 state, boolean allow) {
        return state.getProfileIds()
                .allowPurchases(allow)
                .build2();
    }

    ProfileEditState2 setSeeOtherProfilesContent(ProfileEditState2 state, boolean see) {
        return state.getProfileIds()
                .seeOtherProfilesContent(see)
                .build2();
    }

    ProfileEditState2 setProfileName(ProfileEditState2 state, String name) {
        return state.getProfileIds()
                .profileName(name)
                .build2();
    }

    /**
     * Copies the profile's name, parental rating, kind and blocked-channel permission into the
     * editable fields, so profile and its permissions must be non-null. For example, a profile
     * whose kind is KIDS sets kidsProfile to true, and any other kind sets it to false. Settings,
     * PIN types and purchase flags are kept from the given state.
     */
    ProfileEditState2 selectProfile(ProfileEditState2 state, Profile profile) {
        Profile.Permissions permissions = profile.permissions();
        return state.getProfileIds()
                .profile(profile)
                .profileName(profile.name())
                .parentalRating(permissions.parentalRating())
                .kidsProfile(profile.kind() == ProfileType.KIDS)
                .displayBlockedChannels(permissions.displayBlockedChannels())
                .build2();
    }

    ProfileEditState2 setDisplayBlockedChannels(ProfileEditState2 state, boolean display) {
        return state.getProfileIds()
                .displayBlockedChannels(display)
                .build2();
    }

    ProfileEditState2 setDisplayNotSubscribedChannels(ProfileEditState2 state, boolean display) {
        return state.getProfileIds()
                .displayNotSubscribedChannels(display)
                .build2();
    }

    ProfileEditState2 setParentalRating(ProfileEditState2 state, ParentalRating parentalRating) {
        return state.getProfileIds()
                .parentalRating(parentalRating)
                .build2();
    }

    /**
     * The flag is stored as given; nothing else in the state is derived from it here.
     */
    ProfileEditState2 setKidsProfile(ProfileEditState2 state, boolean  value) {
        return state.getProfileIds()
                .kidsProfile(value)
                .build2();
    }

    /**
     * Replaces the row list set by initialState with the given one.
     */
    ProfileEditState2 setSettings(ProfileEditState2 state, List<SettingKey> settings) {
        return state.getProfileIds()
                .settings(settings)
                .build2();
    }
}
