package com.lormeno.nexx4.android.mobile.ui.home;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

/**
 * Supplies HomeActivity's injected fields from the application's AppComponent.
 */
final class DaggerHomeComponent implements HomeComponent {

  private final AppComponent appComponent;

  private DaggerHomeComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the three fields that HomeActivity.onCreate needs right after inject, before it builds
   * the view model.
   */
  private HomeActivity injectMembers(HomeActivity instance) {
    HomeActivityInjector.injectViewModelFactory(instance,
        dagger.internal.Preconditions.checkNotNull(appComponent.getViewModelFactory(),
        "Cannot return null from a non-@Nullable component method"));
    HomeActivityInjector.injectAppConfig(instance,
        dagger.internal.Preconditions.checkNotNull(appComponent.getSettingsProvider(),
        "Cannot return null from a non-@Nullable component method"));
    HomeActivityInjector.injectSchedulerProvider(instance,
        dagger.internal.Preconditions.checkNotNull(appComponent.getSettingsManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(HomeActivity activity) {
    injectMembers(activity);
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Building requires setAppComponent to have been called first.
     */
    public HomeComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(appComponent);
    }
  }
}
