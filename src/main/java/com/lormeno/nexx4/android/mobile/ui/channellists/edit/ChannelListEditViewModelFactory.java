/*
 * Supplies ChannelListEditViewModel through dagger's Factory contract: three providers are held,
 * and each get() resolves them and builds a new view model through newInstance.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListEditViewModelFactory implements Factory<ChannelListEditViewModel> {
  /**
   * Providers stay unresolved until get(), so values are fetched on each call.
   */
  private final Provider<l_2<AppState>> stateContainerProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChannelListEditViewModelFactory(
      Provider<l_2<AppState>> stateContainerProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Analytics> analyticsProvider) {
    this.stateContainerProvider = stateContainerProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ChannelListEditViewModelFactory create(
      Provider<l_2<AppState>> stateContainerProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Analytics> analyticsProvider) {
    return new ChannelListEditViewModelFactory(stateContainerProvider, settingsProvider, analyticsProvider);
  }

  /**
   * Argument order matches the view model constructor (state container, settings, analytics);
   * get() uses it, and it can also be called directly with resolved values.
   */
  public static ChannelListEditViewModel newInstance(
      l_2<AppState> stateContainer, SettingsProvider settings, Analytics analytics) {
    return new ChannelListEditViewModel(stateContainer, settings, analytics);
  }

  @Override
  public ChannelListEditViewModel get() {
    // Every call returns a new view model, so any reuse has to come from the caller, not from this
    // factory.
    return newInstance(stateContainerProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }
}
