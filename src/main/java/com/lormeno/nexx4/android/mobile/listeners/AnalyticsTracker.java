package com.lormeno.nexx4.android.mobile.listeners;

/**
 * Host of a details screen that also shows the personal rating of the item.
 */
public interface AnalyticsTracker extends DetailsActionListener {

    /**
     * The user changed the personal rating to rating.
     */
    void onUserChangedRating(float rating);
}
