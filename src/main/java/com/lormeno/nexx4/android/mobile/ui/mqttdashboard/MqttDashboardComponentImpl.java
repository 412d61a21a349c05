/*
 * Injects the activity from an AppComponent given through the Builder. inject copies the app
 * component's view-model factory into the activity.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class MqttDashboardComponentImpl implements MqttDashboardComponent {
  private final AppComponent appComponent;

  private MqttDashboardComponentImpl(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MqttDashboardActivity activity) {
    injectActivity(activity);
  }

  private MqttDashboardActivity injectActivity(MqttDashboardActivity instance) {
      // A null factory from AppComponent throws here instead of leaving the activity's field
      // empty.
      MqttDashboardActivityMembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws at once, not later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MqttDashboardComponent build() {
      // Calling build without ever setting appComponent throws IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MqttDashboardComponentImpl(appComponent);
    }
  }
}
