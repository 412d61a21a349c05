/*
 * Immutable value implementing AllowedToSeeState, holding a saving flag, a required list of
 * parental ratings and optional default and selected ratings. Instances come only from the nested
 * Builder, whose build rejects a missing flag or list, so ratings is never null in a built value
 * while both rating fields may be. toBuilder copies the current values into a new builder, so a
 * changed copy can be made without touching this one.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import app.fragment.ParentalRatingFull;

import java.util.List;
import java.util.Objects;

final class AllowedToSeeStateValue extends AllowedToSeeState {
    private final boolean saving;
    private final List<ParentalRatingFull> ratings;
    private final ParentalRatingFull defaultRating;
    private final ParentalRatingFull selectedRating;

    private AllowedToSeeStateValue(boolean saving, List<ParentalRatingFull> ratings,
            ParentalRatingFull defaultRating, ParentalRatingFull selectedRating) {
        this.saving = saving;
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // up in this value and in its hash.
        this.ratings = ratings;
        this.defaultRating = defaultRating;
        this.selectedRating = selectedRating;
    }

    @Override
    public boolean isSaving() {
        return saving;
    }

    @Override
    public List<ParentalRatingFull> ratings() {
        return ratings;
    }

    @Override
    public ParentalRatingFull defaultRating() {
        return defaultRating;
    }

    @Override
    public ParentalRatingFull selectedRating() {
        return selectedRating;
    }

    @Override
    public AllowedToSeeState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AllowedToSeeState through its accessors, not only this class, and
        // treats two null ratings as equal.
        if (o instanceof AllowedToSeeState) {
            AllowedToSeeState that = (AllowedToSeeState) o;
            return saving == that.isSaving()
                    && ratings.equals(that.ratings())
                    && (defaultRating == null ? that.defaultRating() == null : defaultRating.equals(that.defaultRating()))
                    && (selectedRating == null ? that.selectedRating() == null : selectedRating.equals(that.selectedRating()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A boolean mixes in 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses. Each field step multiplies by 1000003 first, so the same value in a different
        // field position usually gives a different hash.
        h ^= saving ? 1231 : 1237;
        h *= 1000003;
        h ^= ratings.hashCode();
        h *= 1000003;
        h ^= defaultRating == null ? 0 : defaultRating.hashCode();
        h *= 1000003;
        h ^= selectedRating == null ? 0 : selectedRating.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AllowedToSeeState{saving=" + saving + ", parentalRatings=" + ratings + ", defaultParentalRating="
                + defaultRating + ", selectedParentalRating=" + selectedRating + "}";
    }

    static final class Builder extends AllowedToSeeState.Builder {
        /**
         * Boxed so that build can tell an unset flag, which is null, from false.
         */
        private Boolean saving;
        private List<ParentalRatingFull> ratings;
        private ParentalRatingFull defaultRating;
        private ParentalRatingFull selectedRating;

        Builder() {
        }

        private Builder(AllowedToSeeState source) {
            this.saving = source.isSaving();
            this.ratings = source.ratings();
            this.defaultRating = source.defaultRating();
            this.selectedRating = source.selectedRating();
        }

        @Override
        public AllowedToSeeState build() {
            // Collects the name of every missing required property before failing. With neither
            // set, the message reads "Missing required properties: saving parentalRatings".
            String missing = "";
            if (saving == null) {
                missing += " saving";
            }
            if (ratings == null) {
                missing += " parentalRatings";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AllowedToSeeStateValue(saving, ratings, defaultRating, selectedRating);
        }

        @Override
        public AllowedToSeeState.Builder defaultRating(ParentalRatingFull defaultRating) {
            this.defaultRating = defaultRating;
            return this;
        }

        @Override
        public AllowedToSeeState.Builder ratings(List<ParentalRatingFull> ratings) {
            // Null is rejected here with NullPointerException, so a null list never reaches build.
            // Leaving it unset instead fails in build with IllegalStateException.
            Objects.requireNonNull(ratings, "Null parentalRatings");
            this.ratings = ratings;
            return this;
        }

        @Override
        public AllowedToSeeState.Builder saving(boolean saving) {
            this.saving = saving;
            return this;
        }

        @Override
        public AllowedToSeeState.Builder selectedRating(ParentalRatingFull selectedRating) {
            this.selectedRating = selectedRating;
            return this;
        }
    }
}
