/*
 * Describes one GraphQL query that fetches a single event's details by id, along with its ten
 * variables and the code that turns a response into typed objects and back. A Builder or the
 * public constructor collects the variables into an immutable Variables object, which keeps an
 * ordered name-to-value map and can also write each value out through a callback. Reading starts
 * at Data.DataMapper, which reads the "event" field and hands it to Event2.EventMapper; that reads
 * __typename and passes a type string to Fragments.FragmentsMapper, which builds an
 * EventDetailsFragment only for a type listed in its POSSIBLE_TYPES. Writing runs the other way
 * through the marshallers: Data writes the event field, and Event2 writes its typename and then
 * delegates to the fragment. Each response object is fixed after construction and computes its
 * toString and hashCode lazily, caching them on first use.
 */
package app.cast;

import d.d.a.h.b_2;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;

import app.fragment.EventDetailsFragment;
import app.type.ListOrder;
import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every query instance holds one Variables object built once in the constructor, so all accessors
 * on one instance see the same values.
 */
public final class EventDetailsQuery implements d.d.a.h.i_2<EventDetailsQuery.Data, EventDetailsQuery.Data, EventDetailsQuery.Variables> {
    private final Variables variables;
    
    /**
     * A single shared anonymous instance whose name() is "EventDetails"; name() on every query
     * returns this same object.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        public String name() {
            return "EventDetails";
        }
    };

    /**
     * Entry point for callers, because the Builder constructor is package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Width, height and length arguments are plain ints, so any value, including 0 or a negative
     * number, is passed on into Variables without checks.
     */
    public EventDetailsQuery(String eventId, String profileId, int channelLogoWidth, int channelLogoHeight, int backgroundImageWidth, int backgroundImageHeight, int shortDescriptionMaxLength, b_2<ListOrder> channelLogoFlavour, int parentalRatingIconWidth, int parentalRatingIconHeight) {
        // The two id strings and the flavour wrapper each go through the same "== null" check
        // before Variables is built, so Variables itself does no checks.
        d.d.a.h.r.g_2.c(eventId, "eventId == null");
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        d.d.a.h.r.g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
        this.variables = new Variables(eventId, profileId, channelLogoWidth, channelLogoHeight, backgroundImageWidth, backgroundImageHeight, shortDescriptionMaxLength, channelLogoFlavour, parentalRatingIconWidth, parentalRatingIconHeight);
    }

    /**
     * Returns the same fixed string constant for every instance, whatever the variables are.
     */
    public String a() {
        return "2b64b0f359b0ea7ad9a49354998b944b5e5bb2e6e5b25a0533772fa32bf185b8";
    }

