/*
 * Builds the homeRows GraphQL query for one profile and turns its response into immutable value
 * objects. A caller fills Builder or calls the constructor, and the eight arguments are packed
 * into Variables, which exposes them both as an ordered map and through a writer callback. Parsing
 * starts at DataMapper, which calls HomeRowsMapper, which calls FragmentsMapper, which hands the
 * reader to ContentFolderListFragment's mapper. Each response class can write itself back out
 * through its marshaller(), and each caches its hashCode and toString after the first call.
 */
package app.cast;

import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import app.fragment.ContentFolderListFragment;
import app.type.ListOrder;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An instance holds only the Variables built at construction. The other instance methods return a
 * constant, a new mapper, or their own argument, so one query object can be reused for the same
 * arguments.
 */
public final class HomeRowsQuery implements i_2<HomeRowsQuery.Data, HomeRowsQuery.Data, HomeRowsQuery.Variables> {
    /**
     * Shared by all instances. Its name() gives homeRows, which matches the operation name written
     * after the word query in the text from c().
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "homeRows";
        }
    };
    private final Variables variables;

    public HomeRowsQuery(String profileId, d.d.a.h.b_2<Integer> firstFolders,
            d.d.a.h.b_2<Integer> firstItems, int thumbnailHeight, d.d.a.h.b_2<String> after,
            int channelLogoWidth, int channelLogoHeight,
            d.d.a.h.b_2<ListOrder> channelLogoFlavour) {
        // Only the reference arguments go through g_2.c. thumbnailHeight and the two logo sizes
        // are primitives, so they skip this step.
        g_2.c(profileId, "profileId == null");
        g_2.c(firstFolders, "firstFolders == null");
        g_2.c(firstItems, "firstItems == null");
        g_2.c(after, "after == null");
        g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
        variables = new Variables(profileId,firstFolders,firstItems,thumbnailHeight,after,channelLogoWidth,channelLogoHeight,channelLogoFlavour);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public l_2<Data> b() {
        // A new mapper is made on each call. Its field creates a HomeRowsMapper, which creates a
        // FragmentsMapper, so the whole parsing chain is set up here.
        return new Data.DataMapper();
    }

    @Override
    public Variables e() {
        return this.variables;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public String a() {
        return "b92cd5092ef7226004d6f2322585459ca8e7927ff073716cd851f362aa85b515";
    }

    /**
     * The text declares $profileId, $thumbnailHeight, $channelLogoWidth and $channelLogoHeight
     * with a trailing !, which makes them non-null in GraphQL. These are the four values Variables
     * always writes; the other four are wrapped and written only when flagged. The $after cursor
     * pages only the folders list, while items takes just $firstItems. Each item node is read
     * through one of seven fragment spreads, covering VODFolder, VODAsset, VODSeries, VODProduct,
     * NetworkRecording, Event and Series. Any change here must keep the Variables keys in step.
     */
    @Override
    public String c() {
        return "query homeRows($profileId: ID!, $firstFolders: Int, $firstItems: Int, $thumbnailHeight: Int!, $after: String, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour) {\n  homeRows(profileId: $profileId) {\n    __typename\n    ...contentFolderListFragment\n  }\n}\nfragment contentFolderListFragment on ContentFolderList {\n  __typename\n  id\n  folders(first: $firstFolders, after: $after) {\n    __typename\n    pageInfo {\n      __typename\n      hasNextPage\n      hasPreviousPage\n      startCursor\n      endCursor\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        id\n        title\n        kind\n        items(first: $firstItems) {\n          __typename\n          ...contentFolderItemsFragment\n        }\n      }\n    }\n  }\n}\nfragment contentFolderItemsFragment on ContentFolderContentItemsConnection {\n  __typename\n  id\n  pageInfo {\n    __typename\n    hasNextPage\n    hasPreviousPage\n    startCursor\n    endCursor\n  }\n  edges {\n    __typename\n    id\n    cursor\n    node {\n      __typename\n      ... on Cacheable {\n        id\n      }\n      ...vodFolderFragment\n      ...contentFolderItemVODAssetFragment\n      ...vodSeriesFragment\n      ...vodProductFragment\n      ...recordingFragment\n      ...contentFolderItemEventFragment\n      ...seriesFragment\n    }\n  }\n}\nfragment vodFolderFragment on VODFolder {\n  __typename\n  id\n  title\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  content {\n    __typename\n    id\n  }\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment thumbnailInfo on Image {\n  __typename\n  id\n  url\n  height\n  width\n}\nfragment contentFolderItemVODAssetFragment on VODAsset {\n  __typename\n  id\n  duration\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  metadata {\n    __typename\n    ...metaDataFragment\n  }\n  vodAssetEntitlements: entitlements {\n    __typename\n    ...vodAssetEntitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalVODInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalVodInfoFragment\n  }\n}\nfragment metaDataFragment on Metadata {\n  __typename\n  id\n  title\n  seriesInfo {\n    __typename\n    ...seriesInfoFragment\n  }\n  episodeInfo {\n    __typename\n    ...episodeInfoFragment\n  }\n}\nfragment seriesInfoFragment on SeriesInfo {\n  __typename\n  id\n  title\n}\nfragment episodeInfoFragment on EpisodeInfo {\n  __typename\n  id\n  number\n  title\n  season\n}\nfragment vodAssetEntitlementsFragment on VODAssetEntitlementCatalog {\n  __typename\n  id\n  items {\n    __typename\n    ...vodAssetEntitlementFragment\n  }\n}\nfragment vodAssetEntitlementFragment on VODAssetEntitlement {\n  __typename\n  id\n  playbackAvailableUntil\n  playback\n}\nfragment personalVodInfoFragment on PersonalVODInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment vodSeriesFragment on VODSeries {\n  __typename\n  id\n  title\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  episodeCount\n}\nfragment vodProductFragment on VODProduct {\n  __typename\n  id\n  title\n  kind\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n}\nfragment recordingFragment on NetworkRecording {\n  __typename\n  ...eventRecordingFragment\n  channel {\n    __typename\n    ...channelInfoFragment\n  }\n  event {\n    __typename\n    ...channelEventFragment\n    thumbnail(height: $thumbnailHeight) {\n      __typename\n      ...thumbnailInfo\n    }\n    eventMetadata: metadata {\n      __typename\n      episodeInfo {\n        __typename\n        ...episodeInfoFragment\n      }\n    }\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment channelInfoFragment on Channel {\n  __typename\n  id\n  title\n  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n    __typename\n    ...imageInfo\n  }\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...basicPersonalChannelInfoFragment\n  }\n  entitlements {\n    __typename\n    id\n    liveTV\n  }\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment contentFolderItemEventFragment on Event {\n  __typename\n  ...channelEventFragment\n  channel {\n    __typename\n    id\n    logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n      __typename\n      ...imageInfo\n    }\n    personalInfo(profileId: $profileId) {\n      __typename\n      ...basicPersonalChannelInfoFragment\n    }\n  }\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  eventMetadata: metadata {\n    __typename\n    episodeInfo {\n      __typename\n      ...episodeInfoFragment\n    }\n  }\n}\nfragment seriesFragment on Series {\n  __typename\n  id\n  title\n  subtitle\n  channel {\n    __typename\n    id\n    title\n    logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n      __typename\n      ...imageInfo\n    }\n    personalInfo(profileId: $profileId) {\n      __typename\n      ...basicPersonalChannelInfoFragment\n    }\n  }\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  episodeCount\n}";
    }

