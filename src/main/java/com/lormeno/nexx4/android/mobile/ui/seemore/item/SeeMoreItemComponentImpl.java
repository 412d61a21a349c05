/*
 * Wires the three injected fields of a SeeMoreItemFragment from an AppComponent. The builder needs
 * an AppComponent before build. On each call, inject takes the view model factory, scheduler
 * provider and screen info from the AppComponent and passes them to SeeMoreItemFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.item;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class SeeMoreItemComponentImpl implements SeeMoreItemComponent {
  private final AppComponent appComponent;

  public static SeeMoreItemComponentBuilder builder() {
    return new SeeMoreItemComponentBuilder();
  }

  private SeeMoreItemComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  private SeeMoreItemFragment injectSeeMoreItemFragment(SeeMoreItemFragment instance) {
    // Each dependency is null-checked as it is taken from AppComponent, so a missing binding fails
    // during inject rather than later inside the fragment.
    SeeMoreItemFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    SeeMoreItemFragmentInjector.injectSchedulerProvider(instance, Preconditions.checkNotNull(appComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
    SeeMoreItemFragmentInjector.injectScreenHelper(instance, Preconditions.checkNotNull(appComponent.screenInfo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SeeMoreItemFragment seeMoreItemFragment) {
    injectSeeMoreItemFragment(seeMoreItemFragment);
  }

  public static final class SeeMoreItemComponentBuilder {
    private AppComponent appComponent;

    private SeeMoreItemComponentBuilder() {
    }

    public SeeMoreItemComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SeeMoreItemComponent build() {
      // build throws if setAppComponent was never called, and setAppComponent itself rejects null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SeeMoreItemComponentImpl(appComponent);
    }
  }
}
