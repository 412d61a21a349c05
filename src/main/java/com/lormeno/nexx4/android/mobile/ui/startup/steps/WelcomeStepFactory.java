/*
 * Dagger factory for WelcomeStep. Each get call reads the API service and store from their
 * providers and constructs a new step. create wraps the providers, and newInstance builds a step
 * from ready values.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeStepFactory implements Factory<WelcomeStep> {
  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<l_2<AppState>> storeProvider;

  public WelcomeStepFactory(Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WelcomeStep get() {
    // Each step reads and writes the welcome flag through the service it receives here.
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static WelcomeStepFactory create(Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> storeProvider) {
    return new WelcomeStepFactory(repositoryProvider, storeProvider);
  }

  public static WelcomeStep newInstance(NexxApiService repository,
      l_2<AppState> store) {
    return new WelcomeStep(repository, store);
  }
}
