/*
 * Builds one fixed GraphQL query, VodSeriesDetailsEpisodes, which fetches a VOD series by id
 * together with a page of its content items, and maps the response into a tree of value objects
 * with final fields. Callers fill a Builder, and build() passes every argument to the constructor,
 * which packs them into a Variables object. Variables then offers the same values both as an
 * ordered map and through a writer callback. The response is read from the top down: b() returns a
 * DataMapper that builds Data, then VodSeries2, Content, Items and finally the Fragments holder,
 * and each level reads its own FIELDS array and hands the nested object to a mapper it owns. The
 * query text, the FIELDS arrays, Variables and the Builder must all name the same fields and
 * variables, and every value class caches hashCode and toString after the first call.
 */
package app.contentfolder;

import d.d.a.h.b_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import app.fragment.EpisodeContentFolderItemsFragment;
import app.type.ScalarType;
import app.type.ListOrder;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The three type arguments to i_2 are Data, Data and Variables, and d() below maps the first Data
 * to the second without changing it.
 */
public final class VodSeriesDetailsEpisodesQuery implements i_2<VodSeriesDetailsEpisodesQuery.Data, VodSeriesDetailsEpisodesQuery.Data, VodSeriesDetailsEpisodesQuery.Variables> {
  /**
   * Every instance shares this one object, and name() returns it. Its text matches the operation
   * name written at the head of the query in c().
   */
  public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
    @Override
    public String name() {
      return "VodSeriesDetailsEpisodes";
    }
  };

  /**
   * Built once in the constructor and returned as it is by e(), so every caller sees the same map
   * and the same writer source.
   */
  private final Variables variables;

  /**
   * The optional arguments arrive already wrapped in b_2. The eight plain ints are stored exactly
   * as given, so a zero or negative size goes through unchanged. Builder.build() is the usual way
   * to reach this constructor.
   */
  public VodSeriesDetailsEpisodesQuery(String id,
      String profileId, int thumbnailHeight, b_2<Integer> firstItems,
      b_2<Integer> lastItems, b_2<String> afterCursor,
      b_2<String> beforeCursor, b_2<Boolean> includeCursor,
      int backgroundImageWidth, int backgroundImageHeight,
      b_2<ListOrder> channelLogoFlavour, int channelLogoWidth, int channelLogoHeight,
      int shortDescriptionMaxLength, int parentalRatingIconWidth,
      int parentalRatingIconHeight) {
    // Before anything is stored, each reference argument goes through g_2.c with a message naming
    // that argument. The ints need no such call.
    d.d.a.h.r.g_2.c(id, "id == null");
    d.d.a.h.r.g_2.c(profileId, "profileId == null");
    d.d.a.h.r.g_2.c(firstItems, "firstItems == null");
    d.d.a.h.r.g_2.c(lastItems, "lastItems == null");
    d.d.a.h.r.g_2.c(afterCursor, "afterCursor == null");
    d.d.a.h.r.g_2.c(beforeCursor, "beforeCursor == null");
    d.d.a.h.r.g_2.c(includeCursor, "includeCursor == null");
    d.d.a.h.r.g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    // The argument order here must match the Variables constructor exactly. Several neighbours
    // share a type: firstItems and lastItems, the two b_2<String> cursors, and the eight ints. A
    // swap would still compile but would send a value under the wrong name. Note that the order
    // here is afterCursor before beforeCursor, while the query text writes before ahead of after.
    variables = new Variables(id, profileId, thumbnailHeight, firstItems, lastItems, afterCursor, beforeCursor, includeCursor, backgroundImageWidth, backgroundImageHeight, channelLogoFlavour, channelLogoWidth, channelLogoHeight, shortDescriptionMaxLength, parentalRatingIconWidth, parentalRatingIconHeight);
  }

  /**
   * The Builder constructor is package-private, so code outside this package must start here.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public l_2<Data> b() {
    // Returns a new DataMapper on each call. That mapper creates its chain of nested mappers once,
    // in its own fields, and reuses them for every read.
    return new Data.DataMapper();
  }

  @Override
  public Variables e() {
    // Returns the Variables built in the constructor, not a new one.
    return variables;
  }

  @Override
  public d.d.a.h.h_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String a() {
    // A fixed constant, the same for every instance, that does not depend on the variables.
    return "ac2fa7c0e2ee4c6761834f02c2218dba212d7d91e36ce66244bf98fedb8e91c9";
  }

  @Override
  public String c() {
    // The full query text, including every fragment it spreads. The variable names declared in its
    // header are the keys that Variables writes. The fields and arguments under vodSeries, content
    // and items match the FIELDS arrays of Data, VodSeries2 and Content below, so a rename in one
    // place needs the same rename in the others. Sizes such as thumbnailHeight and
    // backgroundImageWidth are used by several fragments, so one variable sets every image of that
    // kind in the response.
    return "query VodSeriesDetailsEpisodes($id: ID!, $profileId: ID!, $thumbnailHeight: Int!, $firstItems: Int, $lastItems: Int, $afterCursor: String, $beforeCursor: String, $includeCursor: Boolean, $backgroundImageWidth: Int!, $backgroundImageHeight: Int!, $channelLogoFlavour: ImageFlavour, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $shortDescriptionMaxLength: Int!, $parentalRatingIconWidth: Int!, $parentalRatingIconHeight: Int!) {\n"
      + "  vodSeries(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    content {\n"
      + "      __typename\n"
      + "      items(first: $firstItems, last: $lastItems, before: $beforeCursor, after: $afterCursor, includeCursor: $includeCursor) {\n"
      + "        __typename\n"
      + "        ...episodeContentFolderItemsFragment\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment episodeContentFolderItemsFragment on ContentFolderContentItemsConnection {\n"
      + "  __typename\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    hasNextPage\n"
      + "    hasPreviousPage\n"
      + "    startCursor\n"
      + "    endCursor\n"
      + "  }\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    ... on Cacheable {\n"
      + "      id\n"
      + "    }\n"
      + "    cursor\n"
      + "    node {\n"
      + "      __typename\n"
      + "      ... on Cacheable {\n"
      + "        id\n"
      + "      }\n"
      + "      ...eventSeriesDetailsFragment\n"
      + "      ...recordingSeriesDetailsFragment\n"
      + "      ...vodSeriesDetailsFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment eventSeriesDetailsFragment on Event {\n"
      + "  __typename\n"
      + "  ...eventDetailsFragment\n"
      + "  thumbnail(height: $thumbnailHeight) {\n"
      + "    __typename\n"
      + "    ...thumbnailInfo\n"
      + "  }\n"
      + "}\n"
      + "fragment eventDetailsFragment on Event {\n"
      + "  __typename\n"
      + "  ...standAloneEventFragment\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...channelInfoFragment\n"
      + "    parentalRating {\n"
      + "      __typename\n"
      + "      ...parentalRatingInfo\n"
      + "    }\n"
      + "  }\n"
      + "  backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n"
      + "    __typename\n"
      + "    ...imageInfo\n"
      + "  }\n"
      + "  eventMetadata: metadata {\n"
      + "    __typename\n"
      + "    ...detailMetaDataFragment\n"
      + "  }\n"
      + "  streamInfo {\n"
      + "    __typename\n"
      + "    ...streamInfoFragment\n"
      + "  }\n"
      + "  parentalRating {\n"
      + "    __typename\n"
      + "    ...parentalRatingInfoDetail\n"
      + "  }\n"
      + "  personalEventInfo: personalInfo(profileId: $profileId) {\n"
      + "    __typename\n"
      + "    favourited\n"
      + "    ...seriesRecordingPersonalEventInfoFragment\n"
      + "  }\n"
      + "  startOverPlaybackStartPosition\n"
      + "}\n"
      + "fragment standAloneEventFragment on Event {\n"
      + "  __typename\n"
      + "  ...channelEventFragment\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    id\n"
      + "    personalInfo(profileId: $profileId) {\n"
      + "      __typename\n"
      + "      ...basicPersonalChannelInfoFragment\n"
      + "    }\n"
      + "  }\n"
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
      + "fragment parentalRatingInfo on ParentalRating {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  rank\n"
      + "  adult\n"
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
      + "fragment bookmarkInfo on Bookmark {\n"
      + "  __typename\n"
      + "  id\n"
      + "  position\n"
      + "  audio\n"
      + "  subtitle\n"
      + "}\n"
      + "fragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  blocked\n"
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
      + "fragment detailMetaDataFragment on Metadata {\n"
      + "  __typename\n"
      + "  ...metaDataFragment\n"
      + "  originalTitle\n"
      + "  shortDescription(maxLength: $shortDescriptionMaxLength)\n"
      + "  genre {\n"
      + "    __typename\n"
      + "    ...genreFragment\n"
      + "  }\n"
      + "  actors\n"
      + "  directors\n"
      + "  country\n"
      + "  year\n"
      + "  fullDescription\n"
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
      + "fragment genreFragment on Genre {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "}\n"
      + "fragment streamInfoFragment on StreamInfo {\n"
      + "  __typename\n"
      + "  hardOfHearing\n"
      + "  visuallyImpaired\n"
      + "  dolby\n"
      + "  multipleAudioLanguages\n"
      + "  subtitles\n"
      + "}\n"
      + "fragment parentalRatingInfoDetail on ParentalRating {\n"
      + "  __typename\n"
      + "  ...parentalRatingInfo\n"
      + "  icon(width: $parentalRatingIconWidth, height: $parentalRatingIconHeight) {\n"
      + "    __typename\n"
      + "    ...imageInfo\n"
      + "  }\n"
      + "}\n"
      + "fragment seriesRecordingPersonalEventInfoFragment on PersonalEventInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  recordings(kindFilter: NETWORK) {\n"
      + "    __typename\n"
      + "    personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      partOfSeriesRecording\n"
      + "      seasonCancelled\n"
      + "      seriesCancelled\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment thumbnailInfo on Image {\n"
      + "  __typename\n"
      + "  id\n"
      + "  url\n"
      + "  height\n"
      + "  width\n"
      + "}\n"
      + "fragment recordingSeriesDetailsFragment on NetworkRecording {\n"
      + "  __typename\n"
      + "  ...recordingDetailsFragment\n"
      + "  event {\n"
      + "    __typename\n"
      + "    id\n"
      + "    thumbnail(height: $thumbnailHeight) {\n"
      + "      __typename\n"
      + "      ...thumbnailInfo\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment recordingDetailsFragment on NetworkRecording {\n"
      + "  __typename\n"
      + "  id\n"
      + "  ...eventRecordingFragment\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...channelInfoFragment\n"
      + "    parentalRating {\n"
      + "      __typename\n"
      + "      ...parentalRatingInfo\n"
      + "    }\n"
      + "  }\n"
      + "  channelName\n"
      + "  event {\n"
      + "    __typename\n"
      + "    ...channelEventFragment\n"
      + "    backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n"
      + "      __typename\n"
      + "      ...imageInfo\n"
      + "    }\n"
      + "    metadata {\n"
      + "      __typename\n"
      + "      ...detailMetaDataFragment\n"
      + "    }\n"
      + "    streamInfo {\n"
      + "      __typename\n"
      + "      ...streamInfoFragment\n"
      + "    }\n"
      + "    parentalRating {\n"
      + "      __typename\n"
      + "      ...parentalRatingInfoDetail\n"
      + "    }\n"
      + "  }\n"
      + "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    favourited\n"
      + "    partOfSeriesRecording\n"
      + "    seasonCancelled\n"
      + "    seriesCancelled\n"
      + "  }\n"
      + "}\n"
      + "fragment vodSeriesDetailsFragment on VODAsset {\n"
      + "  __typename\n"
      + "  ...contentFolderItemVODAssetFragment\n"
      + "  ...vodAssetDetailsFragment\n"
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
      + "fragment vodAssetDetailsFragment on VODAsset {\n"
      + "  __typename\n"
      + "  id\n"
      + "  duration\n"
      + "  metadata {\n"
      + "    __typename\n"
      + "    ...detailMetaDataFragment\n"
      + "  }\n"
      + "  vodAssetEntitlements: entitlements {\n"
      + "    __typename\n"
      + "    ...vodAssetDetailsEntitlementsFragment\n"
      + "  }\n"
      + "  parentalRating {\n"
      + "    __typename\n"
      + "    ...parentalRatingInfoDetail\n"
      + "  }\n"
      + "  backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    width\n"
      + "    height\n"
      + "  }\n"
      + "  personalVODInfo: personalInfo(profileId: $profileId) {\n"
      + "    __typename\n"
      + "    ...personalVodInfoFragment\n"
      + "    favourited\n"
      + "  }\n"
      + "  trailers {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment vodAssetDetailsEntitlementsFragment on VODAssetEntitlementCatalog {\n"
      + "  __typename\n"
      + "  id\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ...vodAssetEntitlementFragment\n"
      + "    product {\n"
      + "      __typename\n"
      + "      ...vodDetailProductFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment vodDetailProductFragment on VODProduct {\n"
      + "  __typename\n"
      + "  id\n"
      + "  kind\n"
      + "  videoQuality\n"
      + "  entitlement {\n"
      + "    __typename\n"
      + "    ...vodProductEntitlementFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment vodProductEntitlementFragment on ProductEntitlement {\n"
      + "  __typename\n"
      + "  id\n"
      + "  availableUntil\n"
      + "}";
  }

  @Override
  public Data d(Data data) {
    // Returns its argument unchanged, so the caller gets the same Data that DataMapper built.
    return data;
  }

  /**
   * Collects the arguments one at a time. Each setter returns this so that calls can be chained,
   * and nothing goes through g_2.c until build().
   */
  public static final class Builder {
    private String id;

    private String profileId;

    /**
     * Plain int fields default to 0, so any size that is never set is sent as 0.
     */
    private int thumbnailHeight;

    private int backgroundImageWidth;

    private int backgroundImageHeight;

    private int channelLogoWidth;

    private int channelLogoHeight;

    private int shortDescriptionMaxLength;

    private int parentalRatingIconWidth;

    private int parentalRatingIconHeight;

    /**
     * The six optional arguments start as b_2.a(), and each setter replaces its field with
     * b_2.b(value). Later, Variables reads only the wrapper's b flag to decide whether an entry is
     * sent.
     */
    private b_2<Integer> firstItems = b_2.a();

    private b_2<Integer> lastItems = b_2.a();

    private b_2<String> afterCursor = b_2.a();

    private b_2<String> beforeCursor = b_2.a();

    private b_2<Boolean> includeCursor = b_2.a();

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
     * Takes a boxed Integer, so null can be passed. It is wrapped by b_2.b like any other value
     * and reaches Variables inside that wrapper.
     */
    public Builder firstItems(Integer firstItems) {
      this.firstItems = b_2.b(firstItems);
      return this;
    }

    public Builder lastItems(Integer lastItems) {
      this.lastItems = b_2.b(lastItems);
      return this;
    }

    /**
     * Sets the afterCursor field even though the method name is shorter. The query passes this
     * value as the after argument of items.
     */
    public Builder after(String after) {
      this.afterCursor = b_2.b(after);
      return this;
    }

    public Builder beforeCursor(String beforeCursor) {
      this.beforeCursor = b_2.b(beforeCursor);
      return this;
    }

    public Builder includeCursor(Boolean includeCursor) {
      this.includeCursor = b_2.b(includeCursor);
      return this;
    }

    public Builder backgroundImageWidth(int backgroundImageWidth) {
      this.backgroundImageWidth = backgroundImageWidth;
      return this;
    }

    public Builder backgroundImageHeight(int backgroundImageHeight) {
      this.backgroundImageHeight = backgroundImageHeight;
      return this;
    }

    public Builder shortDescriptionMaxLength(int shortDescriptionMaxLength) {
      this.shortDescriptionMaxLength = shortDescriptionMaxLength;
      return this;
    }

    /**
     * The enum is wrapped whole here. Variables later writes its rawValue(), or null when the
     * wrapped value is null.
     */
    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = b_2.b(channelLogoFlavour);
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

    public Builder parentalRatingIconWidth(int parentalRatingIconWidth) {
      this.parentalRatingIconWidth = parentalRatingIconWidth;
      return this;
    }

    public Builder parentalRatingIconHeight(int parentalRatingIconHeight) {
      this.parentalRatingIconHeight = parentalRatingIconHeight;
      return this;
    }

    /**
     * Only id and profileId go through g_2.c here. The constructor repeats those two calls and
     * adds the same call for each of the six wrappers.
     */
    public VodSeriesDetailsEpisodesQuery build() {
      d.d.a.h.r.g_2.c(id, "id == null");
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      return new VodSeriesDetailsEpisodesQuery(id, profileId, thumbnailHeight, firstItems, lastItems, afterCursor, beforeCursor, includeCursor, backgroundImageWidth, backgroundImageHeight, channelLogoFlavour, channelLogoWidth, channelLogoHeight, shortDescriptionMaxLength, parentalRatingIconWidth, parentalRatingIconHeight);
    }
  }

  /**
   * Holds the arguments of one request. The constructor fills both the typed fields and valueMap.
   * a() writes from the fields while b() reads from the map, so the two views must cover the same
   * keys under the same conditions. Adding a variable means editing the fields, this constructor,
   * a(), the Builder, the query header and any FIELDS argument map that names it.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    /**
     * LinkedHashMap keeps insertion order, so b() lists entries in the order the constructor puts
     * them. Marking the map transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final String profileId;

    private final int thumbnailHeight;

    private final b_2<Integer> firstItems;

    private final b_2<Integer> lastItems;

    private final b_2<String> afterCursor;

    private final b_2<String> beforeCursor;

    private final b_2<Boolean> includeCursor;

    private final int backgroundImageWidth;

    private final int backgroundImageHeight;

    private final b_2<ListOrder> channelLogoFlavour;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final int shortDescriptionMaxLength;

    private final int parentalRatingIconWidth;

    private final int parentalRatingIconHeight;

    /**
     * Package-private, so only the query constructor creates it.
     */
    Variables(String id, String profileId, int thumbnailHeight,
        b_2<Integer> firstItems, b_2<Integer> lastItems,
        b_2<String> afterCursor, b_2<String> beforeCursor,
        b_2<Boolean> includeCursor, int backgroundImageWidth,
        int backgroundImageHeight, b_2<ListOrder> channelLogoFlavour,
        int channelLogoWidth, int channelLogoHeight, int shortDescriptionMaxLength,
        int parentalRatingIconWidth, int parentalRatingIconHeight) {
      this.id = id;
      this.profileId = profileId;
      this.thumbnailHeight = thumbnailHeight;
      this.firstItems = firstItems;
      this.lastItems = lastItems;
      this.afterCursor = afterCursor;
      this.beforeCursor = beforeCursor;
      this.includeCursor = includeCursor;
      this.backgroundImageWidth = backgroundImageWidth;
      this.backgroundImageHeight = backgroundImageHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.shortDescriptionMaxLength = shortDescriptionMaxLength;
      this.parentalRatingIconWidth = parentalRatingIconWidth;
      this.parentalRatingIconHeight = parentalRatingIconHeight;
      // Required variables are always put, even when an int is 0.
      this.valueMap.put("id", id);
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("thumbnailHeight", thumbnailHeight);
      // An optional variable is put only when its wrapper's b flag is true, and then with its a
      // value even if that value is null, since LinkedHashMap accepts null values. When b is
      // false, the key is missing from the map altogether rather than mapped to null.
      if (firstItems.b) {
        this.valueMap.put("firstItems", firstItems.a);
      }
      if (lastItems.b) {
        this.valueMap.put("lastItems", lastItems.a);
      }
      if (afterCursor.b) {
        this.valueMap.put("afterCursor", afterCursor.a);
      }
      if (beforeCursor.b) {
        this.valueMap.put("beforeCursor", beforeCursor.a);
      }
      if (includeCursor.b) {
        this.valueMap.put("includeCursor", includeCursor.a);
      }
      this.valueMap.put("backgroundImageWidth", backgroundImageWidth);
      this.valueMap.put("backgroundImageHeight", backgroundImageHeight);
      if (channelLogoFlavour.b) {
        // The map keeps the enum value itself, while a() writes its rawValue(). For this one key,
        // the two views hold values of different types.
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      this.valueMap.put("shortDescriptionMaxLength", shortDescriptionMaxLength);
      this.valueMap.put("parentalRatingIconWidth", parentalRatingIconWidth);
      this.valueMap.put("parentalRatingIconHeight", parentalRatingIconHeight);
    }

    @Override
    public d.d.a.h.c_2 a() {
      return new d.d.a.h.c_2() {
        @Override
        public void a(d.d.a.h.d_2 writer) {
          writer.b("id", ScalarType.ID, id);
          writer.b("profileId", ScalarType.ID, profileId);
          writer.a("thumbnailHeight", thumbnailHeight);
          if (firstItems.b) {
            writer.a("firstItems", firstItems.a);
          }
          if (lastItems.b) {
            writer.a("lastItems", lastItems.a);
          }
          if (afterCursor.b) {
            writer.f("afterCursor", afterCursor.a);
          }
          if (beforeCursor.b) {
            writer.f("beforeCursor", beforeCursor.a);
          }
          if (includeCursor.b) {
            writer.g("includeCursor", includeCursor.a);
          }
          writer.a("backgroundImageWidth", backgroundImageWidth);
          writer.a("backgroundImageHeight", backgroundImageHeight);
          if (channelLogoFlavour.b) {
            // When b is true but a is null, null is written instead of calling rawValue() on a
            // null value.
            writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
          }
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          writer.a("shortDescriptionMaxLength", shortDescriptionMaxLength);
          writer.a("parentalRatingIconWidth", parentalRatingIconWidth);
          writer.a("parentalRatingIconHeight", parentalRatingIconHeight);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // A read-only view of valueMap, so callers cannot add or remove entries. The map is filled
      // only in the constructor, so the view never changes afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The root of the response: a single vodSeries, which may be null.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The only entry describes the vodSeries field. Its nested entries, kind = Variable and
     * variableName = id, tie the field's id argument to the id variable, as vodSeries(id: $id)
     * does in the query text.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.j("vodSeries", "vodSeries", new d.d.a.h.r.f_2<String, Object>(1)
          .b("id", new d.d.a.h.r.f_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "id")
              .a()
          )
          .a(), true, Collections.emptyList())
    };

    final VodSeries2 vodSeries;

    /**
     * The three cache fields are volatile, so a value written by one thread is seen by others, and
     * transient, so they are left out of Java serialization.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(VodSeries2 vodSeries) {
      this.vodSeries = vodSeries;
    }

    @Override
    public m a() {
      // Returns a new callback on each call. It writes FIELDS[0] with the series' marshaller, or
      // with null when there is no series.
      return new m() {
        @Override
        public void a(o writer) {
          writer.f(FIELDS[0], vodSeries != null ? vodSeries.marshaller() : null);
        }
      };
    }

    public VodSeries2 getVodSeries() {
      return vodSeries;
    }

    /**
     * The same as getVodSeries(), under the name the app's callers use.
     */
    public VodSeries2 vodSeries() {
      return getVodSeries();
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // vodSeries is optional, so both sides being null counts as equal, and equals is called
        // only when this side is set.
        return (this.vodSeries == null ? that.vodSeries == null : this.vodSeries.equals(that.vodSeries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and reused, which works because vodSeries is final. If two threads race,
      // each computes the same number. With a null series: h = 1 * 1000003 = 1000003, then 1000003
      // ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (vodSeries == null) ? 0 : vodSeries.hashCode();
        // cachedHashCode is written before the flag, and both fields are volatile, so a thread
        // that sees hashCodeComputed as true also sees the stored value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built on first use and then kept. The concatenation calls vodSeries.toString(), or
        // prints null when there is no series.
        cachedToString = "Data{"
          + "vodSeries=" + vodSeries
          + "}";
      }
      return cachedToString;
    }

    /**
     * The entry point for reading a response. Its VodSeriesMapper is created once with this mapper
     * and reused for every read.
     */
    public static final class DataMapper implements l_2<Data> {
      final VodSeries2.VodSeriesMapper vodSeriesMapper = new VodSeries2.VodSeriesMapper();

      @Override
      public Data a(n reader) {
        // reader.b gets a callback that hands the nested reader to vodSeriesMapper. Whatever
        // reader.b returns is stored in Data as it is.
        final VodSeries2 vodSeries = reader.b(FIELDS[0], new n.d_2<VodSeries2>() {
          @Override
          public VodSeries2 a(n reader) {
            return vodSeriesMapper.a(reader);
          }
        });
        return new Data(vodSeries);
      }
    }
  }

  /**
   * One series, made of its type name, its id and its content, all three required.
   */
  public static class VodSeries2 {
    /**
     * The marshaller and the mapper index this array by position: 0 is __typename, 1 is id and 2
     * is content. The id entry carries ScalarType.ID, which is why both sides cast FIELDS[1] to
     * k_2.c_2.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("content", "content", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Content content;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments go through g_2.c and its results are stored. equals, hashCode and the
     * marshaller below then call methods on these fields directly, so they rely on all three being
     * set.
     */
    public VodSeries2(String typename, String id, Content content) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.content = d.d.a.h.r.g_2.c(content, "content == null");
    }

    public String getTypename() {
      return this.typename;
    }

    /**
     * The same as getTypename(), under the name the app's callers use.
     */
    public String typename() {
      return getTypename();
    }

    public Content getContent() {
      return this.content;
    }

    /**
     * The same as getContent(), under the name the app's callers use.
     */
    public Content content() {
      return getContent();
    }

    public String getId() {
      return this.id;
    }

    /**
     * The same as getId(), under the name the app's callers use.
     */
    public String id() {
      return getId();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          // Because content is required, its marshaller is called directly, unlike in Data and
          // Content, which check for null first.
          writer.f(FIELDS[2], content.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VodSeries2) {
        VodSeries2 that = (VodSeries2) o;
        // Compares the three fields in order and stops at the first difference, with no null
        // checks, in line with the constructor.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.content.equals(that.content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in the three fields by multiplying by 1000003 and then XOR-ing, in int arithmetic
      // that wraps on overflow. With each field standing for its hashCode: h = ((1000003 ^
      // typename) * 1000003 ^ id) * 1000003 ^ content. The value is cached in the same way as
      // Data's.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Prints VodSeries as the label, not the class name VodSeries2.
        cachedToString = "VodSeries{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "content=" + content
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the three fields in FIELDS order and passes content to its own ContentMapper, which is
     * created once with this mapper.
     */
    public static final class VodSeriesMapper implements l_2<VodSeries2> {
      final Content.ContentMapper contentMapper = new Content.ContentMapper();

      @Override
      public VodSeries2 a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The cast matches the ID-typed entry in FIELDS, so reader.a receives that typed field.
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        final Content content = reader.b(FIELDS[2], new n.d_2<Content>() {
          @Override
          public Content a(n reader) {
            return contentMapper.a(reader);
          }
        });
        return new VodSeries2(__typename, id, content);
      }
    }
  }

  /**
   * The series' content. At this level items is optional, and it is the one field not passed
   * through g_2.c.
   */
  public static class Content {
    /**
     * The items entry maps each argument name to a query variable: first to firstItems, last to
     * lastItems, before to beforeCursor, after to afterCursor, and includeCursor to itself,
     * matching items(...) in the query text. Four of the five argument names differ from their
     * variable names, so renaming a variable means editing variableName here, not the key.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("items", "items", new d.d.a.h.r.f_2<String, Object>(5)
          .b("first", new d.d.a.h.r.f_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "firstItems")
              .a()
          )
          .b("last", new d.d.a.h.r.f_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "lastItems")
              .a()
          )
          .b("before", new d.d.a.h.r.f_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "beforeCursor")
              .a()
          )
          .b("after", new d.d.a.h.r.f_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "afterCursor")
              .a()
          )
          .b("includeCursor", new d.d.a.h.r.f_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "includeCursor")
              .a()
          )
          .a(), true, Collections.emptyList())
    };

    final String typename;

    final Items items;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename goes through g_2.c. items is stored as given and may be null, which equals,
     * hashCode, toString and the marshaller each handle.
     */
    public Content(String typename, Items items) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.items = items;
    }

    public String getTypename() {
      return this.typename;
    }

    /**
     * The same as getTypename(), under the name the app's callers use.
     */
    public String typename() {
      return getTypename();
    }

    public Items getItems() {
      return this.items;
    }

    /**
     * The same as getItems(), under the name the app's callers use.
     */
    public Items items() {
      return getItems();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // A null items is written as null rather than calling a marshaller on it.
          writer.f(FIELDS[1], items != null ? items.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        // Both items null counts as equal, and equals on items is called only when this side is
        // set.
        return this.typename.equals(that.typename)
         && (this.items == null ? that.items == null : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With items null, the second fold XORs 0, giving h = (1000003 ^ typename.hashCode()) *
      // 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // A null items prints as items=null.
        cachedToString = "Content{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads typename, then items through reader.b with a callback to its own ItemsMapper. Whatever
     * reader.b returns, null included, is passed to the Content constructor.
     */
    public static final class ContentMapper implements l_2<Content> {
      final Items.ItemsMapper itemsMapper = new Items.ItemsMapper();

      @Override
      public Content a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Items items = reader.b(FIELDS[1], new n.d_2<Items>() {
          @Override
          public Items a(n reader) {
            return itemsMapper.a(reader);
          }
        });
        return new Content(__typename, items);
      }
    }
  }

  /**
   * One page of content items. Apart from the type name, all of its data lives in the Fragments
   * holder.
   */
  public static class Items {
    /**
     * Entry 1 reuses the __typename name with a list naming ContentFolderContentItemsConnection,
     * the type on which episodeContentFolderItemsFragment is declared in the query. ItemsMapper
     * reads this entry through reader.e, whose callback receives a type string.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ContentFolderContentItemsConnection"))
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Items(String typename, Fragments fragments) {
      // Both arguments go through g_2.c, and the marshaller, equals and hashCode then use
      // fragments without checking it.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    /**
     * The same as getTypename(), under the name the app's callers use.
     */
    public String typename() {
      return getTypename();
    }

    public Fragments getFragments() {
      return this.fragments;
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
          // typename is written first, and then the fragment's own marshaller writes into this
          // same writer. The fragment's fields therefore sit beside typename rather than under a
          // separate key.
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
      if (o instanceof Items) {
        Items that = (Items) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in typename and then fragments, using the same multiply-and-XOR steps as the other
      // classes, and caches the result.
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
        cachedToString = "Items{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads typename, then asks reader.e for FIELDS[1]. The callback receives the conditional type
     * string and passes it to FragmentsMapper.map, which decides whether the fragment is read.
     */
    public static final class ItemsMapper implements l_2<Items> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Items a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // Unlike the other levels, this uses reader.e with an n.a_2 callback, which is given the
        // type string as well as the reader.
        final Fragments fragments = reader.e(FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Items(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment this connection spreads. Its getter has no short alias, unlike the
     * accessors of the outer classes.
     */
    public static class Fragments {
      final EpisodeContentFolderItemsFragment episodeContentFolderItemsFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(EpisodeContentFolderItemsFragment episodeContentFolderItemsFragment) {
        // The fragment goes through g_2.c, and equals and hashCode below call methods on it
        // directly.
        this.episodeContentFolderItemsFragment = d.d.a.h.r.g_2.c(episodeContentFolderItemsFragment, "episodeContentFolderItemsFragment == null");
      }

      public EpisodeContentFolderItemsFragment getEpisodeContentFolderItemsFragment(
          ) {
        return this.episodeContentFolderItemsFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final EpisodeContentFolderItemsFragment $episodeContentFolderItemsFragment = episodeContentFolderItemsFragment;
            // When the fragment is null, this writes nothing, so Items' marshaller leaves only the
            // typename in the writer.
            if ($episodeContentFolderItemsFragment != null) {
              $episodeContentFolderItemsFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.episodeContentFolderItemsFragment.equals(that.episodeContentFolderItemsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // A single fold: h = 1000003 ^ episodeContentFolderItemsFragment.hashCode().
          h ^= episodeContentFolderItemsFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "episodeContentFolderItemsFragment=" + episodeContentFolderItemsFragment
            + "}";
        }
        return cachedToString;
      }

      /**
       * Unlike the other mappers, this one does not implement l_2. map takes the type string as a
       * second argument, supplied by the ItemsMapper callback.
       */
      public static final class FragmentsMapper {
        final EpisodeContentFolderItemsFragment.EpisodeContentFolderItemsFragmentMapper episodeContentFolderItemsFragmentMapper = new EpisodeContentFolderItemsFragment.EpisodeContentFolderItemsFragmentMapper();

        // The fragment is only read when the response type is one of its possible types.
        public Fragments map(n reader, String conditionalType) {
          // Starts as null, so for a type outside POSSIBLE_TYPES nothing is read from the reader.
          EpisodeContentFolderItemsFragment episodeContentFolderItemsFragment = null;
          if (EpisodeContentFolderItemsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            episodeContentFolderItemsFragment = episodeContentFolderItemsFragmentMapper.a(reader);
          }
          // Either way the value goes to g_2.c before the Fragments constructor makes the same
          // call again. A matching type string arrives with the mapped fragment. For a
          // conditionalType not in POSSIBLE_TYPES, the reader is never touched and g_2.c receives
          // null.
          return new Fragments(d.d.a.h.r.g_2.c(episodeContentFolderItemsFragment, "episodeContentFolderItemsFragment == null"));
        }
      }
    }
  }
}
