/*
 * Builds MessageDetailWrapperViewModel instances from three injected providers. get pulls one
 * value from each provider and passes them, in constructor order, to
 * newMessageDetailWrapperViewModel. create wraps a set of providers in a new factory, and the
 * static builder method lets callers construct a view model from values they already hold.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores the three Provider holders rather than their values, so the values are fetched only when a
 * view model is built.
 */
public final class MessageDetailWrapperViewModel_Factory implements Factory<MessageDetailWrapperViewModel> {
  private final Provider<l_2<AppState>> lifecycleProvider;

  private final Provider<SettingsProvider> schedulerProvider;

  private final Provider<Analytics> dataManagerProvider;

  public MessageDetailWrapperViewModel_Factory(
      Provider<l_2<AppState>> lifecycleProvider,
      Provider<SettingsProvider> schedulerProvider, Provider<Analytics> dataManagerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessageDetailWrapperViewModel get() {
    // Each call asks every provider again, so whether two view models share a dependency depends
    // on how those providers are scoped.
    return newMessageDetailWrapperViewModel(lifecycleProvider.get(), schedulerProvider.get(), dataManagerProvider.get());
  }

  public static MessageDetailWrapperViewModel_Factory create(
      Provider<l_2<AppState>> lifecycleProvider,
      Provider<SettingsProvider> schedulerProvider, Provider<Analytics> dataManagerProvider) {
    return new MessageDetailWrapperViewModel_Factory(lifecycleProvider, schedulerProvider, dataManagerProvider);
  }

  /**
   * Skips the providers entirely and takes already-resolved values.
   */
  public static MessageDetailWrapperViewModel newMessageDetailWrapperViewModel(
      l_2<AppState> lifecycleProvider, SettingsProvider schedulerProvider,
      Analytics dataManager) {
    return new MessageDetailWrapperViewModel(lifecycleProvider, schedulerProvider, dataManager);
  }
}
