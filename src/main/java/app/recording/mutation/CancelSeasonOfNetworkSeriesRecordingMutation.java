/*
 * Sends the CancelSeasonOfNetworkSeriesRecording GraphQL mutation and turns its response into
 * value objects whose fields are final. A caller creates an instance through Builder or the public
 * constructor, passing a ProfileEventReceipt input and a profile id. Variables keeps both values
 * and writes them out as the operation's variables, while c() supplies the query text that refers
 * to them. The response is read from the top down: Data.DataMapper hands the single root field to
 * CancelSeasonResultMapper. That mapper maps the events list through EventMapper and the optional
 * quota through QuotaMapper, and these delegate further to the fragment mappers. Each value class
 * also has a marshaller that writes its fields in RESPONSE_FIELDS order, and each memoizes
 * toString and hashCode on first use.
 */
package app.recording.mutation;

import app.fragment.PersonalEventInfo;
import app.fragment.QuotaInfo;
import app.fragment.SeriesRecordingPersonalEventInfoFragment;
import app.type.ProfileEventReceipt;
import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is used for both of the first two type parameters, and d(Data) below returns its argument
 * unchanged, so the parsed response and the operation result are the same object.
 */
public final class CancelSeasonOfNetworkSeriesRecordingMutation implements d.d.a.h.f_2<CancelSeasonOfNetworkSeriesRecordingMutation.Data, CancelSeasonOfNetworkSeriesRecordingMutation.Data, CancelSeasonOfNetworkSeriesRecordingMutation.Variables> {
    /**
     * One shared holder returned by name() for every instance. Its string must match the operation
     * name written in the query text from c().
     */
    public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
        @Override
        public String name() {
            return "CancelSeasonOfNetworkSeriesRecording";
        }
    };
    /**
     * Built once in the constructor and never replaced, so e() returns the same Variables for the
     * whole life of a mutation instance.
     */
    private final Variables variables;

    /**
     * Collects the two values the mutation needs. Both fields start null, so the setters can be
     * called in any order, but build() passes each one to the "== null" check before constructing.
     */
    public static final class Builder {
        private ProfileEventReceipt input;
        private String profileId;

        /**
         * Package-private, so code outside app.recording.mutation gets a Builder only through
         * builder().
         */
        Builder() {
        }

        public Builder input(ProfileEventReceipt input) {
            this.input = input;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * The same two checks run again in the constructor, so calling the constructor directly
         * gets the same treatment as going through the builder.
         */
        public CancelSeasonOfNetworkSeriesRecordingMutation build() {
            d.d.a.h.r.g_2.c(this.input, "input == null");
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            return new CancelSeasonOfNetworkSeriesRecordingMutation(this.input, this.profileId);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The arguments are kept only inside the Variables object created here; the mutation itself
     * stores nothing else per instance.
     */
    public CancelSeasonOfNetworkSeriesRecordingMutation(ProfileEventReceipt input, String profileId) {
        d.d.a.h.r.g_2.c(input, "input == null");
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        this.variables = new Variables(input, profileId);
    }

    /**
     * Returns a fixed hexadecimal string that is the same for every instance, whatever the
     * variables hold.
     */
    @Override
    public String a() {
        return "0f9440dbac057ad981251ca0975600cf5bf35c4d5a7d98987abdc24efb8303b9";
    }

    /**
     * The query text declares $input and $profileId. $input feeds the root field, and $profileId
     * is used by personalInfo on each event and by personalRecordingInfo inside the fragments.
     * Every fragment is spelled out after the operation. The __typename, events, id, personalInfo
     * and quota selections here are the ones the RESPONSE_FIELDS arrays below read, so a change to
     * either side needs the matching change on the other.
     */
    @Override
    public String c() {
        return "mutation CancelSeasonOfNetworkSeriesRecording($input: CancelSeasonOfNetworkSeriesRecordingInput!, $profileId: ID!) {\n  cancelSeasonOfNetworkSeriesRecording(input: $input) {\n    __typename\n    events {\n      __typename\n      id\n      personalInfo(profileId: $profileId) {\n        __typename\n        ...personalEventInfoFragment\n        ...seriesRecordingPersonalEventInfoFragment\n      }\n    }\n    quota {\n      __typename\n      ...quotaInfo\n    }\n  }\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment seriesRecordingPersonalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    personalRecordingInfo: personalInfo(profileId: $profileId) {\n      __typename\n      id\n      partOfSeriesRecording\n      seasonCancelled\n      seriesCancelled\n    }\n  }\n}\nfragment quotaInfo on Quota {\n  __typename\n  id\n  used\n  allowed\n  kind\n}";
    }

    /**
     * The parsed Data is returned as the operation result without copying or wrapping.
     */
    @Override
    public Data d(Data data) {
        return data;
    }

    /**
     * Creates a new DataMapper on every call, and each one builds its own chain of nested mappers
     * down to the fragment mappers.
     */
    @Override
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public Variables e() {
        return this.variables;
    }

    @Override
    public d.d.a.h.h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the operation variables in two forms: the fields read by the object returned from a(),
     * and the map returned by b().
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final ProfileEventReceipt input;
        /**
         * LinkedHashMap keeps insertion order, so b() lists "input" before "profileId". Being
         * transient, the map is left out of Java serialization.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();
        private final String profileId;

        /**
         * Returns a new object on each call. Its a() writes input through input.a() and writes
         * profileId with ScalarType.ID, matching the ID! type declared for $profileId in the query
         * text.
         */
        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    writer.d("input", Variables.this.input.a());
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                }
            };
        }

        /**
         * This constructor does no null checks of its own; the only caller shown, the mutation
         * constructor, checks both values first.
         */
        Variables(ProfileEventReceipt input, String profileId) {
            this.input = input;
            this.profileId = profileId;
            this.variableValues.put("input", input);
            this.variableValues.put("profileId", profileId);
        }

        /**
         * Returns a read-only view, so callers cannot add or remove entries. The view still
         * reflects the map it wraps.
         */
        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    /**
     * Root of the response. It holds the one result object of the
     * cancelSeasonOfNetworkSeriesRecording field, and the constructor checks that value for null.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {

        /**
         * One entry for the root field. It carries an "input" argument whose kind is "Variable"
         * and whose variableName is "input", mirroring cancelSeasonOfNetworkSeriesRecording(input:
         * $input) in the query text. The false flag lines up with the constructor's null check: in
         * this file, entries marked true (quota, personalInfo) are the ones stored without that
         * check.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.j("cancelSeasonOfNetworkSeriesRecording", "cancelSeasonOfNetworkSeriesRecording", new d.d.a.h.r.f_2(1).b("input", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())};
        final CancelSeasonResult cancelSeasonOfNetworkSeriesRecording;
        /**
         * Lazily filled caches for toString and hashCode. Because they are volatile, a value
         * written by one thread is visible to others. A race can at most compute the value twice
         * from the same final field.
         */
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;

        /**
         * Reads the root by passing RESPONSE_FIELDS[0] and a callback to reader.b. The callback
         * hands the nested reader to the CancelSeasonResultMapper held by this instance, so
         * repeated reads reuse the same nested mapper.
         */
        public static final class DataMapper implements l_2<Data> {
            final CancelSeasonResult.CancelSeasonResultMapper cancelSeasonResultMapper = new CancelSeasonResult.CancelSeasonResultMapper();

            @Override
            public Data a(n reader) {
                return new Data(reader.b(Data.RESPONSE_FIELDS[0], new n.d_2<CancelSeasonResult>() {
                    @Override
                    public CancelSeasonResult a(n reader2) {
                        return DataMapper.this.cancelSeasonResultMapper.a(reader2);
                    }
                }));
            }
        }

        public Data(CancelSeasonResult cancelSeasonOfNetworkSeriesRecording) {
            this.cancelSeasonOfNetworkSeriesRecording = d.d.a.h.r.g_2.c(cancelSeasonOfNetworkSeriesRecording, "cancelSeasonOfNetworkSeriesRecording == null");
        }

        /**
         * Writes the single root field using the nested result's marshaller, so serialization
         * recurses through the whole object tree in the same shape the mappers read.
         */
        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(Data.RESPONSE_FIELDS[0], Data.this.cancelSeasonOfNetworkSeriesRecording.marshaller());
                }
            };
        }

        public CancelSeasonResult getCancelSeasonOfNetworkSeriesRecording() {
            return this.cancelSeasonOfNetworkSeriesRecording;
        }

        @Override
        public String toString() {
            // Built on the first call from the nested result's own toString, which is itself
            // cached.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{cancelSeasonOfNetworkSeriesRecording=" + this.cancelSeasonOfNetworkSeriesRecording + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Data has no other state, so two Data objects are equal exactly when their nested
            // results are equal.
            if (o instanceof Data) {
                return this.cancelSeasonOfNetworkSeriesRecording.equals(((Data) o).cancelSeasonOfNetworkSeriesRecording);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once as 1000003 XOR the nested hash. For example, a nested hash of 0 gives
            // 1000003 and a nested hash of 1 gives 1000002.
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = 1000003 ^ this.cancelSeasonOfNetworkSeriesRecording.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Result of the mutation: a required __typename, a required list of affected events, and a
     * quota that may be null.
     */
    public static class CancelSeasonResult {

        /**
         * Three entries, read by the mapper and written by marshaller() in this order: __typename,
         * the events list, and the quota object, which is flagged true because it may be absent.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.i("events", "events", null, false, Collections.emptyList()), k_2.j("quota", "quota", null, true, Collections.emptyList())};
        private transient volatile String cachedToString;
        final List<Event> events;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        final Quota quota;

        final String typename;

        public static final class CancelSeasonResultMapper implements l_2<CancelSeasonResult> {
            final Event.EventMapper eventMapper = new Event.EventMapper();
            final Quota.QuotaMapper quotaMapper = new Quota.QuotaMapper();

            @Override
            public CancelSeasonResult a(n reader) {
                k_2[] fields = CancelSeasonResult.RESPONSE_FIELDS;
                // Java evaluates the constructor arguments left to right, so the fields are read
                // in RESPONSE_FIELDS order. reader.g reads the typename, reader.d reads the list
                // and runs the per-item callback for each element, and reader.b maps the quota
                // object.
                return new CancelSeasonResult(reader.g(fields[0]), reader.d(fields[1], new n.c_2<Event>() {
                    @Override
                    public Event a(n.b_2 listItemReader) {
                        // Each list element is read as an object and mapped through the one
                        // EventMapper held by this mapper.
                        return listItemReader.b(new n.d_2<Event>() {
                            @Override
                            public Event a(n reader2) {
                                return CancelSeasonResultMapper.this.eventMapper.a(reader2);
                            }
                        });
                    }
                }), reader.b(fields[2], new n.d_2<Quota>() {
                    @Override
                    public Quota a(n reader2) {
                        return CancelSeasonResultMapper.this.quotaMapper.a(reader2);
                    }
                }));
            }
        }

        /**
         * Unlike typename and events, quota skips the null check, matching its optional entry in
         * RESPONSE_FIELDS.
         */
        public CancelSeasonResult(String __typename, List<Event> events, Quota quota) {
            this.typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            this.events = d.d.a.h.r.g_2.c(events, "events == null");
            this.quota = quota;
        }

        public List<Event> getEvents() {
            return this.events;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    k_2[] fields = CancelSeasonResult.RESPONSE_FIELDS;
                    writer.e(fields[0], CancelSeasonResult.this.typename);
                    writer.c(fields[1], CancelSeasonResult.this.events, new o.b_2() {
                        @Override
                        public void a(List items, o.a_2 listItemWriter) {
                            // The callback receives a raw List, so it is cast back to List<Event>.
                            // The items are the events list passed to writer.c just above, and
                            // each one is written through its own marshaller.
                            for (Event eventItem : (List<Event>) items) {
                                listItemWriter.b(eventItem.marshaller());
                            }
                        }
                    });
                    k_2 quotaField = fields[2];
                    Quota quota = CancelSeasonResult.this.quota;
                    // A missing quota is passed on as a null marshaller rather than being left
                    // out, so the quota field is still written.
                    writer.f(quotaField, quota != null ? quota.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "CancelSeasonOfNetworkSeriesRecording{__typename=" + this.typename + ", events=" + this.events + ", quota=" + this.quota + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CancelSeasonResult) {
                CancelSeasonResult that = (CancelSeasonResult) o;
                // typename and events must match first. Then quota is compared with null handled:
                // two null quotas count as equal, and a null quota never equals a non-null one.
                if (this.typename.equals(that.typename) && this.events.equals(that.events)) {
                    Quota quota = this.quota;
                    Quota quota2 = that.quota;
                    return quota != null ? quota.equals(quota2) : quota2 == null;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The trailing ^ 0 leaves h unchanged. When quota is null the final XOR also adds
                // 0, so a result without a quota hashes to h.
                int h = ((((1000003 ^ this.typename.hashCode()) * 1000003) ^ this.events.hashCode()) * 1000003) ^ 0;
                Quota quota = this.quota;
                this.cachedHashCode = h ^ (quota == null ? 0 : quota.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * One event affected by the cancellation: its __typename, its required id, and the
     * profile-specific personalInfo, which may be null.
     */
    public static class Event {

        /**
         * The id entry is built with ScalarType.ID. The personalInfo entry carries a profileId
         * argument of kind "Variable" named profileId, matching personalInfo(profileId:
         * $profileId) in the query text.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.j("personalInfo", "personalInfo", new d.d.a.h.r.f_2(1).b("profileId", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;

        final String id;
        final PersonalInfo personalInfo;

        final String typename;

        public static final class EventMapper implements l_2<Event> {
            final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

            @Override
            public Event a(n reader) {
                k_2[] fields = Event.RESPONSE_FIELDS;
                // fields[1] is cast to k_2.c_2 because that is the form reader.a takes. Its result
                // is cast to String before the null check in the constructor.
                return new Event(reader.g(fields[0]), (String) reader.a((k_2.c_2) fields[1]), reader.b(fields[2], new n.d_2<PersonalInfo>() {
                    @Override
                    public PersonalInfo a(n reader2) {
                        return EventMapper.this.personalInfoMapper.a(reader2);
                    }
                }));
            }
        }

        public Event(String __typename, String id, PersonalInfo personalInfo) {
            this.typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            this.personalInfo = personalInfo;
        }

        public String getId() {
            return this.id;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    k_2[] fields = Event.RESPONSE_FIELDS;
                    writer.e(fields[0], Event.this.typename);
                    // The id is written through the same c_2 entry it was read from, so the read
                    // and write paths stay symmetric.
                    writer.b((k_2.c_2) fields[1], Event.this.id);
                    k_2 personalInfoField = fields[2];
                    PersonalInfo personalInfo = Event.this.personalInfo;
                    // As with quota above, a null personalInfo is written as a null marshaller.
                    writer.f(personalInfoField, personalInfo != null ? personalInfo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Event{__typename=" + this.typename + ", id=" + this.id + ", personalInfo=" + this.personalInfo + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Event) {
                Event that = (Event) o;
                if (this.typename.equals(that.typename) && this.id.equals(that.id)) {
                    PersonalInfo personalInfo = this.personalInfo;
                    PersonalInfo personalInfo2 = that.personalInfo;
                    return personalInfo != null ? personalInfo.equals(personalInfo2) : personalInfo2 == null;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same pattern as CancelSeasonResult: the ^ 0 step changes nothing, and a null
                // personalInfo contributes 0.
                int h = ((((1000003 ^ this.typename.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ 0;
                PersonalInfo personalInfo = this.personalInfo;
                this.cachedHashCode = h ^ (personalInfo == null ? 0 : personalInfo.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Profile-specific info on an event: a __typename plus a required PersonalInfoFragments that
     * holds both fragments named in the query text.
     */
    public static class PersonalInfo {

        /**
         * The second entry reuses the __typename key with the type list "PersonalEventInfo", the
         * type both fragments are declared on in the query text. The mapper's callback for this
         * entry takes a conditionalType string.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("PersonalEventInfo", "PersonalEventInfo"))};
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        final PersonalInfoFragments fragments;

        final String typename;

        public static final class PersonalInfoMapper implements l_2<PersonalInfo> {
            final PersonalInfoFragments.PersonalInfoFragmentsMapper fragmentsMapper = new PersonalInfoFragments.PersonalInfoFragmentsMapper();

            @Override
            public PersonalInfo a(n reader) {
                k_2[] fields = PersonalInfo.RESPONSE_FIELDS;
                // The callback's (conditionalType, reader) parameters are passed to
                // fragmentsMapper in the opposite order, (reader, conditionalType).
                return new PersonalInfo(reader.g(fields[0]), reader.e(fields[1], new n.a_2<PersonalInfoFragments>() {
                    @Override
                    public PersonalInfoFragments a(String conditionalType, n reader2) {
                        return PersonalInfoMapper.this.fragmentsMapper.a(reader2, conditionalType);
                    }
                }));
            }
        }

        public PersonalInfo(String __typename, PersonalInfoFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(PersonalInfo.RESPONSE_FIELDS[0], PersonalInfo.this.typename);
                    // The fragments are written through the same writer right after __typename,
                    // not as a nested field of their own.
                    PersonalInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PersonalInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PersonalInfo) {
                PersonalInfo that = (PersonalInfo) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = ((1000003 ^ this.typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds both fragment views of one PersonalEventInfo object. The constructor checks each
         * for null, so equals and hashCode can call them directly.
         */
        public static class PersonalInfoFragments {
            private transient volatile String cachedToString;
            final PersonalEventInfo personalEventInfoFragment;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile int cachedHashCode;
            final SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment;

            public static final class PersonalInfoFragmentsMapper {
                final PersonalEventInfo.PersonalEventInfoMapper personalEventInfoFragmentMapper = new PersonalEventInfo.PersonalEventInfoMapper();
                final SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper seriesRecordingPersonalEventInfoFragmentMapper = new SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper();

                public PersonalInfoFragments a(n reader, String conditionalType) {
                    // Each fragment is mapped only when conditionalType is in that fragment's
                    // POSSIBLE_TYPES; otherwise null is passed to the check with that fragment's
                    // message. Both fragment mappers are given the same reader.
                    PersonalEventInfo personalEventInfo = PersonalEventInfo.POSSIBLE_TYPES.contains(conditionalType) ? this.personalEventInfoFragmentMapper.map(reader) : null;
                    SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment = SeriesRecordingPersonalEventInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.seriesRecordingPersonalEventInfoFragmentMapper.a(reader) : null;
                    return new PersonalInfoFragments(d.d.a.h.r.g_2.c(personalEventInfo, "personalEventInfoFragment == null"), d.d.a.h.r.g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null"));
                }
            }

            public PersonalInfoFragments(PersonalEventInfo personalEventInfoFragment, SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment) {
                this.personalEventInfoFragment = d.d.a.h.r.g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null");
                this.seriesRecordingPersonalEventInfoFragment = d.d.a.h.r.g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        // The personal event fragment is written before the series recording
                        // fragment, and each writes its own fields through the shared writer.
                        PersonalEventInfo personalEventInfo = PersonalInfoFragments.this.personalEventInfoFragment;
                        if (personalEventInfo != null) {
                            personalEventInfo.marshaller().marshal(writer);
                        }
                        SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment = PersonalInfoFragments.this.seriesRecordingPersonalEventInfoFragment;
                        if (seriesRecordingPersonalEventInfoFragment != null) {
                            seriesRecordingPersonalEventInfoFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{personalEventInfoFragment=" + this.personalEventInfoFragment + ", seriesRecordingPersonalEventInfoFragment=" + this.seriesRecordingPersonalEventInfoFragment + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PersonalInfoFragments) {
                    PersonalInfoFragments that = (PersonalInfoFragments) o;
                    // Both fragments must be equal. They are compared in the same order they are
                    // written.
                    return this.personalEventInfoFragment.equals(that.personalEventInfoFragment) && this.seriesRecordingPersonalEventInfoFragment.equals(that.seriesRecordingPersonalEventInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Combines the two fragment hashes with the same multiply-and-XOR by 1000003
                    // used by the outer classes.
                    this.cachedHashCode = ((1000003 ^ this.personalEventInfoFragment.hashCode()) * 1000003) ^ this.seriesRecordingPersonalEventInfoFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }
        }
    }

    /**
     * The quota returned with the result: a __typename plus QuotaFragments, which wraps the
     * quotaInfo fragment selecting id, used, allowed and kind.
     */
    public static class Quota {

        /**
         * Same layout as PersonalInfo.RESPONSE_FIELDS, with "Quota" as the only listed type name
         * for the fragment entry.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("Quota"))};
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        final QuotaFragments fragments;

        final String typename;

        public static final class QuotaMapper implements l_2<Quota> {
            final QuotaFragments.QuotaFragmentsMapper fragmentsMapper = new QuotaFragments.QuotaFragmentsMapper();

            @Override
            public Quota a(n reader) {
                k_2[] fields = Quota.RESPONSE_FIELDS;
                // As in PersonalInfoMapper, the callback passes the nested reader and
                // conditionalType to fragmentsMapper in swapped order.
                return new Quota(reader.g(fields[0]), reader.e(fields[1], new n.a_2<QuotaFragments>() {
                    @Override
                    public QuotaFragments a(String conditionalType, n reader2) {
                        return QuotaMapper.this.fragmentsMapper.a(reader2, conditionalType);
                    }
                }));
            }
        }

        public Quota(String __typename, QuotaFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(Quota.RESPONSE_FIELDS[0], Quota.this.typename);
                    // The quotaInfo fields are written right after __typename through the same
                    // writer.
                    Quota.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Quota{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Quota) {
                Quota that = (Quota) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = ((1000003 ^ this.typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public static class QuotaFragments {
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile int cachedHashCode;
            final QuotaInfo quotaInfo;

            public static final class QuotaFragmentsMapper {
                final QuotaInfo.Mapper quotaInfoMapper = new QuotaInfo.Mapper();

                public QuotaFragments a(n reader, String conditionalType) {
                    // QuotaInfo is mapped only when conditionalType appears in
                    // QuotaInfo.POSSIBLE_TYPES; otherwise null is passed to the check with its
                    // "quotaInfo == null" message.
                    QuotaInfo quotaInfo = QuotaInfo.POSSIBLE_TYPES.contains(conditionalType) ? this.quotaInfoMapper.a(reader) : null;
                    return new QuotaFragments(d.d.a.h.r.g_2.c(quotaInfo, "quotaInfo == null"));
                }
            }

            public QuotaFragments(QuotaInfo quotaInfo) {
                this.quotaInfo = d.d.a.h.r.g_2.c(quotaInfo, "quotaInfo == null");
            }

            /**
             * Writes the single fragment's fields through the writer it is given. No separate
             * field entry is written for the fragment itself.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        QuotaInfo quotaInfo = QuotaFragments.this.quotaInfo;
                        if (quotaInfo != null) {
                            quotaInfo.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{quotaInfo=" + this.quotaInfo + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof QuotaFragments) {
                    return this.quotaInfo.equals(((QuotaFragments) o).quotaInfo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Computed once as 1000003 XOR the quotaInfo hash, so a quotaInfo hash of 0
                    // gives 1000003.
                    this.cachedHashCode = 1000003 ^ this.quotaInfo.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }
        }
    }
}
