/*
 * Dagger factory for PrivacyViewModel. get resolves all three providers on each call and passes
 * them to newInstance, which always constructs a new ViewModel. create and newInstance are static
 * entry points for building the factory or the ViewModel directly.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyViewModelFactory implements Factory<PrivacyViewModel> {
  /**
   * The field names do not follow their types: presenterFactoryProvider supplies the
   * l_2<AppState>, schedulerProvider supplies the SettingsProvider and userManagerProvider
   * supplies the Analytics.
   */
  private final Provider<l_2<AppState>> presenterFactoryProvider;

  private final Provider<SettingsProvider> schedulerProvider;

  private final Provider<Analytics> userManagerProvider;

  public PrivacyViewModelFactory(Provider<l_2<AppState>> presenterFactoryProvider, Provider<SettingsProvider> schedulerProvider, Provider<Analytics> userManagerProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // The argument order must match PrivacyViewModel's constructor: state, then settings provider,
    // then analytics.
    return newInstance(presenterFactoryProvider.get(), schedulerProvider.get(), userManagerProvider.get());
  }

  public static PrivacyViewModelFactory create(Provider<l_2<AppState>> presenterFactoryProvider, Provider<SettingsProvider> schedulerProvider, Provider<Analytics> userManagerProvider) {
    return new PrivacyViewModelFactory(presenterFactoryProvider, schedulerProvider, userManagerProvider);
  }

  public static PrivacyViewModel newInstance(l_2<AppState> presenterFactory, SettingsProvider schedulerProvider, Analytics userManager) {
    return new PrivacyViewModel(presenterFactory, schedulerProvider, userManager);
  }
}
