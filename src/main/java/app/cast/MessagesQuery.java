/*
 * Models a GraphQL query that fetches one profile's notification messages as a paginated
 * connection, and maps the response into nested value objects with final fields. The query text,
 * its identifier and its operation name are constants returned by the accessor overrides.
 * Variables holds the five arguments in two forms: a name-keyed map and a callback that writes
 * them. Reading runs top-down: DataMapper reads messages through ConnectionMapper, which reads
 * each edge through EdgeMapper, which reads its node through NodeMapper. At each level a fragments
 * holder is chosen by the response's __typename, and the marshaller methods walk the same tree
 * back out in the same order.
 */
package app.cast;

import d.d.a.h.m;
import app.fragment.MessagesConnectionFragment;
import app.fragment.MessagesEdgeFragment;
import app.fragment.NotificationMessageFragment;
import app.type.CursorPageInput;
import app.type.ListOrder;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the query text, identifier, name, variables and response mapper into one object. d returns
 * the parsed data unchanged, which is why Data fills both of the first two type arguments.
 */
public final class MessagesQuery implements d.d.a.h.i_2<MessagesQuery.Data, MessagesQuery.Data, MessagesQuery.Variables> {

    /**
     * The filter values are written into the text as literals, not variables: status NEW or READ,
     * display kind NOTIFICATION, validity ACTIVE or SCHEDULED. Changing them means editing this
     * string and the matching filter entry in Data.FIELDS together. $iconWidth, $iconHeight and
     * $iconFlavour are used only inside notificationMessageFragment. Every fragment spread used
     * here is defined further down in this same string, because GraphQL needs the document sent to
     * be self-contained.
     */
    private static final String OPERATION_DEFINITION = 
            "query Messages($profileId: ID!, $pagination: FullPaginationParams!, $iconWidth: Int!, $iconHeight: Int!, $iconFlavour: ImageFlavour!) {\n" +
            "  messages(profileId: $profileId, pagination: $pagination, filter: {status: [NEW, READ], displayKind: [NOTIFICATION], validity: [ACTIVE, SCHEDULED]}) {\n" + 
            "    __typename\n" + 
            "    ...messagesConnectionFragment\n" + 
            "    edges {\n" + 
            "      __typename\n" + 
            "      ...messagesEdgeFragment\n" + 
            "      node {\n" + 
            "        __typename\n" + 
            "        ...notificationMessageFragment\n" + 
            "      }\n" + 
            "    }\n" +
            "  }\n" + 
            "}\n" + 
            "fragment messagesConnectionFragment on MessagesConnection {\n" + 
            "  __typename\n" + 
            "  id\n" + 
            "  pageInfo {\n" + 
            "    __typename\n" + 
            "    ...pageInfoFragment\n" + 
            "  }\n" + 
            "  totalUnreadCount\n" + 
            "}\n" + 
            "fragment pageInfoFragment on PageInfo {\n" + 
            "  __typename\n" + 
            "  hasNextPage\n" + 
            "  hasPreviousPage\n" + 
            "  startCursor\n" + 
            "  endCursor\n" + 
            "}\n" + 
            "fragment messagesEdgeFragment on MessagesEdge {\n" + 
            "  __typename\n" + 
            "  id\n" + 
            "  cursor\n" + 
            "  locationIndicator\n" + 
            "}\n" + 
            "fragment notificationMessageFragment on Message {\n" + 
            "  __typename\n" + 
            "  ...simpleMessageFragment\n" + 
            "  icon(width: $iconWidth, height: $iconHeight, flavour: $iconFlavour) {\n" + 
            "    __typename\n" + 
            "    ...imageInfo\n" + 
            "  }\n" + 
            "}\n" + 
            "fragment simpleMessageFragment on Message {\n" + 
            "  __typename\n" + 
            "  id\n" + 
            "  title\n" + 
            "  message\n" + 
            "  label\n" + 
            "  displayKind\n" + 
            "  status\n" + 
            "  timestamp\n" + 
            "  validFrom\n" + 
            "  validUntil\n" + 
            "}\n" + 
            "fragment imageInfo on Image {\n" + 
            "  __typename\n" + 
            "  id\n" + 
            "  width\n" + 
            "  height\n" + 
            "  url\n" + 
            "}";

