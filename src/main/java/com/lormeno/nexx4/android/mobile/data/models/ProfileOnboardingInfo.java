/*
 * Immutable record of a profile's onboarding progress: an id and the date the age-rating step was
 * completed, which may be null. It is built either from a profile fragment or from the result of
 * the change-onboarding mutation, and both paths end in the two-argument create.
 * Profiles.getUpdatedProfiles copies one instance into every profile of a list.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.fragment.ProfileFragment;
import app.fragment.ProfileOnboardingInfo2;
import app.graphql.mutations.ChangeProfileOnboardingInfoMutation;

import java.util.Date;

@AutoValue
public abstract class ProfileOnboardingInfo {

    public static Builder builder() {
        return new $AutoValue_ProfileOnboardingInfo.Builder();
    }

    /**
     * The id is required; the date may be null.
     */
    public static ProfileOnboardingInfo create(String id, Date ageRatingCompleted) {
        return builder()
            .id(id)
            .ageRatingCompleted(ageRatingCompleted)
            .build();
    }

    public static TypeAdapter<ProfileOnboardingInfo> typeAdapter(Gson gson) {
        return new AutoValue_ProfileOnboardingInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public static ProfileOnboardingInfo create(ProfileFragment profileFragment) {
        if (profileFragment == null) {
            return null;
        }

        // Reads onboardingInfo() twice, once for the id and once for the completion date; the
        // method returns null only for a null fragment.
        return create(profileFragment.onboardingInfo().id(), profileFragment.onboardingInfo().ageRatingStepCompleted());
    }

    @Nullable
    public static ProfileOnboardingInfo create(ChangeProfileOnboardingInfoMutation
        .ChangeProfileOnboardingInfo onboardingInfo) {
        // Walks the mutation result to the ProfileOnboardingInfo2 fragment and its onboarding
        // info; missing onboarding info gives null.
        final ProfileOnboardingInfo2.OnboardingInfo profileOnboardingInfo =
            onboardingInfo.getFragments().getProfileOnboardingInfo2().getOnboardingInfo();

        if (profileOnboardingInfo != null) {
            return create(profileOnboardingInfo.getId(), profileOnboardingInfo.getAgeRatingStepCompleted());
        }

        return null;
    }

    public abstract String id();

    @Nullable
    public abstract Date ageRatingCompleted();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder ageRatingCompleted(Date ageRatingCompleted);

        public abstract ProfileOnboardingInfo build();
    }

}
