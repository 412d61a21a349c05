/*
 * Builds the login component around the app component and fills a LoginActivity's factory and
 * scheduler fields from it. The builder needs setAppComponent before build. LoginActivity.onCreate
 * calls inject before it creates its view model from the factory.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

/**
 * Sets the members of {@link LoginActivity} from the app component.
 */
final class LoginComponentImpl implements LoginComponent {
  private final AppComponent appComponent;

  private LoginComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static LoginComponentImplBuilder builder() {
    return new LoginComponentImplBuilder();
  }

  @Override
  public void inject(LoginActivity activity) {
    // A null from the app component throws here with this message, so the activity is never left
    // with a null factory.
    activity.viewModelFactory = Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method");
    activity.scheduler = Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method");
  }

  static final class LoginComponentImplBuilder {
    private AppComponent appComponent;

    private LoginComponentImplBuilder() {
    }

    public LoginComponentImplBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // Throws when setAppComponent was never called, so no component exists without its app
      // component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(appComponent);
    }
  }
}
