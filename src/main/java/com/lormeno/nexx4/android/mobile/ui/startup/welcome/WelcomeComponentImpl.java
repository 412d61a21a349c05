package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

final class WelcomeComponentImpl implements WelcomeComponent {
  private final AppComponent appComponent;

  private WelcomeComponentImpl(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  public static WelcomeComponentImplBuilder builder() {
    return new WelcomeComponentImplBuilder();
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectMembers(activity);
  }

  private WelcomeActivity injectMembers(WelcomeActivity instance) {
    WelcomeActivityInjector.setViewModelFactory(instance, g_2.c(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivityInjector.setScheduler(instance, g_2.c(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class WelcomeComponentImplBuilder {
    private AppComponent appComponent;

    private WelcomeComponentImplBuilder() {
    }

    public WelcomeComponentImplBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = g_2.b(appComponent);
      return this;
    }

    public WelcomeComponent build() {
      g_2.a(appComponent, AppComponent.class);
      return new WelcomeComponentImpl(appComponent);
    }
  }
}
