package com.lormeno.nexx4.android.mobile.data.models.mqtt;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Each get() resolves all five providers and builds a new handler. It does not cache the result.
 */
public final class MqttMessageHandler_Factory implements Factory<MqttMessageHandler> {
  private final a_2<MessagingNotificationScheduler> messagingUtilsProvider;

  private final a_2<SettingsProvider> nexxConfigurationProvider;

  private final a_2<NexxApiService> dataManagerProvider;

  private final a_2<l_2<AppState>> storeProvider;

  private final a_2<ReminderManager> reminderUtilsProvider;

  public MqttMessageHandler_Factory(
      a_2<MessagingNotificationScheduler> messagingUtilsProvider,
      a_2<SettingsProvider> nexxConfigurationProvider,
      a_2<NexxApiService> dataManagerProvider,
      a_2<l_2<AppState>> storeProvider,
      a_2<ReminderManager> reminderUtilsProvider) {
    this.messagingUtilsProvider = messagingUtilsProvider;
    this.nexxConfigurationProvider = nexxConfigurationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.storeProvider = storeProvider;
    this.reminderUtilsProvider = reminderUtilsProvider;
  }

  @Override
  public MqttMessageHandler get() {
    return newInstance(
        messagingUtilsProvider.get(),
        nexxConfigurationProvider.get(),
        dataManagerProvider.get(),
        storeProvider.get(),
        reminderUtilsProvider.get());
  }

  public static MqttMessageHandler_Factory create(
      a_2<MessagingNotificationScheduler> messagingUtilsProvider,
      a_2<SettingsProvider> nexxConfigurationProvider,
      a_2<NexxApiService> dataManagerProvider,
      a_2<l_2<AppState>> storeProvider,
      a_2<ReminderManager> reminderUtilsProvider) {
    return
        new MqttMessageHandler_Factory(
            messagingUtilsProvider,
            nexxConfigurationProvider,
            dataManagerProvider,
            storeProvider,
            reminderUtilsProvider);
  }

  /**
   * Builds the handler directly from ready values, without providers. The argument order matches
   * the handler constructor.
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
