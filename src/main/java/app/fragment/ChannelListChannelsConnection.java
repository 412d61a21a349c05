/*
 * Models a paged connection object read from a GraphQL response. It holds an id, a page-info
 * object, an optional total count and a list of edges, and each edge and the page info carry one
 * nested fragment. ChannelListChannelsConnectionMapper reads the fields in FIELDS order: it hands
 * pageInfo to PageInfoMapper and each list item to EdgeMapper, and these pass the concrete type
 * name on to their fragment mappers. marshaller() walks the same tree back out to a ResponseWriter
 * in the same order, so each FIELDS array is shared by reading and writing. All fields are final,
 * which is what lets equals, hashCode and toString compute their results once and cache them.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor enforces the nullability rules: typename, id, pageInfo and edges must be
 * present, while totalCount may be null. This matches the FIELDS table, where only the totalCount
 * entry is marked optional.
 */
public class ChannelListChannelsConnection {
    final String typename;

    final String id;

    final PageInfo pageInfo;

    /**
     * The only field allowed to be null, so equals, hashCode and the marshaller each handle a
     * missing count separately.
     */
    final Integer totalCount;

    /**
     * One entry per edge in response order, kept as the list reference passed to the constructor.
     */
    final List<Edge> edges;

    /**
     * Concrete GraphQL type names this class can stand for. The fragment mappers in this document
     * test a response's concrete type against lists of this kind before parsing a fragment.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ChannelListChannelsConnection"));

    /**
     * Holds the toString result after the first call; null means it has not been built yet.
     */
    private transient volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true; until then it holds the default zero.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Each entry gives the response key, field name, arguments, optional flag and conditions. The
     * mapper and the marshaller both use indexes 0 to 4 by position, so reordering this array
     * means updating both. Only totalCount is marked optional, and id goes through the ID custom
     * scalar rather than a plain string.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
            ResponseField.forInt("totalCount", "totalCount", null, true, Collections.emptyList()),
            ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
    };

    /**
     * Each required argument passes through checkNotNull before it is stored, so a null fails here
     * rather than later in equals or hashCode. totalCount is stored unchecked.
     */
    public ChannelListChannelsConnection(String typename, String id,
                                         PageInfo pageInfo, Integer totalCount,
                                         List<Edge> edges) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
        this.totalCount = totalCount;
        this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public List<Edge> getEdges() {
        return this.edges;
    }

    /**
     * Builds a new marshaller on each call. It captures this instance and writes the five fields
     * in FIELDS order only when marshal is invoked.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(ChannelListChannelsConnection.FIELDS[0], ChannelListChannelsConnection.this.typename);
                writer.writeCustom((ResponseField.CustomTypeField) ChannelListChannelsConnection.FIELDS[1], ChannelListChannelsConnection.this.id);
                // pageInfo is written as a nested object, and its own marshaller fills in that
                // object's contents.
                writer.writeObject(ChannelListChannelsConnection.FIELDS[2], ChannelListChannelsConnection.this.pageInfo.marshaller());
                // A null totalCount is handed to writeInt unchanged, in line with its optional
                // entry in FIELDS.
                writer.writeInt(ChannelListChannelsConnection.FIELDS[3], ChannelListChannelsConnection.this.totalCount);
                // The ListWriter receives the edges list and writes each Edge as a nested object;
                // for an empty list the loop body never runs and an empty list is written.
                writer.writeList(ChannelListChannelsConnection.FIELDS[4], ChannelListChannelsConnection.this.edges, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Iterator localIterator = items.iterator(); localIterator.hasNext(); ) {
                            // The cast is needed because the callback's parameter is a raw List.
                            ChannelListChannelsConnection.Edge item = (ChannelListChannelsConnection.Edge) localIterator.next();
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
            }
        };
    }

    /**
     * Two connections are equal when all five fields are equal by value. totalCount is compared
     * null-aware because it is the only nullable field; the others are guaranteed non-null by the
     * constructor and are dereferenced directly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof ChannelListChannelsConnection)) {
            ChannelListChannelsConnection that = (ChannelListChannelsConnection) o;
            return (this.typename.equals(that.typename)) && (this.id.equals(that.id)) &&
                    (this.pageInfo.equals(that.pageInfo)) && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount
                    .equals(that.totalCount)) &&

                    (this.edges.equals(that.edges));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The accumulator starts as typename.hashCode() ^ 0xF4243, and each later field is folded
        // in as 1000003 * acc ^ fieldHash. Because * binds tighter than ^, for field hashes a..e
        // the result is 1000003*(1000003*(1000003*(1000003*(a^0xF4243)^b)^c)^d)^e, and a null
        // totalCount contributes 0 for d.
        if (!this.hashCodeComputed) {
            this.cachedHashCode = (1000003 * (1000003 * (1000003 * (1000003 * (this.typename.hashCode() ^ 0xF4243) ^ this.id.hashCode()) ^ this.pageInfo
                    .hashCode()) ^ (this.totalCount == null ? 0 : this.totalCount.hashCode())) ^ this.edges
                    .hashCode());

            // The flag is set after cachedHashCode is stored, so a thread that reads true through
            // this volatile field also sees the stored hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built on the first call and reused afterwards. Nested objects and list elements are
        // rendered through their own toString.
        if (this.cachedToString == null) {
            this.cachedToString = ("ChannelListChannelsConnection_HTVGuide{__typename=" + this.typename + ", id=" + this.id + ", pageInfo=" + this.pageInfo + ", totalCount=" + this.totalCount + ", edges=" + this.edges + "}");


        }

        return this.cachedToString;
    }

    /**
     * One element of the edges list. Its content sits entirely in the fragment holder, which is
     * read from and written to the same response object as the edge's __typename rather than a
     * nested one.
     */
    public static class Edge {
        final String typename;

        private final Edge.EdgeFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both entries use the key __typename. The first reads it as a string, and the second
         * marks a fragment whose type-condition list names the types for which the fragment
         * applies.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "ChannelListChannelsEdge" }))
        };

        /**
         * Both arguments must be non-null; checkNotNull rejects either one missing.
         */
        public Edge(String typename, Edge.EdgeFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Edge.EdgeFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes typename, then lets the fragment marshaller write directly into the same writer.
         * As a result the fragment's fields land beside __typename instead of under a separate
         * key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ChannelListChannelsConnection.Edge.FIELDS[0], ChannelListChannelsConnection.Edge.this.typename);
                    ChannelListChannelsConnection.Edge.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Equal when typename and fragments are equal; both are non-null by the constructor rule,
         * so no null handling is needed.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if ((o instanceof Edge)) {
                ChannelListChannelsConnection.Edge that = (Edge) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With two fields this reduces to 1000003 * (typename.hashCode() ^ 0xF4243) ^
            // fragments.hashCode(). Only the first value is multiplied, so swapping the two hashes
            // changes the result.
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (1000003 * (this.typename.hashCode() ^ 0xF4243) ^ this.fragments.hashCode());


                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = ("Edge{__typename=" + this.typename + ", fragments=" + this.fragments + "}");


            }

            return this.cachedToString;
        }

        /**
         * Reads one edge: typename first, then the conditional fragment. The fragments mapper is
         * created once per EdgeMapper and reused for every edge it reads.
         */
        public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
            final ChannelListChannelsConnection.Edge.EdgeFragments.EdgeFragmentsMapper fragmentsFieldMapper = new ChannelListChannelsConnection.Edge.EdgeFragments.EdgeFragmentsMapper();

            @Override
            public ChannelListChannelsConnection.Edge map(ResponseReader reader) {
                String typename = reader.readString(ChannelListChannelsConnection.Edge.FIELDS[0]);
                // readConditional passes the callback the concrete type name found in the
                // response. The fragments mapper needs that name to decide whether the fragment
                // applies.
                ChannelListChannelsConnection.Edge.EdgeFragments fragments = reader.readConditional(ChannelListChannelsConnection.Edge.FIELDS[1], new ResponseReader.ConditionalTypeReader<ChannelListChannelsConnection.Edge.EdgeFragments>() {
                    @Override
                    public ChannelListChannelsConnection.Edge.EdgeFragments read(String conditionalType, ResponseReader reader) {
                        return ChannelListChannelsConnection.Edge.EdgeMapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });


                return new ChannelListChannelsConnection.Edge(typename, fragments);
            }
        }

        /**
         * Holds the single fragment an edge carries. The constructor rejects null, so the field is
         * set on every instance.
         */
        public static class EdgeFragments {
            final ChannelListChannelsEdge channelListChannelsEdgeFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public EdgeFragments(ChannelListChannelsEdge channelListChannelsEdgeFragment) {
                this.channelListChannelsEdgeFragment = Utils.checkNotNull(channelListChannelsEdgeFragment, "channelListChannelsEdge_HTVGuide == null");
            }

            public ChannelListChannelsEdge getChannelListChannelsEdgeFragment() {
                return this.channelListChannelsEdgeFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (ChannelListChannelsConnection.Edge.EdgeFragments.this.channelListChannelsEdgeFragment != null) {
                            ChannelListChannelsConnection.Edge.EdgeFragments.this.channelListChannelsEdgeFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            /**
             * Equality and hashing depend only on the wrapped fragment, so two holders with equal
             * fragments are interchangeable.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if ((o instanceof EdgeFragments)) {
                    ChannelListChannelsConnection.Edge.EdgeFragments that = (EdgeFragments) o;
                    return this.channelListChannelsEdgeFragment.equals(that.channelListChannelsEdgeFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // There is only one field, so the hash is that field's hash XORed with 0xF4243,
                // with no multiplier step.
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = (this.channelListChannelsEdgeFragment.hashCode() ^ 0xF4243);

                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = ("Fragments{channelListChannelsEdge_HTVGuide=" + this.channelListChannelsEdgeFragment + "}");


                }

                return this.cachedToString;
            }

            /**
             * Takes the concrete type name together with the reader, because that name decides
             * whether the fragment is parsed at all.
             */
            public static final class EdgeFragmentsMapper {
                final ChannelListChannelsEdge.ChannelListChannelsEdgeMapper channelListChannelsEdgeFragmentMapper = new ChannelListChannelsEdge.ChannelListChannelsEdgeMapper();

                public ChannelListChannelsConnection.Edge.EdgeFragments map(ResponseReader reader, String conditionalType) {
                    // the fragment is only read when the concrete type matches it
                    ChannelListChannelsEdge channelListChannelsEdgeFragment = ChannelListChannelsEdge.POSSIBLE_TYPES.contains(conditionalType) ? this.channelListChannelsEdgeFragmentMapper.map(reader) : null;


                    // When the type name is not in ChannelListChannelsEdge.POSSIBLE_TYPES, the
                    // fragment is null at this point and checkNotNull fails. An edge of any other
                    // type therefore cannot produce an EdgeFragments without a fragment.
                    return new ChannelListChannelsConnection.Edge.EdgeFragments(
                            Utils.checkNotNull(channelListChannelsEdgeFragment, "channelListChannelsEdge_HTVGuide == null"));
                }
            }
        }
    }

    /**
     * The connection's paging information, built the same way as Edge: a typename plus one
     * fragment whose fields share the page-info object in the response.
     */
    public static class PageInfo {
        final String typename;

        private final PageInfo.PageInfoFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * The fragment entry's type-condition list names PageInfo, which is the concrete type
         * under which the page-info fragment is applied.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "PageInfo" }))
        };

        /**
         * Both arguments are required; a null typename or fragments fails checkNotNull.
         */
        public PageInfo(String typename, PageInfo.PageInfoFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Writes typename, then the fragment's fields into the same writer, producing one flat
         * page-info object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ChannelListChannelsConnection.PageInfo.FIELDS[0], ChannelListChannelsConnection.PageInfo.this.typename);
                    ChannelListChannelsConnection.PageInfo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Equal when typename and fragments match; both are non-null by the constructor rule.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if ((o instanceof PageInfo)) {
                ChannelListChannelsConnection.PageInfo that = (PageInfo) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * Same two-field scheme as Edge: 1000003 * (typename.hashCode() ^ 0xF4243) ^
         * fragments.hashCode().
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (1000003 * (this.typename.hashCode() ^ 0xF4243) ^ this.fragments.hashCode());


                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = ("PageInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}");


            }

            return this.cachedToString;
        }

        /**
         * Reads typename, then hands the reader and the concrete type name to the fragments
         * mapper. That mapper is built once and reused on every call.
         */
        public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
            final ChannelListChannelsConnection.PageInfo.PageInfoFragments.PageInfoFragmentsMapper pageInfoFragmentsMapper = new ChannelListChannelsConnection.PageInfo.PageInfoFragments.PageInfoFragmentsMapper();

            @Override
            public ChannelListChannelsConnection.PageInfo map(ResponseReader reader) {
                String typename = reader.readString(ChannelListChannelsConnection.PageInfo.FIELDS[0]);
                ChannelListChannelsConnection.PageInfo.PageInfoFragments fragments = reader.readConditional(ChannelListChannelsConnection.PageInfo.FIELDS[1], new ResponseReader.ConditionalTypeReader<ChannelListChannelsConnection.PageInfo.PageInfoFragments>() {
                    @Override
                    public ChannelListChannelsConnection.PageInfo.PageInfoFragments read(String conditionalType, ResponseReader reader) {
                        return ChannelListChannelsConnection.PageInfo.PageInfoMapper.this.pageInfoFragmentsMapper.map(reader, conditionalType);
                    }
                });


                return new ChannelListChannelsConnection.PageInfo(typename, fragments);
            }
        }

        /**
         * Wraps the page-info fragment; the constructor rejects null, so the field is set on every
         * instance.
         */
        public static class PageInfoFragments {
            final PageInfoFragment pageInfoFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public PageInfoFragments(PageInfoFragment pageInfoFragment) {
                this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (ChannelListChannelsConnection.PageInfo.PageInfoFragments.this.pageInfoFragment != null) {
                            ChannelListChannelsConnection.PageInfo.PageInfoFragments.this.pageInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if ((o instanceof PageInfoFragments)) {
                    ChannelListChannelsConnection.PageInfo.PageInfoFragments that = (PageInfoFragments) o;
                    return this.pageInfoFragment.equals(that.pageInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = (this.pageInfoFragment.hashCode() ^ 0xF4243);

                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = ("Fragments{pageInfoFragment=" + this.pageInfoFragment + "}");


                }

                return this.cachedToString;
            }

            /**
             * Parses the page-info fragment only when the concrete type name is one of
             * PageInfoFragment.POSSIBLE_TYPES.
             */
            public static final class PageInfoFragmentsMapper {
                final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentMapper = new PageInfoFragment.PageInfoFragmentMapper();

                public ChannelListChannelsConnection.PageInfo.PageInfoFragments map(ResponseReader reader, String conditionalType) {
                    // the fragment is only read when the concrete type matches it
                    PageInfoFragment pageInfoFragment = PageInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.pageInfoFragmentMapper.map(reader) : null;


                    // For a type outside that list the fragment is null and checkNotNull fails
                    // here, so a PageInfoFragments is never built without its fragment.
                    return new ChannelListChannelsConnection.PageInfo.PageInfoFragments(Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null"));
                }
            }
        }
    }

    /**
     * Entry point for reading a whole connection. It holds one PageInfoMapper and one EdgeMapper,
     * and each is reused across calls and across every edge of a list.
     */
    public static final class ChannelListChannelsConnectionMapper implements ResponseFieldMapper<ChannelListChannelsConnection> {
        final ChannelListChannelsConnection.PageInfo.PageInfoMapper pageInfoMapper = new ChannelListChannelsConnection.PageInfo.PageInfoMapper();

        final ChannelListChannelsConnection.Edge.EdgeMapper edgeMapper = new ChannelListChannelsConnection.Edge.EdgeMapper();

        @Override
        public ChannelListChannelsConnection map(ResponseReader reader) {
            // Fields are read in FIELDS index order, the same order the marshaller writes them.
            String typename = reader.readString(ChannelListChannelsConnection.FIELDS[0]);
            // readCustomType reads id through the ID custom scalar, and the result is cast to
            // String to match the id field.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) ChannelListChannelsConnection.FIELDS[1]);


            // pageInfo is a nested object, so readObject opens it and hands the inner reader to
            // PageInfoMapper.
            ChannelListChannelsConnection.PageInfo pageInfo = reader.readObject(ChannelListChannelsConnection.FIELDS[2], new ResponseReader.ObjectReader<ChannelListChannelsConnection.PageInfo>() {
                @Override
                public ChannelListChannelsConnection.PageInfo read(ResponseReader reader) {
                    return ChannelListChannelsConnection.ChannelListChannelsConnectionMapper.this.pageInfoMapper.map(reader);
                }
            });


            // May yield null, since FIELDS marks totalCount as optional.
            Integer totalCount = reader.readInt(ChannelListChannelsConnection.FIELDS[3]);

            // Each list item is itself an object, so the ListReader opens it with readObject
            // before EdgeMapper reads its fields.
            List<ChannelListChannelsConnection.Edge> edges = reader.readList(ChannelListChannelsConnection.FIELDS[4], new ResponseReader.ListReader<ChannelListChannelsConnection.Edge>() {
                @Override
                public ChannelListChannelsConnection.Edge read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<ChannelListChannelsConnection.Edge>() {
                        @Override
                        public ChannelListChannelsConnection.Edge read(ResponseReader reader) {
                            return ChannelListChannelsConnection.ChannelListChannelsConnectionMapper.this.edgeMapper.map(reader);
                        }
                    });
                }
            });


            // The constructor's null checks run here, so a required field that was read as null
            // fails at this point.
            return new ChannelListChannelsConnection(typename, id, pageInfo, totalCount, edges);
        }
    }
}