    /**
     * The text declares ten variables: eventId and profileId as ID!, channelLogoFlavour as a
     * nullable ImageFlavour, and the seven sizes and lengths as Int!. The root selection is
     * event(id: $eventId), and the fragments after it consume the others, such as $profileId in
     * several personalInfo fields and $shortDescriptionMaxLength in shortDescription.
     */
    public String c() {
        return "query EventDetails($eventId: ID!, $profileId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $backgroundImageWidth: Int!, $backgroundImageHeight: Int!, $shortDescriptionMaxLength: Int!, $channelLogoFlavour: ImageFlavour, $parentalRatingIconWidth: Int!, $parentalRatingIconHeight: Int!) {\n  event(id: $eventId) {\n    __typename\n    ...eventDetailsFragment\n  }\n}\nfragment eventDetailsFragment on Event {\n  __typename\n  ...standAloneEventFragment\n  channel {\n    __typename\n    ...channelInfoFragment\n    parentalRating {\n      __typename\n      ...parentalRatingInfo\n    }\n  }\n  backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n    __typename\n    ...imageInfo\n  }\n  eventMetadata: metadata {\n    __typename\n    ...detailMetaDataFragment\n  }\n  streamInfo {\n    __typename\n    ...streamInfoFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfoDetail\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    favourited\n    ...seriesRecordingPersonalEventInfoFragment\n  }\n  startOverPlaybackStartPosition\n}\nfragment standAloneEventFragment on Event {\n  __typename\n  ...channelEventFragment\n  channel {\n    __typename\n    id\n    personalInfo(profileId: $profileId) {\n      __typename\n      ...basicPersonalChannelInfoFragment\n    }\n  }\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}\nfragment channelInfoFragment on Channel {\n  __typename\n  id\n  title\n  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n    __typename\n    ...imageInfo\n  }\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...basicPersonalChannelInfoFragment\n  }\n  entitlements {\n    __typename\n    id\n    liveTV\n  }\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}\nfragment detailMetaDataFragment on Metadata {\n  __typename\n  ...metaDataFragment\n  originalTitle\n  shortDescription(maxLength: $shortDescriptionMaxLength)\n  genre {\n    __typename\n    ...genreFragment\n  }\n  actors\n  directors\n  country\n  year\n  fullDescription\n}\nfragment metaDataFragment on Metadata {\n  __typename\n  id\n  title\n  seriesInfo {\n    __typename\n    ...seriesInfoFragment\n  }\n  episodeInfo {\n    __typename\n    ...episodeInfoFragment\n  }\n}\nfragment seriesInfoFragment on SeriesInfo {\n  __typename\n  id\n  title\n}\nfragment episodeInfoFragment on EpisodeInfo {\n  __typename\n  id\n  number\n  title\n  season\n}\nfragment genreFragment on Genre {\n  __typename\n  id\n  title\n}\nfragment streamInfoFragment on StreamInfo {\n  __typename\n  hardOfHearing\n  visuallyImpaired\n  dolby\n  multipleAudioLanguages\n  subtitles\n}\nfragment parentalRatingInfoDetail on ParentalRating {\n  __typename\n  ...parentalRatingInfo\n  icon(width: $parentalRatingIconWidth, height: $parentalRatingIconHeight) {\n    __typename\n    ...imageInfo\n  }\n}\nfragment seriesRecordingPersonalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    personalRecordingInfo: personalInfo(profileId: $profileId) {\n      __typename\n      id\n      partOfSeriesRecording\n      seasonCancelled\n      seriesCancelled\n    }\n  }\n}";
    }

    /**
     * The response Data is returned unchanged, so the parsed type and the result type are the same
     * object.
     */
    public Data d(Data data) {
        return data;
    }

    /**
     * A fresh DataMapper is built on every call, and each one carries its own EventMapper and
     * FragmentsMapper chain.
     */
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    public Variables e() {
        return this.variables;
    }

    public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Root of a parsed response, holding only the "event" field, which can be null.
     */
    public static class Data implements g_2.a_2 {
        /**
         * One field entry, "event", whose "id" argument is bound to the variable named eventId
         * rather than to a literal value; DataMapper and the marshaller both look it up by index
         * 0.
         */
        static final k_2[] FIELDS = new k_2[]{
            k_2.j("event", "event", new f_2(1).b("id", new f_2(2).b("kind", "Variable").b("variableName", "eventId").a()).a(), true, Collections.emptyList())
        }
        ;
        final Event2 event;
        /**
         * hashCode and hashCodeComputed work as a pair: the flag is set only after the value is
         * stored, so a reader that sees the flag also sees the stored value.
         */
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String toStringCache;

        public static final class DataMapper implements l_2<Data> {
            final Event2.EventMapper eventMapper = new Event2.EventMapper();

            /**
             * Reads the "event" field through FIELDS[0]; the callback delegates the nested object
             * to the one shared EventMapper of this DataMapper.
             */
            public Data a(n reader) {
                return new Data(reader.b(Data.FIELDS[0], new n.d_2<Event2>() {

                    public Event2 a(n reader) {
                        return DataMapper.this.eventMapper.a(reader);
                    }
                }));
            }
        }

        public Data(Event2 event) {
            this.event = event;
        }

        public Event2 getEvent() {
            return this.event;
        }

        /**
         * Writes the response back through the writer, with the event field as the only entry.
         */
        public m a() {
            return new m() {

                public void a(o writer) {
                    k_2 field = Data.FIELDS[0];
                    Event2 event = Data.this.event;
                    // A null event is written as a null value for the field rather than being
                    // skipped, so the field name still appears in the output.
                    writer.f(field, event != null ? event.marshaller() : null);
                }
            };
        }

