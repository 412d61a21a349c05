/*
 * Builds and parses one GraphQL query, ContentFolderList, which fetches a content folder list by
 * id along with its paged folders and each folder's items, and turns the JSON response into Java
 * value objects with final fields. Callers create it through Builder or the public constructor.
 * Both paths fill one Variables object, whose valueMap and marshaller carry the same values and
 * include optional inputs only when they are defined. Parsing runs top-down: Data.DataMapper reads
 * the contentFolderList object, ContentFolderListMapper reads its __typename and passes it to
 * FragmentsMapper, and FragmentsMapper delegates to ContentFolderListFragment's mapper. Each
 * marshaller walks the same path to write the objects back out.
 */
package app.contentfolder;

import app.fragment.ContentFolderListFragment;
import app.type.ScalarType;
import app.type.ListOrder;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is used as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class ContentFolderListQuery implements Query<ContentFolderListQuery.Data, ContentFolderListQuery.Data, ContentFolderListQuery.Variables> {
  /**
   * One shared instance, so every query of this class reports the same operation name through
   * name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ContentFolderList";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() always hands out the same
   * object for the life of the query.
   */
  private final Variables variables;

  /**
   * Only the references are checked here: each Input wrapper must be non-null, but it may still be
   * absent or hold null. The three int parameters cannot be null and are passed straight through.
   * They are declared Int! in the document and are always sent.
   */
  public ContentFolderListQuery(String id, String profileId, Input<Integer> firstFolders, Input<Integer> firstItems, int thumbnailHeight, Input<String> after, int channelLogoWidth, int channelLogoHeight, Input<ListOrder> channelLogoFlavour) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(profileId, "profileId == null");
    Utils.checkNotNull(firstFolders, "firstFolders == null");
    Utils.checkNotNull(firstItems, "firstItems == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(channelLogoFlavour, "channelLogoFlavour == null");
    variables = new Variables(id, profileId, firstFolders, firstItems, thumbnailHeight, after, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
  }

  /**
   * Entry point for the fluent form. In a new Builder the optional inputs start absent and the
   * ints start at 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; that mapper owns the nested mappers for ContentFolderList
    // and its fragments.
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "f8e89a2c4f7677f4f5e335c53cdff992ae5769770305aeda7cf7ba876d0b2b87";
  }

  @Override
  public String queryDocument() {
    // GraphQL binds variables by name, so the names declared here ($id, $profileId and so on) must
    // match the keys that Variables puts in valueMap and writes in its marshaller.
    // $thumbnailHeight, $profileId and the three $channelLogo variables are reused by many nested
    // fragments, so one value applies to every thumbnail, personal-info block and channel logo in
    // the response.
    return "query ContentFolderList($id: ID!, $profileId: ID!, $firstFolders: Int, $firstItems: Int, $thumbnailHeight: Int!, $after: String, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour) {\n"
        + "  contentFolderList(id: $id) {\n"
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
   * Returns the argument unchanged, since the wrapped and raw data types are the same class.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Mutable collector for the constructor's nine arguments. Nothing is checked until build().
   */
  public static final class Builder {
    private String id;

    private String profileId;

    /**
     * Input.absent() leaves the variable out of the request entirely, rather than sending it as
     * null.
     */
    private Input<Integer> firstFolders = Input.absent();

    private Input<Integer> firstItems = Input.absent();

    /**
     * Stays 0 if thumbnailHeight(...) is never called. build() does not catch this, so 0 is sent
     * as the required height.
     */
    private int thumbnailHeight;

    private Input<String> after = Input.absent();

    /**
     * Like thumbnailHeight, both logo sizes default to 0 and are sent as 0 when they are not set.
     */
    private int channelLogoWidth;

    private int channelLogoHeight;

    private Input<ListOrder> channelLogoFlavour = Input.absent();

    /**
     * Package-private, so outside code gets a Builder only from ContentFolderListQuery.builder().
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
     * Input.fromNullable marks the value as given even when the argument is null. After this call
     * the variable is sent, as null for a null argument. Not calling the setter keeps the absent
     * default.
     */
    public Builder firstFolders(Integer firstFolders) {
      this.firstFolders = Input.fromNullable(firstFolders);
      return this;
    }

    /**
     * Same rule as firstFolders: it limits the items fetched per folder and is sent only once this
     * setter has been called.
     */
    public Builder firstItems(Integer firstItems) {
      this.firstItems = Input.fromNullable(firstItems);
      return this;
    }

    public Builder thumbnailHeight(int thumbnailHeight) {
      this.thumbnailHeight = thumbnailHeight;
      return this;
    }

    /**
     * The cursor for the folders page. As with firstFolders, passing null sends an explicit null
     * instead of omitting the variable.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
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
     * Stored as a ListOrder. The marshaller writes its rawValue() string, or null when the wrapped
     * value is null.
     */
    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = Input.fromNullable(channelLogoFlavour);
      return this;
    }

    /**
     * Only id and profileId can be missing at this point, because the Input fields start as
     * absent() and the ints default to 0. A missing one fails in Utils.checkNotNull with the given
     * message.
     */
    public ContentFolderListQuery build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(profileId, "profileId == null");
      return new ContentFolderListQuery(id, profileId, firstFolders, firstItems, thumbnailHeight, after, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
    }
  }

  /**
   * Keeps the values twice: as typed fields, which the marshaller writes, and as a name-to-value
   * map, which valueMap() exposes. Both are filled from the same arguments and follow the same
   * defined-or-absent rule.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final String profileId;

    private final Input<Integer> firstFolders;

    private final Input<Integer> firstItems;

    private final int thumbnailHeight;

    private final Input<String> after;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final Input<ListOrder> channelLogoFlavour;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists its entries in the order the
     * constructor puts them, which matches the marshaller's write order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and called only from the outer constructor, which has already rejected null
     * wrappers, so the .defined reads below always have an Input to read.
     */
    Variables(String id, String profileId, Input<Integer> firstFolders, Input<Integer> firstItems, int thumbnailHeight, Input<String> after, int channelLogoWidth, int channelLogoHeight, Input<ListOrder> channelLogoFlavour) {
      this.id = id;
      this.profileId = profileId;
      this.firstFolders = firstFolders;
      this.firstItems = firstItems;
      this.thumbnailHeight = thumbnailHeight;
      this.after = after;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      // optional inputs are only sent when they were set
      this.valueMap.put("id", id);
      this.valueMap.put("profileId", profileId);
      // Example: a query built with only id, profileId and the three ints gives a map of exactly
      // five entries. Calling firstFolders(20) adds a sixth entry, firstFolders=20.
      if (firstFolders.defined) {
        this.valueMap.put("firstFolders", firstFolders.value);
      }
      if (firstItems.defined) {
        this.valueMap.put("firstItems", firstItems.value);
      }
      // Required ints are always put, boxed to Integer, including a 0 left over from an unset
      // Builder field.
      this.valueMap.put("thumbnailHeight", thumbnailHeight);
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      if (channelLogoFlavour.defined) {
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The fields are read each time marshal runs, but all of them are final, so every call
      // writes the same values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The two ID variables go through writeCustom with ScalarType.ID, so they are written as
          // the ID scalar the document declares rather than as plain strings.
          writer.writeCustom("id", ScalarType.ID, id);
          writer.writeCustom("profileId", ScalarType.ID, profileId);
          if (firstFolders.defined) {
            writer.writeInt("firstFolders", firstFolders.value);
          }
          if (firstItems.defined) {
            writer.writeInt("firstItems", firstItems.value);
          }
          writer.writeInt("thumbnailHeight", thumbnailHeight);
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          writer.writeInt("channelLogoWidth", channelLogoWidth);
          writer.writeInt("channelLogoHeight", channelLogoHeight);
          if (channelLogoFlavour.defined) {
            // The enum is sent as its rawValue(). A flavour that is defined but null is written as
            // an explicit null rather than skipped.
            writer.writeString("channelLogoFlavour", channelLogoFlavour.value != null ? channelLogoFlavour.value.rawValue() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response: one contentFolderList object, which is null when the response holds null
   * for that field.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its response name and field name are both
     * contentFolderList, its id argument is bound to the variable named id (kind Variable), true
     * marks it optional, and no conditions apply. The mapper and the marshaller both index
     * FIELDS[0], so its position must not change.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("contentFolderList", "contentFolderList", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ContentFolderList contentFolderList;

    /**
     * Lazily cached toString and hashCode. The values they summarise are final, so two threads
     * racing here can only compute the same result twice. volatile makes a written cache visible
     * to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ContentFolderList contentFolderList) {
      this.contentFolderList = contentFolderList;
    }

    /**
     * Returns the parsed object as read, which may be null.
     */
    public ContentFolderList contentFolderList() {
      return this.contentFolderList;
    }

    /**
     * The same as contentFolderList(), under the name the app's callers use.
     */
    public ContentFolderList contentFolder() {
      return contentFolderList();
    }

    /**
     * The same as contentFolderList(), under the name the app's callers use.
     */
    public ContentFolderList contentFolderList2() {
      return contentFolderList();
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null contentFolderList is written with a null marshaller, so the field comes out as
          // null.
          writer.writeObject(FIELDS[0], contentFolderList != null ? contentFolderList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only, so contentFolderList.toString() also runs only then.
      if ($toString == null) {
        $toString = "Data{"
          + "contentFolderList=" + contentFolderList
          + "}";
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
        // Two Data objects are equal when both lists are null or when the lists are equal.
        return (this.contentFolderList == null) ? (that.contentFolderList == null) : this.contentFolderList.equals(that.contentFolderList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null contentFolderList, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0
      // = 1000003. $hashCode is stored before the flag is set, so a thread that sees the flag also
      // sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (contentFolderList == null) ? 0 : contentFolderList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a response reader into Data, keeping one ContentFolderListMapper that is reused across
     * calls.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final ContentFolderList.ContentFolderListMapper contentFolderListMapper = new ContentFolderList.ContentFolderListMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object's reader to the shared ContentFolderListMapper.
        final ContentFolderList contentFolderList = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ContentFolderList>() {
          @Override
          public ContentFolderList read(ResponseReader reader) {
            return contentFolderListMapper.map(reader);
          }
        });
        return new Data(contentFolderList);
      }
    }
  }

  /**
   * Wraps one contentFolderList response object: its __typename plus the fragment data parsed from
   * the same JSON object. The object's own fields therefore live in ContentFolderListFragment
   * rather than here.
   */
  public static class ContentFolderList {
    /**
     * FIELDS[0] reads __typename as a required string. FIELDS[1] is a fragment entry keyed on
     * __typename, whose type-condition list holds ContentFolderList. Both read the same JSON
     * object, and their order matters because the mapper and the marshaller use these indexes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ContentFolderList"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required. A null typename or fragments throws at once, so a half-built object
     * cannot exist.
     */
    public ContentFolderList(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * The parsed folder data is reached through here, for example
     * fragments().contentFolderListFragment().
     */
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragments write into the same writer after __typename, so the fragment's fields
          // share the parent JSON object instead of nesting under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContentFolderList{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFolderList) {
        ContentFolderList that = (ContentFolderList) o;
        // No null checks are needed here, because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        // After typename, the running value (1 * 1000003) ^ typename.hashCode() is multiplied by
        // 1000003 again before fragments.hashCode() is XORed in, so swapping the two field values
        // gives a different hash.
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ContentFolderListMapper implements ResponseFieldMapper<ContentFolderList> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ContentFolderList map(ResponseReader reader) {
        // The typename is read first because readConditional passes it to the fragments reader,
        // which uses it to decide which fragments apply.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String typename, ResponseReader reader) {
            return fragmentsMapper.map(reader, typename);
          }
        });
        return new ContentFolderList(typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread on contentFolderList. Here there is only
     * contentFolderListFragment, and it is required.
     */
    public static class Fragments {
      final ContentFolderListFragment contentFolderListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFolderListFragment contentFolderListFragment) {
        this.contentFolderListFragment = Utils.checkNotNull(contentFolderListFragment, "contentFolderListFragment == null");
      }

      public ContentFolderListFragment contentFolderListFragment() {
        return this.contentFolderListFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field to a local before the null test, then delegates so the fragment
            // writes its own fields.
            final ContentFolderListFragment $contentFolderListFragment = contentFolderListFragment;
            if ($contentFolderListFragment != null) {
              $contentFolderListFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFolderListFragment=" + contentFolderListFragment
            + "}";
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
          // Compares only the fragment, since it is the sole field.
          return this.contentFolderListFragment.equals(that.contentFolderListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFolderListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        /**
         * One fragment mapper per FragmentsMapper, reused across map calls.
         */
        final ContentFolderListFragment.ContentFolderListFragmentMapper contentFolderListFragmentMapper = new ContentFolderListFragment.ContentFolderListFragmentMapper();

        public Fragments map(ResponseReader reader, String typename) {
          ContentFolderListFragment contentFolderListFragment = null;
          // The fragment is parsed only when the object's __typename is in
          // ContentFolderListFragment.POSSIBLE_TYPES. Otherwise the variable stays null and
          // checkNotNull below throws. A response whose typename matches no listed type therefore
          // fails to map instead of yielding an empty Fragments.
          if (ContentFolderListFragment.POSSIBLE_TYPES.contains(typename)) {
            contentFolderListFragment = contentFolderListFragmentMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(contentFolderListFragment, "contentFolderListFragment == null"));
        }
      }
    }
  }
}
