/*
 * Describes one GraphQL mutation that creates a network series recording and turns its response
 * into Java value objects with final fields. The outer class holds the operation's fixed query
 * text, its name and its Variables. DataMapper walks the response top-down through the
 * CreateNetworkSeriesRecording, Recording, Event2, PersonalInfo and Quota mappers, and each mapper
 * reads its class's FIELDS array in order. Each response class also has a writer that emits the
 * same fields in the same order, so reading and writing share one FIELDS layout per class. Value
 * classes cache toString and hashCode in volatile fields after first use. The two fragment holders
 * choose which fragments to read by the conditional type name the reader passes in.
 */
package app.recording.mutation;

import app.fragment.PersonalEventInfo;
import app.fragment.QuotaInfo;
import app.fragment.SeriesRecordingPersonalEventInfoFragment;
import app.type.ProfileEventRecord;
import app.type.RecordingStatus;
import app.type.ScalarType;
import d.d.a.h.f_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements f_2 with Data as both the parsed and the returned type, so d() can hand the parsed
 * value back unchanged. Each instance carries one fixed set of Variables, built at construction.
 */
public final class CreateNetworkSeriesRecordingMutation implements f_2<CreateNetworkSeriesRecordingMutation.Data,CreateNetworkSeriesRecordingMutation.Data,CreateNetworkSeriesRecordingMutation.Variables> {
    /**
     * A single shared name object: name() returns this same instance for every mutation object.
     * Its string matches the mutation name in the query text of c().
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "CreateNetworkSeriesRecording";
        }
    };

    /**
     * Created once in the constructor and never replaced, so e() returns the same Variables for
     * the life of this object.
     */
    private final Variables variables;

    /**
     * Both arguments are passed to g_2.c, each with a message naming the argument, before
     * Variables is built. Builder.build does the same before calling here, so builder-created
     * objects go through these calls twice.
     */
    public CreateNetworkSeriesRecordingMutation(ProfileEventRecord input, String profileId) {
        g_2.c(input, "input == null");
        g_2.c(profileId, "profileId == null");
        this.variables = new Variables(input, profileId);
    }

    /**
     * Builder's constructor is package-private, so code outside this package obtains a Builder
     * only through this method.
     */
    public static CreateNetworkSeriesRecordingMutation.Builder builder() {
        return new CreateNetworkSeriesRecordingMutation.Builder();
    }

    /**
     * Returns a fixed constant string. Nothing in this class derives it from the query text of
     * c(), so editing the query leaves it unchanged.
     */
    @Override public String a() {
        return "28f65d09695508b7951c5be8b0710ad952767f949b0f6a2989f7e2e2ae51c2a4";
    }

    /**
     * A GraphQL document holding the mutation and five fragments. Every fragment spread has its
     * definition here, including eventRecordingFragment and bookmarkInfo, which are reached only
     * through other fragments; GraphQL rejects a document that spreads an undefined fragment.
     * $profileId is declared on the mutation and used inside fragments, so both variables must be
     * sent. Field names and nesting must match the FIELDS arrays and mappers below, which read
     * __typename first at every object level.
     */
    @Override public String c() {
        return "mutation CreateNetworkSeriesRecording($input: CreateNetworkSeriesRecordingInput!, $profileId: ID!) {\n"
                + "  createNetworkSeriesRecording(input: $input) {\n"
                + "    __typename\n"
                + "    recordings {\n"
                + "      __typename\n"
                + "      id\n"
                + "      status\n"
                + "      event {\n"
                + "        __typename\n"
                + "        id\n"
                + "        personalInfo(profileId: $profileId) {\n"
                + "          __typename\n"
                + "          ...personalEventInfoFragment\n"
                + "          ...seriesRecordingPersonalEventInfoFragment\n"
                + "        }\n"
                + "      }\n"
                + "    }\n"
                + "    quota {\n"
                + "      __typename\n"
                + "      ...quotaInfo\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment personalEventInfoFragment on PersonalEventInfo {\n"
                + "  __typename\n"
                + "  id\n"
                + "  recordings(kindFilter: NETWORK) {\n"
                + "    __typename\n"
                + "    ...eventRecordingFragment\n"
                + "  }\n"
                + "  bookmark {\n"
                + "    __typename\n"
                + "    ...bookmarkInfo\n"
                + "  }\n"
                + "}\n"
                + "fragment eventRecordingFragment on NetworkRecording {\n"
                + "  __typename\n"
                + "  id\n"
                + "  start\n"
                + "  end\n"
                + "  size\n"
                + "  status\n"
                + "  availableUntil\n"
                + "  deleteProtected\n"
                + "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
                + "    __typename\n"
                + "    ...personalRecordingInfoFragment\n"
                + "  }\n"
                + "}\n"
                + "fragment personalRecordingInfoFragment on PersonalRecordingInfo {\n"
                + "  __typename\n"
                + "  id\n"
                + "  bookmark {\n"
                + "    __typename\n"
                + "    ...bookmarkInfo\n"
                + "  }\n"
                + "}\n"
                + "fragment bookmarkInfo on Bookmark {\n"
                + "  __typename\n"
                + "  id\n"
                + "  position\n"
                + "  audio\n"
                + "  subtitle\n"
                + "}\n"
                + "fragment seriesRecordingPersonalEventInfoFragment on PersonalEventInfo {\n"
                + "  __typename\n"
                + "  id\n"
                + "  recordings(kindFilter: NETWORK) {\n"
                + "    __typename\n"
                + "    personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
                + "      __typename\n"
                + "      id\n"
                + "      partOfSeriesRecording\n"
                + "      seasonCancelled\n"
                + "      seriesCancelled\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment quotaInfo on Quota {\n"
                + "  __typename\n"
                + "  id\n"
                + "  used\n"
                + "  allowed\n"
                + "  kind\n"
                + "}";
    }

