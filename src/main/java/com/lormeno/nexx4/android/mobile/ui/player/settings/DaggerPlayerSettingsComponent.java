/*
 * Hand-built dependency wiring for the player settings screen. ComponentBuilder takes the app-wide
 * AppComponent, and each getViewModel() call creates a new PlayerSettingsViewModel from five of
 * that component's getters, null-checking each one.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerPlayerSettingsComponent implements PlayerSettingsView {
  private final AppComponent appComponent;

  private DaggerPlayerSettingsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  @Override
  public PlayerSettingsViewModel getViewModel() {
    // Arguments are positional and follow the constructor order store, preferences, analytics,
    // playerConfig, eventTracker; each getter's result must be non-null or checkNotNull throws.
    return new PlayerSettingsViewModel(Preconditions.checkNotNull(appComponent.getSessionProvider(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserStore(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSettingsManager(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSettingsProvider(),"Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAnalytics(),"Cannot return null from a non-@Nullable component method"));
  }

  static final class ComponentBuilder {
    private AppComponent appComponent;

    private ComponentBuilder() {
    }

    public ComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlayerSettingsView build() {
      // build() fails with an IllegalStateException when setAppComponent was never called, and
      // setAppComponent itself throws on null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlayerSettingsComponent(appComponent);
    }
  }
}
