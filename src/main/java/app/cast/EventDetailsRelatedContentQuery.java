/*
 * Builds the request that fetches an event's related content folders, and turns its response back
 * into typed objects. A caller fills a Builder, whose build() checks the two IDs and passes every
 * value to the query constructor, which stores them in one immutable Variables object. The query
 * text comes from c(), the variables from e() as a map (b()) or through a writer (a()), and the
 * response is read by b()'s DataMapper in the chain Data, Event2, RelatedContent, Fragments,
 * ContentFolderListFragment. The marshallers walk the same chain in the other direction, and each
 * value class caches its toString and hashCode after the first call.
 */
package app.cast;

import app.fragment.ContentFolderListFragment;
import app.type.ListOrder;
import app.type.ScalarType;
import d.d.a.h.m;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds no state but the Variables built in the constructor, so one instance always sends the same
 * values; a new page or event needs a new instance.
 */
public final class EventDetailsRelatedContentQuery implements d.d.a.h.i_2<EventDetailsRelatedContentQuery.Data, EventDetailsRelatedContentQuery.Data, EventDetailsRelatedContentQuery.Variables> {
  /**
   * Declares nine variables: eventId, profileId, channelLogoWidth, channelLogoHeight and
   * thumbnailHeight are non-null, while channelLogoFlavour, firstFolders, after and firstItems may
   * be left out. The fragments after the main query are all needed because
   * contentFolderListFragment pulls in the others by name, so removing one breaks the document
   * even when this class's own fields do not use it.
   */
  public static final String OPERATION_DEFINITION = "query EventDetailsRelatedContent($eventId: ID!, $profileId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour, $firstFolders: Int, $after: String, $firstItems: Int, $thumbnailHeight: Int!) {\n"
      + "  event(id: $eventId) {\n"
      + "    __typename\n"
      + "    relatedContent {\n"
      + "      __typename\n"
      + "      ...contentFolderListFragment\n"
      + "    }\n"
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
   * Built once in the constructor and returned as is by e(); every request made with this instance
   * uses these values.
   */
  private final Variables variables;

  /**
   * Takes the optional arguments already wrapped in b_2 holders, so a caller passes a holder,
   * never a bare null, for a value it does not set.
   */
  public EventDetailsRelatedContentQuery(String eventId, String profileId,
      int channelLogoWidth, int channelLogoHeight, d.d.a.h.b_2<ListOrder> channelLogoFlavour,
      d.d.a.h.b_2<Integer> firstFolders, d.d.a.h.b_2<String> after,
      d.d.a.h.b_2<Integer> firstItems, int thumbnailHeight) {
    // Only the six reference arguments go through g_2.c; the three int arguments cannot be null
    // and are not checked.
    d.d.a.h.r.g_2.c(eventId, "eventId == null");
    d.d.a.h.r.g_2.c(profileId, "profileId == null");
    d.d.a.h.r.g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    d.d.a.h.r.g_2.c(firstFolders, "firstFolders == null");
    d.d.a.h.r.g_2.c(after, "after == null");
    d.d.a.h.r.g_2.c(firstItems, "firstItems == null");
    // The order of arguments here must match the Variables constructor, which takes the same nine
    // values in the same positions.
    variables = new Variables(eventId, profileId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, firstFolders, after, firstItems, thumbnailHeight);
  }

  @Override
  public String c() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String a() {
    // Returns a fixed string constant on every call; it does not depend on the variables, so it
    // must be changed together with OPERATION_DEFINITION if the query text changes.
    return "71e32f3d73601064154a134cf4f333f2ea74c789952298ba81cb853a518b83c9";
  }

  @Override
  public d.d.a.h.l_2<Data> b() {
    // Gives a new mapper on each call; the mapper builds its nested mappers once and reuses them
    // for every event it reads.
    return new Data.DataMapper();
  }

  @Override
  public Data d(Data data) {
    // Passes the parsed Data through unchanged, so callers receive exactly what DataMapper built.
    return data;
  }

  @Override
  public Variables e() {
    return variables;
  }

  @Override
  public d.d.a.h.h_2 name() {
    // Returns the shared static name object, not a new one per call.
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // The returned builder starts with the int values at zero and each optional holder set to
    // b_2.a().
    return new Builder();
  }

