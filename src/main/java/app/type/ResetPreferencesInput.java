/*
 * Pairs a profile id with a flag for resetting channel preferences as an immutable input value.
 * Builder collects both, build checks only profileId through g_2.c, and a() returns a c_2 that
 * passes the id to writer.b under ScalarType.ID and the flag to writer.g. equals and hashCode
 * cover both fields, and the hash is cached after first use.
 */
package app.type;

public final class ResetPreferencesInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final boolean resetChannelPreferences;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  ResetPreferencesInput(String profileId, boolean resetChannelPreferences) {
    this.profileId =profileId;
    this.resetChannelPreferences =resetChannelPreferences;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("profileId", ScalarType.ID, profileId);
        // Written on every call, so false is sent explicitly rather than left out.
        writer.g("resetChannelPreferences", resetChannelPreferences);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetPreferencesInput) {
      ResetPreferencesInput that = (ResetPreferencesInput) o;
      return this.profileId.equals(that.profileId)
       && this.resetChannelPreferences == that.resetChannelPreferences;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The second round XORs Boolean's hash of the flag, 1231 for true and 1237 for false, into
    // profileId's round, so the two flag values give different hashes for the same profile.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(resetChannelPreferences).hashCode();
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

    /**
     * Defaults to false when resetChannelPreferences(...) is never called, and build does not
     * check it.
     */
    private boolean resetChannelPreferences;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder resetChannelPreferences(boolean resetChannelPreferences) {
      this.resetChannelPreferences = resetChannelPreferences;
      return this;
    }

    public ResetPreferencesInput build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      return new ResetPreferencesInput(profileId, resetChannelPreferences);
    }
  }
}
