/*
 * Holds the immutable state of a household: an id, profiles, devices, community, onboarding info,
 * a master pincode, five settings flags and an optional replay channel limit. Required object
 * fields are checked for null both in the constructor and in their builder setters, so a bad value
 * fails at the call that supplied it. Equality and hashing cover all twelve fields. toBuilder
 * copies an instance into a Builder, which tracks unset fields and lists every missing one when
 * build is called.
 */
package com.lormeno.nexx4.android.mobile.data.models;

/**
 * Immutable household value. Only devices, community and maxNumberOfConfirmedReplayChannels may be null;
 * every other reference field is required, and the five flags are primitives.
 */
abstract class $AutoValue_Household extends Household {

    private final String id;
    private final Profiles profiles;
    private final Devices devices;
    private final Community community;
    private final HouseholdOnboardingInfo householdOnboardingInfo;
    private final String masterPincode;
    private final boolean trackViewingBehaviour;
    private final boolean agreedToTermsAndConditions;
    private final boolean displayNonAdultContent;
    private final boolean previewModeAllowed;
    private final boolean canMoveOperatorChannelLists;
    /**
     * Unlike the flags, this is a boxed Integer, which is what lets it be null. equals compares it
     * with Integer.equals, so two instances holding 5 match even when the Integer objects differ.
     */
    private final Integer maxNumberOfConfirmedReplayChannels;

    $AutoValue_Household(
        String id,
        Profiles profiles,
        Devices devices,
        Community community,
        HouseholdOnboardingInfo householdOnboardingInfo,
        String masterPincode,
        boolean trackViewingBehaviour,
        boolean agreedToTermsAndConditions,
        boolean displayNonAdultContent,
        boolean previewModeAllowed,
        boolean canMoveOperatorChannelLists,
        Integer maxNumberOfConfirmedReplayChannels) {
        // The checks run in field order, so with id and profiles both null the exception names id.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (profiles == null) {
            throw new NullPointerException("Null profiles");
        }
        this.profiles = profiles;
        this.devices = devices;
        // devices and community are the object fields with no null check, and equals and hashCode
        // allow for that.
        this.community = community;
        if (householdOnboardingInfo == null) {
            throw new NullPointerException("Null householdOnboardingInfo");
        }
        this.householdOnboardingInfo = householdOnboardingInfo;
        if (masterPincode == null) {
            throw new NullPointerException("Null masterPincode");
        }
        this.masterPincode = masterPincode;
        this.trackViewingBehaviour = trackViewingBehaviour;
        this.agreedToTermsAndConditions = agreedToTermsAndConditions;
        this.displayNonAdultContent = displayNonAdultContent;
        this.previewModeAllowed = previewModeAllowed;
        this.canMoveOperatorChannelLists = canMoveOperatorChannelLists;
        // No range is enforced, so zero, negative numbers and null are all stored as given.
        this.maxNumberOfConfirmedReplayChannels = maxNumberOfConfirmedReplayChannels;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public Profiles profiles() {
        return profiles;
    }

    @Override
    public Devices devices() {
        return devices;
    }

    @Override
    public Community community() {
        return community;
    }

    @Override
    public HouseholdOnboardingInfo householdOnboardingInfo() {
        return householdOnboardingInfo;
    }

    @Override
    public String masterPincode() {
        return masterPincode;
    }

    @Override
    public boolean trackViewingBehaviour() {
        return trackViewingBehaviour;
    }

    @Override
    public boolean agreedToTermsAndConditions() {
        return agreedToTermsAndConditions;
    }

    @Override
    public boolean displayNonAdultContent() {
        return displayNonAdultContent;
    }

    @Override
    public boolean previewModeAllowed() {
        return previewModeAllowed;
    }

    @Override
    public boolean canMoveOperatorChannelLists() {
        return canMoveOperatorChannelLists;
    }

    @Override
    public Integer maxNumberOfConfirmedReplayChannels() {
        return maxNumberOfConfirmedReplayChannels;
    }

