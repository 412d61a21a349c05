/*
 * Builds ChannelListSelectionPresenter instances from values held by an AppComponent. The Builder
 * needs an AppComponent before build(). Each getViewModel() call then constructs a new presenter,
 * taking five values from the parent and rejecting any null one with a NullPointerException.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ChannelListSelectionComponentImpl implements ChannelListSelectionComponent {
  private final AppComponent appComponent;

  private ChannelListSelectionComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ChannelListSelectionPresenter getViewModel() {
    // Arguments map by position to the presenter constructor (store, dataManager, navigator,
    // configManager, eventTracker), so reordering either side miswires them. A new presenter is
    // created on every call.
    return new ChannelListSelectionPresenter(Preconditions.checkNotNull(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSettingsProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  static final class Builder {
    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChannelListSelectionComponent build() {
      // Throws IllegalStateException if setAppComponent was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChannelListSelectionComponentImpl(appComponent);
    }

    private Builder() {
    }
  }
}
