/*
 * Creates MiscellaneousSettingsViewModel instances from three providers. get pulls a value from
 * each provider and passes them to the constructor in this order: app state, settings provider,
 * analytics. create builds the factory itself, and newInstance constructs a view model from values
 * that are already resolved.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiscellaneousSettingsViewModelFactory implements Factory<MiscellaneousSettingsViewModel> {
  private final Provider<l_2<AppState>> appStateProvider;

  private final Provider<SettingsProvider> configManagerProvider;

  /**
   * Despite its name, this provider supplies the Analytics argument, the constructor's third
   * parameter.
   */
  private final Provider<Analytics> settingsRepositoryProvider;

  public MiscellaneousSettingsViewModelFactory(
      Provider<l_2<AppState>> appStateProvider,
      Provider<SettingsProvider> configManagerProvider,
      Provider<Analytics> settingsRepositoryProvider) {
    this.appStateProvider = appStateProvider;
    this.configManagerProvider = configManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MiscellaneousSettingsViewModelFactory create(
      Provider<l_2<AppState>> appStateProvider,
      Provider<SettingsProvider> configManagerProvider,
      Provider<Analytics> settingsRepositoryProvider) {
    return new MiscellaneousSettingsViewModelFactory(appStateProvider, configManagerProvider, settingsRepositoryProvider);
  }

  public static MiscellaneousSettingsViewModel newInstance(l_2<AppState> appState,
      SettingsProvider configManager, Analytics analytics) {
    return new MiscellaneousSettingsViewModel(appState, configManager, analytics);
  }

  @Override
  public MiscellaneousSettingsViewModel get() {
    // Providers are queried here, not in the constructor, so each view model gets whatever the
    // providers return at the moment of creation.
    return newInstance(appStateProvider.get(), configManagerProvider.get(), settingsRepositoryProvider.get());
  }
}
