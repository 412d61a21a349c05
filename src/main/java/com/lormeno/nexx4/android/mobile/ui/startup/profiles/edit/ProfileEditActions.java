/*
 * Declares the action creators for the profile edit screen; each method's annotation string is the
 * type that ProfileEditReducerImpl switches on, so the two must stay spelled alike.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import com.lormeno.nexx4.android.mobile.data.models.ParentalRating;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.a_2;
import d.k.a.m.ActionCreator;

import java.util.List;

@ActionCreator
public interface ProfileEditActions {
    @ActionCreator.Action("ProfileEditActions_RESET")
    a_2 resetProfile();

    /**
     * The prefix here is ProfilesActions_, not ProfileEditActions_, and the reducer matches this
     * exact string.
     */
    @ActionCreator.Action("ProfilesActions_SELECT_PROFILE")
    a_2 selectProfile(Profile selectedProfile);

    @ActionCreator.Action("ProfilesActions_SET_SETTINGS")
    a_2 setSettings(List<SettingKey> setSettings);

    @ActionCreator.Action("ProfileEditActions_SET_KIDS_PROFILE")
    a_2 setKidsProfile(boolean kidsProfile);

    @ActionCreator.Action("ProfileEditActions_SET_PARENTAL_RATING")
    a_2 setParentalRating(ParentalRating parentalRating);
}
