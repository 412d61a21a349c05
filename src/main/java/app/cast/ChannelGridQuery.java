/*
 * Models the GraphQL operation ChannelGrid: its query text, seven variables and nested response
 * types, each with a mapper and a marshaller. ChannelGridBuilder.build() feeds the constructor,
 * which freezes the values into one ChannelGridVariables holding both a name-to-value map and a
 * writer callback. b() returns ChannelGridDataMapper, which descends Data, ChannelList, Channels,
 * then PageInfo and each Edge and Node, handing off to the three fragment mappers when the
 * object's type is in that fragment's POSSIBLE_TYPES. Each response class has a static
 * RESPONSE_FIELDS table that its mapper and marshaller index by position, so entries, reads and
 * writes must keep one order.
 */
package app.cast;

import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import app.fragment.ChannelInfoWithEntitlementsFragment;
import app.fragment.ChannelListFragment;
import app.fragment.PageInfoFragment;
import app.type.ListOrder;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ChannelGridData fills both of the first two type parameters, and d() returns its argument
 * unchanged, so the mapped data and the value handed back to callers are the same object.
 */
public final class ChannelGridQuery implements i_2<ChannelGridQuery.ChannelGridData, ChannelGridQuery.ChannelGridData, ChannelGridQuery.ChannelGridVariables> {
    /**
     * One shared instance for every query object; name() returns it. The string "ChannelGrid" must
     * stay equal to the operation name written after "query" in the text that c() returns.
     */
    public static final h_2 operationName = new h_2() {
        @Override
        public String name() {
            return "ChannelGrid";
        }
    };
    /**
     * Built once in the constructor and never replaced; e() returns this same instance on every
     * call.
     */
    private final ChannelGridVariables variables;

    /**
     * Collects the seven query variables. The two String IDs are required at build(), and the
     * others fall back to 0 or b_2.a().
     */
    public static final class ChannelGridBuilder {
        /**
         * Stays null until setChannelListId is called; build() hands it to g_2.c with the
         * "channelListId == null" message before the query is made.
         */
        private String channelListId;

        private int channelLogoWidth;

        private int channelLogoHeight;

        private String profileId;

        /**
         * Sent as $firstCount, which the query text passes to the first: argument of channels. An
         * unset builder sends 0.
         */
        private int firstCount;

        /**
         * The variables writer sends this value's rawValue() string, while the value map returned
         * by ChannelGridVariables.b() keeps the ListOrder object itself.
         */
        private b_2<ListOrder> channelLogoFlavour = b_2.a();

        /**
         * Sent as $afterCursor, which the query text passes to the after: argument of channels,
         * next to first: $firstCount.
         */
        private b_2<String> afterCursor = b_2.a();

        ChannelGridBuilder() {
        }

        /**
         * This replaces the b_2.a() default with b_2.b(str). afterCursor appears in the variables only
         * when the wrapper's b flag is set.
         */
        public ChannelGridBuilder setAfterCursor(String str) {
            this.afterCursor = b_2.b(str);
            return this;
        }

        /**
         * No check here; a null is only caught when build() runs, so setters may be called in any
         * order before that.
         */
        public ChannelGridBuilder setChannelListId(String str) {
            this.channelListId = str;
            return this;
        }

        /**
         * This replaces the b_2.a() default with b_2.b(listOrder). channelLogoFlavour appears in the
         * variables only when the wrapper's b flag is set.
         */
        public ChannelGridBuilder setChannelLogoFlavour(ListOrder listOrder) {
            this.channelLogoFlavour = b_2.b(listOrder);
            return this;
        }

        public ChannelGridBuilder setChannelLogoHeight(int height) {
            this.channelLogoHeight = height;
            return this;
        }

        /**
         * Width and height go out as $channelLogoWidth and $channelLogoHeight, which the query
         * text uses only in logo(width:, height:, flavour:) inside channelInfoFragment. Unset,
         * both go out as 0.
         */
        public ChannelGridBuilder setChannelLogoWidth(int width) {
            this.channelLogoWidth = width;
            return this;
        }

        public ChannelGridBuilder setFirstCount(int count) {
            this.firstCount = count;
            return this;
        }

        /**
         * Sent as $profileId, used by personalInfo(profileId:) in channelInfoFragment; like
         * channelListId it is written as an ID scalar.
         */
        public ChannelGridBuilder setProfileId(String str) {
            this.profileId = str;
            return this;
        }

        /**
         * channelListId is checked before profileId, so when both are missing the message passed
         * to g_2.c is "channelListId == null". The constructor then repeats both checks and adds
         * checks of the two wrappers.
         */
        public ChannelGridQuery build() {
            g_2.c(this.channelListId, "channelListId == null");
            g_2.c(this.profileId, "profileId == null");
            // The argument order is the constructor's, not the field order: the flavour wrapper
            // comes before profileId, and firstCount before afterCursor. Swapping the two ints for
            // width and height would compile and silently exchange them.
            return new ChannelGridQuery(this.channelListId, this.channelLogoWidth, this.channelLogoHeight, this.channelLogoFlavour, this.profileId, this.firstCount, this.afterCursor);
        }
    }

