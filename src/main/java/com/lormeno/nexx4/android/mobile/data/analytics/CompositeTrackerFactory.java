/*
 * Dagger factory that builds a CompositeTracker from three injected providers. Each call to get
 * resolves the providers and constructs a new tracker, and every new tracker still needs
 * setListener before its first log call.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeTrackerFactory implements Factory<CompositeTracker> {
  private final Provider<SettingsProvider> appConfigProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<NexxApiService> viewingSettingsProvider;

  public CompositeTrackerFactory(Provider<SettingsProvider> appConfigProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<NexxApiService> viewingSettingsProvider) {
    this.appConfigProvider = appConfigProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.viewingSettingsProvider = viewingSettingsProvider;
  }

  /**
   * The providers are queried here and not in the constructor, so dependencies are resolved only
   * when a tracker is requested.
   */
  @Override
  public CompositeTracker get() {
    return newCompositeTracker(appConfigProvider.get(), loggerFactoryProvider.get(),
        viewingSettingsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CompositeTrackerFactory create(
      Provider<SettingsProvider> appConfigProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<NexxApiService> viewingSettingsProvider) {
    return new CompositeTrackerFactory(
        appConfigProvider, loggerFactoryProvider, viewingSettingsProvider);
  }

  /** Proxies {@link CompositeTracker#CompositeTracker(SettingsProvider, LoggerFactory, NexxApiService)}. */
  public static CompositeTracker newCompositeTracker(
      SettingsProvider appConfig,
      LoggerFactory loggerFactory,
      NexxApiService viewingSettings) {
    return new CompositeTracker(appConfig, loggerFactory, viewingSettings);
  }
}
