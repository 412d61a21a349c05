/*
 * Pairs a required channel-list id with a required list of channel ids and writes both through the
 * marshaller from a(). Before constructing, build passes each field to g_2.c with a "== null"
 * message, and equals and hashCode dereference both fields directly. The id is written tagged with
 * ScalarType.ID. The list is handed to writer.c as a ChannelsWriter that walks it at write time
 * and writes each entry as an ID.
 */
package app.type;

import java.util.List;

public final class ChannelList2 implements d.d.a.h.e_2 {
    private final String channelListId;
    /**
     * Holds the caller's list reference as given, while the hash below is taken only once, on the
     * first call.
     */
    private final List<String> channels;
    private volatile transient boolean hashComputed;
    private volatile transient int hashCode;

    public static final class Builder {
        private String channelListId;
        private List<String> channels;

        Builder() {
        }

        public ChannelList2 build() {
            d.d.a.h.r.g_2.c(this.channelListId, "channelListId == null");
            d.d.a.h.r.g_2.c(this.channels, "channels == null");
            return new ChannelList2(this.channelListId, this.channels);
        }

        public Builder setChannelListId(String channelListId) {
            this.channelListId = channelListId;
            return this;
        }

        public Builder setChannels(List<String> channels) {
            this.channels = channels;
            return this;
        }
    }

    private class Marshaller implements d.d.a.h.c_2 {

        private class ChannelsWriter implements d.d.a.h.d_2.b_2 {
            ChannelsWriter() {
            }

            @Override
            public void a(d.d.a.h.d_2.a_2 itemWriter) {
                // Iterates the stored list when the writer is invoked, so the entries written are
                // whatever the list holds at that moment.
                for (String channel : ChannelList2.this.channels) {
                    itemWriter.d(ScalarType.ID, channel);
                }
            }
        }

        Marshaller() {
        }

        @Override
        public void a(d.d.a.h.d_2 writer) {
            writer.b("channelListId", ScalarType.ID, ChannelList2.this.channelListId);
            writer.c("channels", new ChannelsWriter());
        }
    }

    ChannelList2(String channelListId, List<String> channels) {
        this.channelListId = channelListId;
        this.channels = channels;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public d.d.a.h.c_2 a() {
        return new Marshaller();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelList2)) {
            return false;
        }
        ChannelList2 channelList2 = (ChannelList2) obj;
        return this.channelListId.equals(channelList2.channelListId) && this.channels.equals(channelList2.channels);
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // With both hashes 0 this is ((0 ^ 1000003) * 1000003) ^ 0, which overflows int:
            // 1000006000009 wraps to -721379959.
            this.hashCode = ((this.channelListId.hashCode() ^ 1000003) * 1000003) ^ this.channels.hashCode();
            this.hashComputed = true;
        }
        return this.hashCode;
    }
}
