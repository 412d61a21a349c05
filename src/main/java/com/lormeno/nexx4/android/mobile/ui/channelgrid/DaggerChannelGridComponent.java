/*
 * Per-fragment component built from the app's AppComponent. The builder requires that app
 * component, and inject passes five values from it, each checked non-null, to
 * ChannelGridFragmentInjector's setters. ChannelGridFragment builds it in createComponent and
 * calls inject in onCreate.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerChannelGridComponent implements ChannelGridComponent {
  private final AppComponent appComponent;

  private DaggerChannelGridComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static DaggerChannelGridComponent_Builder builder() {
    return new DaggerChannelGridComponent_Builder();
  }

  @Override
  public void inject(ChannelGridFragment target) {
    injectMembers(target);
  }

  private ChannelGridFragment injectMembers(ChannelGridFragment instance) {
    // Each getter result goes through checkNotNull, so a null throws with the given message before
    // its field is set, while fields assigned earlier stay assigned.
    ChannelGridFragmentInjector.setSchedulerProvider(instance, Preconditions.checkNotNull(
        appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    ChannelGridFragmentInjector.setDisplayHelper(instance, Preconditions.checkNotNull(
        appComponent.getCastingStateStore(), "Cannot return null from a non-@Nullable component method"));
    ChannelGridFragmentInjector.setAnalyticsTracker(instance, Preconditions.checkNotNull(
        appComponent.getPlayerStore(), "Cannot return null from a non-@Nullable component method"));
    ChannelGridFragmentInjector.setAppConfig(instance, Preconditions.checkNotNull(
        appComponent.getSettingsProvider(), "Cannot return null from a non-@Nullable component method"));
    ChannelGridFragmentInjector.setViewModelFactory(instance, Preconditions.checkNotNull(
        appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class DaggerChannelGridComponent_Builder {
    private AppComponent appComponent;

    private DaggerChannelGridComponent_Builder() {
    }

    public DaggerChannelGridComponent_Builder appComponent(AppComponent appComponent) {
      // A null app component is rejected here rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChannelGridComponent build() {
      // build fails if appComponent was never supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChannelGridComponent(appComponent);
    }
  }
}
