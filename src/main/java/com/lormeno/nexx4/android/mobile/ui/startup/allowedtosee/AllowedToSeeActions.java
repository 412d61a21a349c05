/*
 * Declares the action creators for the allowed-to-see screen. Each annotation string is the key
 * that AllowedToSeeReducerImpl matches in its switch, so renaming one means changing both.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import app.fragment.ParentalRatingFull;
import app.graphql.mutations.AvailableParentalRatingsQuery;

import d.k.a.m.a_2;

/**
 * Action creator for the allowed-to-see screen.
 */
@a_2
public interface AllowedToSeeActions {
    @a_2.a_3("AllowedToSeeActions_RESET")
    d.k.a.a_2 reset();

    /**
     * The payload order is data, then rank. The reducer reads them as b(0) and b(1).
     */
    @a_2.a_3("AllowedToSeeActions_SET_PARENTAL_RATINGS")
    d.k.a.a_2 setParentalRatings(AvailableParentalRatingsQuery.Data data, int preselectRank);

    @a_2.a_3("AllowedToSeeActions_SELECT_PARENTAL_RATING")
    d.k.a.a_2 selectParentalRating(ParentalRatingFull rating);

    @a_2.a_3("AllowedToSeeActions_START_SAVING")
    d.k.a.a_2 startSaving();

    @a_2.a_3("AllowedToSeeActions_END_SAVING")
    d.k.a.a_2 endSaving();
}
