/*
 * Describes a GraphQL mutation that cancels a network series recording and reads back the affected
 * events and an optional quota. A caller builds it through the constructor or the Builder from a
 * ProfileEventAck input and a profile id, which Variables keeps in insertion order and writes out.
 * QUERY_DOCUMENT holds the mutation text, and a() returns a fixed identifier string. A response is
 * read by DataMapper, which passes it down through CancelNetworkSeriesRecordingMapper,
 * EventMapper, PersonalInfoMapper and Quota.Mapper, each reading the positions of its own FIELDS
 * array. Every value class can write itself back through a marshaller in the same field order, and
 * each lazily caches its toString and hashCode.
 */
package app.recording.mutation;

import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.f_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import app.fragment.PersonalEventInfo;
import app.fragment.QuotaInfo;
import app.fragment.SeriesRecordingPersonalEventInfoFragment;
import app.type.ProfileEventAck;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements f_2 with Data as both the parsed and the returned type and Variables as the argument
 * type; an instance holds only its Variables and does not change after construction.
 */
public final class CancelNetworkSeriesRecordingMutation implements f_2<CancelNetworkSeriesRecordingMutation.Data, CancelNetworkSeriesRecordingMutation
        .Data, CancelNetworkSeriesRecordingMutation.Variables> {
    /**
     * Shared by every instance; the name it reports is the same as the operation name written
     * after "mutation" in QUERY_DOCUMENT.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        public String name() {
            return "CancelNetworkSeriesRecording";
        }
    };

    /**
     * Built once in the constructor and handed out unchanged by e().
     */
    private final Variables variables;

    /**
     * Both arguments go through g_2.c with a message naming the argument before they are wrapped,
     * so the check runs whether the caller uses this constructor directly or the Builder.
     */
    public CancelNetworkSeriesRecordingMutation(ProfileEventAck input,
                                                String profileId) {
        g_2.c(input, "input == null");
        g_2.c(profileId, "profileId == null");
        this.variables = new Variables(input, profileId);
    }

    @Override
    public String a() {
        // Returns the same constant for every instance, whatever the variables are.
        return "82162a4deb01fe33ab434c02b1a24eefea3ad37f5ff1e7a488426d7de3af6c6e";
    }

    @Override
    public String c() {
        // The returned text holds the operation and every fragment definition its selections
        // spread, so the one string describes the whole request.
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables e() {
        // Returns the same Variables object on every call, so callers share one instance and its
        // map.
        return this.variables;
    }

    @Override
    public l_2<Data> b() {
        // Each call creates a new DataMapper, which in turn creates its own chain of nested
        // mappers, so separate calls share no mapper objects.
        return new Data.DataMapper();
    }

    @Override
    public Data d(Data data) {
        // Identity conversion: the parsed Data is returned as is, matching the use of Data for
        // both type parameters.
        return data;
    }

    public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Gives a named-setter way to supply the same two values the constructor takes.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects input and profileId in any order; nothing is checked until build().
     */
    public static final class Builder {
        private ProfileEventAck input;

        private String profileId;

        Builder() {
        }

        /**
         * Calling a setter again replaces the earlier value; the last call wins.
         */
        public Builder input(ProfileEventAck input) {
            this.input = input;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Checks both fields here and then passes them to the constructor, which checks them again
         * before creating Variables.
         */
        public CancelNetworkSeriesRecordingMutation build() {
            g_2.c(this.input, "input == null");
            g_2.c(this.profileId, "profileId == null");
            return new CancelNetworkSeriesRecordingMutation(this.input, this.profileId);
        }
    }

    /**
     * Carries the two operation variables, both as a name-keyed map and as a writer callback.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        /**
         * Transient and a LinkedHashMap, so b() lists "input" before "profileId", in the order the
         * constructor puts them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final ProfileEventAck input;

        private final String profileId;

        Variables(ProfileEventAck input,
                  String profileId) {
            this.input = input;
            this.profileId = profileId;
            // These keys are the same as the $input and $profileId variable names declared in
            // QUERY_DOCUMENT, and the FIELDS argument maps refer to them by name.
            this.valueMap.put("input", input);
            this.valueMap.put("profileId", profileId);
        }

        @Override
        public c_2 a() {
            return new c_2() {
                // Writes input through its own marshaller and profileId as an ID scalar, in the
                // same order as the map.
                public void a(d_2 writer) {
                    writer.d("input", input.marshaller());
                    writer.b("profileId", ScalarType.ID, profileId);
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // The caller gets a read-only view of the map rather than the map itself, so it cannot
            // add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the parsed response, holding the single top-level cancelNetworkSeriesRecording
     * result.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The argument map binds the field's "input" argument to the operation variable named
         * "input". FIELDS[0] is used by both a() and DataMapper, so changing this entry changes
         * both writing and reading.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.j("cancelNetworkSeriesRecording", "cancelNetworkSeriesRecording", (new d.d.a.h.r.f_2(1))
                        .b("input", (new d.d.a.h.r.f_2(2))
                                .b("kind", "Variable")
                                .b("variableName", "input")
                                .a())
                        .a(), false, Collections.emptyList())
        };

        /**
         * Set once in the constructor after going through g_2.c.
         */
        final CancelNetworkSeriesRecording cancelNetworkSeriesRecording;

        /**
         * This field and the two below are caches; they are transient and volatile, so two threads
         * may both compute a value, but each stores the same result.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(CancelNetworkSeriesRecording cancelNetworkSeriesRecording) {
            this.cancelNetworkSeriesRecording = g_2.c(cancelNetworkSeriesRecording, "cancelNetworkSeriesRecording == null");
        }

        @Override
        public m a() {
            return new m() {
                public void a(o writer) {
                    // Writes the root field through the child's own marshaller, so the nested
                    // fields come out in CancelNetworkSeriesRecording.FIELDS order.
                    writer.f(FIELDS[0], cancelNetworkSeriesRecording.marshaller());
                }
            };
        }

        public CancelNetworkSeriesRecording getCancelNetworkSeriesRecording() {
            return this.cancelNetworkSeriesRecording;
        }

        /**
         * Built on the first call and then reused; since the field is final, the cached text stays
         * correct.
         */
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Data{cancelNetworkSeriesRecording=" + this.cancelNetworkSeriesRecording + "}";
            return this.$toString;
        }

        /**
         * Compares only the wrapped result. Data is not final, so instanceof also accepts a
         * subclass instance.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.cancelNetworkSeriesRecording.equals(that.cancelNetworkSeriesRecording);
            }
            return false;
        }

        /**
         * Example: h becomes 1 * 1000003 = 1000003, and if the child's hash is 5 the result is
         * 1000003 ^ 5 = 1000006.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.cancelNetworkSeriesRecording.hashCode();
                this.$hashCode = h;
                // The flag is written after $hashCode, and both are volatile, so a thread that
                // reads the flag as true also sees the stored hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one nested mapper and reuses it for every response it maps.
         */
        public static final class DataMapper
                implements l_2<CancelNetworkSeriesRecordingMutation.Data> {
            final CancelNetworkSeriesRecordingMutation.CancelNetworkSeriesRecording.CancelNetworkSeriesRecordingMapper
                    cancelNetworkSeriesRecordingMapper = new CancelNetworkSeriesRecordingMutation.CancelNetworkSeriesRecording.CancelNetworkSeriesRecordingMapper();


            @Override
            public Data a(n reader) {
                // Reads FIELDS[0] as a nested object, hands that object's reader to the nested
                // mapper, and passes the result straight to Data's constructor.
                final CancelNetworkSeriesRecordingMutation.CancelNetworkSeriesRecording cancelNetworkSeriesRecording =
                        reader.b(FIELDS[0], new n.d_2<CancelNetworkSeriesRecordingMutation.CancelNetworkSeriesRecording>() {
                            public CancelNetworkSeriesRecordingMutation.CancelNetworkSeriesRecording a(n reader) {
                                return cancelNetworkSeriesRecordingMapper.a(reader);
                            }
                        });
                return new CancelNetworkSeriesRecordingMutation.Data(cancelNetworkSeriesRecording);
            }
        }
    }

    /**
     * Mutation result: its __typename, the list of affected events, and a quota that may be
     * absent.
     */
    public static class CancelNetworkSeriesRecording {
        /**
         * Order matters: the marshaller and the mapper both address these entries by index 0, 1
         * and 2, so reordering them would mix up the fields.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.i("events", "events", null, false, Collections.emptyList()),
                k_2.j("quota", "quota", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Event2> events;

        final Quota quota;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public CancelNetworkSeriesRecording(String typename,
                                            List<Event2> events, Quota quota) {
            this.typename = g_2.c(typename, "__typename == null");
            this.events = g_2.c(events, "events == null");
            // Unlike typename and events, quota is stored without a g_2.c check, so a result
            // without a quota is accepted.
            this.quota = quota;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Event2> getEvents() { return this.events; }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(FIELDS[0], typename);
                    // Writes each Event2 through its own marshaller in list order; an empty list
                    // produces no item writes.
                    writer.c(FIELDS[1], events, new o.b_2() {
                        public void a(List items, o.a_2 listItemWriter) {
                            for (Event2 item : (List<Event2>) items) {
                                listItemWriter.b(item.marshaller());
                            }
                        }
                    });
                    // When quota is null, null is passed in place of a marshaller.
                    writer.f(FIELDS[2], quota != null ? quota.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "CancelNetworkSeriesRecording{__typename=" + this.typename + ", " + "events=" + this.events + ", " + "quota=" + this.quota + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof CancelNetworkSeriesRecording) {
                CancelNetworkSeriesRecording that = (CancelNetworkSeriesRecording) o;
                // Typename and events are compared with equals, while quota is compared
                // null-safely, so two results that both lack a quota can still be equal.
                return (this.typename.equals(that.typename) && this.events.equals(that.events) && ((this.quota == null) ?
                        (that.quota == null) :
                        this.quota.equals(that.quota)));
            }
            return false;
        }

        /**
         * Each field is mixed in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping. A
         * null quota adds 0, so the last XOR leaves the value as it was after the multiply.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.events.hashCode();
                h *= 1000003;
                h ^= ((this.quota == null) ?
                        0 :
                        this.quota.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one EventMapper and one Quota.Mapper and reuses them for every list item and call.
         */
        public static final class CancelNetworkSeriesRecordingMapper
                implements l_2<CancelNetworkSeriesRecording> {

            final Event2.EventMapper eventMapper = new Event2.EventMapper();

            final Quota.Mapper quotaMapper = new Quota.Mapper();

            @Override
            public CancelNetworkSeriesRecording a(
                    n reader) {
                // Reads the fields in the same index order as FIELDS and the marshaller.
                String typename = reader.g(FIELDS[0]);

                // Reads each list item as an object and hands it to the one shared eventMapper,
                // keeping the order the items arrive in.
                List<Event2> events = reader.d(FIELDS[1], new n.c_2<Event2>() {
                    public Event2 a(n.b_2 listItemReader) {
                        return listItemReader.b(new n.d_2<Event2>() {
                            public Event2 a(n reader) {
                                return eventMapper.a(reader);
                            }
                        });
                    }
                });

                // The quota read may produce null, which the constructor below accepts.
                Quota quota = reader.b(FIELDS[2], new n.d_2<Quota>() {
                    public Quota a(n reader) {
                        return quotaMapper.a(reader);
                    }
                });

                // Assembles the result from the three values read above.
                return new CancelNetworkSeriesRecording(typename, events, quota);
            }
        }
    }

    /**
     * One event from the result list: typename, id, and per-profile info that may be absent.
     */
    public static class Event2 {
        /**
         * id is declared with the ID scalar type, which is why it is cast to k_2.c_2 when read and
         * written. The personalInfo argument map binds its profileId argument to the $profileId
         * operation variable.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.j("personalInfo", "personalInfo", (new d.d.a.h.r.f_2(1))
                        .b("profileId", (new d.d.a.h.r.f_2(2))
                                .b("kind", "Variable")
                                .b("variableName", "profileId")
                                .a())
                        .a(), true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final PersonalInfo personalInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Event2(String typename, String id,
                      PersonalInfo personalInfo) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            // personalInfo is stored without a g_2.c check, so an event without personal info is
            // accepted.
            this.personalInfo = personalInfo;
        }

        public String getId() {
            return id;
        }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(FIELDS[0], Event2.this.typename);
                    // The cast selects the scalar-typed write for id, matching the typed read in
                    // EventMapper.
                    writer.b((k_2.c_2)FIELDS[1], Event2.this.id);
                    writer.f(FIELDS[2], (Event2.this.personalInfo != null) ? Event2.this.personalInfo.marshaller() : null);
                }
            };
        }

        /**
         * The cached text begins with "Event{" rather than the class name, so log searches should
         * use that prefix.
         */
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Event{__typename=" + this.typename + ", " + "id=" + this.id + ", " + "personalInfo=" + this.personalInfo + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Event2) {
                Event2 that = (Event2) o;
                // personalInfo is compared null-safely, while typename and id use equals directly.
                return (this.typename.equals(that.typename) && this.id.equals(that.id) && ((this.personalInfo == null) ?
                        (that.personalInfo == null) :
                        this.personalInfo.equals(that.personalInfo)));
            }
            return false;
        }

        /**
         * Same hash scheme as the other value classes: three rounds of multiply by 1000003 then
         * XOR, with a null personalInfo adding 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= ((this.personalInfo == null) ?
                        0 :
                        this.personalInfo.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one PersonalInfoMapper and reuses it for every event it maps.
         */
        public static final class EventMapper implements l_2<Event2> {
            final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

            @Override
            public Event2 a(n reader) {
                String typename = reader.g(FIELDS[0]);
                // Reads id through the scalar-typed field and casts the returned value to String.
                String id = (String)reader.a((k_2.c_2)FIELDS[1]);
                // personalInfo is read as a nested object through the shared mapper, and the
                // result may be null.
                PersonalInfo personalInfo = reader.b(FIELDS[2], new n.d_2<PersonalInfo>() {
                    public PersonalInfo a(n reader) {
                        return Event2.EventMapper.this.personalInfoMapper.a(reader);
                    }
                });
                return new Event2(typename, id, personalInfo);
            }
        }
    }

    /**
     * Per-profile info of an event: its __typename plus the fragment values spread into it.
     */
    public static class PersonalInfo {
        /**
         * The second entry is built with k_2.f from a list of type names; the mapper reads through
         * it to get a conditionalType string for choosing fragments.
         */
        static final k_2[] FIELDS = new k_2[] { k_2.k("__typename", "__typename", null, false, Collections
                .emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[] { "PersonalEventInfo", "PersonalEventInfo" }))
        };

        final String typename;

        private final PersonalInfoFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PersonalInfo(String typename, PersonalInfoFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            // fragments goes through g_2.c here, just as the mapper's fragment values do before
            // they reach this constructor.
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(FIELDS[0], PersonalInfo.this.typename);
                    // Writes typename and then lets the fragments write to the same writer, so
                    // fragment fields appear at this object's level, not under a separate key.
                    PersonalInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "PersonalInfo{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PersonalInfo) {
                PersonalInfo that = (PersonalInfo)o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one fragments Mapper and reuses it for every PersonalInfo it maps.
         */
        public static final class PersonalInfoMapper implements l_2<PersonalInfo> {
            final PersonalInfo.PersonalInfoFragments.Mapper personalInfoFragmentsMapper = new PersonalInfo.PersonalInfoFragments.Mapper();

            @Override
            public PersonalInfo a(n reader) {
                String typename = reader.g(FIELDS[0]);
                // The callback gets the conditionalType string together with a reader and forwards
                // both to the fragments mapper, which decides from the type which fragments to
                // parse.
                PersonalInfo.PersonalInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<PersonalInfo.PersonalInfoFragments>() {
                    public PersonalInfo.PersonalInfoFragments a(String conditionalType, n reader) {
                        return PersonalInfo.PersonalInfoMapper.this.personalInfoFragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new PersonalInfo(typename, fragments);
            }
        }

        /**
         * Holds the two fragment values that match the ...personalEventInfoFragment and
         * ...seriesRecordingPersonalEventInfoFragment spreads in QUERY_DOCUMENT, both declared on
         * PersonalEventInfo.
         */
        public static class PersonalInfoFragments {
            final PersonalEventInfo personalEventInfoFragment;

            final SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public PersonalInfoFragments(PersonalEventInfo personalEventInfoFragment,
                                         SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment) {
                this.personalEventInfoFragment = g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null");
                this.seriesRecordingPersonalEventInfoFragment = g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null");
            }

            /**
             * Writes the personal event fragment first and then the series recording fragment,
             * skipping either one that is null.
             */
            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        final PersonalEventInfo $personalEventInfoFragment = personalEventInfoFragment;
                        if ($personalEventInfoFragment != null)
                            $personalEventInfoFragment.marshaller().marshal(writer);
                        final SeriesRecordingPersonalEventInfoFragment $seriesRecordingPersonalEventInfoFragment = seriesRecordingPersonalEventInfoFragment;
                        if ($seriesRecordingPersonalEventInfoFragment != null)
                            $seriesRecordingPersonalEventInfoFragment.marshaller().a(writer);
                    }
                };
            }
            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{" + "personalEventInfoFragment=" + this.personalEventInfoFragment + ", " + "seriesRecordingPersonalEventInfoFragment=" + this.seriesRecordingPersonalEventInfoFragment + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof PersonalInfoFragments) {
                    PersonalInfoFragments that = (PersonalInfoFragments)o;
                    // Both fragments are compared with equals directly, without null-safe checks.
                    return (this.personalEventInfoFragment.equals(that.personalEventInfoFragment) && this.seriesRecordingPersonalEventInfoFragment.equals(that.seriesRecordingPersonalEventInfoFragment));
                }
                return false;
            }

            /**
             * Two rounds of multiply by 1000003 then XOR, one for each fragment's hash.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.personalEventInfoFragment.hashCode();
                    h *= 1000003;
                    h ^= this.seriesRecordingPersonalEventInfoFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Holds one mapper per fragment type and reuses them across calls.
             */
            public static final class Mapper {
                final PersonalEventInfo.PersonalEventInfoMapper personalEventInfoFragmentMapper = new PersonalEventInfo.PersonalEventInfoMapper();
                final SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper seriesRecordingFragmentMapper = new SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper();

                /**
                 * Each fragment is parsed from the same reader only when its POSSIBLE_TYPES
                 * contains conditionalType; for a type that neither list contains, both values
                 * stay null.
                 */
                public PersonalInfoFragments map(n reader, String conditionalType) {
                    final PersonalEventInfo personalEventInfoFragment = PersonalEventInfo.POSSIBLE_TYPES.contains(conditionalType)? this.personalEventInfoFragmentMapper
                                    .map(reader) : null;

                    final SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment = SeriesRecordingPersonalEventInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.seriesRecordingFragmentMapper
                                    .a(reader) : null;

                    // Both values pass through g_2.c before construction, the same check the
                    // constructor repeats.
                    return new PersonalInfoFragments(g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null"), g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null"));
                }
            }
        }
    }

    /**
     * Quota attached to the mutation result: __typename plus the quotaInfo fragment.
     */
    public static class Quota {
        /**
         * The second entry lists the single type name "Quota" and gives the mapper its
         * conditionalType.
         */
        static final k_2[] FIELDS = new k_2[] { k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[] { "Quota" }))
        };

        final String typename;

        private final QuotaFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Quota(String typename, QuotaFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(FIELDS[0], Quota.this.typename);
                    // Fragment fields are written to the same writer right after __typename.
                    Quota.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Quota{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Quota) {
                Quota that = (Quota)o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one QuotaFragments.Mapper and reuses it for every Quota it maps.
         */
        public static final class Mapper implements l_2<Quota> {
            final Quota.QuotaFragments.Mapper quotaFragmentsMapper = new Quota.QuotaFragments.Mapper();

            @Override
            public CancelNetworkSeriesRecordingMutation.Quota a(n reader) {
                String typename = reader.g(FIELDS[0]);

                // The callback passes the conditionalType and a reader on to the fragments mapper.
                Quota.QuotaFragments fragments = reader.e(FIELDS[1], new n.a_2<Quota.QuotaFragments>() {
                    public Quota.QuotaFragments a(String conditionalType, n reader) {
                        return quotaFragmentsMapper.map(reader, conditionalType);
                    }
                });

                return new CancelNetworkSeriesRecordingMutation.Quota(typename, fragments);
            }
        }

        /**
         * Wraps the value parsed from the ...quotaInfo spread in QUERY_DOCUMENT.
         */
        public static class QuotaFragments {
            final QuotaInfo quotaInfo;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public QuotaFragments(QuotaInfo quotaInfo) {
                this.quotaInfo = g_2.c(quotaInfo, "quotaInfo == null");
            }

            /**
             * Writes quotaInfo through its own marshaller and writes nothing for this fragment
             * when it is null.
             */
            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        final QuotaInfo $quotaInfo = QuotaFragments.this.quotaInfo;
                        if ($quotaInfo != null)
                            $quotaInfo.marshaller().a(writer);
                    }
                };
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{" + "quotaInfo=" + this.quotaInfo + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof QuotaFragments) {
                    QuotaFragments that = (QuotaFragments)o;
                    return this.quotaInfo.equals(that.quotaInfo);
                }
                return false;
            }

            /**
             * One round of multiply by 1000003 then XOR with the quotaInfo hash.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.quotaInfo.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Holds one QuotaInfo.Mapper and reuses it across calls.
             */
            public static final class Mapper {
                final QuotaInfo.Mapper quotaInfoMapper = new QuotaInfo.Mapper();

                public CancelNetworkSeriesRecordingMutation.Quota.QuotaFragments map(n reader, String conditionalType) {
                    // quotaInfo is parsed only when QuotaInfo.POSSIBLE_TYPES contains
                    // conditionalType; otherwise null goes through g_2.c on its way to the
                    // constructor.
                    QuotaInfo quotaInfo = QuotaInfo.POSSIBLE_TYPES.contains(conditionalType) ? this.quotaInfoMapper.a(reader) : null;
                    return new CancelNetworkSeriesRecordingMutation.Quota.QuotaFragments( g_2.c(quotaInfo, "quotaInfo == null"));
                }
            }
        }
    }

    /**
     * Declares $input as CancelNetworkSeriesRecordingInput! and $profileId as ID!. The one
     * $profileId scopes the event-level personalInfo and the personalInfo inside the recording
     * fragments, and recordings are filtered with kindFilter NETWORK. The event, quota and
     * personalInfo selections must stay in step with the FIELDS arrays, mappers and marshallers
     * above. eventRecordingFragment, personalRecordingInfoFragment and bookmarkInfo are reached
     * only through personalEventInfoFragment, so their fields are read by PersonalEventInfo's
     * mapper rather than here.
     */
    private static final String QUERY_DOCUMENT = "mutation CancelNetworkSeriesRecording" +
            "($input: CancelNetworkSeriesRecordingInput!, $profileId: ID!) {\n  cancelNetworkSeriesRecording"
            + "(input: $input) {\n    __typename\n    events {\n      __typename\n      id\n      personalInfo"
            + "(profileId: $profileId) {\n        __typename\n        ...personalEventInfoFragment\n        ...seriesRecordingPersonalEventInfoFragment"
            + "\n      }\n    }\n    quota {\n      __typename\n      ...quotaInfo\n    }\n  }"
            + "\n}"
            + "\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter:"
            + " NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo"
            + "\n  }\n}"
            + "\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  "
            + "availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {"
            + "\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}"
            + "\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    "
            + "__typename\n    ...bookmarkInfo\n  }\n}"
            + "\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}"
            + "\nfragment seriesRecordingPersonalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings"
            + "(kindFilter: NETWORK) {\n    __typename\n    personalRecordingInfo: personalInfo(profileId: $profileId) {"
            + "\n      __typename\n      id\n      partOfSeriesRecording\n      seasonCancelled\n      seriesCancelled"
            + "\n    }\n  }\n}"
            + "\nfragment quotaInfo on Quota {\n  __typename\n  id\n  used\n  allowed\n  kind\n}";
}
