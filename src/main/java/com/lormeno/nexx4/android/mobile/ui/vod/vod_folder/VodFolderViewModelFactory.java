/*
 * Builds VodFolderViewModel instances from three providers supplied at construction. create is a
 * static equivalent of the constructor, and newInstance builds a view model from plain values. get
 * asks each provider for a value on every call and passes the values to newInstance, so each get
 * returns a new view model built from the providers' current results.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_folder;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodFolderViewModelFactory implements Factory<VodFolderViewModel> {
  private final Provider<l_2<AppState>> resourceProvider;

  private final Provider<SettingsProvider> schedulerProvider;

  private final Provider<Analytics> dataRepositoryProvider;

  public VodFolderViewModelFactory(Provider<l_2<AppState>> resourceProvider,
      Provider<SettingsProvider> schedulerProvider, Provider<Analytics> dataRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static VodFolderViewModelFactory create(
      Provider<l_2<AppState>> resourceProvider,
      Provider<SettingsProvider> schedulerProvider, Provider<Analytics> dataRepositoryProvider) {
    return new VodFolderViewModelFactory(resourceProvider, schedulerProvider, dataRepositoryProvider);
  }

  public static VodFolderViewModel newInstance(l_2<AppState> resourceProvider,
      SettingsProvider schedulerProvider, Analytics dataRepository) {
    return new VodFolderViewModel(resourceProvider, schedulerProvider, dataRepository);
  }

  @Override
  public VodFolderViewModel get() {
    // The arguments follow the view model constructor's order: app state source, settings
    // provider, analytics.
    return newInstance(resourceProvider.get(), schedulerProvider.get(), dataRepositoryProvider.get());
  }
}
