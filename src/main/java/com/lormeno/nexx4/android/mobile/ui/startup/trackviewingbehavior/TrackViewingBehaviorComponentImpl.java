/*
 * Builds the privacy screen's component from the application component. On inject, it fills the
 * activity's schedulers and viewModelFactory fields with values from AppComponent, using the
 * injector. Each fetched value is checked for null first. build refuses to run without an
 * AppComponent.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class TrackViewingBehaviorComponentImpl implements TrackViewingBehaviorComponent {
  private final AppComponent appComponent;

  private TrackViewingBehaviorComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TrackViewingBehaviorActivity injectTrackViewingBehaviorActivity(
      TrackViewingBehaviorActivity instance) {
    TrackViewingBehaviorInjector.injectSchedulers(
        instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    TrackViewingBehaviorInjector.injectViewModelFactory(
        instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(TrackViewingBehaviorActivity activity) {
    injectTrackViewingBehaviorActivity(activity);
  }

  static final class Builder {
    private AppComponent appComponent;

    public TrackViewingBehaviorComponent build() {
      // Throws when appComponent was never supplied to this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TrackViewingBehaviorComponentImpl(appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here, where it is passed, rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    private Builder() {}
  }
}
