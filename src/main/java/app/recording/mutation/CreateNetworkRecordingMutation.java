/*
 * Models one GraphQL mutation that creates a network recording from an input object and returns
 * that recording with per-profile details of its event. A response is read top down by a chain of
 * mappers, each handing a nested reader to the next: DataMapper, then
 * CreateNetworkRecordingMapper, RecordingMapper, EventMapper, PersonalInfoMapper and finally
 * PersonalInfoFragmentsMapper. Each response class keeps final fields plus lazily filled caches
 * for toString and hashCode. Its marshaller writes the same fields back in FIELDS order and
 * delegates nested objects to their own marshallers. The input object and profile id sit in one
 * Variables instance, made by the constructor or through Builder, which the operation exposes both
 * as a writer and as a map.
 */
package app.recording.mutation;

import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import app.fragment.PersonalEventInfo;
import app.fragment.SeriesRecordingPersonalEventInfoFragment;
import app.type.ProfileEventInput;
import app.type.RecordingStatus;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GraphQL mutation that creates a network recording and returns the recording with its event's personal info.
 */
public final class CreateNetworkRecordingMutation implements d.d.a.h.f_2<CreateNetworkRecordingMutation.Data, CreateNetworkRecordingMutation.Data, CreateNetworkRecordingMutation.Variables> {
    /**
     * Shared instance whose name() returns the same operation name used in the query text from
     * c(); name() at the end of the class returns this one object rather than a new one per call.
     */
    public static final d.d.a.h.h_2 operationName = new d.d.a.h.h_2() {
        @Override
        public String name() {
            return "CreateNetworkRecording";
        }
    };
    /**
     * Built once in the constructor and handed out by e(); there is no setter, so the variables of
     * a mutation are fixed after construction.
     */
    private final Variables variables;

    /**
     * Holds the object selected by personalInfo(profileId: $profileId) on an event: its typename
     * plus the two fragment views read from that same object.
     */
    public static class PersonalInfo {
        /**
         * Entry 0 reads the plain __typename string and entry 1 is the fragment entry carrying the
         * type names to match; the mapper and marshaller index into this array, so reordering it
         * breaks both.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("PersonalEventInfo", "PersonalEventInfo"))};
        final String __typename;
        final Fragments fragments;
        /**
         * Lazily filled by toString(); the other fields are final, so the cached string cannot go
         * stale, and two threads racing to fill it build equal strings.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * Set only after cachedHashCode is written; both are volatile, so a thread that sees true
         * also sees the finished hash.
         */
        private transient volatile boolean hashCodeMemoized;

        /**
         * Holds one fragments mapper, reused for every object this mapper reads.
         */
        public static final class PersonalInfoMapper implements l_2<PersonalInfo> {
            final Fragments.PersonalInfoFragmentsMapper fragmentsMapper = new Fragments.PersonalInfoFragmentsMapper();

            @Override
            public PersonalInfo a(n reader) {
                k_2[] fieldArr = PersonalInfo.FIELDS;
                // The fragment callback receives the typename string first and the nested reader
                // second, and passes them to mapFragments in the reverse order, which is the order
                // that method takes.
                return new PersonalInfo(reader.g(fieldArr[0]), reader.e(fieldArr[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String str, n reader2) {
                        return PersonalInfoMapper.this.fragmentsMapper.mapFragments(reader2, str);
                    }
                }));
            }
        }

