/*
 * A Dagger Factory that builds a new ProfilesSettingsViewModel on each get(). Each get() resolves
 * the app state, the settings provider and analytics from their providers at that moment. The
 * static create helper builds the factory from three providers. The static newInstance helper
 * builds the view model directly from already-resolved values.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesSettingsViewModel_Factory implements Factory<ProfilesSettingsViewModel> {
  private final Provider<l_2<AppState>> stateProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Despite its name, this field holds the Analytics provider, whose value becomes the view
   * model's third constructor argument.
   */
  private final Provider<Analytics> repositoryProvider;

  public ProfilesSettingsViewModel_Factory(Provider<l_2<AppState>> stateProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Analytics> repositoryProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfilesSettingsViewModel get() {
    // Each call resolves all three providers again, and this factory never caches the resulting
    // view model.
    return newInstance(stateProvider.get(), settingsProvider.get(), repositoryProvider.get());
  }

  public static ProfilesSettingsViewModel_Factory create(
      Provider<l_2<AppState>> stateProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Analytics> repositoryProvider) {
    return new ProfilesSettingsViewModel_Factory(stateProvider, settingsProvider, repositoryProvider);
  }

  public static ProfilesSettingsViewModel newInstance(l_2<AppState> stateProvider,
      SettingsProvider settingsProvider, Analytics repositoryProvider) {
    return new ProfilesSettingsViewModel(stateProvider, settingsProvider, repositoryProvider);
  }
}
