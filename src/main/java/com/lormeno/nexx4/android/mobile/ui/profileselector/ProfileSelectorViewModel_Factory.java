/*
 * Creates ProfileSelectorViewModel instances from three providers, one for each constructor
 * argument. create wraps the providers. get resolves each provider and builds a view model.
 * newInstance builds one directly from values that are already available.
 */
package com.lormeno.nexx4.android.mobile.ui.profileselector;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSelectorViewModel_Factory implements Factory<ProfileSelectorViewModel> {
  private final Provider<l_2<AppState>> lazyComponentProvider;

  private final Provider<SettingsProvider> configProvider;

  private final Provider<Analytics> profileManagerProvider;

  public ProfileSelectorViewModel_Factory(Provider<l_2<AppState>> lazyComponentProvider,
      Provider<SettingsProvider> configProvider,
      Provider<Analytics> profileManagerProvider) {
    this.lazyComponentProvider = lazyComponentProvider;
    this.configProvider = configProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ProfileSelectorViewModel get() {
    // Each call asks every provider again and returns a new view model; nothing is cached.
    return newInstance(lazyComponentProvider.get(), configProvider.get(), profileManagerProvider.get());
  }

  public static ProfileSelectorViewModel_Factory create(
      Provider<l_2<AppState>> lazyComponentProvider,
      Provider<SettingsProvider> configProvider,
      Provider<Analytics> profileManagerProvider) {
    // Only stores the providers. None of them is asked for a value until get is called.
    return new ProfileSelectorViewModel_Factory(lazyComponentProvider, configProvider, profileManagerProvider);
  }

  public static ProfileSelectorViewModel newInstance(l_2<AppState> lazyComponentLifecycle,
      SettingsProvider configProvider, Analytics profileManager) {
    // The arguments go to the constructor unchanged and in the same order.
    return new ProfileSelectorViewModel(lazyComponentLifecycle, configProvider, profileManager);
  }
}
