/*
 * Holds one recording's data (id, start and end dates, size, RecordingStatus, expiry date, delete
 * protection) and its nested personal info, channel and event objects, each modelled by a nested
 * class that follows the same pattern. Every data class keeps its fields final and has a static
 * FIELDS array. Its Mapper reads values from an n reader by FIELDS index, and its marshaller()
 * returns an m that hands the same indices to an o writer, so reading and writing agree only while
 * those indices line up. NetworkRecordingFragmentMapper drives the read and calls the nested
 * mappers through anonymous callbacks. Each wrapper with a Fragments holder gets that holder
 * through reader.e and a typename check against another class's POSSIBLE_TYPES. Every data class
 * computes hashCode and toString lazily and caches them in volatile fields.
 */
package app.fragment;

import app.type.RecordingStatus;
import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The constructor passes seven references through g_2.c, while availableUntil and channel are
 * stored as given. Those two fields are the only ones that equals, hashCode and the marshaller
 * treat as possibly null, so making another field optional means changing all four places
 * together.
 */
public class NetworkRecordingFragment {
    /**
     * Read from FIELDS[0] and part of both equals and hashCode, so two records that differ only in
     * typename are unequal.
     */
    final String typename;
    final String id;
    final Date start;
    final Date end;
    /**
     * A primitive, so equals compares it with != and hashCode XORs the raw value in; a size of 7
     * is mixed in as 7.
     */
    final int size;
    final RecordingStatus status;
    final Date availableUntil;
    final boolean deleteProtected;
    final PersonalRecordingInfo personalRecordingInfo;
    final Channel2 channel;
    final Event2 event;
    /**
     * Null until the first toString call builds the string; every later call returns that same
     * String instance.
     */
    private transient volatile String cachedToString;
    /**
     * Meaningful only once hashCodeComputed is true. The separate flag exists because 0 could also
     * be a real hash result, so a zero here cannot signal that no hash has been computed yet.
     */
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;
    /**
     * The index order is a contract. The marshaller hands entries 0 to 10 to the writer and the
     * mapper reads the same indices. Entries 1, 2, 3 and 6 (the k_2.e entries carrying a
     * ScalarType) are cast to k_2.c_2 in both places. The fourth argument is true only for
     * availableUntil and channel, the two object fields stored without g_2.c. Entry 8 pairs
     * "personalRecordingInfo" with "personalInfo" and carries a "profileId" argument whose value
     * has kind "Variable" and variableName "profileId".
     */
    static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.e("start", "start", null, false, ScalarType.DATE, Collections.emptyList()), k_2.e("end", "end", null, false, ScalarType.DATE, Collections.emptyList()), k_2.h("size", "size", null, false, Collections.emptyList()), k_2.k("status", "status", null, false, Collections.emptyList()), k_2.e("availableUntil", "availableUntil", null, true, ScalarType.DATE, Collections.emptyList()), k_2.d("deleteProtected", "deleteProtected", null, false, Collections.emptyList()), k_2.j("personalRecordingInfo", "personalInfo", (new f_2(1)).b("profileId", (new f_2(2)).b("kind", "Variable").b("variableName", "profileId").a()).a(), false, Collections.emptyList()), k_2.j("channel", "channel", null, true, Collections.emptyList()), k_2.j("event", "event", null, false, Collections.emptyList())};
    /**
     * Single-entry and unmodifiable: an add or remove throws UnsupportedOperationException. The
     * Fragments mappers in this file test other classes' lists of this kind with
     * contains(typename), so for a list like this one only the exact string "NetworkRecording"
     * matches.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("NetworkRecording"));

    /**
     * Parameters follow the FIELDS order, and NetworkRecordingFragmentMapper passes its values in
     * that same order. Each g_2.c call gets a message naming its field. size and deleteProtected
     * are primitives and need no such call.
     */
    public NetworkRecordingFragment(String typename, String id, Date start, Date end, int size, RecordingStatus status, Date availableUntil, boolean deleteProtected, PersonalRecordingInfo personalRecordingInfo, Channel2 channel, Event2 event) {
        this.typename = g_2.c(typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.start = g_2.c(start, "start == null");
        this.end = g_2.c(end, "end == null");
        this.size = size;
        this.status = g_2.c(status, "status == null");
        this.availableUntil = availableUntil;
        this.deleteProtected = deleteProtected;
        this.personalRecordingInfo = g_2.c(personalRecordingInfo, "personalRecordingInfo == null");
        this.channel = channel;
        this.event = g_2.c(event, "event == null");
    }

    /**
     * Null when the response left availableUntil out; FIELDS[6] is the only Date entry whose
     * fourth argument is true.
     */
    public Date getAvailableUntil() {
        return this.availableUntil;
    }

    /**
     * May be null, unlike getEvent(), so callers must check before reaching getFragments() on the
     * result.
     */
    public Channel2 getChannel() {
        return this.channel;
    }

    public boolean isDeleteProtected() {
        return this.deleteProtected;
    }

    public Date getEnd() {
        return this.end;
    }

    public Event2 getEvent() {
        return this.event;
    }

    /**
     * Compares all eleven fields in FIELDS order and stops at the first mismatch. Required fields
     * use equals directly, and availableUntil and channel use null-aware checks. Date.equals
     * compares millisecond values, so two distinct Date objects for the same instant count as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        } else if (!(other instanceof NetworkRecordingFragment)) {
            return false;
        } else {
            NetworkRecordingFragment that = (NetworkRecordingFragment) other;
            // A mismatch in any of the first six fields ends the comparison at once; size, an int,
            // is compared with != instead of equals.
            if (!this.typename.equals(that.typename) || !this.id.equals(that.id) || !this.start.equals(that.start) || !this.end.equals(that.end) || this.size != that.size || !this.status.equals(that.status)) {
                return false;
            } else {
                // result carries the availableUntil outcome into the final expression; a null
                // value matches only another null.
                Date availableUntil = this.availableUntil;
                if (availableUntil == null) {
                    result = that.availableUntil == null;
                } else {
                    result = availableUntil.equals(that.availableUntil);
                }

                // Returns false when availableUntil differed, deleteProtected differs or
                // personalRecordingInfo differs. Otherwise channel is compared null-safely and
                // event must match too. Two records identical except that one has a null channel
                // and the other a Channel2 are therefore unequal.
                return !result || this.deleteProtected != that.deleteProtected || !this.personalRecordingInfo.equals(that.personalRecordingInfo) ? false : (this.channel == null ? that.channel == null : this.channel.equals(that.channel)) && this.event.equals(that.event);
            }
        }
    }

    public String getId() {
        return this.id;
    }

    /**
     * Each call returns a new m, and nothing is written until that m's a(writer) runs. At that
     * point it hands FIELDS entries 0 through 10 to the writer in index order, each paired with
     * the matching field of this record.
     */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(NetworkRecordingFragment.FIELDS[0], NetworkRecordingFragment.this.typename);
                // The k_2.c_2 cast here mirrors the one in the mapper; if FIELDS were reordered so
                // that a non-k_2.e entry sat at index 1, 2, 3 or 6, these casts would throw
                // ClassCastException.
                writer.b((k_2.c_2) NetworkRecordingFragment.FIELDS[1], NetworkRecordingFragment.this.id);
                writer.b((k_2.c_2) NetworkRecordingFragment.FIELDS[2], NetworkRecordingFragment.this.start);
                writer.b((k_2.c_2) NetworkRecordingFragment.FIELDS[3], NetworkRecordingFragment.this.end);
                writer.a(NetworkRecordingFragment.FIELDS[4], NetworkRecordingFragment.this.size);
                // status goes out as its rawValue() string, the form the mapper later turns back
                // into a RecordingStatus with safeValueOf.
                writer.e(NetworkRecordingFragment.FIELDS[5], NetworkRecordingFragment.this.status.rawValue());
                // availableUntil may be null and is passed through without a check, in line with
                // its optional FIELDS entry.
                writer.b((k_2.c_2) NetworkRecordingFragment.FIELDS[6], NetworkRecordingFragment.this.availableUntil);
                writer.d(NetworkRecordingFragment.FIELDS[7], NetworkRecordingFragment.this.deleteProtected);
                // Nested objects are handed over as their own m marshallers rather than written
                // field by field here, so changes to a nested class's output stay inside that
                // class.
                writer.f(NetworkRecordingFragment.FIELDS[8], NetworkRecordingFragment.this.personalRecordingInfo.marshaller());
                k_2 channelField = NetworkRecordingFragment.FIELDS[9];
                Channel2 channel = NetworkRecordingFragment.this.channel;
                // A null channel passes null in place of a marshaller, which avoids calling
                // marshaller() on a missing object.
                writer.f(channelField, channel != null ? channel.marshaller() : null);
                writer.f(NetworkRecordingFragment.FIELDS[10], NetworkRecordingFragment.this.event.marshaller());
            }
        };
    }

    public PersonalRecordingInfo getPersonalRecordingInfo() {
        return this.personalRecordingInfo;
    }

    /**
     * Folds the same eleven fields that equals compares, in the same order, using the pattern h *
     * 1000003 ^ next, with int overflow wrapping silently. Null optional fields contribute 0.
     * Keeping the field list identical to equals preserves the rule that equal records hash alike,
     * so both methods must change together.
     */
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Starts the fold; every later step multiplies the running value by 1000003 before
            // XORing in the next field's hash.
            int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
            int part = this.id.hashCode();
            // Folds id, start and end, then XORs size in without hashing it, because an int
            // already serves as its own hash.
            hash = (((hash ^ part) * 1000003 ^ this.start.hashCode()) * 1000003 ^ this.end.hashCode()) * 1000003 ^ this.size;
            hash = (hash * 1000003 ^ this.status.hashCode()) * 1000003;
            Date availableUntil = this.availableUntil;
            if (availableUntil == null) {
                part = 0;
            } else {
                part = availableUntil.hashCode();
            }

            // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping deleteProtected
            // always changes this step's input.
            hash = (((hash ^ part) * 1000003 ^ Boolean.valueOf(this.deleteProtected).hashCode()) * 1000003 ^ this.personalRecordingInfo.hashCode()) * 1000003;
            Channel2 channel = this.channel;
            // A null channel contributes 0, the same treatment a null availableUntil receives
            // above, so the hash stays defined when either optional field is missing.
            if (channel != null) {
                part = channel.hashCode();
            } else {
                part = 0;
            }

            this.cachedHashCode = (hash ^ part) * 1000003 ^ this.event.hashCode();
            // Set only after cachedHashCode is stored. Both fields are volatile, so a thread that
            // sees the flag as true also sees the stored hash. Swapping these two writes could let
            // another thread return the default 0. Two threads may both compute the hash, but they
            // work from the same final fields.
            this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
    }

    public int getSize() {
        return this.size;
    }

    public Date getStart() {
        return this.start;
    }

    public RecordingStatus getStatus() {
        return this.status;
    }

    /**
     * Builds the text once and caches it. Nested objects appear through their own cached toString,
     * and null optional fields print as "null" through StringBuilder.append.
     */
    @Override
    public String toString() {
        if (this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("ContentFolderHeaderNetworkRecordingFragment{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", start=");
            builder.append(this.start);
            builder.append(", end=");
            builder.append(this.end);
            builder.append(", size=");
            builder.append(this.size);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", availableUntil=");
            builder.append(this.availableUntil);
            builder.append(", deleteProtected=");
            builder.append(this.deleteProtected);
            builder.append(", personalRecordingInfo=");
            builder.append(this.personalRecordingInfo);
            builder.append(", channel=");
            builder.append(this.channel);
            builder.append(", event=");
            builder.append(this.event);
            builder.append("}");
            this.cachedToString = builder.toString();
        }

        return this.cachedToString;
    }

    /**
     * A channel wrapper holding only a typename and a Fragments holder. The holder's
     * ChannelInfoFragment is read through the reader that reader.e passes to the mapper's
     * callback.
     */
    public static class Channel2 {
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Both entries use the name "__typename". Entry 0 is read as plain text, and entry 1 is
         * the k_2.f entry with type list ["Channel"], which the mapper passes to reader.e to
         * obtain the Fragments.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("Channel"))};

        public Channel2(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Hands FIELDS[0] and typename to the writer, then runs the Fragments marshaller on the
         * same writer. FIELDS[1] itself never reaches the writer; the fragment's own marshaller
         * writes directly after typename.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(NetworkRecordingFragment.Channel2.FIELDS[0], NetworkRecordingFragment.Channel2.this.typename);
                    NetworkRecordingFragment.Channel2.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * result starts true and turns false only on a typename or fragments mismatch, so both
         * fields must match for equality.
         */
        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            } else if (!(other instanceof Channel2)) {
                return false;
            } else {
                Channel2 that = (Channel2) other;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    result = false;
                }

                return result;
            }
        }

        /**
         * Two-field form of the outer fold: (typename hash ^ 1000003) * 1000003 ^ fragments hash.
         * The fields are the same two that equals checks.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Channel{__typename=");
                builder.append(this.typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Reads typename from FIELDS[0], then gives FIELDS[1] and a callback to reader.e. The
         * callback receives a type string and a reader and forwards them to Fragments.Mapper.map
         * with the arguments swapped, reader first. One Fragments.Mapper is created per Mapper and
         * reused on every read.
         */
        public static final class Mapper implements l_2<Channel2> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Channel2 a(n reader) {
                String typename = reader.g(Channel2.FIELDS[0]);
                Fragments fragments = reader.e(Channel2.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n conditionalReader) {
                        return Mapper.this.fragmentsMapper.map(conditionalReader, conditionalType);
                    }
                });
                // If reader.e returns null, the constructor hands that null to g_2.c along with
                // the "fragments == null" message.
                return new Channel2(typename, fragments);
            }
        }

        /**
         * Holds exactly one ChannelInfoFragment, which is the only value its equals, hashCode and
         * toString use.
         */
        public static class Fragments {
            final ChannelInfoFragment channelInfoFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(ChannelInfoFragment channelInfoFragment) {
                this.channelInfoFragment = g_2.c(channelInfoFragment, "channelInfoFragment == null");
            }

            public ChannelInfoFragment getChannelInfoFragment() {
                return this.channelInfoFragment;
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        // Delegation calls marshal(writer) on the ChannelInfoFragment's
                        // marshaller, passing along the writer received from the Channel2
                        // marshaller.
                        if (NetworkRecordingFragment.Channel2.Fragments.this.channelInfoFragment != null) {
                            NetworkRecordingFragment.Channel2.Fragments.this.channelInfoFragment.marshaller().marshal(writer);
                        }

                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else if (!(other instanceof Fragments)) {
                    return false;
                } else {
                    Fragments that = (Fragments) other;
                    return this.channelInfoFragment.equals(that.channelInfoFragment);
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // XORs with 1000003 and does not multiply; an inner hash of 5 gives 5 ^
                    // 1000003 = 1000006.
                    this.cachedHashCode = this.channelInfoFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{channelInfoFragment=");
                    builder.append(this.channelInfoFragment);
                    builder.append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public static final class Mapper {
                final ChannelInfoFragment.ChannelInfoFragmentMapper channelInfoFragmentMapper = new ChannelInfoFragment.ChannelInfoFragmentMapper();

                /**
                 * Builds a ChannelInfoFragment only when typename appears in
                 * ChannelInfoFragment.POSSIBLE_TYPES. Any other typename leaves the value null,
                 * and that null is passed to g_2.c with the "channelInfoFragment == null" message
                 * before the constructor applies its own g_2.c to it.
                 */
                public Fragments map(n reader, String typename) {
                    ChannelInfoFragment channelInfoFragment;
                    if (ChannelInfoFragment.POSSIBLE_TYPES.contains(typename)) {
                        channelInfoFragment = this.channelInfoFragmentMapper.map(reader);
                    } else {
                        channelInfoFragment = null;
                    }

                    return new Fragments(g_2.c(channelInfoFragment, "channelInfoFragment == null"));
                }
            }
        }
    }

    /**
     * An event wrapper with an optional thumbnail and background image, required metadata, and a
     * Fragments holder carrying a ChannelEvent2.
     */
    public static class Event2 {
        final String typename;
        final Thumbnail thumbnail;
        final EventMetadata eventMetadata;
        final NpvrBackgroundImage npvrBackgroundImage;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Entries 0 to 3 match typename, thumbnail, eventMetadata and npvrBackgroundImage. Entry 4
         * is the k_2.f entry with type list ["Event"], used only by the mapper's reader.e call.
         * The thumbnail takes a "height" argument from variable "thumbnailHeight", and the
         * background takes "width" and "height" from "backgroundWidth" and "backgroundHeight". The
         * fourth argument is true for exactly the two fields the constructor leaves unchecked.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("thumbnail", "thumbnail", (new f_2(1)).b("height", (new f_2(2)).b("kind", "Variable").b("variableName", "thumbnailHeight").a()).a(), true, Collections.emptyList()), k_2.j("eventMetadata", "metadata", null, false, Collections.emptyList()), k_2.j("npvrBackgroundImage", "backgroundImage", (new f_2(2)).b("width", (new f_2(2)).b("kind", "Variable").b("variableName", "backgroundWidth").a()).b("height", (new f_2(2)).b("kind", "Variable").b("variableName", "backgroundHeight").a()).a(), true, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("Event"))};

        /**
         * thumbnail and npvrBackgroundImage are stored as given and may be null; typename,
         * eventMetadata and fragments go through g_2.c.
         */
        public Event2(String typename, Thumbnail thumbnail, EventMetadata eventMetadata, NpvrBackgroundImage npvrBackgroundImage, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.thumbnail = thumbnail;
            this.eventMetadata = g_2.c(eventMetadata, "eventMetadata == null");
            this.npvrBackgroundImage = npvrBackgroundImage;
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public EventMetadata getEventMetadata() {
            return this.eventMetadata;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Hands FIELDS 0 to 3 to the writer in order, passing null in place of a marshaller for a
         * missing thumbnail or background image. It then runs the Fragments marshaller on the same
         * writer, so FIELDS[4] itself is never written.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(Event2.FIELDS[0], Event2.this.typename);
                    k_2 thumbnailField = Event2.FIELDS[1];
                    Thumbnail thumbnail = Event2.this.thumbnail;
                    writer.f(thumbnailField, thumbnail != null ? thumbnail.marshaller() : null);
                    writer.f(Event2.FIELDS[2], Event2.this.eventMetadata.marshaller());
                    k_2 backgroundField = Event2.FIELDS[3];
                    NpvrBackgroundImage npvrBackgroundImage = Event2.this.npvrBackgroundImage;
                    writer.f(backgroundField, npvrBackgroundImage != null ? npvrBackgroundImage.marshaller() : null);
                    Event2.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * Checks typename, then thumbnail (null-aware), eventMetadata, npvrBackgroundImage
         * (null-aware) and fragments, in that order, skipping the remaining checks after the first
         * mismatch.
         */
        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            } else if (!(other instanceof Event2)) {
                return false;
            } else {
                Event2 that = (Event2) other;
                if (this.typename.equals(that.typename)) {
                    Thumbnail thumbnail = this.thumbnail;
                    if (thumbnail == null) {
                        result = that.thumbnail == null;
                    } else {
                        result = thumbnail.equals(that.thumbnail);
                    }

                    if (result && this.eventMetadata.equals(that.eventMetadata)) {
                        NpvrBackgroundImage npvrBackgroundImage = this.npvrBackgroundImage;
                        if (npvrBackgroundImage == null) {
                            result = that.npvrBackgroundImage == null;
                        } else {
                            result = npvrBackgroundImage.equals(that.npvrBackgroundImage);
                        }

                        // Reached only after typename, thumbnail and eventMetadata all matched;
                        // the background image result and the fragments comparison decide the
                        // outcome.
                        return result && this.fragments.equals(that.fragments);
                    }
                }

                // Shared exit for a typename mismatch, a thumbnail mismatch or an eventMetadata
                // mismatch.
                return false;
            }
        }

        public NpvrBackgroundImage getNpvrBackgroundImage() {
            return this.npvrBackgroundImage;
        }

        public Thumbnail getThumbnail() {
            return this.thumbnail;
        }

        /**
         * Folds the same five fields that equals checks; a missing thumbnail or background image
         * contributes 0 at its step.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                Thumbnail thumbnail = this.thumbnail;
                int part;
                if (thumbnail == null) {
                    part = 0;
                } else {
                    part = thumbnail.hashCode();
                }

                hash = ((hash ^ part) * 1000003 ^ this.eventMetadata.hashCode()) * 1000003;
                NpvrBackgroundImage npvrBackgroundImage = this.npvrBackgroundImage;
                int backgroundHash = 0;
                if (npvrBackgroundImage != null) {
                    backgroundHash = npvrBackgroundImage.hashCode();
                }

                // The fragments hash is XORed in last without a further multiply, so it changes
                // only the low-order mixing of the final value.
                this.cachedHashCode = (hash ^ backgroundHash) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Event{__typename=");
                builder.append(this.typename);
                builder.append(", thumbnail=");
                builder.append(this.thumbnail);
                builder.append(", eventMetadata=");
                builder.append(this.eventMetadata);
                builder.append(", npvrBackgroundImage=");
                builder.append(this.npvrBackgroundImage);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Reads the five FIELDS entries in index order. thumbnail, eventMetadata and
         * npvrBackgroundImage go through reader.b with callbacks that call the matching nested
         * Mapper, and the Fragments holder goes through reader.e. The four nested mappers are
         * created once with this Mapper.
         */
        public static final class Mapper implements l_2<Event2> {
            final Thumbnail.Mapper thumbnailMapper = new Thumbnail.Mapper();
            final EventMetadata.Mapper eventMetadataMapper = new EventMetadata.Mapper();
            final NpvrBackgroundImage.Mapper npvrBackgroundImageMapper = new NpvrBackgroundImage.Mapper();
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Event2 a(n reader) {
                String typename = reader.g(Event2.FIELDS[0]);
                Thumbnail thumbnail = reader.b(Event2.FIELDS[1], new n.d_2<Thumbnail>() {
                    @Override
                    public Thumbnail a(n objectReader) {
                        return Mapper.this.thumbnailMapper.a(objectReader);
                    }
                });
                EventMetadata eventMetadata = reader.b(Event2.FIELDS[2], new n.d_2<EventMetadata>() {
                    @Override
                    public EventMetadata a(n objectReader) {
                        return Mapper.this.eventMetadataMapper.a(objectReader);
                    }
                });
                NpvrBackgroundImage npvrBackgroundImage = reader.b(Event2.FIELDS[3], new n.d_2<NpvrBackgroundImage>() {
                    @Override
                    public NpvrBackgroundImage a(n objectReader) {
                        return Mapper.this.npvrBackgroundImageMapper.a(objectReader);
                    }
                });
                // The type string that reader.e supplies goes to Fragments.Mapper.map, which uses
                // it to decide whether a ChannelEvent2 is built.
                Fragments fragments = reader.e(Event2.FIELDS[4], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n conditionalReader) {
                        return Mapper.this.fragmentsMapper.map(conditionalReader, conditionalType);
                    }
                });
                return new Event2(typename, thumbnail, eventMetadata, npvrBackgroundImage, fragments);
            }
        }

        /**
         * Holds one ChannelEvent2, which is the only value its equals, hashCode and toString use.
         */
        public static class Fragments {
            final ChannelEvent2 channelEventFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(ChannelEvent2 channelEventFragment) {
                this.channelEventFragment = g_2.c(channelEventFragment, "channelEventFragment == null");
            }

            public ChannelEvent2 getChannelEventFragment() {
                return this.channelEventFragment;
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        // Delegates by calling a(writer) on the ChannelEvent2's marshaller with
                        // the writer the Event2 marshaller passed down.
                        if (NetworkRecordingFragment.Event2.Fragments.this.channelEventFragment != null) {
                            NetworkRecordingFragment.Event2.Fragments.this.channelEventFragment.marshaller().a(writer);
                        }

                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else if (!(other instanceof Fragments)) {
                    return false;
                } else {
                    Fragments that = (Fragments) other;
                    return this.channelEventFragment.equals(that.channelEventFragment);
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The same single-field scheme as the channel holder: the inner hash XOR
                    // 1000003, cached behind hashCodeComputed.
                    this.cachedHashCode = this.channelEventFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{channelEventFragment=");
                    builder.append(this.channelEventFragment);
                    builder.append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public static final class Mapper {
                final ChannelEvent2.ChannelEventMapper channelEventMapper = new ChannelEvent2.ChannelEventMapper();

                /**
                 * A typename outside ChannelEvent2.POSSIBLE_TYPES yields null, which is passed
                 * first to g_2.c here and then to the constructor's own g_2.c.
                 */
                public Fragments map(n reader, String typename) {
                    ChannelEvent2 channelEvent;
                    if (ChannelEvent2.POSSIBLE_TYPES.contains(typename)) {
                        channelEvent = this.channelEventMapper.a(reader);
                    } else {
                        channelEvent = null;
                    }

                    return new Fragments(g_2.c(channelEvent, "channelEventFragment == null"));
                }
            }
        }
    }

    /**
     * Metadata holding a typename and an optional EpisodeInfo. Unlike the other wrappers it has no
     * Fragments holder, so its mapper uses only reader.g and reader.b, and its marshaller writes
     * both FIELDS entries directly.
     */
    public static class EventMetadata {
        final String typename;
        final EpisodeInfo episodeInfo;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Entry 1 pairs "episodeInfo" with itself, and its fourth argument is true, matching
         * episodeInfo being stored without g_2.c.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("episodeInfo", "episodeInfo", null, true, Collections.emptyList())};

        public EventMetadata(String typename, EpisodeInfo episodeInfo) {
            this.typename = g_2.c(typename, "__typename == null");
            this.episodeInfo = episodeInfo;
        }

        public String getTypename() {
            return this.typename;
        }

        public EpisodeInfo getEpisodeInfo() {
            return this.episodeInfo;
        }

        /**
         * A missing episodeInfo is passed to the writer as null in place of a marshaller.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(EventMetadata.FIELDS[0], EventMetadata.this.typename);
                    k_2 episodeInfoField = EventMetadata.FIELDS[1];
                    EpisodeInfo episodeInfo = EventMetadata.this.episodeInfo;
                    writer.f(episodeInfoField, episodeInfo != null ? episodeInfo.marshaller() : null);
                }
            };
        }

        /**
         * Equal when typename matches and episodeInfo is either null on both sides or equal.
         */
        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            } else if (!(other instanceof EventMetadata)) {
                return false;
            } else {
                EventMetadata that = (EventMetadata) other;
                if (!this.typename.equals(that.typename)) {
                    return false;
                } else {
                    EpisodeInfo episodeInfo = this.episodeInfo;
                    if (episodeInfo == null) {
                        result = that.episodeInfo == null;
                    } else {
                        result = episodeInfo.equals(that.episodeInfo);
                    }

                    return result;
                }
            }
        }

        /**
         * Ends with hash ^ episodeInfoHash and no trailing multiply. With no episodeInfo and a
         * typename hash of 1, the result is (1 ^ 1000003) * 1000003 = 1000002 * 1000003, which
         * wraps in int arithmetic to -722379962.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                EpisodeInfo episodeInfo = this.episodeInfo;
                int episodeInfoHash = 0;
                if (episodeInfo != null) {
                    episodeInfoHash = episodeInfo.hashCode();
                }

                this.cachedHashCode = hash ^ episodeInfoHash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("EventMetadata{__typename=");
                builder.append(this.typename);
                builder.append(", episodeInfo=");
                builder.append(this.episodeInfo);
                builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Reads typename, then episodeInfo through reader.b with a callback that calls the one
         * EpisodeInfo.Mapper this Mapper holds.
         */
        public static final class Mapper implements l_2<EventMetadata> {
            final EpisodeInfo.Mapper episodeInfoMapper = new EpisodeInfo.Mapper();

            @Override
            public EventMetadata a(n reader) {
                String typename = reader.g(EventMetadata.FIELDS[0]);
                EpisodeInfo episodeInfo = reader.b(EventMetadata.FIELDS[1], new n.d_2<EpisodeInfo>() {
                    @Override
                    public EpisodeInfo a(n objectReader) {
                        return Mapper.this.episodeInfoMapper.a(objectReader);
                    }
                });
                return new EventMetadata(typename, episodeInfo);
            }
        }
    }

    /**
     * An episode wrapper built the same way as Channel2. Its k_2.f entry lists "EpisodeInfo", and
     * its Fragments holder carries an EpisodeInfoFragment.
     */
    public static class EpisodeInfo {
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("EpisodeInfo"))};

        public EpisodeInfo(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Hands typename to the writer and then lets the Fragments marshaller use the same writer;
         * FIELDS[1] is not written.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(EpisodeInfo.FIELDS[0], EpisodeInfo.this.typename);
                    EpisodeInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * result is false on a typename mismatch; otherwise it is the outcome of comparing the
         * fragments.
         */
        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            } else if (!(other instanceof EpisodeInfo)) {
                return false;
            } else {
                EpisodeInfo that = (EpisodeInfo) other;
                if (!this.typename.equals(that.typename)) {
                    result = false;
                } else {
                    result = this.fragments.equals(that.fragments);
                }

                return result;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("EpisodeInfo{__typename=");
                builder.append(this.typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Uses the same two-step read as the other wrappers: typename from FIELDS[0], then
         * reader.e with FIELDS[1] and a callback into the reused Fragments.Mapper.
         */
        public static final class Mapper implements l_2<EpisodeInfo> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public EpisodeInfo a(n reader) {
                String typename = reader.g(EpisodeInfo.FIELDS[0]);
                Fragments fragments = reader.e(EpisodeInfo.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n conditionalReader) {
                        return Mapper.this.fragmentsMapper.map(conditionalReader, conditionalType);
                    }
                });
                return new EpisodeInfo(typename, fragments);
            }
        }

        /**
         * Holds one EpisodeInfoFragment, which is the only value its equals, hashCode and toString
         * use.
         */
        public static class Fragments {
            final EpisodeInfoFragment episodeInfoFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(EpisodeInfoFragment episodeInfoFragment) {
                this.episodeInfoFragment = g_2.c(episodeInfoFragment, "episodeInfoFragment == null");
            }

            public EpisodeInfoFragment getEpisodeInfoFragment() {
                return this.episodeInfoFragment;
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (NetworkRecordingFragment.EpisodeInfo.Fragments.this.episodeInfoFragment != null) {
                            NetworkRecordingFragment.EpisodeInfo.Fragments.this.episodeInfoFragment.marshaller().marshal(writer);
                        }

                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else if (!(other instanceof Fragments)) {
                    return false;
                } else {
                    Fragments that = (Fragments) other;
                    return this.episodeInfoFragment.equals(that.episodeInfoFragment);
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.episodeInfoFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{episodeInfoFragment=");
                    builder.append(this.episodeInfoFragment);
                    builder.append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public static final class Mapper {
                final EpisodeInfoFragment.EpisodeInfoFragmentMapper episodeInfoFragmentMapper = new EpisodeInfoFragment.EpisodeInfoFragmentMapper();

                /**
                 * Builds an EpisodeInfoFragment only for a typename listed in
                 * EpisodeInfoFragment.POSSIBLE_TYPES; any other typename gives null, which then
                 * goes to g_2.c twice.
                 */
                public Fragments map(n reader, String typename) {
                    EpisodeInfoFragment episodeInfoFragment;
                    if (EpisodeInfoFragment.POSSIBLE_TYPES.contains(typename)) {
                        episodeInfoFragment = this.episodeInfoFragmentMapper.map(reader);
                    } else {
                        episodeInfoFragment = null;
                    }

                    return new Fragments(g_2.c(episodeInfoFragment, "episodeInfoFragment == null"));
                }
            }
        }
    }

    /**
     * The top-level reader. It reads FIELDS 0 to 10 in index order and passes the values to the
     * constructor in the same order. Its three nested mappers are created once and reused for
     * every record it maps.
     */
    public static final class NetworkRecordingFragmentMapper implements l_2<NetworkRecordingFragment> {
        final PersonalRecordingInfo.Mapper personalRecordingInfoMapper = new PersonalRecordingInfo.Mapper();
        final Channel2.Mapper channelMapper = new Channel2.Mapper();
        final Event2.Mapper eventMapper = new Event2.Mapper();

        @Override
        public NetworkRecordingFragment a(n reader) {
            String typename = reader.g(NetworkRecordingFragment.FIELDS[0]);
            // The k_2.c_2 entries are read with reader.a and cast: id to String, and start, end
            // and availableUntil to Date, matching ScalarType.ID and ScalarType.DATE in FIELDS. A
            // value of any other class would make the cast throw ClassCastException.
            String id = (String) reader.a((k_2.c_2) NetworkRecordingFragment.FIELDS[1]);
            Date start = (Date) reader.a((k_2.c_2) NetworkRecordingFragment.FIELDS[2]);
            Date end = (Date) reader.a((k_2.c_2) NetworkRecordingFragment.FIELDS[3]);
            int size = reader.c(NetworkRecordingFragment.FIELDS[4]);
            // status arrives as the string that rawValue() produced. A null string skips
            // safeValueOf and leaves status null, and the constructor then hands that null to
            // g_2.c with the "status == null" message.
            String statusValue = reader.g(NetworkRecordingFragment.FIELDS[5]);
            RecordingStatus status;
            if (statusValue != null) {
                status = RecordingStatus.safeValueOf(statusValue);
            } else {
                status = null;
            }

            Date availableUntil = (Date) reader.a((k_2.c_2) NetworkRecordingFragment.FIELDS[6]);
            boolean deleteProtected = reader.f(NetworkRecordingFragment.FIELDS[7]);
            // Each nested object is read through reader.b with a callback that forwards the nested
            // reader to the matching mapper field, so one mapper instance serves every call.
            PersonalRecordingInfo personalRecordingInfo = reader.b(NetworkRecordingFragment.FIELDS[8], new n.d_2<PersonalRecordingInfo>() {
                @Override
                public PersonalRecordingInfo a(n objectReader) {
                    return NetworkRecordingFragmentMapper.this.personalRecordingInfoMapper.a(objectReader);
                }
            });
            Channel2 channel = reader.b(NetworkRecordingFragment.FIELDS[9], new n.d_2<Channel2>() {
                @Override
                public Channel2 a(n objectReader) {
                    return NetworkRecordingFragmentMapper.this.channelMapper.a(objectReader);
                }
            });
            Event2 event = reader.b(NetworkRecordingFragment.FIELDS[10], new n.d_2<Event2>() {
                @Override
                public Event2 a(n objectReader) {
                    return NetworkRecordingFragmentMapper.this.eventMapper.a(objectReader);
                }
            });
            // Argument order must match the constructor's parameter list exactly. Three Date
            // values and several required objects sit next to each other, and a swap among
            // same-typed arguments such as start and end would still compile.
            return new NetworkRecordingFragment(typename, id, start, end, size, status, availableUntil, deleteProtected, personalRecordingInfo, channel, event);
        }
    }

    /**
     * A background-image wrapper holding a typename and a Fragments holder with an ImageInfo. Its
     * k_2.f type list is ["Image"], the same list Thumbnail uses.
     */
    public static class NpvrBackgroundImage {
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("Image"))};

        public NpvrBackgroundImage(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Hands typename to the writer, then runs the ImageInfo-carrying Fragments marshaller on
         * the same writer.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(NetworkRecordingFragment.NpvrBackgroundImage.FIELDS[0], NetworkRecordingFragment.NpvrBackgroundImage.this.typename);
                    NetworkRecordingFragment.NpvrBackgroundImage.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            } else if (!(other instanceof NpvrBackgroundImage)) {
                return false;
            } else {
                NpvrBackgroundImage that = (NpvrBackgroundImage) other;
                // A typename or fragments mismatch flips result to false; otherwise it stays true.
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    result = false;
                }

                return result;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("NpvrBackgroundImage{__typename=");
                builder.append(this.typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Reads typename, then passes FIELDS[1] to reader.e with a callback that hands the type
         * string and reader to the reused Fragments.Mapper.
         */
        public static final class Mapper implements l_2<NpvrBackgroundImage> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public NpvrBackgroundImage a(n reader) {
                String typename = reader.g(NpvrBackgroundImage.FIELDS[0]);
                Fragments fragments = reader.e(NpvrBackgroundImage.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n conditionalReader) {
                        return Mapper.this.fragmentsMapper.map(conditionalReader, conditionalType);
                    }
                });
                return new NpvrBackgroundImage(typename, fragments);
            }
        }

        /**
         * Holds one ImageInfo, reachable through getImageInfo or getImageFragment, and uses only
         * that value in equals, hashCode and toString.
         */
        public static class Fragments {
            final ImageInfo imageInfo;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(ImageInfo imageInfo) {
                this.imageInfo = g_2.c(imageInfo, "imageInfo == null");
            }

            public ImageInfo getImageInfo() {
                return this.imageInfo;
            }

            /**
             * The same as getImageInfo(), under the name the app's callers use.
             */
            public ImageInfo getImageFragment() {
                return getImageInfo();
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (NetworkRecordingFragment.NpvrBackgroundImage.Fragments.this.imageInfo != null) {
                            // Delegates by calling marshal(writer) on the ImageInfo's marshaller.
                            NetworkRecordingFragment.NpvrBackgroundImage.Fragments.this.imageInfo.marshaller().marshal(writer);
                        }

                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else if (!(other instanceof Fragments)) {
                    return false;
                } else {
                    Fragments that = (Fragments) other;
                    return this.imageInfo.equals(that.imageInfo);
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.imageInfo.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{imageInfo=");
                    builder.append(this.imageInfo);
                    builder.append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public static final class Mapper {
                final ImageInfo.ImageInfoMapper imageInfoMapper = new ImageInfo.ImageInfoMapper();

                /**
                 * Builds an ImageInfo only when typename is in ImageInfo.POSSIBLE_TYPES; any other
                 * typename gives null, which then goes to g_2.c with the "imageInfo == null"
                 * message.
                 */
                public Fragments map(n reader, String typename) {
                    ImageInfo imageInfo;
                    if (ImageInfo.POSSIBLE_TYPES.contains(typename)) {
                        imageInfo = this.imageInfoMapper.map(reader);
                    } else {
                        imageInfo = null;
                    }

                    return new Fragments(g_2.c(imageInfo, "imageInfo == null"));
                }
            }
        }
    }

    /**
     * Personal-info wrapper read from FIELDS[8] of the outer class, the entry with the "profileId"
     * argument. It holds a typename and a Fragments holder with a PersonalRecordingInfoFragment.
     */
    public static class PersonalRecordingInfo {
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * The k_2.f entry's type list is ["PersonalRecordingInfo"]; entry 0 is the plain typename
         * read by the mapper.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("PersonalRecordingInfo"))};

        public PersonalRecordingInfo(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Hands typename to the writer and then runs the Fragments marshaller on the same writer,
         * so FIELDS[1] is not written.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(PersonalRecordingInfo.FIELDS[0], PersonalRecordingInfo.this.typename);
                    PersonalRecordingInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            } else if (!(other instanceof PersonalRecordingInfo)) {
                return false;
            } else {
                PersonalRecordingInfo that = (PersonalRecordingInfo) other;
                // A typename mismatch decides the result without comparing fragments; otherwise
                // the fragments comparison decides it.
                if (!this.typename.equals(that.typename)) {
                    result = false;
                } else {
                    result = this.fragments.equals(that.fragments);
                }

                return result;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("PersonalRecordingInfo{__typename=");
                builder.append(this.typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Reads typename and then the Fragments holder through reader.e, forwarding the callback's
         * type string and reader to the reused Fragments.Mapper.
         */
        public static final class Mapper implements l_2<PersonalRecordingInfo> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public PersonalRecordingInfo a(n reader) {
                String typename = reader.g(PersonalRecordingInfo.FIELDS[0]);
                Fragments fragments = reader.e(PersonalRecordingInfo.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n conditionalReader) {
                        return Mapper.this.fragmentsMapper.map(conditionalReader, conditionalType);
                    }
                });
                return new PersonalRecordingInfo(typename, fragments);
            }
        }

        /**
         * Holds one PersonalRecordingInfoFragment, which is the only value its equals, hashCode
         * and toString use.
         */
        public static class Fragments {
            final PersonalRecordingInfoFragment personalRecordingInfoFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(PersonalRecordingInfoFragment personalRecordingInfoFragment) {
                this.personalRecordingInfoFragment = g_2.c(personalRecordingInfoFragment, "personalRecordingInfoFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (NetworkRecordingFragment.PersonalRecordingInfo.Fragments.this.personalRecordingInfoFragment != null) {
                            // Delegates by calling a(writer) on the
                            // PersonalRecordingInfoFragment's marshaller.
                            NetworkRecordingFragment.PersonalRecordingInfo.Fragments.this.personalRecordingInfoFragment.marshaller().a(writer);
                        }

                    }
                };
            }

            public PersonalRecordingInfoFragment getPersonalRecordingInfoFragment() {
                return this.personalRecordingInfoFragment;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else if (!(other instanceof Fragments)) {
                    return false;
                } else {
                    Fragments that = (Fragments) other;
                    return this.personalRecordingInfoFragment.equals(that.personalRecordingInfoFragment);
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.personalRecordingInfoFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{personalRecordingInfoFragment=");
                    builder.append(this.personalRecordingInfoFragment);
                    builder.append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public static final class Mapper {
                final PersonalRecordingInfoFragment.PersonalRecordingInfoFragmentMapper personalRecordingInfoFragmentMapper = new PersonalRecordingInfoFragment.PersonalRecordingInfoFragmentMapper();

                /**
                 * Builds a PersonalRecordingInfoFragment only for a typename in
                 * PersonalRecordingInfoFragment.POSSIBLE_TYPES; any other typename gives null,
                 * which goes through g_2.c before the constructor repeats the call.
                 */
                public Fragments map(n reader, String typename) {
                    PersonalRecordingInfoFragment personalRecordingInfoFragment;
                    if (PersonalRecordingInfoFragment.POSSIBLE_TYPES.contains(typename)) {
                        personalRecordingInfoFragment = this.personalRecordingInfoFragmentMapper.a(reader);
                    } else {
                        personalRecordingInfoFragment = null;
                    }

                    return new Fragments(g_2.c(personalRecordingInfoFragment, "personalRecordingInfoFragment == null"));
                }
            }
        }
    }

    /**
     * A thumbnail wrapper holding a typename and a Fragments holder with a ThumbnailInfoFragment,
     * read from Event2's FIELDS[1] with its "height" argument.
     */
    public static class Thumbnail {
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * The k_2.f type list is ["Image"], the same as in NpvrBackgroundImage, while the
         * Fragments mapper here checks ThumbnailInfoFragment.POSSIBLE_TYPES instead of
         * ImageInfo's.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("Image"))};

        public Thumbnail(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Hands typename to the writer and then runs the Fragments marshaller on the same writer;
         * FIELDS[1] is not written.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(NetworkRecordingFragment.Thumbnail.FIELDS[0], NetworkRecordingFragment.Thumbnail.this.typename);
                    NetworkRecordingFragment.Thumbnail.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            } else if (!(other instanceof Thumbnail)) {
                return false;
            } else {
                Thumbnail that = (Thumbnail) other;
                // A typename mismatch gives false; otherwise the fragments comparison decides.
                if (!this.typename.equals(that.typename)) {
                    result = false;
                } else {
                    result = this.fragments.equals(that.fragments);
                }

                return result;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Uses + concatenation rather than a StringBuilder, yet produces the same
                // "Thumbnail{__typename=..., fragments=...}" shape as the other classes, and is
                // still built only once.
                this.cachedToString = "Thumbnail{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        public static final class Mapper implements l_2<Thumbnail> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            /**
             * Reads typename, then passes FIELDS[1] to reader.e with a callback that hands the
             * type string and reader to the reused Fragments.Mapper.
             */
            @Override
            public Thumbnail a(n reader) {
                String typename = reader.g(Thumbnail.FIELDS[0]);
                Fragments fragments = reader.e(Thumbnail.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n conditionalReader) {
                        return Mapper.this.fragmentsMapper.map(conditionalReader, conditionalType);
                    }
                });
                return new Thumbnail(typename, fragments);
            }
        }

        /**
         * Holds one ThumbnailInfoFragment, reachable through getThumbnailInfo or getImageFragment,
         * and uses only that value in equals, hashCode and toString.
         */
        public static class Fragments {
            final ThumbnailInfoFragment thumbnailInfo;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(ThumbnailInfoFragment thumbnailInfo) {
                this.thumbnailInfo = g_2.c(thumbnailInfo, "thumbnailInfo == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (NetworkRecordingFragment.Thumbnail.Fragments.this.thumbnailInfo != null) {
                            // Delegates by calling a(writer) on the ThumbnailInfoFragment's
                            // marshaller.
                            NetworkRecordingFragment.Thumbnail.Fragments.this.thumbnailInfo.marshaller().a(writer);
                        }

                    }
                };
            }

            public ThumbnailInfoFragment getThumbnailInfo() {
                return this.thumbnailInfo;
            }

            /**
             * The same as getThumbnailInfo(), under the name the app's callers use.
             */
            public ThumbnailInfoFragment getImageFragment() {
                return getThumbnailInfo();
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else if (!(other instanceof Fragments)) {
                    return false;
                } else {
                    Fragments that = (Fragments) other;
                    return this.thumbnailInfo.equals(that.thumbnailInfo);
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.thumbnailInfo.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // Cached like the other toString methods; a null thumbnailInfo would print as
                    // "null" through string concatenation.
                    this.cachedToString = "Fragments{thumbnailInfo=" + this.thumbnailInfo + "}";
                }

                return this.cachedToString;
            }

            public static final class Mapper {
                final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

                /**
                 * Builds a ThumbnailInfoFragment only when typename is in
                 * ThumbnailInfoFragment.POSSIBLE_TYPES; any other typename gives null, which is
                 * passed to g_2.c with the "thumbnailInfo == null" message and then to the
                 * constructor.
                 */
                public Fragments map(n reader, String typename) {
                    ThumbnailInfoFragment thumbnailInfo;
                    if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(typename)) {
                        thumbnailInfo = this.thumbnailInfoMapper.a(reader);
                    } else {
                        thumbnailInfo = null;
                    }

                    return new Fragments(g_2.c(thumbnailInfo, "thumbnailInfo == null"));
                }
            }
        }
    }
}
