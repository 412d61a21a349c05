package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import d.d.a.i.b.g_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the g_2 that NetworkModule2.createHttpCache builds from a Context. Every get() calls
 * createHttpCache again.
 */
public final class DatabaseFactory implements Factory<g_2> {
  private final NetworkModule2 module;

  private final Provider<Context> provider;

  public DatabaseFactory(NetworkModule2 module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public g_2 get() {
    return provideDatabase(module, provider.get());
  }

  public static DatabaseFactory create(NetworkModule2 module, Provider<Context> provider) {
    return new DatabaseFactory(module, provider);
  }

  public static g_2 provideDatabase(NetworkModule2 instance, Context context) {
    // A null from createHttpCache throws NullPointerException.
    return Preconditions.checkNotNull(instance.createHttpCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
