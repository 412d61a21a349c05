/*
 * Defines the PlayerNetworkPauseLiveChannel GraphQL mutation: the query text, its variables and
 * the classes that hold the response. A caller creates it through Builder or the public
 * constructor, and both need pauseLiveChannelInput and profileId to be non-null. Variables keeps
 * the five values and writes them out under the names the query declares. The response is read
 * from the top down, Data to PauseLiveChannel to PlaybackInfo to Fragments to
 * TimeshiftPlaybackInfo, by each class's Mapper using its own RESPONSE_FIELDS. The marshallers
 * write the same tree back in the same field order, and every value class caches its hashCode and
 * toString after the first call.
 */
package app.cast;

import app.fragment.TimeshiftPlaybackInfo;
import app.type.PausedStreamInput;
import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.f_2;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GraphQL mutation "PlayerNetworkPauseLiveChannel": pauses a live channel and returns its timeshift playback info.
 */
public final class ParentalRatingChecker implements f_2<ParentalRatingChecker.Data, ParentalRatingChecker.Data, ParentalRatingChecker.Variables> {
    /**
     * One shared instance, returned by name(); its string is the same as the operation name in the
     * query text that c() returns.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "PlayerNetworkPauseLiveChannel";
        }
    };
    /**
     * Built once in the constructor and returned by e(); it is the only instance state the
     * operation holds.
     */
    private final Variables variables;

    /**
     * Root of the response, with one required child, pauseLiveChannel.
     */
    public static class Data implements g_2.a_2 {
        final PauseLiveChannel pauseLiveChannel;
        /**
         * The argument map binds "input" to a variable reference (kind "Variable", variableName
         * "pauseLiveChannelInput"), which is the same name as $pauseLiveChannelInput in the query
         * text and the key in Variables.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.j("pauseLiveChannel", "pauseLiveChannel", new d.d.a.h.r.f_2<>(1).b("input", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "pauseLiveChannelInput").a()).a(), false, Collections.emptyList())};
        /**
         * Transient, so they are not serialized. They are volatile, and hashCodeComputed is
         * written after cachedHashCode, so a thread that reads true also sees the stored hash.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Holds one PauseLiveChannel.Mapper, and the anonymous callback reuses it on every read.
         */
        public static final class Mapper implements l_2<Data> {
            final PauseLiveChannel.Mapper pauseLiveChannelMapper = new PauseLiveChannel.Mapper();

            @Override
            public Data a(n reader) {
                // The callback given with RESPONSE_FIELDS[0] only hands the nested reader to
                // pauseLiveChannelMapper. Its result goes through the Data constructor's
                // required-value check.
                return new Data(reader.b(RESPONSE_FIELDS[0], new n.d_2<PauseLiveChannel>() {
                    @Override
                    public PauseLiveChannel a(n reader) {
                        return Mapper.this.pauseLiveChannelMapper.a(reader);
                    }
                }));
            }
        }

        public Data(PauseLiveChannel pauseLiveChannel) {
            // Required, because equals, hashCode, toString and a() below dereference
            // pauseLiveChannel with no null test.
            this.pauseLiveChannel = d.d.a.h.r.g_2.c(pauseLiveChannel, "pauseLiveChannel == null");
        }

