/*
 * Supplies the AppStateReducer by passing the SettingsProvider from its Provider to
 * AppModule2.appComponent, which runs buildAppComponent; nothing is cached, so each get() builds
 * the reducer tree again.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponentFactory implements Factory<AppStateReducer> {
  private final AppModule2 module;

  private final Provider<SettingsProvider> provider;

  public AppComponentFactory(AppModule2 module, Provider<SettingsProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AppStateReducer get() {
    return provideAppComponent(module, provider.get());
  }

  public static AppComponentFactory create(AppModule2 module,
      Provider<SettingsProvider> provider) {
    return new AppComponentFactory(module, provider);
  }

  public static AppStateReducer provideAppComponent(AppModule2 instance,
      SettingsProvider settingsProvider) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
    // appComponent returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.appComponent(settingsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
