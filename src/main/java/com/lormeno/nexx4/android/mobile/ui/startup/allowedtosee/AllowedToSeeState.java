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

    /**
     * Null until ratings load, and also when no rating has the preselected rank.
     */
    @Nullable
    public abstract ParentalRatingFull defaultRating();

    /**
     * Null after reset. Continue stays disabled while this is null.
     */
    @Nullable
    public abstract ParentalRatingFull selectedRating();

    /**
     * Reducers derive new states through toBuilder instead of changing an existing one.
     */
    public abstract AllowedToSeeState.Builder toBuilder();

    public static AllowedToSeeState.Builder builder() { return new AutoValue_AllowedToSeeState.Builder();}

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setSaving(boolean saving);

        public abstract Builder setRatings(List<ParentalRatingFull> ratings);

        public abstract Builder setDefaultRating(ParentalRatingFull defaultRating);

        public abstract Builder setSelectedRating(ParentalRatingFull selectedRating);

        public abstract AllowedToSeeState build();
    }
}
