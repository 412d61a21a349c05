/*
 * Describes the playback details for the six type names in POSSIBLE_TYPES and converts them to and
 * from a response through the d.d.a.h reader and writer types. PlaybackInfoFragmentMapper reads
 * the six FIELDS entries in order: two required strings, a session id that may be null, a
 * Heartbeat object, a list of PlaybackRestriction objects and a list of RestrictionType values;
 * marshaller() writes them back in the same order. Heartbeat and PlaybackRestriction each wrap a
 * type name plus a holder that, depending on the reported type name, carries a HeartbeatInfo or an
 * app.fragment.PlaybackRestriction fragment. Hashes and strings are computed once and cached in
 * volatile fields.
 */
package app.fragment;

import app.type.RestrictionType;
import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PlaybackInfoFragment {

    /**
     * Positions matter: marshaller and mapper both address entries 0 to 5 by index. The entries
     * built with true as fourth argument (sessionId, heartbeat and both restriction lists) are
     * exactly the fields the constructor stores unchecked and that equals and hashCode treat as
     * possibly null. Only the adPlaybackRestrictions entry carries a non-empty last argument, a
     * one-element list built from withAdPlaybackRestrictions and false.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.k("url", "url", null, false, Collections.emptyList()),
        d.d.a.h.k_2.e("sessionId", "sessionId", null, true, ScalarType.ID, Collections.emptyList()),
        d.d.a.h.k_2.j("heartbeat", "heartbeat", null, true, Collections.emptyList()),
        d.d.a.h.k_2.i("playbackRestrictions", "playbackRestrictions", null, true, Collections.emptyList()),
        d.d.a.h.k_2.i("adPlaybackRestrictions", "adPlaybackRestrictions", null, true, Arrays.asList(new d.d.a.h.k_2.b_2[]{d.d.a.h.k_2.b_2.a("withAdPlaybackRestrictions", false)}))
    };

    /**
     * Unmodifiable list of the six playback info type names.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ChannelPlaybackInfo", "EventPlaybackInfo", "RecordingPlaybackInfo", "TimeshiftPlaybackInfo", "VODPlaybackInfo", "TrailerPlaybackInfo"));

    final String typename;

    final String url;

    final String sessionId;

    /**
     * May be null; the marshaller, equals and hashCode all check for that.
     */
    final Heartbeat heartbeat;

    final List<PlaybackRestriction> playbackRestrictions;

    /**
     * Holds enum values, not nested objects, so it is written and read as raw values rather than
     * through marshallers.
     */
    final List<RestrictionType> adPlaybackRestrictions;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename and url go through g_2.c with a message naming the field; the other four are stored
     * as given, so null is accepted for them, and equals, hashCode and the heartbeat write check
     * for it.
     */
    public PlaybackInfoFragment(String typename, String url, String sessionId, Heartbeat heartbeat, List<PlaybackRestriction> playbackRestrictions, List<RestrictionType> adPlaybackRestrictions) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.url = d.d.a.h.r.g_2.c(url, "url == null");
        this.sessionId = sessionId;
        this.heartbeat = heartbeat;
        this.playbackRestrictions = playbackRestrictions;
        this.adPlaybackRestrictions = adPlaybackRestrictions;
    }

    public Heartbeat getHeartbeat() {
        return this.heartbeat;
    }

    public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {

            // Writes the six fields in FIELDS index order, the same order the mapper reads them.
            public void a(d.d.a.h.o o) {
                o.e(FIELDS[0], PlaybackInfoFragment.this.typename);
                o.e(FIELDS[1], PlaybackInfoFragment.this.url);
                o.b((d.d.a.h.k_2.c_2) FIELDS[2], PlaybackInfoFragment.this.sessionId);
                d.d.a.h.k_2 heartbeatField = FIELDS[3];
                Heartbeat heartbeat = PlaybackInfoFragment.this.heartbeat;
                // Passes null instead of calling marshaller() on a missing heartbeat, which would
                // throw NullPointerException; the writer still receives the heartbeat field, with
                // a null marshaller.
                o.f(heartbeatField, heartbeat != null ? heartbeat.marshaller() : null);
                // Each restriction object is written through its own marshaller, which emits its
                // typename and then its restriction fragment.
                o.c(FIELDS[4], PlaybackInfoFragment.this.playbackRestrictions, new d.d.a.h.o.b_2() {

                    @Override
                    public void a(List list, d.d.a.h.o.a_2 listItemWriter) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            PlaybackRestriction playbackRestriction = (PlaybackRestriction) iterator.next();
                            listItemWriter.b(playbackRestriction.marshaller());
                        }
                    }
                });
                // Enum values are written one by one as their rawValue() through listItemWriter.a
                // instead of through a nested marshaller.
                o.c(FIELDS[5], PlaybackInfoFragment.this.adPlaybackRestrictions, new d.d.a.h.o.b_2() {

                    @Override
                    public void a(List list, d.d.a.h.o.a_2 listItemWriter) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            RestrictionType restrictionType = (RestrictionType) iterator.next();
                            listItemWriter.a(restrictionType.rawValue());
                        }
                    }
                });
            }
        };
    }

    public List<PlaybackRestriction> getPlaybackRestrictions() {
        return this.playbackRestrictions;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * The same as getUrl(), under the name the app's callers use.
     */
    public String getPlaybackUrl() {
        return getUrl();
    }

    /**
     * The same as getUrl(), under the name the app's callers use.
     */
    public String getStreamUrl() {
        return getUrl();
    }

    /**
     * Required fields are compared directly; each optional field is compared null-aware, so two
     * nulls match and null never matches a value. Checks return false at the first difference, in
     * declaration order.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof PlaybackInfoFragment)) {
            return false;
        }
        PlaybackInfoFragment other = (PlaybackInfoFragment) object;
        if (!this.typename.equals(other.typename) || !this.url.equals(other.url)) {
            return false;
        }
        String str = this.sessionId;
        if (str == null ? other.sessionId != null : !str.equals(other.sessionId)) {
            return false;
        }
        Heartbeat heartbeat = this.heartbeat;
        if (heartbeat == null ? other.heartbeat != null : !heartbeat.equals(other.heartbeat)) {
            return false;
        }
        List<PlaybackRestriction> list = this.playbackRestrictions;
        if (list == null ? other.playbackRestrictions != null : !list.equals(other.playbackRestrictions)) {
            return false;
        }
        List<RestrictionType> list2 = this.adPlaybackRestrictions;
        List<RestrictionType> list3 = other.adPlaybackRestrictions;
        // Same null-aware rule for the ad restriction list, spelled out as nested branches.
        if (list2 == null) {
            if (list3 != null) {
                return false;
            }
        } else if (!list2.equals(list3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Each step XORs in a field hash, using 0 for a null field, then multiplies by
            // 1000003; the running value already ends with a multiply here, ready for the
            // heartbeat term.
            int hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.url.hashCode()) * 1000003) ^ (this.sessionId == null ? 0 : this.sessionId.hashCode())) * 1000003;
            Heartbeat heartbeat = this.heartbeat;
            int hashCode2 = (hashCode ^ (heartbeat == null ? 0 : heartbeat.hashCode())) * 1000003;
            List<PlaybackRestriction> list = this.playbackRestrictions;
            int hashCode3 = (hashCode2 ^ (list == null ? 0 : list.hashCode())) * 1000003;
            List<RestrictionType> list2 = this.adPlaybackRestrictions;
            // The last field is XORed in without a following multiply, giving the same shape as
            // the other hashCode methods; with both lists null, hashCode3 is hashCode2 * 1000003
            // and the result equals hashCode3 ^ 0, that is hashCode3.
            this.hashCodeValue = (list2 == null ? 0 : list2.hashCode()) ^ hashCode3;
            // Set after the value is stored, so a thread that reads true from this volatile flag
            // also sees the finished hash.
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    /**
     * Null optional fields appear as the text null, for example sessionId=null, heartbeat=null.
     */
    public String toString() {
        if (this.toStringCache == null) {
            StringBuilder b = new StringBuilder();
            b.append("PlaybackInfoFragment{__typename=");
            b.append(this.typename);
            b.append(", url=");
            b.append(this.url);
            b.append(", sessionId=");
            b.append(this.sessionId);
            b.append(", heartbeat=");
            b.append(this.heartbeat);
            b.append(", playbackRestrictions=");
            b.append(this.playbackRestrictions);
            b.append(", adPlaybackRestrictions=");
            b.append(this.adPlaybackRestrictions);
            b.append("}");
            this.toStringCache = b.toString();
        }
        return this.toStringCache;
    }

    public static final class PlaybackInfoFragmentMapper implements d.d.a.h.l_2<PlaybackInfoFragment> {

        /**
         * Both sub-mappers are created once per mapper and reused for every fragment and list
         * entry it reads.
         */
        final Heartbeat.HeartbeatMapper heartbeatMapper = new Heartbeat.HeartbeatMapper();

        final PlaybackRestriction.PlaybackRestrictionMapper playbackRestrictionMapper = new PlaybackRestriction.PlaybackRestrictionMapper();

        public PlaybackInfoFragment a(d.d.a.h.n reader) {
            d.d.a.h.k_2[] fields = FIELDS;
            // All six fields are read as constructor arguments, which Java evaluates left to
            // right, so the reads follow FIELDS order; heartbeat goes through reader.b with
            // heartbeatMapper, while the two lists go through reader.d with per-entry callbacks.
            return new PlaybackInfoFragment(reader.g(fields[0]), reader.g(fields[1]), (String) reader.a((d.d.a.h.k_2.c_2) fields[2]), reader.b(fields[3], new d.d.a.h.n.d_2<Heartbeat>() {

                public Heartbeat a(d.d.a.h.n reader) {
                    return PlaybackInfoFragmentMapper.this.heartbeatMapper.a(reader);
                }
            }), reader.d(fields[4], new d.d.a.h.n.c_2<PlaybackRestriction>() {

                @Override
                public PlaybackRestriction a(d.d.a.h.n.b_2 listItemReader) {
                    // Each restriction entry is an object, so listItemReader.b hands the shared
                    // playbackRestrictionMapper a reader for that entry.
                    return listItemReader.b(new d.d.a.h.n.d_2<PlaybackRestriction>() {

                        @Override
                        public PlaybackRestriction a(d.d.a.h.n reader) {
                            return PlaybackInfoFragmentMapper.this.playbackRestrictionMapper.a(reader);
                        }
                    });
                }
            }), reader.d(fields[5], new d.d.a.h.n.c_2<RestrictionType>() {

                @Override
                public RestrictionType a(d.d.a.h.n.b_2 listItemReader) {
                    // Entries are plain values, so listItemReader.a supplies each raw value and
                    // RestrictionType.safeValueOf produces the enum value stored in the list.
                    return RestrictionType.safeValueOf(listItemReader.a());
                }
            }));
        }
    }

    /**
     * Wraps the heartbeat object's typename and a holder for its HeartbeatInfo fragment.
     */
    public static class Heartbeat {

        /**
         * Entry 1 lists only HttpHeartbeat and is used only by HeartbeatMapper when it reads the
         * fragments holder.
         */
        static final d.d.a.h.k_2[] FIELDS = {
            d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("HttpHeartbeat"))
        };

        final String typename;

        private final HeartbeatFragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public Heartbeat(String typename, HeartbeatFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public HeartbeatFragments getFragments() {
            return this.fragments;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {

                // Writes typename, then lets the holder add the HeartbeatInfo fields to the same
                // output.
                public void a(d.d.a.h.o o) {
                    o.e(FIELDS[0], Heartbeat.this.typename);
                    Heartbeat.this.fragments.marshaller().a(o);
                }
            };
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Heartbeat) {
                Heartbeat other = (Heartbeat) object;
                return (this.typename.equals(other.typename) && this.fragments.equals(other.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-term hash as Item: ((typename hash ^ 1000003) * 1000003) ^ fragments
                // hash.
                this.hashCodeValue = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder b = new StringBuilder();
                b.append("Heartbeat{__typename=");
                b.append(this.typename);
                b.append(", fragments=");
                b.append(this.fragments);
                b.append("}");
                this.toStringCache = b.toString();
            }
            return this.toStringCache;
        }

        public static final class HeartbeatMapper implements d.d.a.h.l_2<Heartbeat> {

            final HeartbeatFragments.HeartbeatFragmentsMapper fragmentsMapper = new HeartbeatFragments.HeartbeatFragmentsMapper();

            public Heartbeat a(d.d.a.h.n reader) {
                d.d.a.h.k_2[] fields = FIELDS;
                // The typename is read first, then the holder through fields[1]; the callback
                // swaps type name and reader to match read's parameter order.
                return new Heartbeat(reader.g(fields[0]), reader.e(fields[1], new d.d.a.h.n.a_2<HeartbeatFragments>() {

                    @Override
                    public HeartbeatFragments a(String typeName, d.d.a.h.n reader) {
                        return HeartbeatMapper.this.fragmentsMapper.read(reader, typeName);
                    }
                }));
            }
        }

        /**
         * Unlike ItemFragments and PlaybackRestrictionFragments, this holder stores heartbeatInfo
         * as given, so it is null when the type name does not match, and equals, hashCode and the
         * marshaller all allow that.
         */
        public static class HeartbeatFragments {

            final HeartbeatInfo heartbeatInfo;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public HeartbeatFragments(HeartbeatInfo heartbeatInfo) {
                this.heartbeatInfo = heartbeatInfo;
            }

            public HeartbeatInfo getHeartbeatInfo() {
                return this.heartbeatInfo;
            }

            /**
             * The same as getHeartbeatInfo(), under the name the app's callers use.
             */
            public HeartbeatInfo getHeartbeatFragment() {
                return getHeartbeatInfo();
            }

            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {

                    // Emits nothing for a missing HeartbeatInfo; otherwise its fields are written
                    // beside the heartbeat's typename.
                    public void a(d.d.a.h.o o) {
                        HeartbeatInfo heartbeatInfo = HeartbeatFragments.this.heartbeatInfo;
                        if (heartbeatInfo != null) {
                            heartbeatInfo.marshaller().a(o);
                        }
                    }
                };
            }

            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof HeartbeatFragments) {
                    HeartbeatFragments fragments = (HeartbeatFragments) object;
                    HeartbeatInfo heartbeatInfo = this.heartbeatInfo;
                    HeartbeatInfo heartbeatInfo2 = fragments.heartbeatInfo;
                    // Two holders without HeartbeatInfo are equal; a holder with one never equals
                    // a holder without.
                    return heartbeatInfo == null ? heartbeatInfo2 == null : heartbeatInfo.equals(heartbeatInfo2);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    HeartbeatInfo heartbeatInfo = this.heartbeatInfo;
                    // A null heartbeatInfo contributes 0, so the hash is exactly 1000003 in that
                    // case.
                    this.hashCodeValue = ((1000003) ^ (heartbeatInfo == null ? 0 : heartbeatInfo.hashCode()));
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder b = new StringBuilder();
                    b.append("Fragments{heartbeatInfo=");
                    b.append(this.heartbeatInfo);
                    b.append("}");
                    this.toStringCache = b.toString();
                }
                return this.toStringCache;
            }

            public static final class HeartbeatFragmentsMapper {

                final HeartbeatInfo.HeartbeatInfoMapper heartbeatInfoMapper = new HeartbeatInfo.HeartbeatInfoMapper();

                public HeartbeatFragments read(d.d.a.h.n reader, String typeName) {
                    // A type name in HeartbeatInfo.POSSIBLE_TYPES selects the HeartbeatInfo
                    // mapper; any other name builds a holder with null, which this holder accepts.
                    HeartbeatInfo heartbeatInfo = HeartbeatInfo.POSSIBLE_TYPES.contains(typeName) ? this.heartbeatInfoMapper.a(reader) : null;
                    return new HeartbeatFragments(heartbeatInfo);
                }
            }
        }
    }

    /**
     * One entry of playbackRestrictions. It shares its simple name with the top-level
     * app.fragment.PlaybackRestriction fragment it carries, and inside this class that simple name
     * refers to the nested class, so the top-level one is written with its full name.
     */
    public static class PlaybackRestriction {

        /**
         * Entry 1 lists four restriction type names and is used only by PlaybackRestrictionMapper
         * when it reads the fragments holder.
         */
        static final d.d.a.h.k_2[] FIELDS = {
            d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("JailbrokenPlaybackRestriction", "VideoQualityPlaybackRestriction", "OutputPlaybackRestriction", "EventConcurrencyPlaybackRestriction"))
        };

        final String typename;

        private final PlaybackRestrictionFragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments go through g_2.c with a message; equals and hashCode dereference both
         * fields without null checks.
         */
        public PlaybackRestriction(String typename, PlaybackRestrictionFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public PlaybackRestrictionFragments getFragments() {
            return this.fragments;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {

                // Writes typename, then lets the holder write the restriction fragment's fields
                // into the same output.
                public void a(d.d.a.h.o o) {
                    o.e(FIELDS[0], PlaybackRestriction.this.typename);
                    PlaybackRestriction.this.fragments.marshaller().a(o);
                }
            };
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof PlaybackRestriction) {
                PlaybackRestriction other = (PlaybackRestriction) object;
                return (this.typename.equals(other.typename) && this.fragments.equals(other.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-term hash as Heartbeat and Item.
                this.hashCodeValue = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder b = new StringBuilder();
                b.append("PlaybackRestriction{__typename=");
                b.append(this.typename);
                b.append(", fragments=");
                b.append(this.fragments);
                b.append("}");
                this.toStringCache = b.toString();
            }
            return this.toStringCache;
        }

        public static final class PlaybackRestrictionMapper implements d.d.a.h.l_2<PlaybackRestriction> {

            final PlaybackRestrictionFragments.PlaybackRestrictionFragmentsMapper fragmentsMapper = new PlaybackRestrictionFragments.PlaybackRestrictionFragmentsMapper();

            public PlaybackRestriction a(d.d.a.h.n reader) {
                d.d.a.h.k_2[] fields = FIELDS;
                // Reads typename first, then the holder through fields[1], with type name and
                // reader swapped for read.
                return new PlaybackRestriction(reader.g(fields[0]), reader.e(fields[1], new d.d.a.h.n.a_2<PlaybackRestrictionFragments>() {

                    @Override
                    public PlaybackRestrictionFragments a(String typeName, d.d.a.h.n reader) {
                        return PlaybackRestrictionMapper.this.fragmentsMapper.read(reader, typeName);
                    }
                }));
            }
        }

        /**
         * Holds the top-level restriction fragment; the marshaller checks it for null, while
         * equals and hashCode dereference it directly.
         */
        public static class PlaybackRestrictionFragments {

            final app.fragment.PlaybackRestriction playbackRestrictionInfo;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public PlaybackRestrictionFragments(app.fragment.PlaybackRestriction playbackRestrictionInfo) {
                // The value passes through g_2.c with a message naming playbackRestrictionInfo
                // before it is stored.
                this.playbackRestrictionInfo = d.d.a.h.r.g_2.c(playbackRestrictionInfo, "playbackRestrictionInfo == null");
            }

            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {

                    public void a(d.d.a.h.o o) {
                        app.fragment.PlaybackRestriction playbackRestriction = PlaybackRestrictionFragments.this.playbackRestrictionInfo;
                        if (playbackRestriction != null) {
                            playbackRestriction.marshaller().a(o);
                        }
                    }
                };
            }

            public app.fragment.PlaybackRestriction getPlaybackRestrictionInfo() {
                return this.playbackRestrictionInfo;
            }

            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof PlaybackRestrictionFragments) {
                    // Dereferences playbackRestrictionInfo directly, relying on the constructor
                    // having stored a non-null value.
                    return this.playbackRestrictionInfo.equals(((PlaybackRestrictionFragments) object).playbackRestrictionInfo);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single term: 1000003 XOR the fragment's hash, so a fragment hashing to 3
                    // gives 1000000, since the two lowest bits of 1000003 are both set.
                    this.hashCodeValue = ((1000003) ^ this.playbackRestrictionInfo.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder b = new StringBuilder();
                    b.append("Fragments{playbackRestrictionInfo=");
                    b.append(this.playbackRestrictionInfo);
                    b.append("}");
                    this.toStringCache = b.toString();
                }
                return this.toStringCache;
            }

            public static final class PlaybackRestrictionFragmentsMapper {

                final app.fragment.PlaybackRestriction.PlaybackRestrictionMapper playbackRestrictionInfoMapper = new app.fragment.PlaybackRestriction.PlaybackRestrictionMapper();

                /**
                 * The top-level class exposes its type list as typeNames rather than
                 * POSSIBLE_TYPES; a type name in it makes the restriction mapper read from reader,
                 * and any other name leaves the value null before it goes through g_2.c to the
                 * constructor.
                 */
                public PlaybackRestrictionFragments read(d.d.a.h.n reader, String typeName) {
                    app.fragment.PlaybackRestriction playbackRestriction;
                    if (app.fragment.PlaybackRestriction.typeNames.contains(typeName)) {
                        playbackRestriction = this.playbackRestrictionInfoMapper.a(reader);
                    } else {
                        playbackRestriction = null;
                    }
                    return new PlaybackRestrictionFragments(d.d.a.h.r.g_2.c(playbackRestriction, "playbackRestrictionInfo == null"));
                }
            }
        }
    }
}
