package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

/**
 * The application component is the only dependency; the fragment receives just its view model
 * factory.
 */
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
    // through g_2.c with a non-null message.
    PlayerChannelListFragmentInjector.injectViewModelFactory(instance, g_2.c(applicationComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class DaggerPlayerChannelListComponentBuilder {
    private AppComponent applicationComponent;

    private DaggerPlayerChannelListComponentBuilder() {
    }

    public DaggerPlayerChannelListComponentBuilder applicationComponent(
        AppComponent applicationComponent) {
      this.applicationComponent = g_2.b(applicationComponent);
      return this;
    }

    /**
     * The application component must be set through applicationComponent() before build(), and it
     * is passed to g_2.a.
     */
    public PlayerChannelListComponent build() {
      g_2.a(applicationComponent, AppComponent.class);
      return new DaggerPlayerChannelListComponent(applicationComponent);
    }
  }
}
