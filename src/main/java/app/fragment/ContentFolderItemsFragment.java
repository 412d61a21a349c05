package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * GraphQL fragment contentFolderItemsFragment on ContentFolderContentItemsConnection: one page of
 * the items of a content folder (a row of a screen), with the cursors to the pages around it.
 */
public class ContentFolderItemsFragment {
    /** The fields in the order the mapper and the marshaller address them by index. */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.j("pageInfo", "pageInfo", null, false, Collections.emptyList()),
        k_2.i("edges", "edges", null, false, Collections.emptyList())
    };

    /** The GraphQL text of the fragment, as the operation documents spell it out. */
    public static final String FRAGMENT_DEFINITION = "fragment contentFolderItemsFragment on ContentFolderContentItemsConnection {\n"
            + "  __typename\n"
            + "  id\n"
            + "  pageInfo {\n"
            + "    __typename\n"
            + "    hasNextPage\n"
            + "    hasPreviousPage\n"
            + "    startCursor\n"
            + "    endCursor\n"
            + "  }\n"
            + "  edges {\n"
            + "    __typename\n"
            + "    id\n"
            + "    cursor\n"
            + "    node {\n"
            + "      __typename\n"
            + "      ... on Cacheable {\n"
            + "        id\n"
            + "      }\n"
            + "      ...vodFolderFragment\n"
            + "      ...contentFolderItemVODAssetFragment\n"
            + "      ...vodSeriesFragment\n"
            + "      ...vodProductFragment\n"
            + "      ...recordingFragment\n"
            + "      ...contentFolderItemEventFragment\n"
            + "      ...seriesFragment\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /** The concrete types the fragment applies to. */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ContentFolderContentItemsConnection"));

    final String typename;

    final String id;

    final PageInfo pageInfo;

    final List<Edge> edges;

    /** Required fields are checked for null; optional ones are kept as given. */
    public ContentFolderItemsFragment(String typename, String id, PageInfo pageInfo, List<Edge> edges) {
        this.typename = g_2.c(typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.pageInfo = g_2.c(pageInfo, "pageInfo == null");
        this.edges = g_2.c(edges, "edges == null");
    }

    /** The id field. */
    public String getId() {
        return this.id;
    }

    /** The pageInfo field. */
    public PageInfo getPageInfo() {
        return this.pageInfo;
    }

    /**
     * The same as getPageInfo(), under the name the app's callers use.
     */
    public PageInfo pageInfo() {
        return getPageInfo();
    }

    /** The edges field. */
    public List<Edge> getEdges() {
        return this.edges;
    }

    /**
     * The same as getEdges(), under the name the app's callers use.
     */
    public List<Edge> edges() {
        return getEdges();
    }

    /** Writes the fields back in FIELDS order. */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], ContentFolderItemsFragment.this.typename);
                writer.b(FIELDS[1], ContentFolderItemsFragment.this.id);
                writer.f(FIELDS[2], ContentFolderItemsFragment.this.pageInfo != null ? ContentFolderItemsFragment.this.pageInfo.marshaller() : null);
                writer.c(FIELDS[3], ContentFolderItemsFragment.this.edges, new o.b_2<Edge>() {
                    @Override
                    public void a(List<Edge> items, o.a_2 listItemWriter) {
                        for (Edge item : items) {
                            listItemWriter.b(item.marshaller());
                        }
                    }
                });
            }
        };
    }

    /** Equal when every field is equal. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentFolderItemsFragment)) {
            return false;
        }
        ContentFolderItemsFragment that = (ContentFolderItemsFragment) o;
        return Objects.equals(this.typename, that.typename)
            && Objects.equals(this.id, that.id)
            && Objects.equals(this.pageInfo, that.pageInfo)
            && Objects.equals(this.edges, that.edges);
    }

    /** Mixes the hash codes of every field. */
    @Override
    public int hashCode() {
        return Objects.hash(typename, id, pageInfo, edges);
    }

    /** The fields by name, for logs. */
    @Override
    public String toString() {
        return "ContentFolderItemsFragment{"
            + "__typename=" + typename
            + ", id=" + id
            + ", pageInfo=" + pageInfo
            + ", edges=" + edges
            + "}";
    }

    /** Reads the fragment from a response. */
    public static final class ContentFolderItemsFragmentMapper implements l_2<ContentFolderItemsFragment> {
        final PageInfo.Mapper pageInfoMapper = new PageInfo.Mapper();

        final Edge.Mapper edgesMapper = new Edge.Mapper();

        @Override
        public ContentFolderItemsFragment a(n reader) {
            final String typename = reader.g(ContentFolderItemsFragment.FIELDS[0]);
            final String id = reader.a(ContentFolderItemsFragment.FIELDS[1]);
            final PageInfo pageInfo = reader.b(ContentFolderItemsFragment.FIELDS[2], new n.d_2<PageInfo>() {
                @Override
                public PageInfo a(n reader) {
                    return pageInfoMapper.a(reader);
                }
            });
            final List<Edge> edges = reader.d(ContentFolderItemsFragment.FIELDS[3], new n.c_2<Edge>() {
                @Override
                public Edge a(n.b_2 listItemReader) {
                    return listItemReader.b(new n.d_2<Edge>() {
                        @Override
                        public Edge a(n reader) {
                            return edgesMapper.a(reader);
                        }
                    });
                }
            });
            return new ContentFolderItemsFragment(typename, id, pageInfo, edges);
        }
    }

    /** Where the page lies in the whole list of items. */
    public static class PageInfo {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.d("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
            k_2.d("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
            k_2.k("startCursor", "startCursor", null, true, Collections.emptyList()),
            k_2.k("endCursor", "endCursor", null, true, Collections.emptyList())
        };

        final String typename;

        final boolean hasNextPage;

        final boolean hasPreviousPage;

        final String startCursor;

        final String endCursor;

        /** Required fields are checked for null; optional ones are kept as given. */
        public PageInfo(String typename, boolean hasNextPage, boolean hasPreviousPage, String startCursor, String endCursor) {
            this.typename = g_2.c(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.startCursor = startCursor;
            this.endCursor = endCursor;
        }

        /** The hasNextPage field. */
        public boolean getHasNextPage() {
            return this.hasNextPage;
        }

        /**
         * The same as getHasNextPage(), under the name the app's callers use.
         */
        public boolean hasNextPage() {
            return getHasNextPage();
        }

        /** The hasPreviousPage field. */
        public boolean getHasPreviousPage() {
            return this.hasPreviousPage;
        }

        /** The startCursor field, null when the response has none. */
        public String getStartCursor() {
            return this.startCursor;
        }

        /**
         * The same as getStartCursor(), under the name the app's callers use.
         */
        public String startCursor() {
            return getStartCursor();
        }

        /** The endCursor field, null when the response has none. */
        public String getEndCursor() {
            return this.endCursor;
        }

        /**
         * The same as getEndCursor(), under the name the app's callers use.
         */
        public String endCursor() {
            return getEndCursor();
        }

        /** Writes the fields back in FIELDS order. */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], PageInfo.this.typename);
                    writer.d(FIELDS[1], PageInfo.this.hasNextPage);
                    writer.d(FIELDS[2], PageInfo.this.hasPreviousPage);
                    writer.e(FIELDS[3], PageInfo.this.startCursor);
                    writer.e(FIELDS[4], PageInfo.this.endCursor);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PageInfo)) {
                return false;
            }
            PageInfo that = (PageInfo) o;
            return Objects.equals(this.typename, that.typename)
                && Objects.equals(this.hasNextPage, that.hasNextPage)
                && Objects.equals(this.hasPreviousPage, that.hasPreviousPage)
                && Objects.equals(this.startCursor, that.startCursor)
                && Objects.equals(this.endCursor, that.endCursor);
        }

        /** Mixes the hash codes of every field. */
        @Override
        public int hashCode() {
            return Objects.hash(typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
        }

        /** The fields by name, for logs. */
        @Override
        public String toString() {
            return "PageInfo{"
                + "__typename=" + typename
                + ", hasNextPage=" + hasNextPage
                + ", hasPreviousPage=" + hasPreviousPage
                + ", startCursor=" + startCursor
                + ", endCursor=" + endCursor
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<PageInfo> {
            @Override
            public PageInfo a(n reader) {
                final String typename = reader.g(PageInfo.FIELDS[0]);
                final boolean hasNextPage = reader.f(PageInfo.FIELDS[1]);
                final boolean hasPreviousPage = reader.f(PageInfo.FIELDS[2]);
                final String startCursor = reader.g(PageInfo.FIELDS[3]);
                final String endCursor = reader.g(PageInfo.FIELDS[4]);
                return new PageInfo(typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
            }
        }
    }

    /** One item of the page and its cursor. */
    public static class Edge {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            k_2.k("cursor", "cursor", null, false, Collections.emptyList()),
            k_2.j("node", "node", null, true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String cursor;

        final Node node;

        /** Required fields are checked for null; optional ones are kept as given. */
        public Edge(String typename, String id, String cursor, Node node) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.cursor = g_2.c(cursor, "cursor == null");
            this.node = node;
        }

        /** The id field. */
        public String getId() {
            return this.id;
        }

        /** The cursor field. */
        public String getCursor() {
            return this.cursor;
        }

        /** The node field, null when the response has none. */
        public Node getNode() {
            return this.node;
        }

        /**
         * The same as getNode(), under the name the app's callers use.
         */
        public Node node() {
            return getNode();
        }

        /** Writes the fields back in FIELDS order. */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], Edge.this.typename);
                    writer.b(FIELDS[1], Edge.this.id);
                    writer.e(FIELDS[2], Edge.this.cursor);
                    writer.f(FIELDS[3], Edge.this.node != null ? Edge.this.node.marshaller() : null);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Edge)) {
                return false;
            }
            Edge that = (Edge) o;
            return Objects.equals(this.typename, that.typename)
                && Objects.equals(this.id, that.id)
                && Objects.equals(this.cursor, that.cursor)
                && Objects.equals(this.node, that.node);
        }

        /** Mixes the hash codes of every field. */
        @Override
        public int hashCode() {
            return Objects.hash(typename, id, cursor, node);
        }

        /** The fields by name, for logs. */
        @Override
        public String toString() {
            return "Edge{"
                + "__typename=" + typename
                + ", id=" + id
                + ", cursor=" + cursor
                + ", node=" + node
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<Edge> {
            final Node.Mapper nodeMapper = new Node.Mapper();

            @Override
            public Edge a(n reader) {
                final String typename = reader.g(Edge.FIELDS[0]);
                final String id = reader.a(Edge.FIELDS[1]);
                final String cursor = reader.g(Edge.FIELDS[2]);
                final Node node = reader.b(Edge.FIELDS[3], new n.d_2<Node>() {
                    @Override
                    public Node a(n reader) {
                        return nodeMapper.a(reader);
                    }
                });
                return new Edge(typename, id, cursor, node);
            }
        }
    }

    /** The item itself; the fragment of its concrete type is set. */
    public static class Node {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("VODFolder", "VODAsset", "VODSeries", "VODProduct", "NetworkRecording", "Event", "Series")),
            k_2.e("id", "id", null, true, ScalarType.ID, Collections.emptyList())
        };

        final String typename;

        final Fragments fragments;

        final String id;

        /** Required fields are checked for null; optional ones are kept as given. */
        public Node(String typename, Fragments fragments) {
            this(typename, fragments, null);
        }

        /** Required fields are checked for null; id (of a Cacheable item) may be null. */
        public Node(String typename, Fragments fragments, String id) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
            this.id = id;
        }

        /** The concrete type of the item, e.g. "VODAsset" or "Event". */
        public String typeName() {
            return this.typename;
        }

        /** The same as typeName(). */
        public String getTypename() {
            return this.typename;
        }

        /** The item's id when it is Cacheable, otherwise null. */
        public String getId() {
            return this.id;
        }

        /** The fragments field. */
        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * The same as fragments(), under the name the app's callers use.
         */
        public Fragments getFragments() {
            return fragments();
        }

        /** Writes the fields back in FIELDS order. */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], Node.this.typename);
                    Node.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }
            Node that = (Node) o;
            return Objects.equals(this.typename, that.typename)
                && Objects.equals(this.fragments, that.fragments);
        }

        /** Mixes the hash codes of every field. */
        @Override
        public int hashCode() {
            return Objects.hash(typename, fragments);
        }

        /** The fields by name, for logs. */
        @Override
        public String toString() {
            return "Node{"
                + "__typename=" + typename
                + ", fragments=" + fragments
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<Node> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Node a(n reader) {
                final String typename = reader.g(Node.FIELDS[0]);
                final Fragments fragments = reader.e(Node.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                final String id = reader.a(Node.FIELDS[2]);
                return new Node(typename, fragments, id);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final VodFolderFragment vodFolderFragment;

            final ContentFolderItemVodAssetFragment contentFolderItemVodAssetFragment;

            final VodSeriesFragment vodSeriesFragment;

            final VodProductFragment vodProductFragment;

            final RecordingFragment recordingFragment;

            final ContentFolderItemEventFragment contentFolderItemEventFragment;

            final SeriesFragment seriesFragment;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(VodFolderFragment vodFolderFragment, ContentFolderItemVodAssetFragment contentFolderItemVodAssetFragment, VodSeriesFragment vodSeriesFragment, VodProductFragment vodProductFragment, RecordingFragment recordingFragment, ContentFolderItemEventFragment contentFolderItemEventFragment, SeriesFragment seriesFragment) {
                this.vodFolderFragment = vodFolderFragment;
                this.contentFolderItemVodAssetFragment = contentFolderItemVodAssetFragment;
                this.vodSeriesFragment = vodSeriesFragment;
                this.vodProductFragment = vodProductFragment;
                this.recordingFragment = recordingFragment;
                this.contentFolderItemEventFragment = contentFolderItemEventFragment;
                this.seriesFragment = seriesFragment;
            }

            /** The vodFolderFragment fragment, null when it does not apply. */
            public VodFolderFragment vodFolderFragment() {
                return this.vodFolderFragment;
            }

            /**
             * The same as vodFolderFragment(), under the name the app's callers use.
             */
            public VodFolderFragment getVodFolderFragment() {
                return vodFolderFragment();
            }

            /** The contentFolderItemVodAssetFragment fragment, null when it does not apply. */
            public ContentFolderItemVodAssetFragment contentFolderItemVodAssetFragment() {
                return this.contentFolderItemVodAssetFragment;
            }

            /** The vodSeriesFragment fragment, null when it does not apply. */
            public VodSeriesFragment vodSeriesFragment() {
                return this.vodSeriesFragment;
            }

            /**
             * The same as vodSeriesFragment(), under the name the app's callers use.
             */
            public VodSeriesFragment getVodSeriesFragment() {
                return vodSeriesFragment();
            }

            /** The vodProductFragment fragment, null when it does not apply. */
            public VodProductFragment vodProductFragment() {
                return this.vodProductFragment;
            }

            /**
             * The same as vodProductFragment(), under the name the app's callers use.
             */
            public VodProductFragment getVodProductFragment() {
                return vodProductFragment();
            }

            /** The recordingFragment fragment, null when it does not apply. */
            public RecordingFragment recordingFragment() {
                return this.recordingFragment;
            }

            /** The contentFolderItemEventFragment fragment, null when it does not apply. */
            public ContentFolderItemEventFragment contentFolderItemEventFragment() {
                return this.contentFolderItemEventFragment;
            }

            /** The seriesFragment fragment, null when it does not apply. */
            public SeriesFragment seriesFragment() {
                return this.seriesFragment;
            }

            /**
             * The same as seriesFragment(), under the name the app's callers use.
             */
            public SeriesFragment getSeriesFragment() {
                return seriesFragment();
            }

            /**
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (vodFolderFragment != null) {
                            vodFolderFragment.marshaller().marshal(writer);
                        }
                        if (contentFolderItemVodAssetFragment != null) {
                            contentFolderItemVodAssetFragment.marshaller().marshal(writer);
                        }
                        if (vodSeriesFragment != null) {
                            vodSeriesFragment.marshaller().marshal(writer);
                        }
                        if (vodProductFragment != null) {
                            vodProductFragment.marshaller().marshal(writer);
                        }
                        if (recordingFragment != null) {
                            recordingFragment.marshaller().marshal(writer);
                        }
                        if (contentFolderItemEventFragment != null) {
                            contentFolderItemEventFragment.marshaller().marshal(writer);
                        }
                        if (seriesFragment != null) {
                            seriesFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            /** Equal when every fragment is equal. */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                Fragments that = (Fragments) o;
                return Objects.equals(this.vodFolderFragment, that.vodFolderFragment)
                    && Objects.equals(this.contentFolderItemVodAssetFragment, that.contentFolderItemVodAssetFragment)
                    && Objects.equals(this.vodSeriesFragment, that.vodSeriesFragment)
                    && Objects.equals(this.vodProductFragment, that.vodProductFragment)
                    && Objects.equals(this.recordingFragment, that.recordingFragment)
                    && Objects.equals(this.contentFolderItemEventFragment, that.contentFolderItemEventFragment)
                    && Objects.equals(this.seriesFragment, that.seriesFragment);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(vodFolderFragment, contentFolderItemVodAssetFragment, vodSeriesFragment, vodProductFragment, recordingFragment, contentFolderItemEventFragment, seriesFragment);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "vodFolderFragment=" + vodFolderFragment
                    + ", contentFolderItemVodAssetFragment=" + contentFolderItemVodAssetFragment
                    + ", vodSeriesFragment=" + vodSeriesFragment
                    + ", vodProductFragment=" + vodProductFragment
                    + ", recordingFragment=" + recordingFragment
                    + ", contentFolderItemEventFragment=" + contentFolderItemEventFragment
                    + ", seriesFragment=" + seriesFragment
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final VodFolderFragment.Mapper vodFolderFragmentMapper = new VodFolderFragment.Mapper();

                final ContentFolderItemVodAssetFragment.Mapper contentFolderItemVodAssetFragmentMapper = new ContentFolderItemVodAssetFragment.Mapper();

                final VodSeriesFragment.VodSeriesFragmentMapper vodSeriesFragmentMapper = new VodSeriesFragment.VodSeriesFragmentMapper();

                final VodProductFragment.VodProductFragmentMapper vodProductFragmentMapper = new VodProductFragment.VodProductFragmentMapper();

                final RecordingFragment.RecordingFragmentMapper recordingFragmentMapper = new RecordingFragment.RecordingFragmentMapper();

                final ContentFolderItemEventFragment.Mapper contentFolderItemEventFragmentMapper = new ContentFolderItemEventFragment.Mapper();

                final SeriesFragment.SeriesFragmentMapper seriesFragmentMapper = new SeriesFragment.SeriesFragmentMapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final VodFolderFragment vodFolderFragment = VodFolderFragment.possibleTypes.contains(conditionalType) ? vodFolderFragmentMapper.map(reader) : null;
                    final ContentFolderItemVodAssetFragment contentFolderItemVodAssetFragment = ContentFolderItemVodAssetFragment.POSSIBLE_TYPES.contains(conditionalType) ? contentFolderItemVodAssetFragmentMapper.map(reader) : null;
                    final VodSeriesFragment vodSeriesFragment = VodSeriesFragment.POSSIBLE_TYPES.contains(conditionalType) ? vodSeriesFragmentMapper.map(reader) : null;
                    final VodProductFragment vodProductFragment = VodProductFragment.POSSIBLE_TYPES.contains(conditionalType) ? vodProductFragmentMapper.map(reader) : null;
                    final RecordingFragment recordingFragment = RecordingFragment.POSSIBLE_TYPES.contains(conditionalType) ? recordingFragmentMapper.map(reader) : null;
                    final ContentFolderItemEventFragment contentFolderItemEventFragment = ContentFolderItemEventFragment.POSSIBLE_TYPES.contains(conditionalType) ? contentFolderItemEventFragmentMapper.map(reader) : null;
                    final SeriesFragment seriesFragment = SeriesFragment.POSSIBLE_TYPES.contains(conditionalType) ? seriesFragmentMapper.map(reader) : null;
                    return new Fragments(vodFolderFragment, contentFolderItemVodAssetFragment, vodSeriesFragment, vodProductFragment, recordingFragment, contentFolderItemEventFragment, seriesFragment);
                }
            }
        }
    }
}
