/*
 * Builds and decodes the "currentEventInfo" GraphQL query, which fetches one channel by id
 * together with the fields of currentEventFragment. A caller fills a Builder with four variables;
 * build() turns them into an immutable Variables object that both exposes them as a name-to-value
 * map and writes them with their scalar types. Response data flows the other way through a chain
 * of mappers: DataMapper reads "channel", ChannelMapper reads __typename and id, and
 * FragmentsMapper hands the same reader to CurrentEventFragment.Mapper. Each response class can
 * also write itself back through a marshaller that visits the same RESPONSE_FIELDS entries, and it
 * caches its hash code and string form.
 */
package app.cast;

import d.d.a.h.m;

import app.fragment.CurrentEventFragment;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The three type arguments give Data as both the raw and the wrapped result, with Variables as the
 * input; d(Data) shows that wrapping is a no-op here.
 */
public final class CurrentEventInfoQuery implements d.d.a.h.i_2<CurrentEventInfoQuery.Data, CurrentEventInfoQuery.Data, CurrentEventInfoQuery.Variables> {
    /**
     * A single shared instance whose name matches the operation name written in the query text
     * returned by c().
     */
    public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
        @Override
        public String name() {
            return "currentEventInfo";
        }
    };
    /**
     * Created once in the constructor and returned as-is by e(), so all calls on one query see the
     * same variables.
     */
    private final Variables variables;

    /**
     * Mutable collector for the four query variables; nothing is checked until build().
     */
    public static final class Builder {
        private String channelId;
        /**
         * A primitive int, so it is 0 if setThumbnailHeight is never called, and build() does not
         * check it.
         */
        private int thumbnailHeight;
        private Date currentTime;
        private String profileId;

        /**
         * Package-private, so code outside app.cast must get an instance through
         * CurrentEventInfoQuery.builder().
         */
        Builder() {
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setCurrentTime(Date currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        public Builder setThumbnailHeight(int thumbnailHeight) {
            this.thumbnailHeight = thumbnailHeight;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * The three reference-typed variables are each passed to d.d.a.h.r.g_2.c with a message
         * naming the field before the query is built; thumbnailHeight has no such step.
         */
        public CurrentEventInfoQuery build() {
            d.d.a.h.r.g_2.c(this.channelId, "channelId == null");
            d.d.a.h.r.g_2.c(this.currentTime, "currentTime == null");
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            return new CurrentEventInfoQuery(this.channelId, this.currentTime, this.thumbnailHeight, this.profileId);
        }
    }

    /**
     * Immutable value for the "channel" object: its __typename, its id, and the fragment data
     * parsed from the same object.
     */
    public static class Channel2 {
        /**
         * Order matters: the mapper and the marshaller address these entries by index, with 0 for
         * __typename, 1 for the ID-typed id, and 2 for the fragment spread limited to the
         * "Channel" type.
         */
        static final d.d.a.h.k_2[] RESPONSE_FIELDS = new d.d.a.h.k_2[]{d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Channel"}))};
        /**
         * Lazily filled caches for hashCode() and toString(); they are transient, so they are not
         * serialized with the object, and they are written only after the final fields are set.
         */
        private volatile transient int cachedHashCode;
        private volatile transient String cachedToString;
        private volatile transient boolean hashCodeMemoized;
        final String id;
        private final Fragments fragments;
        final String typename;

        public static final class ChannelMapper implements d.d.a.h.l_2<Channel2> {

            /**
             * Adapter that lets the reader call back into FragmentsMapper with the object's
             * __typename when it reaches the fragment entry.
             */
            class FragmentsReader implements d.d.a.h.n.a_2<Fragments> {
                @Override
                public Fragments a(String typename, d.d.a.h.n reader) {
                    return ChannelMapper.this.fragmentsMapper.map(reader, typename);
                }
            }

            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Channel2 a(d.d.a.h.n reader) {
                d.d.a.h.k_2[] fields = RESPONSE_FIELDS;
                // Reads the three entries in RESPONSE_FIELDS order; entry 1 is cast to the
                // custom-scalar field subtype so the id is read as a String.
                return new Channel2(reader.g(fields[0]), (String) reader.a((d.d.a.h.k_2.c_2) fields[1]), reader.e(fields[2], new FragmentsReader()));
            }
        }

        public static class Fragments {
            private volatile transient int cachedHashCode;
            private volatile transient String cachedToString;
            private volatile transient boolean hashCodeMemoized;
            final CurrentEventFragment currentEventFragment;

            public static final class FragmentsMapper {
                final CurrentEventFragment.Mapper currentEventFragmentMapper = new CurrentEventFragment.Mapper();

                /**
                 * Parses the current object as currentEventFragment only when the given typename
                 * is one the fragment declares in POSSIBLE_TYPES.
                 */
                public Fragments map(d.d.a.h.n reader, String typename) {
                    CurrentEventFragment currentEventFragment = null;
                    if (CurrentEventFragment.POSSIBLE_TYPES.contains(typename)) {
                        currentEventFragment = this.currentEventFragmentMapper.map(reader);
                    }
                    // For any other typename the local stays null, and null is what gets passed to
                    // the "currentEventFragment == null" check.
                    return new Fragments(d.d.a.h.r.g_2.c(currentEventFragment, "currentEventFragment == null"));
                }
            }

            public Fragments(CurrentEventFragment currentEventFragment) {
                this.currentEventFragment = d.d.a.h.r.g_2.c(currentEventFragment, "currentEventFragment == null");
            }

            public CurrentEventFragment getCurrentEventFragment() {
                return this.currentEventFragment;
            }

            /**
             * Writes only the fragment's own fields into the shared writer; it adds no entry of
             * its own, so the output merges into the enclosing channel object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        if (Fragments.this.currentEventFragment != null) {
                            Fragments.this.currentEventFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder stringBuilder = new StringBuilder("Fragments{");
                    stringBuilder.append("currentEventFragment=");
                    stringBuilder.append(this.currentEventFragment);
                    stringBuilder.append("}");
                    this.cachedToString = stringBuilder.toString();
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.currentEventFragment.equals(((Fragments) obj).currentEventFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // With a fragment hash of 5 the result is 1000003 ^ 5 = 1000006; the value is
                    // computed once and then reused.
                    this.cachedHashCode = 1000003 ^ this.currentEventFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }
        }

        public String getId() {
            return this.id;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public Channel2(String typename, String id, Fragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        /**
         * Writes __typename and id by their RESPONSE_FIELDS index, then lets the fragments
         * marshaller write into the same writer, which matches the order the mapper reads them in.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    d.d.a.h.k_2[] fields = RESPONSE_FIELDS;
                    writer.e(fields[0], Channel2.this.typename);
                    writer.b((d.d.a.h.k_2.c_2) fields[1], Channel2.this.id);
                    Channel2.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder("Channel{");
                stringBuilder.append("__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", ");
                stringBuilder.append("id=");
                stringBuilder.append(this.id);
                stringBuilder.append(", ");
                stringBuilder.append("fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Channel2) {
                Channel2 channel2 = (Channel2) obj;
                // Two channels are equal only when typename, id and fragments all match; the
                // constructor's checks on each of these fields precede these unguarded equals
                // calls.
                if (!(this.typename.equals(channel2.typename) && this.id.equals(channel2.id) && this.fragments.equals(channel2.fragments))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Each step XORs in one field hash and multiplies by 1000003; int multiplication
                // wraps on overflow, so large intermediate products silently fold into 32 bits.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Root of the response; its single field, channel, may be null, and equals, hashCode and the
     * marshaller all allow for that.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The "channel" field takes an argument map {id: {kind: Variable, variableName:
         * channelId}}, so its id argument is bound to the channelId variable, as in channel(id:
         * $channelId) in the query text.
         */
        static final d.d.a.h.k_2[] RESPONSE_FIELDS = new d.d.a.h.k_2[]{d.d.a.h.k_2.j("channel", "channel", new d.d.a.h.r.f_2<>(1).b("id", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "channelId").a()).a(), true, Collections.emptyList())};
        private volatile transient int cachedHashCode;
        private volatile transient String cachedToString;
        private volatile transient boolean hashCodeMemoized;
        final Channel2 channel;

        public static final class DataMapper implements d.d.a.h.l_2<Data> {

            class ChannelReader implements d.d.a.h.n.d_2<Channel2> {
                @Override
                public Channel2 a(d.d.a.h.n reader) {
                    return DataMapper.this.channelMapper.a(reader);
                }
            }

            final Channel2.ChannelMapper channelMapper = new Channel2.ChannelMapper();

            @Override
            public Data a(d.d.a.h.n reader) {
                // Reads the single "channel" entry and delegates the nested object to
                // ChannelMapper through ChannelReader.
                return new Data(reader.b(RESPONSE_FIELDS[0], new ChannelReader()));
            }
        }

        public Channel2 getChannel() {
            return this.channel;
        }

        public Data(Channel2 channel2) {
            this.channel = channel2;
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    // Passes a null marshaller when there is no channel, so the writer receives
                    // the field with no object to write.
                    writer.f(Data.RESPONSE_FIELDS[0], Data.this.channel != null ? Data.this.channel.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder("Data{");
                stringBuilder.append("channel=");
                stringBuilder.append(this.channel);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Channel2 channel2 = Data.this.channel;
                Channel2 channel22 = ((Data) obj).channel;
                // Null-safe comparison: two Data objects with null channels are equal, and a null
                // channel never equals a non-null one.
                return channel2 == null ? channel22 == null : channel2.equals(channel22);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                Channel2 channel2 = this.channel;
                // A null channel contributes 0, giving 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ (channel2 == null ? 0 : channel2.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Immutable holder for the four query variables, kept both as typed fields and as a
     * name-to-value map.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order, so b() lists the variables as channelId,
         * currentTime, thumbnailHeight, profileId.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String channelId;
        private final Date currentTime;
        private final String profileId;
        private final int thumbnailHeight;

        Variables(String channelId, Date currentTime, int thumbnailHeight, String profileId) {
            this.channelId = channelId;
            this.currentTime = currentTime;
            this.thumbnailHeight = thumbnailHeight;
            this.profileId = profileId;
            this.valueMap.put("channelId", channelId);
            this.valueMap.put("currentTime", currentTime);
            // The int is boxed because the map holds Objects; this means the map never holds a
            // null for thumbnailHeight.
            this.valueMap.put("thumbnailHeight", Integer.valueOf(thumbnailHeight));
            this.valueMap.put("profileId", profileId);
        }

        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 inputWriter) {
                    ScalarType idType = ScalarType.ID;
                    inputWriter.b("channelId", idType, Variables.this.channelId);
                    inputWriter.b("currentTime", ScalarType.DATE, Variables.this.currentTime);
                    inputWriter.a("thumbnailHeight", Variables.this.thumbnailHeight);
                    inputWriter.b("profileId", idType, Variables.this.profileId);
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Returns a read-only view of the internal map, so callers cannot add, remove or
            // replace variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Entry point for building a query from outside the package, because Builder's constructor is
     * package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Repeats Builder.build()'s checks, so callers that use this public constructor directly get
     * them too.
     */
    public CurrentEventInfoQuery(String channelId, Date currentTime, int thumbnailHeight, String profileId) {
        d.d.a.h.r.g_2.c(channelId, "channelId == null");
        d.d.a.h.r.g_2.c(currentTime, "currentTime == null");
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        this.variables = new Variables(channelId, currentTime, thumbnailHeight, profileId);
    }

    @Override
    public String a() {
        return "21d846d2a6efce7399461ed3561de8bdce0e4f52a59f8fd4e3773333de399752";
    }

    @Override
    public String c() {
        // The full query text, including every fragment it references; its $ variable names and
        // types must match what Variables writes, and the operation name must match
        // OPERATION_NAME.
        return "query currentEventInfo($channelId: ID!, $currentTime: Date!, $thumbnailHeight: Int!, $profileId: ID!) {\n  channel(id: $channelId) {\n    __typename\n    id\n    ...currentEventFragment\n  }\n}\nfragment currentEventFragment on Channel {\n  __typename\n  eventsAt(time: $currentTime, previous: 0, following: 0) {\n    __typename\n    id\n    ...catalogInfo\n    items {\n      __typename\n      ...channelEventFragment\n      thumbnail(height: $thumbnailHeight) {\n        __typename\n        ...thumbnailInfo\n      }\n    }\n  }\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...basicPersonalChannelInfoFragment\n  }\n  entitlements {\n    __typename\n    id\n    liveTV\n  }\n}\nfragment catalogInfo on Catalog {\n  __typename\n  itemCount\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment thumbnailInfo on Image {\n  __typename\n  id\n  url\n  height\n  width\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}";
    }

    @Override
    public d.d.a.h.h_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public d.d.a.h.l_2<Data> b() {
        // Each call returns a new DataMapper, which creates its own ChannelMapper, FragmentsMapper
        // and CurrentEventFragment.Mapper in turn.
        return new Data.DataMapper();
    }

    @Override
    public Variables e() {
        return this.variables;
    }

    @Override
    public Data d(Data data) {
        // The parsed Data is handed back unchanged because the raw and wrapped result types are
        // the same class.
        return data;
    }
}
