/*
 * Dagger factory for FirebaseScreenTracker. create wraps a FirebaseAnalytics provider in a
 * factory, and newInstance builds a tracker directly from an analytics instance.
 */
package com.lormeno.nexx4.android.mobile.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseScreenTrackerFactory implements Factory<FirebaseScreenTracker> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseScreenTrackerFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseScreenTracker get() {
    // The provider is resolved on each get(), and a new tracker is built every time, so this
    // factory shares no tracker between calls.
    return newInstance(analyticsProvider.get());
  }

  public static FirebaseScreenTrackerFactory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseScreenTrackerFactory(analyticsProvider);
  }

  public static FirebaseScreenTracker newInstance(FirebaseAnalytics analytics) {
    return new FirebaseScreenTracker(analytics);
  }
}
