/*
 * Immutable request value for a required event id plus two optional strings, a replacement session
 * id and a streaming network IP address. Builder starts both optional fields as b_2.a(), and each
 * setter replaces one with b_2.b(value); only eventId goes through g_2.c in build. a() always
 * writes eventId and writes an optional field only when its b flag is true. equals and hashCode
 * include the b_2 wrappers themselves, and the hash is cached on first use.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.r.g_2;

public final class EventStreamInput implements d.d.a.h.e_2 {
  private final String eventId;

  private final b_2<String> replaceSessionId;

  private final b_2<String> streamingNetworkIpAddress;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  EventStreamInput(String eventId, b_2<String> replaceSessionId,
      b_2<String> streamingNetworkIpAddress) {
    this.eventId = eventId;
    this.replaceSessionId = replaceSessionId;
    this.streamingNetworkIpAddress = streamingNetworkIpAddress;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(final d.d.a.h.d_2 writer) {
        writer.b("eventId", ScalarType.ID, eventId);
        // optional fields are written only when they were set
        if (replaceSessionId.b) {
          // replaceSessionId is written as an ID scalar, while streamingNetworkIpAddress below
          // goes through writer.f like other plain strings.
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
    if (o instanceof EventStreamInput) {
      EventStreamInput that = (EventStreamInput) o;
      // Equality for the optional fields rests on b_2.equals of the wrappers, not on the raw
      // strings.
      return this.eventId.equals(that.eventId)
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
      h ^= eventId.hashCode();
      h *= 1000003;
      h ^= replaceSessionId.hashCode();
      h *= 1000003;
      h ^= streamingNetworkIpAddress.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Builder {
    private String eventId;

    private b_2<String> replaceSessionId = b_2.a();

    private b_2<String> streamingNetworkIpAddress = b_2.a();

    Builder() {
    }

    public Builder eventId(String eventId) {
      this.eventId = eventId;
      return this;
    }

    public Builder replaceSessionId(String replaceSessionId) {
      // Calling a setter, even with null, wraps the value through b_2.b instead of keeping the
      // b_2.a() default.
      this.replaceSessionId = b_2.b(replaceSessionId);
      return this;
    }

    public Builder streamingNetworkIpAddress(String streamingNetworkIpAddress) {
      this.streamingNetworkIpAddress = b_2.b(streamingNetworkIpAddress);
      return this;
    }

    public EventStreamInput build() {
      g_2.c(eventId, "eventId == null");
      return new EventStreamInput(eventId, replaceSessionId, streamingNetworkIpAddress);
    }
  }
}
