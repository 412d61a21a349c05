/*
 * Dagger component that fills in the channel list dialog's view model factory from the application
 * component. It is created through the nested builder, which requires the application component.
 * Each inject call fetches the factory from that component again and hands it to
 * PlayerChannelListFragmentInjector, which writes it into the fragment.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerPlayerChannelListComponent implements PlayerChannelListComponent {
  private final AppComponent applicationComponent;

  private DaggerPlayerChannelListComponent(AppComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static DaggerPlayerChannelListComponentBuilder builder() {
    return new DaggerPlayerChannelListComponentBuilder();
  }

  @Override
  public void inject(PlayerChannelListDialogFragment dialogFragment) {
    injectFragment(dialogFragment);
  }

  private PlayerChannelListDialogFragment injectFragment(PlayerChannelListDialogFragment instance) {
    // The factory is fetched from the application component on each inject call and checked
    // through Preconditions.checkNotNull with a non-null message.
    PlayerChannelListFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class DaggerPlayerChannelListComponentBuilder {
    private AppComponent applicationComponent;

    private DaggerPlayerChannelListComponentBuilder() {
    }

    public DaggerPlayerChannelListComponentBuilder applicationComponent(
        AppComponent applicationComponent) {
      // checkNotNull rejects a null argument when it is passed, so the check in build only catches
      // a builder whose setter was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The application component must be set through applicationComponent() before build(), and it
     * is passed to Preconditions.checkBuilderRequirement.
     */
    public PlayerChannelListComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
      return new DaggerPlayerChannelListComponent(applicationComponent);
    }
  }
}
