/*
 * Builds the profile selector component from an app-wide AppComponent and uses it to inject a
 * ProfileSelectorFragment with the view model factory that AppComponent supplies. The builder must
 * receive the AppComponent before build, and each inject call asks it for the factory again.
 */
package com.lormeno.nexx4.android.mobile.ui.profileselector;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerProfileSelectorComponent implements ProfileSelectorComponent {

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private ProfileSelectorFragment injectProfileSelectorFragment(ProfileSelectorFragment instance) {
    // Throws with this message if AppComponent returns a null factory.
    ProfileSelectorInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ProfileSelectorFragment profileSelectorFragment) {
    injectProfileSelectorFragment(profileSelectorFragment);
  }

  private DaggerProfileSelectorComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away rather than waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfileSelectorComponent build() {
      // Throws if appComponent was never set on the builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileSelectorComponent(appComponent);
    }
  }
}
