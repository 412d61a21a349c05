/*
 * Builds the see-more pager component from an AppComponent and uses it to give the fragment its
 * ViewModel factory. The builder must receive an AppComponent before build. inject then passes the
 * app-wide factory into the fragment through SeeMorePagerFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class SeeMorePagerComponentImpl implements SeeMorePagerComponent {
  private final AppComponent appComponent;

  private SeeMorePagerComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SeeMorePagerFragment injectFragment(SeeMorePagerFragment instance) {
    // The factory is passed through Preconditions.checkNotNull together with a message that a non-@Nullable component
    // method returned null.
    SeeMorePagerFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SeeMorePagerFragment fragment) {
    // Returns nothing to the caller; the injected fragment is only updated in place.
    injectFragment(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // build also hands the stored component to Preconditions.checkBuilderRequirement with AppComponent.class before
      // constructing.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SeeMorePagerComponent build() {
      // Throws if setAppComponent was never called, since the component has no other source for
      // the factory.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SeeMorePagerComponentImpl(appComponent);
    }
  }
}
