/*
 * Describes one GraphQL query that asks for a network recording's related-content folders and
 * their items, along with the variables it sends and the types that read the response back.
 * Callers make it through Builder or the constructor. The inputs end up in Variables, which keeps
 * a name-to-value map and also writes the same values out in the same order; each of the four
 * optional inputs is included only when its b flag is set. The query text from c() names those
 * same variables. Data.Mapper reads the single recording field and hands it to Recording.Mapper,
 * which builds the fragment only when the reported type matches. Data, Recording and Fragments
 * each cache their toString and hashCode after the first call.
 */
package app.cast;

import app.fragment.RecordingRelatedContentFragment;
import app.type.ListOrder;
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
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The type arguments are Data, Data and Variables. Because d() returns the parsed Data unchanged,
 * the second Data is the very object the mapper produced.
 */
public final class RecordingDetailsRelatedContentQuery implements i_2<RecordingDetailsRelatedContentQuery.Data, RecordingDetailsRelatedContentQuery.Data, RecordingDetailsRelatedContentQuery.Variables> {
  /**
   * One shared instance for every query of this class. Its name() matches the operation name
   * written at the head of the text returned by c().
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    public String name() {
      return "RecordingDetailsRelatedContent";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to e() returns this same object.
   */
  private final Variables variables;

  /**
   * Parameters are forwarded in the order Variables expects. The two IDs and the four b_2-typed
   * inputs are each passed to g_2.c with a message naming them. The int sizes are taken as they
   * are, so a width of 0 is sent as 0.
   */
  public RecordingDetailsRelatedContentQuery(String recordingId, String profileId, int channelLogoWidth,
      int channelLogoHeight, d.d.a.h.b_2<ListOrder> channelLogoFlavour, d.d.a.h.b_2<Integer> firstFolders, d.d.a.h.b_2<String> after, d.d.a.h.b_2<Integer> firstItems, int thumbnailHeight) {
    g_2.c(recordingId, "recordingId == null");
    g_2.c(profileId, "profileId == null");
    g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    g_2.c(firstFolders, "firstFolders == null");
    g_2.c(after, "after == null");
    g_2.c(firstItems, "firstItems == null");
    this.variables = new Variables(recordingId, profileId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, firstFolders, after, firstItems, thumbnailHeight);
  }

  /**
   * Returns a fixed 64-character string constant. It does not depend on the variables.
   */
  public String a() {
    return "6822b7f567c3ff7017a0daad7fd38580f61d48aba01b0bcefa318a5369f1e74d";
  }

  /**
   * Returns the whole document: the operation, followed by every fragment it spreads, down to the
   * leaf fragments. Each $name used inside must be declared in the header and matches a key that
   * Variables writes. For example, $thumbnailHeight is declared Int! and feeds every thumbnail
   * field, so one value sizes all thumbnails. Likewise $profileId feeds every personalInfo field.
   * Renaming a variable here needs the same change in Variables.
   */
  public String c() {
    return "query RecordingDetailsRelatedContent($recordingId: ID!, $profileId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour, "
      + "$firstFolders: Int, $after: String, $firstItems: Int, $thumbnailHeight: Int!) {\n"
      + "  recording(id: $recordingId) {\n"
      + "    __typename\n"
      + "    ...recordingRelatedContentFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment recordingRelatedContentFragment on NetworkRecording {\n"
      + "  __typename\n"
      + "  relatedContent {\n"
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
  }

  /**
   * Passes its argument straight back, with no wrapping or conversion between parsed and returned
   * data.
   */
  public Data d(Data responseData) {
    return responseData;
  }

  public h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Makes a new Data.Mapper on each call, and that mapper makes its own Recording.Mapper and
   * Fragments.Mapper.
   */
  public l_2<Data> b() {
    return new Data.Mapper();
  }

  public Variables e() {
    return this.variables;
  }

  /**
   * A new Builder starts with null strings, int fields at 0, and the four optional inputs holding
   * b_2.a().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores its value and returns this, so calls can be chained. Setting the same input
   * twice keeps the last value.
   */
  public static final class Builder {
    private String recordingId;

    private String profileId;

    private int channelLogoWidth;

    private int channelLogoHeight;

    /**
     * Holds b_2.a() until the setter is called and b_2.b(value) afterwards. Variables later puts
     * this input in its map only when the b flag of whichever object ends up here is set.
     */
    private d.d.a.h.b_2<ListOrder> channelLogoFlavour = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<Integer> firstFolders = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<String> after = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<Integer> firstItems = d.d.a.h.b_2.a();

    /**
     * Has only Java's default of 0. build() does not check ints, so a Builder that never calls
     * thumbnailHeight sends 0.
     */
    private int thumbnailHeight;

    Builder() {
    }

