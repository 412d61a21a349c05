package com.lormeno.nexx4.android.mobile.casting.expanded;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

final class ExpandedActivityComponentImpl implements ExpandedActivityComponent {
  private final AppComponent appComponent;

  private ExpandedActivityComponentImpl(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  public static ExpandedActivityComponentBuilder builder() {
    return new ExpandedActivityComponentBuilder();
  }

  private NexxExpandedControllerActivity injectActivity(NexxExpandedControllerActivity instance) {
    // Each value from appComponent is checked with g_2.c and the given message before it is
    // stored.
    ExpandedActivityInjector.injectViewModelFactory(instance, g_2.c(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    ExpandedActivityInjector.injectSchedulerProvider(instance, g_2.c(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(NexxExpandedControllerActivity activity) {
    injectActivity(activity);
  }

  static final class ExpandedActivityComponentBuilder {
    private AppComponent appComponent;

    private ExpandedActivityComponentBuilder() {
    }

    public ExpandedActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = g_2.b(appComponent);
      return this;
    }

    /**
     * appComponent(...) has to be called first. createComponent in the activity does this with the
     * application's component.
     */
    public ExpandedActivityComponent build() {
      g_2.a(appComponent, AppComponent.class);
      return new ExpandedActivityComponentImpl(appComponent);
    }
  }
}
