/*
 * Dagger factory that builds a MessageListViewModel from six providers. get reads one value from
 * each provider on every call and passes them, in constructor order, to newInstance. The
 * constructor and create only store the providers. Each built view model runs initialize in its
 * constructor, so every get call sends a reset action and starts a new inbox load.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import d.k.a.l_2;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

public final class MessageListViewModel_Factory implements Factory<MessageListViewModel> {
  /**
   * Providers are read only when get is called, not when the factory is created.
   */
  private final Provider<l_2<AppState>> lifecycleProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NexxApiService> messageRepositoryProvider;

  private final Provider<MessagingNotificationScheduler> messageNotifierProvider;

  private final Provider<Analytics> analyticsProvider;

  public MessageListViewModel_Factory(
      Provider<l_2<AppState>> lifecycleProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NexxApiService> messageRepositoryProvider,
      Provider<MessagingNotificationScheduler> messageNotifierProvider,
      Provider<Analytics> analyticsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MessageListViewModel get() {
    // Argument order must match MessageListViewModel's constructor: lifecycle provider, settings,
    // schedulers, API service, notifier, analytics.
    return newInstance(lifecycleProvider.get(), settingsProvider.get(), schedulerProvider.get(), messageRepositoryProvider.get(), messageNotifierProvider.get(), analyticsProvider.get());
  }

  public static MessageListViewModel_Factory create(
      Provider<l_2<AppState>> lifecycleProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NexxApiService> messageRepositoryProvider,
      Provider<MessagingNotificationScheduler> messageNotifierProvider,
      Provider<Analytics> analyticsProvider) {
    // Only wraps the providers; nothing is built until get is called.
    return new MessageListViewModel_Factory(lifecycleProvider, settingsProvider, schedulerProvider, messageRepositoryProvider, messageNotifierProvider, analyticsProvider);
  }

  public static MessageListViewModel newInstance(
      l_2<AppState> appStateLifecycleProvider, SettingsProvider settingsProvider,
      SchedulerProvider schedulerProvider, NexxApiService messageRepository,
      MessagingNotificationScheduler messageNotifier, Analytics analytics) {
    // The constructor is package-private, so this call only compiles from within this package.
    return new MessageListViewModel(appStateLifecycleProvider, settingsProvider, schedulerProvider, messageRepository, messageNotifier, analytics);
  }
}
