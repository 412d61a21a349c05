/*
 * Dagger component that wires LanguageActivity by taking the view-model factory from the
 * application-wide AppComponent. Get a builder from builder(), pass applicationComponent, then
 * call build(). inject must run before the activity asks for its view model, because inject is
 * what fills viewModelFactory.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerLanguageActivityComponent implements LanguageComponent {
  private final AppComponent applicationComponent;

  private DaggerLanguageActivityComponent(AppComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static DaggerLanguageActivityComponentBuilder builder() {
    return new DaggerLanguageActivityComponentBuilder();
  }


  @Override
  public void inject(LanguageActivity activity) {
    injectLanguageActivity(activity);
  }

  private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
    // Throws a NullPointerException with this message if AppComponent returns a null factory.
    LanguageActivityInjector.setViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class DaggerLanguageActivityComponentBuilder {
    private AppComponent applicationComponent;

    private DaggerLanguageActivityComponentBuilder() {
    }

    public DaggerLanguageActivityComponentBuilder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LanguageComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called on this
      // builder.
      Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
      return new DaggerLanguageActivityComponent(applicationComponent);
    }
  }
}
