/*
 * Pairs a profile id with a recording id as an immutable input value. Builder collects both, build
 * checks each through g_2.c and calls the package-private constructor, and a() returns a c_2 that
 * passes profileId and then recordingId to writer.b under ScalarType.ID. equals and hashCode use
 * both ids, and the hash is cached after the first call.
 */
package app.type;

public final class RecordingRefInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final String recordingId;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  RecordingRefInput(String profileId, String recordingId) {
    this.profileId =profileId;
    this.recordingId =recordingId;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("profileId", ScalarType.ID, profileId);
        writer.b("recordingId", ScalarType.ID, recordingId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecordingRefInput) {
      RecordingRefInput that = (RecordingRefInput) o;
      // Both ids must match, so the same recording id under another profile is a different value.
      return this.profileId.equals(that.profileId)
       && this.recordingId.equals(that.recordingId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // profileId is folded in first, then recordingId, each by multiplying by 1000003 and XOR-ing
    // its hash; int overflow wraps without error.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= recordingId.hashCode();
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

    private String recordingId;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder recordingId(String recordingId) {
      this.recordingId = recordingId;
      return this;
    }

    /**
     * Both ids are required; if both are missing, profileId reaches g_2.c first.
     */
    public RecordingRefInput build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      d.d.a.h.r.g_2.c(recordingId, "recordingId == null");
      return new RecordingRefInput(profileId, recordingId);
    }
  }
}
