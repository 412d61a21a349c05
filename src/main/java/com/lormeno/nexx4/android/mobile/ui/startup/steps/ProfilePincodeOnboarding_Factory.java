/*
 * Supplies ProfilePincodeOnboarding objects from two Providers. get pulls the store and service
 * from them on each call and passes both to newInstance, which constructs a new step, while create
 * builds the factory itself from the providers.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePincodeOnboarding_Factory implements Factory<ProfilePincodeOnboarding> {
  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<NexxApiService> profileRepositoryProvider;

  public ProfilePincodeOnboarding_Factory(
      Provider<l_2<AppState>> storeProvider,
      Provider<NexxApiService> profileRepositoryProvider) {
    this.storeProvider = storeProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfilePincodeOnboarding get() {
    // A new step is built on every call; whether the store or service is shared depends only on
    // the providers.
    return newInstance(storeProvider.get(), profileRepositoryProvider.get());
  }

  public static ProfilePincodeOnboarding_Factory create(
      Provider<l_2<AppState>> storeProvider,
      Provider<NexxApiService> profileRepositoryProvider) {
    return new ProfilePincodeOnboarding_Factory(storeProvider, profileRepositoryProvider);
  }

  public static ProfilePincodeOnboarding newInstance(
      l_2<AppState> store,
      NexxApiService profileRepository) {
    return new ProfilePincodeOnboarding(store, profileRepository);
  }
}