    public Builder recordingId(String recordingId) {
      this.recordingId = recordingId;
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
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
     * The value is wrapped here. Variables later writes it through rawValue(), or writes null when
     * the wrapped value is null.
     */
    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = d.d.a.h.b_2.b(channelLogoFlavour);
      return this;
    }

    /**
     * The field is reassigned even when null is passed, so any call replaces the b_2.a() default
     * with b_2.b(firstFolders).
     */
    public Builder firstFolders(Integer firstFolders) {
      this.firstFolders = d.d.a.h.b_2.b(firstFolders);
      return this;
    }

    public Builder after(String after) {
      this.after = d.d.a.h.b_2.b(after);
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

    /**
     * Only the two IDs go to g_2.c here. The remaining inputs pass through as they are, and the
     * constructor passes the four b_2 fields to g_2.c again.
     */
    public RecordingDetailsRelatedContentQuery build() {
      g_2.c(recordingId, "recordingId == null");
      g_2.c(profileId, "profileId == null");
      return new RecordingDetailsRelatedContentQuery(recordingId, profileId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, firstFolders, after, firstItems, thumbnailHeight);
    }
  }

  /**
   * Holds the inputs in two forms that must stay in step: the final fields, read by the writer
   * from a(), and valueMap, returned by b().
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String recordingId;

    private final String profileId;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final d.d.a.h.b_2<ListOrder> channelLogoFlavour;

    private final d.d.a.h.b_2<Integer> firstFolders;

    private final d.d.a.h.b_2<String> after;

    private final d.d.a.h.b_2<Integer> firstItems;

    private final int thumbnailHeight;

    /**
     * LinkedHashMap keeps insertion order, so b() lists keys in the order they are put below.
     * Being transient, the map is left out of Java serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String recordingId, String profileId, int channelLogoWidth, int channelLogoHeight,
        d.d.a.h.b_2<ListOrder> channelLogoFlavour, d.d.a.h.b_2<Integer> firstFolders, d.d.a.h.b_2<String> after,
        d.d.a.h.b_2<Integer> firstItems, int thumbnailHeight) {
      this.recordingId = recordingId;
      this.profileId = profileId;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.firstFolders = firstFolders;
      this.after = after;
      this.firstItems = firstItems;
      this.thumbnailHeight = thumbnailHeight;
      this.valueMap.put("recordingId", recordingId);
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      // Each of the four optional inputs enters the map only when its b flag is set. For example,
      // with only firstFolders flagged, the map holds six keys in this order: recordingId,
      // profileId, channelLogoWidth, channelLogoHeight, firstFolders, thumbnailHeight. A flagged
      // input whose a is null is still put, with a null value.
      if (channelLogoFlavour.b) {
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
      if (firstFolders.b) {
        this.valueMap.put("firstFolders", firstFolders.a);
      }
      if (after.b) {
        this.valueMap.put("after", after.a);
      }
      if (firstItems.b) {
        this.valueMap.put("firstItems", firstItems.a);
      }
      this.valueMap.put("thumbnailHeight", thumbnailHeight);
    }

    /**
     * Writes the same keys, in the same order and under the same b-flag conditions, as valueMap,
     * so both views of the variables agree. The IDs go with ScalarType.ID, and the plain ints go
     * through writer.a.
     */
    public c_2 a() {
      return new c_2() {
        public void a(d_2 writer) {
          writer.b("recordingId", ScalarType.ID, recordingId);
          writer.b("profileId", ScalarType.ID, profileId);
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          if (channelLogoFlavour.b) {
            // A null flavour is written as null rather than calling rawValue() on it.
            writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
          }
          if (firstFolders.b) {
            writer.a("firstFolders", firstFolders.a);
          }
          if (after.b) {
            writer.f("after", after.a);
          }
          if (firstItems.b) {
            writer.a("firstItems", firstItems.a);
          }
          writer.a("thumbnailHeight", thumbnailHeight);
        }
      };
    }

