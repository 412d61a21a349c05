/*
 * Adapts a RemoteRepository into the RemoteDataSource that Dagger injects, going through
 * NetworkModule2.adaptSortInput with a null check on the result.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.data.network.RemoteDataSource;
import com.lormeno.nexx4.android.mobile.data.network.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RemoteDataSource by handing a RemoteRepository to NetworkModule2.adaptSortInput. This
 * class keeps no cached instance, so every get() repeats both steps.
 */
public final class DataRepositoryFactory implements Factory<RemoteDataSource> {
  private final NetworkModule2 module;

  /**
   * Read once per get(), so the RemoteRepository provider's scope, not this class, decides whether
   * instances are shared.
   */
  private final Provider<RemoteRepository> provider;

  public DataRepositoryFactory(NetworkModule2 module, Provider<RemoteRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RemoteDataSource get() {
    return provideDataRepository(module, provider.get());
  }

  public static DataRepositoryFactory create(NetworkModule2 module,
      Provider<RemoteRepository> provider) {
    return new DataRepositoryFactory(module, provider);
  }

  /**
   * Static and stateless, so it works with any RemoteRepository already at hand; a null from
   * adaptSortInput becomes a NullPointerException carrying the message below.
   */
  public static RemoteDataSource provideDataRepository(NetworkModule2 instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNull(instance.adaptSortInput(remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