        public PersonalInfo(String __typename, Fragments fragments) {
            this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * The typename is written first, then the Fragments marshaller writes into the same
         * writer, so fragment fields land beside __typename rather than under a field of their
         * own.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(PersonalInfo.FIELDS[0], PersonalInfo.this.__typename);
                    PersonalInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PersonalInfo{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PersonalInfo)) {
                return false;
            }
            PersonalInfo personalInfo = (PersonalInfo) other;
            return this.__typename.equals(personalInfo.__typename) && this.fragments.equals(personalInfo.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // XORs the typename hash with 1000003, multiplies by 1000003 with int overflow
                // wrapping, then XORs in the fragments hash; for hashes 0 and 5, 1000003 * 1000003
                // wraps to -721379959 and XOR 5 gives -721379956.
                this.cachedHashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Pairs the two fragment views read from one personal info object; PersonalInfo owns one
         * instance and delegates marshalling to it.
         */
        public static class Fragments {
            final PersonalEventInfo personalEventInfoFragment;
            final SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class PersonalInfoFragmentsMapper {
                /**
                 * Both sub-mappers are created once per PersonalInfoFragmentsMapper and reused for
                 * every object it maps.
                 */
                final PersonalEventInfo.PersonalEventInfoMapper personalEventInfoFragmentMapper = new PersonalEventInfo.PersonalEventInfoMapper();
                final SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper seriesRecordingFragmentMapper = new SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper();

                // Each fragment is only read when the concrete type is one it applies to.
                public Fragments mapFragments(n reader, String __typename) {
                    PersonalEventInfo personalEventInfo = null;
                    if (PersonalEventInfo.POSSIBLE_TYPES.contains(__typename)) {
                        personalEventInfo = this.personalEventInfoFragmentMapper.map(reader);
                    }
                    SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment = null;
                    if (SeriesRecordingPersonalEventInfoFragment.POSSIBLE_TYPES.contains(__typename)) {
                        seriesRecordingPersonalEventInfoFragment = this.seriesRecordingFragmentMapper.a(reader);
                    }
                    // A typename outside a fragment's POSSIBLE_TYPES leaves that local null when
                    // it reaches g_2.c.
                    return new Fragments(d.d.a.h.r.g_2.c(personalEventInfo, "personalEventInfoFragment == null"), d.d.a.h.r.g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null"));
                }
            }

            public Fragments(PersonalEventInfo personalEventInfoFragment, SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment) {
                this.personalEventInfoFragment = d.d.a.h.r.g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null");
                this.seriesRecordingPersonalEventInfoFragment = d.d.a.h.r.g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        // Writes the personal event info fragment first and the series recording
                        // fragment second, both into the writer passed in, so their fields share
                        // the level of PersonalInfo's __typename.
                        PersonalEventInfo personalEventInfo = Fragments.this.personalEventInfoFragment;
                        if (personalEventInfo != null) {
                            personalEventInfo.marshaller().marshal(writer);
                        }
                        SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment = Fragments.this.seriesRecordingPersonalEventInfoFragment;
                        if (seriesRecordingPersonalEventInfoFragment != null) {
                            seriesRecordingPersonalEventInfoFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public PersonalEventInfo getPersonalEventInfoFragment() {
                return this.personalEventInfoFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{personalEventInfoFragment=" + this.personalEventInfoFragment + ", seriesRecordingPersonalEventInfoFragment=" + this.seriesRecordingPersonalEventInfoFragment + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) other;
                return this.personalEventInfoFragment.equals(fragments.personalEventInfoFragment) && this.seriesRecordingPersonalEventInfoFragment.equals(fragments.seriesRecordingPersonalEventInfoFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Same combining scheme as PersonalInfo.hashCode, with the personal event info
                    // fragment in the first slot, so swapping the two fragments changes the
                    // result.
                    this.cachedHashCode = ((this.personalEventInfoFragment.hashCode() ^ 1000003) * 1000003) ^ this.seriesRecordingPersonalEventInfoFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }
        }
    }

    /**
     * Event under a recording: typename, id, and the per-profile personal info, which unlike every
     * other nested object here may be null.
     */
    public static class Event {
        /**
         * Entry 1 is an ID scalar, which is why the mapper and marshaller cast it to k_2.c_2;
         * entry 2 carries an argument keyed profileId whose inner entries name kind Variable and
         * variableName profileId, so the value comes from the operation's profileId variable,
         * matching personalInfo(profileId: $profileId) in the query text.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.j("personalInfo", "personalInfo", new d.d.a.h.r.f_2<>(1).b("profileId", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList())};
        final String __typename;
        final String id;
        final PersonalInfo personalInfo;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class EventMapper implements l_2<Event> {
            /**
             * One PersonalInfoMapper per EventMapper, reused for each event read.
             */
            final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

            @Override
            public Event a(n reader) {
                k_2[] fieldArr = Event.FIELDS;
                // Reads the typename, then the ID through the custom-scalar path cast to String,
                // then the nested personal info by handing a nested reader to the shared
                // PersonalInfoMapper.
                return new Event(reader.g(fieldArr[0]), (String) reader.a((k_2.c_2) fieldArr[1]), reader.b(fieldArr[2], new n.d_2<PersonalInfo>() {
                    @Override
                    public PersonalInfo a(n reader2) {
                        return EventMapper.this.personalInfoMapper.a(reader2);
                    }
                }));
            }
        }

        public Event(String __typename, String id, PersonalInfo personalInfo) {
            this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            // personalInfo is stored without going through g_2.c, unlike the other fields, and
            // FIELDS[2] passes true where the other entries pass false; equals, hashCode and the
            // marshaller each handle a null value.
            this.personalInfo = personalInfo;
        }

        public PersonalInfo getPersonalInfo() {
            return this.personalInfo;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    k_2[] fieldArr = Event.FIELDS;
                    writer.e(fieldArr[0], Event.this.__typename);
                    writer.b((k_2.c_2) fieldArr[1], Event.this.id);
                    k_2 personalInfoField = fieldArr[2];
                    PersonalInfo personalInfo = Event.this.personalInfo;
                    // A null personal info is still passed to writer.f, with a null marshaller,
                    // rather than the call being skipped.
                    writer.f(personalInfoField, personalInfo != null ? personalInfo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Event{__typename=" + this.__typename + ", id=" + this.id + ", personalInfo=" + this.personalInfo + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Event)) {
                return false;
            }
            Event event = (Event) other;
            if (this.__typename.equals(event.__typename) && this.id.equals(event.id)) {
                PersonalInfo personalInfo = this.personalInfo;
                PersonalInfo personalInfo2 = event.personalInfo;
                // Two events with null personal info are equal when typename and id match; one
                // null and one present are not equal.
                return personalInfo == null ? personalInfo2 == null : personalInfo.equals(personalInfo2);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // A null personal info contributes 0, so the hash is the typename and id product
                // alone; a personal info whose hash is 0 therefore hashes the same as a missing
                // one.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                PersonalInfo personalInfo = this.personalInfo;
                this.cachedHashCode = hashCode ^ (personalInfo == null ? 0 : personalInfo.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Recording returned by the mutation: typename, id, status and the recorded event, all four
     * passed through g_2.c by the constructor.
     */
    public static class Recording {
        /**
         * Status is declared as a plain string entry and converted to RecordingStatus by the
         * mapper; event is the only nested object at this level.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.k("status", "status", null, false, Collections.emptyList()), k_2.j("event", "event", null, false, Collections.emptyList())};
        final Event event;
        final String id;
        final RecordingStatus status;
        final String __typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class RecordingMapper implements l_2<Recording> {
            final Event.EventMapper eventMapper = new Event.EventMapper();

            @Override
            public Recording a(n reader) {
                k_2[] fieldArr = Recording.FIELDS;
                String typename = reader.g(fieldArr[0]);
                String id = (String) reader.a((k_2.c_2) fieldArr[1]);
                String rawStatus = reader.g(fieldArr[2]);
                // A missing status string becomes null before the constructor sees it; otherwise
                // safeValueOf maps the raw text to a RecordingStatus.
                return new Recording(typename, id, rawStatus != null ? RecordingStatus.safeValueOf(rawStatus) : null, reader.b(fieldArr[3], new n.d_2<Event>() {
                    @Override
                    public Event a(n reader2) {
                        return RecordingMapper.this.eventMapper.a(reader2);
                    }
                }));
            }
        }

        public Recording(String __typename, String id, RecordingStatus status, Event event) {
            this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            this.status = d.d.a.h.r.g_2.c(status, "status == null");
            this.event = d.d.a.h.r.g_2.c(event, "event == null");
        }

        public Event getEvent() {
            return this.event;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    k_2[] fieldArr = Recording.FIELDS;
                    writer.e(fieldArr[0], Recording.this.__typename);
                    writer.b((k_2.c_2) fieldArr[1], Recording.this.id);
                    // Status goes back out as its rawValue() string, mirroring the mapper, which
                    // reads a string and converts it with safeValueOf.
                    writer.e(fieldArr[2], Recording.this.status.rawValue());
                    writer.f(fieldArr[3], Recording.this.event.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Recording{__typename=" + this.__typename + ", id=" + this.id + ", status=" + this.status + ", event=" + this.event + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Recording)) {
                return false;
            }
            Recording recording = (Recording) other;
            return this.__typename.equals(recording.__typename) && this.id.equals(recording.id) && this.status.equals(recording.status) && this.event.equals(recording.event);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Chains the four hashes in FIELDS order (typename, id, status, event); each
                // earlier result is multiplied by 1000003 before the next hash is XORed in, so the
                // field order shapes the result.
                this.cachedHashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.event.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Root object of the mutation's response payload: its typename and the created recording.
     */
    public static class CreateNetworkRecording {
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("recording", "recording", null, false, Collections.emptyList())};
        final Recording recording;
        final String __typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class CreateNetworkRecordingMapper implements l_2<CreateNetworkRecording> {
            final Recording.RecordingMapper recordingMapper = new Recording.RecordingMapper();

            @Override
            public CreateNetworkRecording a(n reader) {
                k_2[] fieldArr = CreateNetworkRecording.FIELDS;
                // Reads the typename, then hands a nested reader for the recording field to the
                // shared RecordingMapper.
                return new CreateNetworkRecording(reader.g(fieldArr[0]), reader.b(fieldArr[1], new n.d_2<Recording>() {
                    @Override
                    public Recording a(n reader2) {
                        return CreateNetworkRecordingMapper.this.recordingMapper.a(reader2);
                    }
                }));
            }
        }

        public CreateNetworkRecording(String __typename, Recording recording) {
            this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            this.recording = d.d.a.h.r.g_2.c(recording, "recording == null");
        }

        public Recording getRecording() {
            return this.recording;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    k_2[] fieldArr = CreateNetworkRecording.FIELDS;
                    writer.e(fieldArr[0], CreateNetworkRecording.this.__typename);
                    // Writes the nested recording through its own marshaller, which recurses down
                    // through event and personal info.
                    writer.f(fieldArr[1], CreateNetworkRecording.this.recording.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "CreateNetworkRecording{__typename=" + this.__typename + ", recording=" + this.recording + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof CreateNetworkRecording)) {
                return false;
            }
            CreateNetworkRecording createNetworkRecording = (CreateNetworkRecording) other;
            return this.__typename.equals(createNetworkRecording.__typename) && this.recording.equals(createNetworkRecording.recording);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.recording.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Top-level response type implementing g_2.a_2; its a() override serves as its marshaller.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The only field; its argument is keyed input and names the operation's input variable,
         * matching createNetworkRecording(input: $input) in the query text.
         */
        static final k_2[] FIELDS = {k_2.j("createNetworkRecording", "createNetworkRecording", new d.d.a.h.r.f_2<>(1).b("input", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())};
        final CreateNetworkRecording createNetworkRecording;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class DataMapper implements l_2<Data> {
            final CreateNetworkRecording.CreateNetworkRecordingMapper createNetworkRecordingMapper = new CreateNetworkRecording.CreateNetworkRecordingMapper();

            @Override
            public Data a(n reader) {
                // Reads the single top-level field and delegates its content to
                // CreateNetworkRecordingMapper, which starts the chain down to the fragments.
                return new Data(reader.b(Data.FIELDS[0], new n.d_2<CreateNetworkRecording>() {
                    @Override
                    public CreateNetworkRecording a(n reader2) {
                        return DataMapper.this.createNetworkRecordingMapper.a(reader2);
                    }
                }));
            }
        }

        public Data(CreateNetworkRecording createNetworkRecording) {
            this.createNetworkRecording = d.d.a.h.r.g_2.c(createNetworkRecording, "createNetworkRecording == null");
        }

        /**
         * Writes the one top-level field and lets CreateNetworkRecording's marshaller write the
         * rest of the tree.
         */
        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(Data.FIELDS[0], Data.this.createNetworkRecording.marshaller());
                }
            };
        }

        public CreateNetworkRecording getCreateNetworkRecording() {
            return this.createNetworkRecording;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{createNetworkRecording=" + this.createNetworkRecording + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return this.createNetworkRecording.equals(((Data) other).createNetworkRecording);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With one field the chain reduces to 1000003 XOR the field hash; a payload hash
                // of 0 gives 1000003.
                this.cachedHashCode = 1000003 ^ this.createNetworkRecording.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Holds the two operation variables, exposing them both as a writer for the request through
     * a() and as a name-to-value map through b().
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final ProfileEventInput input;
        private final String profileId;
        /**
         * Insertion-ordered, so b() yields input before profileId, the same order a() writes them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private; within this file only the mutation's constructor creates it, after both
         * values have passed through g_2.c.
         */
        Variables(ProfileEventInput input, String profileId) {
            this.input = input;
            this.profileId = profileId;
            this.valueMap.put("input", input);
            this.valueMap.put("profileId", profileId);
        }

        /**
         * Writes input as an object through its own marshaller and profileId as an ID scalar, the
         * types the query text declares for $input and $profileId.
         */
        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(final d.d.a.h.d_2 writer) {
                    writer.d("input", Variables.this.input.marshaller());
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Returns a read-only view over valueMap, which nothing changes after the constructor,
            // so callers see both entries and cannot add or remove any.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable setter chain whose values start null; build() passes both through g_2.c before
     * calling the public constructor, which does the same again.
     */
    public static final class Builder {
        private ProfileEventInput input;
        private String profileId;

        /**
         * Package-private; outside callers get a Builder from builder().
         */
        Builder() {
        }

        public Builder input(ProfileEventInput input) {
            this.input = input;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public CreateNetworkRecordingMutation build() {
            d.d.a.h.r.g_2.c(this.input, "input == null");
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            return new CreateNetworkRecordingMutation(this.input, this.profileId);
        }
    }

    /**
     * Passes both arguments through g_2.c before wrapping them in Variables, which is the only
     * state the mutation keeps.
     */
    public CreateNetworkRecordingMutation(ProfileEventInput input, String profileId) {
        d.d.a.h.r.g_2.c(input, "input == null");
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        this.variables = new Variables(input, profileId);
    }

    @Override
    public String a() {
        // Constant identifier string, the same for every instance whatever its variables.
        return "e9d206d834a38011b7028913b01f37eb33824fb58d53602e15c943ba27c1ed08";
    }

    @Override
    public String c() {
        // Declares both variables; $profileId feeds the event's personalInfo and the aliased
        // personalRecordingInfo inside two fragments, so one id scopes all personal data. The
        // FIELDS arrays in this file cover the selection down to personalInfo, and the fragments'
        // fields are read by the PersonalEventInfo and SeriesRecordingPersonalEventInfoFragment
        // mappers.
        return "mutation CreateNetworkRecording($input: CreateNetworkRecordingInput!, $profileId: ID!) {\n  createNetworkRecording(input: $input) {\n    __typename\n    recording {\n      __typename\n      id\n      status\n      event {\n        __typename\n        id\n        personalInfo(profileId: $profileId) {\n          __typename\n          ...personalEventInfoFragment\n          ...seriesRecordingPersonalEventInfoFragment\n        }\n      }\n    }\n  }\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment seriesRecordingPersonalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    personalRecordingInfo: personalInfo(profileId: $profileId) {\n      __typename\n      id\n      partOfSeriesRecording\n      seasonCancelled\n      seriesCancelled\n    }\n  }\n}";
    }

    /**
     * Returns the response unchanged, so the wrapped type in the class signature is Data as well.
     */
    @Override
    public Data d(Data data) {
        return data;
    }

    /**
     * Returns the same Variables object on every call.
     */
    @Override
    public Variables e() {
        return this.variables;
    }

    @Override
    public l_2<Data> b() {
        // Builds a new DataMapper on each call, and each one creates its own chain of nested
        // mappers through field initialisers.
        return new Data.DataMapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public d.d.a.h.h_2 name() {
        // Returns the shared operationName instance.
        return operationName;
    }
}
