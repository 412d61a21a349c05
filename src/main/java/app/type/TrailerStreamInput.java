/*
 * Immutable request value for a required trailer id plus two optional strings, a replacement
 * session id and a streaming network IP address. Builder starts both optional fields as b_2.a(),
 * and each setter replaces one with b_2.b(value); only trailerId goes through g_2.c in build. a()
 * always writes trailerId and writes an optional field only when its b flag is true. equals and
 * hashCode include the b_2 wrappers themselves, and the hash is cached on first use.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.r.g_2;

public final class TrailerStreamInput implements d.d.a.h.e_2 {
  private final String trailerId;

  private final b_2<String> replaceSessionId;

  private final b_2<String> streamingNetworkIpAddress;

  private transient volatile int hashCodeCached;

  private transient volatile boolean hashCodeComputed;

  TrailerStreamInput(String trailerId, b_2<String> replaceSessionId,
      b_2<String> streamingNetworkIpAddress) {
    this.trailerId = trailerId;
    this.replaceSessionId = replaceSessionId;
    this.streamingNetworkIpAddress = streamingNetworkIpAddress;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(final d.d.a.h.d_2 writer) {
        writer.b("trailerId", ScalarType.ID, trailerId);
        // optional fields are written only when they were set
        if (replaceSessionId.b) {
          // replaceSessionId goes out as an ID scalar through writer.b, while
          // streamingNetworkIpAddress below is written as a plain field through writer.f.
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
    if (o instanceof TrailerStreamInput) {
      TrailerStreamInput that = (TrailerStreamInput) o;
      // The optional fields are compared through b_2.equals on the wrappers rather than on their
      // inner strings.
      return this.trailerId.equals(that.trailerId)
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
      h ^= trailerId.hashCode();
      h *= 1000003;
      h ^= replaceSessionId.hashCode();
      h *= 1000003;
      h ^= streamingNetworkIpAddress.hashCode();
      hashCodeCached = h;
      // The flag is written after hashCodeCached, so a thread that sees it true reads the stored
      // hash; concurrent first calls simply compute the same value.
      hashCodeComputed = true;
    }
    return hashCodeCached;
  }

  public static final class Builder {
    private String trailerId;

    private b_2<String> replaceSessionId = b_2.a();

    private b_2<String> streamingNetworkIpAddress = b_2.a();

    Builder() {
    }

    public Builder trailerId(String trailerId) {
      this.trailerId = trailerId;
      return this;
    }

    public Builder replaceSessionId(String replaceSessionId) {
      // Any call, even with null, replaces the b_2.a() default with b_2.b(value).
      this.replaceSessionId = b_2.b(replaceSessionId);
      return this;
    }

    public Builder streamingNetworkIpAddress(String streamingNetworkIpAddress) {
      this.streamingNetworkIpAddress = b_2.b(streamingNetworkIpAddress);
      return this;
    }

    public TrailerStreamInput build() {
      g_2.c(trailerId, "trailerId == null");
      return new TrailerStreamInput(trailerId, replaceSessionId, streamingNetworkIpAddress);
    }
  }
}
