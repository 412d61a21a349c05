/*
 * Builds the profile edit component on top of an AppComponent. The builder requires an
 * AppComponent, injectActivity fills the activity's view factory, and getViewModel creates a
 * ProfileEditViewModel from the app component's session provider, user store and settings manager.
 * Each dependency goes through a non-null check that throws with the given message if the app
 * component returns null.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ProfileEditComponentImpl implements ProfileEditInjector {
  private final AppComponent appComponent;

  private ProfileEditComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static ProfileEditComponentBuilder builder() {
    return new ProfileEditComponentBuilder();
  }

  private ProfileEditActivity injectActivity2(ProfileEditActivity instance) {
    ProfileEditActivityInjector.injectPresenter(instance, Preconditions.checkNotNull(appComponent.getViewFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectActivity(ProfileEditActivity activity) {
    injectActivity2(activity);
  }

  @Override
  public ProfileEditViewModel getViewModel() {
    // Creates a new view model on every call rather than reusing one.
    return new ProfileEditViewModel(Preconditions.checkNotNull(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  static final class ProfileEditComponentBuilder {
    private AppComponent appComponent;

    private ProfileEditComponentBuilder() {
    }

    public ProfileEditComponentBuilder appComponent(AppComponent appComponent) {
      // Rejects a null argument at once with a NullPointerException instead of waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfileEditInjector build() {
      // Throws IllegalStateException when appComponent(...) was never called before build.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileEditComponentImpl(appComponent);
    }
  }
}
