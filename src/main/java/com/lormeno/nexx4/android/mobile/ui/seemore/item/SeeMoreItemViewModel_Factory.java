/*
 * Creates SeeMoreItemViewModel instances for dependency injection, holding one provider per
 * constructor argument. get asks every provider for a value and builds a new view model on each
 * call, passing the values in constructor order: session, repository, settings, analytics. create
 * and newInstance are static shortcuts to the constructors of this factory and of the view model.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.item;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeMoreItemViewModel_Factory implements Factory<SeeMoreItemViewModel> {
  private final Provider<l_2<AppState>> sessionProvider;

  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<SettingsProvider> configProvider;

  private final Provider<Analytics> pagingConfigProvider;

  public SeeMoreItemViewModel_Factory(Provider<l_2<AppState>> sessionProvider,
      Provider<NexxApiService> repositoryProvider, Provider<SettingsProvider> configProvider,
      Provider<Analytics> pagingConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.pagingConfigProvider = pagingConfigProvider;
  }

  @Override
  public SeeMoreItemViewModel get() {
    // Providers are queried on every call, so their scoping decides whether view models share
    // dependencies.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), configProvider.get(), pagingConfigProvider.get());
  }

  public static SeeMoreItemViewModel_Factory create(
      Provider<l_2<AppState>> sessionProvider,
      Provider<NexxApiService> repositoryProvider, Provider<SettingsProvider> configProvider,
      Provider<Analytics> pagingConfigProvider) {
    return new SeeMoreItemViewModel_Factory(sessionProvider, repositoryProvider, configProvider, pagingConfigProvider);
  }

  /**
   * Works only because the factory shares the view model's package, since that constructor is
   * package-private.
   */
  public static SeeMoreItemViewModel newInstance(l_2<AppState> session,
      NexxApiService repository, SettingsProvider settingsProvider, Analytics analytics) {
    return new SeeMoreItemViewModel(session, repository, settingsProvider, analytics);
  }
}
