/*
 * Builds ChannelManagementViewModel instances from dependencies held by an AppComponent, using a
 * Dagger-style builder. The Builder must receive the AppComponent before build() is called. After
 * that, each getViewModel() call assembles a new view model from four of the component's
 * providers.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ChannelManagementComponentImpl implements ChannelManagementComponent {
  private final AppComponent appComponent;

  private ChannelManagementComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder newBuilder() {
    return new Builder();
  }


  @Override
  public ChannelManagementViewModel getViewModel() {
    // A new view model is built on every call and nothing is cached. Each provider result is
    // null-checked, so a null from the AppComponent throws NullPointerException here before it
    // reaches the view model.
    return new ChannelManagementViewModel(
        Preconditions.checkNotNull(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUserStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method"));
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    public ChannelManagementComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called, so a built component
      // never holds a null AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChannelManagementComponentImpl(appComponent);
    }
  }
}
