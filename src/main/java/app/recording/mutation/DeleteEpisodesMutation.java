/*
 * Describes the GraphQL mutation deleteEpisodesOfNetworkSeriesRecording, holding its query text,
 * its two variables (input and profileId) and the code that turns a response into an immutable
 * tree of value objects. A caller builds the operation through the constructor or Builder, and e()
 * exposes the Variables that write both values. b() hands out a Data.Mapper, which walks down
 * through DeleteResultMapper, EventMapper, PersonalInfo.Mapper and the quota mapper. Each of these
 * fills one nested class. Every value class keeps a static FIELDS array that its mapper reads from
 * and its marshaller writes back to, so the array order is shared state the two must agree on.
 */
package app.recording.mutation;

import app.fragment.PersonalEventInfo;
import app.fragment.QuotaInfo;
import app.fragment.SeriesRecordingPersonalEventInfoFragment;
import app.type.EventRefInput;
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
 * Once constructed, an instance never changes: variables is assigned once and every other method
 * returns a constant or a fresh mapper, so repeated calls give equal results.
 */
public final class DeleteEpisodesMutation implements d.d.a.h.f_2<DeleteEpisodesMutation.Data, DeleteEpisodesMutation.Data, DeleteEpisodesMutation.Variables> {
    /**
     * A single shared instance; the string it returns matches the operation name written in the
     * query text that c() returns.
     */
    public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
        @Override public String name() {
            return "DeleteEpisodesOfNetworkSeriesRecording";
        }
    };

    /**
     * Set only in the constructor, so e() hands out this same object on every call.
     */
    private final Variables variables;

    /**
     * Both arguments go through g_2.c with a message naming the argument before Variables is
     * built. Builder.build performs the same two calls before delegating here.
     */
    public DeleteEpisodesMutation(EventRefInput input, String profileId) {
        d.d.a.h.r.g_2.c(input, "input == null");
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        variables = new Variables(input, profileId);
    }

    /**
     * Offers a setter-style alternative to the two-argument constructor; setters may be called in
     * any order, but both must be set before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public l_2<Data> b() {
        return new Data.Mapper();
    }

    @Override
    public Variables e() {
        return variables;
    }

    @Override
    public d.d.a.h.h_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public String a() {
        return "23c846b9f5b1d163a024cfc98a1a891f368f13a54ac5e5ec38ac053257be9a83";
    }

    @Override
    public String c() {
        return "mutation DeleteEpisodesOfNetworkSeriesRecording($input: DeleteEpisodesOfNetworkSeriesRecordingInput!, $profileId: ID!) {\n"
                + "  deleteEpisodesOfNetworkSeriesRecording(input: $input) {\n"
                + "    __typename\n"
                + "    events {\n"
                + "      __typename\n"
                + "      id\n"
                + "      personalInfo(profileId: $profileId) {\n"
                + "        __typename\n"
                + "        ...personalEventInfoFragment\n"
                + "        ...seriesRecordingPersonalEventInfoFragment\n"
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

    @Override
    public Data d(Data data) {
        return data;
    }
    /**
     * Root of the parsed response; it holds exactly one child, the result of the delete call.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The lone entry carries an argument map of input → {kind: Variable, variableName: input},
         * so the argument's value is taken from the variable named input rather than written
         * inline. Marshaller and Mapper both address this entry as FIELDS[0].
         */
        static final k_2[] FIELDS = {
                k_2.j("deleteEpisodesOfNetworkSeriesRecording", "deleteEpisodesOfNetworkSeriesRecording", new d.d.a.h.r.f_2<>(1)
                        .b("input", new d.d.a.h.r.f_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "input")
                                .a())
                        .a(), false, Collections.emptyList())
        };
        /**
         * The next three fields are transient and volatile caches for toString and hashCode. A
         * volatile write makes a value computed by one thread visible to others.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;
        final DeleteEpisodesResult deleteEpisodesOfNetworkSeriesRecording;
        public Data(DeleteEpisodesResult deleteEpisodesOfNetworkSeriesRecording) {
            // The child is passed to g_2.c, the same call the other required fields use, unlike
            // the optional quota and personalInfo further down.
            this.deleteEpisodesOfNetworkSeriesRecording = d.d.a.h.r.g_2.c(deleteEpisodesOfNetworkSeriesRecording, "deleteEpisodesOfNetworkSeriesRecording == null");
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(FIELDS[0], deleteEpisodesOfNetworkSeriesRecording.marshaller());
                }
            };
        }
        public DeleteEpisodesResult getDeleteEpisodesOfNetworkSeriesRecording() {
            return deleteEpisodesOfNetworkSeriesRecording;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality depends only on the single child, so two Data built from equal results
                // are equal even when they are distinct objects.
                return this.deleteEpisodesOfNetworkSeriesRecording.equals(that.deleteEpisodesOfNetworkSeriesRecording);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then reused. With one field the value is 1 * 1000003 ^ child hash;
            // a child hash of 0 therefore gives 1000003. cachedHashCode is written before the
            // flag, so a thread that sees the flag set also sees the value. Two threads racing
            // here both compute the same number.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= deleteEpisodesOfNetworkSeriesRecording.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built lazily and kept. Because the string embeds the child's own cached toString, it
            // shows the state at the first call.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "deleteEpisodesOfNetworkSeriesRecording=" + deleteEpisodesOfNetworkSeriesRecording
                        + "}";
            }
            return cachedToString;
        }
        public static final class Mapper implements l_2<Data> {
            /**
             * Created once per Data.Mapper and reused for every response that mapper reads.
             */
            final DeleteEpisodesMutation.DeleteEpisodesResult.DeleteResultMapper deleteResultMapper = new DeleteEpisodesResult.DeleteResultMapper();
            @Override
            public Data a(n responseReader) {
                // Reads FIELDS[0] as a nested object and lets the callback turn the nested reader
                // into a DeleteEpisodesResult.
                final DeleteEpisodesResult deleteEpisodesOfNetworkSeriesRecording = responseReader.b(FIELDS[0], new n.d_2<DeleteEpisodesResult>() {
                    @Override
                    public DeleteEpisodesResult a(n reader) {
                        return deleteResultMapper.a(reader);
                    }
                });
                return new Data(deleteEpisodesOfNetworkSeriesRecording);
            }
        }
    }
    /**
     * The payload of the mutation: the affected events and, optionally, the quota after deletion.
     */
    public static class DeleteEpisodesResult {
        /**
         * The order __typename, events, quota matters, because marshaller and DeleteResultMapper
         * both address these entries by index 0, 1 and 2.
         */
        static final k_2[] FIELDS = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()), 
                k_2.i("events", "events", null, false, Collections.emptyList()), 
                k_2.j("quota", "quota", null, true, Collections.emptyList())
        };

        final String typename;
        final List<Event2> events;
        final QuotaFragments quota;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;
        public DeleteEpisodesResult(String typename, List<Event2> events, QuotaFragments quota) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.events = d.d.a.h.r.g_2.c(events, "events == null");
            // The only field here that is not passed through g_2.c, so quota may be null. The
            // marshaller, equals and hashCode each handle that case.
            this.quota = quota;
        }
        public List<Event2> getEvents() {
            return events;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], typename);
                    // Writes each event in list order through its own marshaller. The cast is
                    // unchecked and assumes every element is an Event2.
                    writer.c(FIELDS[1], events, new o.b_2() {
                        @Override
                        public void a(List items, o.a_2 listItemWriter) {
                            for (Event2 item : (List<Event2>) items) {
                                listItemWriter.b(item.marshaller());
                            }
                        }
                    });
                    // A missing quota is written as null instead of calling a marshaller.
                    writer.f(FIELDS[2], quota != null ? quota.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteEpisodesResult) {
                DeleteEpisodesResult that = (DeleteEpisodesResult) o;
                // Compares typename, events (via List.equals, so order and element equality both
                // count) and quota, where two null quotas are treated as equal.
                return this.typename.equals(that.typename)
                        && this.events.equals(that.events)
                        && (this.quota == null ? that.quota == null : this.quota.equals(that.quota));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= events.hashCode();
                h *= 1000003;
                // A null quota contributes 0. For example, with typename hash t and events hash e,
                // the result is ((1000003 ^ t) * 1000003 ^ e) * 1000003, with int overflow
                // wrapping silently.
                h ^= (quota == null) ? 0 : quota.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "DeleteEpisodesOfNetworkSeriesRecording{"
                        + "__typename=" + typename + ", "
                        + "events=" + events + ", "
                        + "quota=" + quota
                        + "}";
            }
            return cachedToString;
        }
        /**
         * Reads the three entries in FIELDS order and hands each nested object to the mapper held
         * for its type.
         */
        public static final class DeleteResultMapper implements l_2<DeleteEpisodesResult> {
            final Event2.EventMapper eventMapper = new Event2.EventMapper();
            final QuotaFragments.Mapper quotaMapper = new QuotaFragments.Mapper();
            @Override
            public DeleteEpisodesResult a(n responseReader) {
                return new DeleteEpisodesResult(
                    responseReader.g(FIELDS[0]),
                    responseReader.d(FIELDS[1], new n.c_2<Event2> () {
                        @Override
                        public Event2 a(n.b_2 reader) {
                            return reader.b(new n.d_2<Event2>() {
                                @Override
                                public Event2 a(n sreader) {
                                    return eventMapper.a(sreader);
                                }
                            });
                        }
                    }),
                    responseReader.b(FIELDS[2], new n.d_2<QuotaFragments>() {
                        @Override
                        public QuotaFragments a(n reader) {
                            return quotaMapper.a(reader);
                        }
                    })
                );
            }
        }
    }
    /**
     * One event touched by the deletion, identified by id, with the calling profile's personal
     * data when the response includes it.
     */
    public static class Event2 {
        /**
         * The id is declared with ScalarType.ID. personalInfo takes its profileId argument from
         * the variable of the same name, which matches personalInfo(profileId: $profileId) in the
         * query text.
         */
        static final k_2[] FIELDS = {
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
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;
        public Event2(String typename, String id, PersonalInfo personalInfo) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            // personalInfo is left nullable; marshaller, equals and hashCode each check for null.
            this.personalInfo = personalInfo;
        }

        public String getId() {
            return id;
        }
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], typename);
                    // The cast succeeds only while FIELDS[1] is an instance of k_2.c_2; replacing
                    // that entry with another kind would make the cast throw ClassCastException.
                    writer.b((k_2.c_2) FIELDS[1], id);
                    writer.f(FIELDS[2], personalInfo != null ? personalInfo.marshaller() : null);
                }
            };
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
                        && (this.personalInfo == null ? that.personalInfo == null : this.personalInfo.equals(that.personalInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Event{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "personalInfo=" + personalInfo
                        + "}";
            }
            return cachedToString;
        }
        public static final class EventMapper implements l_2<Event2> {
            /**
             * Kept per EventMapper and reused for every event in the list.
             */
            final PersonalInfo.Mapper personalInfoMapper = new PersonalInfo.Mapper();
            @Override
            public Event2 a(n responseReader) {
                return new Event2(
                    responseReader.g(FIELDS[0]),
                    (String) responseReader.a((k_2.c_2) FIELDS[1]),
                    responseReader.b(FIELDS[2], new n.d_2<PersonalInfo> () {
                        @Override
                        public PersonalInfo a(n reader) {
                            return personalInfoMapper.a(reader);
                        }
                    })
                );
            }
        }
    }
    /**
     * Wraps a personalInfo object: its __typename plus the two fragment views read from that same
     * object.
     */
    public static class PersonalInfo {
        /**
         * FIELDS[1] has the same response name as FIELDS[0]. The mapper uses it to pass the
         * concrete type name to the fragment mapper, with PersonalEventInfo as the listed type.
         */
        static final k_2[] FIELDS = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("PersonalEventInfo", "PersonalEventInfo"))
        };
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;
        public PersonalInfo(String typename, Fragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], typename);
                    // The typename is written first; the fragments then write their fields into
                    // the same writer, so the output is flat rather than nested under a fragments
                    // key.
                    fragments.marshaller().a(writer);
                }
            };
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
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PersonalInfo{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }
        public static final class Mapper implements l_2<PersonalInfo> {
            final PersonalInfo.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();
            @Override
            public PersonalInfo a(n responseReader) {
                return new PersonalInfo(
                    responseReader.g(FIELDS[0]),
                    responseReader.e(FIELDS[1], new n.a_2<Fragments>() {
                        @Override
                        public Fragments a(String typename, n reader) {
                            // The type name is forwarded so Fragments.Mapper can decide which
                            // fragments apply.
                            return fragmentsMapper.map(reader, typename);
                        }
                    })
                );
            }
        }
        /**
         * Both fragment objects are passed through g_2.c in the constructor, and equals and
         * hashCode dereference both without a null check.
         */
        public static class Fragments {
            final PersonalEventInfo personalEventInfoFragment;
            final SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeCalculated;
            public Fragments(PersonalEventInfo personalEventInfoFragment, SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment) {
                this.personalEventInfoFragment = d.d.a.h.r.g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null");
                this.seriesRecordingPersonalEventInfoFragment = d.d.a.h.r.g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null");
            }
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        // Writes personalEventInfoFragment's fields before the series fragment's
                        // fields. The first is invoked through marshal(), the second through a(),
                        // as each fragment class exposes.
                        if (personalEventInfoFragment != null) {
                            personalEventInfoFragment.marshaller().marshal(writer);
                        }
                        if (seriesRecordingPersonalEventInfoFragment != null) {
                            seriesRecordingPersonalEventInfoFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.personalEventInfoFragment.equals(that.personalEventInfoFragment)
                            && this.seriesRecordingPersonalEventInfoFragment.equals(that.seriesRecordingPersonalEventInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeCalculated) {
                    int h = 1;
                    h *= 1000003;
                    h ^= personalEventInfoFragment.hashCode();
                    h *= 1000003;
                    h ^= seriesRecordingPersonalEventInfoFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeCalculated = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "personalEventInfoFragment=" + personalEventInfoFragment + ", "
                            + "seriesRecordingPersonalEventInfoFragment=" + seriesRecordingPersonalEventInfoFragment
                            + "}";
                }
                return cachedToString;
            }
            public static final class Mapper {
                final PersonalEventInfo.PersonalEventInfoMapper personalEventInfoFragmentMapper = new PersonalEventInfo.PersonalEventInfoMapper();
                final SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper seriesRecordingPersonalEventInfoFragmentMapper = new SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper();
                /**
                 * Each fragment is read from the same reader only when conditionalType is in that
                 * fragment's POSSIBLE_TYPES; otherwise its local stays null. For example, with
                 * conditionalType "PersonalEventInfo", each fragment is mapped if its list
                 * contains that name. Both results then go through g_2.c before Fragments is
                 * built.
                 */
                public Fragments map(n reader, String conditionalType) {
                    PersonalEventInfo personalEventInfoFragment = null;
                    if (PersonalEventInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        personalEventInfoFragment = personalEventInfoFragmentMapper.map(reader);
                    }
                    SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment = null;
                    if (SeriesRecordingPersonalEventInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        seriesRecordingPersonalEventInfoFragment = seriesRecordingPersonalEventInfoFragmentMapper.a(reader);
                    }
                    return new Fragments(
                        d.d.a.h.r.g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null"),
                        d.d.a.h.r.g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null")
                    );
                }
            }
        }
    }
    /**
     * Wraps the optional quota object: its __typename plus a single quotaInfo fragment.
     */
    public static class QuotaFragments {
        /**
         * Same layout as PersonalInfo.FIELDS, with Quota as the listed type for the fragment
         * entry.
         */
        static final k_2[] FIELDS = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("Quota"))
        };
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;
        /**
         * Both arguments go through g_2.c, so a QuotaFragments, when present, always carries a
         * typename and fragments.
         */
        public QuotaFragments(String typename, Fragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], typename);
                    // As in PersonalInfo, the fragment fields are written flat into the same
                    // writer right after __typename.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof QuotaFragments) {
                QuotaFragments that = (QuotaFragments) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Quota{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }
        /**
         * Mirrors PersonalInfo.Mapper: reads __typename and then passes the concrete type name on
         * to Fragments.Mapper.
         */
        public static final class Mapper implements l_2<QuotaFragments> {
            final QuotaFragments.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();
            @Override
            public QuotaFragments a(n responseReader) {
                return new QuotaFragments(
                    responseReader.g(FIELDS[0]),
                    responseReader.e(FIELDS[1], new n.a_2<Fragments>() {
                        @Override
                        public Fragments a(String typename, n reader) {
                            return fragmentsMapper.map(reader, typename);
                        }
                    })
                );
            }
        }
        /**
         * Holds the single quotaInfo fragment read from the quota object.
         */
        public static class Fragments {
            final QuotaInfo quotaInfo;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeCalculated;
            public Fragments(QuotaInfo quotaInfo) {
                this.quotaInfo = d.d.a.h.r.g_2.c(quotaInfo, "quotaInfo == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (quotaInfo != null) {
                            quotaInfo.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.quotaInfo.equals(that.quotaInfo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeCalculated) {
                    int h = 1;
                    h *= 1000003;
                    h ^= quotaInfo.hashCode();
                    cachedHashCode = h;
                    hashCodeCalculated = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "quotaInfo=" + quotaInfo
                            + "}";
                }
                return cachedToString;
            }
            public static final class Mapper {
                final QuotaInfo.Mapper quotaInfoMapper = new QuotaInfo.Mapper();
                /**
                 * quotaInfo is read only when the type name is among QuotaInfo.POSSIBLE_TYPES;
                 * otherwise null reaches g_2.c.
                 */
                public Fragments map(n reader, String conditionalType) {
                    QuotaInfo quotaInfo = null;
                    if (QuotaInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        quotaInfo = quotaInfoMapper.a(reader);
                    }
                    return new Fragments(
                        d.d.a.h.r.g_2.c(quotaInfo, "quotaInfo == null")
                    );
                }
            }
        }
    }
    /**
     * Holds the two operation variables in two forms: a writer that serialises them and a
     * name-to-value map.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final EventRefInput input;
        private final String profileId;
        /**
         * A LinkedHashMap keeps insertion order, so b() lists input before profileId. It is
         * transient like the caches above.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, and inside this file built only by the outer constructor after its
         * g_2.c calls, so both values have passed those calls.
         */
        Variables(EventRefInput input, String profileId) {
            this.input = input;
            this.profileId = profileId;
            this.valueMap.put("input", input);
            this.valueMap.put("profileId", profileId);
        }

        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    writer.d("input", input.marshaller());
                    writer.b("profileId", ScalarType.ID, profileId);
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Returns a read-only view. The map is filled only in the constructor, so the view
            // does not change afterwards.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Collects input and profileId through chained setters. Nothing is checked until build.
     */
    public static final class Builder {
        private EventRefInput input;
        private String profileId;

        Builder() {
        }

        public Builder setInput(EventRefInput input) {
            this.input = input;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Runs the same two g_2.c calls as the constructor before constructing, so an unset field
         * is reported here with the same message text.
         */
        public DeleteEpisodesMutation build() {
            d.d.a.h.r.g_2.c(input, "input == null");
            d.d.a.h.r.g_2.c(profileId, "profileId == null");
            return new DeleteEpisodesMutation(input, profileId);
        }
    }
}
