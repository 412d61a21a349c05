/*
 * Supplies Analytics to Dagger. It fetches a CompositeTracker from the injected provider and hands
 * it to NetworkModule.bindCookieCache. get() delegates to the static proxy method, which throws a
 * NullPointerException with a fixed message if the module returns null, so callers never receive a
 * null Analytics.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.CompositeTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory2 implements Factory<Analytics> {
  private final NetworkModule module;

  private final Provider<CompositeTracker> cookieCacheProvider;

  public ApiServiceFactory2(NetworkModule module,
      Provider<CompositeTracker> cookieCacheProvider) {
    this.module = module;
    this.cookieCacheProvider = cookieCacheProvider;
  }

  @Override
  public Analytics get() {
    // A fresh provider lookup happens on each call; the factory caches nothing itself.
    return proxyProvideApiService(module, cookieCacheProvider.get());
  }

  public static ApiServiceFactory2 create(NetworkModule module,
      Provider<CompositeTracker> cookieCacheProvider) {
    return new ApiServiceFactory2(module, cookieCacheProvider);
  }

  public static Analytics proxyProvideApiService(NetworkModule instance,
      CompositeTracker cookieCache) {
    return Preconditions.checkNotNull(
        instance.bindCookieCache(cookieCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
