package com.lormeno.nexx4.android.mobile.ui.startup.login;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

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
    activity.viewModelFactory = g_2.c(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method");
    activity.scheduler = g_2.c(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method");
  }

  static final class LoginComponentImplBuilder {
    private AppComponent appComponent;

    private LoginComponentImplBuilder() {
    }

    public LoginComponentImplBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = g_2.b(appComponent);
      return this;
    }

    public LoginComponent build() {
      g_2.a(appComponent, AppComponent.class);
      return new LoginComponentImpl(appComponent);
    }
  }
}