        @Override
        public m a() {
            // Writes the single field under the same RESPONSE_FIELDS[0] it was read with and hands
            // its content to the child's marshaller, so the output keeps the nesting of the input.
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(Data.RESPONSE_FIELDS[0], Data.this.pauseLiveChannel.marshaller());
                }
            };
        }

        public PauseLiveChannel getPauseLiveChannel() {
            return this.pauseLiveChannel;
        }

        /**
         * Equality rests on pauseLiveChannel alone; the cached fields take no part.
         */
        public boolean equals(Object o1) {
            if (o1 == this) {
                return true;
            }
            if (o1 instanceof Data) {
                return this.pauseLiveChannel.equals(((Data) o1).pauseLiveChannel);
            }
            return false;
        }

        public int hashCode() {
            // Two threads may both compute the hash before the flag is set, but they store the
            // same value because pauseLiveChannel is final. For example, a child hash of 0 gives
            // 1000003 ^ 0 = 1000003.
            if (!this.hashCodeComputed) {
                this.cachedHashCode = 1000003 ^ this.pauseLiveChannel.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // A null check stands in for a flag, since the built string is never null.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{pauseLiveChannel=" + this.pauseLiveChannel + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * The mutation's result object: its GraphQL __typename plus the required playbackInfo.
     */
    public static class PauseLiveChannel {
        final PlaybackInfo playbackInfo;
        /**
         * The order matters: index 0 (__typename) is read first and written first, and index 1
         * (playbackInfo) comes second, in both Mapper and marshaller.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("playbackInfo", "playbackInfo", null, false, Collections.emptyList())};
        final String typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public static final class Mapper implements l_2<PauseLiveChannel> {
            final PlaybackInfo.Mapper playbackInfoMapper = new PlaybackInfo.Mapper();

            @Override
            public PauseLiveChannel a(n reader) {
                // __typename is read before playbackInfo, following the order of RESPONSE_FIELDS.
                String __typename = reader.g(PauseLiveChannel.RESPONSE_FIELDS[0]);
                return new PauseLiveChannel(__typename, reader.b(PauseLiveChannel.RESPONSE_FIELDS[1], new n.d_2<PlaybackInfo>() {
                    @Override
                    public PlaybackInfo a(n reader) {
                        return Mapper.this.playbackInfoMapper.a(reader);
                    }
                }));
            }
        }

        public PauseLiveChannel(String __typename, PlaybackInfo playbackInfo) {
            // Both values are required, since equals, hashCode and toString dereference them
            // directly.
            this.typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            this.playbackInfo = d.d.a.h.r.g_2.c(playbackInfo, "playbackInfo == null");
        }

        /**
         * The channel's playback info.
         */
        public PlaybackInfo getPlaybackInfo() {
            return this.playbackInfo;
        }

        /**
         * Writes __typename and then playbackInfo, the same order the Mapper reads them in.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(PauseLiveChannel.RESPONSE_FIELDS[0], PauseLiveChannel.this.typename);
                    writer.f(PauseLiveChannel.RESPONSE_FIELDS[1], PauseLiveChannel.this.playbackInfo.marshaller());
                }
            };
        }

        /**
         * Returns the same field as getPlaybackInfo().
         */
        public PlaybackInfo playbackInfo() {
            return this.playbackInfo;
        }

        /**
         * z starts true and is set to false only if typename or playbackInfo differs.
         */
        public boolean equals(Object o1) {
            boolean z = true;
            if (o1 == this) {
                return true;
            }
            if (o1 instanceof PauseLiveChannel) {
                PauseLiveChannel that = (PauseLiveChannel) o1;
                if (!this.typename.equals(that.typename) || !this.playbackInfo.equals(that.playbackInfo)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The typename hash is mixed in first and then multiplied, so swapping the two
                // hashes changes the result. With both hashes 0: (0 ^ 1000003) * 1000003 =
                // 1000006000009, which overflows int to -721379959; XOR with 0 leaves -721379959.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.playbackInfo.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PauseLiveChannel{__typename=" + this.typename + ", playbackInfo=" + this.playbackInfo + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Holds the playback info's __typename and the fragment data read from the same level of the
     * response.
     */
    public static class PlaybackInfo {
        final Fragments fragments;
        /**
         * The second entry lists TimeshiftPlaybackInfo as its only type condition, matching the
         * ...timeshiftPlaybackInfo spread in the query.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"TimeshiftPlaybackInfo"}))};
        final String typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public static final class Mapper implements l_2<PlaybackInfo> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public PlaybackInfo a(n reader) {
                String __typename = reader.g(PlaybackInfo.RESPONSE_FIELDS[0]);
                // This callback receives a conditionalType string with the reader and forwards
                // both to readFragments, which uses the string to choose the fragment mapper.
                return new PlaybackInfo(__typename, reader.e(PlaybackInfo.RESPONSE_FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return Mapper.this.fragmentsMapper.readFragments(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds the one fragment this selection spreads, timeshiftPlaybackInfo.
         */
        public static class Fragments {
            final TimeshiftPlaybackInfo timeshiftPlaybackInfo;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashComputed;

            public static final class Mapper {
                final TimeshiftPlaybackInfo.TimeshiftPlaybackInfoMapper timeshiftPlaybackInfoMapper = new TimeshiftPlaybackInfo.TimeshiftPlaybackInfoMapper();

                /**
                 * Maps the fragment only when conditionalType is in
                 * TimeshiftPlaybackInfo.POSSIBLE_TYPES; otherwise the local stays null and goes
                 * straight to the required-value check.
                 */
                public Fragments readFragments(n reader, String conditionalType) {
                    TimeshiftPlaybackInfo timeshiftPlaybackInfo = null;
                    if (TimeshiftPlaybackInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        timeshiftPlaybackInfo = this.timeshiftPlaybackInfoMapper.map(reader);
                    }
                    // The value is checked here and again by the constructor it is passed to.
                    return new Fragments(d.d.a.h.r.g_2.c(timeshiftPlaybackInfo, "timeshiftPlaybackInfo == null"));
                }
            }

            public Fragments(TimeshiftPlaybackInfo timeshiftPlaybackInfo) {
                // Required, since equals, hashCode and toString below dereference it without a
                // null test.
                this.timeshiftPlaybackInfo = d.d.a.h.r.g_2.c(timeshiftPlaybackInfo, "timeshiftPlaybackInfo == null");
            }

            /**
             * The timeshift playback info fragment.
             */
            public TimeshiftPlaybackInfo getTimeshiftPlaybackInfo() {
                return this.timeshiftPlaybackInfo;
            }

            /**
             * Writes the fragment's fields straight into the writer it is given, with no field
             * name of its own, because a fragment spread adds its fields to the enclosing object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        TimeshiftPlaybackInfo timeshiftPlaybackInfo = Fragments.this.timeshiftPlaybackInfo;
                        if (timeshiftPlaybackInfo != null) {
                            timeshiftPlaybackInfo.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public TimeshiftPlaybackInfo timeshiftPlaybackInfo() {
                return this.timeshiftPlaybackInfo;
            }

            public boolean equals(Object o1) {
                if (o1 == this) {
                    return true;
                }
                if (o1 instanceof Fragments) {
                    // Equality depends only on the fragment value.
                    return this.timeshiftPlaybackInfo.equals(((Fragments) o1).timeshiftPlaybackInfo);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashComputed) {
                    // Same scheme as Data: 1000003 XOR the fragment's hash, computed once.
                    this.cachedHashCode = 1000003 ^ this.timeshiftPlaybackInfo.hashCode();
                    this.hashComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                // Built on first call and reused afterwards.
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{timeshiftPlaybackInfo=" + this.timeshiftPlaybackInfo + "}";
                }
                return this.cachedToString;
            }
        }

        public PlaybackInfo(String __typename, Fragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            // Both values are required; marshaller, equals, hashCode and toString rely on them
            // being non-null.
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        /**
         * The fragments of the playback info.
         */
        public Fragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(PlaybackInfo.RESPONSE_FIELDS[0], PlaybackInfo.this.typename);
                    // The fragments marshaller gets the same writer, so the fragment fields follow
                    // __typename at the same level rather than nested under a key.
                    PlaybackInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * Returns the same field as getFragments().
         */
        public Fragments fragments() {
            return this.fragments;
        }

        public boolean equals(Object o1) {
            boolean z = true;
            if (o1 == this) {
                return true;
            }
            if (o1 instanceof PlaybackInfo) {
                PlaybackInfo that = (PlaybackInfo) o1;
                // Both typename and fragments must match for the objects to be equal.
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same formula as PauseLiveChannel, with fragments in place of playbackInfo.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PlaybackInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Holds the five query variables, both as typed fields for writing and in a name-to-value map
     * for b().
     */
    public static final class Variables extends g_2.b_2 {
        /**
         * A LinkedHashMap keeps insertion order, so b() lists the variables in the order the
         * constructor puts them. It is transient, so it is left out of serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final PausedStreamInput pauseLiveChannelInput;
        private final int eventBackgroundImageWidth;
        private final int eventBackgroundImageHeight;
        private final String profileId;
        private final boolean withAdPlaybackRestrictions;

        /**
         * Package-private and not checked itself; in this file only the outer constructor calls
         * it, after the two required values have been checked.
         */
        Variables(PausedStreamInput pauseLiveChannelInput, int eventBackgroundImageWidth, int eventBackgroundImageHeight, String profileId, boolean withAdPlaybackRestrictions) {
            this.pauseLiveChannelInput = pauseLiveChannelInput;
            this.eventBackgroundImageWidth = eventBackgroundImageWidth;
            this.eventBackgroundImageHeight = eventBackgroundImageHeight;
            this.profileId = profileId;
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            // The int and boolean values are boxed on insertion; the keys are the variable names
            // used in the query text.
            this.valueMap.put("pauseLiveChannelInput", pauseLiveChannelInput);
            this.valueMap.put("eventBackgroundImageWidth", eventBackgroundImageWidth);
            this.valueMap.put("eventBackgroundImageHeight", eventBackgroundImageHeight);
            this.valueMap.put("profileId", profileId);
            this.valueMap.put("withAdPlaybackRestrictions", withAdPlaybackRestrictions);
        }

        @Override
        public c_2 a() {
            // Writes each variable under its query name. pauseLiveChannelInput goes in as the
            // result of its own a() rather than as the raw object, and profileId is tagged
            // ScalarType.ID to match its ID! type in the query.
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    writer.d("pauseLiveChannelInput", Variables.this.pauseLiveChannelInput.a());
                    writer.a("eventBackgroundImageWidth", Variables.this.eventBackgroundImageWidth);
                    writer.a("eventBackgroundImageHeight", Variables.this.eventBackgroundImageHeight);
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                    writer.g("withAdPlaybackRestrictions", Variables.this.withAdPlaybackRestrictions);
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Returns a read-only view: callers cannot change the variables through it, and it
            // shows the same entries as valueMap.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * A mutable, chained builder; build() runs the required checks once every setter has had its
     * chance.
     */
    public static final class Builder {
        private PausedStreamInput pauseLiveChannelInput;
        /**
         * If never set, the width and height stay at Java's default of 0 and are sent as 0, since
         * build() does not check them.
         */
        private int eventBackgroundImageWidth;
        private int eventBackgroundImageHeight;
        private String profileId;
        private boolean withAdPlaybackRestrictions;

        /**
         * Package-private; outside the package, instances come from the static builder().
         */
        Builder() {
        }

        public Builder setPauseLiveChannelInput(PausedStreamInput pauseLiveChannelInput) {
            this.pauseLiveChannelInput = pauseLiveChannelInput;
            return this;
        }

        public Builder setEventBackgroundImageWidth(int eventBackgroundImageWidth) {
            this.eventBackgroundImageWidth = eventBackgroundImageWidth;
            return this;
        }

        public Builder setEventBackgroundImageHeight(int eventBackgroundImageHeight) {
            this.eventBackgroundImageHeight = eventBackgroundImageHeight;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder setWithAdPlaybackRestrictions(boolean withAdPlaybackRestrictions) {
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            return this;
        }

        public ParentalRatingChecker build() {
            // Only the two reference values are checked; the primitive fields always hold a value.
            d.d.a.h.r.g_2.c(this.pauseLiveChannelInput, "pauseLiveChannelInput == null");
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            // The constructor repeats these same checks, so the rule holds whether or not the
            // builder is used.
            return new ParentalRatingChecker(this.pauseLiveChannelInput, this.eventBackgroundImageWidth, this.eventBackgroundImageHeight, this.profileId, this.withAdPlaybackRestrictions);
        }
    }

    public ParentalRatingChecker(PausedStreamInput pauseLiveChannelInput, int eventBackgroundImageWidth, int eventBackgroundImageHeight, String profileId, boolean withAdPlaybackRestrictions) {
        // The checks run before Variables is built, so Variables never receives a null input or
        // profileId from this path.
        d.d.a.h.r.g_2.c(pauseLiveChannelInput, "pauseLiveChannelInput == null");
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        this.variables = new Variables(pauseLiveChannelInput, eventBackgroundImageWidth, eventBackgroundImageHeight, profileId, withAdPlaybackRestrictions);
    }

    @Override
    public String a() {
        // Returns the same constant on every call, whatever the variables hold.
        return "e00cc1c2f7c65ad364d757d98639b3c7ec2a9137306c948cda5f4e9a802f92f1";
    }

    @Override
    public String c() {
        // The variables declared here line up with Variables. $eventBackgroundImageWidth and
        // $eventBackgroundImageHeight feed backgroundImage(width, height); $profileId feeds both
        // personalInfo(profileId:) calls; $withAdPlaybackRestrictions decides through @include
        // whether adPlaybackRestrictions is requested; $pauseLiveChannelInput is the mutation's
        // input argument.
        return "mutation PlayerNetworkPauseLiveChannel($pauseLiveChannelInput: PauseLiveChannelInput!, $eventBackgroundImageWidth: Int!, $eventBackgroundImageHeight: Int!, $profileId: ID!, $withAdPlaybackRestrictions: Boolean!) {\n  pauseLiveChannel(input: $pauseLiveChannelInput) {\n    __typename\n    playbackInfo {\n      __typename\n      ...timeshiftPlaybackInfo\n    }\n  }\n}\nfragment timeshiftPlaybackInfo on TimeshiftPlaybackInfo {\n  __typename\n  ...playbackInfoFragment\n  event {\n    __typename\n    ...playerEventInfo\n  }\n  streamStart\n  streamEnd\n  maximumBufferSize\n  endOfStreamBehaviour\n}\nfragment playbackInfoFragment on PlaybackInfo {\n  __typename\n  url\n  sessionId\n  heartbeat {\n    __typename\n    ...heartbeatInfo\n  }\n  playbackRestrictions {\n    __typename\n    ...playbackRestrictionInfo\n  }\n  adPlaybackRestrictions @include(if: $withAdPlaybackRestrictions)\n}\nfragment heartbeatInfo on HttpHeartbeat {\n  __typename\n  url\n  interval\n  includeAuthHeaders\n}\nfragment playbackRestrictionInfo on PlaybackRestriction {\n  __typename\n  ... on EventConcurrencyPlaybackRestriction {\n    message\n  }\n  ... on JailbrokenPlaybackRestriction {\n    message\n  }\n  ... on OutputPlaybackRestriction {\n    message\n  }\n  message\n}\nfragment playerEventInfo on Event {\n  __typename\n  ...channelEventFragment\n  startOverPlaybackStartPosition\n  startOverPlaybackContinuePosition\n  startOverPlaybackStopPosition\n  metadata {\n    __typename\n    seriesInfo {\n      __typename\n      ...seriesInfoFragment\n    }\n  }\n  backgroundImage(width: $eventBackgroundImageWidth, height: $eventBackgroundImageHeight) {\n    __typename\n    ...imageInfo\n  }\n  eventEntitlements: entitlements {\n    __typename\n    needsConcurrencyToken\n  }\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment seriesInfoFragment on SeriesInfo {\n  __typename\n  id\n  title\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}";
    }

    @Override
    public Data d(Data data) {
        return data;
    }

    @Override
    public Variables e() {
        // Returns the single Variables built in the constructor, so every call yields the same
        // instance.
        return this.variables;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public l_2<Data> b() {
        // Each call creates a new Data.Mapper along with its own chain of child mappers.
        return new Data.Mapper();
    }

    /**
     * Each call gives a new Builder with every field at its default.
     */
    public static Builder builder() {
        return new Builder();
    }
}
