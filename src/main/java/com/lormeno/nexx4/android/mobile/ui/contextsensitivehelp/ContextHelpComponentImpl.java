/*
 * Builds ContextHelpViewModel instances from the dependencies an AppComponent exposes. A caller
 * gets a builder, must call setAppComponent before build, and then calls getViewModel on the
 * resulting component, which creates a new view model on each call.
 */
package com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ContextHelpComponentImpl implements ContextSensitiveHelpComponent {
  private final AppComponent appComponent;

  private ContextHelpComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;


  }

  public static ContextHelpComponentBuilder builder() {
    return new ContextHelpComponentBuilder();
  }

  @Override
  public ContextHelpViewModel getViewModel() {
    // Each dependency is fetched from appComponent anew on every call and passed in constructor
    // order; if any getter returns null, Dagger's checkNotNull throws a NullPointerException with
    // the given message instead of building the view model.
    return new ContextHelpViewModel(
    Preconditions.checkNotNull(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"),
    Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"),
    Preconditions.checkNotNull(appComponent.getSettingsProvider(), "Cannot return null from a non-@Nullable component method"),
    Preconditions.checkNotNull(appComponent.getChannelRepository(), "Cannot return null from a non-@Nullable component method"),
    Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  static final class ContextHelpComponentBuilder {
    private AppComponent appComponent;

    private ContextHelpComponentBuilder() {
    }

    public ContextHelpComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ContextSensitiveHelpComponent build() {
      // Throws IllegalStateException when setAppComponent was never called, so a built component
      // never holds a null AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ContextHelpComponentImpl(appComponent);
    }
  }
}
