package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

final class ChannelListSelectionComponentImpl implements ChannelListSelectionComponent {
  private final AppComponent appComponent;

  private ChannelListSelectionComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call. Arguments are positional: session provider, user store,
   * settings manager, settings provider and analytics fill store, dataManager, navigator,
   * configManager and eventTracker in that order.
   */
  @Override
  public ChannelListSelectionPresenter getViewModel() {
    return new ChannelListSelectionPresenter(g_2.c(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"), g_2.c(appComponent.getUserStore(), "Cannot return null from a non-@Nullable component method"), g_2.c(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"), g_2.c(appComponent.getSettingsProvider(), "Cannot return null from a non-@Nullable component method"), g_2.c(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  static final class Builder {
    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = g_2.b(appComponent);
      return this;
    }

    public ChannelListSelectionComponent build() {
      g_2.a(appComponent, AppComponent.class);
      return new ChannelListSelectionComponentImpl(appComponent);
    }

    private Builder() {
    }
  }
}