    @Override
    public String toString() {
        // Null optional fields print as 'null', because string concatenation converts a null
        // reference that way.
        return "Household{"
            + "id=" + id + ", "
            + "profiles=" + profiles + ", "
            + "devices=" + devices + ", "
            + "community=" + community + ", "
            + "householdOnboardingInfo=" + householdOnboardingInfo + ", "
            + "masterPincode=" + masterPincode + ", "
            + "trackViewingBehaviour=" + trackViewingBehaviour + ", "
            + "agreedToTermsAndConditions=" + agreedToTermsAndConditions + ", "
            + "displayNonAdultContent=" + displayNonAdultContent + ", "
            + "previewModeAllowed=" + previewModeAllowed + ", "
            + "canMoveOperatorChannelLists=" + canMoveOperatorChannelLists + ", "
            + "maxNumberOfConfirmedReplayChannels=" + maxNumberOfConfirmedReplayChannels
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Household implementation can match, because the other side is read only through
        // accessors. Fields are compared in declaration order, and the chain stops at the first
        // mismatch.
        if (o instanceof Household) {
            Household that = (Household) o;
            // devices, community and maxNumberOfConfirmedReplayChannels use null-aware comparisons. The
            // other reference fields can never be null here, so they call equals directly.
            return (this.id.equals(that.id()))
                && (this.profiles.equals(that.profiles()))
                && ((this.devices == null) ? (that.devices() == null) : this.devices.equals(that.devices()))
                && ((this.community == null) ? (that.community() == null) : this.community.equals(that.community()))
                && (this.householdOnboardingInfo.equals(that.householdOnboardingInfo()))
                && (this.masterPincode.equals(that.masterPincode()))
                && (this.trackViewingBehaviour == that.trackViewingBehaviour())
                && (this.agreedToTermsAndConditions == that.agreedToTermsAndConditions())
                && (this.displayNonAdultContent == that.displayNonAdultContent())
                && (this.previewModeAllowed == that.previewModeAllowed())
                && (this.canMoveOperatorChannelLists == that.canMoveOperatorChannelLists())
                && ((this.maxNumberOfConfirmedReplayChannels == null) ? (that.maxNumberOfConfirmedReplayChannels() == null) : this.maxNumberOfConfirmedReplayChannels.equals(that.maxNumberOfConfirmedReplayChannels()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, in the
        // same field order as equals, so equal instances hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= profiles.hashCode();
        h$ *= 1000003;
        // A null optional field contributes 0, which keeps hashing consistent with equals, where
        // two nulls count as equal.
        h$ ^= (devices == null) ? 0 : devices.hashCode();
        h$ *= 1000003;
        h$ ^= (community == null) ? 0 : community.hashCode();
        h$ *= 1000003;
        h$ ^= householdOnboardingInfo.hashCode();
        h$ *= 1000003;
        h$ ^= masterPincode.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag
        // mixes in one of those two constants.
        h$ ^= trackViewingBehaviour ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= agreedToTermsAndConditions ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= displayNonAdultContent ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= previewModeAllowed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= canMoveOperatorChannelLists ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (maxNumberOfConfirmedReplayChannels == null) ? 0 : maxNumberOfConfirmedReplayChannels.hashCode();
        return h$;
    }

    @Override
    public Household.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends Household.Builder {
        private String id;
        private Profiles profiles;
        private Devices devices;
        private Community community;
        private HouseholdOnboardingInfo householdOnboardingInfo;
        private String masterPincode;
        /**
         * The flags are boxed here, unlike in the value class, so null can mark a flag that was
         * never set. This is why build can require all five even though false is a valid value.
         */
        private Boolean trackViewingBehaviour;
        private Boolean agreedToTermsAndConditions;
        private Boolean displayNonAdultContent;
        private Boolean previewModeAllowed;
        private Boolean canMoveOperatorChannelLists;
        private Integer maxNumberOfConfirmedReplayChannels;
        Builder() {
        }
        /**
         * The source's primitive flags are auto-boxed, so every required field starts set. Since
         * the required setters reject null, build on a builder from toBuilder cannot report
         * missing properties.
         */
        private Builder(Household source) {
            this.id = source.id();
            this.profiles = source.profiles();
            this.devices = source.devices();
            this.community = source.community();
            this.householdOnboardingInfo = source.householdOnboardingInfo();
            this.masterPincode = source.masterPincode();
            this.trackViewingBehaviour = source.trackViewingBehaviour();
            this.agreedToTermsAndConditions = source.agreedToTermsAndConditions();
            this.displayNonAdultContent = source.displayNonAdultContent();
            this.previewModeAllowed = source.previewModeAllowed();
            this.canMoveOperatorChannelLists = source.canMoveOperatorChannelLists();
            this.maxNumberOfConfirmedReplayChannels = source.maxNumberOfConfirmedReplayChannels();
        }
        @Override
        public Household.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public Household.Builder profiles(Profiles profiles) {
            if (profiles == null) {
                throw new NullPointerException("Null profiles");
            }
            this.profiles = profiles;
            return this;
        }
        /**
         * Accepts null, which clears any devices copied in by toBuilder.
         */
        @Override
        public Household.Builder devices(Devices devices) {
            this.devices = devices;
            return this;
        }
        @Override
        public Household.Builder community(Community community) {
            this.community = community;
            return this;
        }
        @Override
        public Household.Builder householdOnboardingInfo(HouseholdOnboardingInfo householdOnboardingInfo) {
            if (householdOnboardingInfo == null) {
                throw new NullPointerException("Null householdOnboardingInfo");
            }
            this.householdOnboardingInfo = householdOnboardingInfo;
            return this;
        }
        @Override
        public Household.Builder masterPincode(String masterPincode) {
            if (masterPincode == null) {
                throw new NullPointerException("Null masterPincode");
            }
            this.masterPincode = masterPincode;
            return this;
        }
        @Override
        public Household.Builder trackViewingBehaviour(boolean trackViewingBehaviour) {
            this.trackViewingBehaviour = trackViewingBehaviour;
            return this;
        }
        @Override
        public Household.Builder agreedToTermsAndConditions(boolean agreedToTermsAndConditions) {
            this.agreedToTermsAndConditions = agreedToTermsAndConditions;
            return this;
        }
        @Override
        public Household.Builder displayNonAdultContent(boolean displayNonAdultContent) {
            this.displayNonAdultContent = displayNonAdultContent;
            return this;
        }
        @Override
        public Household.Builder previewModeAllowed(boolean previewModeAllowed) {
            this.previewModeAllowed = previewModeAllowed;
            return this;
        }
        @Override
        public Household.Builder canMoveOperatorChannelLists(boolean canMoveOperatorChannelLists) {
            this.canMoveOperatorChannelLists = canMoveOperatorChannelLists;
            return this;
        }
        /**
         * Null is accepted here, and build passes it through unchecked.
         */
        @Override
        public Household.Builder maxNumberOfConfirmedReplayChannels(Integer maxNumberOfConfirmedReplayChannels) {
            this.maxNumberOfConfirmedReplayChannels = maxNumberOfConfirmedReplayChannels;
            return this;
        }
        /**
         * Every required property is checked before throwing. A builder with only id set reports
         * "Missing required properties: profiles householdOnboardingInfo masterPincode
         * trackViewingBehaviour agreedToTermsAndConditions displayNonAdultContent
         * previewModeAllowed canMoveOperatorChannelLists".
         */
        @Override
        public Household build() {
            // devices, community and maxNumberOfConfirmedReplayChannels are not checked, so a
            // builder given only the nine required values builds with those three set to null.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.profiles == null) {
                missing += " profiles";
            }
            if (this.householdOnboardingInfo == null) {
                missing += " householdOnboardingInfo";
            }
            if (this.masterPincode == null) {
                missing += " masterPincode";
            }
            if (this.trackViewingBehaviour == null) {
                missing += " trackViewingBehaviour";
            }
            if (this.agreedToTermsAndConditions == null) {
                missing += " agreedToTermsAndConditions";
            }
            if (this.displayNonAdultContent == null) {
                missing += " displayNonAdultContent";
            }
            if (this.previewModeAllowed == null) {
                missing += " previewModeAllowed";
            }
            if (this.canMoveOperatorChannelLists == null) {
                missing += " canMoveOperatorChannelLists";
            }
            // If no name was appended, every required value is present and the build goes ahead.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed flags are auto-unboxed into the constructor's boolean parameters, and the
            // checks above ensure none of them is null at this point.
            return new AutoValue_Household(
                this.id,
                this.profiles,
                this.devices,
                this.community,
                this.householdOnboardingInfo,
                this.masterPincode,
                this.trackViewingBehaviour,
                this.agreedToTermsAndConditions,
                this.displayNonAdultContent,
                this.previewModeAllowed,
                this.canMoveOperatorChannelLists,
                this.maxNumberOfConfirmedReplayChannels);
        }
    }

}
