/*
 * Holds a channel ID plus two optional strings, a replacement session ID and a streaming network
 * IP address, as an immutable value built through Builder. Callers fill the builder, and build()
 * runs the channel ID through g_2.c before calling the package-private constructor. a() returns a
 * c_2 whose a method hands each value to the given writer under its field name. Optional values
 * live in b_2 wrappers that start as b_2.a() and become b_2.b(value) once set, and only wrappers
 * whose b is true reach the writer. equals and hashCode use all three fields, and the hash is
 * cached after the first call.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.r.g_2;

public final class ChannelStreamInput implements d.d.a.h.e_2 {
    /**
     * Cached hash, returned only after hashCodeComputed is true; it is transient, so Java
     * serialization skips it along with the flag.
     */
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    private final String channelId;
    private final b_2<String> replaceSessionId;
    private final b_2<String> streamingNetworkIpAddress;

    ChannelStreamInput(String channelId, b_2<String> replaceSessionId, b_2<String> streamingNetworkIpAddress) {
        this.channelId = channelId;
        this.replaceSessionId = replaceSessionId;
        this.streamingNetworkIpAddress = streamingNetworkIpAddress;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d.d.a.h.d_2 writer) {
                writer.b("channelId", ScalarType.ID, ChannelStreamInput.this.channelId);
                if (ChannelStreamInput.this.replaceSessionId.b) {
                    // The conditional yields replaceSessionId.a in both branches, so a set wrapper
                    // holding null is written as null.
                    writer.b("replaceSessionId", ScalarType.ID, ChannelStreamInput.this.replaceSessionId.a != null ? ChannelStreamInput.this.replaceSessionId.a : null);
                }
                if (ChannelStreamInput.this.streamingNetworkIpAddress.b) {
                    writer.f("streamingNetworkIpAddress", ChannelStreamInput.this.streamingNetworkIpAddress.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChannelStreamInput) {
            ChannelStreamInput that = (ChannelStreamInput) o;
            return this.channelId.equals(that.channelId) && this.replaceSessionId.equals(that.replaceSessionId) && this.streamingNetworkIpAddress.equals(that.streamingNetworkIpAddress);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Each step multiplies the running value by 1000003, wrapping on int overflow, then
            // XORs in the next field's hash, so field order changes the result. The flag is set
            // only after the final value is stored.
            this.hashCodeCache = 1000003 ^ this.channelId.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.replaceSessionId.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.streamingNetworkIpAddress.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String channelId;
        private b_2<String> replaceSessionId = b_2.a();
        private b_2<String> streamingNetworkIpAddress = b_2.a();

        Builder() {
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder replaceSessionId(String replaceSessionId) {
            this.replaceSessionId = b_2.b(replaceSessionId);
            return this;
        }

        public Builder streamingNetworkIpAddress(String streamingNetworkIpAddress) {
            this.streamingNetworkIpAddress = b_2.b(streamingNetworkIpAddress);
            return this;
        }

        public ChannelStreamInput build() {
            g_2.c(this.channelId, "channelId == null");
            return new ChannelStreamInput(this.channelId, this.replaceSessionId, this.streamingNetworkIpAddress);
        }
    }
}
