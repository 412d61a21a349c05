/*
 * Builds a ChannelReplayViewModel from three providers. get resolves each provider again, so each
 * call yields a new view model. create wraps the providers, and newInstance builds directly from
 * values already resolved.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelReplayViewModelFactory implements Factory<ChannelReplayViewModel> {
  private final Provider<l_2<AppState>> viewModelStoreProvider;

  /**
   * The second provider supplies the SettingsProvider and the third the Analytics instance, in the
   * order the view model's constructor takes them.
   */
  private final Provider<SettingsProvider> channelRepositoryProvider;

  private final Provider<Analytics> dataRepositoryProvider;

  public ChannelReplayViewModelFactory(
      Provider<l_2<AppState>> viewModelStoreProvider,
      Provider<SettingsProvider> channelRepositoryProvider,
      Provider<Analytics> dataRepositoryProvider) {
    this.viewModelStoreProvider = viewModelStoreProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ChannelReplayViewModel get() {
    // Each call pulls values from the providers again; whether those values are shared depends on
    // the providers.
    return newInstance(viewModelStoreProvider.get(), channelRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static ChannelReplayViewModelFactory create(
      Provider<l_2<AppState>> viewModelStoreProvider,
      Provider<SettingsProvider> channelRepositoryProvider,
      Provider<Analytics> dataRepositoryProvider) {
    return new ChannelReplayViewModelFactory(viewModelStoreProvider, channelRepositoryProvider, dataRepositoryProvider);
  }

  public static ChannelReplayViewModel newInstance(l_2<AppState> viewModelStore,
      SettingsProvider channelRepository, Analytics dataRepository) {
    return new ChannelReplayViewModel(viewModelStore, channelRepository, dataRepository);
  }
}