    @Override public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * A new DataMapper, and with it a new chain of nested mapper instances, is built on each call.
     */
    @Override public l_2<Data> b() {
        return new Data.DataMapper();
    }

    /**
     * Identity step: the parsed Data is returned as it is, with no conversion.
     */
    @Override
    public Data d(Data data) {
        return data;
    }

    @Override
    public CreateNetworkSeriesRecordingMutation.Variables e() {
        return variables;
    }

    /**
     * The top-level mutation result: a recordings list plus an optional quota. The FIELDS order is
     * the order in which the mapper reads and the marshaller writes.
     */
    public static class CreateNetworkSeriesRecording {
        /**
         * The boolean given to each k_2 factory is true only for quota. Quota is also the one
         * field that the constructor does not pass to g_2.c, and equals, hashCode and the
         * marshaller each handle it being null.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.i("recordings", "recordings", null, false, Collections.emptyList()),
                k_2.j("quota", "quota", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Recording> recordings;

        final Quota quota;

        /**
         * Built on the first toString call and reused after that, so later changes inside the
         * recordings list would not show in the cached text.
         */
        private transient volatile String $toString;

        /**
         * $hashCode counts only when $hashCodeMemoized is true. The separate flag lets a computed
         * hash of 0 still be treated as cached.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public CreateNetworkSeriesRecording(String typename, List<Recording> recordings, Quota quota) {
            this.typename = g_2.c(typename, "__typename == null");
            this.recordings = g_2.c(recordings, "recordings == null");
            this.quota = quota;
        }

        public List<Recording> getRecordings() {
            return this.recordings;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], CreateNetworkSeriesRecording.this.typename);
                    // Recordings are written in list order through the callback. The raw List
                    // parameter is cast back to List<Recording>, which holds because only
                    // this.recordings is passed in.
                    writer.c(FIELDS[1], CreateNetworkSeriesRecording.this.recordings, new o.b_2() {
                        @Override
                        public void a(List items, o.a_2 listItemWriter) {
                            for (Recording $item: (List<Recording>) items) {
                                listItemWriter.b($item.marshaller());
                            }
                        }
                    });
                    // A null quota passes null to writer.f instead of calling quota.marshaller(),
                    // which would throw a NullPointerException on null.
                    writer.f(FIELDS[2], CreateNetworkSeriesRecording.this.quota != null ? CreateNetworkSeriesRecording.this.quota.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateNetworkSeriesRecording{"
                        + "__typename=" + typename + ", "
                        + "recordings=" + recordings + ", "
                        + "quota=" + quota
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateNetworkSeriesRecording) {
                CreateNetworkSeriesRecording that = (CreateNetworkSeriesRecording) o;
                // typename and recordings are compared directly. Only quota gets a null-aware
                // comparison, just as hashCode maps a null quota to 0.
                return this.typename.equals(that.typename)
                        && this.recordings.equals(that.recordings)
                        && ((this.quota == null) ? (that.quota == null) : this.quota.equals(that.quota));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is folded in by multiplying by 1000003 and XOR-ing its hash. With
                // three fields this gives h = ((1000003 ^ t) * 1000003 ^ r) * 1000003 ^ q, where
                // t, r and q are the field hashes and q is 0 for a null quota. Int overflow wraps
                // silently.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= recordings.hashCode();
                h *= 1000003;
                h ^= (quota == null) ? 0 : quota.hashCode();
                // The hash is stored before the flag is set. Both fields are volatile, so a thread
                // that sees the flag as true also sees the stored hash. Two threads racing here
                // compute the same value, so recomputing it is harmless.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one RecordingMapper and one QuotaMapper for its lifetime, so every list element
         * read through this instance reuses the same RecordingMapper.
         */
        public static final class CreateNetworkSeriesRecordingMapper implements l_2<CreateNetworkSeriesRecording> {
            final Recording.RecordingMapper recordingMapper = new Recording.RecordingMapper();

