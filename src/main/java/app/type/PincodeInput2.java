/*
 * Pairs a profile id with the profile's current pincode as an immutable input value. Builder
 * collects both, build checks both through g_2.c before calling the package-private constructor,
 * and a() returns a c_2 that passes profileId to writer.b under ScalarType.ID and the pincode to
 * writer.f as a plain string. equals and hashCode cover both fields, with the hash cached after
 * first use.
 */
package app.type;

public final class PincodeInput2 implements d.d.a.h.e_2 {
  private final String profileId;

  /**
   * Held as the raw string and included in equals and hashCode, so two inputs that differ only in
   * pincode are unequal.
   */
  private final String currentPincode;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  PincodeInput2(String profileId, String currentPincode) {
    this.profileId =profileId;
    this.currentPincode =currentPincode;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("profileId", ScalarType.ID, profileId);
        // Written through writer.f rather than writer.b, so no ScalarType goes with it.
        writer.f("currentPincode", currentPincode);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PincodeInput2) {
      PincodeInput2 that = (PincodeInput2) o;
      return this.profileId.equals(that.profileId)
       && this.currentPincode.equals(that.currentPincode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= currentPincode.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String profileId;

    private String currentPincode;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder currentPincode(String currentPincode) {
      this.currentPincode = currentPincode;
      return this;
    }

    /**
     * Both fields are required here; neither has a default in the builder.
     */
    public PincodeInput2 build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      d.d.a.h.r.g_2.c(currentPincode, "currentPincode == null");
      return new PincodeInput2(profileId, currentPincode);
    }
  }
}
