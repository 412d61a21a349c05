/*
 * Routes each action to the matching AllowedToSeeReducer method by its key string. A null incoming
 * state is replaced by the initial state, and unknown keys return the state unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import app.fragment.ParentalRatingFull;
import app.graphql.mutations.AvailableParentalRatingsQuery;

import d.k.a.a_2;

class AllowedToSeeReducerImpl extends AllowedToSeeReducer {
    @Override
    public AllowedToSeeState a(AllowedToSeeState state, a_2 action) {
        // A null state is treated as the initial state before the action is applied.
        state = null == state ? initialState() : state;

        switch (action.a) {
            case "AllowedToSeeActions_RESET":
                return reset(state);

            case "AllowedToSeeActions_START_SAVING":
                return startSaving(state);

            case "AllowedToSeeActions_END_SAVING":
                return endSaving(state);

            case "AllowedToSeeActions_SET_PARENTAL_RATINGS":
                // The second payload is cast to Integer and unboxed to int, so it must not be
                // null.
                return setParentalRatings(state,
                        (AvailableParentalRatingsQuery.Data) action.b(0),
                        (Integer) action.b(1)
                );

            case "AllowedToSeeActions_SELECT_PARENTAL_RATING":
                return selectParentalRating(state,
                        (ParentalRatingFull) action.b(0)
                );
            // Actions from other screens pass through unchanged.
            default:
                return state;
        }
    }
}