            final Quota.QuotaMapper quotaMapper = new Quota.QuotaMapper();

            @Override
            public CreateNetworkSeriesRecording a(n reader) {
                // Fields are read in FIELDS order: typename first, then the list, then quota.
                final String typename = reader.g(FIELDS[0]);
                // Each list element is obtained through a nested callback that hands the element's
                // reader to recordingMapper, so all Recording parsing stays in RecordingMapper.
                final List<Recording> recordings = reader.d(FIELDS[1], new n.c_2<Recording>() {
                  @Override
                  public CreateNetworkSeriesRecordingMutation.Recording a(n.b_2 reader) {
                    return reader.b(new n.d_2<Recording>() {
                      @Override
                      public CreateNetworkSeriesRecordingMutation.Recording a(n reader) {
                        return recordingMapper.a(reader);
                      }
                    });
                  }
                });
                // quota is read through the same callback pattern as a single object. The returned
                // value goes straight to the constructor, which accepts null for it.
                final Quota quota = reader.b(FIELDS[2], new n.d_2<Quota>() {
                  @Override
                  public CreateNetworkSeriesRecordingMutation.Quota a(n reader) {
                    return quotaMapper.a(reader);
                  }
                });
                return new CreateNetworkSeriesRecording(typename, recordings, quota);
            }
        }
    }

    /**
     * Wraps the event's personalInfo object: its __typename plus a PersonalInfoFragments holding
     * the two PersonalEventInfo fragments spread in the query.
     */
    public static class PersonalInfo {
        /**
         * The second entry, also keyed __typename, is built by k_2.f with a list of type names. It
         * is the entry the mapper passes to reader.e, together with a callback that takes a
         * conditional type name.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("PersonalEventInfo", "PersonalEventInfo"))
        };

        final String typename;

        private final PersonalInfoFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PersonalInfo(String typename, PersonalInfoFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public PersonalInfoFragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], PersonalInfo.this.typename);
                    // Fragment fields go through the same writer right after __typename; no
                    // separate field entry is written for them here.
                    PersonalInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PersonalInfo{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PersonalInfo) {
                PersonalInfo that = (PersonalInfo) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class PersonalInfoMapper implements l_2<PersonalInfo> {
            final PersonalInfoFragments.PersonalInfoFragmentsMapper fragmentsMapper = new PersonalInfoFragments.PersonalInfoFragmentsMapper();

            @Override
            public PersonalInfo a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                // reader.e supplies the conditional type name to the callback.
                // PersonalInfoFragmentsMapper uses that name to decide which fragments to read.
                final PersonalInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<PersonalInfoFragments>() {
                  @Override
                  public CreateNetworkSeriesRecordingMutation.PersonalInfo.PersonalInfoFragments a(String conditionalType, n reader) {
                    return fragmentsMapper.map(reader, conditionalType);
                  }
                });
                return new PersonalInfo(typename, fragments);
            }
        }

        /**
         * Holds one value per fragment spread inside personalInfo. The constructor passes both to
         * g_2.c, and equals and hashCode call methods on both without null checks.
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

            public PersonalEventInfo getPersonalEventInfoFragment() {
                return this.personalEventInfoFragment;
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        // Writes the PersonalEventInfo fragment first and the series fragment
                        // second. Each one is skipped when its field is null.
                        PersonalEventInfo $personalEventInfoFragment = getPersonalEventInfoFragment();
                        if ($personalEventInfoFragment != null) $personalEventInfoFragment.marshaller().marshal(writer);
                        SeriesRecordingPersonalEventInfoFragment $seriesRecordingPersonalEventInfoFragment = PersonalInfoFragments.this.seriesRecordingPersonalEventInfoFragment;
                        if ($seriesRecordingPersonalEventInfoFragment != null) $seriesRecordingPersonalEventInfoFragment.marshaller().a(writer);
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    // The label reads Fragments rather than the class name, the same as in
                    // QuotaFragments, so both holders print alike.
                    $toString = "Fragments{"
                            + "personalEventInfoFragment=" + personalEventInfoFragment + ", "
                            + "seriesRecordingPersonalEventInfoFragment=" + seriesRecordingPersonalEventInfoFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PersonalInfoFragments) {
                    PersonalInfoFragments that = (PersonalInfoFragments) o;
                    return this.personalEventInfoFragment.equals(that.personalEventInfoFragment)
                            && this.seriesRecordingPersonalEventInfoFragment.equals(that.seriesRecordingPersonalEventInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= personalEventInfoFragment.hashCode();
                    h *= 1000003;
                    h ^= seriesRecordingPersonalEventInfoFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Not an l_2 implementation: map takes the extra conditionalType argument that the
             * parent's reader.e callback supplies.
             */
            public static final class PersonalInfoFragmentsMapper {
                final PersonalEventInfo.PersonalEventInfoMapper personalEventInfoFragmentMapper = new PersonalEventInfo.PersonalEventInfoMapper();

