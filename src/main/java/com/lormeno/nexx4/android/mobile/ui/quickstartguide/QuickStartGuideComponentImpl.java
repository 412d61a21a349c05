/*
 * Builds the quick start guide's dependencies from an AppComponent given to its Builder. build
 * requires that appComponent was set. getViewModel makes a new QuickStartGuideViewModel on every
 * call from the app component's session provider and user store, and it throws if either of them
 * is null.
 */
package com.lormeno.nexx4.android.mobile.ui.quickstartguide;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class QuickStartGuideComponentImpl implements QuickStartGuideComponent {
  private final AppComponent appComponent;

  private QuickStartGuideComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuickStartGuideActivity activity) {
  }

  @Override
  public QuickStartGuideViewModel getViewModel() {
    return new QuickStartGuideViewModel(
        Preconditions.checkNotNull(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUserStore(), "Cannot return null from a non-@Nullable component method"));
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null here, so a null component fails at the call rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QuickStartGuideComponent build() {
      // Throws if appComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuickStartGuideComponentImpl(appComponent);
    }
  }
}
