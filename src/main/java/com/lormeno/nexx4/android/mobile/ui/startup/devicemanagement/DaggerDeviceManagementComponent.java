/*
 * Dagger component that injects a DeviceManagementFragment from a single AppComponent dependency.
 * The Builder must be given the AppComponent before build(). inject() then asks that AppComponent
 * for the ViewModel factory and writes it into the fragment through
 * DeviceManagementFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerDeviceManagementComponent implements DeviceManagementComponent {
  private final AppComponent appComponent;

  private DaggerDeviceManagementComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DeviceManagementFragment fragment) {
    injectFields(fragment);
  }

  private DeviceManagementFragment injectFields(DeviceManagementFragment instance) {
    // If AppComponent returns a null factory, this throws a NullPointerException with the given
    // message instead of leaving the fragment field null.
    DeviceManagementFragmentInjector.setFragmentField(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected right away, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DeviceManagementComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeviceManagementComponent(appComponent);
    }
  }
}
