package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

/**
 * Builds ConfirmPinPresenter from dependencies taken out of AppComponent.
 */
final class ConfirmPinComponentImpl implements ConfirmPinComponent {
  private final AppComponent appComponent;

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  @Override
  public ConfirmPinPresenter getViewModel() {
    // The dependencies are fetched again on every call. A null result throws with the given
    // message.
    return new ConfirmPinPresenter(
        g_2.c(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"),
        g_2.c(appComponent.getUtilsHelper(), "Cannot return null from a non-@Nullable component method"),
        g_2.c(appComponent.getUserStore(), "Cannot return null from a non-@Nullable component method"),
        g_2.c(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"),
        g_2.c(appComponent.getSettingsProvider(), "Cannot return null from a non-@Nullable component method")
    );
  }

  private ConfirmPinComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  static final class ComponentBuilder {
    private AppComponent appComponent;

    public ComponentBuilder setModule(AppComponent module) {
      // setModule must be called before build().
      this.appComponent = g_2.b(module);
      return this;
    }

    public ConfirmPinComponent build() {
      // Fails when setModule was never called.
      g_2.a(this.appComponent, AppComponent.class);
      return new ConfirmPinComponentImpl(appComponent);
    }

    private ComponentBuilder() {
    }
  }
}
