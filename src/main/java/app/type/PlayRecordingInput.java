package app.type;

import d.d.a.h.b_2;
import d.d.a.h.r.g_2;

/**
 * Input of the PlayerRecording mutation (GraphQL input PlayRecordingInput): the recording to play, and optionally the
 * stream session it replaces and the address of the network it is streamed on. Only recordingId is
 * required.
 */
public final class PlayRecordingInput implements d.d.a.h.e_2 {
  private final String recordingId;

  private final b_2<String> replaceSessionId;

  private final b_2<String> streamingNetworkIpAddress;

  PlayRecordingInput(String recordingId, b_2<String> replaceSessionId, b_2<String> streamingNetworkIpAddress) {
    this.recordingId = recordingId;
    this.replaceSessionId = replaceSessionId;
    this.streamingNetworkIpAddress = streamingNetworkIpAddress;
  }

  /** Writes the fields; the optional ones only when they were set. */
  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(final d.d.a.h.d_2 writer) {
        writer.b("recordingId", ScalarType.ID, recordingId);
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

  /** Collects the fields of a PlayRecordingInput. */
  public static final class Builder {
    private String recordingId;

    private b_2<String> replaceSessionId = b_2.a();

    private b_2<String> streamingNetworkIpAddress = b_2.a();

    Builder() {
    }

    /** The recording to play. */
    public Builder recordingId(String recordingId) {
      this.recordingId = recordingId;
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

    /** Only recordingId is checked; the optional fields stay left out unless set. */
    public PlayRecordingInput build() {
      g_2.c(recordingId, "recordingId == null");
      return new PlayRecordingInput(recordingId, replaceSessionId, streamingNetworkIpAddress);
    }
  }
}
