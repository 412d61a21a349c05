/*
 * Dagger component implementation that builds each BingeWatchPresenter from dependencies exposed
 * by a single AppComponent. Callers get an instance through builder().appComponent(...).build(),
 * as PlayerBingeFragment.createViewModelHolder does.
 */
package com.lormeno.nexx4.android.mobile.ui.player.binge;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

/**
 * Every call to getViewModel() builds a new BingeWatchPresenter; nothing is cached. A null from any
 * AppComponent getter throws with the given message instead of passing null into the presenter.
 */
final class DaggerPlayerBingeComponent implements PlayerBingeComponent {
  private final AppComponent appComponent;

  /**
   * Reached only through Builder.build, which has already verified that appComponent is set.
   */
  private DaggerPlayerBingeComponent(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public BingeWatchPresenter getViewModel() {
    // Arguments are passed by position in the constructor's order: session provider, user store,
    // settings manager, account service, settings provider, analytics.
    return new BingeWatchPresenter(Preconditions.checkNotNull(appComponent.getSessionProvider(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
            appComponent.getUserStore(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getSettingsManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getAccountService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getSettingsProvider(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method"));
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent at once with NullPointerException rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlayerBingeComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlayerBingeComponent(appComponent);
    }
  }
}
