/*
 * MoreComponent implementation that injects a MoreFragment with two values taken from an
 * AppComponent: the view model factory and, through injectAppSchedulers, the settings manager.
 * Builder must receive the AppComponent before build.
 */
package com.lormeno.nexx4.android.mobile.ui.more;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMoreFragmentComponent implements MoreComponent {
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerMoreFragmentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    // Both values are read from appComponent on every inject call, factory first; a null from
    // either throws with this message, and any field after it stays unset.
    MoreFragmentMembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    MoreFragmentMembersInjector.injectAppSchedulers(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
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

    public MoreComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMoreFragmentComponent(appComponent);
    }
  }
}
