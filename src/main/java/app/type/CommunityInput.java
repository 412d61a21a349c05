/*
 * Carries one required community id as an immutable input value. Builder gathers the id, build
 * passes it to g_2.c with a null message and then calls the package-private constructor, and a()
 * returns a c_2 whose a(writer) hands the id to writer.b under ScalarType.ID. equals and hashCode
 * both use only communityId, and the hash is cached after the first call.
 */
package app.type;

public final class CommunityInput implements d.d.a.h.e_2 {
  private final String communityId;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  CommunityInput(String communityId) {
    this.communityId =communityId;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("communityId", ScalarType.ID, communityId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommunityInput) {
      CommunityInput that = (CommunityInput) o;
      return this.communityId.equals(that.communityId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is stored before the volatile flag is set, so a thread that sees the flag true also
    // sees the hash; racing threads may both compute it, but they get the same number.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= communityId.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String communityId;

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    public CommunityInput build() {
      d.d.a.h.r.g_2.c(communityId, "communityId == null");
      return new CommunityInput(communityId);
    }
  }
}
