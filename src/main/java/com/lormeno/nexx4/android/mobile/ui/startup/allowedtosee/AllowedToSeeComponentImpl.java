/*
 * Builds the dependency component for AllowedToSeeActivity from an app-wide AppComponent and uses
 * it to fill the activity's view-model factory. A caller gets the builder, must call
 * setAppComponent before build, and then calls inject on the result. The factory is read from
 * AppComponent again on each inject call.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class AllowedToSeeComponentImpl implements AllowedToSeeComponent {
  private final AppComponent appComponent;

  private AllowedToSeeComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static AllowedToSeeComponentBuilder builder() {
    return new AllowedToSeeComponentBuilder();
  }

  @Override
  public void inject(AllowedToSeeActivity activity) {
    injectActivity(activity);
  }

  private AllowedToSeeActivity injectActivity(AllowedToSeeActivity instance) {
    // A null factory from AppComponent throws NullPointerException with the given message, so the
    // activity is never left with a null factory.
    AllowedToSeeActivityFieldInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class AllowedToSeeComponentBuilder {
    private AppComponent appComponent;

    private AllowedToSeeComponentBuilder() {
    }

    public AllowedToSeeComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AllowedToSeeComponent build() {
      // Fails with IllegalStateException when setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AllowedToSeeComponentImpl(appComponent);
    }
  }
}
