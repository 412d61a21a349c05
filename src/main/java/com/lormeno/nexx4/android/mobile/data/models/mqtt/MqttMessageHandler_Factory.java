/*
 * Dagger factory that builds MqttMessageHandler from five providers. Each call to get() asks every
 * provider for a value and passes the results to newInstance, so each call yields a new handler.
 * create wraps the providers, and newInstance calls the constructor directly for use without
 * providers.
 */
package com.lormeno.nexx4.android.mobile.data.models.mqtt;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MqttMessageHandler_Factory implements Factory<MqttMessageHandler> {
  /**
   * Kept as Providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<MessagingNotificationScheduler> messagingUtilsProvider;

  private final Provider<SettingsProvider> nexxConfigurationProvider;

  private final Provider<NexxApiService> dataManagerProvider;

  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<ReminderManager> reminderUtilsProvider;

  public MqttMessageHandler_Factory(
      Provider<MessagingNotificationScheduler> messagingUtilsProvider,
      Provider<SettingsProvider> nexxConfigurationProvider,
      Provider<NexxApiService> dataManagerProvider,
      Provider<l_2<AppState>> storeProvider,
      Provider<ReminderManager> reminderUtilsProvider) {
    this.messagingUtilsProvider = messagingUtilsProvider;
    this.nexxConfigurationProvider = nexxConfigurationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.storeProvider = storeProvider;
    this.reminderUtilsProvider = reminderUtilsProvider;
  }

  @Override
  public MqttMessageHandler get() {
    // The argument order must match the constructor (scheduler, settings, API service, store,
    // reminder manager); reminderUtils comes last even though the handler assigns it second.
    return newInstance(
        messagingUtilsProvider.get(),
        nexxConfigurationProvider.get(),
        dataManagerProvider.get(),
        storeProvider.get(),
        reminderUtilsProvider.get());
  }

  /**
   * Static helper equal to calling the constructor; it resolves no provider.
   */
  public static MqttMessageHandler_Factory create(
      Provider<MessagingNotificationScheduler> messagingUtilsProvider,
      Provider<SettingsProvider> nexxConfigurationProvider,
      Provider<NexxApiService> dataManagerProvider,
      Provider<l_2<AppState>> storeProvider,
      Provider<ReminderManager> reminderUtilsProvider) {
    return
        new MqttMessageHandler_Factory(
            messagingUtilsProvider,
            nexxConfigurationProvider,
            dataManagerProvider,
            storeProvider,
            reminderUtilsProvider);
  }

  /**
   * Builds a handler from ready values without touching any provider, with arguments in the same
   * order as the constructor.
   */
  public static MqttMessageHandler newInstance(
      MessagingNotificationScheduler messagingUtils,
      SettingsProvider nexxConfiguration,
      NexxApiService dataManager,
      l_2<AppState> store,
      ReminderManager reminderUtils) {
    return
        new MqttMessageHandler(
            messagingUtils,
            nexxConfiguration,
            dataManager,
            store,
            reminderUtils);
  }
}
