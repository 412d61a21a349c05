/*
 * Builds MqttManagerImpl objects from five Providers held since construction. Each get() asks
 * every Provider for its current value and passes them, in a fixed order, to newInstance(), which
 * calls the MqttManagerImpl constructor, so each get() yields a new manager.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.models.mqtt.MqttMessageHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds Providers rather than built dependencies, so each value is fetched afresh at every get()
 * and not once when the factory is made.
 */
@SuppressWarnings("all")
public final class MqttManagerFactory implements Factory<MqttManagerImpl> {
  private final Provider<l_2<AppState>> appStateProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<MqttMessageHandler> messageHandlerProvider;

  public MqttManagerFactory(Provider<l_2<AppState>> appStateProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<MqttMessageHandler> messageHandlerProvider) {
    this.appStateProvider = appStateProvider;
    this.settingsProvider = settingsProvider;
    this.credentialsProvider = credentialsProvider;
    this.schedulersProvider = schedulersProvider;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public MqttManagerImpl get() {
    // The argument order must match newInstance() and the MqttManagerImpl constructor: app state,
    // settings, credentials, schedulers, message handler. That constructor subscribes to the
    // handler's subscribe and unsubscribe topic subjects, so each call here also starts those
    // subscriptions.
    return newInstance(appStateProvider.get(), settingsProvider.get(), credentialsProvider.get(), schedulersProvider.get(), messageHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only wraps the Providers and calls none of them.
   */
  public static MqttManagerFactory create(Provider<l_2<AppState>> appStateProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<MqttMessageHandler> messageHandlerProvider) {
    return new MqttManagerFactory(appStateProvider, settingsProvider, credentialsProvider, schedulersProvider, messageHandlerProvider);
  }

  /**
   * Builds a manager from already resolved dependencies, skipping the Providers; get() goes
   * through here.
   */
  public static MqttManagerImpl newInstance(l_2<AppState> appState,
      SettingsProvider settingsProvider, CognitoCachingCredentialsProvider credentialsProvider,
      SchedulerProvider schedulers, MqttMessageHandler messageHandler) {
    return new MqttManagerImpl(appState, settingsProvider, credentialsProvider, schedulers, messageHandler);
  }
}
