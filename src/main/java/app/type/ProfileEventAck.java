/*
 * Immutable value pairing a profile id with an event id, both required and both written by a() as
 * ID scalars in that order. Builder passes each id to g_2.c before constructing. equals and
 * hashCode use both ids, and the hash is computed once and then cached in two volatile fields.
 */
package app.type;

import d.d.a.h.r.g_2;

public final class ProfileEventAck implements d.d.a.h.e_2 {
  private final String profileId;

  private final String eventId;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  ProfileEventAck(String profileId, String eventId) {
    this.profileId = profileId;
    this.eventId = eventId;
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

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileEventAck) {
      ProfileEventAck that = (ProfileEventAck) o;
      // An ack with the same ids as a ProfileEventInput is still unequal, because the instanceof
      // check requires this exact class.
      return (this.profileId.equals(that.profileId))
       && (this.eventId.equals(that.eventId));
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
      // Example: profileId "a" gives 1000003 ^ 97 = 999970 after the first mix; that is multiplied
      // by 1000003, wrapping on int overflow, before eventId's hash is XORed in.
      h ^= eventId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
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

    public ProfileEventAck build() {
      g_2.c(profileId, "profileId == null");
      g_2.c(eventId, "eventId == null");
      return new ProfileEventAck(profileId, eventId);
    }
  }
}
