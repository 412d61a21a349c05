/*
 * Supplies analytics objects: the FirebaseAnalytics instance for a context, and the given
 * FirebaseScreenTracker returned unchanged under the ScreenTracker interface.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormeno.nexx4.android.mobile.analytics.FirebaseScreenTracker;
import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;

public class AnalyticsModule {
  FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return FirebaseAnalytics.getInstance(context);
  }

  ScreenTracker bindTracker(FirebaseScreenTracker tracker) {
    return tracker;
  }
}
