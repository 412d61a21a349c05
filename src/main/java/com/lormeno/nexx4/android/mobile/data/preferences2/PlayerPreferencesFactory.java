/*
 * Builds a new PlayerPreferences on every get(), resolving the Context and SettingsProvider
 * Providers at that moment. Because the constructor reads the file and streaming config to seed
 * its subjects, each instance reflects them as they stand when get() runs, and separate instances
 * do not share subjects.
 */
package com.lormeno.nexx4.android.mobile.data.preferences2;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PlayerPreferencesFactory implements Factory<PlayerPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public PlayerPreferencesFactory(Provider<Context> contextProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PlayerPreferences get() {
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static PlayerPreferencesFactory create(Provider<Context> contextProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new PlayerPreferencesFactory(contextProvider, settingsProvider);
  }

  /**
   * Argument order is Context then SettingsProvider, matching the PlayerPreferences constructor.
   */
  public static PlayerPreferences newInstance(Context context, SettingsProvider settings) {
    return new PlayerPreferences(context, settings);
  }
}
