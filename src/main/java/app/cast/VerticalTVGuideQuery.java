/*
 * Describes a GraphQL query for a vertical TV guide: one channel list by id, a page of its
 * channels, and for each channel its per-profile blocked flag and its event blocks from a start
 * time, with event thumbnails at a requested height. Callers fill a Builder, whose build() passes
 * the required references through g_2.c and hands all seven values to the constructor, which wraps
 * them in one immutable Variables object. Variables exposes those values two ways: a writer
 * callback that emits them in a fixed order, and a read-only map in that same order. A response is
 * mapped top-down: DataMapper builds Data, ChannelListMapper builds ChannelList from its typename,
 * Channels and fragment, and ChannelsMapper hands the connection contents to
 * ChannelListChannelsConnection2. Each model class can write itself back out through a marshaller
 * that emits fields in the order they are read, and caches its toString and hashCode on first use.
 */
package app.cast;

import app.fragment.ChannelListChannelsConnection2;
import app.fragment.ChannelListFragment;
import app.type.ScalarType;

import d.d.a.h.b_2;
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VerticalTVGuideQuery implements i_2<VerticalTVGuideQuery.Data, VerticalTVGuideQuery.Data, VerticalTVGuideQuery.Variables> {
    /**
     * Returned as is by a(); nothing in this class derives it from QUERY_DOCUMENT, so the two are
     * kept in step by hand.
     */
    public static final String OPERATION_ID = "a1c3e610ddf7b1cdcf50774e9613011d4f5b54f1f9958fc6cc0591d4afa54d37";

    /**
     * Returned by c(). channelList takes $channelListId, channels pages with $firstChannels and
     * $afterCursor, eventBlocks starts at $timeStartSlot with $blockDurations, thumbnails use
     * $thumbnailHeight, and every personalInfo selection uses $profileId. Each $name here must
     * match a key that Variables puts in its map and passes to the writer, or that value will not
     * reach the query.
     */
    public static final String QUERY_DOCUMENT = "query VerticalTVGuide($channelListId: ID!, $firstChannels: Int!, $thumbnailHeight: Int!, $blockDurations: [Int]!, $timeStartSlot: Date!, $afterCursor: String, $profileId: ID!) {\n  channelList(id: $channelListId) {\n    __typename\n    ...channelListFragment\n    channels(first: $firstChannels, after: $afterCursor) {\n      __typename\n      ...channelListChannelsConnection_VTVGuide\n    }\n  }\n}\nfragment channelListFragment on ChannelList {\n  __typename\n  id\n  name\n  kind\n}\nfragment channelListChannelsConnection_VTVGuide on ChannelListChannelsConnection {\n  __typename\n  id\n  pageInfo {\n    __typename\n    ...pageInfoFragment\n  }\n  edges {\n    __typename\n    ...channelListChannelsEdge_VTVGuide\n  }\n}\nfragment pageInfoFragment on PageInfo {\n  __typename\n  hasNextPage\n  hasPreviousPage\n  startCursor\n  endCursor\n}\nfragment channelListChannelsEdge_VTVGuide on ChannelListChannelsEdge {\n  __typename\n  id\n  ...edgeFragment\n  node {\n    __typename\n    ...channelInfo_VTVGuide\n  }\n}\nfragment edgeFragment on Edge {\n  __typename\n  cursor\n}\nfragment channelInfo_VTVGuide on Channel {\n  __typename\n  id\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...basicPersonalChannelInfoFragment\n  }\n  eventBlocks(start: $timeStartSlot, blockDurations: $blockDurations) {\n    __typename\n    ...eventCatalogFragment_withImage\n  }\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}\nfragment eventCatalogFragment_withImage on EventCatalog {\n  __typename\n  id\n  ...catalogInfo\n  items {\n    __typename\n    ...channelEventFragment\n    thumbnail(height: $thumbnailHeight) {\n      __typename\n      ...thumbnailInfo\n    }\n  }\n}\nfragment catalogInfo on Catalog {\n  __typename\n  itemCount\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment thumbnailInfo on Image {\n  __typename\n  id\n  url\n  height\n  width\n}";

    /**
     * One shared instance returned by name(); it yields VerticalTVGuide, the name written after
     * the query keyword in QUERY_DOCUMENT.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "VerticalTVGuide";
        }
    };

    /**
     * Built once in the constructor and returned by e(); the query object holds no other state.
     */
    private final Variables variables;

    /**
     * Mutable collector for the seven query variables; each setter returns this so calls chain,
     * and build() is the only way it becomes a query.
     */
    public static final class Builder {
        private String channelListId;

        /**
         * If never set, this int stays 0 and build() passes 0 as firstChannels; nothing here
         * rejects zero or negative counts.
         */
        private int firstChannels;

        /**
         * Same default as firstChannels: an unset height reaches the query as 0.
         */
        private int thumbnailHeight;

        /**
         * Stored as given, not copied, and Variables keeps the same reference, so later changes to
         * the caller's list show up when the variables are written.
         */
        private List<Integer> blockDurations;

        private Date timeStartSlot;

        /**
         * Starts as b_2.a() so that a query built without calling afterCursor(...) still hands a
         * non-null wrapper to the constructor; afterCursor(...) replaces it with b_2.b(value).
         */
        private b_2<String> afterCursor = b_2.a();

        private String profileId;

        /**
         * Package-private, so code outside app.cast reaches a Builder only through
         * VerticalTVGuideQuery.builder().
         */
        Builder() {
        }

        /**
          *  (Required)
         */
        public Builder channelListId(String channelListId) {
            this.channelListId = channelListId;
            return this;
        }

        public Builder firstChannels(int firstChannels) {
            this.firstChannels = firstChannels;
            return this;
        }

        public Builder thumbnailHeight(int thumbnailHeight) {
            this.thumbnailHeight = thumbnailHeight;
            return this;
        }

        /**
          *  (Required)
         */
        public Builder blockDurations(List<Integer> blockDurations) {
            this.blockDurations = blockDurations;
            return this;
        }

        /**
          *  (Required)
         */
        public Builder timeStartSlot(Date timeStartSlot) {
            this.timeStartSlot = timeStartSlot;
            return this;
        }

        public Builder afterCursor(String afterCursor) {
            this.afterCursor = b_2.b(afterCursor);
            return this;
        }

        /**
          *  (Required)
         */
        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Checks only the four reference fields: the two ints cannot be null and afterCursor
         * already holds a wrapper. The constructor repeats these checks and adds one for
         * afterCursor, so a query made without the Builder goes through the same checks.
         */
        public VerticalTVGuideQuery build() {
            g_2.c(channelListId, "channelListId == null");
            g_2.c(blockDurations, "blockDurations == null");
            g_2.c(timeStartSlot, "timeStartSlot == null");
            g_2.c(profileId, "profileId == null");
            return new VerticalTVGuideQuery(channelListId, firstChannels, thumbnailHeight, blockDurations, timeStartSlot, afterCursor, profileId);
        }
    }

    /**
     * Immutable holder of the query's variables, kept both as typed fields read by the writer from
     * a() and as an insertion-ordered map returned by b().
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final String channelListId;

        private final int firstChannels;

        private final int thumbnailHeight;

        private final List<Integer> blockDurations;

        private final Date timeStartSlot;

        private final b_2<String> afterCursor;

        private final String profileId;

        /**
         * LinkedHashMap keeps the constructor's insertion order, so b() iterates as channelListId,
         * firstChannels, thumbnailHeight, blockDurations, timeStartSlot, an optional afterCursor,
         * then profileId. Marked transient, so Java serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String channelListId, int firstChannels, int thumbnailHeight, List<Integer> blockDurations, Date timeStartSlot, b_2<String> afterCursor, String profileId) {
            this.channelListId = channelListId;
            this.firstChannels = firstChannels;
            this.thumbnailHeight = thumbnailHeight;
            this.blockDurations = blockDurations;
            this.timeStartSlot = timeStartSlot;
            this.afterCursor = afterCursor;
            this.profileId = profileId;
            // The two ints are boxed to Integer as they go into the map.
            this.valueMap.put("channelListId", channelListId);
            this.valueMap.put("firstChannels", firstChannels);
            this.valueMap.put("thumbnailHeight", thumbnailHeight);
            this.valueMap.put("blockDurations", blockDurations);
            this.valueMap.put("timeStartSlot", timeStartSlot);
            // afterCursor goes into the map only when its b flag is set, so a query built without
            // a cursor has six keys rather than seven.
            if (afterCursor.b) {
                this.valueMap.put("afterCursor", afterCursor.a);
            }
            this.valueMap.put("profileId", profileId);
        }

        /**
         * Returns a new callback on each call; nothing is written until the caller invokes its
         * a(d_2) with a writer.
         */
        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    // The IDs and the start date are passed with a ScalarType, the two ints
                    // without one; the call order matches the map order in the constructor.
                    writer.b("channelListId", ScalarType.ID, channelListId);
                    writer.a("firstChannels",  firstChannels);
                    writer.a("thumbnailHeight",  thumbnailHeight);
                    // The nested callback walks blockDurations only when it runs, so it writes the
                    // list's contents at that moment; an empty list writes no items, and any null
                    // element is passed to b as it is.
                    writer.c("blockDurations", new d_2.b_2() {
                        @Override
                        public void a(d_2.a_2 listItemWriter) {
                            for (Integer $item : blockDurations) {
                                listItemWriter.b($item);
                            }
                        }
                    });
                    // Tagged ScalarType.DATE to match the Date! declaration of $timeStartSlot in
                    // the query.
                    writer.b("timeStartSlot", ScalarType.DATE, timeStartSlot);
                    // Same flag test as the constructor uses, so the written variables and the map
                    // agree on whether afterCursor appears.
                    if (afterCursor.b) {
                        writer.f("afterCursor", afterCursor.a);
                    }
                    writer.b("profileId", ScalarType.ID, profileId);
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // A read-only view of valueMap: callers cannot add or remove keys through it, though
            // the blockDurations value is still the caller's own list.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Public path that bypasses the Builder; here every reference parameter, including the
     * afterCursor wrapper, goes through g_2.c before Variables is created.
     */
    public VerticalTVGuideQuery(String channelListId, int firstChannels,
                                int thumbnailHeight, List<Integer> blockDurations,
                                Date timeStartSlot, b_2<String> afterCursor,
                                String profileId) {
        g_2.c(channelListId, "channelListId == null");
        g_2.c(blockDurations, "blockDurations == null");
        g_2.c(timeStartSlot, "timeStartSlot == null");
        // Unlike build(), this also checks the wrapper itself; a caller with no cursor passes
        // b_2.a(), as the Builder does by default.
        g_2.c(afterCursor, "afterCursor == null");
        g_2.c(profileId, "profileId == null");
        variables = new Variables(channelListId, firstChannels, thumbnailHeight, blockDurations, timeStartSlot, afterCursor, profileId);
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Variables e() {
        return variables;
    }

    /**
     * Makes a fresh DataMapper on each call; each one creates its own nested mappers and keeps
     * nothing from one response to the next.
     */
    @Override
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    /**
     * Identity conversion: the parsed Data is also the type handed to callers, which is why the
     * first two type arguments of i_2 are both Data.
     */
    @Override
    public Data d(Data data) {
        return data;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the response, holding one channelList that may be null; equals and hashCode compare
     * by content, so two parses of the same response compare equal.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * Index 0 is used both by DataMapper and by a(), so entries must stay aligned with those
         * reads and writes. The argument spec nests kind Variable and variableName channelListId,
         * tying the id argument to that variable as the query text does.
         */
        static final k_2[] FIELDS = new k_2[]{
           k_2.j("channelList", "channelList", new f_2(1).b("id", new f_2(2).b("kind", "Variable").b("variableName", "channelListId").a()).a(), true, Collections.emptyList())
        };

        final ChannelList channelList;

        /**
         * These three caches are filled on first use and rely on channelList being final; volatile
         * makes a filled value visible to other threads, and two threads that race here both
         * compute the same value.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        public Data(ChannelList channelList) {
            this.channelList = channelList;
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Passes null instead of a marshaller when channelList is absent, so a Data
                    // with no list can still be written.
                    writer.f(FIELDS[0], channelList != null ? channelList.marshaller() : null);
                }
            };
        }

        public ChannelList channelList() {
            return this.channelList;
        }

        /**
         * The same as channelList(), under the name the app's callers use.
         */
        public ChannelList getChannelList() {
            return channelList();
        }

        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{" +
                        "channelList=" + channelList +
                        "}";
            }
            return stringCache;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Unlike the nested classes, this guards against a null channelList on either
                // side, since only this field is allowed to be null.
                return ((this.channelList == null) ? (that.channelList == null) : this.channelList.equals(that.channelList));
            }
            return false;
        }

        public int hashCode() {
            if (!hashCodeCalculated) {
                // Worked example: with a null channelList, h = 1 * 1000003 = 1000003, XOR 0 leaves
                // 1000003, and that value is cached.
                int h = 1;
                h *= 1000003;
                h ^= (this.channelList == null) ? 0 : this.channelList.hashCode();
                hashCodeCache = h;
                // The cache is stored before the flag is set, so a thread that sees
                // hashCodeCalculated true also sees the stored value, both being volatile.
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        /**
         * Passes FIELDS[0] and a callback to reader.b; the callback delegates to one reused
         * ChannelListMapper, and the result, null or not, is wrapped in a new Data.
         */
        public static final class DataMapper implements l_2<Data> {
            final ChannelList.ChannelListMapper channelListFieldMapper = new ChannelList.ChannelListMapper();

            @Override
            public Data a(n reader) {
                final ChannelList channelList = reader.b(FIELDS[0], new n.d_2<ChannelList>() {
                    @Override
                    public ChannelList a(n reader) {
                        return channelListFieldMapper.a(reader);
                    }
                });
                return new Data(channelList);
            }
        }
    }

    /**
     * The channel list object: its __typename, its page of channels, and the fragment fields
     * grouped under ChannelListFragments; the constructor hands all three to g_2.c.
     */
    public static class ChannelList {
        /**
         * The mapper reads indexes 0, 1 and 2 in turn, and the marshaller writes 0 and 1 before
         * the fragment. Index 1 ties channels' first and after arguments to the firstChannels and
         * afterCursor variables; index 2 lists the type name ChannelList and goes with the
         * fragment callback.
         */
        static final k_2[] FIELDS = new k_2[]{
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.j("channels", "channels", new f_2(2).b("first", new f_2(2).b("kind", "Variable").b("variableName", "firstChannels").a()).b("after", new f_2(2).b("kind", "Variable").b("variableName", "afterCursor").a()).a(), false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("ChannelList"))
        };

        final String typename;

        final Channels channels;

        /**
         * Holds the channelListFragment data, whose query selection is id, name and kind.
         */
        private final ChannelListFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;
        public ChannelList(String typename,
                           Channels channels,
                           ChannelListFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.channels = g_2.c(channels, "channels == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public Channels getChannels() {
            return this.channels;
        }

        public ChannelListFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes typename, then channels, then hands the same output stream to the fragment's
         * marshaller, so the fragment's fields are written alongside __typename instead of under a
         * field of their own.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o outputStream) {
                    outputStream.e(FIELDS[0], typename);
                    outputStream.f(FIELDS[1], channels.marshaller());
                    fragments.marshaller().a(outputStream);
                }
            };
        }



        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "ChannelList{__typename=" + this.typename + ", channels=" + this.channels + ", fragments=" + this.fragments + "}";
            }
            return this.stringCache;
        }

        /**
         * Compares all three fields directly, with no null guards, unlike Data.equals.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ChannelList) {
                ChannelList that = (ChannelList)o;
                return (this.typename.equals(that.typename) &&
                        this.channels.equals(that.channels) &&
                        this.fragments.equals(that.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeCalculated) {
                // Each field repeats the step multiply by 1000003 then XOR its hash, starting from
                // 1, so field order affects the result: swapping channels and fragments in this
                // sequence would give a different value.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.channels.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return this.hashCodeCache;
        }

        public static final class ChannelListMapper implements l_2<ChannelList> {
            final Channels.ChannelsMapper channelsFieldMapper = new Channels.ChannelsMapper();

            final ChannelListFragments.ChannelListFragmentsMapper fragmentsFieldMapper = new ChannelListFragments.ChannelListFragmentsMapper();

            /**
             * Reads in FIELDS order: typename, then channels through the reused ChannelsMapper,
             * then fragments through a callback that also receives the conditional type name.
             */
            @Override public ChannelList a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                final Channels channels = reader.b(FIELDS[1], new n.d_2<Channels>() {
                    @Override
                    public Channels a(n reader) {
                        return channelsFieldMapper.a(reader);
                    }
                });
                final ChannelListFragments fragments = reader.e(FIELDS[2], new n.a_2<ChannelListFragments>() {
                    @Override
                    public ChannelListFragments a(String conditionalType, n reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new ChannelList(typename, channels, fragments);
            }
        }
        /**
         * Wraps the one fragment spread into ChannelList; its equals and hashCode use only that
         * fragment.
         */
        public static class ChannelListFragments {
            final ChannelListFragment channelListFragment;

            private transient volatile String stringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeCalculated;

            public ChannelListFragments(ChannelListFragment channelListFragment ) {
                this.channelListFragment = g_2.c(channelListFragment, "channelListFragment == null");
            }

            public ChannelListFragment getChannelListFragment() {
                return this.channelListFragment;
            }

            /**
             * Delegates to the fragment's own marshaller with the same writer, so nothing is
             * written for this wrapper itself.
             */
            public m marshaller() {
                return new m() {
                    @Override public void a(o writer) {
                        if (channelListFragment != null) {
                            channelListFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.stringCache == null) {
                    this.stringCache = "Fragments{" +
                            "channelListFragment=" + this.channelListFragment +
                            "}";
                }
                return this.stringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                if (obj instanceof ChannelListFragments) {
                    ChannelListFragments that = (ChannelListFragments)obj;
                    return (this.channelListFragment.equals(that.channelListFragment ));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.channelListFragment.hashCode();
                    this.hashCodeCache = h;
                    this.hashCodeCalculated = true;
                }
                return this.hashCodeCache;
            }

            public static final class ChannelListFragmentsMapper  {
                final ChannelListFragment.ChannelListMapper channelListFieldMapper = new ChannelListFragment.ChannelListMapper();

                public ChannelListFragments map(n reader, String conditionalType) {
                    // The fragment is mapped only when ChannelListFragment.POSSIBLE_TYPES contains
                    // the conditional type; otherwise it stays null and goes to g_2.c with the
                    // same message the constructor uses, so that value is checked twice on this
                    // path.
                    ChannelListFragment channelListFragment = ChannelListFragment.POSSIBLE_TYPES.contains(conditionalType) ? channelListFieldMapper.a(reader) : null;
                    return new ChannelListFragments(g_2.c(channelListFragment, "channelListFragment == null"));
                }
            }
        }
    }

    /**
     * The channels page of the list: its __typename plus the connection data, whose query
     * selection is id, pageInfo and edges, held by ChannelListChannelsConnection2 inside
     * ChannelsFragments.
     */
    public static class Channels {
        /**
         * Index 0 is __typename, and index 1 lists ChannelListChannelsConnection and goes with the
         * fragment callback; edges and pageInfo have no entry here because in the query they sit
         * inside the connection fragment.
         */
        static final k_2[] FIELDS = new k_2[]{
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("ChannelListChannelsConnection"))
        };

        final String typename;

        private final ChannelsFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        public Channels(String typename, ChannelsFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public ChannelsFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the connection fragment write into the same output,
         * mirroring ChannelsMapper's read order.
         */
        public m marshaller() {
            return new m() {
                @Override public void a(o outputStream) {
                    outputStream.e(FIELDS[0], typename);
                    fragments.marshaller().a(outputStream);
                }
            };
        }

        public static final class ChannelsMapper implements l_2<Channels> {
            final ChannelsFragments.ChannelsFragmentsMapper fragmentsFieldMapper = new ChannelsFragments.ChannelsFragmentsMapper();

            @Override
            public Channels a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                // The callback forwards the conditional type name to ChannelsFragmentsMapper,
                // which decides whether the connection fragment is mapped.
                final ChannelsFragments fragments = reader.e(FIELDS[1], new n.a_2<ChannelsFragments>() {
                    @Override
                    public ChannelsFragments a(String conditionalType, n reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Channels(typename, fragments);
            }
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Channels{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Channels) {
                Channels that = (Channels)o;
                // Compares typename and fragments directly; both were passed through g_2.c in the
                // constructor.
                return (this.typename.equals(that.typename) &&
                        this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as ChannelList.hashCode, over two fields: h = ((1 * 1000003) ^ typename
            // hash) * 1000003 ^ fragments hash.
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Holds the channelListChannelsConnection_VTVGuide fragment; its g_2.c message and
         * toString label use that query name rather than the Java field name.
         */
        public static class ChannelsFragments {
            final ChannelListChannelsConnection2 channelListChannelsConnection;

            private transient volatile String stringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeCalculated;

            public ChannelsFragments(ChannelListChannelsConnection2 channelListChannelsConnection ) {
                this.channelListChannelsConnection = g_2.c(channelListChannelsConnection, "channelListChannelsConnection_VTVGuide == null");
            }

            public ChannelListChannelsConnection2 getChannelListChannelsConnection() {
                return this.channelListChannelsConnection;
            }

            /**
             * Delegates to the connection's own marshaller with the same writer, so the
             * connection's fields are written directly into the Channels output.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (channelListChannelsConnection != null) {
                            channelListChannelsConnection.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.stringCache == null) {
                    this.stringCache = "Fragments{" +
                            "channelListChannelsConnection_VTVGuide=" + this.channelListChannelsConnection +
                            "}";
                }
                return this.stringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                if (obj instanceof ChannelsFragments) {
                    ChannelsFragments that = (ChannelsFragments)obj;
                    return (this.channelListChannelsConnection.equals(that.channelListChannelsConnection ));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.channelListChannelsConnection.hashCode();
                    this.hashCodeCache = h;
                    this.hashCodeCalculated = true;
                }
                return this.hashCodeCache;
            }

            public static final class ChannelsFragmentsMapper  {
                final ChannelListChannelsConnection2.ChannelListChannelsConnectionMapper channelListChannelsConnectionFieldMapper = new ChannelListChannelsConnection2.ChannelListChannelsConnectionMapper();

                public ChannelsFragments map(n reader, String conditionalType) {
                    // Maps the connection only when ChannelListChannelsConnection2.possibleTypes
                    // contains the conditional type; for any other type the value stays null and
                    // is handed to g_2.c before the constructor checks it again.
                    ChannelListChannelsConnection2 channelListChannelsConnection = ChannelListChannelsConnection2.possibleTypes.contains(conditionalType) ? channelListChannelsConnectionFieldMapper.a(reader) : null;
                    return new ChannelsFragments(g_2.c(channelListChannelsConnection, "channelListChannelsConnection_VTVGuide == null"));
                }
            }
        }
    }
}
