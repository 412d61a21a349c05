/*
 * Immutable user profile built from a GraphQL profile fragment: name, kind, optional pincode,
 * permissions, onboarding info, language preferences and two flags. The fragment overloads first
 * build the nested Permissions, ProfileOnboardingInfo and ProfilePreferences through their own
 * create methods. Then they choose a display name and kind: the parent flag forces the localized
 * parent name and kind OTHER, a FAMILY profile gets the localized family name, and any other kind
 * keeps the server name. Localized names are read through the application singleton, so the app
 * instance must exist before these calls.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.lormeno.nexx4.android.mobile.Nexx4App;

import app.fragment.ProfileFragment;
import app.type.ProfileType;

import gr.wind.windvision.R;

@AutoValue
public abstract class Profile {

    public static Builder builder() {
        return new $AutoValue_Profile.Builder();
    }

    public static Profile create(String id, String name, ProfileType type, String pincode, Permissions permissions,
        ProfileOnboardingInfo profileOnboardingInfo, ProfilePreferences profilePreferences, boolean isActiveProfile,
        boolean isFakeParentProfile) {
        return builder()
            .id(id)
            .name(name)
            .kind(type)
            .pincode(pincode)
            .permissions(permissions)
            .profileOnboardingInfo(profileOnboardingInfo)
            .profilePreferences(profilePreferences)
            .isActiveProfile(isActiveProfile)
            .isFakeParentProfile(isFakeParentProfile)
            .build();
    }

    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new AutoValue_Profile.GsonTypeAdapter(gson);
    }

    @Nullable
    public static Profile create(ProfileFragment profileFragment, boolean isFakeParentProfile) {
        // Derives the active flag from the kind: only a FAMILY profile is marked active. Example:
        // a FAMILY fragment with the parent flag false gives isActiveProfile true, and a fragment
        // of any other kind gives false.
        return create(profileFragment, profileFragment.kind().equals(ProfileType.FAMILY), isFakeParentProfile);
    }

    @Nullable
    public static Profile create(ProfileFragment profileFragment, boolean isActiveProfile, boolean isFakeParentProfile) {
        if (profileFragment == null) {
            return null;
        }

        // The nested values are built first; each of these creates can return null, which the
        // @Nullable properties accept.
        final Permissions permissions = Permissions.create(profileFragment.permissions());
        final ProfileOnboardingInfo profileOnboardingInfo = ProfileOnboardingInfo.create(profileFragment);
        final ProfilePreferences profilePreferences = ProfilePreferences.create(profileFragment);

        final String profileName;
        final ProfileType profileType;
        // The parent flag is tested first, so it wins over the FAMILY branch: a FAMILY fragment
        // with the flag set gets the parent string and kind OTHER.
        if (isFakeParentProfile) {
            profileName = Nexx4App.getInstance().getApplicationContext().getString(R.string.profiles_parent);
            profileType = ProfileType.OTHER;
        } else if (profileFragment.kind() != ProfileType.FAMILY) {
            profileName = profileFragment.name();
            profileType = profileFragment.kind();
        } else {
            // A family profile keeps kind FAMILY, but its server name is replaced by the localized
            // family label.
            profileName = Nexx4App.getInstance().getApplicationContext().getString(R.string.profiles_family);
            profileType = profileFragment.kind();
        }

        // Id and pincode always come from the fragment, so a parent profile shares both with the
        // fragment it was made from.
        return create(profileFragment.id(), profileName, profileType, profileFragment.pincode(), permissions,
            profileOnboardingInfo, profilePreferences, isActiveProfile, isFakeParentProfile);
    }

    public abstract String id();

    public abstract String name();

    public abstract ProfileType kind();

    @Nullable
    public abstract String pincode();

    public abstract boolean isActiveProfile();

    /**
     * Whether this is the extra parent profile: a copy of the family profile with the parent name and kind
     * {@link ProfileType#OTHER}, added as a separate {@link Profile} to the list of profiles.
     */
    public abstract boolean isFakeParentProfile();

    @Nullable
    public abstract Permissions permissions();

    @Nullable
    public abstract ProfileOnboardingInfo profileOnboardingInfo();

    @Nullable
    public abstract ProfilePreferences profilePreferences();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder name(String name);

        public abstract Builder kind(ProfileType kind);

        /**
         * Accepts null, matching the optional pincode accessor.
         */
        public abstract Builder pincode(@Nullable String pincode);

        public abstract Builder isActiveProfile(boolean isActiveProfile);

        public abstract Builder isFakeParentProfile(boolean isFakeParentProfile);

        public abstract Builder permissions(Permissions permissions);

        public abstract Builder profileOnboardingInfo(ProfileOnboardingInfo profileOnboardingInfo);

        public abstract Builder profilePreferences(ProfilePreferences profilePreferences);

        public abstract Profile build();
    }

    /**
     * Nested value holding the parental rating that applies to a profile and two display flags,
     * built from the profile's permissions fragment.
     */
    @AutoValue
    public abstract static class Permissions {

        public static Builder builder() {
            return new $AutoValue_Profile_Permissions.Builder();
        }

        public static Permissions create(ParentalRating parentalRating, boolean displayBlockedChannels,
            boolean maskContent) {
            return builder()
                .parentalRating(parentalRating)
                .displayBlockedChannels(displayBlockedChannels)
                .maskContent(maskContent)
                .build();
        }

        public static TypeAdapter<Permissions> typeAdapter(Gson gson) {
            return new AutoValue_Profile_Permissions.GsonTypeAdapter(gson);
        }

        /**
         * Null permissions map to null. Otherwise the rating is built from the same fragment and
         * is itself null when its info fragment is missing.
         */
        public static Permissions create(ProfileFragment.Permissions permissions) {
            if (permissions == null) {
                return null;
            }

            return create(ParentalRating.create(permissions), permissions.displayBlockedChannels(),
                permissions.maskContent());
        }

        @Nullable
        public abstract ParentalRating parentalRating();

        public abstract boolean displayBlockedChannels();

        public abstract boolean maskContent();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder parentalRating(ParentalRating parentalRating);

            public abstract Builder displayBlockedChannels(boolean displayBlockedChannels);

            public abstract Builder maskContent(boolean maskContent);

            public abstract Permissions build();
        }

    }

}
