package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Stores the three a_2 holders rather than their values, so the values are fetched only when a
 * view model is built.
 */
public final class MessageDetailWrapperViewModel_Factory implements Factory<MessageDetailWrapperViewModel> {
  private final a_2<l_2<AppState>> lifecycleProvider;

  private final a_2<SettingsProvider> schedulerProvider;

  private final a_2<Analytics> dataManagerProvider;

  public MessageDetailWrapperViewModel_Factory(
      a_2<l_2<AppState>> lifecycleProvider,
      a_2<SettingsProvider> schedulerProvider, a_2<Analytics> dataManagerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessageDetailWrapperViewModel get() {
    return newMessageDetailWrapperViewModel(lifecycleProvider.get(), schedulerProvider.get(), dataManagerProvider.get());
  }

  public static MessageDetailWrapperViewModel_Factory create(
      a_2<l_2<AppState>> lifecycleProvider,
      a_2<SettingsProvider> schedulerProvider, a_2<Analytics> dataManagerProvider) {
    return new MessageDetailWrapperViewModel_Factory(lifecycleProvider, schedulerProvider, dataManagerProvider);
  }

  /**
   * Static path for building the view model when the three values are already in hand.
   */
  public static MessageDetailWrapperViewModel newMessageDetailWrapperViewModel(
      l_2<AppState> lifecycleProvider, SettingsProvider schedulerProvider,
      Analytics dataManager) {
    return new MessageDetailWrapperViewModel(lifecycleProvider, schedulerProvider, dataManager);
  }
}
