/*
 * Builds a SettingsMainViewModel on demand by taking one value from each of three held providers
 * and passing them to the view model's constructor. The static create wraps providers in a new
 * factory, while newInstance builds straight from ready values without any provider.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.main;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsMainViewModel_Factory implements Factory<SettingsMainViewModel> {
  private final Provider<d.k.a.l_2<AppState>> viewStateProvider;

  private final Provider<SettingsProvider> settingsManagerProvider;

  private final Provider<Analytics> userDataProvider;

  public SettingsMainViewModel_Factory(
      Provider<d.k.a.l_2<AppState>> viewStateProvider,
      Provider<SettingsProvider> settingsManagerProvider,
      Provider<Analytics> userDataProvider) {
    this.viewStateProvider = viewStateProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public SettingsMainViewModel get() {
    // Each call reads all three providers again and constructs a new view model, so no instance is
    // kept by this factory.
    return newInstance(viewStateProvider.get(), settingsManagerProvider.get(), userDataProvider.get());
  }

  public static SettingsMainViewModel_Factory create(
      Provider<d.k.a.l_2<AppState>> viewStateProvider,
      Provider<SettingsProvider> settingsManagerProvider,
      Provider<Analytics> userDataProvider) {
    return new SettingsMainViewModel_Factory(viewStateProvider, settingsManagerProvider, userDataProvider);
  }

  /**
   * Shared by get, so both paths construct the view model with its arguments in the same order.
   */
  public static SettingsMainViewModel newInstance(d.k.a.l_2<AppState> viewStateProvider,
      SettingsProvider settingsManager, Analytics userDataManager) {
    return new SettingsMainViewModel(viewStateProvider, settingsManager, userDataManager);
  }
}
