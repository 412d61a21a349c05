/*
 * Implements ScreenTracker by forwarding each screen view, with its activity, name and class, to
 * setCurrentScreen on the injected FirebaseAnalytics instance.
 */
package com.lormeno.nexx4.android.mobile.analytics;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen/activity view tracked using Firebase Analytics (Google Analytics).
 */
public class FirebaseScreenTracker implements ScreenTracker {

    private final FirebaseAnalytics analytics;

    public FirebaseScreenTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void trackScreen(Activity activity, String screenName, String screenClass) {
        // No filtering or deduplication happens here; every call is passed on.
        analytics.setCurrentScreen(activity, screenName, screenClass);
    }
}
