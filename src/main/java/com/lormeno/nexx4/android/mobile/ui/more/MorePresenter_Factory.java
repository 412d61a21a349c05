/*
 * Builds MorePresenter objects for Dagger from four Providers held in final fields. create and the
 * constructor only store the providers. get pulls one value from each provider and hands the
 * values to newInstance, which calls the MorePresenter constructor directly.
 */
package com.lormeno.nexx4.android.mobile.ui.more;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<l_2<AppState>> viewProvider;

  private final Provider<SettingsProvider> dataManagerProvider;

  private final Provider<Analytics> profileManagerProvider;

  private final Provider<MessagingNotificationScheduler> repositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public MorePresenter_Factory(Provider<l_2<AppState>> viewProvider,
      Provider<SettingsProvider> dataManagerProvider,
      Provider<Analytics> profileManagerProvider,
      Provider<MessagingNotificationScheduler> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MorePresenter_Factory create(
      Provider<l_2<AppState>> viewProvider,
      Provider<SettingsProvider> dataManagerProvider,
      Provider<Analytics> profileManagerProvider,
      Provider<MessagingNotificationScheduler> repositoryProvider) {
    return new MorePresenter_Factory(
        viewProvider, dataManagerProvider, profileManagerProvider, repositoryProvider);
  }

  /**
   * Arguments go to the constructor in the order they are declared here, so this parameter order
   * must match MorePresenter's constructor.
   */
  public static MorePresenter newInstance(l_2<AppState> viewProvider,
      SettingsProvider dataManager, Analytics profileManager,
      MessagingNotificationScheduler repository) {
    return new MorePresenter(viewProvider, dataManager, profileManager, repository);
  }

  /**
   * Each call asks every provider again and builds a new presenter. Whether the four dependencies
   * are shared between presenters depends on what each Provider returns.
   */
  @Override
  public MorePresenter get() {
    return newInstance(
        viewProvider.get(),
        dataManagerProvider.get(),
        profileManagerProvider.get(),
        repositoryProvider.get());
  }
}