    /**
     * Returns its argument as is, since both type parameters of the interface are Data.
     */
    @Override
    public Data d(Data data) {
        return data;
    }
    /**
     * Setters return this, so calls can be chained. The wrapper fields start at d.d.a.h.b_2.a()
     * and change only when their setter runs. Unset int fields keep Java's default of 0; for
     * example, leaving thumbnailHeight unset sends 0 as $thumbnailHeight.
     */
    public static final class Builder {
        private String profileId;

        private d.d.a.h.b_2<Integer> firstFolders = d.d.a.h.b_2.a();

        private d.d.a.h.b_2<Integer> firstItems = d.d.a.h.b_2.a();

        private int thumbnailHeight;

        private d.d.a.h.b_2<String> after = d.d.a.h.b_2.a();

        private int channelLogoWidth;

        private int channelLogoHeight;

        private d.d.a.h.b_2<ListOrder> channelLogoFlavour = d.d.a.h.b_2.a();

        Builder() {
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * A null argument still goes through b_2.b, not through the b_2.a() default that stays in
         * place when this setter is never called.
         */
        public Builder firstFolders(Integer firstFolders) {
            this.firstFolders = d.d.a.h.b_2.b(firstFolders);
            return this;
        }

        public Builder firstItems(Integer firstItems) {
            this.firstItems = d.d.a.h.b_2.b(firstItems);
            return this;
        }

        public Builder thumbnailHeight(int thumbnailHeight) {
            this.thumbnailHeight = thumbnailHeight;
            return this;
        }

        public Builder after(String after) {
            this.after = d.d.a.h.b_2.b(after);
            return this;
        }

        public Builder channelLogoWidth(int channelLogoWidth) {
            this.channelLogoWidth = channelLogoWidth;
            return this;
        }

        public Builder channelLogoHeight(int channelLogoHeight) {
            this.channelLogoHeight = channelLogoHeight;
            return this;
        }

        public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
            this.channelLogoFlavour = d.d.a.h.b_2.b(channelLogoFlavour);
            return this;
        }

