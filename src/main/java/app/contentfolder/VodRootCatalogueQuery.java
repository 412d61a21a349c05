/*
 * Describes one GraphQL query that fetches the root content-folder list for a profile, along with
 * its variables and the code that turns a response into objects and back. A caller builds an
 * instance through Builder, which packs its inputs into Variables. The interface methods then hand
 * out the fixed query text, its id, the variables and a DataMapper. DataMapper reads the response
 * top-down: Data holds one VodRootContentFolderList, which holds its __typename and a Fragments
 * wrapper around a ContentFolderListFragment. Each value class writes itself back through a
 * marshaller and caches its toString and hashCode.
 */
package app.contentfolder;

import app.fragment.ContentFolderListFragment;
import app.type.ListOrder;
import app.type.ScalarType;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements i_2 with Data as both its first and second type parameter. The only instance state is
 * the Variables object made in the constructor, so an instance does not change once built.
 */
public final class VodRootCatalogueQuery implements i_2<VodRootCatalogueQuery.Data, VodRootCatalogueQuery.Data, VodRootCatalogueQuery.Variables> {
  /**
   * Returned unchanged by a(). The value is kept alongside the query text and is not derived from
   * it anywhere in this class.
   */
  private static final String OPERATION_ID = "acf9483c45a460c3f8e17fba41e6c3378a6abbc9f761efbb8250a208ab81e1e5";

