/*
 * Immutable value type for the profile edit screen's state, generated through AutoValue together
 * with its builder. Reducers call getProfileIds to get a builder holding a state's values, change
 * fields on it and finish with build2. The wrappers kidsProfile, build2 and getProfileIds delegate
 * to the generated members, and getDevice starts a builder with no values.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.ParentalRating;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import app.type.PinType;

import java.util.List;

@AutoValue
public abstract class ProfileEditState2 {

    public abstract boolean allowPurchases();

    public abstract boolean displayBlockedChannels();

    public abstract boolean displayNotSubscribedChannels();

    public abstract boolean isKidsProfile();

    /**
     * Whether the profile is a kids profile, as {@link #isKidsProfile()}.
     */
    public boolean kidsProfile() {
        return isKidsProfile();
    }

    public abstract boolean maskNotAllowedContent();

    public abstract ParentalRating parentalRating();

    public abstract PinType pincodeForPurchases();

    public abstract Profile profile();

    public abstract String profileName();

    public abstract PinType protectLogin();

    public abstract boolean seeOtherProfilesContent();

    /**
     * Holds the setting rows in the order initialState gives them, unless setSettings replaced the
     * list.
     */
    public abstract List<SettingKey> settings();

    @AutoValue.Builder
    public abstract static class ProfileEditStateBuilder {
        public abstract ProfileEditStateBuilder profile(Profile value);

        public abstract ProfileEditStateBuilder kidsProfile(boolean value);

        public abstract ProfileEditStateBuilder protectLogin(PinType value);

        public abstract ProfileEditStateBuilder maskNotAllowedContent(boolean value);

        public abstract ProfileEditStateBuilder pincodeForPurchases(PinType value);

        public abstract ProfileEditStateBuilder allowPurchases(boolean value);

        public abstract ProfileEditStateBuilder seeOtherProfilesContent(boolean value);

        public abstract ProfileEditStateBuilder profileName(String value);

        public abstract ProfileEditStateBuilder displayBlockedChannels(boolean value);

        public abstract ProfileEditStateBuilder displayNotSubscribedChannels(boolean value);

        public abstract ProfileEditStateBuilder parentalRating(ParentalRating value);

        public abstract ProfileEditStateBuilder settings(List<SettingKey> value);

        /**
         * Generated by AutoValue; build2 only delegates here.
         */
        public abstract ProfileEditState2 build();

        /**
         * Builds the state, as {@link #build()}.
         */
        public ProfileEditState2 build2() {
            return build();
        }

    }

    /**
     * AutoValue treats an abstract no-argument method returning the builder type as a to-builder,
     * so the builder starts out with this instance's values.
     */
    public abstract ProfileEditStateBuilder builder();

    /**
     * A builder holding this state's values, as {@link #builder()}.
     */
    public ProfileEditStateBuilder getProfileIds() {
        return builder();
    }

    /**
     * Starts from ProfileEditState.Builder with no values set; initialState fills the fields it
     * needs before building.
     */
    public static ProfileEditStateBuilder getDevice() {
        return new ProfileEditState.Builder();
    }
}
