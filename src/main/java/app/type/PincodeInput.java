/*
 * Immutable request value carrying a profile id and a pincode, created through Builder, which
 * passes both to g_2.c before constructing. a() writes profileId as an ID scalar and pincode as a
 * plain field through writer.f. equals and hashCode cover both fields, and the hash is cached
 * after the first call.
 */
package app.type;

import d.d.a.h.r.g_2;

public final class PincodeInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final String pincode;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  PincodeInput(String profileId, String pincode) {
    this.profileId = profileId;
    this.pincode = pincode;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("profileId", ScalarType.ID, profileId);
        writer.f("pincode", pincode);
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
    if (o instanceof PincodeInput) {
      PincodeInput that = (PincodeInput) o;
      // Both fields are dereferenced directly, so equality relies on neither being null.
      return this.profileId.equals(that.profileId)
       && this.pincode.equals(that.pincode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= pincode.hashCode();
      cachedHashCode = h;
      // The flag is set only after the value is stored, so a reader that sees it true gets the
      // finished hash.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Builder {
    private String profileId;

    private String pincode;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder pincode(String pincode) {
      this.pincode = pincode;
      return this;
    }

    public PincodeInput build() {
      g_2.c(profileId, "profileId == null");
      g_2.c(pincode, "pincode == null");
      return new PincodeInput(profileId, pincode);
    }
  }
}
