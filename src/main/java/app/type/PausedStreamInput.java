/*
 * Describes a paused stream: a required channel ID and pause time, plus an optional event ID,
 * replacement session ID and streaming network IP address, held immutably and created through
 * Builder. build() runs channelId and pausedAt through g_2.c, then the package-private constructor
 * stores all five references as given. a() returns a c_2 whose a method writes the required fields
 * unconditionally and each optional wrapper only when its b is true. ID values go through writer.b
 * with ScalarType.ID, the time goes through writer.b with ScalarType.DATE, and the IP address goes
 * through writer.f. equals and hashCode use all five fields in declaration order.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.r.g_2;
import java.util.Date;

public final class PausedStreamInput implements d.d.a.h.e_2 {
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    private final String channelId;
    private final b_2<String> eventId;
    /**
     * Stored as the Date object passed in, so equals, hashCode and the writer all read that same
     * instance.
     */
    private final Date pausedAt;
    private final b_2<String> replaceSessionId;
    private final b_2<String> streamingNetworkIpAddress;

    PausedStreamInput(String channelId, b_2<String> eventId, Date pausedAt, b_2<String> replaceSessionId, b_2<String> streamingNetworkIpAddress) {
        this.channelId = channelId;
        this.eventId = eventId;
        this.pausedAt = pausedAt;
        this.replaceSessionId = replaceSessionId;
        this.streamingNetworkIpAddress = streamingNetworkIpAddress;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d.d.a.h.d_2 writer) {
                writer.b("channelId", ScalarType.ID, PausedStreamInput.this.channelId);
                if (PausedStreamInput.this.eventId.b) {
                    // Writes eventId.a as it is: the null check picks the same value in both
                    // branches, so a set wrapper holding null sends null.
                    writer.b("eventId", ScalarType.ID, PausedStreamInput.this.eventId.a != null ? PausedStreamInput.this.eventId.a : null);
                }
                writer.b("pausedAt", ScalarType.DATE, PausedStreamInput.this.pausedAt);
                if (PausedStreamInput.this.replaceSessionId.b) {
                    writer.b("replaceSessionId", ScalarType.ID, PausedStreamInput.this.replaceSessionId.a != null ? PausedStreamInput.this.replaceSessionId.a : null);
                }
                if (PausedStreamInput.this.streamingNetworkIpAddress.b) {
                    writer.f("streamingNetworkIpAddress", PausedStreamInput.this.streamingNetworkIpAddress.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PausedStreamInput) {
            PausedStreamInput that = (PausedStreamInput) o;
            return this.channelId.equals(that.channelId) && this.eventId.equals(that.eventId) && this.pausedAt.equals(that.pausedAt) && this.replaceSessionId.equals(that.replaceSessionId) && this.streamingNetworkIpAddress.equals(that.streamingNetworkIpAddress);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            this.hashCodeCache = 1000003 ^ this.channelId.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.eventId.hashCode();
            // Date.hashCode depends on the millisecond time, so two inputs paused at the same
            // instant contribute the same value here.
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.pausedAt.hashCode();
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
        /**
         * Optional fields start as b_2.a(). Each setter replaces that with b_2.b(value), null
         * included, and the writer's b check then decides whether the key is sent.
         */
        private b_2<String> eventId = b_2.a();
        private Date pausedAt;
        private b_2<String> replaceSessionId = b_2.a();
        private b_2<String> streamingNetworkIpAddress = b_2.a();

        Builder() {
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder eventId(String eventId) {
            this.eventId = b_2.b(eventId);
            return this;
        }

        public Builder pausedAt(Date pausedAt) {
            this.pausedAt = pausedAt;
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

        public PausedStreamInput build() {
            g_2.c(this.channelId, "channelId == null");
            // Only channelId and pausedAt are checked; eventId and the other optional wrappers may
            // stay at their b_2.a() default.
            g_2.c(this.pausedAt, "pausedAt == null");
            return new PausedStreamInput(this.channelId, this.eventId, this.pausedAt, this.replaceSessionId, this.streamingNetworkIpAddress);
        }
    }
}
