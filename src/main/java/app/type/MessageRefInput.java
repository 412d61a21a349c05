/*
 * Pairs a profile id and a message id as an immutable input value. Builder collects both, build
 * checks each through g_2.c and calls the package-private constructor, and a() returns a c_2 that
 * passes profileId and then messageId to writer.b under ScalarType.ID. equals and hashCode use
 * both ids, with the hash cached after the first call.
 */
package app.type;

public final class MessageRefInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final String messageId;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  MessageRefInput(String profileId, String messageId) {
    this.profileId =profileId;
    this.messageId =messageId;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("profileId", ScalarType.ID, profileId);
        writer.b("messageId", ScalarType.ID, messageId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageRefInput) {
      MessageRefInput that = (MessageRefInput) o;
      // Equality needs both ids to match; an equal message id under another profile is a different
      // value.
      return this.profileId.equals(that.profileId)
       && this.messageId.equals(that.messageId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiply-by-1000003 and XOR, profileId first; the hash is written before the
    // volatile flag, so a reader seeing the flag sees the stored hash.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= messageId.hashCode();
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

    private String messageId;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }

    /**
     * profileId is checked before messageId, and neither has a default.
     */
    public MessageRefInput build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      d.d.a.h.r.g_2.c(messageId, "messageId == null");
      return new MessageRefInput(profileId, messageId);
    }
  }
}
