// Stand-in for com.google.firebase:firebase-analytics (FirebaseAnalytics), a remote analytics
// service: a plain local stand-in of the called members that keeps the last screen and sends
// nothing off the device.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Screen tracking entry point.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private String currentScreenName;
    private String currentScreenClass;

    private FirebaseAnalytics() {
    }

    /**
     * The per-process instance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records the screen the activity shows; a null class name falls back to the activity's.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreenName = screenName;
        currentScreenClass = screenClassOverride != null || activity == null
                ? screenClassOverride
                : activity.getClass().getSimpleName();
        Log.d(TAG, "screen " + currentScreenName + " (" + currentScreenClass + ")");
    }
}
