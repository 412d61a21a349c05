/*
 * Injects VodSeriesDetailsScreenActivity with objects supplied by an AppComponent. It is created
 * through its builder, which needs setAppComponent before build(); inject then reads three objects
 * from the AppComponent, null-checks each and stores them in the activity through
 * VodSeriesActivityInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class VodSeriesComponentImpl implements VodSeriesComponent {
  private final AppComponent appComponent;

  private VodSeriesComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

  }

  public static VodSeriesComponentBuilder builder() {
    return new VodSeriesComponentBuilder();
  }

  @Override
  public void inject(VodSeriesDetailsScreenActivity activity) {
    injectVodSeriesDetailsScreenActivity(activity);
  }

  /**
   * Each getter result is passed through Preconditions.checkNotNull with the message that the component
   * method must not return null. The settings manager feeds setSchedulers and the account service
   * feeds setDetailsSource.
   */
  private VodSeriesDetailsScreenActivity injectVodSeriesDetailsScreenActivity(VodSeriesDetailsScreenActivity instance) {
    // The AppComponent getters are called again on every inject call, so each activity receives
    // whatever the AppComponent returns at that moment.
    VodSeriesActivityInjector.setViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    VodSeriesActivityInjector.setSchedulers(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    VodSeriesActivityInjector.setDetailsSource(instance, Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * setAppComponent rejects null immediately and build() fails through checkBuilderRequirement
   * when no AppComponent was set, so every built component holds one.
   */
  static final class VodSeriesComponentBuilder {
    private AppComponent appComponent;

    private VodSeriesComponentBuilder() {
    }

    public VodSeriesComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VodSeriesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VodSeriesComponentImpl(appComponent);
    }
  }
}
