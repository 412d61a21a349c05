/*
 * Dagger factory for PrivacyStep. Every get call reads the API service, store and scheduler
 * providers again and constructs a new step. create only stores the providers, and newInstance
 * builds a step directly from values.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyStepFactory implements Factory<PrivacyStep> {
  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PrivacyStepFactory(Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PrivacyStep get() {
    // The argument order matches the PrivacyStep constructor: service, store, scheduler provider.
    return newInstance(repositoryProvider.get(), storeProvider.get(), schedulerProvider.get());
  }

  public static PrivacyStepFactory create(Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PrivacyStepFactory(repositoryProvider, storeProvider, schedulerProvider);
  }

  public static PrivacyStep newInstance(NexxApiService repository,
      l_2<AppState> store, SchedulerProvider scheduler) {
    return new PrivacyStep(repository, store, scheduler);
  }
}