        /**
         * Only profileId is passed to g_2.c here. The constructor then repeats that call and also
         * covers the four wrapper fields.
         */
        public HomeRowsQuery build() {
            g_2.c(profileId, "profileId == null");
            return new HomeRowsQuery(profileId, firstFolders, firstItems, thumbnailHeight, after, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
        }
    }

    /**
     * Root of the parsed response. equals, hashCode and the marshaller all allow homeRows to be
     * null. The nested classes are stricter, because their constructors pass every field through
     * g_2.c.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The single homeRows field has an argument entry for profileId, with kind Variable and
         * variableName profileId. This ties it to homeRows(profileId: $profileId) in the query
         * text.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.j("homeRows", "homeRows", new f_2<>(1).b("profileId", new f_2<>(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList())
        };
        final HomeRows homeRows;
        /**
         * Filled on the first toString call and then reused. This works because homeRows is final
         * and never changes.
         */
        private volatile transient String cachedToString;

        /**
         * A separate flag marks the cache as filled, so a computed hash of 0 is not mistaken for
         * "not yet computed" and recalculated.
         */
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashCodeComputed;
        public Data(HomeRows homeRows) {
            this.homeRows = homeRows;
        }

        public HomeRows getHomeRows() {
            return this.homeRows;
        }

        /**
         * The same as getHomeRows(), under the name the app's callers use.
         */
        public HomeRows rows() {
            return getHomeRows();
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    k_2 field =RESPONSE_FIELDS[0];
                    // When homeRows is null, null is written in place of a marshaller, so no call
                    // is made on a missing object.
                    writer.f(field, homeRows != null ? homeRows.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data other = (Data) obj;
                // A null-safe comparison: two Data objects that both lack homeRows are equal.
                return this.homeRows == null ? other.homeRows == null : this.homeRows.equals(other.homeRows);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For example, with a null homeRows the result is 0 ^ 1000003 = 1000003.
                this.cachedHashCode = ((this.homeRows == null ? 0 : this.homeRows.hashCode()) ^ 1000003);
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{homeRows=" + this.homeRows + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements l_2<Data> {
            final HomeRows.HomeRowsMapper homeRowsMapper = new HomeRows.HomeRowsMapper();

            @Override
            public Data a(n reader) {
                // Reads field 0 and delegates the nested object to the mapper already held in
                // homeRowsMapper, instead of making a new one for each response.
                HomeRows a2 = reader.b(Data.RESPONSE_FIELDS[0], new n.d_2<HomeRows>() {
                    @Override
                    public HomeRows a(n reader) {
                        return homeRowsMapper.a(reader);
                    }
                });
                return new Data(a2);
            }
        }
    }
    /**
     * Carries the __typename string and the fragment data for the homeRows object. The constructor
     * requires both fields, so equals and hashCode dereference them without checks.
     */
    public static class HomeRows {
        /**
         * Both entries are keyed on __typename. The second one lists ContentFolderList, the type
         * that contentFolderListFragment targets in the query text.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ContentFolderList"}))};
        final String typename;
        private final Fragments fragments;
        private volatile transient String cachedToString;

        private volatile transient int cachedHashCode;
        private volatile transient boolean hashCodeComputed;
        public HomeRows(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        /**
         * The same as getFragments(), under the name the app's callers use.
         */
        public Fragments fragments() {
            return getFragments();
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    // The type name is written before the fragment fields, mirroring the order in
                    // which HomeRowsMapper reads them.
                    writer.e(RESPONSE_FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof HomeRows) {
                HomeRows other = (HomeRows) obj;
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the two parts with XOR and one multiplication by 1000003. Any int overflow
                // wraps around as Java defines, so the value can be negative.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "HomeRows{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class HomeRowsMapper implements l_2<HomeRows> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public HomeRows a(n reader) {
                String __typename = reader.g(HomeRows.RESPONSE_FIELDS[0]);
                // The callback receives a conditionalType string and passes it to FragmentsMapper,
                // which uses it to decide whether the fragment applies.
                Fragments fragments = reader.e(HomeRows.RESPONSE_FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new HomeRows(__typename, fragments);
            }
        }
        /**
         * Wraps the one fragment the query spreads on homeRows. Equality and hashing depend only
         * on that fragment.
         */
        public static class Fragments {
            final ContentFolderListFragment contentFolderListFragment;
            private volatile transient String cachedToString;

            private volatile transient int cachedHashCode;
            private volatile transient boolean hashCodeComputed;
            public Fragments(ContentFolderListFragment contentFolderListFragment) {
                this.contentFolderListFragment = g_2.c(contentFolderListFragment, "contentFolderListFragment == null");
            }

            public ContentFolderListFragment getContentFolderListFragment() {
                return contentFolderListFragment;
            }

            /**
             * The same as getContentFolderListFragment(), under the name the app's callers use.
             */
            public ContentFolderListFragment contentFolderListFragment() {
                return getContentFolderListFragment();
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (contentFolderListFragment != null) {
                            contentFolderListFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments other = (Fragments) obj;
                    return this.contentFolderListFragment.equals(other.contentFolderListFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = ((this.contentFolderListFragment.hashCode() ^ 1000003));
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{contentFolderListFragment=" + this.contentFolderListFragment + "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper {
                final ContentFolderListFragment.ContentFolderListFragmentMapper contentFolderListFragmentMapper = new ContentFolderListFragment.ContentFolderListFragmentMapper();

                /**
                 * The fragment is read only when conditionalType is in
                 * ContentFolderListFragment.POSSIBLE_TYPES. For any other type the local stays
                 * null when it is passed to g_2.c and the constructor.
                 */
                public Fragments map(n reader, String conditionalType) {
                    ContentFolderListFragment contentFolderListFragment = null;
                    if (ContentFolderListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        contentFolderListFragment = this.contentFolderListFragmentMapper.a(reader);
                    }
                    return new Fragments(g_2.c(contentFolderListFragment, "contentFolderListFragment == null"));
                }
            }
        }
    }
    /**
     * Holds the eight query arguments, each in two forms: as fields used by the writer in a(), and
     * as the valueMap returned by b(). Both forms apply the same rule for including a wrapped
     * value.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order, so b() lists keys in the same order as the variable
         * declarations in the query text. The field is transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String profileId;

        private final d.d.a.h.b_2<Integer> firstFolders;

        private final d.d.a.h.b_2<Integer> firstItems;

        private final int thumbnailHeight;

        private final d.d.a.h.b_2<String> after;

        private final int channelLogoWidth;

        private final int channelLogoHeight;

        private final d.d.a.h.b_2<ListOrder> channelLogoFlavour;

        Variables(String profileId, d.d.a.h.b_2<Integer> firstFolders, d.d.a.h.b_2<Integer> firstItems,
                 int thumbnailHeight, d.d.a.h.b_2<String> after, int channelLogoWidth,
                 int channelLogoHeight,  d.d.a.h.b_2<ListOrder> channelLogoFlavour) {
            this.profileId = profileId;
            this.firstFolders = firstFolders;
            this.firstItems = firstItems;
            this.thumbnailHeight = thumbnailHeight;
            this.after = after;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.channelLogoFlavour = channelLogoFlavour;
            this.valueMap.put("profileId", profileId);
            // A wrapped argument enters the map only when its b flag is true. For example, with
            // only firstItems flagged, the map holds six keys: profileId, firstItems,
            // thumbnailHeight and the two logo sizes, with flavour left out.
            if (firstFolders.b) {
                this.valueMap.put("firstFolders", firstFolders.a);
            }
            if (firstItems.b) {
                this.valueMap.put("firstItems", firstItems.a);
            }
            // The primitive values are boxed and always stored, even when they are 0.
            this.valueMap.put("thumbnailHeight", Integer.valueOf(thumbnailHeight));
            if (after.b) {
                this.valueMap.put("after", after.a);
            }
            this.valueMap.put("channelLogoWidth", Integer.valueOf(channelLogoWidth));
            this.valueMap.put("channelLogoHeight", Integer.valueOf(channelLogoHeight));
            if (channelLogoFlavour.b) {
                this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
            }
        }

        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    // profileId is written with ScalarType.ID, matching its ID! declaration. The
                    // int values use writer.a, and the string values use writer.f.
                    writer.b("profileId", ScalarType.ID, profileId);
                    if (firstFolders.b) {
                        writer.a("firstFolders", firstFolders.a);
                    }
                    if (firstItems.b) {
                        writer.a("firstItems", firstItems.a);
                    }
                    writer.a("thumbnailHeight", Integer.valueOf(thumbnailHeight));
                    if (after.b) {
                        writer.f("after", after.a);
                    }
                    writer.a("channelLogoWidth", Integer.valueOf(channelLogoWidth));
                    writer.a("channelLogoHeight", Integer.valueOf(channelLogoHeight));
                    if (channelLogoFlavour.b) {
                        // The ListOrder value is written as its rawValue() string. A flagged
                        // wrapper holding null writes null instead.
                        writer.f("channelLogoFlavour",channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Each call returns a new read-only view over the same map, so callers cannot change
            // the values the writer sends.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
