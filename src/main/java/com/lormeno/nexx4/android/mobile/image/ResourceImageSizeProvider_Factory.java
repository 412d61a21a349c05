/*
 * Builds ResourceImageSizeProvider instances for Dagger from three injected Providers for the
 * context, screen info and settings. Each get() pulls one fresh value from every provider and
 * constructs a new instance, so any reuse depends on how the component scopes this binding. create
 * wraps the providers in a factory, while newInstance builds directly from ready values without
 * going through providers.
 */
package com.lormeno.nexx4.android.mobile.image;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceImageSizeProvider_Factory implements Factory<ResourceImageSizeProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ScreenInfo> screenInfoProvider;

  private final Provider<SettingsProvider> deviceConfigProvider;

  public ResourceImageSizeProvider_Factory(
      Provider<Context> contextProvider,
      Provider<ScreenInfo> screenInfoProvider,
      Provider<SettingsProvider> deviceConfigProvider) {
    this.contextProvider = contextProvider;
    this.screenInfoProvider = screenInfoProvider;
    this.deviceConfigProvider = deviceConfigProvider;
  }

  @Override
  public ResourceImageSizeProvider get() {
    // Each call creates a new object; the providers are asked in argument order: context, screen
    // info, then settings.
    return newInstance(contextProvider.get(), screenInfoProvider.get(), deviceConfigProvider.get());
  }

  public static ResourceImageSizeProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<ScreenInfo> screenInfoProvider,
      Provider<SettingsProvider> deviceConfigProvider) {
    return new ResourceImageSizeProvider_Factory(contextProvider, screenInfoProvider, deviceConfigProvider);
  }

  /**
   * Builds straight from given values, bypassing the stored providers.
   */
  public static ResourceImageSizeProvider newInstance(
      Context context,
      ScreenInfo screenInfo,
      SettingsProvider deviceConfig) {
    return new ResourceImageSizeProvider(context, screenInfo, deviceConfig);
  }
}
