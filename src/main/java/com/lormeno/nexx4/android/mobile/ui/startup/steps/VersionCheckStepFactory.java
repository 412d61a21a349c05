/*
 * Dagger factory for VersionCheckStep. get resolves the scheduler, store and AuthManager providers
 * on every call and returns a new step, so each instance starts with upToDate false. create wraps
 * the providers, and newInstance builds a step from ready values.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.network.AuthManager;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionCheckStepFactory implements Factory<VersionCheckStep> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<AuthManager> versionServiceProvider;

  public VersionCheckStepFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<l_2<AppState>> storeProvider,
      Provider<AuthManager> versionServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.storeProvider = storeProvider;
    this.versionServiceProvider = versionServiceProvider;
  }

  @Override
  public VersionCheckStep get() {
    // Provider order follows the constructor: the scheduler comes first and the AuthManager that
    // performs the version fetch comes last.
    return newInstance(schedulerProvider.get(), storeProvider.get(), versionServiceProvider.get());
  }

  public static VersionCheckStepFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<l_2<AppState>> storeProvider,
      Provider<AuthManager> versionServiceProvider) {
    return new VersionCheckStepFactory(schedulerProvider, storeProvider, versionServiceProvider);
  }

  public static VersionCheckStep newInstance(SchedulerProvider scheduler,
      l_2<AppState> store, AuthManager versionService) {
    return new VersionCheckStep(scheduler, store, versionService);
  }
}