  /**
   * GraphQL text returned by c(). The variables typed with a trailing ! (profileId,
   * thumbnailHeight, channelLogoWidth, channelLogoHeight) are the ones held here as a plain String
   * or int; the rest are wrapped in b_2 and only sent when set. Fragment spreads are resolved by
   * name within this same string, so renaming a fragment means changing its definition and every
   * spread of it. $profileId feeds several personalInfo arguments as well as the root field.
   */
  private static final String QUERY_DOCUMENT = "query vodRootCatalogue($profileId: ID!, $firstFolders: Int, $firstItems: Int, $thumbnailHeight: Int!, $after: String, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour) {\n"
      + "  vodRootContentFolderList(profileId: $profileId) {\n"
      + "    __typename\n"
      + "    ...contentFolderListFragment\n"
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
   * Its name matches the operation name declared at the start of QUERY_DOCUMENT. One shared
   * instance is returned by name().
   */
  public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
    @Override
    public String name() {
      return "vodRootCatalogue";
    }
  };

  /**
   * Built once in the constructor and handed out by e(). Every value sent with the query comes
   * from here.
   */
  private final VodRootCatalogueQuery.Variables variables;

  public VodRootCatalogueQuery(String profileId, d.d.a.h.b_2<Integer> firstFolders,
       d.d.a.h.b_2<Integer> firstItems, int thumbnailHeight,
       d.d.a.h.b_2<String> after, int channelLogoWidth, int channelLogoHeight,
       d.d.a.h.b_2<ListOrder> channelLogoFlavour) {
    // The profileId string and the four b_2 wrappers go through g_2.c with a message naming each
    // one. The three int parameters are primitives, so they are passed on without such a step.
    d.d.a.h.r.g_2.c(profileId, "profileId == null");
    d.d.a.h.r.g_2.c(firstFolders, "firstFolders == null");
    d.d.a.h.r.g_2.c(firstItems, "firstItems == null");
    d.d.a.h.r.g_2.c(after, "after == null");
    d.d.a.h.r.g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    variables = new VodRootCatalogueQuery.Variables(profileId, firstFolders, firstItems, thumbnailHeight,
            after, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
  }

  /**
   * Same fixed id for every instance; only the Variables differ between two queries of this class.
   */
  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type for this operation, so no conversion takes place and
   * the same object is returned.
   */
  @Override
  public VodRootCatalogueQuery.Data d(VodRootCatalogueQuery.Data data) {
    return data;
  }

  @Override
  public VodRootCatalogueQuery.Variables e() {
    return variables;
  }

  /**
   * Returns a fresh DataMapper on each call, and each one builds its own nested mapper chain down
   * to the fragment mapper.
   */
  @Override
  public l_2<VodRootCatalogueQuery.Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public d.d.a.h.h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Builder supplies starting values for the wrapped inputs, so profileId is the only input
   * build() checks before construction.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String profileId;

    /**
     * Each wrapped field starts as b_2.a(). A setter replaces it with b_2.b(value), and Variables
     * only sends a field whose b flag is set.
     */
    private d.d.a.h.b_2<Integer> firstFolders = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<Integer> firstItems = d.d.a.h.b_2.a();

    /**
     * If never set this stays 0, and 0 is then sent, because Variables always writes the int
     * fields.
     */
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
     * Calling a setter again replaces the earlier wrapper. A null argument is passed to b_2.b like
     * any other value rather than being skipped.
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

    /**
     * Wraps the enum value. Variables later writes its rawValue() rather than the enum itself.
     */
    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = d.d.a.h.b_2.b(channelLogoFlavour);
      return this;
    }


    /**
     * profileId has no starting value, so it is passed through g_2.c here before the constructor
     * runs; the int fields are passed as they stand.
     */
    public VodRootCatalogueQuery build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      return new VodRootCatalogueQuery(profileId, firstFolders, firstItems, thumbnailHeight, after,
              channelLogoWidth, channelLogoHeight, channelLogoFlavour);
    }
  }

  /**
   * Holds the inputs for one query in two forms: typed fields written by the callback from a(),
   * and a name-to-value map returned by b(). Both apply the same rule to the wrapped values, so
   * the map and the written output carry the same keys.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String profileId;

    private final d.d.a.h.b_2<Integer> firstFolders;

    private final d.d.a.h.b_2<Integer> firstItems;

    private final int thumbnailHeight;

    private final d.d.a.h.b_2<String> after;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final d.d.a.h.b_2<ListOrder> channelLogoFlavour;

    /**
     * Filled once in the constructor. LinkedHashMap keeps keys in insertion order, which follows
     * the variable order in the query text. Marked transient, so it is left out of any serialized
     * form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String profileId, d.d.a.h.b_2<Integer> firstFolders,
        d.d.a.h.b_2<Integer> firstItems, int thumbnailHeight,
        d.d.a.h.b_2<String> after, int channelLogoWidth, int channelLogoHeight,
        d.d.a.h.b_2<ListOrder> channelLogoFlavour) {
      this.profileId = profileId;
      this.firstFolders = firstFolders;
      this.firstItems = firstItems;
      this.thumbnailHeight = thumbnailHeight;
      this.after = after;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      // profileId and the three ints are always put, and each wrapped value only when its b flag
      // is set. Example: a Builder that sets only profileId and thumbnailHeight yields four keys
      // (profileId, thumbnailHeight, channelLogoWidth, channelLogoHeight), with the last two as 0.
      valueMap.put("profileId", profileId);
      if (firstFolders.b) {
        valueMap.put("firstFolders", firstFolders.a);
      }
      if (firstItems.b) {
        valueMap.put("firstItems", firstItems.a);
      }
      valueMap.put("thumbnailHeight", thumbnailHeight);
      if (after.b) {
        valueMap.put("after", after.a);
      }
      valueMap.put("channelLogoWidth", channelLogoWidth);
      valueMap.put("channelLogoHeight", channelLogoHeight);
      if (channelLogoFlavour.b) {
        valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
    }

    /**
     * Returns a new writer callback on each call. Nothing is written until its a method runs.
     */
    @Override
    public d.d.a.h.c_2 a() {
      return new d.d.a.h.c_2() {
        @Override
        public void a(d.d.a.h.d_2 writer) {
          // profileId is written with ScalarType.ID, matching its ID! type in the query. The ints
          // and firstFolders/firstItems go through writer.a.
          writer.b("profileId", ScalarType.ID, profileId);
          if (firstFolders.b) {
            writer.a("firstFolders", firstFolders.a);
          }
          if (firstItems.b) {
            writer.a("firstItems", firstItems.a);
          }
          writer.a("thumbnailHeight", thumbnailHeight);
          // after and channelLogoFlavour go through writer.f as strings. A wrapper whose b flag is
          // set but whose value is null is still written, with null as its value.
          if (after.b) {
            writer.f("after", after.a);
          }
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          if (channelLogoFlavour.b) {
            // The enum is sent by its rawValue(), so the wire form depends on that method rather
            // than on the enum constant's name.
            writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
          }
        }
      };
    }

    /**
     * Callers get a read-only view. Any attempt to change it through the returned map throws
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Top-level result holding a single root folder list, which may be null.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * Describes the one response field and its argument. profileId is given as a map with kind
     * Variable and variableName profileId, so the argument refers to the query variable by name
     * instead of carrying a literal value.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.j("vodRootContentFolderList", "vodRootContentFolderList", new d.d.a.h.r.f_2<String, Object>(1)
        .b("profileId", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "profileId")
        .a())
      .a(), true, Collections.emptyList())
    };

    final VodRootCatalogueQuery.VodRootContentFolderList vodRootContentFolderList;

    /**
     * toString and hashCode results are cached in these volatile fields. The caching relies on the
     * final field above not changing after construction.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(VodRootContentFolderList vodRootContentFolderList) {
      this.vodRootContentFolderList = vodRootContentFolderList;
    }

    public VodRootContentFolderList vodRootContentFolderList() {
      return this.vodRootContentFolderList;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // A null root list is written as null instead of having its marshaller called.
          writer.f(RESPONSE_FIELDS[0], vodRootContentFolderList != null ? vodRootContentFolderList.marshaller() : null);
        }
      };
    }

    /**
     * Two threads may both build the string on first use. They produce equal results, so the race
     * only costs duplicate work.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "vodRootContentFolderList=" + vodRootContentFolderList
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-safe comparison: two Data objects whose lists are both null are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.vodRootContentFolderList == null) ? (that.vodRootContentFolderList == null) : this.vodRootContentFolderList.equals(that.vodRootContentFolderList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before hashCodeComputed. Because both are volatile, a thread
      // that sees the flag as true also sees the stored hash. Example: with a null list, h = 1 *
      // 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (vodRootContentFolderList == null) ? 0 : vodRootContentFolderList.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Entry point for reading a response. It keeps one VodRootContentFolderListMapper and
     * delegates the object field to it.
     */
    public static final class DataMapper implements l_2<Data> {
      final VodRootContentFolderList.VodRootContentFolderListMapper vodRootContentFolderListFieldMapper = new VodRootContentFolderList.VodRootContentFolderListMapper();

      @Override
      public Data a(n responseReader) {
        // responseReader.b is given RESPONSE_FIELDS[0] and a callback that hands its own reader to
        // the field mapper. Whatever b returns goes straight into the Data constructor.
        final VodRootContentFolderList vodRootContentFolderList = responseReader.b(RESPONSE_FIELDS[0], new n.d_2<VodRootContentFolderList>() {
          @Override
          public VodRootContentFolderList a(n reader) {
            return vodRootContentFolderListFieldMapper.a(reader);
          }
        });
        return new Data(vodRootContentFolderList);
      }
    }
  }

  /**
   * Wraps the root folder list: its __typename plus the ContentFolderListFragment fields held in
   * Fragments.
   */
  public static class VodRootContentFolderList {
    /**
     * Entry 0 reads and writes __typename as a plain string. Entry 1 uses the same key with the
     * type list ContentFolderList and drives the fragment mapping in the mapper below.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ContentFolderList"}))
    };

    final String typename;

    private final VodRootCatalogueQuery.VodRootContentFolderList.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public VodRootContentFolderList(String typename,
        VodRootContentFolderList.Fragments fragments) {
      // Both values pass through g_2.c. equals and hashCode below then use them without their own
      // null checks.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public VodRootContentFolderList.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the fragments write into the same writer. This puts the
     * fragment's fields beside __typename at one level rather than under a nested key.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "VodRootContentFolderList{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VodRootContentFolderList) {
        VodRootContentFolderList that = (VodRootContentFolderList) o;
        // typename is compared first, and && skips the fragment comparison when the type names
        // differ.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached scheme as Data, over two fields: h = ((1000003 ^ typename.hashCode()) *
      // 1000003) ^ fragments.hashCode(). Integer overflow in the multiplications wraps silently,
      // which is harmless for a hash.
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

    /**
     * Holds each fragment the root list can be read as; here that is ContentFolderListFragment
     * alone.
     */
    public static class Fragments {
      final ContentFolderListFragment contentFolderListFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ContentFolderListFragment contentFolderListFragment) {
        this.contentFolderListFragment = d.d.a.h.r.g_2.c(contentFolderListFragment, "contentFolderListFragment == null");
      }

      public ContentFolderListFragment contentFolderListFragment() {
        return this.contentFolderListFragment;
      }

      /**
       * Marshaller will write all the included fragments to the output.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Copies the field into a local before the null check, then delegates to the
            // fragment's own marshaller with the same writer.
            final ContentFolderListFragment $contentFolderListFragment = contentFolderListFragment;
            if ($contentFolderListFragment != null) {
              $contentFolderListFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFolderListFragment=" + contentFolderListFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentFolderListFragment.equals(that.contentFolderListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // h = (1 * 1000003) ^ contentFolderListFragment.hashCode(), computed once and then reused.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFolderListFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Chooses which fragments to read from the __typename supplied by the caller.
       */
      public static final class FragmentsMapper {
        final ContentFolderListFragment.ContentFolderListFragmentMapper contentFolderListFragmentFieldMapper = new ContentFolderListFragment.ContentFolderListFragmentMapper();

        public Fragments map(n reader, String typename) {
          ContentFolderListFragment contentFolderListFragment = null;
          // The fragment mapper only runs when typename is listed in
          // ContentFolderListFragment.POSSIBLE_TYPES. Otherwise the local stays null, and null is
          // what reaches g_2.c.
          if (ContentFolderListFragment.POSSIBLE_TYPES.contains(typename)) {
            contentFolderListFragment = contentFolderListFragmentFieldMapper.map(reader);
          }
          return new Fragments(
            d.d.a.h.r.g_2.c(contentFolderListFragment, "contentFolderListFragment == null"));
        }
      }
    }

    /**
     * Reads one root list. It reads the plain __typename first, then the fragment field, whose
     * callback receives a type name and a reader and forwards both to FragmentsMapper.
     */
    public static final class VodRootContentFolderListMapper implements l_2<VodRootCatalogueQuery.VodRootContentFolderList> {
      final VodRootCatalogueQuery.VodRootContentFolderList.Fragments.FragmentsMapper fragmentsFieldMapper = new VodRootCatalogueQuery.VodRootContentFolderList.Fragments.FragmentsMapper();

      @Override
      public VodRootContentFolderList a(n reader) {
        // This value is the one stored in the result. The callback below gets its own typename
        // argument from reader.e and uses that one only to pick fragments.
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final VodRootContentFolderList.Fragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<VodRootContentFolderList.Fragments>() {
          @Override
          public VodRootCatalogueQuery.VodRootContentFolderList.Fragments a(String typename, n reader) {
            return fragmentsFieldMapper.map(reader, typename);
          }
        });
        return new VodRootContentFolderList(typename, fragments);
      }
    }
  }
}
