/*
 * Exposes a FirebaseScreenTracker as the ScreenTracker interface. get() takes a tracker from
 * trackerProvider and passes it to AnalyticsModule.bindTracker, which returns it unchanged. Each
 * get() asks the provider again; nothing is stored.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.analytics.FirebaseScreenTracker;
import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements Factory<ScreenTracker> {
  private final AnalyticsModule module;

  /**
   * Supplies the concrete tracker. Its instances reach ScreenTracker consumers as the same
   * objects.
   */
  private final Provider<FirebaseScreenTracker> trackerProvider;

  public TrackerFactory(
      AnalyticsModule module, Provider<FirebaseScreenTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ScreenTracker get() {
    return bindTracker(module, trackerProvider.get());
  }

  public static TrackerFactory create(
      AnalyticsModule module, Provider<FirebaseScreenTracker> trackerProvider) {
    return new TrackerFactory(module, trackerProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNull with the non-null message, unlike the cast context path.
   */
  public static ScreenTracker bindTracker(AnalyticsModule module, FirebaseScreenTracker tracker) {
    // bindTracker returns its argument, so this check fails only when trackerProvider yields null.
    return Preconditions.checkNotNull(
        module.bindTracker(tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
