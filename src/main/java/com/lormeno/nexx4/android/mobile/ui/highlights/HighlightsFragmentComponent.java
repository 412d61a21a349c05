/*
 * Injects a HighlightsFragment's fields from an AppComponent. The Builder takes the AppComponent,
 * build() returns the component as a HighlightsMembersInjector, and injectMembers pulls three
 * values from it and writes them through HighlightsFragmentInjector. The AppComponent must be set
 * on the Builder before build(), or checkBuilderRequirement throws.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class HighlightsFragmentComponent implements HighlightsMembersInjector {
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private HighlightsFragment injectFragment(HighlightsFragment fragment) {
    // Every AppComponent result is null-checked, so a null throws here at injection time rather
    // than later inside the fragment.
    HighlightsFragmentInjector.injectViewModelFactory(fragment, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    HighlightsFragmentInjector.injectHeaderController(fragment, Preconditions.checkNotNull(appComponent.imageSizeSource(), "Cannot return null from a non-@Nullable component method"));
    HighlightsFragmentInjector.injectItemController(fragment, Preconditions.checkNotNull(appComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  @Override
  public void injectMembers(HighlightsFragment fragment) {
    injectFragment(fragment);
  }

  private HighlightsFragmentComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static final class Builder {
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, before build() runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HighlightsMembersInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HighlightsFragmentComponent(appComponent);
    }

    private Builder() {}
  }
}
