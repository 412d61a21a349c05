/*
 * Builds the terms-and-conditions component from the application component. On inject, it copies
 * the app's view-model factory into the activity through the injector. The builder must be given a
 * non-null AppComponent before build.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class TermsAndConditionsComponentImpl implements TermsAndConditionsComponent {
  private final AppComponent appComponent;

  private TermsAndConditionsComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TermsAndConditionsActivity injectTermsAndConditionsActivity(TermsAndConditionsActivity instance) {
    // A null factory from AppComponent makes checkNotNull throw with the given message, so the
    // activity never receives null here.
    TermsAndConditionsInjector.injectViewModelFactory(
        instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(TermsAndConditionsActivity activity) {
    injectTermsAndConditionsActivity(activity);
  }

  static final class Builder {
    private AppComponent appComponent;

    public TermsAndConditionsComponent build() {
      // Throws if appComponent was never set on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TermsAndConditionsComponentImpl(appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    private Builder() {}
  }
}
