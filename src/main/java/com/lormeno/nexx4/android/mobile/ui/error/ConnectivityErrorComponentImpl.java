/*
 * Creates ConnectivityErrorViewModel instances for ConnectivityErrorDialogFragment from an
 * AppComponent, which the builder requires through setAppComponent before build.
 */
package com.lormeno.nexx4.android.mobile.ui.error;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ConnectivityErrorComponentImpl implements ConnectivityErrorComponent {
  private final AppComponent appComponent;

  private ConnectivityErrorComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;


  }

  public static ConnectivityErrorComponentBuilder builder() {
    return new ConnectivityErrorComponentBuilder();
  }

  @Override
  public ConnectivityErrorViewModel getViewModel() {
    // Both dependencies are fetched from appComponent on each call and passed in constructor
    // order, so each call returns a new view model; a null from either getter throws
    // NullPointerException.
    return new ConnectivityErrorViewModel(
    Preconditions.checkNotNull(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"),
    Preconditions.checkNotNull(appComponent.getSettingsProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  static final class ConnectivityErrorComponentBuilder {
    private AppComponent appComponent;

    private ConnectivityErrorComponentBuilder() {
    }

    public ConnectivityErrorComponentBuilder setAppComponent(AppComponent appComponent) {
      // Rejects null at once instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConnectivityErrorComponent build() {
      // Throws IllegalStateException if setAppComponent was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ConnectivityErrorComponentImpl(appComponent);
    }
  }
}
