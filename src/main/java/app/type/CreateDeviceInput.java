package app.type;

import d.d.a.h.r.g_2;

/**
 * Input of the CreateDevice mutation (GraphQL input CreateDeviceInput): registers this device in the
 * household under a name and a device type. All three fields are required.
 */
public final class CreateDeviceInput implements d.d.a.h.e_2 {
  private final String deviceId;

  private final String name;

  private final DeviceType deviceType;

  CreateDeviceInput(String deviceId, String name, DeviceType deviceType) {
    this.deviceId = deviceId;
    this.name = name;
    this.deviceType = deviceType;
  }

  /** Writes the three fields; the device type as its raw value. */
  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("deviceId", ScalarType.ID, deviceId);
        writer.f("name", name);
        writer.f("deviceType", deviceType.rawValue());
      }
    };
  }

  /** A builder with no field set. */
  public static Builder builder() {
    return new Builder();
  }

  /** Collects the fields of a CreateDeviceInput. */
  public static final class Builder {
    private String deviceId;

    private String name;

    private DeviceType deviceType;

    Builder() {
    }

    /** The id of this device. */
    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /** The name the device is shown under. */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /** The kind of device. */
    public Builder deviceType(DeviceType deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    /** Checks that every field was set. */
    public CreateDeviceInput build() {
      g_2.c(deviceId, "deviceId == null");
      g_2.c(name, "name == null");
      g_2.c(deviceType, "deviceType == null");
      return new CreateDeviceInput(deviceId, name, deviceType);
    }
  }
}
