/*
 * Builds the injector for ProfilePinCodeFragment from an AppComponent. Builder requires the
 * AppComponent, and inject() copies that component's view-model factory into the fragment through
 * ProfilePinCodeFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerProfilePinCodeComponent implements ProfilePinCodeComponent {
  private final AppComponent appComponent;

  private DaggerProfilePinCodeComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProfilePinCodeFragment profilePinCodeFragment) {
    injectProfilePinCodeFragment(profilePinCodeFragment);
  }

  private ProfilePinCodeFragment injectProfilePinCodeFragment(ProfilePinCodeFragment instance) {
    // Throws a NullPointerException with this message if the AppComponent returns a null factory.
    ProfilePinCodeFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null here, and build() throws if appComponent was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfilePinCodeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfilePinCodeComponent(appComponent);
    }
  }
}
