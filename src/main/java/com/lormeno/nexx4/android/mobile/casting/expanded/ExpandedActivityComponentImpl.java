/*
 * Builds the activity component from an AppComponent and fills the activity's injected fields from
 * it. The builder must receive a non-null AppComponent before build. inject then copies two values
 * from the AppComponent into the activity through ExpandedActivityInjector.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ExpandedActivityComponentImpl implements ExpandedActivityComponent {
  private final AppComponent appComponent;

  private ExpandedActivityComponentImpl(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  /**
   * Usage order is builder, then appComponent, then build.
   */
  public static ExpandedActivityComponentBuilder builder() {
    return new ExpandedActivityComponentBuilder();
  }

  private NexxExpandedControllerActivity injectActivity(NexxExpandedControllerActivity instance) {
    // Each value from appComponent is checked with Preconditions.checkNotNull and the given message before it is
    // stored.
    ExpandedActivityInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    ExpandedActivityInjector.injectSchedulerProvider(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance it was given, now with its fields set.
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
      // A null AppComponent fails here, at the setter, instead of later during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExpandedActivityComponent build() {
      // Throws if appComponent was never set, so build cannot produce a component holding null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ExpandedActivityComponentImpl(appComponent);
    }
  }
}
