/*
 * Pairs a profile id with an event id as an immutable input value. Builder collects both, build
 * runs each through g_2.c with its own null message and calls the package-private constructor, and
 * a() returns a c_2 that passes profileId and then eventId to writer.b under ScalarType.ID. equals
 * and hashCode both use the two ids, and the hash is cached after the first call.
 */
package app.type;

public final class EventRefInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final String eventId;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  EventRefInput(String profileId, String eventId) {
    this.profileId =profileId;
    this.eventId =eventId;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("profileId", ScalarType.ID, profileId);
        writer.b("eventId", ScalarType.ID, eventId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventRefInput) {
      EventRefInput that = (EventRefInput) o;
      // Both ids must match, so the same event id under another profile is a different value.
      return this.profileId.equals(that.profileId)
       && this.eventId.equals(that.eventId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // profileId is folded in before eventId, so swapping the two strings generally changes the
    // hash.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= eventId.hashCode();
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

    private String eventId;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder eventId(String eventId) {
      this.eventId = eventId;
      return this;
    }

    /**
     * These checks run only on this path; the constructor itself takes whatever it is given.
     */
    public EventRefInput build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      d.d.a.h.r.g_2.c(eventId, "eventId == null");
      return new EventRefInput(profileId, eventId);
    }
  }
}
