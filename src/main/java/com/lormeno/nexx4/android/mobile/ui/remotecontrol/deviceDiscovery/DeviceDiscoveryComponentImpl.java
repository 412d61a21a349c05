/*
 * Builds the injector for the device discovery fragment. A Builder takes the AppComponent, and
 * inject copies that component's view model factory and scheduler provider into the fragment
 * through DeviceDiscoveryFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DeviceDiscoveryComponentImpl implements DeviceDiscoveryComponent {
  private final AppComponent appComponent;

  private DeviceDiscoveryComponentImpl(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DeviceDiscoveryFragment injectFragment(DeviceDiscoveryFragment instance) {
    // checkNotNull throws a NullPointerException with this message if the AppComponent returns
    // null, so the fragment never receives a null dependency.
    DeviceDiscoveryFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    DeviceDiscoveryFragmentInjector.injectSchedulerProvider(instance, Preconditions.checkNotNull(appComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(DeviceDiscoveryFragment fragment) {
    injectFragment(fragment);
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DeviceDiscoveryComponent build() {
      // Throws if setAppComponent was never called, so a component cannot be built without its
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeviceDiscoveryComponentImpl(this);
    }
  }
}
