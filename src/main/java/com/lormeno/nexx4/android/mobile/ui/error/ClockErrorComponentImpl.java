/*
 * Supplies ClockErrorDialogFragment's view model from an AppComponent; setAppComponent must
 * precede build, and getViewModel creates a new ClockErrorViewModel on each call.
 */
package com.lormeno.nexx4.android.mobile.ui.error;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class ClockErrorComponentImpl implements ClockErrorComponent {
  private final AppComponent appComponent;

  private ClockErrorComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;


  }

  /**
   * Entry point for construction, since the builder's constructor is private.
   */
  public static ClockErrorComponentBuilder builder() {
    return new ClockErrorComponentBuilder();
  }

  @Override
  public ClockErrorViewModel getViewModel() {
    // The single dependency is fetched from appComponent on each call; a null result throws
    // NullPointerException with this message.
    return new ClockErrorViewModel(
    Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class ClockErrorComponentBuilder {
    private AppComponent appComponent;

    private ClockErrorComponentBuilder() {
    }

    public ClockErrorComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClockErrorComponent build() {
      // Fails with IllegalStateException if no AppComponent was set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClockErrorComponentImpl(appComponent);
    }
  }
}
