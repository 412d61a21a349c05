/*
 * Builds the miscellaneous settings injector from an AppComponent. On inject, it copies the app
 * component's view model factory and setting view factory into the fragment through
 * MiscellaneousSettingsFragmentInjector. The Builder must receive the AppComponent before build is
 * called. The component keeps that AppComponent and asks it for both factories again on every
 * inject call.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class MiscellaneousSettingsComponentImpl implements MiscellaneousSettingsComponent {
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private MiscellaneousSettingsFragment injectFragment(MiscellaneousSettingsFragment instance) {
    // A null factory aborts injection with a NullPointerException carrying this message, before
    // that field is assigned.
    MiscellaneousSettingsFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    MiscellaneousSettingsFragmentInjector.injectItemViewFactory(instance, Preconditions.checkNotNull(appComponent.getViewFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(MiscellaneousSettingsFragment fragment) {
    injectFragment(fragment);
  }

  private MiscellaneousSettingsComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static final class Builder {
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MiscellaneousSettingsComponent build() {
      // Throws IllegalStateException when appComponent was never supplied to the builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MiscellaneousSettingsComponentImpl(appComponent);
    }

    private Builder() {
    }
  }
}
