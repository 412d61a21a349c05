/*
 * Request to replace a profile's pincode, built from a profile id plus current and new pincode
 * strings, all three required. The builder stores them unchecked until build, which runs g_2.c on
 * each in turn and then calls the package-private constructor. a() writes all three on every call:
 * the id as ScalarType.ID and both pincodes as plain strings through writer.f. equals and hashCode
 * cover the same three fields in the same order.
 */
package app.type;

import d.d.a.h.r.g_2;

/**
 * Input type used to change a pincode
 */
public final class PincodeChangeInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final String currentPincode;

  private final String newPincode;

  private volatile transient boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * Package-private, so instances are made only through build, once all three checks have run.
   */
  PincodeChangeInput(String profileId, String currentPincode, String newPincode) {
    this.profileId = profileId;
    this.currentPincode = currentPincode;
    this.newPincode = newPincode;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        // No field here is optional, so unlike the wrapper-based inputs nothing is guarded by a b
        // flag.
        writer.b("profileId", ScalarType.ID, profileId);
        writer.f("currentPincode", currentPincode);
        writer.f("newPincode", newPincode);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof PincodeChangeInput) {
      PincodeChangeInput that = (PincodeChangeInput) o;
      return this.profileId.equals(that.profileId)
       && this.currentPincode.equals(that.currentPincode)
       && this.newPincode.equals(that.newPincode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on first use and then cached. Starting from h = 1, there are three rounds of
    // multiply by 1000003 and XOR with the next field's hash, in the order profileId,
    // currentPincode, newPincode.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= currentPincode.hashCode();
      h *= 1000003;
      h ^= newPincode.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static PincodeChangeInputBuilder builder() {
    return new PincodeChangeInputBuilder();
  }

  public static final class PincodeChangeInputBuilder {
    private String profileId;

    private String currentPincode;

    private String newPincode;

    PincodeChangeInputBuilder() {
    }

    public PincodeChangeInputBuilder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public PincodeChangeInputBuilder currentPincode(String currentPincode) {
      this.currentPincode = currentPincode;
      return this;
    }

    public PincodeChangeInputBuilder newPincode(String newPincode) {
      this.newPincode = newPincode;
      return this;
    }

    public PincodeChangeInput build() {
      g_2.c(profileId, "profileId == null");
      g_2.c(currentPincode, "currentPincode == null");
      g_2.c(newPincode, "newPincode == null");
      return new PincodeChangeInput(profileId, currentPincode, newPincode);
    }
  }
}
