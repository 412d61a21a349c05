/*
 * Identifies a stream session by a required session ID and an optional streaming network IP
 * address, built through Builder. build() checks sessionId through g_2.c. a() returns a c_2 that
 * writes the ID as an ID scalar, and writes the IP address through writer.f when its wrapper's b
 * is true. equals and the cached hash use both fields.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.r.g_2;

public final class StreamSessionInput implements d.d.a.h.e_2 {
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    private final String sessionId;
    /**
     * The builder has no method for this field, so instances it builds keep its initial b_2.a();
     * only package code that calls the constructor directly can supply another wrapper.
     */
    private final b_2<String> streamingNetworkIpAddress;

    StreamSessionInput(String sessionId, b_2<String> streamingNetworkIpAddress) {
        this.sessionId = sessionId;
        this.streamingNetworkIpAddress = streamingNetworkIpAddress;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d.d.a.h.d_2 writer) {
                writer.b("sessionId", ScalarType.ID, StreamSessionInput.this.sessionId);
                if (StreamSessionInput.this.streamingNetworkIpAddress.b) {
                    writer.f("streamingNetworkIpAddress", StreamSessionInput.this.streamingNetworkIpAddress.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StreamSessionInput) {
            StreamSessionInput that = (StreamSessionInput) o;
            return this.sessionId.equals(that.sessionId) && this.streamingNetworkIpAddress.equals(that.streamingNetworkIpAddress);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Two steps: first 1000003 XOR the session ID's hash, then that result times 1000003,
            // wrapping on int overflow, XOR the wrapper's hash.
            this.hashCodeCache = 1000003 ^ this.sessionId.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.streamingNetworkIpAddress.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String sessionId;
        private b_2<String> streamingNetworkIpAddress = b_2.a();

        Builder() {
        }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public StreamSessionInput build() {
            g_2.c(this.sessionId, "sessionId == null");
            return new StreamSessionInput(this.sessionId, this.streamingNetworkIpAddress);
        }
    }
}
