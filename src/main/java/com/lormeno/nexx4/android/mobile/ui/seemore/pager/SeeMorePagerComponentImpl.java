package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

public final class SeeMorePagerComponentImpl implements SeeMorePagerComponent {
  private final AppComponent appComponent;

  /**
   * The app component is the only dependency; every inject call takes the view model factory from
   * it.
   */
  private SeeMorePagerComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SeeMorePagerFragment injectFragment(SeeMorePagerFragment instance) {
    // The factory is passed through g_2.c together with a message that a non-@Nullable component
    // method returned null.
    SeeMorePagerFragmentInjector.injectViewModelFactory(instance, g_2.c(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SeeMorePagerFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // build also hands the stored component to g_2.a with AppComponent.class before
      // constructing.
      this.appComponent = g_2.b(appComponent);
      return this;
    }

    public SeeMorePagerComponent build() {
      g_2.a(appComponent, AppComponent.class);
      return new SeeMorePagerComponentImpl(appComponent);
    }
  }
}
