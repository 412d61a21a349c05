/*
 * Immutable request value for a VOD asset id and an entitlement id, both required, plus two
 * optional strings, a replacement session id and a streaming network IP address. Builder passes
 * the two required ids to g_2.c in build; the optional fields start as b_2.a() and become
 * b_2.b(value) once their setters run. a() writes the two ids as ID scalars, then each optional
 * field only when its b flag is true. equals and hashCode cover all four fields, including the b_2
 * wrappers, and the hash is cached after the first call.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.r.g_2;

public final class VodAssetEntitlementInput implements d.d.a.h.e_2 {
  private final String vodAssetId;

  private final String vodAssetEntitlementId;

  private final b_2<String> replaceSessionId;

  private final b_2<String> streamingNetworkIpAddress;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  VodAssetEntitlementInput(String vodAssetId, String vodAssetEntitlementId,
      b_2<String> replaceSessionId, b_2<String> streamingNetworkIpAddress) {
    this.vodAssetId = vodAssetId;
    this.vodAssetEntitlementId = vodAssetEntitlementId;
    this.replaceSessionId = replaceSessionId;
    this.streamingNetworkIpAddress = streamingNetworkIpAddress;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(final d.d.a.h.d_2 writer) {
        writer.b("vodAssetId", ScalarType.ID, vodAssetId);
        // Both required ids are written before either optional field, in the same order the fields
        // are declared.
        writer.b("vodAssetEntitlementId", ScalarType.ID, vodAssetEntitlementId);
        // optional fields are written only when they were set
        if (replaceSessionId.b) {
          // replaceSessionId is written as an ID scalar, whereas streamingNetworkIpAddress goes
          // through writer.f as a plain string.
          writer.b("replaceSessionId", ScalarType.ID, replaceSessionId.a != null ? replaceSessionId.a : null);
        }
        if (streamingNetworkIpAddress.b) {
          writer.f("streamingNetworkIpAddress", streamingNetworkIpAddress.a);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VodAssetEntitlementInput) {
      VodAssetEntitlementInput that = (VodAssetEntitlementInput) o;
      // The two ids are compared as strings and the optional fields through b_2.equals on their
      // wrappers; null is rejected by instanceof.
      return this.vodAssetId.equals(that.vodAssetId)
       && this.vodAssetEntitlementId.equals(that.vodAssetEntitlementId)
       && this.replaceSessionId.equals(that.replaceSessionId)
       && this.streamingNetworkIpAddress.equals(that.streamingNetworkIpAddress);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= vodAssetId.hashCode();
      h *= 1000003;
      h ^= vodAssetEntitlementId.hashCode();
      h *= 1000003;
      h ^= replaceSessionId.hashCode();
      h *= 1000003;
      // Each step multiplies by 1000003, wrapping on int overflow, then XORs in the next field's
      // hash; e.g. vodAssetId "a" yields 999970 after the first step.
      h ^= streamingNetworkIpAddress.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Builder {
    private String vodAssetId;

    private String vodAssetEntitlementId;

    /**
     * Unset optional fields keep these b_2.a() defaults, which a() skips because their b flag is
     * checked before anything is written.
     */
    private b_2<String> replaceSessionId = b_2.a();

    private b_2<String> streamingNetworkIpAddress = b_2.a();

    Builder() {
    }

    public Builder vodAssetId(String vodAssetId) {
      this.vodAssetId = vodAssetId;
      return this;
    }

    public Builder vodAssetEntitlementId(String vodAssetEntitlementId) {
      this.vodAssetEntitlementId = vodAssetEntitlementId;
      return this;
    }

    public Builder replaceSessionId(String replaceSessionId) {
      // Any call, even with null, replaces the default with b_2.b(value).
      this.replaceSessionId = b_2.b(replaceSessionId);
      return this;
    }

    public Builder streamingNetworkIpAddress(String streamingNetworkIpAddress) {
      this.streamingNetworkIpAddress = b_2.b(streamingNetworkIpAddress);
      return this;
    }

    public VodAssetEntitlementInput build() {
      g_2.c(vodAssetId, "vodAssetId == null");
      g_2.c(vodAssetEntitlementId, "vodAssetEntitlementId == null");
      // Only the two ids are passed to g_2.c; the optional wrappers are handed over exactly as the
      // setters left them.
      return new VodAssetEntitlementInput(vodAssetId, vodAssetEntitlementId, replaceSessionId, streamingNetworkIpAddress);
    }
  }
}
