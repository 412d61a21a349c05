/*
 * Builds ConfirmPinPresenter instances from dependencies held by an AppComponent. Callers get a
 * ComponentBuilder from builder(), pass the AppComponent to setModule, then call build. After
 * that, each getViewModel call pulls five dependencies from the AppComponent and hands them to the
 * presenter constructor.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ConfirmPinComponentImpl implements ConfirmPinComponent {
  private final AppComponent appComponent;

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Creates a new presenter on every call, so a caller that needs one instance must keep it. A
   * null from any getter fails at once with NullPointerException.
   */
  @Override
  public ConfirmPinPresenter getViewModel() {
    return new ConfirmPinPresenter(
        Preconditions.checkNotNull(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUtilsHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUserStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSettingsProvider(), "Cannot return null from a non-@Nullable component method")
    );
  }

  private ConfirmPinComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  static final class ComponentBuilder {
    private AppComponent appComponent;

    public ComponentBuilder setModule(AppComponent module) {
      this.appComponent = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if setModule was never called.
     */
    public ConfirmPinComponent build() {
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new ConfirmPinComponentImpl(appComponent);
    }

    private ComponentBuilder() {
    }
  }
}
