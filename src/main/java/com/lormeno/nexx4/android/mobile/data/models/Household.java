/*
 * Assembles the household model from the household query fragment. It converts the profiles,
 * devices, community and onboarding sections through their own factories, then passes them with
 * the scalar settings to the eleven-argument create, which fills the builder. createGuestHousehold
 * reuses that same path to copy a household with two consent flags replaced. AutoValue implements
 * the value class and builder, and typeAdapter exposes a Gson adapter for serialising it as JSON.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import androidx.annotation.Nullable;

import app.fragment.HouseholdFragment;

@AutoValue
public abstract class Household {
    public static Household create(HouseholdFragment householdFragment) {
        // A null fragment gives a null household instead of throwing.
        if (householdFragment == null) {
            return null;
        }
        // Only devices is marked @Nullable among these four; if any of the other sub-factories
        // yields null, the non-nullable builder setter rejects it.
        Profiles profiles = Profiles.create(householdFragment.getProfiles());
        Devices devices = Devices.create(householdFragment.getDevices());
        Community community = Community.create(householdFragment.getCommunity());
        HouseholdOnboardingInfo onboardingInfo = HouseholdOnboardingInfo.create(householdFragment.getOnboardingInfo());

        return Household.create(householdFragment.getId(),
                profiles,
                devices,
                community,
                onboardingInfo,
                householdFragment.getMasterPincode(),
                householdFragment.getTrackViewingBehaviour(),
                householdFragment.getAgreedToTermsAndConditions(),
                householdFragment.getMaxNumberOfConfirmedReplayChannels(),
                householdFragment.getPreviewModeAllowed(),
                householdFragment.getCanMoveOperatorChannelLists());
    }

    public static Household create(String householdId,
                                   Profiles profiles,
                                   Devices devices,
                                   Community community,
                                   HouseholdOnboardingInfo onboardingInfo,
                                   String masterPinCode,
                                   boolean trackViewingBehaviour,
                                   boolean agreedToTermsAndConditions,
                                   Integer maxNumberOfConfirmedReplayChannels,
                                   boolean previewModeAllowed,
                                   boolean canMoveOperatorChannelLists) {
        // displayNonAdultContent is not a parameter, so every household built here, and therefore
        // every guest copy too, starts with it false; changing it needs toBuilder().
        return builder()
                .id(householdId)
                .profiles(profiles)
                .devices(devices)
                .community(community)
                .masterPincode(masterPinCode)
                .householdOnboardingInfo(onboardingInfo)
                .trackViewingBehaviour(trackViewingBehaviour)
                .displayNonAdultContent(false)
                .agreedToTermsAndConditions(agreedToTermsAndConditions)
                .maxNumberOfConfirmedReplayChannels(maxNumberOfConfirmedReplayChannels)
                .previewModeAllowed(previewModeAllowed)
                .canMoveOperatorChannelLists(canMoveOperatorChannelLists)
                .build();
    }

    /**
     * Copies every field of the given household except the two consent flags, which come from the
     * arguments. For example, a household with tracking on and terms agreed, passed false and
     * false, comes back with both off. displayNonAdultContent is reset to false even if the source
     * had it true, because the copy goes through create.
     */
    public static Household createGuestHousehold(Household householdModel,
                                                 boolean trackViewingBehaviour,
                                                 boolean agreedToTermsAndConditions) {
        return create(householdModel.id(),
                householdModel.profiles(),
                householdModel.devices(),
                householdModel.community(),
                householdModel.householdOnboardingInfo(),
                householdModel.masterPincode(),
                trackViewingBehaviour,
                agreedToTermsAndConditions,
                householdModel.maxNumberOfConfirmedReplayChannels(),
                householdModel.previewModeAllowed(),
                householdModel.canMoveOperatorChannelLists());
    }

    public static Builder builder() {
        return new $AutoValue_Household.Builder();
    }

    public abstract String id();

    public abstract Profiles profiles();

    /**
     * Null when the fragment had no device section or its catalog info was missing.
     */
    @Nullable
    public abstract Devices devices();

    public abstract Community community();

    public abstract HouseholdOnboardingInfo householdOnboardingInfo();

    public abstract String masterPincode();

    @Nullable
    public abstract Integer maxNumberOfConfirmedReplayChannels();

    public abstract boolean trackViewingBehaviour();

    public abstract boolean displayNonAdultContent();

    public abstract boolean agreedToTermsAndConditions();

    public abstract boolean previewModeAllowed();

    public abstract boolean canMoveOperatorChannelLists();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    abstract public static class Builder {

        public abstract Builder id(String customerID);

        public abstract Builder profiles(Profiles profiles);

        public abstract Builder devices(Devices devices);

        public abstract Builder community(Community community);

        public abstract Builder masterPincode(String masterPinCode);

        public abstract Builder maxNumberOfConfirmedReplayChannels(Integer maxNumberOfConfirmedReplayChannels);

        public abstract Builder householdOnboardingInfo(HouseholdOnboardingInfo onboardingInfo);

        public abstract Builder trackViewingBehaviour(boolean trackViewingBehaviour);

        public abstract Builder displayNonAdultContent(boolean displayNonAdultContent);

        public abstract Builder agreedToTermsAndConditions(boolean agreedToTermsAndConditions);

        public abstract Builder previewModeAllowed(boolean previewModeAllowed);

        public abstract Builder canMoveOperatorChannelLists(boolean canMoveOperatorChannelLists);

        public abstract Household build();
    }

    /**
     * Lets a Gson instance read and write households as JSON, with the passed Gson handling the
     * nested property types.
     */
    public static TypeAdapter<Household> typeAdapter(Gson gson) {
        return new AutoValue_Household.GsonTypeAdapter(gson);
    }

    /**
     * Unboxes the nullable replay channel limit, treating null as 0: a household with no value
     * reports 0, while one with 5 reports 5.
     */
    public int getMaxNumberOfConfirmedReplayChannel() {
        return maxNumberOfConfirmedReplayChannels() == null ? 0 : maxNumberOfConfirmedReplayChannels();
    }
}
