/*
 * Wires a VerticalTVGuideFragment with three values taken from an AppComponent. Callers run
 * builder(), setAppComponent and build to get the component, then call inject with the fragment.
 * Each inject call fetches the player store, settings manager and view model factory from the
 * AppComponent again and hands them to VerticalTVGuideFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerVerticalTVGuideComponent implements VerticalTVGuideFragmentComponent {
  private final AppComponent appComponent;

  private DaggerVerticalTVGuideComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private VerticalTVGuideFragment injectVerticalTVGuideFragment(
      VerticalTVGuideFragment instance) {
    // A null from any of the three AppComponent methods throws NullPointerException with this
    // message before that fragment field is set.
    VerticalTVGuideFragmentInjector.setStore(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPlayerStore(),
            "Cannot return null from a non-@Nullable component method"));
    VerticalTVGuideFragmentInjector.setRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSettingsManager(),
            "Cannot return null from a non-@Nullable component method"));
    VerticalTVGuideFragmentInjector.setViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            appComponent.getViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(VerticalTVGuideFragment verticalTVGuideFragment) {
    injectVerticalTVGuideFragment(verticalTVGuideFragment);
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VerticalTVGuideFragmentComponent build() {
      // Fails if setAppComponent was never called; setAppComponent itself already rejects null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVerticalTVGuideComponent(appComponent);
    }
  }
}
