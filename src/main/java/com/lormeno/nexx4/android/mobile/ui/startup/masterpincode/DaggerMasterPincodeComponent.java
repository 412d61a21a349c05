/*
 * Dagger component that supplies the master pincode screen from the app-wide AppComponent. A
 * caller gets a builder, must pass the AppComponent, calls build(), then inject(activity), which
 * copies the ViewModel factory from the AppComponent into the activity.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerMasterPincodeComponent implements MasterPincodeComponent {
  private final AppComponent applicationComponent;

  private DaggerMasterPincodeComponent(AppComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static DaggerMasterPincodeComponent_Builder builder() {
    return new DaggerMasterPincodeComponent_Builder();
  }

  @Override
  public void inject(MasterPincodeActivity activity) {
    checkActivity(activity);
  }

  private MasterPincodeActivity checkActivity(MasterPincodeActivity activity) {
    // Throws if the AppComponent returns a null factory, so the activity never receives a null
    // viewModelFactory.
    MasterPincodeActivityInjector.injectViewModelFactory(activity, Preconditions.checkNotNull(applicationComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  static final class DaggerMasterPincodeComponent_Builder {
    private AppComponent applicationComponent;

    private DaggerMasterPincodeComponent_Builder() {
    }

    public DaggerMasterPincodeComponent_Builder applicationComponent(AppComponent applicationComponent) {
      // Rejects a null AppComponent immediately.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MasterPincodeComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
      return new DaggerMasterPincodeComponent(applicationComponent);
    }
  }
}
