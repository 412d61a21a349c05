/*
 * Maps parental rating data from two GraphQL sources into one immutable value. The
 * available-ratings query item carries full detail, so that overload fills the description and
 * icon URL. The profile permissions overload has only the basic info fragment and passes null for
 * both. Both return null when the basic info fragment is missing, and both end in the six-argument
 * create.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.fragment.ParentalRatingFull;
import app.fragment.ParentalRatingInfoDetail;
import app.fragment.ParentalRatingInfo;
import app.fragment.ProfileFragment;
import app.graphql.mutations.AvailableParentalRatingsQuery;

/**
 * Parental rating level. Rank orders the ratings; description and iconUrl are marked nullable.
 */
@AutoValue
public abstract class ParentalRating {

    public static Builder builder() {
        return new $AutoValue_ParentalRating.Builder();
    }

    /**
     * Description and iconUrl may be null; id, title, rank and adult are required by the builder.
     */
    public static ParentalRating create(String id, String title, String description, long rank, boolean adult, String
        iconUrl) {
        return builder()
            .id(id)
            .title(title)
            .description(description)
            .rank(rank)
            .adult(adult)
            .iconUrl(iconUrl)
            .build();
    }

    public static TypeAdapter<ParentalRating> typeAdapter(Gson gson) {
        return new AutoValue_ParentalRating.GsonTypeAdapter(gson);
    }

    /**
     * Unwraps item, then full rating, then detail, then basic info. Id, title, rank and adult come
     * from the basic info, the description from the full fragment and the icon from the detail.
     */
    public static ParentalRating create(AvailableParentalRatingsQuery.AvailableParentalRatings.Item item) {
        if (item == null) {
            return null;
        }

        final ParentalRatingFull parentalRatingFull = item.getFragments().getParentalRatingFull();
        final ParentalRatingInfoDetail parentalRatingInfoDetail =
            parentalRatingFull.getFragments().getParentalRatingInfoDetail();
        final ParentalRatingInfo parentalRatingInfoFragment =
            parentalRatingInfoDetail.getFragments().getParentalRatingInfoFragment();
        // Without the basic info there is no id, title or rank, all non-nullable, so null is
        // returned rather than letting build() throw.
        if (parentalRatingInfoFragment == null) {
            return null;
        }
        final ParentalRatingInfoDetail.Icon parentalRatingInfoIcon = parentalRatingInfoDetail.getIcon();

        // The icon is optional: iconUrl stays null when the detail has no icon, which fits the
        // @Nullable accessor.
        String iconUrl = null;
        if (parentalRatingInfoIcon != null) {
            iconUrl = parentalRatingInfoIcon.getFragments().getImageFullFragment().getUrl();
        }

        return create(
            parentalRatingInfoFragment.getId(),
            parentalRatingInfoFragment.getTitle(),
            parentalRatingFull.getDescription(),
            parentalRatingInfoFragment.getRank(),
            parentalRatingInfoFragment.isAdult(),
            iconUrl);
    }

    /**
     * Used by Profile.Permissions; the profile payload has no description or icon, so both are
     * passed as null.
     */
    public static ParentalRating create(ProfileFragment.Permissions permissions) {
        final ParentalRatingInfo parentalRatingInfoFragment =
            permissions.parentalRating().fragments().parentalRatingInfoFragment();

        if (parentalRatingInfoFragment == null) {
            return null;
        }

        return create(parentalRatingInfoFragment.getId(),
            parentalRatingInfoFragment.getTitle(), null,
            parentalRatingInfoFragment.getRank(), parentalRatingInfoFragment.isAdult(), null);
    }

    public abstract String id();

    public abstract String title();

    @Nullable
    public abstract String description();

    public abstract long rank();

    public abstract boolean adult();

    @Nullable
    public abstract String iconUrl();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder title(String title);

        public abstract Builder description(String description);

        public abstract Builder rank(long rank);

        public abstract Builder adult(boolean adult);

        public abstract Builder iconUrl(String iconUrl);

        public abstract ParentalRating build();
    }

}
