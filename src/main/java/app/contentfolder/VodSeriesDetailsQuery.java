/*
 * Defines a GraphQL query that takes a series id and a profile id, asks for one vodSeries with its
 * title, season list and the edge of its active episode for that profile, and turns the response
 * into immutable value objects. A caller builds the query through Builder or the constructor,
 * which store both ids in Variables, and the variables marshaller writes them under the names the
 * query text uses. Reading goes downward: DataMapper calls VodSeriesMapper, which calls
 * SeasonInfoMapper for each list item and EdgeForActiveEpisodeMapper once, each looking up entries
 * in its own class's static fields array. Each marshaller writes the same entries back by the same
 * array indexes, so array order, mapper order and marshaller order must agree.
 */
package app.contentfolder;

import app.fragment.EdgeForActiveEpisode;
import app.fragment.SeasonInfoFragment;
import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VodSeriesDetailsQuery implements i_2<VodSeriesDetailsQuery.Data, VodSeriesDetailsQuery.Data, VodSeriesDetailsQuery.Variables> {
    /**
     * A single shared instance: name() returns this same object for every query, and the string
     * matches the operation name in the query text.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        public String name() {
            return "VodSeriesDetailsInfo";
        }
    };

    /**
     * Builder's constructor is package-private, so code outside this package gets a builder only
     * through this method.
     */
    public static Builder builder() {
        return new Builder();
    }

    private final Variables variables;

    /**
     * Both ids are stored once in Variables; the query keeps no other per-instance state.
     */
    public VodSeriesDetailsQuery(String id, String profileId) {
        g_2.c(id, "id == null");
        g_2.c(profileId, "profileId == null");
        variables = new Variables(id, profileId);
    }

    // Response field mapper
    @Override
    public l_2<Data> b() {
        // A new mapper is created on each call, and with it a fresh chain of nested mappers down
        // to the fragment mappers.
        return new Data.DataMapper();
    }

    // Operation variables
    @Override
    public Variables e() {
        // Returns the instance built in the constructor itself, not a new one.
        return variables;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    // Query document
    @Override
    public String c() {
        // In GraphQL the ! on both variable types marks them required; $id feeds vodSeries, while
        // $profileId feeds only edgeForActiveEpisode. The field names here must match the fields
        // arrays of Data and VodSeries, and the two top-level fragments are declared on SeasonInfo
        // and ContentFolderContentItemsEdge, the same type names listed in the conditional entries
        // of SeasonInfo.fields and EdgeForActiveEpisode.fields.
        return "query VodSeriesDetailsInfo($id: ID!, $profileId: ID!) {\n"
                + "  vodSeries(id: $id) {\n"
                + "    __typename\n"
                + "    id\n"
                + "    title\n"
                + "    seasonInfos {\n"
                + "      __typename\n"
                + "      ...seasonInfoFragment\n"
                + "    }\n"
                + "    edgeForActiveEpisode(profileId: $profileId) {\n"
                + "      __typename\n"
                + "      ...edgeForActiveEpisodeFragment\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment seasonInfoFragment on SeasonInfo {\n"
                + "  __typename\n"
                + "  number\n"
                + "  cursor\n"
                + "  episodeCount\n"
                + "}\n"
                + "fragment edgeForActiveEpisodeFragment on ContentFolderContentItemsEdge {\n"
                + "  __typename\n"
                + "  ...edgeFragment\n"
                + "  node {\n"
                + "    __typename\n"
                + "    ... on Cacheable {\n"
                + "      id\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment edgeFragment on Edge {\n"
                + "  __typename\n"
                + "  cursor\n"
                + "}";
    }

    // Operation id
    @Override
    public String a() {
        // Returned unchanged on every call; the string is fixed and does not depend on the
        // variables.
        return "a0e2b8c064f3302e1dda9427c27f783399b312b27e1a066a693b460f22a93100";
    }

    // Wraps the response data
    @Override
    public Data d(Data data) {
        // The response type and the wrapped type are both Data, so the value passes through as is.
        return data;
    }

    /**
     * Setters store values without any check and return the builder for chaining; a second call to
     * the same setter replaces the first value.
     */
    public static final class Builder {
        private String id;
        private String profileId;

        Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Runs the same checks on both values that the constructor then runs again; if either
         * setter was never called, its field is still null at this point.
         */
        public VodSeriesDetailsQuery build() {
            g_2.c(id, "id == null");
            g_2.c(profileId, "profileId == null");
            return new VodSeriesDetailsQuery(id, profileId);
        }
    }

    /**
     * The superclass is written with its full package because the imported g_2 is d.d.a.h.r.g_2, a
     * different type with the same simple name.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final String id;
        private final String profileId;
        /**
         * LinkedHashMap keeps insertion order, so the map iterates id before profileId, the same
         * order the marshaller writes them; transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

        Variables(final String id, final String profileId) {
            this.id = id;
            this.profileId = profileId;
            this.variableValues.put("id", id);
            this.variableValues.put("profileId", profileId);
        }

        // Variables marshaller
        @Override
        public c_2 a() {
            // Writes both values as ID scalars under the names $id and $profileId used in the
            // query text; a new writer object is made on each call, and it reads the final fields,
            // not the map.
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    writer.b("id", ScalarType.ID, id);
                    writer.b("profileId", ScalarType.ID, profileId);
                }
            };
        }

        // Variable values
        @Override
        public Map<String, Object> b() {
            // Callers get a read-only view over the live map; any put through the view throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(variableValues);
        }
    }

    /**
     * Root of the response; its interface is written in full for the same reason as the Variables
     * superclass.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * A single entry for the vodSeries field; the nested entries with kind "Variable" and
         * variableName "id" tie its id argument to the $id variable. Its flag is true, as is the
         * flag for seasonInfos in VodSeries, and these are the two values the constructors take
         * without a check; the entries for checked values carry false.
         */
        static final k_2[] fields = {
                k_2.j("vodSeries", "vodSeries", new f_2(1)
                        .b("id", new f_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "id")
                                .a())
                        .a(), true, Collections.emptyList())
        };

        final VodSeries vodSeries;
        /**
         * These three fields cache toString and hashCode per instance; being transient and
         * volatile, they are skipped by serialization and their writes are visible to other
         * threads.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Takes vodSeries as given; a null value is accepted, and the marshaller, equals, hashCode
         * and toString each test for it.
         */
        public Data(VodSeries vodSeries) {
            this.vodSeries = vodSeries;
        }

        // Data marshaller
        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    // A null vodSeries is passed to the writer as a null marshaller, instead of
                    // calling marshaller() on it.
                    writer.f(fields[0], vodSeries != null ? vodSeries.marshaller() : null);
                }
            };
        }

        public VodSeries getVodSeries() {
            return vodSeries;
        }

        /**
         * The same as getVodSeries(), under the name the app's callers use.
         */
        public VodSeries vodSeries() {
            return getVodSeries();
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects that both hold a null vodSeries are equal; otherwise
                // VodSeries.equals decides.
                return ((this.vodSeries == null) ? (that.vodSeries == null) : this.vodSeries.equals(that.vodSeries));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call and then reused, which relies on the final field never
            // changing. Two threads can both compute it, but they store the same number, and
            // cachedHashCode is written before the flag, so a thread that sees the flag set also
            // sees the value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // The hash starts at 1 and is multiplied by 1000003 before each XOR; with a null
                // vodSeries the result is 1 * 1000003 ^ 0 = 1000003.
                h ^= (vodSeries == null) ? 0 : vodSeries.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once and then cached; with a null vodSeries the text reads
                // "Data{vodSeries=null}".
                cachedToString = "Data{"
                        + "vodSeries=" + vodSeries
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements l_2<Data> {
            /**
             * Created once per DataMapper and reused for every response it reads.
             */
            final VodSeries.VodSeriesMapper vodSeriesMapper = new VodSeries.VodSeriesMapper();

            @Override
            public Data a(n reader) {
                // The nested reader passed to this callback is handed on to vodSeriesMapper, which
                // builds the VodSeries from it.
                final VodSeries vodSeries = reader.b(fields[0], new n.d_2<VodSeries>() {
                            @Override
                            public VodSeries a(n reader) {
                                return vodSeriesMapper.a(reader);
                            }
                        });
                return new Data(vodSeries);
            }
        }
    }

    public static class VodSeries {
        /**
         * The marshaller and VodSeriesMapper use these indexes directly: 0 __typename, 1 id, 2
         * title, 3 seasonInfos, 4 edgeForActiveEpisode. Inserting or reordering an entry shifts
         * every read and write, and both sides cast entry 1 to k_2.c_2. The last entry passes
         * $profileId as the profileId argument, in the same way the vodSeries entry in Data passes
         * $id.
         */
        static final k_2[] fields = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.k("title", "title", null, false, Collections.emptyList()),
                k_2.i("seasonInfos", "seasonInfos", null, true, Collections.emptyList()),
                k_2.j("edgeForActiveEpisode", "edgeForActiveEpisode", new f_2(1)
                        .b("profileId", new f_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "profileId")
                                .a())
                        .a(), false, Collections.emptyList())
        };

        final String typename;
        final String id;
        final String title;
        final List<SeasonInfo> seasonInfos;
        final EdgeForActiveEpisode edgeForActiveEpisode;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * seasonInfos is the only argument stored without a check, so it may be null, and equals,
         * hashCode and toString test it for null. The list is stored exactly as given.
         */
        public VodSeries(String typename, String id, String title, List<SeasonInfo> seasonInfos, EdgeForActiveEpisode edgeForActiveEpisode) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.title = g_2.c(title, "title == null");
            this.seasonInfos = seasonInfos;
            this.edgeForActiveEpisode = g_2.c(edgeForActiveEpisode, "edgeForActiveEpisode == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(fields[0], typename);
                    // The cast holds only while fields[1] is a k_2.c_2; otherwise it throws
                    // ClassCastException at write time.
                    writer.b((k_2.c_2) fields[1], id);
                    writer.e(fields[2], title);
                    // Each SeasonInfo is written through its own marshaller, in list order; the
                    // raw List is cast to List<SeasonInfo> without a check.
                    writer.c(fields[3], seasonInfos, new o.b_2() {
                        @Override
                        public void a(List items, o.a_2 listItemWriter) {
                            for (SeasonInfo item : (List<SeasonInfo>) items) {
                                listItemWriter.b(item.marshaller());
                            }
                        }
                    });
                    writer.f(fields[4], edgeForActiveEpisode.marshaller());
                }
            };
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * The same as getTitle(), under the name the app's callers use.
         */
        public String title() {
            return getTitle();
        }

        public List<SeasonInfo> getSeasonInfos() {
            return this.seasonInfos;
        }

        /**
         * The same as getSeasonInfos(), under the name the app's callers use.
         */
        public List<SeasonInfo> seasonInfos() {
            return getSeasonInfos();
        }

        public EdgeForActiveEpisode getEdgeForActiveEpisode() {
            return this.edgeForActiveEpisode;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VodSeries) {
                VodSeries that = (VodSeries) o;
                // Only seasonInfos has a null branch; the other four fields are compared with
                // equals directly. List equality compares SeasonInfo items pairwise in order, so
                // the same seasons in a different order are not equal.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.title.equals(that.title)
                        && ((this.seasonInfos == null) ? (that.seasonInfos == null) : this.seasonInfos.equals(that.seasonInfos))
                        && this.edgeForActiveEpisode.equals(that.edgeForActiveEpisode);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Folds the five fields in declaration order, multiplying by 1000003 before each
                // XOR; a null seasonInfos contributes 0 at its step.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= (seasonInfos == null) ? 0 : seasonInfos.hashCode();
                h *= 1000003;
                h ^= edgeForActiveEpisode.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // With a null seasonInfos the text shows "seasonInfos=null"; nested objects appear
                // through their own toString.
                cachedToString = "VodSeries{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "seasonInfos=" + seasonInfos + ", "
                        + "edgeForActiveEpisode=" + edgeForActiveEpisode
                        + "}";
            }
            return cachedToString;
        }

        public static final class VodSeriesMapper implements l_2<VodSeries> {
            /**
             * Both nested mappers live as long as this VodSeriesMapper and are reused for every
             * series it reads.
             */
            final SeasonInfo.SeasonInfoMapper seasonInfoMapper = new SeasonInfo.SeasonInfoMapper();

            final EdgeForActiveEpisode.EdgeForActiveEpisodeMapper edgeForActiveEpisodeMapper = new EdgeForActiveEpisode.EdgeForActiveEpisodeMapper();

            @Override
            public VodSeries a(n reader) {
                // Reads go through the fields array in order 0 to 4, the same order the marshaller
                // writes them.
                final String __typename = reader.g(fields[0]);
                final String id = reader.a((k_2.c_2) fields[1]);
                final String title = reader.g(fields[2]);
                // The outer callback runs once for each list element: it asks the element reader
                // for an object and hands that object's reader to seasonInfoMapper, so each list
                // entry becomes one SeasonInfo.
                final List<SeasonInfo> seasonInfos = reader.d(fields[3], new n.c_2<SeasonInfo>() {
                    @Override
                    public SeasonInfo a(n.b_2 listItemReader) {
                        return listItemReader.b(new n.d_2<SeasonInfo>() {
                            @Override
                            public SeasonInfo a(n reader) {
                                return seasonInfoMapper.a(reader);
                            }
                        });
                    }
                });
                final EdgeForActiveEpisode edgeForActiveEpisode = reader.b(fields[4], new n.d_2<EdgeForActiveEpisode>() {
                    @Override
                    public EdgeForActiveEpisode a(n reader) {
                        return edgeForActiveEpisodeMapper.a(reader);
                    }
                });
                // All five values go through the constructor, so its checks apply to whatever the
                // response held.
                return new VodSeries(__typename, id, title, seasonInfos, edgeForActiveEpisode);
            }
        }
    }

    public static class SeasonInfo {
        /**
         * Both entries use the response name __typename; the second carries the type condition
         * ["SeasonInfo"] and is read as a separate step after the plain string.
         */
        static final k_2[] fields = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("SeasonInfo"))
        };

        final String typename;
        final SeasonInfoFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public SeasonInfo(String typename, SeasonInfoFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(fields[0], typename);
                    // The fragment's fields are written into the same writer right after
                    // __typename, not under a nested name.
                    fragments.marshaller().a(writer);
                }
            };
        }

        public SeasonInfoFragments getFragments() {
            return this.fragments;
        }

        /**
         * The same as getFragments(), under the name the app's callers use.
         */
        public SeasonInfoFragments fragments() {
            return getFragments();
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SeasonInfo) {
                SeasonInfo that = (SeasonInfo) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "SeasonInfo{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class SeasonInfoMapper implements l_2<SeasonInfo> {
            final SeasonInfoFragments.SeasonInfoFragmentsMapper fragmentsMapper = new SeasonInfoFragments.SeasonInfoFragmentsMapper();

            @Override
            public SeasonInfo a(n reader) {
                final String __typename = reader.g(fields[0]);
                // The callback receives the type name from the response as conditionalType and
                // passes it on, so that fromResponse can decide whether to read the fragment.
                final SeasonInfoFragments fragments = reader.e(fields[1], new n.a_2<SeasonInfoFragments>() {
                    @Override
                    public SeasonInfoFragments a(String conditionalType, n reader) {
                        return fragmentsMapper.fromResponse(reader, conditionalType);
                    }
                });
                return new SeasonInfo(__typename, fragments);
            }
        }

        /**
         * Holds the one fragment spread into a season entry; toString labels it "Fragments", the
         * same label EdgeFragments uses.
         */
        public static class SeasonInfoFragments {
            final SeasonInfoFragment seasonInfoFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public SeasonInfoFragments(SeasonInfoFragment seasonInfoFragment) {
                this.seasonInfoFragment = g_2.c(seasonInfoFragment, "seasonInfoFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (seasonInfoFragment != null) {
                            seasonInfoFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public SeasonInfoFragment getSeasonInfoFragment() {
                return this.seasonInfoFragment;
            }

            /**
             * The same as getSeasonInfoFragment(), under the name the app's callers use.
             */
            public SeasonInfoFragment seasonInfoFragment() {
                return getSeasonInfoFragment();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SeasonInfoFragments) {
                    SeasonInfoFragments that = (SeasonInfoFragments) o;
                    return this.seasonInfoFragment.equals(that.seasonInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one field, the hash is 1000003 ^ seasonInfoFragment.hashCode().
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= seasonInfoFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "seasonInfoFragment=" + seasonInfoFragment
                            + "}";
                }
                return cachedToString;
            }

            public static final class SeasonInfoFragmentsMapper {
                final SeasonInfoFragment.SeasonInfoFragmentMapper seasonInfoFragmentMapper = new SeasonInfoFragment.SeasonInfoFragmentMapper();

                // Reads the fragment only when the response type matches it
                public SeasonInfoFragments fromResponse(n reader, String conditionalType) {
                    SeasonInfoFragment seasonInfoFragment = null;
                    // When conditionalType is in SeasonInfoFragment.POSSIBLE_TYPES, the fragment
                    // mapper reads from the same reader; otherwise nothing is read, and null goes
                    // on to the check below and then to the constructor.
                    if (SeasonInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        seasonInfoFragment = seasonInfoFragmentMapper.a(reader);
                    }
                    return new SeasonInfoFragments(g_2.c(seasonInfoFragment, "seasonInfoFragment == null"));
                }
            }
        }
    }

    /**
     * This nested class shadows the imported app.fragment.EdgeForActiveEpisode inside
     * VodSeriesDetailsQuery, so here the simple name means this wrapper, and every use of the
     * fragment type below spells out its package.
     */
    public static class EdgeForActiveEpisode {
        /**
         * Same shape as SeasonInfo.fields, but with the type condition
         * ["ContentFolderContentItemsEdge"], the type that the edge fragment in the query text is
         * declared on.
         */
        static final k_2[] fields = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("ContentFolderContentItemsEdge"))
        };

        final String typename;
        final EdgeFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public EdgeForActiveEpisode(String typename, EdgeFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(fields[0], typename);
                    // As in SeasonInfo, the fragment fields follow __typename in the same writer.
                    fragments.marshaller().a(writer);
                }
            };
        }

        public EdgeFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EdgeForActiveEpisode) {
                EdgeForActiveEpisode that = (EdgeForActiveEpisode) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "EdgeForActiveEpisode{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class EdgeForActiveEpisodeMapper implements l_2<EdgeForActiveEpisode> {
            final EdgeFragments.EdgeFragmentsMapper fragmentsMapper = new EdgeFragments.EdgeFragmentsMapper();

            @Override
            public EdgeForActiveEpisode a(n reader) {
                final String __typename = reader.g(fields[0]);
                // Same two-step read as SeasonInfoMapper: first the plain __typename, then the
                // conditional entry with the type name from the response.
                final EdgeFragments fragments = reader.e(fields[1], new n.a_2<EdgeFragments>() {
                    @Override
                    public EdgeFragments a(String conditionalType, n reader) {
                        return fragmentsMapper.fromResponse(reader, conditionalType);
                    }
                });
                return new EdgeForActiveEpisode(__typename, fragments);
            }
        }

        /**
         * Holds the one fragment read for the edge; its toString label "Fragments" matches
         * SeasonInfoFragments, so printed output does not tell the two apart.
         */
        public static class EdgeFragments {
            final app.fragment.EdgeForActiveEpisode edgeForActiveEpisodeFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public EdgeFragments(app.fragment.EdgeForActiveEpisode edgeForActiveEpisodeFragment) {
                this.edgeForActiveEpisodeFragment = g_2.c(edgeForActiveEpisodeFragment, "edgeForActiveEpisodeFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (edgeForActiveEpisodeFragment != null) {
                            edgeForActiveEpisodeFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public app.fragment.EdgeForActiveEpisode getEdgeForActiveEpisodeFragment() {
                return this.edgeForActiveEpisodeFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof EdgeFragments) {
                    EdgeFragments that = (EdgeFragments) o;
                    return this.edgeForActiveEpisodeFragment.equals(that.edgeForActiveEpisodeFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= edgeForActiveEpisodeFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "edgeForActiveEpisodeFragment=" + edgeForActiveEpisodeFragment
                            + "}";
                }
                return cachedToString;
            }

            public static final class EdgeFragmentsMapper {
                /**
                 * Taken from the fragment class's nested Mapper; one instance per
                 * EdgeFragmentsMapper, reused for every edge.
                 */
                final app.fragment.EdgeForActiveEpisode.Mapper edgeFragmentMapper = new app.fragment.EdgeForActiveEpisode.Mapper();

                // Reads the fragment only when the response type matches it
                public EdgeFragments fromResponse(n reader, String conditionalType) {
                    app.fragment.EdgeForActiveEpisode edgeForActiveEpisodeFragment = null;
                    // Same rule as in SeasonInfoFragmentsMapper: only a conditionalType listed in
                    // the fragment's POSSIBLE_TYPES causes a read, and otherwise null reaches the
                    // check and the constructor.
                    if (app.fragment.EdgeForActiveEpisode.POSSIBLE_TYPES.contains(conditionalType)) {
                        edgeForActiveEpisodeFragment = edgeFragmentMapper.a(reader);
                    }
                    return new EdgeFragments(g_2.c(edgeForActiveEpisodeFragment, "edgeForActiveEpisodeFragment == null"));
                }
            }
        }
    }
}
