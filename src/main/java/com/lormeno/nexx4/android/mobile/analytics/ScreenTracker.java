package com.lormeno.nexx4.android.mobile.analytics;

import android.app.Activity;

/**
 * Interface used to track screen views.
 */
public interface ScreenTracker {

    /**
     * Implementations receive the shown activity plus its screen name and class.
     */
    void trackScreen(Activity activity, String screenName, String screenClass);

}
