/*
 * Bundles a device id, a policy id and an enabled flag as one immutable input value. Builder
 * collects the three, build checks the two ids through g_2.c and calls the package-private
 * constructor, and a() returns a c_2 that passes both ids to writer.b under ScalarType.ID and the
 * flag to writer.g. equals and hashCode both cover all three fields, and the hash is cached once
 * computed.
 */
package app.type;

public final class DeviceEnablementInput implements d.d.a.h.e_2 {
  private final String deviceId;

  private final String deviceEnablementPolicyId;

  private final boolean enabled;

  /**
   * Cache pair for hashCode: transient keeps both out of Java serialization, and volatile lets
   * other threads see the cached value.
   */
  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  DeviceEnablementInput(String deviceId, String deviceEnablementPolicyId, boolean enabled) {
    this.deviceId =deviceId;
    this.deviceEnablementPolicyId =deviceEnablementPolicyId;
    this.enabled =enabled;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("deviceId", ScalarType.ID, deviceId);
        writer.b("deviceEnablementPolicyId", ScalarType.ID, deviceEnablementPolicyId);
        // The flag is written every time, false included, because a primitive has no unset state
        // here.
        writer.g("enabled", enabled);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceEnablementInput) {
      DeviceEnablementInput that = (DeviceEnablementInput) o;
      return this.deviceId.equals(that.deviceId)
       && this.deviceEnablementPolicyId.equals(that.deviceEnablementPolicyId)
       && this.enabled == that.enabled;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with int
    // overflow wrapping silently; because the order is part of the formula, swapping deviceId and
    // the policy id generally changes the result.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= deviceEnablementPolicyId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(enabled).hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String deviceId;

    private String deviceEnablementPolicyId;

    /**
     * Stays false when enabled(...) is never called, and build does not check it.
     */
    private boolean enabled;

    Builder() {
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder deviceEnablementPolicyId(String deviceEnablementPolicyId) {
      this.deviceEnablementPolicyId = deviceEnablementPolicyId;
      return this;
    }

    public Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public DeviceEnablementInput build() {
      d.d.a.h.r.g_2.c(deviceId, "deviceId == null");
      d.d.a.h.r.g_2.c(deviceEnablementPolicyId, "deviceEnablementPolicyId == null");
      return new DeviceEnablementInput(deviceId, deviceEnablementPolicyId, enabled);
    }
  }
}
