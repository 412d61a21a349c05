package com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.Preconditions;

/**
 * Creates ContextHelpViewModel from app component dependencies; each getViewModel call returns a
 * new instance.
 */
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
    // Arguments are positional and must follow the ContextHelpViewModel constructor order.
    return new ContextHelpViewModel(
    Preconditions.c(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"),
    Preconditions.c(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"),
    Preconditions.c(appComponent.getSettingsProvider(), "Cannot return null from a non-@Nullable component method"),
    Preconditions.c(appComponent.getChannelRepository(), "Cannot return null from a non-@Nullable component method"),
    Preconditions.c(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only way to create the component: it stores the app component from setAppComponent and hands
   * it to the private constructor in build.
   */
  static final class ContextHelpComponentBuilder {
    private AppComponent appComponent;

    private ContextHelpComponentBuilder() {
    }

    public ContextHelpComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public ContextSensitiveHelpComponent build() {
      Preconditions.a(appComponent, AppComponent.class);
      return new ContextHelpComponentImpl(appComponent);
    }
  }
}
