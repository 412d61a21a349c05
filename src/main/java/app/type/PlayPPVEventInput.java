package app.type;

import d.d.a.h.b_2;
import d.d.a.h.r.g_2;

/**
 * Input of the PlayerPayPerViewEvent mutation (GraphQL input PlayPPVEventInput): the pay-per-view event to play, and optionally the
 * stream session it replaces and the address of the network it is streamed on. Only eventId is
 * required.
 */
public final class PlayPPVEventInput implements d.d.a.h.e_2 {
  private final String eventId;

  private final b_2<String> replaceSessionId;

  private final b_2<String> streamingNetworkIpAddress;

  PlayPPVEventInput(String eventId, b_2<String> replaceSessionId, b_2<String> streamingNetworkIpAddress) {
    this.eventId = eventId;
    this.replaceSessionId = replaceSessionId;
    this.streamingNetworkIpAddress = streamingNetworkIpAddress;
  }

  /** Writes the fields; the optional ones only when they were set. */
  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(final d.d.a.h.d_2 writer) {
        writer.b("eventId", ScalarType.ID, eventId);
        if (replaceSessionId.b) {
          writer.b("replaceSessionId", ScalarType.ID, replaceSessionId.a);
        }
        if (streamingNetworkIpAddress.b) {
          writer.f("streamingNetworkIpAddress", streamingNetworkIpAddress.a);
        }
      }
    };
  }

  /** A builder with every optional field left out. */
  public static Builder builder() {
    return new Builder();
  }

  /** Collects the fields of a PlayPPVEventInput. */
  public static final class Builder {
    private String eventId;

    private b_2<String> replaceSessionId = b_2.a();

    private b_2<String> streamingNetworkIpAddress = b_2.a();

    Builder() {
    }

    /** The pay-per-view event to play. */
    public Builder eventId(String eventId) {
      this.eventId = eventId;
      return this;
    }

    /** The stream session this playback replaces. */
    public Builder replaceSessionId(String replaceSessionId) {
      this.replaceSessionId = b_2.b(replaceSessionId);
      return this;
    }

    /** The address of the network the stream is played on. */
    public Builder streamingNetworkIpAddress(String streamingNetworkIpAddress) {
      this.streamingNetworkIpAddress = b_2.b(streamingNetworkIpAddress);
      return this;
    }

    /** Only eventId is checked; the optional fields stay left out unless set. */
    public PlayPPVEventInput build() {
      g_2.c(eventId, "eventId == null");
      return new PlayPPVEventInput(eventId, replaceSessionId, streamingNetworkIpAddress);
    }
  }
}
