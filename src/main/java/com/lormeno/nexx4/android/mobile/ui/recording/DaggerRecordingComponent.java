/*
 * Dagger component that supplies a RecordingActivity's dependencies from a parent AppComponent.
 * Callers go through builder(), must supply the AppComponent before build(), and then call
 * inject() on an activity. inject reads each value from the AppComponent, rejects null with a
 * NullPointerException and hands the value to RecordingActivityFieldSetter, which writes the
 * activity's fields.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerRecordingComponent implements RecordingComponent {
  private final AppComponent appComponent;

  private DaggerRecordingComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static DaggerRecordingComponentBuilder builder() {
    return new DaggerRecordingComponentBuilder();
  }

  /**
   * Each call asks the AppComponent again, so no value is cached here; the activity is returned
   * after its three fields are set.
   */
  private RecordingActivity injectActivity(RecordingActivity instance) {
    RecordingActivityFieldSetter.setFirstDependency(instance, Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
    RecordingActivityFieldSetter.setViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    RecordingActivityFieldSetter.setSecondDependency(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(RecordingActivity target) {
    injectActivity(target);
  }

  static final class DaggerRecordingComponentBuilder {
    private AppComponent appComponent;

    private DaggerRecordingComponentBuilder() {
    }

    public DaggerRecordingComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument is rejected at once rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecordingComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecordingComponent(appComponent);
    }
  }
}
