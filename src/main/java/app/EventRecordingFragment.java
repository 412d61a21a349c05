/*
 * Wraps the GraphQL mutation PlayerRestartEvent: it holds the query text, the operation name and
 * five input variables, and turns a response into the typed tree Data, RestartEvent, PlaybackInfo,
 * Fragments and TimeshiftPlaybackInfo. Callers make an instance through Builder or the public
 * constructor, and Variables keeps the inputs both in fields and in an insertion-ordered map.
 * Parsing runs top-down through a chain of mappers, each handing a nested reader to the next
 * through an anonymous callback. Marshalling walks the same chain from Data.a() down through each
 * marshaller(). The four response classes cache their hashCode and toString in volatile fields on
 * first use.
 */
package app;

import app.fragment.TimeshiftPlaybackInfo;
import app.type.EventStreamInput2;
import app.type.ScalarType;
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
 * Each instance owns one immutable Variables object; the query text, operation name and identifier
 * string it returns are the same for every instance.
 */
public final class EventRecordingFragment implements d.d.a.h.f_2<EventRecordingFragment.Data, EventRecordingFragment.Data, EventRecordingFragment.Variables> {
    /**
     * Shared by all instances through name(); the string must match the name after "mutation" in
     * the text from c(), so the two change together.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "PlayerRestartEvent";
        }
    };
    
    /**
     * Built once in the constructor and returned as-is by e(), so every caller sees the same
     * variable values.
     */
    private final Variables variables;
    
    /**
     * Only the two reference arguments go through g_2.c; the ints and the boolean are primitives
     * and are stored without any range check, so a width of 0 or -1 reaches the query unchanged.
     */
    public EventRecordingFragment(EventStreamInput2 restartEventInput,
        int eventBackgroundImageWidth, int eventBackgroundImageHeight,
        String profileId, boolean withAdPlaybackRestrictions) {
        d.d.a.h.r.g_2.c(restartEventInput, "restartEventInput == null");
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        variables = new Variables(restartEventInput,
            eventBackgroundImageWidth, eventBackgroundImageHeight, profileId,
            withAdPlaybackRestrictions);
    }
    
    @Override
    public String a() {
        // A fixed constant that does not depend on the variables; it is kept beside the query text
        // returned by c(), so editing that text leaves the two values apart.
        return "ab12a683a4c34b6603057b874ee8bc9e4e87db36922e0147bc642a3ed44c2571";
    }
    
