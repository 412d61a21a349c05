/*
 * Injector for ChannelListEditWrapperActivity, shaped like DaggerChannelListEditComponent: the
 * Builder demands an AppComponent, and inject() sets only viewModelFactory through
 * ChannelListEditWrapperActivityInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerChannelListEditWrapperComponent implements ChannelListEditView {
  private final AppComponent appComponent;

  private DaggerChannelListEditWrapperComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChannelListEditWrapperActivity activity) {
    injectActivity(activity);
  }

  private ChannelListEditWrapperActivity injectActivity(ChannelListEditWrapperActivity instance) {
    // Must run before the activity's onCreate asks ViewModelProviders for its view model, since
    // that call reads this factory, which is null-checked here.
    ChannelListEditWrapperActivityInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChannelListEditView build() {
      // Throws if appComponent(...) was never supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChannelListEditWrapperComponent(appComponent);
    }
  }
}
