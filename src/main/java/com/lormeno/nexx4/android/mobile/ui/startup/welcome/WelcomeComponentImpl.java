/*
 * Supplies WelcomeActivity's dependencies from an AppComponent. A caller builds it with
 * builder().setAppComponent(...).build(), then calls inject, which copies two values from the
 * AppComponent into the activity through WelcomeActivityInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class WelcomeComponentImpl implements WelcomeComponent {
  private final AppComponent appComponent;

  private WelcomeComponentImpl(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  public static WelcomeComponentImplBuilder builder() {
    return new WelcomeComponentImplBuilder();
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectMembers(activity);
  }

  private WelcomeActivity injectMembers(WelcomeActivity instance) {
    // Each value is fetched from appComponent on every inject call; checkNotNull throws with the
    // quoted message if the app component returns null.
    WelcomeActivityInjector.setViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivityInjector.setScheduler(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class WelcomeComponentImplBuilder {
    private AppComponent appComponent;

    private WelcomeComponentImplBuilder() {
    }

    public WelcomeComponentImplBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WelcomeComponent build() {
      // Throws IllegalStateException when setAppComponent was never called; a null argument is
      // already rejected inside setAppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WelcomeComponentImpl(appComponent);
    }
  }
}
