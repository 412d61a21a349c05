/*
 * Wraps an AppComponent and fills the details activity's injected fields from it. Callers go
 * through builder(), must pass a non-null AppComponent and then call build; each injectMembers
 * call then reads three dependencies from that AppComponent and hands them to
 * VodAssetDetailsInjector. The AppComponent reference is the only state the component keeps.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class VodAssetDetailsComponentImpl implements VodAssetDetailsComponent {
  private final AppComponent component;

  private VodAssetDetailsComponentImpl(AppComponent appComponent) {
    this.component = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(VodAssetDetailsScreenActivity activity) {
    injectMembers2(activity);
  }

  /**
   * Returns the instance it was given; injectMembers ignores this return value.
   */
  private VodAssetDetailsScreenActivity injectMembers2(VodAssetDetailsScreenActivity instance) {
    // The three fields are filled one after another from separate AppComponent getters. Each
    // getter result goes through Preconditions.checkNotNull with the message shown before it is assigned.
    VodAssetDetailsInjector.injectViewModelFactory(instance,
        Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method")
        );
    VodAssetDetailsInjector.injectSchedulers(instance,
        Preconditions.checkNotNull(component.getSettingsManager(), "Cannot return null from a non-@Nullable component method")
        );
    VodAssetDetailsInjector.injectEventTracker(instance,
        Preconditions.checkNotNull(component.getAccountService(), "Cannot return null from a non-@Nullable component method")
        );
    return instance;
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null when it is set, so a null argument fails here and not later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VodAssetDetailsComponent build() {
      // Throws if appComponent was never set, because a new Builder starts with it null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VodAssetDetailsComponentImpl(appComponent);
    }
  }
}