        /**
         * The cached string stays accurate because event is final; a null event shows as
         * "event=null".
         */
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Data{event=" + this.event + "}";
            }
            return this.toStringCache;
        }

        /**
         * Null-aware comparison of the single field: two Data objects both holding null events are
         * equal, and a null event never equals a non-null one.
         */
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data data = (Data) o;
                Event2 event = this.event;
                Event2 event2 = data.event;
                if (event == null) {
                    if (event2 != null) {
                        equal = false;
                    }
                } else if (!event.equals(event2)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        /**
         * If two threads compute the hash at once, both derive the same value from the final field
         * and store the same result.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                Event2 event = this.event;
                // A null event contributes 0, so Data with no event hashes to exactly 1000003.
                this.hashCode = 1000003 ^ (event == null ? 0 : event.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The "event" object of the response: its __typename string plus the fragment data selected by
     * ...eventDetailsFragment.
     */
    public static class Event2 {
        /**
         * Index 0 describes the __typename string field, and index 1 a fragment entry limited to
         * the type "Event"; EventMapper and the marshaller both rely on this order.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Event"}))}
        ;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;
        private final Fragments fragments;
        final String typename;
        private transient volatile String toStringCache;

        /**
         * Reading happens in two steps on the same reader: first the typename through FIELDS[0],
         * then the fragment entry through FIELDS[1].
         */
        public static final class EventMapper implements l_2<Event2> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            /**
             * The callback gets a type string and the reader, and forwards both to
             * FragmentsMapper, which chooses whether to build the fragment.
             */
            public Event2 a(n reader) {
                return new Event2(reader.g(Event2.FIELDS[0]), reader.e(Event2.FIELDS[1], new n.a_2<Fragments>() {

                    public Fragments a(String str, n reader) {
                        return EventMapper.this.fragmentsMapper.read(reader, str);
                    }
                }));
            }
        }

        /**
         * Wrapper for the fragment data of the event; its one field is never null once the
         * constructor's check has passed.
         */
        public static class Fragments {
            final EventDetailsFragment eventDetailsFragment;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeComputed;
            private transient volatile String toStringCache;

            public static final class FragmentsMapper {
                final EventDetailsFragment.EventDetailsFragmentMapper eventDetailsFragmentMapper = new EventDetailsFragment.EventDetailsFragmentMapper();

                /**
                 * Builds the fragment only when str appears in
                 * EventDetailsFragment.POSSIBLE_TYPES. Example: for "Event" the fragment mapper
                 * reads from the reader, while for a type outside that set the value stays null.
                 */
                public Fragments read(n reader, String str) {
                    EventDetailsFragment eventDetailsFragment = null;
                    if (EventDetailsFragment.POSSIBLE_TYPES.contains(str)) {
                        eventDetailsFragment = this.eventDetailsFragmentMapper.a(reader);
                    }
                    // The null that a non-matching type leaves here reaches the same
                    // "eventDetailsFragment == null" check as the constructor does.
                    return new Fragments(d.d.a.h.r.g_2.c(eventDetailsFragment, "eventDetailsFragment == null"));
                }
            }

            public Fragments(EventDetailsFragment eventDetailsFragment) {
                this.eventDetailsFragment = d.d.a.h.r.g_2.c(eventDetailsFragment, "eventDetailsFragment == null");
            }

            public EventDetailsFragment getEventDetailsFragment() {
                return this.eventDetailsFragment;
            }

            /**
             * Delegates writing to the fragment's own marshaller on the same writer, so the
             * fragment's fields are written at the same level as __typename, not nested under a
             * new field.
             */
            public m marshaller() {
                return new m() {

                    public void a(o writer) {
                        if (eventDetailsFragment != null) {
                            eventDetailsFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{eventDetailsFragment=" + this.eventDetailsFragment + "}";
                }
                return this.toStringCache;
            }

            /**
             * Equality rests on the fragment alone, so it matches the hash below, which also uses
             * only the fragment.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.eventDetailsFragment.equals(((Fragments) o).eventDetailsFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Example: a fragment hash of 0 gives 1000003, and a fragment hash of 1000003
                    // gives 0.
                    this.hashCode = this.eventDetailsFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }
        }

        /**
         * Both arguments are checked with "== null" messages; equals, hashCode and the marshaller
         * below call methods on both fields directly.
         */
        public Event2(String typename, Fragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * The order matters: __typename is written first through FIELDS[0], then the fragment's
         * fields are written through the same writer.
         */
        public m marshaller() {
            return new m() {

                public void a(o writer) {
                    writer.e(Event2.FIELDS[0], Event2.this.typename);
                    Event2.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * The label reads "Event" rather than the class name, to match the GraphQL type.
         */
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Event{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Event2) {
                Event2 event = (Event2) o;
                // Both the typename and the fragments must match; either field alone differing
                // makes the objects unequal.
                if (!(this.typename.equals(event.typename) && this.fragments.equals(event.fragments))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses int arithmetic, so the multiplication wraps on overflow. Example: with a
                // typename hash of 0, the product is 1000003 * 1000003, which wraps to -721379959,
                // and that is then XORed with the fragments' hash.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Holds the ten query variables in two forms: final fields, which the writer callback reads,
     * and valueMap, which b() exposes.
     */
    public static final class Variables extends g_2.b_2 {
        private final int backgroundImageHeight;
        private final int backgroundImageWidth;
        private final b_2<ListOrder> channelLogoFlavour;
        private final int channelLogoHeight;
        private final int channelLogoWidth;
        private final String eventId;
        private final int parentalRatingIconHeight;
        private final int parentalRatingIconWidth;
        private final String profileId;
        private final int shortDescriptionMaxLength;
        /**
         * A LinkedHashMap keeps entries in insertion order, so b() lists the variables in the
         * order the constructor adds them, which is also their order in the query text.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private, so Variables objects are created only through the query constructor,
         * which does the null checks first.
         */
        Variables(String eventId, String profileId, int channelLogoWidth, int channelLogoHeight, int backgroundImageWidth, int backgroundImageHeight, int shortDescriptionMaxLength, b_2<ListOrder> channelLogoFlavour, int parentalRatingIconWidth, int parentalRatingIconHeight) {
            this.eventId = eventId;
            this.profileId = profileId;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.backgroundImageWidth = backgroundImageWidth;
            this.backgroundImageHeight = backgroundImageHeight;
            this.shortDescriptionMaxLength = shortDescriptionMaxLength;
            this.channelLogoFlavour = channelLogoFlavour;
            this.parentalRatingIconWidth = parentalRatingIconWidth;
            this.parentalRatingIconHeight = parentalRatingIconHeight;
            this.valueMap.put("eventId", eventId);
            this.valueMap.put("profileId", profileId);
            this.valueMap.put("channelLogoWidth", Integer.valueOf(channelLogoWidth));
            this.valueMap.put("channelLogoHeight", Integer.valueOf(channelLogoHeight));
            this.valueMap.put("backgroundImageWidth", Integer.valueOf(backgroundImageWidth));
            this.valueMap.put("backgroundImageHeight", Integer.valueOf(backgroundImageHeight));
            this.valueMap.put("shortDescriptionMaxLength", Integer.valueOf(shortDescriptionMaxLength));
            // channelLogoFlavour enters the map only when its b flag is true, so b() holds either
            // nine or ten entries. When the flag is false, the key is absent rather than mapped to
            // null.
            if (channelLogoFlavour.b) {
                this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
            }
            this.valueMap.put("parentalRatingIconWidth", Integer.valueOf(parentalRatingIconWidth));
            this.valueMap.put("parentalRatingIconHeight", Integer.valueOf(parentalRatingIconHeight));
        }

        /**
         * Each call returns a new callback that writes every variable through the d_2 argument,
         * using the same condition on channelLogoFlavour as the map.
         */
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {

                public void a(d.d.a.h.d_2 dVar) {
                    // The two id variables are written with ScalarType.ID through dVar.b, while
                    // the int variables go through dVar.a.
                    ScalarType scalarType = ScalarType.ID;
                    dVar.b("eventId", scalarType, Variables.this.eventId);
                    dVar.b("profileId", scalarType, Variables.this.profileId);
                    dVar.a("channelLogoWidth", Integer.valueOf(Variables.this.channelLogoWidth));
                    dVar.a("channelLogoHeight", Integer.valueOf(Variables.this.channelLogoHeight));
                    dVar.a("backgroundImageWidth", Integer.valueOf(Variables.this.backgroundImageWidth));
                    dVar.a("backgroundImageHeight", Integer.valueOf(Variables.this.backgroundImageHeight));
                    dVar.a("shortDescriptionMaxLength", Integer.valueOf(Variables.this.shortDescriptionMaxLength));
                    if (Variables.this.channelLogoFlavour.b) {
                        String str = "channelLogoFlavour";
                        // When the flag is set but the wrapped value is null, an explicit null is
                        // written under the name; otherwise the value's rawValue() string is
                        // written.
                        String rawValue = Variables.this.channelLogoFlavour.a != null ? Variables.this.channelLogoFlavour.a.rawValue() : null;
                        dVar.f(str, rawValue);
                    }
                    dVar.a("parentalRatingIconWidth", Integer.valueOf(Variables.this.parentalRatingIconWidth));
                    dVar.a("parentalRatingIconHeight", Integer.valueOf(Variables.this.parentalRatingIconHeight));
                }
            };
        }

        /**
         * Returns a read-only view over valueMap rather than a copy, so callers cannot add or
         * remove variables through it.
         */
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Collects variables one at a time; any int that is never set stays 0 and is sent as 0.
     */
    public static final class Builder {
        private int backgroundImageHeight;
        private int backgroundImageWidth;
        /**
         * Starts from b_2.a(), so a build() without setChannelLogoFlavour still passes the
         * constructor's non-null check on the flavour wrapper.
         */
        private b_2<ListOrder> channelLogoFlavour = b_2.a();
        private int channelLogoHeight;
        private int channelLogoWidth;
        private String eventId;
        private int parentalRatingIconHeight;
        private int parentalRatingIconWidth;
        private String profileId;
        private int shortDescriptionMaxLength;

        Builder() {
        }

        public Builder setBackgroundImageHeight(int backgroundImageHeight) {
            this.backgroundImageHeight = backgroundImageHeight;
            return this;
        }

        public Builder setBackgroundImageWidth(int backgroundImageWidth) {
            this.backgroundImageWidth = backgroundImageWidth;
            return this;
        }

        public EventDetailsQuery build() {
            // Only eventId and profileId are checked here; none of the ints need a setter call
            // before build() succeeds. Example: leaving out setChannelLogoWidth gives a query
            // whose channelLogoWidth variable is 0.
            d.d.a.h.r.g_2.c(this.eventId, "eventId == null");
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            return new EventDetailsQuery(this.eventId, this.profileId, this.channelLogoWidth, this.channelLogoHeight, this.backgroundImageWidth, this.backgroundImageHeight, this.shortDescriptionMaxLength, this.channelLogoFlavour, this.parentalRatingIconWidth, this.parentalRatingIconHeight);
        }

        /**
         * Passes the given value to b_2.b and replaces any wrapper set earlier; a null argument is
         * not rejected here.
         */
        public Builder setChannelLogoFlavour(ListOrder channelLogoFlavour) {
            this.channelLogoFlavour = b_2.b(channelLogoFlavour);
            return this;
        }

        public Builder setChannelLogoHeight(int channelLogoHeight) {
            this.channelLogoHeight = channelLogoHeight;
            return this;
        }

        public Builder setChannelLogoWidth(int channelLogoWidth) {
            this.channelLogoWidth = channelLogoWidth;
            return this;
        }

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setParentalRatingIconHeight(int parentalRatingIconHeight) {
            this.parentalRatingIconHeight = parentalRatingIconHeight;
            return this;
        }

        public Builder setParentalRatingIconWidth(int parentalRatingIconWidth) {
            this.parentalRatingIconWidth = parentalRatingIconWidth;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder setShortDescriptionMaxLength(int shortDescriptionMaxLength) {
            this.shortDescriptionMaxLength = shortDescriptionMaxLength;
            return this;
        }
    }
}