                final SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper seriesRecordingPersonalEventInfoFragmentMapper = new SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper();

                // Each fragment is read only when the response type matches its type condition.
                public PersonalInfoFragments map(n reader, String conditionalType) {
                    // Both fragments are read from the same reader. If the name is in one
                    // fragment's POSSIBLE_TYPES but not the other's, the other value stays null
                    // and goes to g_2.c below with its message text.
                    PersonalEventInfo personalEventInfoFragment = null;
                    if (PersonalEventInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        personalEventInfoFragment = personalEventInfoFragmentMapper.map(reader);
                    }
                    SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment = null;
                    if (SeriesRecordingPersonalEventInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        seriesRecordingPersonalEventInfoFragment = seriesRecordingPersonalEventInfoFragmentMapper.a(reader);
                    }
                    return new PersonalInfoFragments(
                            g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null"),
                            g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null")
                    );
                }
            }
        }
    }

    /**
     * One recording from the result list: its id, its status and the event it belongs to. The
     * constructor passes all four fields to g_2.c.
     */
    public static class Recording {
        /**
         * id is declared through k_2.e with ScalarType.ID. Both the mapper and the marshaller cast
         * this entry to k_2.c_2 before passing it to reader.a and writer.b.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.k("status", "status", null, false, Collections.emptyList()),
                k_2.j("event", "event", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final RecordingStatus status;

        final Event2 event;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Recording(String typename, String id, RecordingStatus status, Event2 event) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.status = g_2.c(status, "status == null");
            this.event = g_2.c(event, "event == null");
        }

        public String getId() {
            return this.id;
        }

        public Event2 getEvent() {
            return this.event;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], Recording.this.typename);
                    writer.b((k_2.c_2) FIELDS[1], Recording.this.id);
                    // status is written as its rawValue() string, the counterpart of the
                    // safeValueOf call the mapper uses to turn the read string back into a
                    // RecordingStatus.
                    writer.e(FIELDS[2], Recording.this.status.rawValue());
                    // event is written without a null branch, unlike quota in the parent and
                    // personalInfo in Event2.
                    writer.f(FIELDS[3], Recording.this.event.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Recording{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "status=" + status + ", "
                        + "event=" + event
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Recording) {
                Recording that = (Recording) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.status.equals(that.status)
                        && this.event.equals(that.event);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= event.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds one Recording per list element. A single EventMapper is held and reused for every
         * element parsed through this instance.
         */
        public static final class RecordingMapper implements l_2<Recording> {
            final Event2.EventMapper eventFieldMapper = new Event2.EventMapper();

            @Override
            public Recording a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                // The ID entry is cast to k_2.c_2, and the result of reader.a is cast to String.
                final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
                final RecordingStatus status;
                String statusTmp = reader.g(FIELDS[2]);
                // A missing status string yields null here and never reaches safeValueOf. That
                // null then goes to the constructor's g_2.c call with the text "status == null".
                status = statusTmp != null ? RecordingStatus.safeValueOf(statusTmp) : null;
                final Event2 event = reader.b(FIELDS[3], new n.d_2<Event2>() {
                  @Override
                  public CreateNetworkSeriesRecordingMutation.Event2 a(n reader) {
                    return eventFieldMapper.a(reader);
                  }
                });
                return new Recording(typename, id, status, event);
            }
        }
    }

    /**
     * The optional quota of the mutation result, carrying only its __typename and the quotaInfo
     * fragment.
     */
    public static class Quota {
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("Quota"))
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
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], CreateNetworkSeriesRecordingMutation.Quota.this.typename);
                    // Fragment fields follow __typename through the same writer.
                    CreateNetworkSeriesRecordingMutation.Quota.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Quota{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Quota) {
                Quota that = (Quota) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Follows the same pattern as PersonalInfoMapper: reader.e supplies the conditional type
         * name, which QuotaFragmentsMapper tests against QuotaInfo.POSSIBLE_TYPES.
         */
        public static final class QuotaMapper implements l_2<Quota> {
            final QuotaFragments.QuotaFragmentsMapper fragmentsMapper = new QuotaFragments.QuotaFragmentsMapper();

            @Override
            public Quota a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                final QuotaFragments fragments = reader.e(FIELDS[1], new n.a_2<QuotaFragments>() {
                  @Override
                  public CreateNetworkSeriesRecordingMutation.Quota.QuotaFragments a(String conditionalType, n reader) {
                    return fragmentsMapper.map(reader, conditionalType);
                  }
                });
                return new Quota(typename, fragments);
            }
        }

        public static class QuotaFragments {
            final QuotaInfo quotaInfo;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public QuotaFragments(QuotaInfo quotaInfo) {
                this.quotaInfo = g_2.c(quotaInfo, "quotaInfo == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        QuotaInfo $quotaInfo = QuotaFragments.this.quotaInfo;
                        if ($quotaInfo != null) $quotaInfo.marshaller().a(writer);
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "quotaInfo=" + quotaInfo
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof QuotaFragments) {
                    QuotaFragments that = (QuotaFragments) o;
                    return this.quotaInfo.equals(that.quotaInfo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With one field, h = 1000003 ^ q, where q is quotaInfo's hash. For example, q
                    // = 5 gives 1000003 ^ 5 = 1000006.
                    h ^= quotaInfo.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class QuotaFragmentsMapper {
                final QuotaInfo.Mapper quotaInfoMapper = new QuotaInfo.Mapper();

                /**
                 * With only one fragment, a conditional type not in QuotaInfo.POSSIBLE_TYPES
                 * leaves quotaInfo null. That null then goes to g_2.c with "quotaInfo == null".
                 */
                public QuotaFragments map(n reader, String conditionalType) {
                    QuotaInfo quotaInfo = null;
                    if (QuotaInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        quotaInfo = quotaInfoMapper.a(reader);
                    }
                    return new QuotaFragments(
                            g_2.c(quotaInfo, "quotaInfo == null")
                    );
                }
            }
        }
    }

    /**
     * The event a recording belongs to. personalInfo is optional and is requested per profile
     * through the $profileId variable.
     */
    public static class Event2 {
        /**
         * The personalInfo entry carries an argument map whose profileId key holds kind "Variable"
         * and variableName "profileId". This mirrors personalInfo(profileId: $profileId) in the
         * query text. Its boolean is true, and the constructor lets personalInfo be null.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.j("personalInfo", "personalInfo", new d.d.a.h.r.f_2<>(1)
                        .b("profileId", new d.d.a.h.r.f_2<>(2)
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

        public Event2(String typename, String id, PersonalInfo personalInfo) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.personalInfo = personalInfo;
        }

        public PersonalInfo getPersonalInfo() {
            return this.personalInfo;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], Event2.this.typename);
                    writer.b((k_2.c_2) FIELDS[1], Event2.this.id);
                    // A null personalInfo passes null to writer.f instead of calling marshaller()
                    // on null.
                    writer.f(FIELDS[2], Event2.this.personalInfo != null ? Event2.this.personalInfo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Event{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "personalInfo=" + personalInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Event2) {
                Event2 that = (Event2) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && ((this.personalInfo == null) ? (that.personalInfo == null) : this.personalInfo.equals(that.personalInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Fields are read in FIELDS order. The nested personalInfo object goes to a
         * PersonalInfoMapper held for this mapper's lifetime.
         */
        public static final class EventMapper implements l_2<Event2> {
            final PersonalInfo.PersonalInfoMapper personalInfoFieldMapper = new PersonalInfo.PersonalInfoMapper();

            @Override
            public Event2 a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
                final PersonalInfo personalInfo = reader.b(FIELDS[2], new n.d_2<PersonalInfo>() {
                  @Override
                  public CreateNetworkSeriesRecordingMutation.PersonalInfo a(n reader) {
                    return personalInfoFieldMapper.a(reader);
                  }
                });
                return new Event2(typename, id, personalInfo);
            }
        }
    }

    /**
     * The root of the response: exactly one createNetworkSeriesRecording object, which the
     * constructor passes to g_2.c.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The argument map binds createNetworkSeriesRecording's input argument to the $input
         * variable, mirroring createNetworkSeriesRecording(input: $input) in the query. Its
         * boolean is false, unlike the optional quota and personalInfo entries.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.j("createNetworkSeriesRecording", "createNetworkSeriesRecording", new d.d.a.h.r.f_2<>(1)
                        .b("input", new d.d.a.h.r.f_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "input")
                                .a())
                                .a(), false, Collections.emptyList())
        };

        final CreateNetworkSeriesRecording createNetworkSeriesRecording;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(CreateNetworkSeriesRecording createNetworkSeriesRecording) {
            this.createNetworkSeriesRecording = g_2.c(createNetworkSeriesRecording, "createNetworkSeriesRecording == null");
        }

        public CreateNetworkSeriesRecording getCreateNetworkSeriesRecording() {
            return this.createNetworkSeriesRecording;
        }

        /**
         * Data's writer comes from a() rather than marshaller(), since a() is the method it
         * overrides from d.d.a.h.g_2.a_2.
         */
        @Override public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(FIELDS[0], Data.this.createNetworkSeriesRecording.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "createNetworkSeriesRecording=" + createNetworkSeriesRecording
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.createNetworkSeriesRecording.equals(that.createNetworkSeriesRecording);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With one field, h = 1000003 ^ c, where c is createNetworkSeriesRecording's hash.
                h ^= createNetworkSeriesRecording.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Entry point for parsing: b() returns a new instance, and its a() reads the single root
         * field and then recurses through the nested mappers.
         */
        public static final class DataMapper implements l_2<Data> {
            final CreateNetworkSeriesRecording.CreateNetworkSeriesRecordingMapper createNetworkSeriesRecordingMapper = new CreateNetworkSeriesRecording.CreateNetworkSeriesRecordingMapper();

            @Override
            public Data a(n reader) {
                final CreateNetworkSeriesRecording createNetworkSeriesRecording = reader.b(FIELDS[0], new n.d_2<CreateNetworkSeriesRecording>() {
                  @Override
                  public CreateNetworkSeriesRecordingMutation.CreateNetworkSeriesRecording a(n reader) {
                    return createNetworkSeriesRecordingMapper.a(reader);
                  }
                });
                return new Data(createNetworkSeriesRecording);
            }
        }
    }

    /**
     * A mutable collector for the two constructor arguments. The setters return this for chaining
     * and may be called in any order or more than once; the last value wins.
     */
    public static final class Builder {
        private ProfileEventRecord input;

        private String profileId;

        Builder() {
        }

        public CreateNetworkSeriesRecordingMutation.Builder input(ProfileEventRecord input) {
            this.input = input;
            return this;
        }

        public CreateNetworkSeriesRecordingMutation.Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Both values go to g_2.c here and again in the constructor this method calls.
         */
        public CreateNetworkSeriesRecordingMutation build() {
            g_2.c(input, "input == null");
            g_2.c(profileId, "profileId == null");
            return new CreateNetworkSeriesRecordingMutation(input, profileId);
        }
    }

    /**
     * The operation's variables, kept both as typed fields for a() and as a name-keyed map for
     * b().
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order, so b() lists input before profileId. transient
         * keeps the map out of Java serialization, while the typed fields stay in.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final ProfileEventRecord input;

        private final String profileId;

        Variables(ProfileEventRecord input, String profileId) {
            this.input = input;
            this.profileId = profileId;
            this.valueMap.put("input", input);
            this.valueMap.put("profileId", profileId);
        }

        /**
         * Writes input through the result of its own a() method, and writes profileId tagged with
         * ScalarType.ID, matching the query's $profileId: ID! declaration.
         */
        @Override public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    writer.d("input", Variables.this.input.a());
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                }
            };
        }

        /**
         * Returns a read-only view over the live map: callers cannot change the map through it,
         * and no copy is made.
         */
        @Override public Map<String, Object> b() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
