/*
 * Dagger implementation of ConfirmPinComponent that gives a fragment the view model factory taken
 * from the AppComponent. The Builder must be given a non-null AppComponent before build. inject
 * copies appComponent.getViewModelFactory() into the fragment through ConfirmPinFragmentInjector
 * and throws NullPointerException if that factory is null.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

final class DaggerConfirmPinComponent implements ConfirmPinComponent {
  private final AppComponent appComponent;

  private DaggerConfirmPinComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ConfirmPinFragment obj) {
    injectFragment(obj);
  }

  private ConfirmPinFragment injectFragment(ConfirmPinFragment instance) {
    // The factory is fetched from appComponent on every inject call, not cached in this component.
    ConfirmPinFragmentInjector.injectViewModelFactory(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConfirmPinComponent build() {
      // Throws IllegalStateException when appComponent was never set.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConfirmPinComponent(appComponent);
    }
  }
}
