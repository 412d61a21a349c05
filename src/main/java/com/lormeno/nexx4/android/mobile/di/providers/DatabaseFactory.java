/*
 * Supplies the Apollo NormalizedCacheFactory by passing an Android Context to
 * NetworkModule2.createHttpCache; each get() reads the Context provider and calls createHttpCache
 * again, with nothing cached here.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<NormalizedCacheFactory> {
  private final NetworkModule2 module;

  private final Provider<Context> provider;

  public DatabaseFactory(NetworkModule2 module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NormalizedCacheFactory get() {
    return provideDatabase(module, provider.get());
  }

  public static DatabaseFactory create(NetworkModule2 module, Provider<Context> provider) {
    return new DatabaseFactory(module, provider);
  }

  public static NormalizedCacheFactory provideDatabase(NetworkModule2 instance, Context context) {
    // A null from createHttpCache is turned into a NullPointerException with this message by
    // Dagger's Preconditions.
    return Preconditions.checkNotNull(instance.createHttpCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
