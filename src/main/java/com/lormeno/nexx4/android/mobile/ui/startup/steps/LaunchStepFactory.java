/*
 * Dagger factory for LaunchStep. get pulls the API service and store from their providers on every
 * call and builds a new step. create wraps the two providers, and newInstance builds a step from
 * ready values without any provider.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchStepFactory implements Factory<LaunchStep> {
  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<l_2<AppState>> storeProvider;

  public LaunchStepFactory(Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LaunchStep get() {
    // Nothing is cached: two get calls give two LaunchStep instances, each with its own started
    // flag.
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static LaunchStepFactory create(Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> storeProvider) {
    return new LaunchStepFactory(repositoryProvider, storeProvider);
  }

  public static LaunchStep newInstance(NexxApiService repository,
      l_2<AppState> store) {
    return new LaunchStep(repository, store);
  }
}
