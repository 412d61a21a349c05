/*
 * Immutable model of the allowed-to-see screen: the saving flag, the rating list, and the nullable
 * default and selected ratings. Instances are made only through the builder, and toBuilder copies
 * all four values so the reducer can change one at a time. Each setX method delegates to the
 * abstract setter of the same property.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import app.fragment.ParentalRatingFull;

import java.util.List;

/**
 * Model for AllowedToSee UI.
 */
@AutoValue
public abstract class AllowedToSeeState {
    public abstract boolean isSaving();

    public abstract List<ParentalRatingFull> ratings();

    @Nullable
    public abstract ParentalRatingFull defaultRating();

    @Nullable
    public abstract ParentalRatingFull selectedRating();

    /**
     * Returns a builder prefilled with every current value; the reducer uses it for partial
     * updates.
     */
    public abstract AllowedToSeeState.Builder toBuilder();

    /**
     * Starts an empty builder, so the caller must set saving and ratings before build.
     */
    public static AllowedToSeeState.Builder builder() { return new AllowedToSeeStateValue.Builder();}

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * The setX wrappers below return the result of these setters, so chained calls stay on the
         * same builder.
         */
        public abstract Builder saving(boolean saving);

        /**
         * Sets saving, as {@link #saving}.
         */
        public Builder setSaving(boolean saving) {
            return saving(saving);
        }

        public abstract Builder ratings(List<ParentalRatingFull> ratings);

        /**
         * Sets ratings, as {@link #ratings}.
         */
        public Builder setRatings(List<ParentalRatingFull> ratings) {
            return ratings(ratings);
        }

        public abstract Builder defaultRating(ParentalRatingFull defaultRating);

        /**
         * Sets defaultRating, as {@link #defaultRating}.
         */
        public Builder setDefaultRating(ParentalRatingFull defaultRating) {
            return defaultRating(defaultRating);
        }

        public abstract Builder selectedRating(ParentalRatingFull selectedRating);

        /**
         * Sets selectedRating, as {@link #selectedRating}.
         */
        public Builder setSelectedRating(ParentalRatingFull selectedRating) {
            return selectedRating(selectedRating);
        }

        public abstract AllowedToSeeState build();
    }
}
