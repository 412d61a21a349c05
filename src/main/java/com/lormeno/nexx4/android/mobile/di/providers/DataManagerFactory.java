/*
 * Supplies a NexxApiService to Dagger by passing a PlaybackRepositoryImpl, taken from its
 * provider, through AppModule.bindDataRepository. get() repeats the provider lookup on each call
 * and defers to the static proxy method. The proxy throws a NullPointerException with a fixed
 * message when the module returns null.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PlaybackRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerFactory implements Factory<NexxApiService> {
  private final AppModule module;

  private final Provider<PlaybackRepositoryImpl> dataManagerProvider;

  public DataManagerFactory(AppModule module,
      Provider<PlaybackRepositoryImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NexxApiService get() {
    // Both the provider call and the module call happen on every get(); the factory holds no
    // result.
    return proxyProvideDataManager(module, dataManagerProvider.get());
  }

  public static DataManagerFactory create(AppModule module,
      Provider<PlaybackRepositoryImpl> dataManagerProvider) {
    return new DataManagerFactory(module, dataManagerProvider);
  }

  public static NexxApiService proxyProvideDataManager(AppModule instance,
      PlaybackRepositoryImpl dataManager) {
    return Preconditions.checkNotNull(
        instance.bindDataRepository(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
