/*
 * Builds the injector for the startup screen from an app-level component. The builder requires an
 * AppComponent, and inject takes the view-model factory from it and hands it to
 * StartupActivityFieldInjector, which sets it on the activity.
 */
package com.lormeno.nexx4.android.mobile.ui.startup;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

final class DaggerStartupComponent implements StartupComponent {
  private final AppComponent appComponent;

  private DaggerStartupComponent(AppComponent appComponent) {

    this.appComponent = appComponent;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StartupActivity activity) {
    injectActivity(activity);
  }

  private StartupActivity injectActivity(StartupActivity instance) {
    // A null factory from the app component fails here with the given message, so the activity is
    // never left with a null factory.
    StartupActivityFieldInjector.injectViewModelFactory(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {

    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StartupComponent build() {
      // Throws if appComponent was never set on the builder.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStartupComponent(appComponent);
    }
  }
}