    /**
     * The object found under channelList in the response: its type name, the paged channels
     * connection, and the channelListFragment fields merged into the same object. Instances come
     * from ChannelGridChannelListMapper or the public constructor.
     */
    public static class ChannelGridChannelList {
        static final k_2[] RESPONSE_FIELDS;
        final ChannelGridChannels channels;
        final String typename;
        private final ChannelGridChannelListFragments fragments;
        /**
         * hashCodeMemoized is written after hashCode, and both are volatile, so a thread that
         * reads the flag as true also sees the stored hash. Two threads may both compute it first,
         * but they get the same value because the fields are final.
         */
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;

        static {
            // Index 0 is __typename, 1 is channels with its arguments, 2 is the fragment entry.
            // The marshaller and ChannelGridChannelListMapper read these by index, so inserting an
            // entry shifts every index they use.
            k_2[] fields = new k_2[3];
            // Each argument map pairs kind "Variable" with a variableName; the names firstCount
            // and afterCursor must match the keys in ChannelGridVariables and the $ names in the
            // query text, or the binding breaks.
            f_2 firstArguments = new f_2(2);
            firstArguments.b("kind", "Variable");
            firstArguments.b("variableName", "firstCount");
            f_2 afterArguments = new f_2(2);
            afterArguments.b("kind", "Variable");
            afterArguments.b("variableName", "afterCursor");
            fields[0] = k_2.k("__typename", "__typename", null, false, Collections.emptyList());
            // Builds the argument map first -> firstCount and after -> afterCursor, mirroring
            // channels(first: $firstCount, after: $afterCursor) in the query text.
            fields[1] = k_2.j("channels", "channels", new f_2(2).b("first", firstArguments.a()).b("after", afterArguments.a()).a(), false, Collections.emptyList());
            // Second entry under the name __typename, carrying the one type name "ChannelList";
            // the mapper passes it to reader.e to obtain the fragments object.
            fields[2] = k_2.f("__typename", "__typename", Arrays.asList("ChannelList"));
            RESPONSE_FIELDS = fields;
        }

        public ChannelGridChannelList(String typename, ChannelGridChannels channelGridChannels, ChannelGridChannelListFragments channelGridChannelListFragments) {
            // Every field passes through g_2.c here. equals, hashCode, toString and the marshaller
            // then use these fields without null checks of their own.
            this.typename = g_2.c(typename, "__typename == null");
            this.channels = g_2.c(channelGridChannels, "channels == null");
            this.fragments = g_2.c(channelGridChannelListFragments, "fragments == null");
        }

        public ChannelGridChannels getChannels() {
            return this.channels;
        }