  /**
   * The name matches the operation name in OPERATION_DEFINITION.
   */
  public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
    @Override
    public String name() {
      return "EventDetailsRelatedContent";
    }
  };

  /**
   * Keeps each value twice, as typed fields that the writer in a() reads and as an ordered map
   * returned by b(); both are filled only in the constructor.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    /**
     * LinkedHashMap keeps insertion order, so b() lists the names in the order the constructor
     * puts them; it is transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String eventId;

    private final String profileId;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    /**
     * Declared with ListOrder as its type parameter; a() sends that value's rawValue(), while b()
     * returns the ListOrder object itself.
     */
    private final d.d.a.h.b_2<ListOrder> channelLogoFlavour;

    private final d.d.a.h.b_2<Integer> firstFolders;

    private final d.d.a.h.b_2<String> after;

    private final d.d.a.h.b_2<Integer> firstItems;

    private final int thumbnailHeight;

    Variables(String eventId, String profileId, int channelLogoWidth,
        int channelLogoHeight, d.d.a.h.b_2<ListOrder> channelLogoFlavour,
        d.d.a.h.b_2<Integer> firstFolders, d.d.a.h.b_2<String> after,
        d.d.a.h.b_2<Integer> firstItems, int thumbnailHeight) {
      this.eventId = eventId;
      this.profileId = profileId;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.firstFolders = firstFolders;
      this.after = after;
      this.firstItems = firstItems;
      this.thumbnailHeight = thumbnailHeight;
      // The two IDs and the three ints are always put, whatever their values; a width left unset
      // in the Builder appears here as 0.
      valueMap.put("eventId", eventId);
      valueMap.put("profileId", profileId);
      valueMap.put("channelLogoWidth", channelLogoWidth);
      valueMap.put("channelLogoHeight", channelLogoHeight);
      // An optional value is added only when its holder's b flag is true, and then its a value
      // goes in even if that is null. If only the required values are set and all four holders
      // report b false, the map holds just eventId, profileId, channelLogoWidth, channelLogoHeight
      // and thumbnailHeight.
      if (channelLogoFlavour.b) {
        valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
      if (firstFolders.b) {
        valueMap.put("firstFolders", firstFolders.a);
      }
      if (after.b) {
        valueMap.put("after", after.a);
      }
      if (firstItems.b) {
        valueMap.put("firstItems", firstItems.a);
      }
      // Put last, after the optional entries, so it stays at the end of the map's order.
      valueMap.put("thumbnailHeight", thumbnailHeight);
    }

    @Override
    public Map<String, Object> b() {
      // Returns a read-only view of valueMap; callers cannot change it, and since valueMap is
      // filled only in the constructor, the view does not change afterwards either.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public d.d.a.h.c_2 a() {
      return new d.d.a.h.c_2() {
        @Override
        public void a(d.d.a.h.d_2 writer) {
          // The two IDs are written with ScalarType.ID instead of as plain strings, matching their
          // ID! type in the query text.
          writer.b("eventId", ScalarType.ID, eventId);
          writer.b("profileId", ScalarType.ID, profileId);
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          // The same b-flag rule as in the constructor decides which optional values are written,
          // so the map and the writer list the same names.
          if (channelLogoFlavour.b) {
            // A set but null flavour is written as null; otherwise its rawValue() string is sent
            // instead of the enum object.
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
  }

  /**
   * The root of the parsed response, holding the single event field; event is null when the
   * response has no event.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The one field, event, takes an id argument described as a Variable named eventId, so the
     * server resolves it from the eventId entry in Variables.
     */
    static final d.d.a.h.k_2[] RESPONSE_FIELDS = {
      d.d.a.h.k_2.j("event", "event",
        new d.d.a.h.r.f_2<>(1)
            .b("id", new d.d.a.h.r.f_2<>(2)
                    .b("kind", "Variable")
                    .b("variableName", "eventId")
                    .a())
            .a(), true,
            Collections.emptyList())
    };

    final Event2 event;

    /**
     * These three caches are volatile and transient; they are filled on first use and are not part
     * of equality.
     */
    private transient volatile String memoToString;

    private transient volatile int memoHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Event2 event) {
      this.event = event;
    }

    public Event2 getEvent() {
      return this.event;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.f(RESPONSE_FIELDS[0], event != null ? event.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on first call only; since event is final, later calls return the cached
      // text.
      if (memoToString == null) {
        memoToString = "Data{"
                + "event=" + event
                + "}";
      }
      return memoToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both events are null or the events are equal; a non-Data
      // argument always gives false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.event == null) ? (that.event == null) : this.event.equals(that.event));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and XORs in the event's hash; with a null event the
      // result is 1 * 1000003 ^ 0 = 1000003. Two threads may both compute on first use, but the
      // field read is final, so they store the same value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (event == null) ? 0 : event.hashCode();
        memoHashCode = h;
        hashCodeComputed = true;
      }
      return memoHashCode;
    }

    /**
     * Holds one EventMapper and reuses it for every response this mapper reads.
     */
    public static final class DataMapper implements d.d.a.h.l_2<Data> {
      final Event2.EventMapper eventMapper = new Event2.EventMapper();

      @Override
      public Data a(d.d.a.h.n reader) {
        // The callback runs only for the event object itself, and its return value becomes Data's
        // event.
        final Event2 event = reader.b(RESPONSE_FIELDS[0], new d.d.a.h.n.d_2<Event2>() {
          @Override
          public Event2 a(d.d.a.h.n reader) {
            return eventMapper.a(reader);
          }
        });
        return new Data(event);
      }
    }
  }

  /**
   * The event object from the response, carrying its type name and its nullable relatedContent.
   */
  public static class Event2 {
    /**
     * The first field, __typename, is built with the false flag and relatedContent with the true
     * flag; EventMapper reads them in this index order.
     */
    static final d.d.a.h.k_2[] RESPONSE_FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            d.d.a.h.k_2.j("relatedContent", "relatedContent", null, true, Collections.emptyList())
    };

    final String typename;

    final RelatedContent relatedContent;

    private transient volatile String memoToString;

    private transient volatile int memoHashCode;

    private transient volatile boolean hashCodeComputed;

    public Event2(String typename, RelatedContent relatedContent) {
      // typename goes through g_2.c and the result is stored, so equals and hashCode dereference
      // it without a null test.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      // Stored as given; getRelatedContent() can return null when the event has no related
      // content.
      this.relatedContent = relatedContent;
    }

    public RelatedContent getRelatedContent() {
      return this.relatedContent;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // Writes __typename first and then relatedContent, in the order of RESPONSE_FIELDS,
          // writing null when relatedContent is absent.
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.f(RESPONSE_FIELDS[1], relatedContent != null ? relatedContent.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The cached text starts with "Event{", not the class name Event2.
      if (memoToString == null) {
        memoToString = "Event{"
                + "__typename=" + typename + ", "
                + "relatedContent=" + relatedContent
                + "}";
      }
      return memoToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event2) {
        Event2 that = (Event2) o;
        // typename is compared directly, while relatedContent gets a null-aware comparison because
        // it may be absent.
        return this.typename.equals(that.typename)
         && ((this.relatedContent == null) ? (that.relatedContent == null) : this.relatedContent.equals(that.relatedContent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the two fields in order: h = ((1 * 1000003) ^ typename hash) * 1000003 ^
      // relatedContent hash, with 0 standing in for a null relatedContent.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (relatedContent == null) ? 0 : relatedContent.hashCode();
        memoHashCode = h;
        hashCodeComputed = true;
      }
      return memoHashCode;
    }

    /**
     * Reads the type name and then the nested relatedContent, reusing one RelatedContentMapper for
     * each event.
     */
    public static final class EventMapper implements d.d.a.h.l_2<Event2> {
      final RelatedContent.RelatedContentMapper relatedContentMapper = new RelatedContent.RelatedContentMapper();

      @Override
      public Event2 a(d.d.a.h.n reader) {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final RelatedContent relatedContent = reader.b(RESPONSE_FIELDS[1], new d.d.a.h.n.d_2<RelatedContent>() {
          @Override
          public RelatedContent a(d.d.a.h.n reader) {
            return relatedContentMapper.a(reader);
          }
        });
        return new Event2(typename, relatedContent);
      }
    }
  }

  /**
   * Wraps the related content, whose fields come only through the contentFolderListFragment, not
   * as its own properties.
   */
  public static class RelatedContent {
    /**
     * The second field is built by k_2.f on __typename with the list of "ContentFolderList", and
     * the reader passes the type name to the Fragments callback through it.
     */
    static final d.d.a.h.k_2[] RESPONSE_FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ContentFolderList"))
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String memoToString;

    private transient volatile int memoHashCode;

    private transient volatile boolean hashCodeComputed;

    public RelatedContent(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      // Unlike Event2's relatedContent, fragments is required here and goes through g_2.c before
      // it is stored.
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // Writes this object's __typename, then hands the same writer to the fragments
          // marshaller, so the fragment fields land at this level instead of in a nested object.
          writer.e(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (memoToString == null) {
        memoToString = "RelatedContent{"
                + "__typename=" + typename + ", "
                + "fragments=" + fragments
                + "}";
      }
      return memoToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedContent) {
        RelatedContent that = (RelatedContent) o;
        // Both fields are compared without null guards, which depends on the constructor always
        // setting them.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields the same way as Event2, but uses fragments' hash directly because
      // fragments is never left null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        memoHashCode = h;
        hashCodeComputed = true;
      }
      return memoHashCode;
    }

    public static final class RelatedContentMapper implements d.d.a.h.l_2<RelatedContent> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public RelatedContent a(d.d.a.h.n reader) {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        // reader.e passes the type name it read to the callback, which uses it to pick the
        // fragment.
        final Fragments fragments = reader.e(RESPONSE_FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String typename, d.d.a.h.n reader) {
            // The typename here is the callback's own parameter, which shadows the local read just
            // above.
            return fragmentsMapper.map(reader, typename);
          }
        });
        return new RelatedContent(typename, fragments);
      }
    }

    /**
     * Holds the single fragment this object can take, ContentFolderListFragment.
     */
    public static class Fragments {
      final ContentFolderListFragment contentFolderListFragment;

      private transient volatile String memoToString;

      private transient volatile int memoHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ContentFolderListFragment contentFolderListFragment) {
        this.contentFolderListFragment = d.d.a.h.r.g_2.c(contentFolderListFragment, "contentFolderListFragment == null");
      }

      public ContentFolderListFragment getContentFolderListFragment() {
        return this.contentFolderListFragment;
      }

      /**
       * The same as getContentFolderListFragment(), under the name the app's callers use.
       */
      public ContentFolderListFragment getContentFolder() {
        return getContentFolderListFragment();
      }

      public m marshaller() {
        // Writes nothing when the fragment is null, although the constructor routes it through
        // g_2.c.
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
              if (contentFolderListFragment != null) {
                contentFolderListFragment.marshaller().a(writer);
              }
          }
        };
      }

      @Override
      public String toString() {
        if (memoToString == null) {
          memoToString = "Fragments{"
                  + "contentFolderListFragment=" + contentFolderListFragment
                  + "}";
        }
        return memoToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality depends only on the fragment, compared without a null guard.
          return this.contentFolderListFragment.equals(that.contentFolderListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the hash is (1 * 1000003) ^ fragment hash, cached after the first call.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFolderListFragment.hashCode();
          memoHashCode = h;
          hashCodeComputed = true;
        }
        return memoHashCode;
      }

      /**
       * Chooses the fragment by the type name that RelatedContentMapper passes in, reusing one
       * fragment mapper for each call.
       */
      public static final class FragmentsMapper {
        final ContentFolderListFragment.ContentFolderListFragmentMapper contentFolderListFragmentMapper = new ContentFolderListFragment.ContentFolderListFragmentMapper();

        public Fragments map(d.d.a.h.n reader, String typename) {
          ContentFolderListFragment contentFolderListFragment = null;
            // The fragment is read only when its POSSIBLE_TYPES contains the type name; any other
            // type name leaves it null.
            if (ContentFolderListFragment.POSSIBLE_TYPES.contains(typename)) {
              contentFolderListFragment = contentFolderListFragmentMapper.a(reader);
            }
          // A null fragment from an unmatched type name is still passed to g_2.c and then to the
          // Fragments constructor, so no Fragments is built without that step.
          return new Fragments(d.d.a.h.r.g_2.c(contentFolderListFragment, "contentFolderListFragment == null"));
        }
      }
    }
  }

  /**
   * Collects the nine values one by one; each setter returns this, so the calls chain and their
   * order does not matter.
   */
  public static final class Builder {
    private String eventId;

    private String profileId;

    /**
     * The int fields default to 0 and build() does not check them, so a query built without
     * setting them sends 0 for the width, height and thumbnail height.
     */
    private int channelLogoWidth;

    private int channelLogoHeight;

    /**
     * Each optional value starts as b_2.a() and stays so until its setter runs, which decides
     * whether Variables includes it.
     */
    private d.d.a.h.b_2<ListOrder> channelLogoFlavour = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<Integer> firstFolders = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<String> after = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<Integer> firstItems = d.d.a.h.b_2.a();

    private int thumbnailHeight;

    Builder() {
    }

    public Builder eventId(String eventId) {
      this.eventId = eventId;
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

    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      // Wraps the value with b_2.b, even when it is null; this differs from leaving the field at
      // its b_2.a() default.
      this.channelLogoFlavour = d.d.a.h.b_2.b(channelLogoFlavour);
      return this;
    }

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

    public EventDetailsRelatedContentQuery build() {
      // Only the two IDs are checked here; the four holders are never null, because the fields are
      // initialised and the setters always store a wrapped value, so the constructor's own checks
      // cover the rest.
      d.d.a.h.r.g_2.c(eventId, "eventId == null");
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      return new EventDetailsRelatedContentQuery(eventId, profileId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, firstFolders, after, firstItems, thumbnailHeight);
    }
  }
}
