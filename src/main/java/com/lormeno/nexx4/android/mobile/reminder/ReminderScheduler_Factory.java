/*
 * Builds ReminderScheduler objects for Dagger injection. Each get() call asks the two providers
 * for their values and passes them to the constructor through newInstance.
 */
package com.lormeno.nexx4.android.mobile.reminder;

import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderScheduler_Factory implements Factory<ReminderScheduler> {
  private final Provider<ReminderManager> controllerProvider;

  private final Provider<MessagingNotificationScheduler> settingsProvider;

  public ReminderScheduler_Factory(Provider<ReminderManager> controllerProvider,
      Provider<MessagingNotificationScheduler> settingsProvider) {
    this.controllerProvider = controllerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ReminderScheduler get() {
    // Both providers are queried on every call, so each new scheduler gets whatever instances the
    // providers return at that moment.
    return newInstance(controllerProvider.get(), settingsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ReminderScheduler_Factory create(
      Provider<ReminderManager> controllerProvider,
      Provider<MessagingNotificationScheduler> settingsProvider) {
    return new ReminderScheduler_Factory(controllerProvider, settingsProvider);
  }

  public static ReminderScheduler newInstance(ReminderManager controller,
      MessagingNotificationScheduler settings) {
    return new ReminderScheduler(controller, settings);
  }
}
