/*
 * Immutable value holding the device list, an optional master pincode, an optional
 * unmanaged-device limit and the close-button flag, with value-based equals, hashCode and
 * toString. New instances are made only through Builder, either a fresh one or toBuilder().
 * toBuilder() copies every property of an existing state, so a caller can change one and build
 * again. build() requires that devices and closeButtonEnabled were set.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import com.lormeno.nexx4.android.mobile.data.models.Device;

import java.util.List;
import java.util.Objects;

// CHECKSTYLE:OFF
/**
 * A {@link DeviceManagementState} for display devices of user's household.
 */
final class DeviceManagementStateImpl extends DeviceManagementState {
  private final List<Device> devices;
  private final String masterPincode;
  private final Integer maxNumberOfUnmanagedDevices;
  private final boolean closeButtonEnabled;

  private DeviceManagementStateImpl(List<Device> devices, String masterPincode,
      Integer maxNumberOfUnmanagedDevices, boolean closeButtonEnabled) {
    this.devices = devices;
    this.masterPincode = masterPincode;
    this.maxNumberOfUnmanagedDevices = maxNumberOfUnmanagedDevices;
    this.closeButtonEnabled = closeButtonEnabled;
  }

  @Override
  public boolean isCloseButtonEnabled() {
    return closeButtonEnabled;
  }

  @Override
  public List<Device> getDevices() {
    return devices;
  }

  @Override
  public String getMasterPincode() {
    return masterPincode;
  }

  @Override
  public Integer getMaxNumberOfUnmanagedDevices() {
    return maxNumberOfUnmanagedDevices;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceManagementState) {
      DeviceManagementState that = (DeviceManagementState) o;
      // Compares through the getters of any DeviceManagementState, not only this class. A null
      // pincode or limit equals only another null.
      return devices.equals(that.getDevices())
          && (masterPincode == null ? that.getMasterPincode() == null : masterPincode.equals(that.getMasterPincode()))
          && (maxNumberOfUnmanagedDevices == null
              ? that.getMaxNumberOfUnmanagedDevices() == null
              : maxNumberOfUnmanagedDevices.equals(that.getMaxNumberOfUnmanagedDevices()))
          && closeButtonEnabled == that.isCloseButtonEnabled();
    }
    return false;
  }

  @Override
  public DeviceManagementState.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public int hashCode() {
    // Mixes each property with the multiplier 1000003; null fields add 0. The flag adds 1231 for
    // true and 1237 for false, the same values Boolean.hashCode uses, so states that are equal
    // here hash equally.
    int h = (devices.hashCode() ^ 1000003) * 1000003;
    h = (h ^ (masterPincode == null ? 0 : masterPincode.hashCode())) * 1000003;
    h = (h ^ (maxNumberOfUnmanagedDevices == null ? 0 : maxNumberOfUnmanagedDevices.hashCode())) * 1000003;
    return h ^ (closeButtonEnabled ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "DeviceManagementState{devices=" + devices + ", masterPincode=" + masterPincode
        + ", maxNumberOfUnmanagedDevices=" + maxNumberOfUnmanagedDevices
        + ", closeButtonEnabled=" + closeButtonEnabled + "}";
  }

  static final class Builder extends DeviceManagementState.Builder {
    private List<Device> devices;
    private String masterPincode;
    private Integer maxNumberOfUnmanagedDevices;
    /**
     * Boxed so that an unset flag stays null and build() can tell it apart from false.
     */
    private Boolean closeButtonEnabled;

    Builder() {}

    /**
     * Copies all four properties, so a state built from this builder with nothing changed equals
     * its source.
     */
    private Builder(DeviceManagementState source) {
      devices = source.getDevices();
      masterPincode = source.getMasterPincode();
      maxNumberOfUnmanagedDevices = source.getMaxNumberOfUnmanagedDevices();
      closeButtonEnabled = source.isCloseButtonEnabled();
    }

    @Override
    public DeviceManagementState build() {
      // Collects the names of missing required fields. With neither set, the message is "Missing
      // required properties: devices closeButtonEnabled". masterPincode and
      // maxNumberOfUnmanagedDevices may stay null.
      String missing = "";
      if (devices == null) {
        missing = missing + " devices";
      }
      if (closeButtonEnabled == null) {
        missing = missing + " closeButtonEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new DeviceManagementStateImpl(devices, masterPincode, maxNumberOfUnmanagedDevices, closeButtonEnabled);
    }

    @Override
    public DeviceManagementState.Builder setCloseButtonEnabled(boolean closeButtonEnabled) {
      this.closeButtonEnabled = closeButtonEnabled;
      return this;
    }

    @Override
    public DeviceManagementState.Builder setDevices(List<Device> devices) {
      // Null is rejected here with a NullPointerException, not later in build(). The list
      // reference is stored as given.
      Objects.requireNonNull(devices, "Null devices");
      this.devices = devices;
      return this;
    }

    @Override
    public DeviceManagementState.Builder setMasterPincode(String masterPincode) {
      this.masterPincode = masterPincode;
      return this;
    }

    @Override
    public DeviceManagementState.Builder setMaxNumberOfUnmanagedDevices(Integer maxNumberOfUnmanagedDevices) {
      this.maxNumberOfUnmanagedDevices = maxNumberOfUnmanagedDevices;
      return this;
    }
  }
}
// CHECKSTYLE:ON
