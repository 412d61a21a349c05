/*
 * Builds one GraphQL search request and turns its response into typed objects. Callers fill a
 * Builder, or call the constructor directly, with the keyword, context, filter, profile id, paging
 * values and image sizes. Those values live in a Variables object, which exposes them as an
 * ordered name-to-value map and also writes them out field by field. The map keys, the writer
 * calls, the argument maps in Data and the names in QUERY_DOCUMENT all use the same variable
 * names. On the way back, DataMapper reads the two root fields in turn. It hands search to
 * SearchMapper, which reads the folder list through ContentFolderListFragment, and it hands
 * searchKeywords to SearchKeywordsMapper; each response class can then write itself back in the
 * order of its RESPONSE_FIELDS array.
 */
package app.cast;

import app.fragment.ContentFolderListFragment;
import app.type.BrowseFilter;
import app.type.ListOrder;
import app.type.ProfileOrder;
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

public final class SearchQuery implements i_2<SearchQuery.Data, SearchQuery.Data, SearchQuery.Variables> {
  /**
   * a() returns this fixed literal as it stands. Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document leaves this value unchanged.
   */
  public static final String OPERATION_ID = "fa9d88045313c5883edd2866b8f8a438bdf22814476b9d7c72f52b821a27d5d5";

  /**
   * Both root fields use $keyword and $filter. search also takes $context, while searchKeywords
   * passes $keyword as its input argument. The other variables only reach nested fragments:
   * $firstFolders and $after page the folder list, and $firstItems limits the items per folder.
   * $thumbnailHeight sizes every thumbnail, the three $channelLogo values size every channel logo,
   * and $profileId selects each personalInfo block. The seven variables marked ! are the seven
   * Variables always puts in its map; the four without ! are added only when their wrapper is set.
   */
  public static final String QUERY_DOCUMENT = "query Search($keyword: String!, $context: SearchContext!, $filter: SearchFilter!, $profileId: ID!, $firstFolders: Int, $firstItems: Int, $after: String, $thumbnailHeight: Int!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour) {\n"
      + "  search(keyword: $keyword, context: $context, filter: $filter) {\n"
      + "    __typename\n"
      + "    ...contentFolderListFragment\n"
      + "  }\n"
      + "  searchKeywords(input: $keyword, filter: $filter) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    items\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFolderListFragment on ContentFolderList {\n"
      + "  __typename\n"
      + "  id\n"
      + "  folders(first: $firstFolders, after: $after) {\n"
      + "    __typename\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      hasNextPage\n"
      + "      hasPreviousPage\n"
      + "      startCursor\n"
      + "      endCursor\n"
      + "    }\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        kind\n"
      + "        items(first: $firstItems) {\n"
      + "          __typename\n"
      + "          ...contentFolderItemsFragment\n"
      + "        }\n"
      + "      }\n"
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
   * Holds the operation name "Search", the same name that follows the query keyword in
   * QUERY_DOCUMENT. name() hands out this one shared instance on every call.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "Search";
    }
  };

  /**
   * Built once in the constructor and returned by e(). The query keeps no other per-instance
   * state, so every accessor either returns a constant or returns this object.
   */
  private final Variables variables;

  /**
   * The four optional values arrive already wrapped, so the caller decides which of them are set.
   * The three sizes are primitive ints and can't be absent, so whatever int is passed is sent.
   * Each reference argument, wrapped ones included, goes through g_2.c with its own name before
   * Variables is built, whereas Builder.build() only runs that step for the first four.
   */
  public SearchQuery(String keyword, ProfileOrder context,
      BrowseFilter filter, String profileId, d.d.a.h.b_2<Integer> firstFolders,
      d.d.a.h.b_2<Integer> firstItems, d.d.a.h.b_2<String> after, int thumbnailHeight,
      int channelLogoWidth, int channelLogoHeight,
      d.d.a.h.b_2<ListOrder> channelLogoFlavour) {
    g_2.c(keyword, "keyword == null");
    g_2.c(context, "context == null");
    g_2.c(filter, "filter == null");
    g_2.c(profileId, "profileId == null");
    g_2.c(firstFolders, "firstFolders == null");
    g_2.c(firstItems, "firstItems == null");
    g_2.c(after, "after == null");
    g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    variables = new Variables(keyword, context, filter, profileId, firstFolders, firstItems, after, thumbnailHeight, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
  }

  @Override
  public String a() {
    // Returns the fixed OPERATION_ID literal, not a value computed from the document at run time.
    return OPERATION_ID;
  }

  @Override
  public String c() {
    // Returns the full query text, including every fragment the search selection spreads, so the
    // document sent is self-contained.
    return QUERY_DOCUMENT;
  }

  @Override
  public Data d(Data data) {
    // Hands back the parsed Data as is, so the result a caller receives is exactly the object
    // DataMapper built, with no further wrapping.
    return data;
  }

  @Override
  public Variables e() {
    // Always the instance made in the constructor; repeated calls return the same Variables and
    // the same map contents.
    return variables;
  }

  @Override
  public l_2<Data> b() {
    // A new DataMapper on each call. It holds only its two child mappers, so each read starts from
    // fresh mapper instances.
    return new Data.DataMapper();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the variables for one SearchQuery. keyword, context, filter and profileId start out
   * null and are passed to g_2.c in build(). The three ints start at 0, so a query built without
   * their setters sends 0 for those sizes. The four wrapped fields start from b_2.a() and are
   * replaced only when their setter runs.
   */
  public static final class Builder {
    private String keyword;

    private ProfileOrder context;

    private BrowseFilter filter;

    private String profileId;

    private d.d.a.h.b_2<Integer> firstFolders = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<Integer> firstItems = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<String> after = d.d.a.h.b_2.a();

    private int thumbnailHeight;

    private int channelLogoWidth;

    private int channelLogoHeight;

    private d.d.a.h.b_2<ListOrder> channelLogoFlavour = d.d.a.h.b_2.a();

    Builder() {
    }

    public Builder setKeyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public Builder setContext(ProfileOrder context) {
      this.context = context;
      return this;
    }

    public Builder setFilter(BrowseFilter filter) {
      this.filter = filter;
      return this;
    }

    public Builder setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Replaces the b_2.a() default with b_2.b of the given value. Variables later checks the b
     * flag of whichever wrapper ends up here to decide whether firstFolders is added to the map
     * and written.
     */
    public Builder setFirstFolders(Integer firstFolders) {
      this.firstFolders = d.d.a.h.b_2.b(firstFolders);
      return this;
    }

    /**
     * Follows the same wrapping rule as firstFolders. In the document this count limits the items
     * fetched inside each folder, not the number of folders.
     */
    public Builder setFirstItems(Integer firstItems) {
      this.firstItems = d.d.a.h.b_2.b(firstItems);
      return this;
    }

    /**
     * Sets the cursor for the folder page. In QUERY_DOCUMENT it applies only to folders(first:,
     * after:), so the item lists inside each folder always start from their beginning.
     */
    public Builder setAfter(String after) {
      this.after = d.d.a.h.b_2.b(after);
      return this;
    }

    /**
     * The value becomes the height argument of every thumbnail selection in the document, across
     * assets, series, products, recordings and events alike.
     */
    public Builder setThumbnailHeight(int thumbnailHeight) {
      this.thumbnailHeight = thumbnailHeight;
      return this;
    }

    public Builder setChannelLogoWidth(int channelLogoWidth) {
      this.channelLogoWidth = channelLogoWidth;
      return this;
    }

    public Builder setChannelLogoHeight(int channelLogoHeight) {
      this.channelLogoHeight = channelLogoHeight;
      return this;
    }

    /**
     * The enum itself is kept here. Variables writes its rawValue(), or writes null when the
     * wrapper holds null.
     */
    public Builder setChannelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = d.d.a.h.b_2.b(channelLogoFlavour);
      return this;
    }

    /**
     * Only the four reference fields go through g_2.c at this point. The constructor runs the same
     * step again and also covers the four wrapped fields, so both ways of creating a query apply
     * at least these checks.
     */
    public SearchQuery build() {
      g_2.c(keyword, "keyword == null");
      g_2.c(context, "context == null");
      g_2.c(filter, "filter == null");
      g_2.c(profileId, "profileId == null");
      return new SearchQuery(keyword, context, filter, profileId, firstFolders, firstItems, after, thumbnailHeight, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
    }
  }

  /**
   * Holds the variables in two forms. The fields feed the writer returned by a(), and valueMap is
   * filled once in the constructor and exposed by b(). Both forms use the same b-flag rule for the
   * four optional values, so the map and the written output list the same names.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String keyword;

    private final ProfileOrder context;

    private final BrowseFilter filter;

    private final String profileId;

    private final d.d.a.h.b_2<Integer> firstFolders;

    private final d.d.a.h.b_2<Integer> firstItems;

    private final d.d.a.h.b_2<String> after;

    private final int thumbnailHeight;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final d.d.a.h.b_2<ListOrder> channelLogoFlavour;

    /**
     * LinkedHashMap keeps insertion order, so b() lists the variables in the order the constructor
     * adds them. transient leaves the map out of default Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(
        String keyword,
        ProfileOrder context,
        BrowseFilter filter,
        String profileId,
        d.d.a.h.b_2<Integer> firstFolders,
        d.d.a.h.b_2<Integer> firstItems,
        d.d.a.h.b_2<String> after,
        int thumbnailHeight,
        int channelLogoWidth,
        int channelLogoHeight,
        d.d.a.h.b_2<ListOrder> channelLogoFlavour) {
      this.keyword = keyword;
      this.context = context;
      this.filter = filter;
      this.profileId = profileId;
      this.firstFolders = firstFolders;
      this.firstItems = firstItems;
      this.after = after;
      this.thumbnailHeight = thumbnailHeight;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      // The seven required values go in unconditionally, in a fixed order that matches the order
      // the writer in a() emits them.
      this.valueMap.put("keyword", keyword);
      this.valueMap.put("context", context);
      this.valueMap.put("filter", filter);
      this.valueMap.put("profileId", profileId);
      // For example, suppose only firstFolders has its b flag set, thumbnailHeight is 300 and both
      // logo sizes were left at 0. The map then holds eight keys in this order: keyword, context,
      // filter, profileId, firstFolders, thumbnailHeight=300, channelLogoWidth=0,
      // channelLogoHeight=0. firstItems, after and channelLogoFlavour are left out.
      if (firstFolders.b) {
        this.valueMap.put("firstFolders", firstFolders.a);
      }
      if (firstItems.b) {
        this.valueMap.put("firstItems", firstItems.a);
      }
      if (after.b) {
        this.valueMap.put("after", after.a);
      }
      this.valueMap.put("thumbnailHeight", thumbnailHeight);
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      if (channelLogoFlavour.b) {
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
    }

    /**
     * Returns a read-only view, so callers can't add, remove or replace variables through it. The
     * map itself is only filled in the constructor.
     */
    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Builds a new writer callback on each call. It reads the fields, not valueMap, and emits the
     * values in the constructor's order with the same optional checks.
     */
    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          writer.f("keyword", keyword);
          // context and filter are written through d with their a() value. channelLogoFlavour,
          // which is also an enum here, goes through f with rawValue() instead.
          writer.d("context", context.a());
          writer.d("filter", filter.a());
          // profileId is written along with ScalarType.ID, in line with its ID! type in the
          // document. keyword and after, which are plain Strings there, go through f.
          writer.b("profileId", ScalarType.ID, profileId);
          if (firstFolders.b) {
            writer.a("firstFolders", firstFolders.a);
          }
          if (firstItems.b) {
            writer.a("firstItems", firstItems.a);
          }
          if (after.b) {
            writer.f("after", after.a);
          }
          writer.a("thumbnailHeight", thumbnailHeight);
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          // If the wrapper is set but holds null, the name is still written, with a null value.
          // Only an unset wrapper leaves channelLogoFlavour out of the output entirely.
          if (channelLogoFlavour.b) {
            writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
          }
        }
      };
    }
  }

  /**
   * Represents one searchKeywords result: the object's type name, its id and the list of keyword
   * strings. The constructor passes all three through g_2.c. The three RESPONSE_FIELDS entries fix
   * the order in which the mapper reads them and the marshaller writes them back.
   */
  public static class SearchKeywords {
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.i("items", "items", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final List<String> items;

    /**
     * toString and hashCode results are cached on first use and never recomputed, so they reflect
     * the fields as they stood at that first call. volatile makes a value stored by one thread
     * visible to the others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SearchKeywords(String typename, String id,
        List<String> items) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.items = g_2.c(items, "items == null");
    }

    public List<String> getItems() {
      return this.items;
    }

    /**
     * The same as getItems(), under the name the app's callers use.
     */
    public List<String> keywords() {
      return getItems();
    }

    /**
     * Writes the fields in RESPONSE_FIELDS order: type name, then id as the ID scalar entry, then
     * the list. The list goes through a callback that writes each element as a String. The cast is
     * needed because the callback receives a raw List.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], SearchKeywords.this.typename);
          writer.b((k_2.c_2) RESPONSE_FIELDS[1], SearchKeywords.this.id);
          writer.c(RESPONSE_FIELDS[2], SearchKeywords.this.items, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.a((String) item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null here and build the string. They build identical text, so
      // whichever store lands last gives the same result.
      if (this.cachedToString == null) {
        this.cachedToString = "SearchKeywords{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "items=" + this.items
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchKeywords) {
        SearchKeywords that = (SearchKeywords) o;
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1; for each field it is multiplied by 1000003 and then XORed with that field's
      // hash, wrapping on int overflow. With three fields this gives ((1000003 ^ a) * 1000003 ^ b)
      // * 1000003 ^ c, where a, b and c are the hashes of typename, id and items.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.items.hashCode();
        // The value is stored before the volatile flag is set, so a thread that sees
        // hashCodeComputed as true also sees the finished hash. Swapping these two stores could
        // let another thread read the default 0.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads __typename, then id through the ID scalar entry, then the list, taking each element
     * with the item reader's a() as a String. All three values are then passed to the constructor.
     */
    public static final class SearchKeywordsMapper implements l_2<SearchKeywords> {
      @Override
      public SearchKeywords a(n reader) {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final String id = reader.a((k_2.c_2) RESPONSE_FIELDS[1]);
        final List<String> items = reader.d(RESPONSE_FIELDS[2], new n.c_2<String>() {
          @Override
          public String a(n.b_2 reader) {
            return reader.a();
          }
        });
        return new SearchKeywords(__typename, id, items);
      }
    }
  }

  /**
   * Represents the search root field: its type name plus a Fragments holder for the parsed
   * ContentFolderListFragment. Both RESPONSE_FIELDS entries are keyed __typename. The first reads
   * the name as a string; the second is handed to reader.e and carries the type list
   * ContentFolderList, matching the fragment's target type in QUERY_DOCUMENT.
   */
  public static class Search {
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ContentFolderList"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Search(String typename, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name and then lets the fragments write their fields into the same writer, so
     * the fragment's fields sit beside __typename rather than under a separate key.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], Search.this.typename);
          Search.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Search{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search) {
        Search that = (Search) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Wraps the one fragment this selection spreads. The constructor passes it through g_2.c, and
     * equals and hashCode call its methods directly without a null branch.
     */
    public static class Fragments {
      final ContentFolderListFragment contentFolderListFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ContentFolderListFragment contentFolderListFragment) {
        this.contentFolderListFragment = g_2.c(contentFolderListFragment, "contentFolderListFragment == null");
      }

      public ContentFolderListFragment getContentFolderListFragment() {
        return this.contentFolderListFragment;
      }

      /**
       * Delegates the writing to the fragment's own marshaller, using the caller's writer.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final ContentFolderListFragment $contentFolderListFragment = Fragments.this.contentFolderListFragment;
            if ($contentFolderListFragment != null) {
              $contentFolderListFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "contentFolderListFragment=" + this.contentFolderListFragment
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.contentFolderListFragment.equals(that.contentFolderListFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFolderListFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper {
        final ContentFolderListFragment.ContentFolderListFragmentMapper contentFolderListFragmentMapper = new ContentFolderListFragment.ContentFolderListFragmentMapper();

        /**
         * typename is the conditional type that reader.e hands to SearchMapper's callback; it is
         * not read from the response again here.
         */
        public Fragments map(n reader, String typename) {
          // The fragment is only read when the response type is one it applies to
          ContentFolderListFragment contentFolderListFragment = null;
          if (ContentFolderListFragment.POSSIBLE_TYPES.contains(typename)) {
            contentFolderListFragment = contentFolderListFragmentMapper.a(reader);
          }
          // If the type was not in POSSIBLE_TYPES, the variable is still null when it reaches
          // g_2.c here. The Fragments constructor then runs the same call a second time.
          return new Fragments(
              g_2.c(contentFolderListFragment, "contentFolderListFragment == null")
          );
        }
      }
    }

    /**
     * Reads __typename first and then asks the reader for the conditional entry. The reader
     * supplies the type to the callback, which passes it to FragmentsMapper together with the same
     * reader.
     */
    public static final class SearchMapper implements l_2<Search> {
      /**
       * Created once per SearchMapper and reused, so every search object this mapper reads goes
       * through the same FragmentsMapper and the same fragment mapper inside it.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Search a(n reader) {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final Fragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Search(__typename, fragments);
      }
    }
  }

  /**
   * Represents the root of the response. Either field may be null: the constructor does not pass
   * them through g_2.c, and equals, hashCode and the marshaller each have a null branch.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The argument maps mirror the two root fields in QUERY_DOCUMENT. Each argument is stored with
     * kind Variable and the name of the variable it takes its value from, which is how
     * searchKeywords' input points at keyword. These variable names match the document's and the
     * keys in Variables.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.j("search", "search", new f_2<String, Object>(3)
        .b("keyword", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "keyword")
          .a())
        .b("context", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "context")
          .a())
        .b("filter", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "filter")
          .a())
        .a(), true, Collections.emptyList()),
      k_2.j("searchKeywords", "searchKeywords", new f_2<String, Object>(2)
        .b("input", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "keyword")
          .a())
        .b("filter", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "filter")
          .a())
        .a(), true, Collections.emptyList())
    };

    final Search search;

    final SearchKeywords searchKeywords;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Search search, SearchKeywords searchKeywords) {
      this.search = search;
      this.searchKeywords = searchKeywords;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // A null child is written as null for its field instead of calling its marshaller, which
          // keeps a missing search or searchKeywords round-trippable.
          writer.f(RESPONSE_FIELDS[0], search != null ? search.marshaller() : null);
          writer.f(RESPONSE_FIELDS[1], searchKeywords != null ? searchKeywords.marshaller() : null);
        }
      };
    }

    public Search getSearch() {
      return this.search;
    }

    /**
     * The same as getSearch(), under the name the app's callers use.
     */
    public Search search() {
      return getSearch();
    }

    public SearchKeywords getSearchKeywords() {
      return this.searchKeywords;
    }

    /**
     * The same as getSearchKeywords(), under the name the app's callers use.
     */
    public SearchKeywords suggestions() {
      return getSearchKeywords();
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "search=" + this.search + ", "
          + "searchKeywords=" + this.searchKeywords
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares field by field with null handling: two nulls are equal, and a null never equals
        // a non-null value.
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search))
         && ((this.searchKeywords == null) ? (that.searchKeywords == null) : this.searchKeywords.equals(that.searchKeywords));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // For example, with both fields null, h = 1 * 1000003 = 1000003, and XOR 0 keeps it.
        // Multiplying by 1000003 gives 1000006000009, which wraps in a 32-bit int to -721379959.
        // The final XOR 0 leaves -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (this.search == null) ? 0 : this.search.hashCode();
        h *= 1000003;
        h ^= (this.searchKeywords == null) ? 0 : this.searchKeywords.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Each field mapper is created once per DataMapper and reused for every response this instance
     * reads.
     */
    public static final class DataMapper implements l_2<Data> {
      final Search.SearchMapper searchFieldMapper = new Search.SearchMapper();

      final SearchKeywords.SearchKeywordsMapper searchKeywordsFieldMapper = new SearchKeywords.SearchKeywordsMapper();

      @Override
      public Data a(n reader) {
        // The callback hands the nested reader for the search field to SearchMapper.
        // searchKeywords is read the same way right after, in RESPONSE_FIELDS order.
        final Search search = reader.b(RESPONSE_FIELDS[0], new n.d_2<Search>() {
          @Override
          public Search a(n reader) {
            return searchFieldMapper.a(reader);
          }
        });
        final SearchKeywords searchKeywords = reader.b(RESPONSE_FIELDS[1], new n.d_2<SearchKeywords>() {
          @Override
          public SearchKeywords a(n reader) {
            return searchKeywordsFieldMapper.a(reader);
          }
        });
        return new Data(search, searchKeywords);
      }
    }
  }
}
