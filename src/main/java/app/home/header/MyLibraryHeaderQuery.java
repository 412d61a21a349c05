/*
 * Builds a GraphQL request for a profile's library header and turns the response into immutable
 * value objects. Callers create the query through the constructor or the Builder, which put eight
 * arguments into Variables. Variables supplies them both as an ordered map and as a writer
 * callback, and c() supplies the query text whose $-variables they fill. Responses are read
 * top-down: Data.DataMapper hands off to MyLibraryHeader.MyLibraryHeaderMapper, then
 * Items.ItemsMapper, then Fragments.FragmentsMapper, which passes the connection to
 * ContentFolderHeaderItemsFragment's mapper. The marshaller methods walk the same nesting to write
 * an object back out, and each value class caches its toString and hashCode after first use.
 */
package app.home.header;

import app.fragment.ContentFolderHeaderItemsFragment;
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
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GraphQL query for the header of the personal library.
 */
public final class MyLibraryHeaderQuery implements i_2<MyLibraryHeaderQuery.Data, MyLibraryHeaderQuery.Data, MyLibraryHeaderQuery.Variables> {
  /**
   * Shared anonymous h_2 whose name() returns the same operation name that follows "query" in c();
   * name() returns this one instance rather than a new object.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "myLibraryHeader";
    }
  };

  /**
   * Fixed at construction; e() returns this same instance on every call.
   */
  private final MyLibraryHeaderQuery.Variables variables;

  /**
   * Only profileId and channelLogoFlavour are references, and only they are passed through g_2.c,
   * each with a message naming the argument. The six primitives have no range check, so a zero or
   * negative size goes into the request as given.
   */
  public MyLibraryHeaderQuery(String profileId, boolean onlyDisplayAdultContent, int channelLogoWidth, int channelLogoHeight,
      ListOrder channelLogoFlavour, int thumbnailHeight, int backgroundWidth,
      int backgroundHeight) {
    g_2.c(profileId, "profileId == null");
    g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    variables = new MyLibraryHeaderQuery.Variables(profileId, onlyDisplayAdultContent, channelLogoWidth, channelLogoHeight, channelLogoFlavour, thumbnailHeight, backgroundWidth, backgroundHeight);
  }

  @Override
  public String c() {
    // The eight $-declarations match the eight keys in Variables. profileId feeds myLibraryHeader
    // and every personalInfo field, the logo sizes and flavour feed channelInfoFragment,
    // thumbnailHeight feeds both thumbnail fields, and the background sizes feed the three aliased
    // backgroundImage fields. recordings(kindFilter: NETWORK) uses a literal, not a variable. Item
    // nodes are read as Event, NetworkRecording or VODAsset through the three
    // contentFolderHeader*Fragment spreads.
    return "query myLibraryHeader($profileId: ID!, $onlyDisplayAdultContent: Boolean!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, "
      + "$channelLogoFlavour: ImageFlavour!, $thumbnailHeight: Int!, $backgroundWidth: Int!, $backgroundHeight: Int!) {\n"
      + "  myLibraryHeader(profileId: $profileId, onlyDisplayAdultContent: $onlyDisplayAdultContent) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    refreshAt\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...contentFolderHeaderItemsFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFolderHeaderItemsFragment on ContentFolderContentItemsConnection {\n"
      + "  __typename\n"
      + "  id\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    id\n"
      + "    node {\n"
      + "      __typename\n"
      + "      ... on Cacheable {\n"
      + "        id\n"
      + "      }\n"
      + "      ...contentFolderHeaderEventFragment\n"
      + "      ...contentFolderHeaderNetworkRecordingFragment\n"
      + "      ...contentFolderHeaderVODAssetFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFolderHeaderEventFragment on Event {\n"
      + "  __typename\n"
      + "  ...channelEventFragment\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...channelInfoFragment\n"
      + "  }\n"
      + "  eventBackgroundImage: backgroundImage(width: $backgroundWidth, height: $backgroundHeight) {\n"
      + "    __typename\n"
      + "    ...imageInfo\n"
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
      + "fragment thumbnailInfo on Image {\n"
      + "  __typename\n"
      + "  id\n"
      + "  url\n"
      + "  height\n"
      + "  width\n"
      + "}\n"
      + "fragment episodeInfoFragment on EpisodeInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  number\n"
      + "  title\n"
      + "  season\n"
      + "}\n"
      + "fragment contentFolderHeaderNetworkRecordingFragment on NetworkRecording {\n"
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
      + "    npvrBackgroundImage: backgroundImage(width: $backgroundWidth, height: $backgroundHeight) {\n"
      + "      __typename\n"
      + "      ...imageInfo\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFolderHeaderVODAssetFragment on VODAsset {\n"
      + "  __typename\n"
      + "  id\n"
      + "  duration\n"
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
      + "  vodBackgroundImage: backgroundImage(width: $backgroundWidth, height: $backgroundHeight) {\n"
      + "    __typename\n"
      + "    ...imageInfo\n"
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
      + "}";
  }

