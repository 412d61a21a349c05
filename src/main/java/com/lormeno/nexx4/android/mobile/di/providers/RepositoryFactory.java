/*
 * Supplies a SessionKeepAliveController to Dagger by passing a SessionKeepAliveUpdater, taken from
 * its provider, through AppModule.bindUserDataSource. get() looks the updater up on each call and
 * delegates to the static proxy method. The proxy turns a null module result into a
 * NullPointerException with a fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.data.network.SessionKeepAliveController;
import com.lormeno.nexx4.android.mobile.data.network.SessionKeepAliveUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<SessionKeepAliveController> {
  private final AppModule module;

  private final Provider<SessionKeepAliveUpdater> dataManagerProvider;

  public RepositoryFactory(AppModule module,
      Provider<SessionKeepAliveUpdater> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SessionKeepAliveController get() {
    // The updater is requested at call time; the factory keeps only the module and the provider
    // between calls.
    return proxyProvideContentRepository(module, dataManagerProvider.get());
  }

  public static RepositoryFactory create(AppModule module,
      Provider<SessionKeepAliveUpdater> dataManagerProvider) {
    return new RepositoryFactory(module, dataManagerProvider);
  }

  public static SessionKeepAliveController proxyProvideContentRepository(AppModule instance,
      SessionKeepAliveUpdater dataManager) {
    return Preconditions.checkNotNull(
        instance.bindUserDataSource(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
