/*
 * Builds one GraphQL query that fetches a VOD asset's related content as a folder list, and turns
 * the server's reply back into immutable Java objects. A caller fills the Builder, or calls the
 * constructor directly, and both paths end in one Variables object. The client then takes the id
 * from a(), the query text from c(), the variables from e() and the reader entry point from b().
 * Reading runs from DataMapper through VodAssetMapper and RelatedContentMapper into
 * FragmentsMapper, which hands the folder data to ContentFolderListFragment's own mapper. Each
 * marshaller() writes the same tree back out in the same field order, and each value class caches
 * its toString and hashCode after first use.
 */
package app.contentfolder;

import app.fragment.ContentFolderListFragment;
import app.type.ListOrder;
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
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The first two type arguments are both Data, so d() has nothing to convert and returns the parsed
 * result as it is.
 */
public final class VodAssetDetailsRelatedContentQuery implements i_2<VodAssetDetailsRelatedContentQuery.Data, VodAssetDetailsRelatedContentQuery.Data, VodAssetDetailsRelatedContentQuery.Variables> {
    /**
     * A fixed identifier for this operation, returned by a() beside the full text from c(); it is
     * only ever handed out, never built or checked in this class.
     */
    public static final String OPERATION_ID = "53821117449ed23617673ad98aacd3f71203fe1e73a819769c2e05104e754186";
    /**
     * Query text sent with the variables; its header declares nine variables, five marked required
     * with ! (id, profileId, thumbnailHeight, channelLogoWidth, channelLogoHeight) and four
     * optional. Each name must match a key that Variables puts and writes, or the server sees an
     * unbound variable. The fragments further down are spread through the tree, so a change to a
     * fragment body changes what ContentFolderListFragment's mapper has to read.
     */
    public static final String QUERY_DOCUMENT = "query VodAssetDetailsRelatedContent($id: ID!, $profileId: ID!, $thumbnailHeight: Int!, $firstFolders: Int, $after: String, $firstItems: Int, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour) {\n" +
            "  vodAsset(id: $id) {\n" +
            "    __typename\n" +
            "    relatedContent {\n" +
            "      __typename\n" +
            "      ...contentFolderListFragment\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment contentFolderListFragment on ContentFolderList {\n" +
            "  __typename\n" +
            "  id\n" +
            "  folders(first: $firstFolders, after: $after) {\n" +
            "    __typename\n" +
            "    pageInfo {\n" +
            "      __typename\n" +
            "      hasNextPage\n" +
            "      hasPreviousPage\n" +
            "      startCursor\n" +
            "      endCursor\n" +
            "    }\n" +
            "    edges {\n" +
            "      __typename\n" +
            "      node {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "        kind\n" +
            "        items(first: $firstItems) {\n" +
            "          __typename\n" +
            "          ...contentFolderItemsFragment\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment contentFolderItemsFragment on ContentFolderContentItemsConnection {\n" +
            "  __typename\n" +
            "  id\n" +
            "  pageInfo {\n" +
            "    __typename\n" +
            "    hasNextPage\n" +
            "    hasPreviousPage\n" +
            "    startCursor\n" +
            "    endCursor\n" +
            "  }\n" +
            "  edges {\n" +
            "    __typename\n" +
            "    id\n" +
            "    cursor\n" +
            "    node {\n" +
            "      __typename\n" +
            "      ... on Cacheable {\n" +
            "        id\n" +
            "      }\n" +
            "      ...vodFolderFragment\n" +
            "      ...contentFolderItemVODAssetFragment\n" +
            "      ...vodSeriesFragment\n" +
            "      ...vodProductFragment\n" +
            "      ...recordingFragment\n" +
            "      ...contentFolderItemEventFragment\n" +
            "      ...seriesFragment\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment vodFolderFragment on VODFolder {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  parentalRating {\n" +
            "    __typename\n" +
            "    ...parentalRatingInfo\n" +
            "  }\n" +
            "  thumbnail(height: $thumbnailHeight) {\n" +
            "    __typename\n" +
            "    ...thumbnailInfo\n" +
            "  }\n" +
            "  content {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}\n" +
            "fragment parentalRatingInfo on ParentalRating {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  rank\n" +
            "  adult\n" +
            "}\n" +
            "fragment thumbnailInfo on Image {\n" +
            "  __typename\n" +
            "  id\n" +
            "  url\n" +
            "  height\n" +
            "  width\n" +
            "}\n" +
            "fragment contentFolderItemVODAssetFragment on VODAsset {\n" +
            "  __typename\n" +
            "  id\n" +
            "  duration\n" +
            "  thumbnail(height: $thumbnailHeight) {\n" +
            "    __typename\n" +
            "    ...thumbnailInfo\n" +
            "  }\n" +
            "  metadata {\n" +
            "    __typename\n" +
            "    ...metaDataFragment\n" +
            "  }\n" +
            "  vodAssetEntitlements: entitlements {\n" +
            "    __typename\n" +
            "    ...vodAssetEntitlementsFragment\n" +
            "  }\n" +
            "  parentalRating {\n" +
            "    __typename\n" +
            "    ...parentalRatingInfo\n" +
            "  }\n" +
            "  personalVODInfo: personalInfo(profileId: $profileId) {\n" +
            "    __typename\n" +
            "    ...personalVodInfoFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment metaDataFragment on Metadata {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  seriesInfo {\n" +
            "    __typename\n" +
            "    ...seriesInfoFragment\n" +
            "  }\n" +
            "  episodeInfo {\n" +
            "    __typename\n" +
            "    ...episodeInfoFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment seriesInfoFragment on SeriesInfo {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "}\n" +
            "fragment episodeInfoFragment on EpisodeInfo {\n" +
            "  __typename\n" +
            "  id\n" +
            "  number\n" +
            "  title\n" +
            "  season\n" +
            "}\n" +
            "fragment vodAssetEntitlementsFragment on VODAssetEntitlementCatalog {\n" +
            "  __typename\n" +
            "  id\n" +
            "  items {\n" +
            "    __typename\n" +
            "    ...vodAssetEntitlementFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment vodAssetEntitlementFragment on VODAssetEntitlement {\n" +
            "  __typename\n" +
            "  id\n" +
            "  playbackAvailableUntil\n" +
            "  playback\n" +
            "}\n" +
            "fragment personalVodInfoFragment on PersonalVODInfo {\n" +
            "  __typename\n" +
            "  id\n" +
            "  bookmark {\n" +
            "    __typename\n" +
            "    ...bookmarkInfo\n" +
            "  }\n" +
            "}\n" +
            "fragment bookmarkInfo on Bookmark {\n" +
            "  __typename\n" +
            "  id\n" +
            "  position\n" +
            "  audio\n" +
            "  subtitle\n" +
            "}\n" +
            "fragment vodSeriesFragment on VODSeries {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  parentalRating {\n" +
            "    __typename\n" +
            "    ...parentalRatingInfo\n" +
            "  }\n" +
            "  thumbnail(height: $thumbnailHeight) {\n" +
            "    __typename\n" +
            "    ...thumbnailInfo\n" +
            "  }\n" +
            "  episodeCount\n" +
            "}\n" +
            "fragment vodProductFragment on VODProduct {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  kind\n" +
            "  thumbnail(height: $thumbnailHeight) {\n" +
            "    __typename\n" +
            "    ...thumbnailInfo\n" +
            "  }\n" +
            "}\n" +
            "fragment recordingFragment on NetworkRecording {\n" +
            "  __typename\n" +
            "  ...eventRecordingFragment\n" +
            "  channel {\n" +
            "    __typename\n" +
            "    ...channelInfoFragment\n" +
            "  }\n" +
            "  event {\n" +
            "    __typename\n" +
            "    ...channelEventFragment\n" +
            "    thumbnail(height: $thumbnailHeight) {\n" +
            "      __typename\n" +
            "      ...thumbnailInfo\n" +
            "    }\n" +
            "    eventMetadata: metadata {\n" +
            "      __typename\n" +
            "      episodeInfo {\n" +
            "        __typename\n" +
            "        ...episodeInfoFragment\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment eventRecordingFragment on NetworkRecording {\n" +
            "  __typename\n" +
            "  id\n" +
            "  start\n" +
            "  end\n" +
            "  size\n" +
            "  status\n" +
            "  availableUntil\n" +
            "  deleteProtected\n" +
            "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n" +
            "    __typename\n" +
            "    ...personalRecordingInfoFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment personalRecordingInfoFragment on PersonalRecordingInfo {\n" +
            "  __typename\n" +
            "  id\n" +
            "  bookmark {\n" +
            "    __typename\n" +
            "    ...bookmarkInfo\n" +
            "  }\n" +
            "}\n" +
            "fragment channelInfoFragment on Channel {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n" +
            "    __typename\n" +
            "    ...imageInfo\n" +
            "  }\n" +
            "  personalInfo(profileId: $profileId) {\n" +
            "    __typename\n" +
            "    ...basicPersonalChannelInfoFragment\n" +
            "  }\n" +
            "  entitlements {\n" +
            "    __typename\n" +
            "    id\n" +
            "    liveTV\n" +
            "  }\n" +
            "}\n" +
            "fragment imageInfo on Image {\n" +
            "  __typename\n" +
            "  id\n" +
            "  width\n" +
            "  height\n" +
            "  url\n" +
            "}\n" +
            "fragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n" +
            "  __typename\n" +
            "  id\n" +
            "  blocked\n" +
            "}\n" +
            "fragment channelEventFragment on Event {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  start\n" +
            "  end\n" +
            "  blackout\n" +
            "  ppv\n" +
            "  eventEntitlements: entitlements {\n" +
            "    __typename\n" +
            "    ...entitlementsFragment\n" +
            "  }\n" +
            "  parentalRating {\n" +
            "    __typename\n" +
            "    ...parentalRatingInfo\n" +
            "  }\n" +
            "  personalEventInfo: personalInfo(profileId: $profileId) {\n" +
            "    __typename\n" +
            "    ...personalEventInfoFragment\n" +
            "  }\n" +
            "  startOverTVBeforeTime\n" +
            "  startOverTVAfterTime\n" +
            "}\n" +
            "fragment entitlementsFragment on EventEntitlements {\n" +
            "  __typename\n" +
            "  id\n" +
            "  pauseLiveTV\n" +
            "  restartTV\n" +
            "  catchupTV\n" +
            "  catchupTVAvailableUntil\n" +
            "  networkRecording\n" +
            "  networkRecordingPlannableUntil\n" +
            "  ppvTV\n" +
            "}\n" +
            "fragment personalEventInfoFragment on PersonalEventInfo {\n" +
            "  __typename\n" +
            "  id\n" +
            "  recordings(kindFilter: NETWORK) {\n" +
            "    __typename\n" +
            "    ...eventRecordingFragment\n" +
            "  }\n" +
            "  bookmark {\n" +
            "    __typename\n" +
            "    ...bookmarkInfo\n" +
            "  }\n" +
            "}\n" +
            "fragment contentFolderItemEventFragment on Event {\n" +
            "  __typename\n" +
            "  ...channelEventFragment\n" +
            "  channel {\n" +
            "    __typename\n" +
            "    id\n" +
            "    logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n" +
            "      __typename\n" +
            "      ...imageInfo\n" +
            "    }\n" +
            "    personalInfo(profileId: $profileId) {\n" +
            "      __typename\n" +
            "      ...basicPersonalChannelInfoFragment\n" +
            "    }\n" +
            "  }\n" +
            "  thumbnail(height: $thumbnailHeight) {\n" +
            "    __typename\n" +
            "    ...thumbnailInfo\n" +
            "  }\n" +
            "  eventMetadata: metadata {\n" +
            "    __typename\n" +
            "    episodeInfo {\n" +
            "      __typename\n" +
            "      ...episodeInfoFragment\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment seriesFragment on Series {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  subtitle\n" +
            "  channel {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n" +
            "      __typename\n" +
            "      ...imageInfo\n" +
            "    }\n" +
            "    personalInfo(profileId: $profileId) {\n" +
            "      __typename\n" +
            "      ...basicPersonalChannelInfoFragment\n" +
            "    }\n" +
            "  }\n" +
            "  thumbnail(height: $thumbnailHeight) {\n" +
            "    __typename\n" +
            "    ...thumbnailInfo\n" +
            "  }\n" +
            "  parentalRating {\n" +
            "    __typename\n" +
            "    ...parentalRatingInfo\n" +
            "  }\n" +
            "  episodeCount\n" +
            "}";
    /**
     * One shared name object; name() returns this same instance on every call, never a new one per
     * query.
     */
    public static final h_2 operationName = new h_2() {
        @Override
        public String name() {
            return "VodAssetDetailsRelatedContent";
        }
    };

    /**
     * Built once by the constructor and then only read, so every call to e() sees the same values
     * and the same map.
     */
    private final Variables variables;

    /**
     * Both ID strings and all four wrapped optional inputs go through g_2.c with a message naming
     * the parameter; the four int inputs are primitives, so they cannot be null and are not
     * checked.
     */
    public VodAssetDetailsRelatedContentQuery(String id, String profileId, int thumbnailHeight, b_2<Integer> firstFolders, b_2<String> after, b_2<Integer> firstItems, int channelLogoWidth, int channelLogoHeight, b_2<ListOrder> channelLogoFlavour) {
        g_2.c(id, "id == null");
        g_2.c(profileId, "profileId == null");
        g_2.c(firstFolders, "firstFolders == null");
        g_2.c(after, "after == null");
        g_2.c(firstItems, "firstItems == null");
        g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
        // Variables copies every input into its fields and into its map at this point, so later
        // changes to the Builder do not reach an existing query.
        variables = new Variables(id, profileId, thumbnailHeight, firstFolders, after, firstItems, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
    }

    /**
     * The Builder's constructor is package-private, so code outside this package must start here.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    /**
     * The data type and the wrapped type are the same class, so the identity mapping loses
     * nothing.
     */
    @Override
    public Data d(Data data) {
        return data;
    }

    /**
     * A new mapper is made on each call, and each mapper creates its own nested mappers once, in
     * its field initializers.
     */
    @Override
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public Variables e() {
        return variables;
    }

    @Override
    public h_2 name() {
        return operationName;
    }

    /**
     * Gathers inputs one at a time; build() passes them to the public constructor, so both paths
     * run the same checks.
     */
    public static final class Builder {
        private String id;

        private String profileId;

        /**
         * An int left unset stays at Java's default of 0, and because required ints are put and
         * written unconditionally, a query built without thumbnailHeight sends 0, not a missing
         * value.
         */
        private int thumbnailHeight;

        /**
         * Each optional input starts from b_2.a(), and its setter replaces it with b_2.b(value),
         * so a setter that is never called leaves the starting wrapper in place.
         */
        private b_2<Integer> firstFolders = b_2.a();

        private b_2<String> after = b_2.a();

        private b_2<Integer> firstItems = b_2.a();

        private int channelLogoWidth;

        private int channelLogoHeight;

        private b_2<ListOrder> channelLogoFlavour = b_2.a();

        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder thumbnailHeight(int thumbnailHeight) {
            this.thumbnailHeight = thumbnailHeight;
            return this;
        }

        /**
         * Takes a boxed Integer and wraps it rather than storing it directly, which keeps the
         * field's wrapper type the same as the constructor parameter.
         */
        public Builder firstFolders(Integer firstFolders) {
            this.firstFolders = b_2.b(firstFolders);
            return this;
        }

        public Builder after(String after) {
            this.after = b_2.b(after);
            return this;
        }

        public Builder firstItems(Integer firstItems) {
            this.firstItems = b_2.b(firstItems);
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

        /**
         * Stores the enum wrapped; Variables later turns it into its rawValue() string when
         * writing.
         */
        public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
            this.channelLogoFlavour = b_2.b(channelLogoFlavour);
            return this;
        }

        /**
         * Only the two String fields get a check here, the same two the constructor checks first,
         * because the ints cannot be null and the wrappers start out set.
         */
        public VodAssetDetailsRelatedContentQuery build() {
            g_2.c(id, "id == null");
            g_2.c(profileId, "profileId == null");
            return new VodAssetDetailsRelatedContentQuery(id, profileId, thumbnailHeight, firstFolders, after, firstItems, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
        }
    }

    /**
     * Holds every input twice: as typed fields that a() writes one by one, and as the
     * name-to-value map that b() exposes.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final String id;

        private final String profileId;

        private final int thumbnailHeight;

        private final b_2<Integer> firstFolders;

        private final b_2<String> after;

        private final b_2<Integer> firstItems;

        private final int channelLogoWidth;

        private final int channelLogoHeight;

        private final b_2<ListOrder> channelLogoFlavour;

        /**
         * A LinkedHashMap keeps keys in insertion order, so b() lists them in the order the
         * constructor puts them; transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        Variables(String id, String profileId, int thumbnailHeight, b_2<Integer> firstFolders, b_2<String> after, b_2<Integer> firstItems, int channelLogoWidth, int channelLogoHeight, b_2<ListOrder> channelLogoFlavour) {
            this.id = id;
            this.profileId = profileId;
            this.thumbnailHeight = thumbnailHeight;
            this.firstFolders = firstFolders;
            this.after = after;
            this.firstItems = firstItems;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.channelLogoFlavour = channelLogoFlavour;
            // The five required inputs are put unconditionally, so the map holds at least five
            // entries, even when an int is 0.
            variableValues.put("id", id);
            variableValues.put("profileId", profileId);
            variableValues.put("thumbnailHeight", thumbnailHeight);
            // Optional entries are added only when the wrapper's b flag is set. For example, if
            // only firstFolders has b set, the map holds six keys in order: id, profileId,
            // thumbnailHeight, firstFolders, channelLogoWidth, channelLogoHeight.
            if (firstFolders.b) {
                variableValues.put("firstFolders", firstFolders.a);
            }
            if (after.b) {
                variableValues.put("after", after.a);
            }
            if (firstItems.b) {
                variableValues.put("firstItems", firstItems.a);
            }
            variableValues.put("channelLogoWidth", channelLogoWidth);
            variableValues.put("channelLogoHeight", channelLogoHeight);
            if (channelLogoFlavour.b) {
                variableValues.put("channelLogoFlavour", channelLogoFlavour.a);
            }
        }

        /**
         * Returns a writer callback that mirrors the constructor's map step by step, with the same
         * order and the same b-flag tests, so a new input has to be added in both places.
         */
        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    // Both ID strings are written with the ID scalar type through writer.b; the
                    // int inputs use writer.a and take no type argument.
                    ScalarType idType = ScalarType.ID;
                    writer.b("id", idType, id);
                    writer.b("profileId", idType, profileId);
                    writer.a("thumbnailHeight", thumbnailHeight);
                    // optional inputs are only written when they were set
                    if (firstFolders.b) {
                        writer.a("firstFolders", firstFolders.a);
                    }
                    if (after.b) {
                        // after is text, so it goes through writer.f like the enum's raw string
                        // rather than through writer.a like the counts.
                        writer.f("after", after.a);
                    }
                    if (firstItems.b) {
                        writer.a("firstItems", firstItems.a);
                    }
                    writer.a("channelLogoWidth", channelLogoWidth);
                    writer.a("channelLogoHeight", channelLogoHeight);
                    if (channelLogoFlavour.b) {
                        // The enum is sent as its rawValue() string; a null wrapped value is still
                        // written as null, but only if the b flag is set.
                        writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
                    }
                }
            };
        }

        /**
         * Gives a read-only view of the map; nothing changes the map after the constructor, so the
         * view stays fixed.
         */
        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(variableValues);
        }
    }

    /**
     * Root of the response with the single field vodAsset; it may be null, since the constructor
     * accepts null and the marshaller, equals and hashCode all test for it.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The nested pairs kind=Variable and variableName=id mirror vodAsset(id: $id) in the query
         * text, binding the field's argument to the id variable instead of a literal.
         */
        static final k_2[] responseFields = {k_2.j("vodAsset", "vodAsset", new f_2(1).b("id", new f_2(2).b("kind", "Variable").b("variableName", "id").a()).a(), true, Collections.emptyList())};
        final VodAsset2 vodAsset;
        /**
         * Lazily filled caches, safe to fill because vodAsset is final. volatile makes a value
         * written by one thread visible to others; two threads racing only compute the same result
         * twice.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Set after $hashCode is stored, and volatile orders the two writes, so a thread that sees
         * true also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(VodAsset2 vodAsset) {
            this.vodAsset = vodAsset;
        }

        public VodAsset2 vodAsset() {
            return vodAsset;
        }

        /**
         * The same as vodAsset(), under the name the app's callers use.
         */
        public VodAsset2 getVodAsset() {
            return vodAsset();
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Writes the one field through the child's marshaller, or writes null for it
                    // when vodAsset is null.
                    writer.f(responseFields[0], vodAsset != null ? vodAsset.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and then reused; vodAsset's own toString is folded in at that
            // moment.
            if ($toString == null) {
                $toString = "Data{" + "vodAsset=" + vodAsset +
                        "}";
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
                // Null-safe compare: two Data objects with null vodAsset are equal, while null and
                // non-null are not.
                return ((this.vodAsset == null) ? (that.vodAsset == null) : this.vodAsset.equals(that.vodAsset));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same pattern as every class here: start at 1, multiply by 1000003, then XOR in
                // the field's hash. With vodAsset null the result is 1 × 1000003 ^ 0 = 1000003.
                int result = 1;
                result *= 1000003;
                result ^= ((vodAsset == null) ? 0 : vodAsset.hashCode());
                $hashCode = result;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the vodAsset object through a callback that gets a nested reader and passes it to
         * the one VodAssetMapper held in the field.
         */
        public static final class DataMapper implements l_2<Data> {
            final VodAsset2.VodAssetMapper vodAssetMapper = new VodAsset2.VodAssetMapper();

            @Override
            public Data a(n reader) {
                // The callback runs only when the reader finds an object for this field; the
                // result, null or not, goes straight to the Data constructor.
                final VodAsset2 vodAsset = reader.b(responseFields[0], new n.d_2<VodAsset2>() {
                    @Override
                    public VodAsset2 a(n reader) {
                        return vodAssetMapper.a(reader);
                    }
                });
                return new Data(vodAsset);
            }
        }
    }

    /**
     * Node for vodAsset: __typename is required, while relatedContent is optional and may be null.
     */
    public static class VodAsset2 {
        static final k_2[] responseFields = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("relatedContent", "relatedContent", null, true, Collections.emptyList())};
        final String typename;
        final RelatedContent relatedContent;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public VodAsset2(String typename, RelatedContent relatedContent) {
            // g_2.c both checks the value and returns it, so the check and the assignment happen
            // in one step.
            this.typename = g_2.c(typename, "__typename == null");
            this.relatedContent = relatedContent;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Writes in responseFields order, __typename and then relatedContent, matching
                    // the order VodAssetMapper reads them.
                    writer.e(responseFields[0], typename);
                    writer.f(responseFields[1], relatedContent != null ? relatedContent.marshaller() : null);
                }
            };
        }

        public RelatedContent relatedContent() {
            return relatedContent;
        }

        /**
         * The same as relatedContent(), under the name the app's callers use.
         */
        public RelatedContent getRelatedContent() {
            return relatedContent();
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "VodAsset{" + "__typename=" + typename + ", relatedContent=" + relatedContent +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VodAsset2) {
                VodAsset2 that = (VodAsset2) o;
                return ((this.typename.equals(that.typename)) && ((this.relatedContent == null) ? (that.relatedContent == null) : this.relatedContent.equals(that.relatedContent)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two fields fold in turn: ((1 × 1000003) ^ h(typename)) × 1000003 ^
                // h(relatedContent), with 0 standing in for a null relatedContent.
                int result = 1;
                result *= 1000003;
                result ^= typename.hashCode();
                result *= 1000003;
                result ^= ((relatedContent == null) ? 0 : relatedContent.hashCode());
                $hashCode = result;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class VodAssetMapper implements l_2<VodAsset2> {
            final RelatedContent.RelatedContentMapper relatedContentMapper = new RelatedContent.RelatedContentMapper();

            /**
             * Reads __typename as a plain string with reader.g and then the nested object with
             * reader.b; a null __typename reaches the constructor's g_2.c.
             */
            @Override
            public VodAsset2 a(n reader) {
                final String __typename = reader.g(responseFields[0]);
                final RelatedContent relatedContent = reader.b(responseFields[1], new n.d_2<RelatedContent>() {
                    @Override
                    public RelatedContent a(n reader) {
                        return relatedContentMapper.a(reader);
                    }
                });
                return new VodAsset2(__typename, relatedContent);
            }
        }
    }

    /**
     * Holds the related-content object, whose data arrives only through a fragment spread on
     * ContentFolderList, kept in Fragments beside __typename.
     */
    public static class RelatedContent {
        /**
         * The second entry is not a real field of its own: it lists ContentFolderList as the type
         * condition, and reading it gives the callback the type name to match on.
         */
        static final k_2[] responseFields = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("ContentFolderList"))};
        final String typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public RelatedContent(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            // Unlike relatedContent in the parent, fragments goes through g_2.c here, so a
            // RelatedContent is never built with a null Fragments.
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(responseFields[0], typename);
                    // The fragment's fields are written into the same writer at this level, not as
                    // a nested object, because a fragment spread merges its fields into the
                    // enclosing selection.
                    fragments.marshaller().a(writer);
                }
            };
        }

        public Fragments fragments() {
            return fragments;
        }

        /**
         * The same as fragments(), under the name the app's callers use.
         */
        public Fragments getFragments() {
            return fragments();
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "RelatedContent{" + "__typename=" + typename + ", "
                        + "fragments=" + fragments +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RelatedContent) {
                RelatedContent that = (RelatedContent) o;
                return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int result = 1;
                result *= 1000003;
                result ^= typename.hashCode();
                result *= 1000003;
                result ^= fragments.hashCode();
                $hashCode = result;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class RelatedContentMapper implements l_2<RelatedContent> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public RelatedContent a(n reader) {
                final String __typename = reader.g(responseFields[0]);
                // reader.e hands the callback the condition type it read, and FragmentsMapper
                // decides from that string whether the fragment applies.
                final Fragments fragments = reader.e(responseFields[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new RelatedContent(__typename, fragments);
            }
        }

        /**
         * Holds the one fragment this selection can carry; its constructor requires it to be
         * non-null.
         */
        public static class Fragments {
            final ContentFolderListFragment contentFolderListFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ContentFolderListFragment contentFolderListFragment) {
                this.contentFolderListFragment = g_2.c(contentFolderListFragment, "contentFolderListFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        // Copies the field into a local before testing it; the fragment then
                        // writes its own fields through its own marshaller.
                        ContentFolderListFragment $contentFolderListFragment = contentFolderListFragment;
                        if ($contentFolderListFragment != null) {
                            contentFolderListFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public ContentFolderListFragment contentFolderListFragment() {
                return contentFolderListFragment;
            }

            /**
             * The same as contentFolderListFragment(), under the name the app's callers use.
             */
            public ContentFolderListFragment getContentFolderFragment() {
                return contentFolderListFragment();
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{" + "contentFolderListFragment=" + contentFolderListFragment +
                            "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return ((this.contentFolderListFragment.equals(that.contentFolderListFragment)));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int result = 1;
                    result *= 1000003;
                    result ^= contentFolderListFragment.hashCode();
                    $hashCode = result;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper {
                final ContentFolderListFragment.ContentFolderListFragmentMapper contentFolderListFragmentMapper = new ContentFolderListFragment.ContentFolderListFragmentMapper();

                public Fragments map(n reader, String conditionalType) {
                    // The fragment is read only when the type name is in
                    // ContentFolderListFragment.POSSIBLE_TYPES. Otherwise the reader is left
                    // untouched and the variable stays null.
                    boolean contentFolderListFragmentConditionalMatch = ContentFolderListFragment.POSSIBLE_TYPES.contains(conditionalType);
                    ContentFolderListFragment contentFolderListFragment = null;
                    if (contentFolderListFragmentConditionalMatch) {
                        contentFolderListFragment = contentFolderListFragmentMapper.a(reader);
                    }
                    // When the type did not match, null reaches g_2.c with the
                    // "contentFolderListFragment == null" message before the Fragments constructor
                    // runs its own identical check.
                    return new Fragments(g_2.c(contentFolderListFragment, "contentFolderListFragment == null"));
                }
            }
        }
    }
}