        public ChannelGridChannelListFragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    // Written in table order: typename at index 0, then channels as a nested
                    // object at index 1.
                    writer.e(ChannelGridChannelList.RESPONSE_FIELDS[0], ChannelGridChannelList.this.typename);
                    writer.f(ChannelGridChannelList.RESPONSE_FIELDS[1], ChannelGridChannelList.this.channels.marshaller());
                    // The fragments' marshaller gets this same writer rather than being placed
                    // under a field, so the fragment's fields are written beside typename and
                    // channels.
                    ChannelGridChannelList.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.toString == null) {
                // Built on the first call and reused after; it embeds the toString of channels and
                // fragments as they were at that moment.
                this.toString = "ChannelList{__typename=" + this.typename + ", channels=" + this.channels + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        /**
         * Wraps the one fragment this object can carry; the constructor refuses to hold a null
         * channelListFragment, so every instance has one.
         */
        public static class ChannelGridChannelListFragments {
            final ChannelListFragment channelListFragment;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile String toString;

            public ChannelGridChannelListFragments(ChannelListFragment channelListFragment) {
                this.channelListFragment = g_2.c(channelListFragment, "channelListFragment == null");
            }

            public ChannelListFragment getChannelListFragment() {
                return this.channelListFragment;
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        ChannelListFragment channelListFragment = ChannelGridChannelListFragments.this.channelListFragment;
                        if (channelListFragment != null) {
                            // Delegates to the fragment's own marshaller with the writer it was
                            // given, adding no field of its own.
                            channelListFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{channelListFragment=" + this.channelListFragment + "}";
                }
                return this.toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ChannelGridChannelListFragments) {
                    // Compares only the wrapped fragment, so two wrappers are equal exactly when
                    // their fragments are equal.
                    return this.channelListFragment.equals(((ChannelGridChannelListFragments) obj).channelListFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // One field, so the hash is 1000003 XOR the fragment's hash; a fragment
                    // hashing to 5 gives 1000003 ^ 5 = 1000006.
                    this.hashCode = 1000003 ^ this.channelListFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public static final class ChannelGridChannelListFragmentsMapper {
                final ChannelListFragment.ChannelListMapper channelListFragmentMapper = new ChannelListFragment.ChannelListMapper();

                /**
                 * The caller passes (type, reader) to its callback and swaps them into this
                 * (reader, type) order, so a change of parameter order here must be matched there.
                 */
                public ChannelGridChannelListFragments map(n reader, String type) {
                    // The fragment is only read when the object's type can match it.
                    ChannelListFragment channelListFragment = null;
                    if (ChannelListFragment.POSSIBLE_TYPES.contains(type)) {
                        channelListFragment = this.channelListFragmentMapper.a(reader);
                    }
                    // When the type was not in possibleTypes, null reaches this g_2.c call with the
                    // "channelListFragment == null" message, the same path a missing required
                    // field takes.
                    return new ChannelGridChannelListFragments(g_2.c(channelListFragment, "channelListFragment == null"));
                }
            }
        }

        public static final class ChannelGridChannelListMapper implements l_2<ChannelGridChannelList> {
            final ChannelGridChannels.ChannelGridChannelsMapper channelsMapper = new ChannelGridChannels.ChannelGridChannelsMapper();
            final ChannelGridChannelListFragments.ChannelGridChannelListFragmentsMapper fragmentsMapper = new ChannelGridChannelListFragments.ChannelGridChannelListFragmentsMapper();

            @Override
            public ChannelGridChannelList a(n reader) {
                k_2[] fields = ChannelGridChannelList.RESPONSE_FIELDS;
                String typename = reader.g(fields[0]);
                // channels is read first and held as Object, then cast when the constructor is
                // called below; the callback hands the nested reader to the shared channelsMapper.
                Object channels = reader.b(fields[1], new n.d<ChannelGridChannels>() {
                    @Override
                    public ChannelGridChannels a(n objectReader) {
                        return ChannelGridChannelListMapper.this.channelsMapper.a(objectReader);
                    }
                });
                // reader.e gets the fragment entry at index 2 and a callback that turns the type
                // name and reader into a ChannelGridChannelListFragments; the result becomes the
                // constructor's third argument.
                return new ChannelGridChannelList(typename, (ChannelGridChannels) channels, reader.e(fields[2], new n.a<ChannelGridChannelListFragments>() {
                    @Override
                    public ChannelGridChannelListFragments a(String type, n fragmentReader) {
                        return ChannelGridChannelListMapper.this.fragmentsMapper.map(fragmentReader, type);
                    }
                }));
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChannelGridChannelList) {
                ChannelGridChannelList channelGridChannelList = (ChannelGridChannelList) obj;
                // All three fields are compared with equals and none can be null, since the
                // constructor sent each through g_2.c.
                return this.typename.equals(channelGridChannelList.typename) && this.channels.equals(channelGridChannelList.channels) && this.fragments.equals(channelGridChannelList.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Each step XORs in the next field's hash and multiplies by 1000003, in field
                // order typename, channels, fragments. The products overflow int and wrap
                // silently; 1000003 * 1000003 alone wraps to -721379959.
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.channels.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The channels connection: an id, one pageInfo object and the list of edges, read and written
     * through the four-entry table below.
     */
    public static class ChannelGridChannels {
        static final k_2[] RESPONSE_FIELDS;
        final List<ChannelGridEdge> edges;
        final String id;
        final ChannelGridPageInfo pageInfo;
        final String typename;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;

        public static final class ChannelGridChannelsMapper implements l_2<ChannelGridChannels> {
            final ChannelGridPageInfo.ChannelGridPageInfoMapper pageInfoMapper = new ChannelGridPageInfo.ChannelGridPageInfoMapper();
            final ChannelGridEdge.ChannelGridEdgeMapper edgeMapper = new ChannelGridEdge.ChannelGridEdgeMapper();

            @Override
            public ChannelGridChannels a(n reader) {
                // Reads run in table order: typename, id, pageInfo, then edges.
                k_2[] fields = ChannelGridChannels.RESPONSE_FIELDS;
                String typename = reader.g(fields[0]);
                // Index 1 is the only entry cast to k_2.c_2, and its result is cast to String;
                // this cast depends on the k_2.e entry at index 1 built in the static block.
                String id = (String) reader.a((k_2.c_2) fields[1]);
                Object pageInfo = reader.b(fields[2], new n.d<ChannelGridPageInfo>() {
                    @Override
                    public ChannelGridPageInfo a(n objectReader) {
                        return ChannelGridChannelsMapper.this.pageInfoMapper.a(objectReader);
                    }
                });
                // The list callback maps each element through listItemReader.b and the shared
                // edgeMapper, so every edge goes through the same ChannelGridEdgeMapper.
                List edges = reader.d(fields[3], new n.c<ChannelGridEdge>() {
                    @Override
                    public ChannelGridEdge a(n.b listItemReader) {
                        return listItemReader.b(new n.d<ChannelGridEdge>() {
                            @Override
                            public ChannelGridEdge a(n objectReader) {
                                return ChannelGridChannelsMapper.this.edgeMapper.a(objectReader);
                            }
                        });
                    }
                });
                // edges arrives as a raw List from reader.d and is stored without copying or
                // checking its element type.
                return new ChannelGridChannels(typename, id, (ChannelGridPageInfo) pageInfo, edges);
            }
        }

        static {
            k_2[] fields = new k_2[4];
            fields[0] = k_2.k("__typename", "__typename", null, false, Collections.emptyList());
            // Only this entry is built with k_2.e and a ScalarType. Both the mapper and the
            // marshaller cast index 1 to k_2.c_2, so that cast has to follow the entry if it moves.
            fields[1] = k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList());
            // pageInfo is an object entry; its fragments are read by ChannelGridPageInfoMapper.
            fields[2] = k_2.j("pageInfo", "pageInfo", null, false, Collections.emptyList());
            // edges is the only list entry in the table; the mapper reads it with reader.d and the
            // marshaller writes it with writer.c.
            fields[3] = k_2.i("edges", "edges", null, false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public ChannelGridChannels(String typename, String id, ChannelGridPageInfo channelGridPageInfo, List<ChannelGridEdge> list) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.pageInfo = g_2.c(channelGridPageInfo, "pageInfo == null");
            // The list is kept as passed in, so equals, hashCode and toString all work on that
            // same list object.
            this.edges = (List) g_2.c(list, "edges == null");
        }

        public List<ChannelGridEdge> getEdges() {
            return this.edges;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(ChannelGridChannels.RESPONSE_FIELDS[0], ChannelGridChannels.this.typename);
                    writer.b((k_2.c_2) ChannelGridChannels.RESPONSE_FIELDS[1], ChannelGridChannels.this.id);
                    writer.f(ChannelGridChannels.RESPONSE_FIELDS[2], ChannelGridChannels.this.pageInfo.marshaller());
                    // The edges list is written through a callback that gets the list and a
                    // per-item writer.
                    writer.c(ChannelGridChannels.RESPONSE_FIELDS[3], ChannelGridChannels.this.edges, new d.d.a.h.o.b() {
                        @Override
                        public void a(List list, d.d.a.h.o.a listItemWriter) {
                            // Items are written in list order, each through its own edge
                            // marshaller, so the written order matches the stored order.
                            for (ChannelGridEdge edge : (List<ChannelGridEdge>) list) {
                                listItemWriter.b(edge.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public ChannelGridPageInfo getPageInfo() {
            return this.pageInfo;
        }

        public String toString() {
            if (this.toString == null) {
                // Building this string calls toString on every edge in the list, which in turn
                // caches each edge's own string.
                this.toString = "Channels{__typename=" + this.typename + ", id=" + this.id + ", pageInfo=" + this.pageInfo + ", edges=" + this.edges + "}";
            }
            return this.toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChannelGridChannels) {
                ChannelGridChannels channelGridChannels = (ChannelGridChannels) obj;
                // edges uses List.equals, which is order-sensitive: the same edges in another
                // order make two otherwise equal objects unequal.
                return this.typename.equals(channelGridChannels.typename) && this.id.equals(channelGridChannels.id) && this.pageInfo.equals(channelGridChannels.pageInfo) && this.edges.equals(channelGridChannels.edges);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same scheme as the other classes, over typename, id, pageInfo and edges in that
                // order; edges contributes List.hashCode, which itself walks every edge.
                this.hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.pageInfo.hashCode()) * 1000003) ^ this.edges.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Root of the response; the whole tree hangs off the one channelList field, the only field in
     * this code allowed to be null.
     */
    public static class ChannelGridData implements d.d.a.h.g_2.a_2 {
        static final k_2[] RESPONSE_FIELDS;
        final ChannelGridChannelList channelList;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;

        public static final class ChannelGridDataMapper implements l_2<ChannelGridData> {
            final ChannelGridChannelList.ChannelGridChannelListMapper channelListMapper = new ChannelGridChannelList.ChannelGridChannelListMapper();

            @Override
            public ChannelGridData a(n reader) {
                // Whatever the reader yields for the one field goes straight to the constructor,
                // which does not pass it through g_2.c.
                return new ChannelGridData(reader.b(ChannelGridData.RESPONSE_FIELDS[0], new n.d<ChannelGridChannelList>() {
                    @Override
                    public ChannelGridChannelList a(n objectReader) {
                        return ChannelGridDataMapper.this.channelListMapper.a(objectReader);
                    }
                }));
            }
        }

        static {
            f_2 idArguments = new f_2(2);
            idArguments.b("kind", "Variable");
            idArguments.b("variableName", "channelListId");
            // channelList takes id bound to the variable channelListId. Its fourth argument is
            // true where every other entry in this code passes false, and this class is the one
            // whose constructor accepts a null channelList.
            RESPONSE_FIELDS = new k_2[]{k_2.j("channelList", "channelList", new f_2(1).b("id", idArguments.a()).a(), true, Collections.emptyList())};
        }

        /**
         * This is the only constructor here that does not pass its argument through g_2.c. The
         * marshaller, equals and hashCode each handle a null channelList.
         */
        public ChannelGridData(ChannelGridChannelList channelGridChannelList) {
            this.channelList = channelGridChannelList;
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    m marshaller;
                    k_2 field = ChannelGridData.RESPONSE_FIELDS[0];
                    // With no channelList, writer.f receives a null marshaller for the field
                    // instead of skipping it.
                    ChannelGridChannelList channelGridChannelList = ChannelGridData.this.channelList;
                    if (channelGridChannelList != null) {
                        marshaller = channelGridChannelList.marshaller();
                    } else {
                        marshaller = null;
                    }
                    writer.f(field, marshaller);
                }
            };
        }

        public ChannelGridChannelList getChannelList() {
            return this.channelList;
        }

        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{channelList=" + this.channelList + "}";
            }
            return this.toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChannelGridData) {
                ChannelGridChannelList channelGridChannelList = this.channelList;
                ChannelGridChannelList channelGridChannelList2 = ((ChannelGridData) obj).channelList;
                // Two Data objects whose channelList is null on both sides are equal; null on only
                // one side makes them unequal.
                return channelGridChannelList == null ? channelGridChannelList2 == null : channelGridChannelList.equals(channelGridChannelList2);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                ChannelGridChannelList channelGridChannelList = this.channelList;
                // A null channelList counts as 0, so such an object hashes to 0 ^ 1000003 =
                // 1000003.
                this.hashCode = (channelGridChannelList == null ? 0 : channelGridChannelList.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * One edge of the channels connection: its own id, a cursor string and the channel node.
     */
    public static class ChannelGridEdge {
        static final k_2[] RESPONSE_FIELDS;
        final String cursor;

        final String id;
        final ChannelGridNode node;
        final String typename;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;

        public static final class ChannelGridEdgeMapper implements l_2<ChannelGridEdge> {
            final ChannelGridNode.ChannelGridNodeMapper nodeMapper = new ChannelGridNode.ChannelGridNodeMapper();

            @Override
            public ChannelGridEdge a(n reader) {
                k_2[] fields = ChannelGridEdge.RESPONSE_FIELDS;
                // The four reads run in table order, and their results line up with the
                // constructor parameters: typename from index 0, id from 1, cursor from 2, node
                // from 3.
                return new ChannelGridEdge(reader.g(fields[0]), (String) reader.a((k_2.c_2) fields[1]), reader.g(fields[2]), reader.b(fields[3], new n.d<ChannelGridNode>() {
                    @Override
                    public ChannelGridNode a(n objectReader) {
                        return ChannelGridEdgeMapper.this.nodeMapper.a(objectReader);
                    }
                }));
            }
        }

        static {
            // Index 1 is the ID-scalar entry that the mapper and marshaller cast to k_2.c_2; index
            // 2, cursor, is a plain string entry.
            RESPONSE_FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.k("cursor", "cursor", null, false, Collections.emptyList()), k_2.j("node", "node", null, false, Collections.emptyList())};
        }

        public ChannelGridEdge(String typename, String id, String cursor, ChannelGridNode channelGridNode) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.cursor = g_2.c(cursor, "cursor == null");
            this.node = g_2.c(channelGridNode, "node == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(ChannelGridEdge.RESPONSE_FIELDS[0], ChannelGridEdge.this.typename);
                    writer.b((k_2.c_2) ChannelGridEdge.RESPONSE_FIELDS[1], ChannelGridEdge.this.id);
                    writer.e(ChannelGridEdge.RESPONSE_FIELDS[2], ChannelGridEdge.this.cursor);
                    // The node is written as a nested object at index 3, through its own
                    // marshaller.
                    writer.f(ChannelGridEdge.RESPONSE_FIELDS[3], ChannelGridEdge.this.node.marshaller());
                }
            };
        }

        public ChannelGridNode getNode() {
            return this.node;
        }

        public String toString() {
            if (this.toString == null) {
                this.toString = "Edge{__typename=" + this.typename + ", id=" + this.id + ", cursor=" + this.cursor + ", node=" + this.node + "}";
            }
            return this.toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChannelGridEdge) {
                ChannelGridEdge channelGridEdge = (ChannelGridEdge) obj;
                // All four fields take part, so two edges with the same node but different cursors
                // are unequal.
                return this.typename.equals(channelGridEdge.typename) && this.id.equals(channelGridEdge.id) && this.cursor.equals(channelGridEdge.cursor) && this.node.equals(channelGridEdge.node);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Uses the same multiply-and-XOR scheme over typename, id, cursor and node.
                this.hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.cursor.hashCode()) * 1000003) ^ this.node.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The node inside an edge: its type name plus the channel fragment fields, held in
     * ChannelGridNodeFragments.
     */
    public static class ChannelGridNode {
        static final k_2[] RESPONSE_FIELDS;
        private final ChannelGridNodeFragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        private transient volatile String toString;

        static {
            // The fragment entry carries the single type name "Channel".
            RESPONSE_FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("Channel"))};
        }

        public ChannelGridNode(String typename, ChannelGridNodeFragments channelGridNodeFragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(channelGridNodeFragments, "fragments == null");
        }

        public ChannelGridNodeFragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(ChannelGridNode.RESPONSE_FIELDS[0], ChannelGridNode.this.typename);
                    // As in ChannelGridChannelList, the fragment writes straight into this node's
                    // writer, beside __typename.
                    ChannelGridNode.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.toString == null) {
                this.toString = "Node{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        public static final class ChannelGridNodeMapper implements l_2<ChannelGridNode> {
            final ChannelGridNodeFragments.ChannelGridNodeFragmentsMapper fragmentsMapper = new ChannelGridNodeFragments.ChannelGridNodeFragmentsMapper();

            @Override
            public ChannelGridNode a(n reader) {
                k_2[] fields = ChannelGridNode.RESPONSE_FIELDS;
                // The fragment callback receives the type name from the reader and passes it,
                // swapped into second place, to ChannelGridNodeFragmentsMapper.map.
                return new ChannelGridNode(reader.g(fields[0]), reader.e(fields[1], new n.a<ChannelGridNodeFragments>() {
                    @Override
                    public ChannelGridNodeFragments a(String type, n fragmentReader) {
                        return ChannelGridNodeMapper.this.fragmentsMapper.map(fragmentReader, type);
                    }
                }));
            }
        }

        /**
         * Holds the ChannelInfoWithEntitlementsFragment for one node; the constructor refuses a
         * null fragment.
         */
        public static class ChannelGridNodeFragments {
            final ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile String toString;

            public ChannelGridNodeFragments(ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment) {
                this.channelInfoWithEntitlementsFragment = g_2.c(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null");
            }

            public ChannelInfoWithEntitlementsFragment getChannelInfoWithEntitlementsFragment() {
                return this.channelInfoWithEntitlementsFragment;
            }

            /**
             * The same as getChannelInfoWithEntitlementsFragment(), under the name the app's callers use.
             */
            public ChannelInfoWithEntitlementsFragment getChannelInfoWithEntitlements() {
                return getChannelInfoWithEntitlementsFragment();
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment = ChannelGridNodeFragments.this.channelInfoWithEntitlementsFragment;
                        if (channelInfoWithEntitlementsFragment != null) {
                            // This fragment's marshaller is driven through marshal(writer), where
                            // the other two fragments here use a(writer).
                            channelInfoWithEntitlementsFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{channelInfoWithEntitlementsFragment=" + this.channelInfoWithEntitlementsFragment + "}";
                }
                return this.toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ChannelGridNodeFragments) {
                    return this.channelInfoWithEntitlementsFragment.equals(((ChannelGridNodeFragments) obj).channelInfoWithEntitlementsFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // A fragment hashing to 5 gives 1000003 ^ 5 = 1000006, as in the other
                    // one-field wrappers.
                    this.hashCode = 1000003 ^ this.channelInfoWithEntitlementsFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public static final class ChannelGridNodeFragmentsMapper {
                final ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper channelInfoWithEntitlementsFragmentMapper = new ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper();

                public ChannelGridNodeFragments map(n reader, String type) {
                    // The fragment is only read when the object's type can match it.
                    ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment = null;
                    if (ChannelInfoWithEntitlementsFragment.POSSIBLE_TYPES.contains(type)) {
                        channelInfoWithEntitlementsFragment = this.channelInfoWithEntitlementsFragmentMapper.map(reader);
                    }
                    // A type outside POSSIBLE_TYPES sends null into this g_2.c call, just as a
                    // missing required field would.
                    return new ChannelGridNodeFragments(g_2.c(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null"));
                }
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChannelGridNode) {
                ChannelGridNode channelGridNode = (ChannelGridNode) obj;
                // Compares typename, then the fragments wrapper, which in turn compares the single
                // fragment.
                return this.typename.equals(channelGridNode.typename) && this.fragments.equals(channelGridNode.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With two fields the scheme is ((typename hash ^ 1000003) * 1000003) ^ fragments
                // hash, wrapping on overflow.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The connection's page info: a type name plus the PageInfoFragment fields held in
     * ChannelGridPageInfoFragments.
     */
    public static class ChannelGridPageInfo {
        static final k_2[] RESPONSE_FIELDS;
        private final ChannelGridPageInfoFragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        private transient volatile String toString;

        static {
            // The fragment entry names the single type "PageInfo".
            RESPONSE_FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("PageInfo"))};
        }

        public ChannelGridPageInfo(String typename, ChannelGridPageInfoFragments channelGridPageInfoFragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(channelGridPageInfoFragments, "fragments == null");
        }

        public ChannelGridPageInfoFragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(ChannelGridPageInfo.RESPONSE_FIELDS[0], ChannelGridPageInfo.this.typename);
                    // The fragment writes into the same writer as __typename rather than under a
                    // field of its own.
                    ChannelGridPageInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.toString == null) {
                this.toString = "PageInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        public static final class ChannelGridPageInfoMapper implements l_2<ChannelGridPageInfo> {
            final ChannelGridPageInfoFragments.ChannelGridPageInfoFragmentsMapper fragmentsMapper = new ChannelGridPageInfoFragments.ChannelGridPageInfoFragmentsMapper();

            @Override
            public ChannelGridPageInfo a(n reader) {
                k_2[] fields = ChannelGridPageInfo.RESPONSE_FIELDS;
                // Reads __typename first, then passes the fragment entry and a callback that
                // forwards to ChannelGridPageInfoFragmentsMapper.map.
                return new ChannelGridPageInfo(reader.g(fields[0]), reader.e(fields[1], new n.a<ChannelGridPageInfoFragments>() {
                    @Override
                    public ChannelGridPageInfoFragments a(String type, n fragmentReader) {
                        return ChannelGridPageInfoMapper.this.fragmentsMapper.map(fragmentReader, type);
                    }
                }));
            }
        }

        /**
         * Holds the one PageInfoFragment; the constructor refuses a null fragment, so equals and
         * hashCode use it without checks.
         */
        public static class ChannelGridPageInfoFragments {
            final PageInfoFragment pageInfoFragment;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile String toString;

            public ChannelGridPageInfoFragments(PageInfoFragment pageInfoFragment) {
                this.pageInfoFragment = g_2.c(pageInfoFragment, "pageInfoFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        PageInfoFragment pageInfoFragment = ChannelGridPageInfoFragments.this.pageInfoFragment;
                        if (pageInfoFragment != null) {
                            pageInfoFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public PageInfoFragment getPageInfoFragment() {
                return this.pageInfoFragment;
            }

            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{pageInfoFragment=" + this.pageInfoFragment + "}";
                }
                return this.toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ChannelGridPageInfoFragments) {
                    return this.pageInfoFragment.equals(((ChannelGridPageInfoFragments) obj).pageInfoFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // A fragment hashing to 5 gives 1000003 ^ 5 = 1000006.
                    this.hashCode = 1000003 ^ this.pageInfoFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public static final class ChannelGridPageInfoFragmentsMapper {
                final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentMapper = new PageInfoFragment.PageInfoFragmentMapper();

                public ChannelGridPageInfoFragments map(n reader, String type) {
                    // The fragment is only read when the object's type can match it.
                    PageInfoFragment pageInfoFragment = null;
                    if (PageInfoFragment.POSSIBLE_TYPES.contains(type)) {
                        pageInfoFragment = this.pageInfoFragmentMapper.a(reader);
                    }
                    // A type outside POSSIBLE_TYPES sends null into this g_2.c call, just as a
                    // missing required field would.
                    return new ChannelGridPageInfoFragments(g_2.c(pageInfoFragment, "pageInfoFragment == null"));
                }
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChannelGridPageInfo) {
                ChannelGridPageInfo channelGridPageInfo = (ChannelGridPageInfo) obj;
                // Equal only when both typename and the fragments wrapper are equal.
                return this.typename.equals(channelGridPageInfo.typename) && this.fragments.equals(channelGridPageInfo.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The seven values in two forms: final fields read by the writer callback from a(), and a
     * name-to-value map returned read-only from b(). Both forms include the two optional values
     * only when their wrapper's b flag is true.
     */
    public static final class ChannelGridVariables extends d.d.a.h.g_2.b_2 {
        private final transient Map<String, Object> valueMap;
        private final b_2<String> afterCursor;
        private final String channelListId;
        private final b_2<ListOrder> channelLogoFlavour;
        private final int channelLogoHeight;
        private final int channelLogoWidth;
        private final int firstCount;
        private final String profileId;

        ChannelGridVariables(String channelListId, int channelLogoWidth, int channelLogoHeight, b_2<ListOrder> channelLogoFlavour, String profileId, int firstCount, b_2<String> afterCursor) {
            // A LinkedHashMap keeps insertion order, so b() lists the keys in the order put below;
            // transient leaves the map out of Java serialization.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.valueMap = linkedHashMap;
            this.channelListId = channelListId;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.channelLogoFlavour = channelLogoFlavour;
            this.profileId = profileId;
            this.firstCount = firstCount;
            this.afterCursor = afterCursor;
            // Entries go in the query's declared order, channelListId, width, height, flavour,
            // profileId, firstCount, afterCursor. With neither optional wrapper's b flag set the
            // map holds five entries; with both set it holds seven.
            linkedHashMap.put("channelListId", channelListId);
            linkedHashMap.put("channelLogoWidth", Integer.valueOf(channelLogoWidth));
            linkedHashMap.put("channelLogoHeight", Integer.valueOf(channelLogoHeight));
            // The map stores the wrapper's a value itself, the ListOrder object, not its
            // rawValue().
            if (channelLogoFlavour.b) {
                linkedHashMap.put("channelLogoFlavour", channelLogoFlavour.a);
            }
            linkedHashMap.put("profileId", profileId);
            linkedHashMap.put("firstCount", Integer.valueOf(firstCount));
            if (afterCursor.b) {
                linkedHashMap.put("afterCursor", afterCursor.a);
            }
        }

        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    ScalarType scalarType = ScalarType.ID;
                    // Both ID variables, channelListId and profileId, are written with
                    // ScalarType.ID; the three ints go through writer.a.
                    writer.b("channelListId", scalarType, ChannelGridVariables.this.channelListId);
                    writer.a("channelLogoWidth", ChannelGridVariables.this.channelLogoWidth);
                    writer.a("channelLogoHeight", ChannelGridVariables.this.channelLogoHeight);
                    if (ChannelGridVariables.this.channelLogoFlavour.b) {
                        // When the flag is set but the wrapped value is null, null is written for
                        // channelLogoFlavour; otherwise the enum's rawValue() string is written.
                        String str = null;
                        if (ChannelGridVariables.this.channelLogoFlavour.a != null) {
                            str = ChannelGridVariables.this.channelLogoFlavour.a.rawValue();
                        }
                        writer.f("channelLogoFlavour", str);
                    }
                    writer.b("profileId", scalarType, ChannelGridVariables.this.profileId);
                    writer.a("firstCount", ChannelGridVariables.this.firstCount);
                    // afterCursor is written as a plain string under the same b-flag rule as the
                    // map.
                    if (ChannelGridVariables.this.afterCursor.b) {
                        writer.f("afterCursor", ChannelGridVariables.this.afterCursor.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Returns a read-only view over valueMap rather than a copy; callers cannot add or
            // remove entries through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Only the two ID strings and the two b_2 wrappers go through g_2.c. The ints accept any value,
     * including 0 and negatives, and are passed on as-is. The builder starts both wrappers at
     * b_2.a(), so they are never null on that path.
     */
    public ChannelGridQuery(String channelListId, int channelLogoWidth, int channelLogoHeight, b_2<ListOrder> channelLogoFlavour, String profileId, int firstCount, b_2<String> afterCursor) {
        g_2.c(channelListId, "channelListId == null");
        g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
        g_2.c(profileId, "profileId == null");
        g_2.c(afterCursor, "afterCursor == null");
        // Runs only after all four g_2.c calls, and the wrappers are handed on as given, so the b
        // flags seen here are the ones the variables use.
        this.variables = new ChannelGridVariables(channelListId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, profileId, firstCount, afterCursor);
    }

    public static ChannelGridBuilder builder() {
        return new ChannelGridBuilder();
    }

    @Override
    public String a() {
        // A fixed 64-character hex string, the same for every instance whatever its variables.
        return "893e6beed6adda5114a05f401317684c70c8ec927fec192717e834be839ffc3f";
    }

    @Override
    public String c() {
        // The full GraphQL text, including every fragment it uses; the $ variable names here must
        // match the keys in ChannelGridVariables and the variableName entries in the
        // RESPONSE_FIELDS tables.
        return "query ChannelGrid($channelListId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour, $profileId: ID!, $firstCount: Int!, $afterCursor: String) {\n  channelList(id: $channelListId) {\n    __typename\n    ...channelListFragment\n    channels(first: $firstCount, after: $afterCursor) {\n      __typename\n      id\n      pageInfo {\n        __typename\n        ...pageInfoFragment\n      }\n      edges {\n        __typename\n        id\n        cursor\n        node {\n          __typename\n          ...channelInfoWithEntitlementsFragment\n        }\n      }\n    }\n  }\n}\nfragment channelListFragment on ChannelList {\n  __typename\n  id\n  name\n  kind\n}\nfragment pageInfoFragment on PageInfo {\n  __typename\n  hasNextPage\n  hasPreviousPage\n  startCursor\n  endCursor\n}\nfragment channelInfoWithEntitlementsFragment on Channel {\n  __typename\n  ...channelInfoFragment\n  entitlements {\n    __typename\n    id\n    liveTV\n    restartTV\n    catchupTV\n    networkRecording\n    householdConfirmedReplayPermissions\n  }\n}\nfragment channelInfoFragment on Channel {\n  __typename\n  id\n  title\n  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n    __typename\n    ...imageInfo\n  }\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...basicPersonalChannelInfoFragment\n  }\n  entitlements {\n    __typename\n    id\n    liveTV\n  }\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}";
    }

    @Override
    public l_2<ChannelGridData> b() {
        // A new root mapper on each call; it builds its nested mappers as fields, so each call
        // gets its own chain.
        return new ChannelGridData.ChannelGridDataMapper();
    }

    @Override
    public h_2 name() {
        return operationName;
    }

    @Override
    public ChannelGridVariables e() {
        // Returns the instance built in the constructor, not a copy.
        return this.variables;
    }

    @Override
    public ChannelGridData d(ChannelGridData channelGridData) {
        // The data comes back as the same object that was passed in, with no conversion.
        return channelGridData;
    }
}