    /**
     * Wraps valueMap in a read-only view on each call. Callers cannot change it, but it reflects
     * the live map rather than a snapshot.
     */
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Holds one recording object from the response: its __typename plus the fragment data parsed
   * from the same object.
   */
  public static class Recording {
    /**
     * Entry 0 reads __typename as a string. Entry 1 is a __typename entry tied to NetworkRecording
     * and is used by the Mapper to read the fragments. The Mapper and marshaller pick these by
     * index, so the order matters.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("NetworkRecording"))
    };

    final String typename;

    private final Fragments fragments;

    /**
     * These caches are transient and volatile. Every value they are built from is final, so two
     * threads that race to fill them compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through g_2.c with their messages before being stored. equals and hashCode
     * call methods on both without null checks, so they rely on both being non-null.
     */
    public Recording(String typename, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then has the fragments write their own fields into the same writer.
     */
    public m marshaller() {
      return new m() {
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], Recording.this.typename);
          Recording.this.fragments.marshaller().a(writer);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Recording{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recording) {
        Recording that = (Recording) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * h starts at 1, is multiplied by 1000003, XORed with the typename hash, multiplied by 1000003
     * again, then XORed with the fragments hash; int overflow wraps silently. $hashCode is written
     * before the flag and both are volatile, so a thread that sees the flag true also sees the
     * stored value.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Fragments.Mapper is kept per Recording.Mapper and reused for every object it reads.
     * __typename is read before the fragments.
     */
    public static final class Mapper implements l_2<Recording> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      public Recording a(n reader) {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        // The callback receives the type the reader reports for this object and hands it, with the
        // reader, to fragmentsMapper.
        final Fragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<Fragments>() {
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Recording(__typename, fragments);
      }
    }

    /**
     * The fragment is null when the object's type is not one the fragment applies to. Each method
     * here checks for that case.
     */
    public static class Fragments {
      final RecordingRelatedContentFragment recordingRelatedContentFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RecordingRelatedContentFragment recordingRelatedContentFragment) {
        this.recordingRelatedContentFragment = recordingRelatedContentFragment;
      }

      public RecordingRelatedContentFragment getRecordingRelatedContentFragment(
          ) {
        return this.recordingRelatedContentFragment;
      }

      /**
       * The same as getRecordingRelatedContentFragment(), under the name the app's callers use.
       */
      public RecordingRelatedContentFragment getRelatedContentFragment() {
        return getRecordingRelatedContentFragment();
      }

      /**
       * Writes nothing when the fragment is null, so the output then holds only what Recording
       * itself writes.
       */
      public m marshaller() {
        return new m() {
          public void a(o writer) {
            final RecordingRelatedContentFragment $recordingRelatedContentFragment = recordingRelatedContentFragment;
            if ($recordingRelatedContentFragment != null) {
              $recordingRelatedContentFragment.marshaller().a(writer);
            }
          }
        };
      }

      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "recordingRelatedContentFragment=" + recordingRelatedContentFragment
            + "}";
        }
        return $toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Two Fragments are equal when both fragments are null, or when they are equal by
          // equals.
          return (this.recordingRelatedContentFragment == null) ? (that.recordingRelatedContentFragment == null) : this.recordingRelatedContentFragment.equals(that.recordingRelatedContentFragment);
        }
        return false;
      }

      /**
       * With a null fragment the result is 1 × 1000003 XOR 0 = 1000003.
       */
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (recordingRelatedContentFragment == null) ? 0 : recordingRelatedContentFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final RecordingRelatedContentFragment.RecordingRelatedContentFragmentMapper recordingRelatedContentFragmentMapper = new RecordingRelatedContentFragment.RecordingRelatedContentFragmentMapper();

        /**
         * Builds the fragment only when conditionalType is in
         * RecordingRelatedContentFragment.POSSIBLE_TYPES. For any other type, the Fragments holds
         * null instead of failing.
         */
        public Fragments map(n reader, String conditionalType) {
          RecordingRelatedContentFragment recordingRelatedContentFragment = null;
          if (RecordingRelatedContentFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            recordingRelatedContentFragment = recordingRelatedContentFragmentMapper.a(reader);
          }
          return new Fragments(recordingRelatedContentFragment);
        }
      }
    }
  }

  /**
   * Root of the response: the single recording field, which may be null.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * Declares the recording field with an id argument taken from the variable named recordingId,
     * the same key Variables puts in its map. Changing either name alone breaks the link.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.j("recording", "recording", new d.d.a.h.r.f_2(1)
        .b("id", new d.d.a.h.r.f_2(2)
          .b("kind", "Variable")
          .b("variableName", "recordingId")
        .a())
      .a(), true, Collections.emptyList())
    };

    final Recording recording;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Recording recording) {
      this.recording = recording;
    }

    /**
     * Writes the recording field through the recording's own marshaller, or writes null for it
     * when recording is null.
     */
    public m a() {
      return new m() {
        public void a(o writer) {
          writer.f(RESPONSE_FIELDS[0], recording != null ? recording.marshaller() : null);
        }
      };
    }

    public Recording getRecording() {
      return this.recording;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "recording=" + recording
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data with no recording are equal.
        return (this.recording == null) ? (that.recording == null) : this.recording.equals(that.recording);
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A Data with no recording hashes to 1000003, the same as a Fragments with no fragment.
        // equals still tells them apart, because its instanceof check fails across the two
        // classes.
        h ^= (recording == null) ? 0 : recording.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the one recording field as an object through the callback, which hands the nested
     * reader to a Recording.Mapper reused across calls.
     */
    public static final class Mapper implements l_2<Data> {
      final Recording.Mapper recordingFieldMapper = new Recording.Mapper();

      public Data a(n reader) {
        final Recording recording = reader.b(RESPONSE_FIELDS[0], new n.d_2<Recording>() {
          public Recording a(n reader) {
            return recordingFieldMapper.a(reader);
          }
        });
        return new Data(recording);
      }
    }
  }
}
