/*
 * Describes an event stream request with a required event id and two optional values, a
 * replacement session id and a network address. Builder starts both optionals as b_2.a() and swaps
 * in b_2.b(value) when their setters run, and build checks only eventId. a() writes eventId first,
 * then each optional only when its b flag is set. equals and hashCode cover the id and both b_2
 * wrappers, with the hash cached after the first call.
 */
package app.type;

public final class EventStreamInput2 implements d.d.a.h.e_2 {
  private final String eventId;

  /**
   * Kept as a b_2 wrapper so a() can read both its b flag and its a value.
   */
  private final d.d.a.h.b_2<String> replaceSessionId;

  private final d.d.a.h.b_2<String> streamingNetworkIpAddress;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  EventStreamInput2(String eventId, d.d.a.h.b_2<String> replaceSessionId,
      d.d.a.h.b_2<String> streamingNetworkIpAddress) {
    this.eventId =eventId;
    this.replaceSessionId =replaceSessionId;
    this.streamingNetworkIpAddress =streamingNetworkIpAddress;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("eventId", ScalarType.ID, eventId);
        // optional values are written only when they were set
        if (replaceSessionId.b) {
          // Sent under ScalarType.ID like eventId, whereas the network address goes through
          // writer.f with no scalar type.
          writer.b("replaceSessionId", ScalarType.ID, replaceSessionId.a != null ? replaceSessionId.a : null);
        }
        if (streamingNetworkIpAddress.b) {
          writer.f("streamingNetworkIpAddress", streamingNetworkIpAddress.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventStreamInput2) {
      EventStreamInput2 that = (EventStreamInput2) o;
      return this.eventId.equals(that.eventId)
       && this.replaceSessionId.equals(that.replaceSessionId)
       && this.streamingNetworkIpAddress.equals(that.streamingNetworkIpAddress);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three rounds of multiply-by-1000003 and XOR in field order; the cached value is written
    // before hashCodeMemoized, so a reader that sees the flag also sees the hash.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= eventId.hashCode();
      h *= 1000003;
      h ^= replaceSessionId.hashCode();
      h *= 1000003;
      h ^= streamingNetworkIpAddress.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String eventId;

    private d.d.a.h.b_2<String> replaceSessionId = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<String> streamingNetworkIpAddress = d.d.a.h.b_2.a();

    Builder() {
    }

    public Builder eventId(String eventId) {
      this.eventId = eventId;
      return this;
    }

    public Builder replaceSessionId(String replaceSessionId) {
      this.replaceSessionId = d.d.a.h.b_2.b(replaceSessionId);
      return this;
    }

    public Builder streamingNetworkIpAddress(String streamingNetworkIpAddress) {
      this.streamingNetworkIpAddress = d.d.a.h.b_2.b(streamingNetworkIpAddress);
      return this;
    }

    /**
     * Only eventId is passed to g_2.c; the session id and network address may stay at their
     * b_2.a() defaults.
     */
    public EventStreamInput2 build() {
      d.d.a.h.r.g_2.c(eventId, "eventId == null");
      return new EventStreamInput2(eventId, replaceSessionId, streamingNetworkIpAddress);
    }
  }
}
