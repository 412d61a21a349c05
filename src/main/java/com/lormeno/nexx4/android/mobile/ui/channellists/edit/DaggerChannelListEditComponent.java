/*
 * Builds the fragment's injector from the app component. The Builder requires a non-null
 * AppComponent, and each inject() call pulls two dependencies from it and writes them through
 * ChannelListEditFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerChannelListEditComponent implements ChannelListEditComponent {
  private final AppComponent appComponent;

  private DaggerChannelListEditComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChannelListEditFragment fragment) {
    injectFragment(fragment);
  }

  private ChannelListEditFragment injectFragment(ChannelListEditFragment instance) {
    // Each dependency is null-checked here, so a null from the app component fails with this
    // message instead of later in the fragment. analyticsTracker is filled from getPlayerStore().
    ChannelListEditFragmentInjector.setAnalyticsTracker(instance, Preconditions.checkNotNull(appComponent.getPlayerStore(), "Cannot return null from a non-@Nullable component method"));
    ChannelListEditFragmentInjector.setViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once; if appComponent(...) is never called, build() fails.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChannelListEditComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChannelListEditComponent(appComponent);
    }
  }
}
