/*
 * Computes the next AllowedToSeeState for each action. It never changes the incoming state: each
 * method rebuilds it through toBuilder or returns the initial state. setParentalRatings collects
 * the ratings, picks the one matching the preselected rank as both default and selection, then
 * sorts the list by descending rank. Action dispatch is done by AllowedToSeeReducerImpl, which
 * create() returns.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import app.fragment.ParentalRatingFull;
import app.fragment.ParentalRatingInfo;
import app.graphql.mutations.AvailableParentalRatingsQuery;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reducer for {@link AllowedToSeeState}.
 */
public abstract class AllowedToSeeReducer implements h_2<AllowedToSeeState> {
    /**
     * Returns the subclass that maps action keys to the methods below.
     */
    public static AllowedToSeeReducer create() {
        return new AllowedToSeeReducerImpl();
    }

    AllowedToSeeState initialState() {
        return AllowedToSeeState.builder()
                .setSaving(false)
                .setRatings(new ArrayList<>())
                .setDefaultRating(null)
                .build();
    }

    /**
     * Ignores current and returns a fresh initial state.
     */
    AllowedToSeeState reset(AllowedToSeeState current) {
        return initialState();
    }

    AllowedToSeeState startSaving(AllowedToSeeState current) {
        return current.toBuilder()
                .setSaving(true)
                .build();
    }

    AllowedToSeeState endSaving(AllowedToSeeState current) {
        return current.toBuilder()
                .setSaving(false)
                .build();
    }

    /**
     * Without a match, or when the query returns no ratings, default and selected both become
     * null. The ratings list is then empty or unchanged in content. The rank lookup runs before
     * sorting, so when two ratings share a rank the first in server order wins.
     */
    AllowedToSeeState setParentalRatings(AllowedToSeeState current,
                                         AvailableParentalRatingsQuery.Data data,
                                         int preselectedRank) {
        AvailableParentalRatingsQuery.AvailableParentalRatings ratings = data.getAvailableParentalRatings();
        List<ParentalRatingFull> rank = new ArrayList<>();
        ParentalRatingFull selectedRank = null;

        if (ratings != null) {
            for (AvailableParentalRatingsQuery.AvailableParentalRatings.Item item : ratings.getItems()) {
                 rank.add( item.getFragments().getParentalRatingFull());
            }

            // fetch the preselected parental rating
            for (ParentalRatingFull next : rank) {
                ParentalRatingInfo info = next.getFragments().getParentalRatingInfoDetail().getFragments()
                        .getParentalRatingInfo();

                if (info.getRank() == preselectedRank) {
                    selectedRank = next;
                    break;
                }
            }
        }

        // sort by rank, descending
        Collections.sort(rank, (r1, r2) -> {
            ParentalRatingInfo info1 = r1.getFragments().getParentalRatingInfoDetail().getFragments()
                    .getParentalRatingInfo();
            ParentalRatingInfo info2 = r2.getFragments().getParentalRatingInfoDetail().getFragments()
                    .getParentalRatingInfo();

            return Integer.valueOf(info2 != null ? info2.getRank() : 0)
                    .compareTo(info1 != null ? info1.getRank() : 0);
        });

        // Replaces the list, the default and the selection together, overwriting any earlier user
        // selection.
        return current.toBuilder()
                .setRatings(rank)
                .setDefaultRating(selectedRank)
                .setSelectedRating(selectedRank)
                .build();
    }

    /**
     * Accepts any value, null included, which disables continue through renderState.
     */
    AllowedToSeeState selectParentalRating(AllowedToSeeState current,
                                           ParentalRatingFull rating) {
        return current.toBuilder()
                .setSelectedRating(rating)
                .build();
    }
}
