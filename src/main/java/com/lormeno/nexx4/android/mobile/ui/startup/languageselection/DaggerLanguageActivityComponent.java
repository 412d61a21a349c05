package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

final class DaggerLanguageActivityComponent implements LanguageComponent {
  private final AppComponent applicationComponent;

  private DaggerLanguageActivityComponent(AppComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  /**
   * applicationComponent(...) must be called before build().
   */
  public static DaggerLanguageActivityComponentBuilder builder() {
    return new DaggerLanguageActivityComponentBuilder();
  }


  @Override
  public void inject(LanguageActivity activity) {
    injectLanguageActivity(activity);
  }

  /**
   * The view model factory is fetched from the app component on every inject. The message given
   * alongside states that getViewModelFactory() must not return null.
   */
  private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
    LanguageActivityInjector.setViewModelFactory(instance, g_2.c(applicationComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class DaggerLanguageActivityComponentBuilder {
    private AppComponent applicationComponent;

    private DaggerLanguageActivityComponentBuilder() {
    }

    public DaggerLanguageActivityComponentBuilder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = g_2.b(applicationComponent);
      return this;
    }

    public LanguageComponent build() {
      g_2.a(applicationComponent, AppComponent.class);
      return new DaggerLanguageActivityComponent(applicationComponent);
    }
  }
}
