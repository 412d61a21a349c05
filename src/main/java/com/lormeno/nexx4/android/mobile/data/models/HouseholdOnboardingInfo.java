/*
 * Immutable record of when each household onboarding step (community, master pincode, privacy,
 * replay) was completed, keyed by an id. AutoValue generates the implementation and its builder.
 * Every create overload ends in the five-argument create, which fills that builder. Two overloads
 * unwrap GraphQL results: one from a household query fragment and one from the onboarding-info
 * change mutation. Both return null when the nested onboarding fragment is absent.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.fragment.HouseholdFragment;
import app.fragment.HouseholdOnboardingInfoFragment;
import app.graphql.mutations.ChangeHouseholdOnboardingInfoMutation;

import java.util.Date;

@AutoValue
public abstract class HouseholdOnboardingInfo {

    /**
     * Returns the builder from the generated base class; toBuilder gives a prefilled copy of an
     * existing instance.
     */
    public static Builder builder() {
        return new $AutoValue_HouseholdOnboardingInfo.Builder();
    }

    public static HouseholdOnboardingInfo create(String id, Date communityStepCompleted,
        Date masterPincodeStepCompleted, Date privacyStepCompleted, Date replayStepCompleted) {
        return builder()
            .id(id)
            .communityStepCompleted(communityStepCompleted)
            .masterPincodeStepCompleted(masterPincodeStepCompleted)
            .privacyStepCompleted(privacyStepCompleted)
            .replayStepCompleted(replayStepCompleted)
            .build();
    }

    @Nullable
    public static HouseholdOnboardingInfo create(HouseholdFragment.OnboardingInfo onboardingInfo) {
        // The onboarding data sits one fragment level down; when the query response lacks that
        // fragment, null is returned instead of a partial object.
        final HouseholdOnboardingInfoFragment householdOnboardingInfo =
            onboardingInfo.getFragments().getHouseholdOnboardingInfoFragment();
        if (householdOnboardingInfo != null) {
            return create(
                householdOnboardingInfo.getId(),
                householdOnboardingInfo.getCommunityStepCompleted(),
                householdOnboardingInfo.getMasterPincodeStepCompleted(),
                householdOnboardingInfo.getPrivacyStepCompleted(),
                householdOnboardingInfo.getReplayStepCompleted());
        }

        return null;
    }

    @Nullable
    public static HouseholdOnboardingInfo create(ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo onboardingInfo) {
        // The mutation payload embeds a whole household fragment, so the same onboarding fragment
        // is read from inside it and mapped field for field like the query overload above.
        final HouseholdOnboardingInfoFragment householdOnboardingInfo =
            onboardingInfo.getFragments().getHouseholdFragment().getOnboardingInfo().getFragments()
                .getHouseholdOnboardingInfoFragment();
        if (householdOnboardingInfo != null) {
            return create(
                householdOnboardingInfo.getId(),
                householdOnboardingInfo.getCommunityStepCompleted(),
                householdOnboardingInfo.getMasterPincodeStepCompleted(),
                householdOnboardingInfo.getPrivacyStepCompleted(),
                householdOnboardingInfo.getReplayStepCompleted());
        }

        return null;
    }

    /**
     * Adapter that serializes the id and the four completion dates; it has to be registered with
     * Gson for this type to be written or read.
     */
    public static TypeAdapter<HouseholdOnboardingInfo> typeAdapter(Gson gson) {
        return new AutoValue_HouseholdOnboardingInfo.GsonTypeAdapter(gson);
    }

    /**
     * Required property, so build() fails if it was never set.
     */
    public abstract String id();

    @Nullable
    public abstract Date communityStepCompleted();

    @Nullable
    public abstract Date masterPincodeStepCompleted();

    @Nullable
    public abstract Date privacyStepCompleted();

    @Nullable
    public abstract Date replayStepCompleted();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder communityStepCompleted(Date communityStepCompleted);

        public abstract Builder masterPincodeStepCompleted(Date masterPincodeStepCompleted);

        public abstract Builder privacyStepCompleted(Date privacyStepCompleted);

        public abstract Builder replayStepCompleted(Date replayStepCompleted);

        public abstract HouseholdOnboardingInfo build();
    }

}