    /**
     * Returned as is by a(). Nothing in this class derives it from OPERATION_DEFINITION, so it
     * does not follow edits to that string.
     */
    private static final String OPERATION_ID = "88dfc913b44838e37a727ad4557936eb3b7b7fdbe1879f288693411d5209be05";

    /**
     * One shared instance whose name() matches the operation name in the query text, "Messages".
     */
    public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
        @Override
        public String name() {
            return "Messages";
        }
    };

    /**
     * Built once in the constructor and never replaced, so e() hands out the same Variables on
     * every call.
     */
    private final Variables variables;

    /**
     * profileId, pagination and iconFlavour each go through the same call, with a message naming
     * the argument, before Variables is built. The two sizes are primitive ints and get no such
     * call, so a zero size reaches the variables unchanged.
     */
    public MessagesQuery(String profileId, CursorPageInput pagination, int iconWidth, int iconHeight, ListOrder iconFlavour) {
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        d.d.a.h.r.g_2.c(pagination, "pagination == null");
        d.d.a.h.r.g_2.c(iconFlavour, "iconFlavour == null");
        variables = new Variables(profileId, pagination, iconWidth, iconHeight, iconFlavour);
    }

    /**
     * Returns the full query text, as opposed to the identifier from a().
     */
    @Override
    public String c() {
        return OPERATION_DEFINITION;
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public d.d.a.h.h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Identity mapping: the Data read from the response is also the value handed back as the
     * result.
     */
    @Override
    public Data d(Data data) {
        return data;
    }

    /**
     * The same instance on every call; its values were fixed at construction.
     */
    @Override
    public Variables e() {
        return variables;
    }

    /**
     * Returns a new DataMapper on each call. That mapper creates its own ConnectionMapper,
     * EdgeMapper and NodeMapper chain, so mappers are not shared between calls.
     */
    @Override
    public d.d.a.h.l_2<Data> b() {
        return new Data.DataMapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area for the constructor arguments. Sizes left unset stay 0, and object
     * fields left unset stay null until build() runs.
     */
    public static final class Builder {
        private String profileId;
        private CursorPageInput pagination;
        private int iconWidth;
        private int iconHeight;
        private ListOrder iconFlavour;

        /**
         * Package-private, so outside this package builders are obtained through builder().
         */
        Builder() {
        }

        /**
         * The setters return this for chaining and apply no calls of their own, so a null is
         * accepted here and first meets the argument calls in build().
         */
        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder setPagination(CursorPageInput pagination) {
            this.pagination = pagination;
            return this;
        }

        public Builder setIconWidth(int iconWidth) {
            this.iconWidth = iconWidth;
            return this;
        }

        public Builder setIconHeight(int iconHeight) {
            this.iconHeight = iconHeight;
            return this;
        }

        public Builder setIconFlavour(ListOrder iconFlavour) {
            this.iconFlavour = iconFlavour;
            return this;
        }

        /**
         * Runs the same three calls as the constructor before delegating to it, so those calls
         * happen twice on this path. The int sizes go through unchecked.
         */
        public MessagesQuery build() {
            d.d.a.h.r.g_2.c(profileId, "profileId == null");
            d.d.a.h.r.g_2.c(pagination, "pagination == null");
            d.d.a.h.r.g_2.c(iconFlavour, "iconFlavour == null");
            return new MessagesQuery(profileId, pagination, iconWidth, iconHeight, iconFlavour);
        }
    }

    /**
     * Keeps each argument both as a final field, for the writer callback from a(), and in
     * valueMap, for the read-only view from b().
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order, so b() lists profileId, pagination, iconWidth,
         * iconHeight, iconFlavour in that order. transient keeps the map out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String profileId;

        private final CursorPageInput pagination;

        private final int iconWidth;

        private final int iconHeight;

        private final ListOrder iconFlavour;

        Variables(String profileId, CursorPageInput pagination, int iconWidth, int iconHeight, ListOrder iconFlavour) {
            this.profileId = profileId;
            this.pagination = pagination;
            this.iconWidth = iconWidth;
            this.iconHeight = iconHeight;
            this.iconFlavour = iconFlavour;
            this.valueMap.put("profileId", profileId);
            this.valueMap.put("pagination", pagination);
            // The int sizes are autoboxed to Integer when they are put into the map.
            this.valueMap.put("iconWidth", iconWidth);
            this.valueMap.put("iconHeight", iconHeight);
            this.valueMap.put("iconFlavour", iconFlavour);
        }

        @Override
        public d.d.a.h.c_2 a() {
            // Each call returns a new callback that reads the final fields, so it writes the
            // values given at construction. pagination goes through its own a() and iconFlavour
            // through rawValue(), so neither object is passed to the writer directly.
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    // Tagged with ScalarType.ID to match the declaration $profileId: ID! in the
                    // query text.
                    writer.b("profileId", ScalarType.ID, profileId);
                    writer.d("pagination", pagination.a());
                    writer.a("iconWidth", iconWidth);
                    writer.a("iconHeight", iconHeight);
                    writer.f("iconFlavour", iconFlavour.rawValue());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Collections.unmodifiableMap gives a view, not a copy: callers cannot modify it, but
            // it reflects valueMap.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * The top-level messages value. It holds its __typename, the list of edges, and a holder for
     * the connection-level fields that messagesConnectionFragment selects in the query text: id,
     * page info and totalUnreadCount.
     */
    public static class MessagesConnection {
        /**
         * Both the marshaller and ConnectionMapper address entries by position, so their order
         * must stay fixed: 0 is __typename, 1 is edges, and 2 carries the type-condition list
         * holding "MessagesConnection". Entries 0 and 2 share the response name __typename. The
         * mapper reads entry 0 as a plain string and passes entry 2 to the call whose callback
         * receives the typename and chooses the fragment.
         */
        static final d.d.a.h.k_2[] FIELDS = {
                d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                d.d.a.h.k_2.i("edges", "edges", null, false, Collections.emptyList()),
                d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("MessagesConnection"))
        };

        final String typename;

        final List<Edge> edges;

        private final ConnectionFragments fragments;

        /**
         * Lazily filled toString cache. It is set without a lock, so two threads may each build
         * the string once; both get equal text because every field it uses is final.
         */
        private transient volatile String cachedToString;

        /**
         * Both fields are volatile and the hash is stored before the flag is set, so a thread that
         * sees hashCodeComputed true also sees the stored hash. A hash of 0 is cached and reused
         * like any other value.
         */
        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Each of the three values goes through the argument call with its own message before
         * being stored.
         */
        public MessagesConnection(String typename, List<Edge> edges, ConnectionFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.edges = d.d.a.h.r.g_2.c(edges, "edges == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        /**
         * Returns the stored list itself.
         */
        public List<Edge> edges() {
            return this.edges;
        }

        public ConnectionFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes in the same order the mapper reads: __typename, then each edge through its own
         * marshaller, then the connection fragment. The fragment's fields go onto the same writer
         * that received __typename and edges.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(FIELDS[0], typename);
                    writer.c(FIELDS[1], edges, new d.d.a.h.o.b_2() {
                        @Override
                        public void a(List items, d.d.a.h.o.a_2 listItemWriter) {
                            // The callback receives a raw List. The cast holds because the list
                            // passed with this callback is this object's edges.
                            for (Edge $item : (List<Edge>) items) {
                                listItemWriter.b($item.marshaller());
                            }
                        }
                    });
                    fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * Value equality over all three fields. edges is compared with List.equals, so element
         * order and length both count.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MessagesConnection) {
                MessagesConnection that = (MessagesConnection) o;
                return this.typename.equals(that.typename)
                        && this.edges.equals(that.edges)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts from 1, then for each field multiplies by 1000003 and XORs in that field's
            // hash. For a typename hash of 5, the first step gives 1 * 1000003 = 1000003, then
            // 1000003 ^ 5 = 1000006. The later multiplications overflow int and wrap as Java
            // defines, so the result is still deterministic.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= edges.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Cached after the first call. The label is "Messages" rather than the class name, and
            // the text embeds each edge's own toString.
            if (cachedToString == null) {
                cachedToString = "Messages{"
                        + "__typename=" + typename + ", "
                        + "edges=" + edges + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one EdgeMapper and one fragments mapper, reused for every edge in the list. It
         * reads the three FIELDS entries in index order and builds the connection only after all
         * three are read.
         */
        public static final class ConnectionMapper implements d.d.a.h.l_2<MessagesConnection> {
            final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

            final ConnectionFragments.ConnectionFragmentsMapper fragmentsMapper = new ConnectionFragments.ConnectionFragmentsMapper();

            @Override
            public MessagesConnection a(d.d.a.h.n reader) {
                final String __typename = reader.g(FIELDS[0]);
                // Each list item is read as a nested object and handed to the shared EdgeMapper,
                // so edges come back in the order the response lists them.
                final List<Edge> edges = reader.d(FIELDS[1], new d.d.a.h.n.c_2<Edge>() {
                     @Override
                     public Edge a(d.d.a.h.n.b_2 listItemReader) {
                         return listItemReader.b(new d.d.a.h.n.d_2<Edge>() {
                             @Override
                             public Edge a(d.d.a.h.n reader) {
                                 return edgeMapper.a(reader);
                             }
                         });
                     }
                 });
                // The callback receives the __typename value along with the reader. The fragments
                // mapper uses that value to decide whether messagesConnectionFragment applies.
                final ConnectionFragments fragments = reader.e(FIELDS[2], new d.d.a.h.n.a_2<ConnectionFragments>() {
                    @Override
                    public ConnectionFragments a(String typename, d.d.a.h.n reader) {
                        return fragmentsMapper.map(reader, typename);
                    }
                });
                // All three read values pass through the constructor's argument calls before the
                // connection exists.
                return new MessagesConnection(__typename, edges, fragments);
            }
        }

        /**
         * Wraps the single fragment this selection spreads into the connection. Its equals,
         * hashCode and toString follow the same caching pattern as the enclosing class.
         */
        public static class ConnectionFragments {
            final MessagesConnectionFragment messagesConnectionFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ConnectionFragments(MessagesConnectionFragment messagesConnectionFragment) {
                this.messagesConnectionFragment = d.d.a.h.r.g_2.c(messagesConnectionFragment, "messagesConnectionFragment == null");
            }

            /**
             * Delegates to the fragment's own marshaller with the writer it was given, so the
             * fragment's fields land beside __typename and edges rather than under a key of their
             * own.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        final MessagesConnectionFragment fragment = messagesConnectionFragment;
                        if (fragment != null) {
                            fragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public MessagesConnectionFragment messagesConnectionFragment() {
                return this.messagesConnectionFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ConnectionFragments) {
                    ConnectionFragments that = (ConnectionFragments) o;
                    return this.messagesConnectionFragment.equals(that.messagesConnectionFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= messagesConnectionFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "messagesConnectionFragment=" + messagesConnectionFragment
                            + "}";
                }
                return cachedToString;
            }

            /**
             * The reader is consulted for the fragment only when the typename is in
             * MessagesConnectionFragment.POSSIBLE_TYPES. For any other typename, null goes through
             * the same argument call the constructor uses, with the same message.
             */
            public static final class ConnectionFragmentsMapper {
                final MessagesConnectionFragment.Mapper messagesConnectionFragmentMapper = new MessagesConnectionFragment.Mapper();

                public ConnectionFragments map(d.d.a.h.n reader, String typename) {
                    MessagesConnectionFragment messagesConnectionFragment = null;
                    if (MessagesConnectionFragment.POSSIBLE_TYPES.contains(typename)) {
                        messagesConnectionFragment = messagesConnectionFragmentMapper.a(reader);
                    }
                    return new ConnectionFragments(d.d.a.h.r.g_2.c(messagesConnectionFragment, "messagesConnectionFragment == null"));
                }
            }

        }
    }

    /**
     * One element of edges. It carries the edge-level fields that messagesEdgeFragment selects in
     * the query text (id, cursor, locationIndicator) plus the node holding the message itself.
     */
    public static class Edge {
        /**
         * Index order is fixed for the same reason as in MessagesConnection: 0 is __typename, 1 is
         * node, and 2 carries the type-condition list holding "MessagesEdge", sharing the
         * __typename response name with entry 0.
         */
        static final d.d.a.h.k_2[] FIELDS = {
                d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                d.d.a.h.k_2.j("node", "node", null, false, Collections.emptyList()),
                d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("MessagesEdge"))
        };

        final String typename;

        final Node node;

        private final EdgeFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Edge(String typename, Node node, EdgeFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.node = d.d.a.h.r.g_2.c(node, "node == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public Node node() {
            return this.node;
        }

        /**
         * Same order as EdgeMapper reads: __typename, then the node through its own marshaller,
         * then the edge fragment onto this writer.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(FIELDS[0], typename);
                    writer.f(FIELDS[1], node.marshaller());
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Value equality over typename, node and fragments. The node comparison goes on down
            // through the node's Fragments to the notification fragment.
            if (o instanceof Edge) {
                Edge that = (Edge) o;
                return this.typename.equals(that.typename)
                        && this.node.equals(that.node)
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
                h ^= node.hashCode();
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
                cachedToString = "Edge{"
                        + "__typename=" + typename + ", "
                        + "node=" + node + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Built once per ConnectionMapper and reused for every edge in a list. Its node and
         * fragments mappers are likewise shared across those edges.
         */
        public static final class EdgeMapper implements d.d.a.h.l_2<Edge> {
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            final EdgeFragments.EdgeFragmentsMapper fragmentsMapper = new EdgeFragments.EdgeFragmentsMapper();

            @Override
            public Edge a(d.d.a.h.n reader) {
                final String __typename = reader.g(FIELDS[0]);
                // node is read as a nested object through the shared NodeMapper.
                final Node node = reader.b(FIELDS[1], new d.d.a.h.n.d_2<Node>() {
                            @Override
                            public Node a(d.d.a.h.n reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                // The edge fragment is chosen from the __typename passed to this callback, in the
                // same way as at the connection level.
                final EdgeFragments fragments = reader.e(FIELDS[2], new d.d.a.h.n.a_2<EdgeFragments>() {
                    @Override
                    public EdgeFragments a(String typename, d.d.a.h.n reader) {
                        return fragmentsMapper.map(reader, typename);
                    }
                });
                return new Edge(__typename, node, fragments);
            }
        }

        /**
         * Wraps the MessagesEdgeFragment for one edge. Its equals, hashCode and toString use the
         * same lazy caching as the other holders.
         */
        public static class EdgeFragments {
            final MessagesEdgeFragment messagesEdgeFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public EdgeFragments(MessagesEdgeFragment messagesEdgeFragment) {
                this.messagesEdgeFragment = d.d.a.h.r.g_2.c(messagesEdgeFragment, "messagesEdgeFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        final MessagesEdgeFragment fragment = messagesEdgeFragment;
                        if (fragment != null) {
                            fragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof EdgeFragments) {
                    EdgeFragments that = (EdgeFragments) o;
                    return this.messagesEdgeFragment.equals(that.messagesEdgeFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= messagesEdgeFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "messagesEdgeFragment=" + messagesEdgeFragment
                            + "}";
                }
                return cachedToString;
            }

            /**
             * Reads the fragment only when the typename is in MessagesEdgeFragment.POSSIBLE_TYPES.
             * Otherwise null goes through the argument call with the message "messagesEdgeFragment
             * == null".
             */
            public static final class EdgeFragmentsMapper {
                final MessagesEdgeFragment.MessagesEdgeFragmentMapper messagesEdgeFragmentMapper = new MessagesEdgeFragment.MessagesEdgeFragmentMapper();

                public EdgeFragments map(d.d.a.h.n reader, String typename) {
                    MessagesEdgeFragment messagesEdgeFragment = null;
                    if (MessagesEdgeFragment.POSSIBLE_TYPES.contains(typename)) {
                        messagesEdgeFragment = messagesEdgeFragmentMapper.a(reader);
                    }
                    return new EdgeFragments(d.d.a.h.r.g_2.c(messagesEdgeFragment, "messagesEdgeFragment == null"));
                }
            }
        }
    }

    /**
     * The message behind an edge, holding only its __typename and a fragments holder. Every
     * message field, including the icon sized by iconWidth and iconHeight and chosen by
     * iconFlavour, comes through notificationMessageFragment.
     */
    public static class Node {
        /**
         * Only two entries: 0 reads __typename, and 1 carries the type-condition list holding
         * "Message" for the fragment spread. The mapper and marshaller depend on these positions.
         */
        static final d.d.a.h.k_2[] FIELDS = {
                d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Message"))
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Node(String typename, Fragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the notification fragment's fields onto the same writer, in the
         * order NodeMapper reads them.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node) {
                Node that = (Node) o;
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
                cachedToString = "Node{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * One instance per EdgeMapper, reused for every node under it.
         */
        public static final class NodeMapper implements d.d.a.h.l_2<Node> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Node a(d.d.a.h.n reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The node's typename, passed to this callback, decides whether the notification
                // fragment is read.
                final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String typename, d.d.a.h.n reader) {
                        return fragmentsMapper.map(reader, typename);
                    }
                });
                return new Node(__typename, fragments);
            }
        }

        /**
         * Wraps the NotificationMessageFragment that carries the message content and icon. Its
         * equals and hashCode cache in the same way as the other holders.
         */
        public static class Fragments {
            final NotificationMessageFragment notificationMessageFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(NotificationMessageFragment notificationMessageFragment) {
                this.notificationMessageFragment = d.d.a.h.r.g_2.c(notificationMessageFragment, "notificationMessageFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        final NotificationMessageFragment fragment = notificationMessageFragment;
                        if (fragment != null) {
                            fragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public NotificationMessageFragment notificationMessageFragment() {
                return this.notificationMessageFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.notificationMessageFragment.equals(that.notificationMessageFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= notificationMessageFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "notificationMessageFragment=" + notificationMessageFragment
                            + "}";
                }
                return cachedToString;
            }

            /**
             * Reads the fragment only when the typename is in
             * NotificationMessageFragment.POSSIBLE_TYPES. Otherwise null goes through the argument
             * call with the message "notificationMessageFragment == null".
             */
            public static final class FragmentsMapper {
                final NotificationMessageFragment.NotificationMessageFragmentMapper notificationMessageFragmentMapper = new NotificationMessageFragment.NotificationMessageFragmentMapper();

                public Fragments map(d.d.a.h.n reader, String typename) {
                    NotificationMessageFragment notificationMessageFragment = null;
                    if (NotificationMessageFragment.POSSIBLE_TYPES.contains(typename)) {
                        notificationMessageFragment = notificationMessageFragmentMapper.map(reader);
                    }
                    return new Fragments(d.d.a.h.r.g_2.c(notificationMessageFragment, "notificationMessageFragment == null"));
                }
            }
        }
    }

    /**
     * Root of the parsed response. The query selects exactly one top-level field, messages, and
     * this class holds it.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The arguments recorded here mirror the query text. profileId and pagination are stored
         * as references to the variables of those names. The filter is stored as literal strings
         * such as "[NEW, READ]", so changing the filter in OPERATION_DEFINITION also requires
         * changing these strings.
         */
        static final d.d.a.h.k_2[] FIELDS = {
                d.d.a.h.k_2.j("messages", "messages", new d.d.a.h.r.f_2<>(3)
                        .b("profileId", new d.d.a.h.r.f_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "profileId").a())
                        .b("pagination", new d.d.a.h.r.f_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "pagination").a())
                        .b("filter", new d.d.a.h.r.f_2<>(3)
                                .b("status", "[NEW, READ]")
                                .b("displayKind", "[NOTIFICATION]")
                                .b("validity", "[ACTIVE, SCHEDULED]").a()).a(), false, Collections.emptyList())
        };

        final MessagesConnection messages;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(MessagesConnection messages) {
            this.messages = d.d.a.h.r.g_2.c(messages, "messages == null");
        }

        public MessagesConnection messages() {
            return this.messages;
        }

        /**
         * Writes messages through the connection's marshaller under FIELDS[0]. This is the start
         * of the writing walk that mirrors DataMapper.
         */
        @Override
        public m a() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.f(FIELDS[0], messages.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.messages.equals(that.messages);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR scheme as the nested classes, over a single field. For a
            // messages hash of 5, this gives 1000003 ^ 5 = 1000006.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= messages.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "messages=" + messages
                        + "}";
            }
            return cachedToString;
        }

        /**
         * The mapper returned by MessagesQuery.b(). It starts the read chain by reading messages
         * as a nested object through its own ConnectionMapper.
         */
        public static final class DataMapper implements d.d.a.h.l_2<Data> {
            final MessagesConnection.ConnectionMapper messagesMapper = new MessagesConnection.ConnectionMapper();

            @Override
            public Data a(d.d.a.h.n reader) {
                final MessagesConnection messages = reader.b(FIELDS[0], new d.d.a.h.n.d_2<MessagesConnection>() {
                    @Override
                    public MessagesConnection a(d.d.a.h.n reader) {
                        return messagesMapper.a(reader);
                    }
                });
                // The messages value read above goes through the constructor's argument call
                // before Data is built.
                return new Data(messages);
            }
        }
    }
}