    @Override
    public String c() {
        // The variables feed distinct spots: restartEventInput is the mutation input, the two
        // image sizes go to backgroundImage, profileId goes to both personalInfo selections, and
        // withAdPlaybackRestrictions drives the @include directive, so with false the
        // adPlaybackRestrictions field is not requested at all.
        return "mutation PlayerRestartEvent($restartEventInput: RestartEventInput!, $eventBackgroundImageWidth: Int!, $eventBackgroundImageHeight: Int!, $profileId: ID!, $withAdPlaybackRestrictions: Boolean!) {\n  restartEvent(input: $restartEventInput) {\n    __typename\n    playbackInfo {\n      __typename\n      ...timeshiftPlaybackInfo\n    }\n  }\n}\nfragment timeshiftPlaybackInfo on TimeshiftPlaybackInfo {\n  __typename\n  ...playbackInfoFragment\n  event {\n    __typename\n    ...playerEventInfo\n  }\n  streamStart\n  streamEnd\n  maximumBufferSize\n  endOfStreamBehaviour\n}\nfragment playbackInfoFragment on PlaybackInfo {\n  __typename\n  url\n  sessionId\n  heartbeat {\n    __typename\n    ...heartbeatInfo\n  }\n  playbackRestrictions {\n    __typename\n    ...playbackRestrictionInfo\n  }\n  adPlaybackRestrictions @include(if: $withAdPlaybackRestrictions)\n}\nfragment heartbeatInfo on HttpHeartbeat {\n  __typename\n  url\n  interval\n  includeAuthHeaders\n}\nfragment playbackRestrictionInfo on PlaybackRestriction {\n  __typename\n  ... on EventConcurrencyPlaybackRestriction {\n    message\n  }\n  ... on JailbrokenPlaybackRestriction {\n    message\n  }\n  ... on OutputPlaybackRestriction {\n    message\n  }\n  message\n}\nfragment playerEventInfo on Event {\n  __typename\n  ...channelEventFragment\n  startOverPlaybackStartPosition\n  startOverPlaybackContinuePosition\n  startOverPlaybackStopPosition\n  metadata {\n    __typename\n    seriesInfo {\n      __typename\n      ...seriesInfoFragment\n    }\n  }\n  backgroundImage(width: $eventBackgroundImageWidth, height: $eventBackgroundImageHeight) {\n    __typename\n    ...imageInfo\n  }\n  eventEntitlements: entitlements {\n    __typename\n    needsConcurrencyToken\n  }\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment seriesInfoFragment on SeriesInfo {\n  __typename\n  id\n  title\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}";
    }
    
    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }
    
    @Override
    public l_2<Data> b() {
        // A new DataMapper is made on each call, and its field initialisers in turn build
        // RestartEventMapper, PlaybackInfoMapper, FragmentsMapper and TimeshiftPlaybackInfoMapper,
        // so every call allocates that whole chain.
        return new Data.DataMapper();
    }
    
    @Override
    public Data d(Data data) {
        // Data serves as both the raw and the final result type here, so the argument is passed
        // through unchanged.
        return data;
    }
    
    @Override
    public Variables e() {
        return variables;
    }
    
    public static Builder builder() {
        // Builder starts with zeros, false and nulls; build() needs restartEventInput and
        // profileId set before it returns.
        return new Builder();
    }
    
    /**
     * Root of the parsed response; it holds the single restartEvent field named in FIELDS.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        final RestartEvent restartEvent;
        
        /**
         * Filled on the first toString() call; the fields it is built from are final, so the
         * cached text stays valid.
         */
        private volatile String toStringCache;
        
        /**
         * Holds the hash once hashCodeComputed is true; before that its value is not used.
         */
        private volatile int hashCodeValue;
        
        /**
         * Written after hashCodeValue, so a thread that sees true through this volatile flag also
         * sees the stored hash.
         */
        private volatile boolean hashCodeComputed;
        
        /**
         * The argument map sets input to a variable reference named restartEventInput, mirroring
         * restartEvent(input: $restartEventInput) in the query text; the name must match the key
         * used in Variables.
         */
        static final k_2[] FIELDS = new k_2[] { k_2
            .j("restartEvent", "restartEvent",
                new d.d.a.h.r.f_2<String, Object>(1)
                    .b("input",
                        (new d.d.a.h.r.f_2<String, Object>(2)).b("kind", "Variable").b("variableName", "restartEventInput").a())
                    .a(),
                false, Collections.emptyList()) };
        
        public Data(RestartEvent restartEvent) {
            // Whatever g_2.c returns for the argument is stored, so the field is set only here.
            this.restartEvent = d.d.a.h.r.g_2.c(restartEvent, "restartEvent == null");
        }
        
        @Override
        public m a() {
            // Writes the one field FIELDS[0] and hands it RestartEvent's own marshaller, so output
            // nests the same way the mappers read it.
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(EventRecordingFragment.Data.FIELDS[0],
                        EventRecordingFragment.Data.this.restartEvent.marshaller());
                }
            };
        }
        
        public RestartEvent getRestartEvent() {
            return restartEvent;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            // Only restartEvent takes part; Data is not final, so a subclass instance can also
            // compare equal through instanceof.
            if (o instanceof Data) {
                Data that = (Data)o;
                return this.restartEvent.equals(that.restartEvent);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // With one field the result is 1000003 ^ restartEvent.hashCode(); for a field hash of
            // 5 that is 1000003 ^ 5 = 1000006, since the low byte 0x43 becomes 0x46.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.restartEvent.hashCode();
                // The value is stored before the flag is set; swapping these two lines would let
                // another thread see true while still reading the old zero.
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }
        
        @Override
        public String toString() {
            // Two threads may both build the string on first use, but both produce the same text
            // from the final field, so whichever write wins is correct.
            if (this.toStringCache == null)
                this.toStringCache = "Data{restartEvent=" + this.restartEvent
                    + "}";
            return this.toStringCache;
        }
        
        public static final class DataMapper implements l_2<Data> {
            /**
             * Made once per DataMapper and reused on every a() call, so one mapper can parse many
             * responses.
             */
            final EventRecordingFragment.RestartEvent.RestartEventMapper restartEventMapper = new EventRecordingFragment.RestartEvent.RestartEventMapper();
            
            @Override
            public EventRecordingFragment.Data a(n reader) {
                // The callback passed to reader.b forwards the nested reader to
                // restartEventMapper; the result goes to the Data constructor as-is.
                EventRecordingFragment.RestartEvent restartEvent = reader
                    .b(EventRecordingFragment.Data.FIELDS[0], new n.d_2<EventRecordingFragment.RestartEvent>() {
                            @Override
                            public EventRecordingFragment.RestartEvent a(n reader) {
                                return EventRecordingFragment.Data.DataMapper.this.restartEventMapper
                                    .a(reader);
                            }
                        });
                return new EventRecordingFragment.Data(restartEvent);
            }
        }
    }
    
    /**
     * Middle level of the response: the concrete type name plus the playbackInfo object.
     */
    public static class RestartEvent {
        final String typename;
        
        final PlaybackInfo playbackInfo;
        
        private volatile String toStringCache;
        
        private volatile int hashCodeValue;
        
        private volatile boolean hashCodeComputed;
        
        /**
         * Index 0 is __typename and index 1 is playbackInfo; the mapper and marshaller both
         * address entries by these indices, so reordering the array breaks both.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.j("playbackInfo", "playbackInfo", null, false, Collections.emptyList()) };
        
        /**
         * Both arguments go through g_2.c with messages naming the field they belong to.
         */
        public RestartEvent(String typename, PlaybackInfo playbackInfo) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.playbackInfo = d.d.a.h.r.g_2.c(playbackInfo, "playbackInfo == null");
        }
        
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    // The type name is written first and playbackInfo second, the same order as
                    // FIELDS.
                    writer.e(EventRecordingFragment.RestartEvent.FIELDS[0], EventRecordingFragment.RestartEvent.this.typename);
                    writer.f(EventRecordingFragment.RestartEvent.FIELDS[1],
                        EventRecordingFragment.RestartEvent.this.playbackInfo.marshaller());
                }
            };
        }
        
        public PlaybackInfo getPlaybackInfo() {
            return playbackInfo;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof RestartEvent) {
                RestartEvent that = (RestartEvent)o;
                // Both the type name and playbackInfo must be equal; playbackInfo equality runs
                // down through Fragments to TimeshiftPlaybackInfo.
                return (this.typename.equals(that.typename) && this.playbackInfo
                    .equals(that.playbackInfo));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // For two fields the step repeats: h = ((1000003 ^ typenameHash) * 1000003) ^
            // playbackInfoHash, with int overflow wrapping silently.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.playbackInfo.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }
        
        @Override
        public String toString() {
            // Includes playbackInfo's own cached toString, so the text covers the whole subtree.
            if (this.toStringCache == null)
                this.toStringCache = "RestartEvent{__typename=" + this.typename + ", playbackInfo=" + this.playbackInfo + "}";
            return this.toStringCache;
        }
        
        public static final class RestartEventMapper implements l_2<RestartEvent> {
            final EventRecordingFragment.PlaybackInfo.PlaybackInfoMapper playbackInfoMapper = new EventRecordingFragment.PlaybackInfo.PlaybackInfoMapper();
            
            @Override
            public EventRecordingFragment.RestartEvent a(n reader) {
                // Java evaluates constructor arguments left to right, so __typename is read before
                // playbackInfo, in FIELDS order.
                return new EventRecordingFragment.RestartEvent(reader
                        .g(EventRecordingFragment.RestartEvent.FIELDS[0]), reader
                        .b(EventRecordingFragment.RestartEvent.FIELDS[1], new n.d_2<EventRecordingFragment.PlaybackInfo>() {
                                @Override
                                public EventRecordingFragment.PlaybackInfo a(n reader) {
                                    return EventRecordingFragment.RestartEvent.RestartEventMapper.this.playbackInfoMapper
                                        .a(reader);
                                }
                            }));
            }
        }
    }
    
    /**
     * Leaf wrapper of the response: the type name plus a Fragments holder for the fragment spread.
     */
    public static class PlaybackInfo {
        final String typename;
        
        private final Fragments fragments;
        
        private volatile String toStringCache;
        
        private volatile int hashCodeValue;
        
        private volatile boolean hashCodeComputed;
        
        /**
         * The second entry reuses the __typename key and carries the type list
         * ["TimeshiftPlaybackInfo"], matching the "on TimeshiftPlaybackInfo" fragment in the query
         * text.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList(new String[] { "TimeshiftPlaybackInfo" })) };
        
        public PlaybackInfo(String typename, Fragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }
        
        public Fragments getFragments() {
            return fragments;
        }
        
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(EventRecordingFragment.PlaybackInfo.FIELDS[0], EventRecordingFragment.PlaybackInfo.this.typename);
                    // The fragments marshaller runs on the same writer rather than going through
                    // writer.f as in RestartEvent, so its fields are written at this object's
                    // level.
                    EventRecordingFragment.PlaybackInfo.this.fragments.marshaller().a(writer);
                }
            };
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PlaybackInfo) {
                PlaybackInfo that = (PlaybackInfo)o;
                return (this.typename.equals(that.typename) && this.fragments
                    .equals(that.fragments));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }
        
        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "PlaybackInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.toStringCache;
        }
        
        public static final class PlaybackInfoMapper implements l_2<PlaybackInfo> {
            final EventRecordingFragment.PlaybackInfo.Fragments.FragmentsMapper fragmentsMapper = new EventRecordingFragment.PlaybackInfo.Fragments.FragmentsMapper();
            
            @Override
            public EventRecordingFragment.PlaybackInfo a(n reader) {
                // The type name is read through FIELDS[0] before the fragment entry at FIELDS[1].
                String __typename = reader
                    .g(EventRecordingFragment.PlaybackInfo.FIELDS[0]);
                // The callback given to reader.e receives a conditional type string as well as a
                // reader, and passes both to FragmentsMapper.map.
                EventRecordingFragment.PlaybackInfo.Fragments fragments = reader
                    .e(EventRecordingFragment.PlaybackInfo.FIELDS[1], new n.a_2<EventRecordingFragment.PlaybackInfo.Fragments>() {
                            @Override
                            public EventRecordingFragment.PlaybackInfo.Fragments a(String conditionalType, n reader) {
                                return EventRecordingFragment.PlaybackInfo.PlaybackInfoMapper.this.fragmentsMapper
                                    .map(reader, conditionalType);
                            }
                        });
                return new EventRecordingFragment.PlaybackInfo(__typename, fragments);
            }
        }
        
        /**
         * Holds the parsed timeshiftPlaybackInfo fragment for one PlaybackInfo.
         */
        public static class Fragments {
            final TimeshiftPlaybackInfo timeshiftPlaybackInfo;
            
            private volatile String toStringCache;
            
            private volatile int hashCodeValue;
            
            private volatile boolean hashCodeComputed;
            
            public Fragments(TimeshiftPlaybackInfo timeshiftPlaybackInfo) {
                // The value returned by g_2.c is what gets stored.
                this.timeshiftPlaybackInfo = d.d.a.h.r.g_2
                    .c(timeshiftPlaybackInfo, "timeshiftPlaybackInfo == null");
            }
            
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        TimeshiftPlaybackInfo timeshiftPlaybackInfo = EventRecordingFragment.PlaybackInfo.Fragments.this.timeshiftPlaybackInfo;
                        // The fragment's marshaller is run only when the field is non-null; with
                        // null nothing is written for the fragment.
                        if (timeshiftPlaybackInfo != null) {
                            timeshiftPlaybackInfo.marshaller().marshal(writer);
                        }
                    }
                };
            }
            
            public TimeshiftPlaybackInfo getTimeshiftPlaybackInfo() {
                return timeshiftPlaybackInfo;
            }
            
            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    // Equality depends only on the fragment object.
                    return this.timeshiftPlaybackInfo
                        .equals(that.timeshiftPlaybackInfo);
                }
                return false;
            }
            
            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.timeshiftPlaybackInfo.hashCode();
                    this.hashCodeValue = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }
            
            @Override
            public String toString() {
                if (this.toStringCache == null)
                    this.toStringCache = "Fragments{timeshiftPlaybackInfo=" + this.timeshiftPlaybackInfo + "}";
                return this.toStringCache;
            }
            
            /**
             * Unlike the other mappers it implements no interface, because map needs the
             * conditional type as a second argument.
             */
            public static final class FragmentsMapper {
                final TimeshiftPlaybackInfo.TimeshiftPlaybackInfoMapper timeshiftPlaybackInfoMapper = new TimeshiftPlaybackInfo.TimeshiftPlaybackInfoMapper();
                
                /**
                 * For example, a conditional type of "TimeshiftPlaybackInfo" is expected to be in
                 * POSSIBLE_TYPES and triggers a full read through timeshiftPlaybackInfoMapper.
                 */
                public EventRecordingFragment.PlaybackInfo.Fragments map(n reader, String conditionalType) {
                    // The fragment is only read when the concrete type is one it applies to.
                    TimeshiftPlaybackInfo timeshiftPlaybackInfo = TimeshiftPlaybackInfo.POSSIBLE_TYPES
                        .contains(conditionalType) ? this.timeshiftPlaybackInfoMapper
                        .map(reader) : null;
                    // A type outside POSSIBLE_TYPES leaves the value null at this point, and that
                    // null together with the message is what reaches g_2.c.
                    return new EventRecordingFragment.PlaybackInfo.Fragments(d.d.a.h.r.g_2.c(timeshiftPlaybackInfo, "timeshiftPlaybackInfo == null"));
                }
            }
        }
    }
    
    /**
     * Holds the five mutation inputs; they are exposed both through the writer callback from a()
     * and as a map from b().
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final EventStreamInput2 restartEventInput;
        
        private final int eventBackgroundImageWidth;
        
        private final int eventBackgroundImageHeight;
        
        private final String profileId;
        
        private final boolean withAdPlaybackRestrictions;
        
        /**
         * LinkedHashMap keeps insertion order, so b() lists keys in the order the constructor puts
         * them; transient keeps it out of Java serialisation.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        
        /**
         * Package-private; only the outer constructor builds it, after the two reference checks.
         */
        Variables(EventStreamInput2 restartEventInput,
            int eventBackgroundImageWidth, int eventBackgroundImageHeight,
            String profileId, boolean withAdPlaybackRestrictions) {
            this.restartEventInput = restartEventInput;
            this.eventBackgroundImageWidth = eventBackgroundImageWidth;
            this.eventBackgroundImageHeight = eventBackgroundImageHeight;
            this.profileId = profileId;
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            // The ints and the boolean are autoboxed into Integer and Boolean when put into the
            // map.
            this.valueMap.put("restartEventInput", restartEventInput);
            this.valueMap.put("eventBackgroundImageWidth",
                eventBackgroundImageWidth);
            this.valueMap.put("eventBackgroundImageHeight",
                eventBackgroundImageHeight);
            this.valueMap.put("profileId", profileId);
            this.valueMap.put("withAdPlaybackRestrictions",
                withAdPlaybackRestrictions);
        }
        
        @Override
        public d.d.a.h.c_2 a() {
            // Writes the five variables in the same order as valueMap, each through the writer
            // method used for its type.
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    // The input object is written through its own a() result rather than as a
                    // plain value.
                    writer.d("restartEventInput", EventRecordingFragment.Variables.this.restartEventInput
                        .a());
                    writer.a("eventBackgroundImageWidth",
                        EventRecordingFragment.Variables.this.eventBackgroundImageWidth);
                    writer.a("eventBackgroundImageHeight",
                        EventRecordingFragment.Variables.this.eventBackgroundImageHeight);
                    // profileId is written together with ScalarType.ID, matching its declared ID!
                    // type in the query text.
                    writer.b("profileId", ScalarType.ID,
                        EventRecordingFragment.Variables.this.profileId);
                    writer.g("withAdPlaybackRestrictions",
                        EventRecordingFragment.Variables.this.withAdPlaybackRestrictions);
                }
            };
        }
        
        @Override
        public Map<String, Object> b() {
            // A read-only view over valueMap; nothing adds to the map after the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
    
    /**
     * Collects the five inputs; ints keep 0 and the boolean keeps false when their setters are
     * never called.
     */
    public static final class Builder {
        private EventStreamInput2 restartEventInput;
        
        private int eventBackgroundImageWidth;
        
        private int eventBackgroundImageHeight;
        
        private String profileId;
        
        private boolean withAdPlaybackRestrictions;
        
        /**
         * Package-private, so code outside the package gets a Builder only through builder().
         */
        Builder() {}
        
        /**
         * Each setter overwrites the field and returns the same Builder, so calls chain and the
         * last value wins.
         */
        public Builder restartEventInput(EventStreamInput2 restartEventInput) {
            this.restartEventInput = restartEventInput;
            return this;
        }
        
        public Builder eventBackgroundImageWidth(int eventBackgroundImageWidth) {
            this.eventBackgroundImageWidth = eventBackgroundImageWidth;
            return this;
        }
        
        public Builder eventBackgroundImageHeight(int eventBackgroundImageHeight) {
            this.eventBackgroundImageHeight = eventBackgroundImageHeight;
            return this;
        }
        
        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }
        
        public Builder withAdPlaybackRestrictions(
            boolean withAdPlaybackRestrictions) {
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            return this;
        }
        
        /**
         * The two reference fields are passed through g_2.c here, before the constructor passes
         * them through it again.
         */
        public EventRecordingFragment build() {
            d.d.a.h.r.g_2.c(this.restartEventInput, "restartEventInput == null");
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            return new EventRecordingFragment(this.restartEventInput,
                this.eventBackgroundImageWidth,
                this.eventBackgroundImageHeight, this.profileId,
                this.withAdPlaybackRestrictions);
        }
    }
}
