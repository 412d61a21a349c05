/*
 * Supplies FirebaseAnalytics by asking AnalyticsModule for the instance tied to the Context from
 * contextProvider. get() repeats the lookup on every call and caches nothing itself. Any sharing
 * comes from FirebaseAnalytics.getInstance.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static FirebaseAnalyticsFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * The module result always passes through Preconditions.checkNotNull with the non-null message.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule module, Context context) {
    // AnalyticsModule returns getInstance directly, so this check is the only guard between a null
    // result and the injected FirebaseAnalytics. A null raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
