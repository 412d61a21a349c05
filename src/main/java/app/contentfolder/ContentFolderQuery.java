/*
 * Builds one GraphQL read request that fetches a content folder by id together with one page of
 * its items, and maps the reply back into typed objects. Callers fill a Builder, which passes its
 * values to the query constructor, which packs them into an immutable Variables holder. Variables
 * exposes those values both as an ordered map and through a writer callback. On the reply side,
 * DataMapper calls ContentFolderMapper, which calls ContentFolderItemsMapper, which hands the
 * items connection to the ContentFolderItemsFragment mapper, so each nesting level parses the next
 * one down. Each reply class also has a marshaller that writes its fields back in the order its
 * FIELDS array lists them, and each caches its toString and hashCode on first use.
 */
package app.contentfolder;

import app.fragment.ContentFolderItemsFragment;
import app.type.ScalarType;
import app.type.ListOrder;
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
 * The first two type parameters are both Data, so d(Data) below can return its input unchanged,
 * and the third ties this query to the Variables class declared further down.
 */
public final class ContentFolderQuery implements i_2<ContentFolderQuery.Data, ContentFolderQuery.Data, ContentFolderQuery.Variables> {
    /**
     * The request text selects contentFolder(id) and one page of items(first, after), plus
     * pageInfo with hasNextPage and endCursor. An endCursor from one reply can be passed back as
     * $after to ask for the following page. Each edge node is spread over seven fragments: folder,
     * VOD asset, VOD series, VOD product, network recording, event and series. Which fields arrive
     * therefore depends on the node's __typename. $profileId scopes every personalInfo selection,
     * $thumbnailHeight sizes every thumbnail, and the three channelLogo variables size every
     * channel logo.
     */
    private static final String OPERATION_DEFINITION = "query ContentFolder($id: ID!, $profileId: ID!, $firstItems: Int, $thumbnailHeight: Int!, $after: String, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour) {\n"
            + "  contentFolder(id: $id) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    items(first: $firstItems, after: $after) {\n"
            + "      __typename\n"
            + "      ...contentFolderItemsFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment contentFolderItemsFragment on ContentFolderContentItemsConnection {\n"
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
            + "}\n"
            + "fragment vodFolderFragment on VODFolder {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  parentalRating {\n"
            + "    __typename\n"
            + "    ...parentalRatingInfo\n"
            + "  }\n"
            + "  thumbnail(height: $thumbnailHeight) {\n"
            + "    __typename\n"
            + "    ...thumbnailInfo\n"
            + "  }\n"
            + "  content {\n"
            + "    __typename\n"
            + "    id\n"
            + "  }\n"
            + "}\n"
            + "fragment parentalRatingInfo on ParentalRating {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  rank\n"
            + "  adult\n"
            + "}\n"
            + "fragment thumbnailInfo on Image {\n"
            + "  __typename\n"
            + "  id\n"
            + "  url\n"
            + "  height\n"
            + "  width\n"
            + "}\n"
            + "fragment contentFolderItemVODAssetFragment on VODAsset {\n"
            + "  __typename\n"
            + "  id\n"
            + "  duration\n"
            + "  thumbnail(height: $thumbnailHeight) {\n"
            + "    __typename\n"
            + "    ...thumbnailInfo\n"
            + "  }\n"
            + "  metadata {\n"
            + "    __typename\n"
            + "    ...metaDataFragment\n"
            + "  }\n"
            + "  vodAssetEntitlements: entitlements {\n"
            + "    __typename\n"
            + "    ...vodAssetEntitlementsFragment\n"
            + "  }\n"
            + "  parentalRating {\n"
            + "    __typename\n"
            + "    ...parentalRatingInfo\n"
            + "  }\n"
            + "  personalVODInfo: personalInfo(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    ...personalVodInfoFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment metaDataFragment on Metadata {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  seriesInfo {\n"
            + "    __typename\n"
            + "    ...seriesInfoFragment\n"
            + "  }\n"
            + "  episodeInfo {\n"
            + "    __typename\n"
            + "    ...episodeInfoFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment seriesInfoFragment on SeriesInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "}\n"
            + "fragment episodeInfoFragment on EpisodeInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  number\n"
            + "  title\n"
            + "  season\n"
            + "}\n"
            + "fragment vodAssetEntitlementsFragment on VODAssetEntitlementCatalog {\n"
            + "  __typename\n"
            + "  id\n"
            + "  items {\n"
            + "    __typename\n"
            + "    ...vodAssetEntitlementFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment vodAssetEntitlementFragment on VODAssetEntitlement {\n"
            + "  __typename\n"
            + "  id\n"
            + "  playbackAvailableUntil\n"
            + "  playback\n"
            + "}\n"
            + "fragment personalVodInfoFragment on PersonalVODInfo {\n"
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
            + "fragment vodSeriesFragment on VODSeries {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  parentalRating {\n"
            + "    __typename\n"
            + "    ...parentalRatingInfo\n"
            + "  }\n"
            + "  thumbnail(height: $thumbnailHeight) {\n"
            + "    __typename\n"
            + "    ...thumbnailInfo\n"
            + "  }\n"
            + "  episodeCount\n"
            + "}\n"
            + "fragment vodProductFragment on VODProduct {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  kind\n"
            + "  thumbnail(height: $thumbnailHeight) {\n"
            + "    __typename\n"
            + "    ...thumbnailInfo\n"
            + "  }\n"
            + "}\n"
            + "fragment recordingFragment on NetworkRecording {\n"
            + "  __typename\n"
            + "  ...eventRecordingFragment\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    ...channelInfoFragment\n"
            + "  }\n"
            + "  event {\n"
            + "    __typename\n"
            + "    ...channelEventFragment\n"
            + "    thumbnail(height: $thumbnailHeight) {\n"
            + "      __typename\n"
            + "      ...thumbnailInfo\n"
            + "    }\n"
            + "    eventMetadata: metadata {\n"
            + "      __typename\n"
            + "      episodeInfo {\n"
            + "        __typename\n"
            + "        ...episodeInfoFragment\n"
            + "      }\n"
            + "    }\n"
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
            + "fragment channelInfoFragment on Channel {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n"
            + "    __typename\n"
            + "    ...imageInfo\n"
            + "  }\n"
            + "  personalInfo(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    ...basicPersonalChannelInfoFragment\n"
            + "  }\n"
            + "  entitlements {\n"
            + "    __typename\n"
            + "    id\n"
            + "    liveTV\n"
            + "  }\n"
            + "}\n"
            + "fragment imageInfo on Image {\n"
            + "  __typename\n"
            + "  id\n"
            + "  width\n"
            + "  height\n"
            + "  url\n"
            + "}\n"
            + "fragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  blocked\n"
            + "}\n"
            + "fragment channelEventFragment on Event {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  start\n"
            + "  end\n"
            + "  blackout\n"
            + "  ppv\n"
            + "  eventEntitlements: entitlements {\n"
            + "    __typename\n"
            + "    ...entitlementsFragment\n"
            + "  }\n"
            + "  parentalRating {\n"
            + "    __typename\n"
            + "    ...parentalRatingInfo\n"
            + "  }\n"
            + "  personalEventInfo: personalInfo(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    ...personalEventInfoFragment\n"
            + "  }\n"
            + "  startOverTVBeforeTime\n"
            + "  startOverTVAfterTime\n"
            + "}\n"
            + "fragment entitlementsFragment on EventEntitlements {\n"
            + "  __typename\n"
            + "  id\n"
            + "  pauseLiveTV\n"
            + "  restartTV\n"
            + "  catchupTV\n"
            + "  catchupTVAvailableUntil\n"
            + "  networkRecording\n"
            + "  networkRecordingPlannableUntil\n"
            + "  ppvTV\n"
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
            + "fragment contentFolderItemEventFragment on Event {\n"
            + "  __typename\n"
            + "  ...channelEventFragment\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    id\n"
            + "    logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n"
            + "      __typename\n"
            + "      ...imageInfo\n"
            + "    }\n"
            + "    personalInfo(profileId: $profileId) {\n"
            + "      __typename\n"
            + "      ...basicPersonalChannelInfoFragment\n"
            + "    }\n"
            + "  }\n"
            + "  thumbnail(height: $thumbnailHeight) {\n"
            + "    __typename\n"
            + "    ...thumbnailInfo\n"
            + "  }\n"
            + "  eventMetadata: metadata {\n"
            + "    __typename\n"
            + "    episodeInfo {\n"
            + "      __typename\n"
            + "      ...episodeInfoFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment seriesFragment on Series {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  subtitle\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    id\n"
            + "    title\n"
            + "    logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n"
            + "      __typename\n"
            + "      ...imageInfo\n"
            + "    }\n"
            + "    personalInfo(profileId: $profileId) {\n"
            + "      __typename\n"
            + "      ...basicPersonalChannelInfoFragment\n"
            + "    }\n"
            + "  }\n"
            + "  thumbnail(height: $thumbnailHeight) {\n"
            + "    __typename\n"
            + "    ...thumbnailInfo\n"
            + "  }\n"
            + "  parentalRating {\n"
            + "    __typename\n"
            + "    ...parentalRatingInfo\n"
            + "  }\n"
            + "  episodeCount\n"
            + "}";

    /**
     * Built once in the constructor and returned as-is by e(), so one query object always carries
     * the same variable values.
     */
    private final Variables variables;

    /**
     * The three parameters wrapped in b_2 are exactly the three variables the request text
     * declares without "!": $firstItems, $after and $channelLogoFlavour. The required ones are
     * plain String or int.
     */
    public ContentFolderQuery(String id, String profileId, b_2<Integer> firstItems,
                              int thumbnailHeight, b_2<String> after, int channelLogoWidth,
                              int channelLogoHeight, b_2<ListOrder> channelLogoFlavour) {
        // These checks cover only the reference-typed arguments. The four int arguments cannot be
        // null, so an unset height or width reaches the request as 0 rather than failing here.
        g_2.c(id, "id == null");
        g_2.c(profileId, "profileId == null");
        g_2.c(firstItems, "firstItems == null");
        g_2.c(after, "after == null");
        // channelLogoFlavour is typed ListOrder here although the request declares
        // $channelLogoFlavour as ImageFlavour; Variables sends only its rawValue() text.
        g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
        // All checks run before Variables is built, so a Variables object is never created from a
        // failed argument.
        variables = new Variables(id, profileId, firstItems, thumbnailHeight, after, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
    }

    /**
     * The name "ContentFolder" matches the operation name written at the head of the request text.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "ContentFolder";
        }
    };

    /**
     * Returns a fixed string constant that does not depend on the variables, so every instance of
     * this query yields the same value.
     */
    @Override public String a() {
        return "93f96382b0f905fad469734ca96ea99ae206d139eef9322ab7d3462b6f9113d6";
    }

    /**
     * Returns the complete request text, including every fragment definition the spreads in it
     * refer to.
     */
    @Override public String c() {
        return OPERATION_DEFINITION;
    }

    /**
     * The reply type and the result type are the same Data class, so no conversion step is needed
     * and the reply is handed through untouched.
     */
    @Override public Data d(Data data) {
        return data;
    }

    /**
     * Gives out the shared Variables object rather than a copy; it has only final fields and an
     * unmodifiable map view, so callers cannot alter it through this reference.
     */
    @Override public Variables e() {
        return variables;
    }

    /**
     * A new DataMapper is made on each call; each mapper builds its own chain of nested mappers
     * through field initialisers.
     */
    @Override public l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * The usual way to make the query; the public constructor needs the optional values already
     * wrapped in b_2, while the Builder wraps them itself.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values in any order and checks only id and profileId in build(); the int fields
     * keep Java's default of 0 when their setter is never called.
     */
    public static final class Builder {
        private String id;
        private String profileId;
        /**
         * firstItems, after and channelLogoFlavour start as b_2.a() and change only when their
         * setter runs, so leaving a setter uncalled differs from calling it with null.
         */
        private b_2<Integer> firstItems = b_2.a();
        /**
         * Defaults to 0 if thumbnailHeight(...) is never called, and that 0 is still sent because
         * Variables writes this value unconditionally.
         */
        private int thumbnailHeight;
        private b_2<String> after = b_2.a();
        /**
         * Like thumbnailHeight, the two logo sizes are sent even when left at 0.
         */
        private int channelLogoWidth;
        private int channelLogoHeight;
        private b_2<ListOrder> channelLogoFlavour = b_2.a();

        /**
         * Package-private, so code outside this package must start from builder().
         */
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

        /**
         * Wraps the argument with b_2.b even when it is null, which puts it in a different state
         * from the b_2.a() default.
         */
        public Builder firstItems(Integer firstItems) {
            this.firstItems = b_2.b(firstItems);
            return this;
        }

        public Builder thumbnailHeight(int thumbnailHeight) {
            this.thumbnailHeight = thumbnailHeight;
            return this;
        }

        /**
         * Pass the endCursor from a previous page here to continue paging; the value goes through
         * b_2.b just like firstItems.
         */
        public Builder after(String after) {
            this.after = b_2.b(after);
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
         * Takes a ListOrder and wraps it with b_2.b; Variables later sends it as its rawValue()
         * text.
         */
        public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
            this.channelLogoFlavour = b_2.b(channelLogoFlavour);
            return this;
        }

        /**
         * Each call makes a new query from the current builder state, so one builder can produce
         * several queries, for example one per page with different after values.
         */
        public ContentFolderQuery build() {
            // The same id and profileId checks run again in the constructor; the ones here stop
            // build() before the constructor is reached.
            g_2.c(id, "id == null");
            g_2.c(profileId, "profileId == null");
            return new ContentFolderQuery(id, profileId, firstItems, thumbnailHeight, after, channelLogoWidth,
                    channelLogoHeight, channelLogoFlavour);
        }
    }

    /**
     * Immutable holder of the variable values. It offers two views of the same data: a map in
     * declaration order and a writer callback, and both skip an optional value in the same cases.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order, so the map lists variables in the order the
         * constructor adds them. It is transient, so Java serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String id;
        private final String profileId;
        private final b_2<Integer> firstItems;
        private final int thumbnailHeight;
        private final b_2<String> after;
        private final int channelLogoWidth;
        private final int channelLogoHeight;
        private final b_2<ListOrder> channelLogoFlavour;

        /**
         * Package-private; only the query constructor creates instances, after its argument checks
         * have run.
         */
        Variables(String id, String profileId, b_2<Integer> firstItems, int thumbnailHeight, b_2<String> after, int channelLogoWidth, int channelLogoHeight, b_2<ListOrder> channelLogoFlavour) {
            this.id = id;
            this.profileId = profileId;
            this.firstItems = firstItems;
            this.thumbnailHeight = thumbnailHeight;
            this.after = after;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.channelLogoFlavour = channelLogoFlavour;
            // id and profileId are added unconditionally; the constructor has already run its
            // checks on them.
            this.valueMap.put("id", id);
            this.valueMap.put("profileId", profileId);
            // An optional value is added only when its b flag is set. A null given through the
            // builder still passes through b_2.b, so whether that null appears in the map depends
            // on that flag.
            if (firstItems.b) {
                this.valueMap.put("firstItems", firstItems.a);
            }
            // Required ints are always added. For example, a builder that never set
            // thumbnailHeight yields thumbnailHeight=0 here.
            this.valueMap.put("thumbnailHeight", thumbnailHeight);
            if (after.b) {
                this.valueMap.put("after", after.a);
            }
            this.valueMap.put("channelLogoWidth", channelLogoWidth);
            this.valueMap.put("channelLogoHeight", channelLogoHeight);
            // Unlike the writer callback below, the map stores the ListOrder object itself, not
            // its rawValue() text.
            if (channelLogoFlavour.b) {
                this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
            }
        }

        /**
         * A new callback is made on each call. It reads the final fields, not valueMap, but
         * follows the same order and the same b-flag checks, so both views list the same
         * variables.
         */
        @Override public c_2 a() {
            return new c_2() {
                @Override public void a(d_2 writer) {
                    // id and profileId go through writer.b with ScalarType.ID, so they are tagged
                    // with the ID scalar type rather than sent as plain strings.
                    writer.b("id", ScalarType.ID, id);
                    writer.b("profileId", ScalarType.ID, profileId);
                    if (firstItems.b) {
                        writer.a("firstItems", firstItems.a);
                    }
                    // The three ints use the same writer.a call as firstItems, which the callback
                    // never guards for null once its flag is set.
                    writer.a("thumbnailHeight", thumbnailHeight);
                    if (after.b) {
                        writer.f("after", after.a);
                    }
                    writer.a("channelLogoWidth", channelLogoWidth);
                    writer.a("channelLogoHeight", channelLogoHeight);
                    // Sends the rawValue() text of the ListOrder, or null if the wrapped value is
                    // null, so a flagged null is still written under its name.
                    if (channelLogoFlavour.b) {
                        writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
                    }
                }
            };
        }

        /**
         * Gives a read-only view over valueMap rather than a copy; since valueMap is filled only
         * in the constructor, the view never changes after construction.
         */
        @Override public Map<String, Object> b() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the reply: a single nullable contentFolder, which is null when the reply carries
     * none.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * Describes the one root field. Its argument entry pairs "id" with kind "Variable" and
         * variableName "id", mirroring contentFolder(id: $id) in the request text.
         */
        static final k_2[] FIELDS = new k_2[]{
                k_2.j("contentFolder", "contentFolder", new f_2(1)
                        .b("id", new f_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "id").a()).a(), true, Collections.emptyList())
        };

        /**
         * Package-private so DataMapper and the marshaller can read it directly.
         */
        final ContentFolder2 contentFolder;

        /**
         * The three transient volatile fields cache toString and hashCode; all data fields are
         * final, so a cached value never goes stale.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * A separate flag is needed because 0 is a valid hash value and cannot mark "not yet
         * computed".
         */
        private transient volatile boolean hashCodeComputed;

        public Data(ContentFolder2 contentFolder) {
            this.contentFolder = contentFolder;
        }

        /**
         * Writes the root field through FIELDS[0]; when contentFolder is null, null is passed in
         * place of a nested marshaller.
         */
        @Override public m a() {
            return new m() {
                @Override public void a(o writer) {
                    writer.f(FIELDS[0], contentFolder != null ? contentFolder.marshaller() : null);
                }
            };
        }

        public ContentFolder2 getContentFolder() {
            return this.contentFolder;
        }

        /**
         * Built on first call; two threads may both build it, but both produce the same text from
         * the final fields.
         */
        @Override public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Data{"
                        + "contentFolder=" + contentFolder
                        + "}";
            }
            return this.toStringCache;
        }

        /**
         * Two Data objects are equal when both contentFolder values are null, or when they are
         * equal by ContentFolder2.equals.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.contentFolder == null) ? (that.contentFolder == null) : this.contentFolder.equals(that.contentFolder));
            }
            return false;
        }

        /**
         * Follows the same multiply-then-XOR pattern as the nested classes, which keeps it
         * consistent with equals. Example: with a null contentFolder, h = 1 * 1000003 = 1000003,
         * then 1000003 ^ 0 = 1000003.
         */
        @Override public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (contentFolder == null) ? 0 : contentFolder.hashCode();
                // The cache is stored before the flag, so a thread that sees the flag set also
                // sees the stored hash, because both fields are volatile.
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Entry point for reading a reply; it owns one ContentFolderMapper and reuses it for each
         * reply it reads.
         */
        public static final class DataMapper implements l_2<Data> {
            final ContentFolder2.ContentFolderMapper contentFolderMapper = new ContentFolder2.ContentFolderMapper();

            @Override public Data a(n reader) {
                // Copies the shared FIELDS entry into a local array. The value read does not
                // change, since FIELDS is only read here.
                final k_2[] fl = new k_2[1];
                fl[0] = Data.FIELDS[0];

                // reader.b is given the field and a callback; the nested object is built only
                // through that callback, by the nested mapper.
                ContentFolder2 contentFolder = reader.b(fl[0], new n.d_2<ContentFolder2>() {
                    @Override public ContentFolder2 a(n reader) {
                        return contentFolderMapper.a(reader);
                    }
                });
                // contentFolder may be null here; Data accepts that without a check.
                return new Data(contentFolder);
            }
        }
    }

    /**
     * The folder object: a required __typename and id, plus an optional items connection.
     */
    public static class ContentFolder2 {
        /**
         * FIELDS order is typename, id, items; the mapper reads and the marshaller writes in this
         * same order. The items arguments map "first" to $firstItems and "after" to $after,
         * matching the request text.
         */
        static final k_2[] FIELDS = new k_2[]{
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.j("items", "items", new f_2(2)
                        .b("first", new f_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "firstItems").a())
                        .b("after", new f_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "after").a()).a(), true, Collections.emptyList())
        };

        final String typename;
        final String id;
        final ContentFolderItems items;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * typename and id go through g_2.c, while items is stored unchecked, so a folder with no
         * items connection still builds.
         */
        public ContentFolder2(String typename, String id, ContentFolderItems items) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.items = items;
        }

        /**
         * Writes __typename, then the ID-typed id (hence the cast to k_2.c_2), then items or null.
         */
        public m marshaller() {
            return new m() {
                @Override public void a(o writer) {
                    writer.e(FIELDS[0], typename);
                    writer.b((k_2.c_2) FIELDS[1], id);
                    writer.f(FIELDS[2], items != null ? items.marshaller() : null);
                }
            };
        }

        public ContentFolderItems getItems() {
            return items;
        }

        @Override public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "ContentFolder{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "items=" + items
                        + "}";
            }
            return this.toStringCache;
        }

        /**
         * typename and id are compared without null checks because the constructor runs g_2.c on
         * both; items allows null on either side.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentFolder2) {
                ContentFolder2 that = (ContentFolder2) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
            }
            return false;
        }

        /**
         * Each field adds one round of multiply by 1000003, then XOR, so reordering the steps
         * would change every cached hash.
         */
        @Override public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }


        /**
         * Owns one ContentFolderItemsMapper, made when this mapper is created and reused for every
         * folder it reads.
         */
        public static final class ContentFolderMapper implements l_2<ContentFolder2> {
            final ContentFolderItems.ContentFolderItemsMapper itemsMapper = new ContentFolderItems.ContentFolderItemsMapper();

            @Override public ContentFolder2 a(n reader) {
                final k_2[] fl = new k_2[3];
                fl[0] = FIELDS[0];
                fl[1] = FIELDS[1];
                fl[2] = FIELDS[2];

                // __typename is read with reader.g and id with reader.a, which needs the ID-typed
                // field, hence the cast.
                final String typename = reader.g(fl[0]);
                final String id = (String) reader.a((k_2.c_2) fl[1]);
                // As at the root, the nested items object is built only inside the callback given
                // to reader.b.
                final ContentFolderItems items = reader.b(fl[2], new n.d_2<ContentFolderItems>() {
                    @Override public ContentFolderItems a(n reader) {
                        return itemsMapper.a(reader);
                    }
                });
                return new ContentFolder2(typename, id, items);
            }
        }
    }


    /**
     * The items connection. Apart from __typename it has no fields of its own; the page data is
     * held in the fragment wrapper.
     */
    public static class ContentFolderItems {
        /**
         * FIELDS[1] lists "ContentFolderContentItemsConnection", the same type the request's
         * contentFolderItemsFragment is declared on, and the mapper reads it with a callback that
         * is given the reply's typename.
         */
        static final k_2[] FIELDS = new k_2[]{
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("ContentFolderContentItemsConnection"))
        };

        final String typename;

        /**
         * g_2.c runs on it in the constructor, so the marshaller and equals use it without a null
         * check.
         */
        private final ContentFolderItemsFragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public ContentFolderItems(String typename, ContentFolderItemsFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        /**
         * Writes __typename, then lets the fragment write its own fields into the same writer,
         * matching the flat ...contentFolderItemsFragment spread in the request.
         */
        public m marshaller() {
            return new m() {
                @Override public void a(o writer) {
                    writer.e(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        public ContentFolderItemsFragments getFragments() {
            return this.fragments;
        }

        @Override public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Items{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.toStringCache;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentFolderItems) {
                ContentFolderItems that = (ContentFolderItems) o;
                // Compares typename and fragments directly because the constructor has checked
                // both.
                return this.typename.equals(that.typename) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Owns the fragments mapper and passes the reply's typename on to it, so the fragment
         * mapper can decide whether the fragment applies.
         */
        public static final class ContentFolderItemsMapper implements l_2<ContentFolderItems> {
            final ContentFolderItemsFragments.ContentFolderItemsFragmentsMapper fragmentsMapper = new ContentFolderItemsFragments.ContentFolderItemsFragmentsMapper();

            @Override public ContentFolderItems a(n reader) {
                final k_2[] fl = new k_2[2];
                fl[0] = FIELDS[0];
                fl[1] = FIELDS[1];

                final String typename = reader.g(fl[0]);

                // reader.e hands the callback the typename it sees together with a reader, which
                // map(...) needs to check the type.
                final ContentFolderItemsFragments fragments = reader.e(fl[1], new n.a_2<ContentFolderItemsFragments>() {
                    @Override public ContentFolderItemsFragments a(String typename, n reader) {
                        return fragmentsMapper.map(reader, typename);
                    }
                });

                // The constructor runs g_2.c on both values before this object exists.
                return new ContentFolderItems(typename, fragments);
            }
        }

        /**
         * Wrapper around the one fragment spread on the items connection, so that further spreads
         * could sit beside it in the same object.
         */
        public static class ContentFolderItemsFragments {
            final ContentFolderItemsFragment contentFolderItemsFragment;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            /**
             * The constructor runs g_2.c on the fragment, so every built wrapper passes that check
             * first.
             */
            public ContentFolderItemsFragments(ContentFolderItemsFragment contentFolderItemsFragment) {
                this.contentFolderItemsFragment = g_2.c(contentFolderItemsFragment, "contentFolderItemsFragment == null");
            }

            /**
             * Delegates entirely to the fragment's own marshaller; the fragment decides which
             * connection fields are written.
             */
            public m marshaller() {
                return new m() {
                    @Override public void a(o writer) {
                        if (contentFolderItemsFragment != null) {
                            contentFolderItemsFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public ContentFolderItemsFragment getContentFolderItemsFragment() {
                return this.contentFolderItemsFragment;
            }

            @Override public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                            + "contentFolderItemsFragment=" + contentFolderItemsFragment
                            + "}";
                }
                return this.toStringCache;
            }

            /**
             * Equality and the hash below depend only on the wrapped fragment.
             */
            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ContentFolderItemsFragments) {
                    ContentFolderItemsFragments that = (ContentFolderItemsFragments) o;
                    return this.contentFolderItemsFragment.equals(that.contentFolderItemsFragment);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= contentFolderItemsFragment.hashCode();
                    this.hashCodeCache = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Plain class rather than an l_2 implementation, because it needs the typename as well
             * as the reader.
             */
            public static final class ContentFolderItemsFragmentsMapper {
                final ContentFolderItemsFragment.ContentFolderItemsFragmentMapper contentFolderItemsFragmentMapper = new ContentFolderItemsFragment.ContentFolderItemsFragmentMapper();

                /**
                 * Gets the typename from the callback in ContentFolderItemsMapper; the reader is
                 * used only when that typename is accepted.
                 */
                public ContentFolderItemsFragments map(n reader, String typename) {

                    // The fragment is only read when the response type is one it applies to
                    ContentFolderItemsFragment contentFolderItemsFragment = null;
                    if (ContentFolderItemsFragment.POSSIBLE_TYPES.contains(typename)) {
                        contentFolderItemsFragment = contentFolderItemsFragmentMapper.a(reader);
                    }
                    // When the typename is not in POSSIBLE_TYPES, the fragment stays null at this
                    // point, and the same g_2.c check as in the constructor is run on it here,
                    // before the wrapper is built.
                    return new ContentFolderItemsFragments(g_2.c(contentFolderItemsFragment, "contentFolderItemsFragment == null"));


                }
            }
        }
    }
}
