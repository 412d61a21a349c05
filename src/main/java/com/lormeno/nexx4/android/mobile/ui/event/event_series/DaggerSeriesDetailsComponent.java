/*
 * Wraps an AppComponent and uses it to fill the dependency fields of SeriesDetailsScreenActivity.
 * Calls must go builder(), then appComponent(...), then build(), because build() fails when no
 * AppComponent was given. Each inject() call reads fresh values from the stored AppComponent.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerSeriesDetailsComponent implements SeriesDetailsComponent {
  private final AppComponent appComponent;

  private DaggerSeriesDetailsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SeriesDetailsScreenActivity activity) {
    injectActivity(activity);
  }

  private SeriesDetailsScreenActivity injectActivity(
      SeriesDetailsScreenActivity instance) {
    // Each getter result is checked non-null before SeriesDetailsInjector writes it, so a null
    // from AppComponent throws here instead of later in onCreate.
    SeriesDetailsInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    SeriesDetailsInjector.injectSchedulers(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    SeriesDetailsInjector.injectContextFactory(instance, Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SeriesDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSeriesDetailsComponent(appComponent);
    }
  }
}
