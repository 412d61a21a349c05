/*
 * Builds MasterPincodeOnboarding instances from three javax.inject Providers. create wraps the
 * providers in a factory, get asks each provider for a value and passes the three to newInstance,
 * and newInstance calls the constructor directly. Every get call returns a new step object;
 * whether the store, service and schedulers are shared depends on what the providers return.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterPincodeOnboarding_Factory implements Factory<MasterPincodeOnboarding> {
  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<NexxApiService> onboardingRepositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public MasterPincodeOnboarding_Factory(
      Provider<l_2<AppState>> storeProvider,
      Provider<NexxApiService> onboardingRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.storeProvider = storeProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MasterPincodeOnboarding get() {
    // The providers are queried on each call, not when the factory is built, so values are
    // resolved lazily.
    return newInstance(storeProvider.get(), onboardingRepositoryProvider.get(), schedulersProvider.get());
  }

  public static MasterPincodeOnboarding_Factory create(
      Provider<l_2<AppState>> storeProvider,
      Provider<NexxApiService> onboardingRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new MasterPincodeOnboarding_Factory(
        storeProvider, onboardingRepositoryProvider, schedulersProvider);
  }

  public static MasterPincodeOnboarding newInstance(
      l_2<AppState> store,
      NexxApiService onboardingRepository,
      SchedulerProvider schedulers) {
    // Static, so it can be called without a factory when the three values are already at hand.
    return new MasterPincodeOnboarding(store, onboardingRepository, schedulers);
  }
}
