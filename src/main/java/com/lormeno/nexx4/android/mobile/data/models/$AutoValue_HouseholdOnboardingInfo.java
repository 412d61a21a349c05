/*
 * Records onboarding progress for a household as an immutable value: a required id and four step
 * timestamps, for the community, master pincode, privacy and replay steps, any of which may be
 * null. Equality and hashing treat a null timestamp as a distinct value and compare set ones with
 * Date.equals. A Builder, either fresh or seeded by toBuilder, can set or clear each timestamp,
 * and build only insists on the id.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import java.util.Date;

abstract class $AutoValue_HouseholdOnboardingInfo extends HouseholdOnboardingInfo {

    private final String id;
    /**
     * Dates are kept as passed in, not copied. Because Date is mutable, the instance reflects any
     * later change made to those objects, including in equals and hashCode.
     */
    private final Date communityStepCompleted;
    private final Date masterPincodeStepCompleted;
    private final Date privacyStepCompleted;
    private final Date replayStepCompleted;

    $AutoValue_HouseholdOnboardingInfo(
        String id,
        Date communityStepCompleted,
        Date masterPincodeStepCompleted,
        Date privacyStepCompleted,
        Date replayStepCompleted) {
        // id is the only value checked, and the four dates are stored even when null.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.communityStepCompleted = communityStepCompleted;
        this.masterPincodeStepCompleted = masterPincodeStepCompleted;
        this.privacyStepCompleted = privacyStepCompleted;
        this.replayStepCompleted = replayStepCompleted;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public Date communityStepCompleted() {
        return communityStepCompleted;
    }

    @Override
    public Date masterPincodeStepCompleted() {
        return masterPincodeStepCompleted;
    }

    @Override
    public Date privacyStepCompleted() {
        return privacyStepCompleted;
    }

    @Override
    public Date replayStepCompleted() {
        return replayStepCompleted;
    }

    @Override
    public String toString() {
        return "HouseholdOnboardingInfo{"
            + "id=" + id + ", "
            + "communityStepCompleted=" + communityStepCompleted + ", "
            + "masterPincodeStepCompleted=" + masterPincodeStepCompleted + ", "
            + "privacyStepCompleted=" + privacyStepCompleted + ", "
            + "replayStepCompleted=" + replayStepCompleted
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HouseholdOnboardingInfo) {
            HouseholdOnboardingInfo that = (HouseholdOnboardingInfo) o;
            // Date.equals compares millisecond instants, so two distinct Date objects for the same
            // moment match, and null matches only null.
            return (this.id.equals(that.id()))
                && ((this.communityStepCompleted == null) ? (that.communityStepCompleted() == null) : this.communityStepCompleted.equals(that.communityStepCompleted()))
                && ((this.masterPincodeStepCompleted == null) ? (that.masterPincodeStepCompleted() == null) : this.masterPincodeStepCompleted.equals(that.masterPincodeStepCompleted()))
                && ((this.privacyStepCompleted == null) ? (that.privacyStepCompleted() == null) : this.privacyStepCompleted.equals(that.privacyStepCompleted()))
                && ((this.replayStepCompleted == null) ? (that.replayStepCompleted() == null) : this.replayStepCompleted.equals(that.replayStepCompleted()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        // Date.hashCode folds the high and low 32 bits of the millisecond time, and an absent date
        // adds 0. So a null date and a date at time 0 mix in the same value, yet they are still
        // unequal under equals.
        h$ ^= (communityStepCompleted == null) ? 0 : communityStepCompleted.hashCode();
        h$ *= 1000003;
        h$ ^= (masterPincodeStepCompleted == null) ? 0 : masterPincodeStepCompleted.hashCode();
        h$ *= 1000003;
        h$ ^= (privacyStepCompleted == null) ? 0 : privacyStepCompleted.hashCode();
        h$ *= 1000003;
        h$ ^= (replayStepCompleted == null) ? 0 : replayStepCompleted.hashCode();
        return h$;
    }

    @Override
    public HouseholdOnboardingInfo.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends HouseholdOnboardingInfo.Builder {
        private String id;
        private Date communityStepCompleted;
        private Date masterPincodeStepCompleted;
        private Date privacyStepCompleted;
        private Date replayStepCompleted;
        Builder() {
        }
        /**
         * Copies all five values, nulls included, so building straight away yields an instance
         * equal to the source.
         */
        private Builder(HouseholdOnboardingInfo source) {
            this.id = source.id();
            this.communityStepCompleted = source.communityStepCompleted();
            this.masterPincodeStepCompleted = source.masterPincodeStepCompleted();
            this.privacyStepCompleted = source.privacyStepCompleted();
            this.replayStepCompleted = source.replayStepCompleted();
        }
        @Override
        public HouseholdOnboardingInfo.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public HouseholdOnboardingInfo.Builder communityStepCompleted(Date communityStepCompleted) {
            // Passing null clears a step date copied from a source.
            this.communityStepCompleted = communityStepCompleted;
            return this;
        }
        @Override
        public HouseholdOnboardingInfo.Builder masterPincodeStepCompleted(Date masterPincodeStepCompleted) {
            this.masterPincodeStepCompleted = masterPincodeStepCompleted;
            return this;
        }
        @Override
        public HouseholdOnboardingInfo.Builder privacyStepCompleted(Date privacyStepCompleted) {
            this.privacyStepCompleted = privacyStepCompleted;
            return this;
        }
        @Override
        public HouseholdOnboardingInfo.Builder replayStepCompleted(Date replayStepCompleted) {
            this.replayStepCompleted = replayStepCompleted;
            return this;
        }
        @Override
        public HouseholdOnboardingInfo build() {
            // Only id is required. new Builder().build() fails with 'Missing required properties:
            // id', while a builder with just id set succeeds with all four dates null.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_HouseholdOnboardingInfo(
                this.id,
                this.communityStepCompleted,
                this.masterPincodeStepCompleted,
                this.privacyStepCompleted,
                this.replayStepCompleted);
        }
    }

}
