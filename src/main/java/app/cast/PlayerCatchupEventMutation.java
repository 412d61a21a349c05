/*
 * Represents one GraphQL mutation, PlayerCatchupEvent, as a Java object. c() holds the full
 * document text, Variables carries the five values that document declares, and Data with its
 * nested CatchupEvent, PlaybackInfo and Fragments classes models the reply. Callers create an
 * instance through builder() or the public constructor. Variables then feeds the values to a
 * writer in declaration order and also exposes them as an ordered read-only map. For the reply,
 * b() supplies a DataMapper, which passes the reader down through CatchupEventMapper,
 * PlaybackInfoMapper and FragmentsMapper and assembles the object tree from the leaves up; each
 * value class caches its hash code and string form on first use.
 */
package app.cast;

import d.d.a.h.k_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import app.fragment.TimeshiftPlaybackInfo;

import app.type.EventStreamInput;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is both the reply type and the wrapped result type here, which is why d() can return its
 * argument unchanged.
 */
public final class PlayerCatchupEventMutation
        implements d.d.a.h.f_2<PlayerCatchupEventMutation.Data, PlayerCatchupEventMutation.Data, PlayerCatchupEventMutation.Variables> {
    /**
     * The name returned matches the operation name written after "mutation" in the document from
     * c().
     */
    public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
        @Override
        public String name() {
            return "PlayerCatchupEvent";
        }
    };
    /**
     * Built once in the constructor and returned by e(); the operation holds no other state of its
     * own.
     */
    private final Variables variables;

    /**
     * Collects the five values; its constructor is package-private, so code outside app.cast
     * obtains one through builder().
     */
    public static final class Builder {
        /**
         * Unset int fields stay 0 and the boolean stays false, and build() passes them on as they
         * are; only catchupEventInput and profileId go through g_2.c.
         */
        private int eventBackgroundImageHeight;
        private int eventBackgroundImageWidth;
        private String profileId;
        private EventStreamInput catchupEventInput;
        private boolean withAdPlaybackRestrictions;

        Builder() {
        }

        public Builder setCatchupEventInput(EventStreamInput catchupEventInput) {
            this.catchupEventInput = catchupEventInput;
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

        /**
         * The constructor repeats these same two g_2.c calls, so building and direct construction
         * apply the same requirements.
         */
        public PlayerCatchupEventMutation build() {
            g_2.c(catchupEventInput, "catchupEventInput == null");
            g_2.c(profileId, "profileId == null");
            return new PlayerCatchupEventMutation(catchupEventInput, eventBackgroundImageWidth, eventBackgroundImageHeight, profileId, withAdPlaybackRestrictions);
        }
    }

    /**
     * Holds the values in two forms: the final fields, which a() writes out, and valueMap, which
     * b() exposes.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        /**
         * A LinkedHashMap keeps insertion order, so b() lists entries in the order the document
         * declares its variables: catchupEventInput, width, height, profileId, then the flag.
         * Being transient, default Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final EventStreamInput catchupEventInput;
        private final int eventBackgroundImageWidth;
        private final int eventBackgroundImageHeight;
        private final String profileId;
        private final boolean withAdPlaybackRestrictions;

        Variables(EventStreamInput catchupEventInput, int eventBackgroundImageWidth, int eventBackgroundImageHeight, String profileId, boolean withAdPlaybackRestrictions) {
            this.catchupEventInput = catchupEventInput;
            this.eventBackgroundImageWidth = eventBackgroundImageWidth;
            this.eventBackgroundImageHeight = eventBackgroundImageHeight;
            this.profileId = profileId;
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            // The ints and the boolean are autoboxed on the way in, e.g. a width of 640 is stored
            // as Integer 640.
            this.valueMap.put("catchupEventInput", catchupEventInput);
            this.valueMap.put("eventBackgroundImageWidth", eventBackgroundImageWidth);
            this.valueMap.put("eventBackgroundImageHeight", eventBackgroundImageHeight);
            this.valueMap.put("profileId", profileId);
            this.valueMap.put("withAdPlaybackRestrictions", withAdPlaybackRestrictions);
        }

        /**
         * Writes each value under the same name as its $variable in the document from c(), in
         * declaration order; catchupEventInput goes through the result of its own a() rather than
         * as a plain value.
         */
        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    writer.d("catchupEventInput", Variables.this.catchupEventInput.a());
                    writer.a("eventBackgroundImageWidth", Variables.this.eventBackgroundImageWidth);
                    writer.a("eventBackgroundImageHeight", Variables.this.eventBackgroundImageHeight);
                    // profileId is written with ScalarType.ID because the document declares
                    // $profileId as ID!, not String.
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                    writer.g("withAdPlaybackRestrictions", Variables.this.withAdPlaybackRestrictions);
                }
            };
        }

        /**
         * Hands out an unmodifiable view so callers cannot alter the entries; the map is filled
         * once in the constructor and not changed afterwards.
         */
        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the reply: a single catchupEvent object, which the constructor passes through g_2.c.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * Describes the one response field, catchupEvent, with an argument map whose "input" entry
         * names the variable catchupEventInput, mirroring catchupEvent(input: $catchupEventInput)
         * in the document. Index 0 is shared by the marshaller and DataMapper.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.j("catchupEvent", "catchupEvent", new d.d.a.h.r.f_2<String, Object>(1).b("input", new d.d.a.h.r.f_2<String, Object>(2).b("kind", "Variable").b("variableName", "catchupEventInput").a()).a(), false, Collections.emptyList())};
        final CatchupEvent catchupEvent;
        /**
         * The volatile caches make lazily computed values visible across threads; a race at worst
         * computes the same value twice.
         */
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public Data(CatchupEvent catchupEvent) {
            this.catchupEvent = g_2.c(catchupEvent, "catchupEvent == null");
        }

        /**
         * Writes catchupEvent under FIELDS[0] as a nested object whose contents come from
         * CatchupEvent.marshaller().
         */
        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(Data.FIELDS[0], Data.this.catchupEvent.marshaller());
                }
            };
        }

        public CatchupEvent getCatchupEvent() {
            return catchupEvent;
        }

        /**
         * Equality rests on catchupEvent alone, which in turn compares type names and playback
         * info down the tree.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                return this.catchupEvent.equals(that.catchupEvent);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // hashCodeComputed is written after hashCodeCache, so a thread that sees the flag true
            // also sees the stored value. Example: if catchupEvent.hashCode() is 0, the cache
            // holds 1000003 ^ 0 = 1000003.
            if (!this.hashCodeComputed) {
                this.hashCodeCache = (1000003 ^ this.catchupEvent.hashCode());
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // The concatenation calls catchupEvent.toString(), which fills the nested string
            // caches as well.
            if (this.toStringCache == null) {
                this.toStringCache = "Data{catchupEvent=" + this.catchupEvent + "}";
            }

            return this.toStringCache;
        }

        /**
         * Turns a reader on the reply root into a Data; each instance carries one mapper per
         * nested level, created with it.
         */
        public static final class DataMapper implements d.d.a.h.l_2<Data> {
            final CatchupEvent.CatchupEventMapper catchupEventMapper = new CatchupEvent.CatchupEventMapper();

            /**
             * The anonymous callback hands the nested reader to CatchupEventMapper, which builds
             * the CatchupEvent that is then wrapped in Data.
             */
            @Override
            public Data a(n reader) {
                CatchupEvent catchupEvent = reader.b(Data.FIELDS[0], new n.d_2<CatchupEvent>() {
                    @Override
                    public CatchupEvent a(n reader) {
                        return DataMapper.this.catchupEventMapper.a(reader);
                    }
                });
                return new Data(catchupEvent);
            }
        }
    }

    /**
     * The catchupEvent object: its GraphQL __typename and one playbackInfo object.
     */
    public static class CatchupEvent {
        /**
         * FIELDS[0] is __typename and FIELDS[1] is playbackInfo, the order in which the marshaller
         * writes and the mapper reads them.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("playbackInfo", "playbackInfo", null, false, Collections.emptyList())};
        final String typename;
        final PlaybackInfo playbackInfo;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public CatchupEvent(String typename, PlaybackInfo playbackInfo) {
            this.typename = g_2.c(typename, "__typename == null");
            this.playbackInfo = g_2.c(playbackInfo, "playbackInfo == null");
        }

        /**
         * Writes the type name, then playbackInfo as a nested object whose contents come from
         * PlaybackInfo.marshaller().
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(CatchupEvent.FIELDS[0], CatchupEvent.this.typename);
                    writer.f(CatchupEvent.FIELDS[1], CatchupEvent.this.playbackInfo.marshaller());
                }
            };
        }

        public PlaybackInfo getPlaybackInfo() {
            return this.playbackInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof CatchupEvent) {
                CatchupEvent that = (CatchupEvent) o;
                return this.typename.equals(that.typename) && this.playbackInfo.equals(that.playbackInfo);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Combines both fields with the multiplier 1000003 in int arithmetic, which wraps
                // on overflow: with both hash codes 0, (0 ^ 1000003) * 1000003 = 1000006000009
                // wraps to -721379959, and ^ 0 leaves it unchanged.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.playbackInfo.hashCode());
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "CatchupEvent{__typename=" + this.typename + ", playbackInfo=" + this.playbackInfo + "}";
            }

            return this.toStringCache;
        }

        public static final class CatchupEventMapper implements d.d.a.h.l_2<CatchupEvent> {
            final PlaybackInfo.PlaybackInfoMapper playbackInfoMapper = new PlaybackInfo.PlaybackInfoMapper();

            @Override
            public CatchupEvent a(n reader) {
                // Reads in FIELDS order, the type name first and then playbackInfo, whose callback
                // passes the nested reader on to PlaybackInfoMapper.
                String __typename = reader.g(CatchupEvent.FIELDS[0]);
                PlaybackInfo playbackInfo = reader.b(CatchupEvent.FIELDS[1], new n.d_2<PlaybackInfo>() {
                    @Override
                    public PlaybackInfo a(n reader) {
                        return CatchupEventMapper.this.playbackInfoMapper.a(reader);
                    }
                });
                return new CatchupEvent(__typename, playbackInfo);
            }
        }
    }

    /**
     * The playbackInfo object; apart from __typename, its fields arrive through the
     * timeshiftPlaybackInfo fragment held in Fragments.
     */
    public static class PlaybackInfo {
        /**
         * Both entries use the key __typename: the first is the plain type name, the second lists
         * TimeshiftPlaybackInfo as the only type the fragment applies to.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"TimeshiftPlaybackInfo"}))};
        final String typename;
        final Fragments fragments;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public PlaybackInfo(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        /**
         * Unlike nested objects, the fragment writes through this same writer rather than under a
         * field of its own, since its fields sit directly inside playbackInfo in the document.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(PlaybackInfo.FIELDS[0], PlaybackInfo.this.typename);
                    PlaybackInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PlaybackInfo) {
                PlaybackInfo that = (PlaybackInfo) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same formula as CatchupEvent.hashCode, with fragments in place of playbackInfo.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "PlaybackInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.toStringCache;
        }

        public static final class PlaybackInfoMapper implements d.d.a.h.l_2<PlaybackInfo> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            /**
             * The callback for FIELDS[1] receives conditionalType together with the reader and
             * passes both to readFragments, which decides whether the fragment is read.
             */
            @Override
            public PlaybackInfo a(n reader) {
                String __typename = reader.g(PlaybackInfo.FIELDS[0]);
                PlaybackInfo.Fragments fragments = reader.e(PlaybackInfo.FIELDS[1], new n.a_2<PlaybackInfo.Fragments>() {
                    @Override
                    public PlaybackInfo.Fragments a(String conditionalType, n reader) {
                        return PlaybackInfoMapper.this.fragmentsMapper.readFragments(reader, conditionalType);
                    }
                });
                return new PlaybackInfo(__typename, fragments);
            }
        }

        /**
         * Groups the fragment views of one playbackInfo; timeshiftPlaybackInfo is the only one,
         * and the constructor passes it through g_2.c.
         */
        public static class Fragments {
            final TimeshiftPlaybackInfo timeshiftPlaybackInfo;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public Fragments(TimeshiftPlaybackInfo timeshiftPlaybackInfo) {
                this.timeshiftPlaybackInfo = g_2.c(timeshiftPlaybackInfo, "timeshiftPlaybackInfo == null");
            }

            /**
             * Delegates wholly to the fragment's own marshaller, writing into whichever writer
             * PlaybackInfo's marshaller supplies.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (Fragments.this.timeshiftPlaybackInfo != null) {
                            Fragments.this.timeshiftPlaybackInfo.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public TimeshiftPlaybackInfo getTimeshiftPlaybackInfo() {
                return this.timeshiftPlaybackInfo;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.timeshiftPlaybackInfo.equals(that.timeshiftPlaybackInfo);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Example: a fragment hash of 5 gives 1000003 ^ 5 = 1000006.
                    this.hashCodeCache = (1000003 ^ this.timeshiftPlaybackInfo.hashCode());
                    this.hashCodeComputed = true;
                }

                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{timeshiftPlaybackInfo=" + this.timeshiftPlaybackInfo + "}";
                }

                return this.toStringCache;
            }

            /**
             * Holds one fragment mapper, created with it and reused on every readFragments call.
             */
            public static final class FragmentsMapper {
                final TimeshiftPlaybackInfo.TimeshiftPlaybackInfoMapper timeshiftPlaybackInfoMapper = new TimeshiftPlaybackInfo.TimeshiftPlaybackInfoMapper();

                public FragmentsMapper() {
                }

                // The fragment is only read when the reported type is one it applies to.
                public Fragments readFragments(n reader, String conditionalType) {
                    TimeshiftPlaybackInfo timeshiftPlaybackInfo = null;
                    if (TimeshiftPlaybackInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        timeshiftPlaybackInfo = this.timeshiftPlaybackInfoMapper.map(reader);
                    }
                    return new Fragments(g_2.c(timeshiftPlaybackInfo, "timeshiftPlaybackInfo == null"));
                }
            }
        }
    }

    /**
     * Public, so callers may bypass the Builder; the same two g_2.c calls keep the requirements
     * identical on either path.
     */
    public PlayerCatchupEventMutation(EventStreamInput catchupEventInput, int eventBackgroundImageWidth, int eventBackgroundImageHeight, String profileId, boolean withAdPlaybackRestrictions) {
        g_2.c(catchupEventInput, "catchupEventInput == null");
        g_2.c(profileId, "profileId == null");
        this.variables = new PlayerCatchupEventMutation.Variables(catchupEventInput, eventBackgroundImageWidth, eventBackgroundImageHeight, profileId, withAdPlaybackRestrictions);
    }

    /**
     * The new Builder starts with both ints at 0 and the flag false until its setters are called.
     */
    public static PlayerCatchupEventMutation.Builder builder() {
        return new PlayerCatchupEventMutation.Builder();
    }

    @Override
    public d.d.a.h.h_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public String c() {
        return "mutation PlayerCatchupEvent($catchupEventInput: CatchupEventInput!, $eventBackgroundImageWidth: Int!, $eventBackgroundImageHeight: Int!, $profileId: ID!, $withAdPlaybackRestrictions: Boolean!) {\n  catchupEvent(input: $catchupEventInput) {\n    __typename\n    playbackInfo {\n      __typename\n      ...timeshiftPlaybackInfo\n    }\n  }\n}\nfragment timeshiftPlaybackInfo on TimeshiftPlaybackInfo {\n  __typename\n  ...playbackInfoFragment\n  event {\n    __typename\n    ...playerEventInfo\n  }\n  streamStart\n  streamEnd\n  maximumBufferSize\n  endOfStreamBehaviour\n}\nfragment playbackInfoFragment on PlaybackInfo {\n  __typename\n  url\n  sessionId\n  heartbeat {\n    __typename\n    ...heartbeatInfo\n  }\n  playbackRestrictions {\n    __typename\n    ...playbackRestrictionInfo\n  }\n  adPlaybackRestrictions @include(if: $withAdPlaybackRestrictions)\n}\nfragment heartbeatInfo on HttpHeartbeat {\n  __typename\n  url\n  interval\n  includeAuthHeaders\n}\nfragment playbackRestrictionInfo on PlaybackRestriction {\n  __typename\n  ... on EventConcurrencyPlaybackRestriction {\n    message\n  }\n  ... on JailbrokenPlaybackRestriction {\n    message\n  }\n  ... on OutputPlaybackRestriction {\n    message\n  }\n  message\n}\nfragment playerEventInfo on Event {\n  __typename\n  ...channelEventFragment\n  startOverPlaybackStartPosition\n  startOverPlaybackContinuePosition\n  startOverPlaybackStopPosition\n  metadata {\n    __typename\n    seriesInfo {\n      __typename\n      ...seriesInfoFragment\n    }\n  }\n  backgroundImage(width: $eventBackgroundImageWidth, height: $eventBackgroundImageHeight) {\n    __typename\n    ...imageInfo\n  }\n  eventEntitlements: entitlements {\n    __typename\n    needsConcurrencyToken\n  }\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment seriesInfoFragment on SeriesInfo {\n  __typename\n  id\n  title\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}";
    }

    /**
     * Returns the same fixed 64-character hex string for every instance, whatever the variables
     * hold.
     */
    @Override
    public String a() {
        return "447df98ff9eb3c81e6507b6ac9e58645c6ad276697ddd11d5788ab01d7af295a";
    }

    /**
     * Identity mapping: Data serves as both the reply and the wrapped result, so nothing is
     * converted.
     */
    @Override
    public PlayerCatchupEventMutation.Data d(PlayerCatchupEventMutation.Data data) {
        return data;
    }

    /**
     * Returns the instance built in the constructor, so every call sees the same values and map.
     */
    @Override
    public PlayerCatchupEventMutation.Variables e() {
        return this.variables;
    }

    /**
     * Creates a fresh DataMapper, and with it a new chain of nested mappers, on every call.
     */
    @Override
    public d.d.a.h.l_2<PlayerCatchupEventMutation.Data> b() {
        return new PlayerCatchupEventMutation.Data.DataMapper();
    }
}