  @Override
  public String a() {
    // Fixed string constant; it is not computed from c() in this code, so editing the query text
    // leaves it unchanged.
    return "6be098b5999adeb8e136b171bbc6645616a695da75362023badf8afbff971b21";
  }

  @Override
  public MyLibraryHeaderQuery.Data d(MyLibraryHeaderQuery.Data data) {
    // Identity mapping: Data serves as both type parameters of i_2, so the parsed object is
    // returned unchanged.
    return data;
  }

  @Override
  public MyLibraryHeaderQuery.Variables e() {
    return variables;
  }

  @Override
  public l_2<MyLibraryHeaderQuery.Data> b() {
    // A new mapper on each call; it holds its nested mappers in fields, so each one is built once
    // per DataMapper and reused for every read it performs.
    return new MyLibraryHeaderQuery.Data.DataMapper();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fluent alternative to the eight-argument constructor. Unset fields keep Java defaults: false
   * for the boolean, 0 for each int, and null for profileId and channelLogoFlavour.
   */
  public static final class Builder {
    private String profileId;

    private boolean onlyDisplayAdultContent;

    private int channelLogoWidth;

    private int channelLogoHeight;

    private ListOrder channelLogoFlavour;

    private int thumbnailHeight;

    private int backgroundWidth;

    private int backgroundHeight;

    /**
     * Package-private, so code outside the package obtains a Builder only through builder().
     */
    Builder() {
    }

    public Builder setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder setOnlyDisplayAdultContent(boolean onlyDisplayAdultContent) {
      this.onlyDisplayAdultContent = onlyDisplayAdultContent;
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

    public Builder setChannelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = channelLogoFlavour;
      return this;
    }

    public Builder setThumbnailHeight(int thumbnailHeight) {
      this.thumbnailHeight = thumbnailHeight;
      return this;
    }

    public Builder setBackgroundWidth(int backgroundWidth) {
      this.backgroundWidth = backgroundWidth;
      return this;
    }

    public Builder setBackgroundHeight(int backgroundHeight) {
      this.backgroundHeight = backgroundHeight;
      return this;
    }

    /**
     * Repeats the constructor's two g_2.c calls on the builder's fields, then delegates to the
     * constructor, which runs them again. Any size left unset reaches the query as 0.
     */
    public MyLibraryHeaderQuery build() {
      g_2.c(profileId, "profileId == null");
      g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
      return new MyLibraryHeaderQuery(profileId, onlyDisplayAdultContent, channelLogoWidth, channelLogoHeight, channelLogoFlavour, thumbnailHeight, backgroundWidth, backgroundHeight);
    }
  }

  /**
   * Immutable snapshot of the query arguments, kept both as typed fields, which the writer
   * callback reads, and as valueMap, which b() exposes.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String profileId;

    private final boolean onlyDisplayAdultContent;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final ListOrder channelLogoFlavour;

    private final int thumbnailHeight;

    private final int backgroundWidth;

    private final int backgroundHeight;

    /**
     * LinkedHashMap keeps insertion order, so b() lists the arguments in the same order as the
     * query's $-declarations. transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String profileId, boolean onlyDisplayAdultContent, int channelLogoWidth,
        int channelLogoHeight, ListOrder channelLogoFlavour, int thumbnailHeight,
        int backgroundWidth, int backgroundHeight) {
      this.profileId = profileId;
      this.onlyDisplayAdultContent = onlyDisplayAdultContent;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.thumbnailHeight = thumbnailHeight;
      this.backgroundWidth = backgroundWidth;
      this.backgroundHeight = backgroundHeight;
      // Fills the map once here. The ints and the boolean are autoboxed, and profileId and
      // channelLogoFlavour are stored as the objects themselves.
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("onlyDisplayAdultContent", onlyDisplayAdultContent);
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      this.valueMap.put("channelLogoFlavour", channelLogoFlavour);
      this.valueMap.put("thumbnailHeight", thumbnailHeight);
      this.valueMap.put("backgroundWidth", backgroundWidth);
      this.valueMap.put("backgroundHeight", backgroundHeight);
    }

    /**
     * Builds a new c_2 on each call; its a(writer) reads the final fields, so every call writes
     * the same eight values in declaration order.
     */
    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // profileId is the only argument written with an explicit ScalarType, ScalarType.ID,
          // matching its ID! declaration in the query text.
          writer.b("profileId", ScalarType.ID, profileId);
          writer.g("onlyDisplayAdultContent", onlyDisplayAdultContent);
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          // Dereferences channelLogoFlavour to write rawValue(), so this needs a non-null flavour;
          // the query constructor passes that argument through g_2.c before this object exists.
          writer.f("channelLogoFlavour", channelLogoFlavour.rawValue());
          writer.a("thumbnailHeight", thumbnailHeight);
          writer.a("backgroundWidth", backgroundWidth);
          writer.a("backgroundHeight", backgroundHeight);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Read-only view over valueMap: callers cannot add or remove entries through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response: wraps the single myLibraryHeader object, which may be null.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * One descriptor for the myLibraryHeader field. Its nested pairs mark the profileId and
     * onlyDisplayAdultContent arguments as references to the same-named variables, matching the
     * argument list in c().
     */
    static final k_2[] FIELDS = {
      k_2.j("myLibraryHeader", "myLibraryHeader", new f_2<String, Object>(2)
          .b("profileId", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "profileId")
          .a())
          .b("onlyDisplayAdultContent", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "onlyDisplayAdultContent")
          .a())
          .a(), true, Collections.emptyList())
    };

    final MyLibraryHeaderQuery.MyLibraryHeader myLibraryHeader;

    /**
     * toString and hashCode results are cached here after first use. This works only because every
     * response field is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. A thread that reads true here therefore also sees the stored
     * hash, by the volatile happens-before rule.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(MyLibraryHeaderQuery.MyLibraryHeader myLibraryHeader) {
      this.myLibraryHeader = myLibraryHeader;
    }

    public MyLibraryHeaderQuery.MyLibraryHeader getMyLibraryHeader() {
      return this.myLibraryHeader;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // A null myLibraryHeader is written as a null marshaller rather than skipped, so the
          // field still reaches the writer.
          writer.f(FIELDS[0], myLibraryHeader != null ? myLibraryHeader.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Lazy cache. Two threads may both build the string, but the fields are immutable, so both
      // produce the same value and either write is acceptable.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "myLibraryHeader=" + myLibraryHeader
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyLibraryHeaderQuery.Data) {
        MyLibraryHeaderQuery.Data that = (MyLibraryHeaderQuery.Data) o;
        // Null-tolerant comparison: two Data objects that both lack a header are equal.
        return ((this.myLibraryHeader == null) ? (that.myLibraryHeader == null) : this.myLibraryHeader.equals(that.myLibraryHeader));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, h is 1 * 1000003 XOR the header's hash. For a null header that is 1000003
      // ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (myLibraryHeader == null) ? 0 : myLibraryHeader.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements l_2<MyLibraryHeaderQuery.Data> {
      /**
       * Created with the mapper and reused for every header it reads.
       */
      final MyLibraryHeaderQuery.MyLibraryHeader.MyLibraryHeaderMapper myLibraryHeaderFieldMapper = new MyLibraryHeaderQuery.MyLibraryHeader.MyLibraryHeaderMapper();

      @Override
      public MyLibraryHeaderQuery.Data a(n reader) {
        // reader.b receives FIELDS[0] and a callback that delegates to the nested mapper, which
        // builds the header from the reader it is given.
        final MyLibraryHeaderQuery.MyLibraryHeader myLibraryHeader = reader.b(FIELDS[0], new n.d_2<MyLibraryHeaderQuery.MyLibraryHeader>() {
          @Override
          public MyLibraryHeaderQuery.MyLibraryHeader a(n reader) {
            return myLibraryHeaderFieldMapper.a(reader);
          }
        });
        return new MyLibraryHeaderQuery.Data(myLibraryHeader);
      }
    }
  }

  public static class MyLibraryHeader {
    /**
     * Order matters: marshaller and MyLibraryHeaderMapper index these by position 0 to 3 and cast
     * positions 1 and 2 to k_2.c_2, the entries built with k_2.e and a ScalarType. Inserting an
     * entry shifts those indexes. The boolean is false only for __typename and id, the values the
     * constructor passes through g_2.c.
     */
    static final k_2[] FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.e("refreshAt", "refreshAt", null, true, ScalarType.DATE, Collections.emptyList()),
      k_2.j("items", "items", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Date refreshAt;

    final MyLibraryHeaderQuery.Items items;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename and id are stored as g_2.c returns them. refreshAt and items are stored as given,
     * and equals and hashCode handle those two as possibly null.
     */
    public MyLibraryHeader(String typename, String id,
        Date refreshAt, MyLibraryHeaderQuery.Items items) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.refreshAt = refreshAt;
      this.items = items;
    }

    public Date getRefreshAt() {
      return this.refreshAt;
    }

    public MyLibraryHeaderQuery.Items getItems() {
      return this.items;
    }

    /**
     * The same as getItems(), under the name the app's callers use.
     */
    public MyLibraryHeaderQuery.Items getContent() {
      return getItems();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // id and refreshAt go through the scalar-typed overload with their custom-typed
          // descriptors. ScalarType.DATE on FIELDS[2] matches the Date held in refreshAt.
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.b((k_2.c_2) FIELDS[2], refreshAt);
          writer.f(FIELDS[3], items != null ? items.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "MyLibraryHeader{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "refreshAt=" + refreshAt + ", "
          + "items=" + items
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyLibraryHeaderQuery.MyLibraryHeader) {
        MyLibraryHeaderQuery.MyLibraryHeader that = (MyLibraryHeaderQuery.MyLibraryHeader) o;
        // Calls typename.equals and id.equals directly, with no null guard, while refreshAt and
        // items get null-tolerant checks.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.refreshAt == null) ? (that.refreshAt == null) : this.refreshAt.equals(that.refreshAt))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the four fields multiplies h by 1000003, then XORs in that field's hash, with 0
      // for a null refreshAt or items. Products wrap in int arithmetic; for example, 1000003 *
      // 1000003 wraps to -721379959.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (refreshAt == null) ? 0 : refreshAt.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MyLibraryHeaderMapper implements l_2<MyLibraryHeaderQuery.MyLibraryHeader> {
      /**
       * One ItemsMapper per header mapper, reused for each header read.
       */
      final MyLibraryHeaderQuery.Items.ItemsMapper itemsFieldMapper = new MyLibraryHeaderQuery.Items.ItemsMapper();

      @Override
      public MyLibraryHeaderQuery.MyLibraryHeader a(n reader) {
        // Reads follow FIELDS order. The scalar reads return Object, so the results are cast to
        // String for the ID and to Date for the DATE field.
        final String typename = reader.g(FIELDS[0]);
        final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
        final Date refreshAt = (Date) reader.a((k_2.c_2) FIELDS[2]);
        // items is read through a nested-object callback, and the nested mapper builds the Items
        // from the reader it is given.
        final MyLibraryHeaderQuery.Items items = reader.b(FIELDS[3], new n.d_2<MyLibraryHeaderQuery.Items>() {
          @Override
          public MyLibraryHeaderQuery.Items a(n reader) {
            return itemsFieldMapper.a(reader);
          }
        });
        return new MyLibraryHeaderQuery.MyLibraryHeader(typename, id, refreshAt, items);
      }
    }
  }

  /**
   * Wrapper for the items connection: holds the runtime __typename plus the fragment data parsed
   * from the same object.
   */
  public static class Items {
    /**
     * Two descriptors share the name __typename. The first reads it as a plain string; the second,
     * built with k_2.f and a list naming ContentFolderContentItemsConnection (the type the
     * fragment in c() is declared on), drives the fragment read in ItemsMapper.
     */
    static final k_2[] FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ContentFolderContentItemsConnection"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments go through g_2.c, so equals and hashCode call them without null guards.
     */
    public Items(String typename, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // Passes the same writer to the fragment's marshaller instead of creating a nested one.
          // This matches the query, where the fragment's fields sit in the items selection beside
          // __typename.
          fragments.marshaller().a(writer);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyLibraryHeaderQuery.Items) {
        MyLibraryHeaderQuery.Items that = (MyLibraryHeaderQuery.Items) o;
        // Compares both fields directly, with no null checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class ItemsMapper implements l_2<MyLibraryHeaderQuery.Items> {
      final MyLibraryHeaderQuery.Items.Fragments.FragmentsMapper fragmentsFieldMapper = new MyLibraryHeaderQuery.Items.Fragments.FragmentsMapper();

      @Override
      public MyLibraryHeaderQuery.Items a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        // reader.e reads FIELDS[1] and passes the object's typename to the callback. mapFragments
        // then decides from that typename whether the fragment applies.
        final MyLibraryHeaderQuery.Items.Fragments fragments = reader.e(FIELDS[1], new n.a_2<MyLibraryHeaderQuery.Items.Fragments>() {
          @Override
          public MyLibraryHeaderQuery.Items.Fragments a(String typename,
              n reader) {
            return fragmentsFieldMapper.mapFragments(reader, typename);
          }
        });
        return new MyLibraryHeaderQuery.Items(typename, fragments);
      }
    }

    /**
     * Holds the parsed contentFolderHeaderItemsFragment; the constructor passes it through g_2.c
     * with a message naming it.
     */
    public static class Fragments {
      final ContentFolderHeaderItemsFragment contentFolderHeaderItemsFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ContentFolderHeaderItemsFragment contentFolderHeaderItemsFragment) {
        this.contentFolderHeaderItemsFragment = g_2.c(contentFolderHeaderItemsFragment, "contentFolderHeaderItemsFragment == null");
      }

      public ContentFolderHeaderItemsFragment getContentFolderHeaderItemsFragment() {
        return this.contentFolderHeaderItemsFragment;
      }

      /**
       * The same as getContentFolderHeaderItemsFragment(), under the name the app's callers use.
       */
      public ContentFolderHeaderItemsFragment getHeaderFragment() {
        return getContentFolderHeaderItemsFragment();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Copies the field to a local before the null test and then uses only the local.
            final ContentFolderHeaderItemsFragment $contentFolderHeaderItemsFragment = contentFolderHeaderItemsFragment;
            if ($contentFolderHeaderItemsFragment != null) {
              $contentFolderHeaderItemsFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFolderHeaderItemsFragment=" + contentFolderHeaderItemsFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MyLibraryHeaderQuery.Items.Fragments) {
          MyLibraryHeaderQuery.Items.Fragments that = (MyLibraryHeaderQuery.Items.Fragments) o;
          return this.contentFolderHeaderItemsFragment.equals(that.contentFolderHeaderItemsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFolderHeaderItemsFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper {
        /**
         * Created once per FragmentsMapper and reused for every Items read.
         */
        final ContentFolderHeaderItemsFragment.ContentFolderHeaderItemsMapper contentFolderHeaderItemsFragmentFieldMapper = new ContentFolderHeaderItemsFragment.ContentFolderHeaderItemsMapper();

        public MyLibraryHeaderQuery.Items.Fragments mapFragments(
            n reader, String typename) {
          ContentFolderHeaderItemsFragment contentFolderHeaderItemsFragment = null;
          // The fragment mapper runs only when POSSIBLE_TYPES contains the reported typename. For
          // any other typename, the variable stays null.
          if (ContentFolderHeaderItemsFragment.POSSIBLE_TYPES.contains(typename)) {
            contentFolderHeaderItemsFragment = contentFolderHeaderItemsFragmentFieldMapper.a(reader);
          }
          // The possibly null result goes through g_2.c, with a message naming the fragment,
          // before it reaches the Fragments constructor, which passes it through g_2.c again.
          return new MyLibraryHeaderQuery.Items.Fragments(g_2.c(contentFolderHeaderItemsFragment, "contentFolderHeaderItemsFragment == null"));
        }
      }
    }
  }
}
