/*
 * Holds a device name with an optional device id as an immutable input value. Builder starts the
 * id as b_2.a(), replaces it with b_2.b(value) when deviceId(...) is called, and build checks only
 * name before constructing. a() writes the id under ScalarType.ID when its b flag is set, then
 * name through writer.f. equals and hashCode use the b_2 wrapper itself, not just its string,
 * together with name.
 */
package app.type;

public final class DeviceNameInput implements d.d.a.h.e_2 {
  private final d.d.a.h.b_2<String> deviceId;

  private final String name;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  DeviceNameInput(d.d.a.h.b_2<String> deviceId, String name) {
    this.deviceId =deviceId;
    this.name =name;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        // the optional id is written only when it was set
        if (deviceId.b) {
          writer.b("deviceId", ScalarType.ID, deviceId.a != null ? deviceId.a : null);
        }
        writer.f("name", name);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceNameInput) {
      DeviceNameInput that = (DeviceNameInput) o;
      return this.deviceId.equals(that.deviceId)
       && this.name.equals(that.name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The wrapper's own hashCode is folded in here, not the string it holds.
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private d.d.a.h.b_2<String> deviceId = d.d.a.h.b_2.a();

    private String name;

    Builder() {
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = d.d.a.h.b_2.b(deviceId);
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public DeviceNameInput build() {
      // deviceId is not checked, so a builder that never calls deviceId(...) still builds.
      d.d.a.h.r.g_2.c(name, "name == null");
      return new DeviceNameInput(deviceId, name);
    }
  }
}
