/*
 * Fills ChannelReplayManagementFragment from an AppComponent. The builder must receive an
 * AppComponent before build is called. inject copies the app's view-model factory into the
 * fragment through ChannelReplayMembersInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ChannelReplayComponentImpl implements ChannelReplayComponent {
  private final AppComponent appComponent;

  private ChannelReplayComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static ChannelReplayComponentBuilder builder() {
    return new ChannelReplayComponentBuilder();
  }

  private ChannelReplayManagementFragment injectFragment(
      ChannelReplayManagementFragment instance) {
    // Throws a NullPointerException with this message if the app component returns no factory.
    ChannelReplayMembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ChannelReplayManagementFragment replayManagmentFragment) {
    injectFragment(replayManagmentFragment);
  }

  static final class ChannelReplayComponentBuilder {
    private AppComponent appComponent;

    private ChannelReplayComponentBuilder() {
    }

    public ChannelReplayComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument is rejected here, and build rejects a builder whose appComponent was never
      // set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChannelReplayComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChannelReplayComponentImpl(appComponent);
    }
  }
}
