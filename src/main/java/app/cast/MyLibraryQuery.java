/*
 * Builds one GraphQL query that fetches a profile's library of content folders with their first
 * items, plus the recording quota, and turns the reply back into immutable Java objects. Callers
 * fill a Builder, whose build() creates the query and its Variables. The query object then
 * supplies the query text, the operation name and a fresh Data.Mapper. When reading, Data.Mapper
 * takes the two top-level fields and passes each to a nested mapper, which reads __typename and
 * lets a Fragments mapper pick the shared fragment class by that typename. When writing, each
 * level's marshaller writes its own fields and then hands the same writer to the level below, in
 * RESPONSE_FIELDS order.
 */
package app.cast;

import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import app.fragment.ContentFolderListFragment;
import app.fragment.QuotaInfo;
import app.type.ListOrder;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The three type arguments are Data, Data and Variables, so the response type and the wrapped type
 * are the same class; that is why d() can return its argument unchanged.
 */
public final class MyLibraryQuery implements i_2<MyLibraryQuery.Data, MyLibraryQuery.Data, MyLibraryQuery.Variables> {
  /**
   * One shared instance whose name() returns "MyLibrary", the same name the query text in c()
   * declares after the keyword query.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "MyLibrary";
    }
  };

  /**
   * Built once in the constructor; e() returns this same instance on every call, so the variables
   * cannot change for the life of the query.
   */
  private final Variables variables;

  /**
   * Every wrapped optional value and profileId is passed to g_2.c with a message naming it before
   * Variables is built. The int and boolean values need no such call, because primitives can never
   * be null.
   */
  public MyLibraryQuery(String profileId, b_2<Integer> firstFolders, boolean onlyDisplayAdultContent,
      b_2<Integer> firstItems, int thumbnailHeight, b_2<String> after, int channelLogoWidth,
      int channelLogoHeight, b_2<ListOrder> channelLogoFlavour) {
    d.d.a.h.r.g_2.c(profileId, "profileId == null");
    d.d.a.h.r.g_2.c(firstFolders, "firstFolders == null");
    d.d.a.h.r.g_2.c(firstItems, "firstItems == null");
    d.d.a.h.r.g_2.c(after, "after == null");
    d.d.a.h.r.g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    variables = new Variables(profileId, firstFolders, onlyDisplayAdultContent, firstItems, thumbnailHeight, after, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
  }

  /**
   * The only way to reach the Builder from outside the package, since the Builder constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new Data.Mapper on every call, so each caller gets its own pair of nested mappers
   * rather than a shared one.
   */
  @Override
  public l_2<Data> b() {
    return new Data.Mapper();
  }

  @Override
  public Variables e() {
    return variables;
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fixed string constant that belongs to the query and does not depend on the
   * variables.
   */
  @Override
  public String a() {
    return "2d8c9ead5bf4b210b0e257ef3a3d241e3d5244226f63cda16e9d99186204ea61";
  }

  /**
   * The text asks for exactly two top-level fields, myLibrary and recordingQuota, matching the two
   * entries of Data.RESPONSE_FIELDS. Folders are paged by $firstFolders and $after, each folder's
   * items are capped by $firstItems, every thumbnail uses $thumbnailHeight, and every channel logo
   * uses $channelLogoWidth, $channelLogoHeight and $channelLogoFlavour. Renaming a variable here
   * means renaming it in Variables and in the argument maps of RESPONSE_FIELDS as well.
   */
  @Override
  public String c() {
    return "query MyLibrary($profileId: ID!, $firstFolders: Int, $onlyDisplayAdultContent: Boolean!, $firstItems: Int, $thumbnailHeight: Int!, $after: String, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour) {\n  myLibrary(profileId: $profileId, onlyDisplayAdultContent: $onlyDisplayAdultContent) {\n    __typename\n    ...contentFolderListFragment\n  }\n  recordingQuota {\n    __typename\n    ...quotaInfo\n  }\n}\nfragment contentFolderListFragment on ContentFolderList {\n  __typename\n  id\n  folders(first: $firstFolders, after: $after) {\n    __typename\n    pageInfo {\n      __typename\n      hasNextPage\n      hasPreviousPage\n      startCursor\n      endCursor\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        id\n        title\n        kind\n        items(first: $firstItems) {\n          __typename\n          ...contentFolderItemsFragment\n        }\n      }\n    }\n  }\n}\nfragment contentFolderItemsFragment on ContentFolderContentItemsConnection {\n  __typename\n  id\n  pageInfo {\n    __typename\n    hasNextPage\n    hasPreviousPage\n    startCursor\n    endCursor\n  }\n  edges {\n    __typename\n    id\n    cursor\n    node {\n      __typename\n      ... on Cacheable {\n        id\n      }\n      ...vodFolderFragment\n      ...contentFolderItemVODAssetFragment\n      ...vodSeriesFragment\n      ...vodProductFragment\n      ...recordingFragment\n      ...contentFolderItemEventFragment\n      ...seriesFragment\n    }\n  }\n}\nfragment vodFolderFragment on VODFolder {\n  __typename\n  id\n  title\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  content {\n    __typename\n    id\n  }\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment thumbnailInfo on Image {\n  __typename\n  id\n  url\n  height\n  width\n}\nfragment contentFolderItemVODAssetFragment on VODAsset {\n  __typename\n  id\n  duration\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  metadata {\n    __typename\n    ...metaDataFragment\n  }\n  vodAssetEntitlements: entitlements {\n    __typename\n    ...vodAssetEntitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalVODInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalVodInfoFragment\n  }\n}\nfragment metaDataFragment on Metadata {\n  __typename\n  id\n  title\n  seriesInfo {\n    __typename\n    ...seriesInfoFragment\n  }\n  episodeInfo {\n    __typename\n    ...episodeInfoFragment\n  }\n}\nfragment seriesInfoFragment on SeriesInfo {\n  __typename\n  id\n  title\n}\nfragment episodeInfoFragment on EpisodeInfo {\n  __typename\n  id\n  number\n  title\n  season\n}\nfragment vodAssetEntitlementsFragment on VODAssetEntitlementCatalog {\n  __typename\n  id\n  items {\n    __typename\n    ...vodAssetEntitlementFragment\n  }\n}\nfragment vodAssetEntitlementFragment on VODAssetEntitlement {\n  __typename\n  id\n  playbackAvailableUntil\n  playback\n}\nfragment personalVodInfoFragment on PersonalVODInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment vodSeriesFragment on VODSeries {\n  __typename\n  id\n  title\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  episodeCount\n}\nfragment vodProductFragment on VODProduct {\n  __typename\n  id\n  title\n  kind\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n}\nfragment recordingFragment on NetworkRecording {\n  __typename\n  ...eventRecordingFragment\n  channel {\n    __typename\n    ...channelInfoFragment\n  }\n  event {\n    __typename\n    ...channelEventFragment\n    thumbnail(height: $thumbnailHeight) {\n      __typename\n      ...thumbnailInfo\n    }\n    eventMetadata: metadata {\n      __typename\n      episodeInfo {\n        __typename\n        ...episodeInfoFragment\n      }\n    }\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment channelInfoFragment on Channel {\n  __typename\n  id\n  title\n  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n    __typename\n    ...imageInfo\n  }\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...basicPersonalChannelInfoFragment\n  }\n  entitlements {\n    __typename\n    id\n    liveTV\n  }\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment contentFolderItemEventFragment on Event {\n  __typename\n  ...channelEventFragment\n  channel {\n    __typename\n    id\n    logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n      __typename\n      ...imageInfo\n    }\n    personalInfo(profileId: $profileId) {\n      __typename\n      ...basicPersonalChannelInfoFragment\n    }\n  }\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  eventMetadata: metadata {\n    __typename\n    episodeInfo {\n      __typename\n      ...episodeInfoFragment\n    }\n  }\n}\nfragment seriesFragment on Series {\n  __typename\n  id\n  title\n  subtitle\n  channel {\n    __typename\n    id\n    title\n    logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n      __typename\n      ...imageInfo\n    }\n    personalInfo(profileId: $profileId) {\n      __typename\n      ...basicPersonalChannelInfoFragment\n    }\n  }\n  thumbnail(height: $thumbnailHeight) {\n    __typename\n    ...thumbnailInfo\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  episodeCount\n}\nfragment quotaInfo on Quota {\n  __typename\n  id\n  used\n  allowed\n  kind\n}";
  }

  /**
   * Data is both the parsed and the wrapped type, so the data passes through untouched.
   */
  @Override
  public Data d(Data data) {
    return data;
  }

  /**
   * Holds the two top-level results. Unlike the nested classes, its constructor accepts null for
   * either field, and equals, hashCode and the marshaller all test for null before using them.
   */
  public static class Data implements g_2.a_2 {
    /**
     * Index 0 is myLibrary and index 1 is recordingQuota. The marshaller and Mapper both address
     * the fields by these indexes, so the order must stay fixed. The myLibrary entry carries an
     * argument map whose two entries are marked kind "Variable" with the query's variable names,
     * matching myLibrary(profileId: $profileId, onlyDisplayAdultContent:
     * $onlyDisplayAdultContent). The recordingQuota entry passes null instead, because that field
     * takes no arguments in the query.
     */
    static final d.d.a.h.k_2[] RESPONSE_FIELDS = {
      d.d.a.h.k_2.j("myLibrary", "myLibrary", new d.d.a.h.r.f_2<String, Object>(2)
        .b("profileId", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "profileId")
        .a())
        .b("onlyDisplayAdultContent", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "onlyDisplayAdultContent")
        .a())
      .a(), true, Collections.emptyList()),
      d.d.a.h.k_2.j("recordingQuota", "recordingQuota", null, true, Collections.emptyList())
    };

    final MyLibrary myLibrary;

    final RecordingQuota recordingQuota;

    /**
     * The cache of toString, hashCode and the hashCodeComputed flag is sound because both data
     * fields are final, so a value once computed never goes stale.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is used rather than testing cachedHashCode for zero, so a hash that really
     * is 0 is still cached. It is set after cachedHashCode, and both fields are volatile, so a
     * thread that sees the flag true also sees the stored hash. Two racing threads may both
     * compute the hash, but they get the same value.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(MyLibrary myLibrary, RecordingQuota recordingQuota) {
      this.myLibrary = myLibrary;
      this.recordingQuota = recordingQuota;
    }

    /**
     * The returned marshaller writes the two fields in RESPONSE_FIELDS order. It passes each
     * nested object's marshaller, or null when that object is absent, so a missing field never
     * dereferences null.
     */
    @Override
    public m a() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.f(RESPONSE_FIELDS[0], myLibrary != null ? myLibrary.marshaller() : null);
          writer.f(RESPONSE_FIELDS[1], recordingQuota != null ? recordingQuota.marshaller() : null);
        }
      };
    }

    public MyLibrary getMyLibrary() {
      return this.myLibrary;
    }

    /**
     * The same as getMyLibrary(), under the name the app's callers use.
     */
    public MyLibrary myLibrary() {
      return getMyLibrary();
    }

    public RecordingQuota getRecordingQuota() {
      return this.recordingQuota;
    }

    /**
     * The same as getRecordingQuota(), under the name the app's callers use.
     */
    public RecordingQuota quota() {
      return getRecordingQuota();
    }

    /**
     * The same as getRecordingQuota(), under the name the app's callers use.
     */
    public RecordingQuota getQuota() {
      return getRecordingQuota();
    }

    @Override
    public String toString() {
      // Built on the first call only. Later calls return the same string, because the fields it
      // reads are final.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "myLibrary=" + myLibrary + ", "
          + "recordingQuota=" + recordingQuota
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Each field is compared null-safely, so two Data objects that both lack recordingQuota are
      // still equal when their myLibrary values are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.myLibrary == null) ? (that.myLibrary == null) : this.myLibrary.equals(that.myLibrary))
         && ((this.recordingQuota == null) ? (that.recordingQuota == null) : this.recordingQuota.equals(that.recordingQuota));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with both fields null, h becomes 1 * 1000003 = 1000003, XOR 0 leaves
      // 1000003, then times 1000003 overflows int to -721379959, and the final XOR 0 leaves
      // -721379959.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (myLibrary == null) ? 0 : myLibrary.hashCode();
        h *= 1000003;
        h ^= (recordingQuota == null) ? 0 : recordingQuota.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one mapper for each nested field, created with the Mapper and reused through
     * Mapper.this on every call to a.
     */
    public static final class Mapper implements l_2<Data> {
      final MyLibrary.MyLibraryMapper myLibraryMapper = new MyLibrary.MyLibraryMapper();

      final RecordingQuota.Mapper recordingQuotaMapper = new RecordingQuota.Mapper();

      @Override
      public Data a(n reader) {
        // myLibrary is read first and recordingQuota second, in the same order that
        // RESPONSE_FIELDS lists them and the marshaller writes them.
        final MyLibrary myLibrary = reader.b(RESPONSE_FIELDS[0], new n.d_2<MyLibrary>() {
          @Override
          public MyLibrary a(n reader) {
            return Mapper.this.myLibraryMapper.a(reader);
          }
        });
        final RecordingQuota recordingQuota = reader.b(RESPONSE_FIELDS[1], new n.d_2<RecordingQuota>() {
          @Override
          public RecordingQuota a(n reader) {
            return Mapper.this.recordingQuotaMapper.a(reader);
          }
        });
        // The two results go to the constructor as they are; Data has no null test of its own.
        return new Data(myLibrary, recordingQuota);
      }
    }
  }

  /**
   * The myLibrary object: its __typename plus the fields of ContentFolderListFragment, held in
   * Fragments.
   */
  public static class MyLibrary {
    /**
     * Entry 0 holds the __typename string itself. Entry 1 names the same key again but carries the
     * type list "ContentFolderList", which the Mapper uses to read the fragment part.
     */
    static final d.d.a.h.k_2[] RESPONSE_FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ContentFolderList"))
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MyLibrary(String typename, Fragments fragments) {
      // The values returned by g_2.c are what get stored. equals and hashCode later call typename
      // and fragments directly, with no null test, so both must be present.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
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

    /**
     * __typename is written first, then the Fragments marshaller writes into the same writer, so
     * the fragment's fields sit beside __typename rather than in a nested object.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "MyLibrary{"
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
      if (o instanceof MyLibrary) {
        MyLibrary that = (MyLibrary) o;
        // Both fields are dereferenced without a null test; this relies on the constructor having
        // stored non-null values.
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

    /**
     * Reads __typename through entry 0, then reads entry 1 with a callback that receives the
     * typename and passes it, together with the reader, to the Fragments mapper.
     */
    public static final class MyLibraryMapper implements l_2<MyLibrary> {
      final MyLibrary.Fragments.MyLibraryFragmentsMapper fragmentsMapper = new MyLibrary.Fragments.MyLibraryFragmentsMapper();

      @Override
      public MyLibrary a(n reader) {
        final String $typename = reader.g(RESPONSE_FIELDS[0]);
        // The callback receives the typename as an argument, so the fragment mapper can pick a
        // fragment class without reading __typename a second time.
        final Fragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String typename, n reader) {
            return MyLibraryMapper.this.fragmentsMapper.map(reader, typename);
          }
        });
        return new MyLibrary($typename, fragments);
      }
    }

    /**
     * Wraps the single ContentFolderListFragment that the query spreads into myLibrary.
     */
    public static class Fragments {
      final ContentFolderListFragment contentFolderListFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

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
      public ContentFolderListFragment contentFolderListFragment() {
        return getContentFolderListFragment();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // The marshaller tests for null even though the constructor passes the value through
            // g_2.c; with no fragment present, it writes nothing.
            if (contentFolderListFragment != null) {
              contentFolderListFragment.marshaller().a(writer);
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
       * Uses one ContentFolderListFragmentMapper for each instance of this mapper, made when the
       * mapper is created.
       */
      public static final class MyLibraryFragmentsMapper {
        final ContentFolderListFragment.ContentFolderListFragmentMapper contentFolderListFragmentMapper = new ContentFolderListFragment.ContentFolderListFragmentMapper();

        public Fragments map(n reader, String typename) {
          ContentFolderListFragment contentFolderListFragment = null;
          // The fragment is read only when the reported typename appears in
          // ContentFolderListFragment.POSSIBLE_TYPES. For any other typename the local stays null.
          if (ContentFolderListFragment.POSSIBLE_TYPES.contains(typename)) {
            contentFolderListFragment = contentFolderListFragmentMapper.a(reader);
          }
          // A null fragment from an unmatched typename reaches g_2.c and the Fragments constructor
          // at this point, rather than being stored silently.
          return new Fragments(d.d.a.h.r.g_2.c(contentFolderListFragment, "contentFolderListFragment == null"));
        }
      }
    }
  }

  /**
   * Mirrors MyLibrary for the recordingQuota field, with QuotaInfo as its only fragment and
   * "Quota" as the type named in entry 1.
   */
  public static class RecordingQuota {
    static final d.d.a.h.k_2[] RESPONSE_FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Quota"))
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * As in MyLibrary, equals and hashCode dereference both fields directly, so they depend on the
     * values stored here being present.
     */
    public RecordingQuota(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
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
        public void a(d.d.a.h.o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // The quota fragment's fields are written into the same writer straight after
          // __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RecordingQuota{"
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
      if (o instanceof RecordingQuota) {
        RecordingQuota that = (RecordingQuota) o;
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

    /**
     * Reads __typename, then gives the typename and the reader to RecordingQuotaFragmentsMapper
     * through the entry-1 callback.
     */
    public static final class Mapper implements l_2<RecordingQuota> {
      final RecordingQuota.Fragments.RecordingQuotaFragmentsMapper fragmentsMapper = new RecordingQuota.Fragments.RecordingQuotaFragmentsMapper();

      @Override
      public RecordingQuota a(n reader) {
        final String $typename = reader.g(RESPONSE_FIELDS[0]);
        final Fragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String typename, n reader) {
            return Mapper.this.fragmentsMapper.map(reader, typename);
          }
        });
        return new RecordingQuota($typename, fragments);
      }
    }

    /**
     * Wraps the QuotaInfo fragment that the query spreads into recordingQuota.
     */
    public static class Fragments {
      final QuotaInfo quotaInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(QuotaInfo quotaInfo) {
        this.quotaInfo = d.d.a.h.r.g_2.c(quotaInfo, "quotaInfo == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (quotaInfo != null) {
              quotaInfo.marshaller().a(writer);
            }
          }
        };
      }

      public QuotaInfo getQuotaInfo() {
        return this.quotaInfo;
      }

      /**
       * The same as getQuotaInfo(), under the name the app's callers use.
       */
      public QuotaInfo quotaInfoFragment() {
        return getQuotaInfo();
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "quotaInfo=" + quotaInfo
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
          return this.quotaInfo.equals(that.quotaInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= quotaInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Keeps one QuotaInfo.Mapper, made when this mapper is created and reused for every
       * response.
       */
      public static final class RecordingQuotaFragmentsMapper {
        final QuotaInfo.Mapper quotaInfoMapper = new QuotaInfo.Mapper();

        public Fragments map(n reader, String typename) {
          QuotaInfo quotaInfo = null;
          // QuotaInfo is read only for a typename listed in QuotaInfo.POSSIBLE_TYPES; any other
          // typename leaves it null for the call below.
          if (QuotaInfo.POSSIBLE_TYPES.contains(typename)) {
            quotaInfo = quotaInfoMapper.a(reader);
          }
          return new Fragments(d.d.a.h.r.g_2.c(quotaInfo, "quotaInfo == null"));
        }
      }
    }
  }

  /**
   * Holds the query's variables in two forms: the typed fields, which the writer from a() uses,
   * and variableValues, which b() exposes.
   */
  public static final class Variables extends g_2.b_2 {
    private final String profileId;

    private final b_2<Integer> firstFolders;

    private final boolean onlyDisplayAdultContent;

    private final b_2<Integer> firstItems;

    private final int thumbnailHeight;

    private final b_2<String> after;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final b_2<ListOrder> channelLogoFlavour;

    /**
     * Filled once in the constructor and never changed afterwards, so the view b() returns always
     * shows the same entries.
     */
    private final transient Map<String, Object> variableValues;

    Variables(String profileId, b_2<Integer> firstFolders,
        boolean onlyDisplayAdultContent, b_2<Integer> firstItems, int thumbnailHeight,
        b_2<String> after, int channelLogoWidth, int channelLogoHeight,
        b_2<ListOrder> channelLogoFlavour) {
      this.profileId = profileId;
      this.firstFolders = firstFolders;
      this.onlyDisplayAdultContent = onlyDisplayAdultContent;
      this.firstItems = firstItems;
      this.thumbnailHeight = thumbnailHeight;
      this.after = after;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      // LinkedHashMap keeps insertion order, so the entries follow the order in which the query
      // text declares its variables.
      this.variableValues = new LinkedHashMap<>();
      this.variableValues.put("profileId", profileId);
      // The four wrapped values are added only when their b flag is set; the primitive values are
      // always added. Example: a Builder that set only profileId still yields entries for
      // onlyDisplayAdultContent=false, thumbnailHeight=0, channelLogoWidth=0 and
      // channelLogoHeight=0, taken from Java's field defaults.
      if (firstFolders.b) {
        this.variableValues.put("firstFolders", firstFolders.a);
      }
      this.variableValues.put("onlyDisplayAdultContent", onlyDisplayAdultContent);
      if (firstItems.b) {
        this.variableValues.put("firstItems", firstItems.a);
      }
      this.variableValues.put("thumbnailHeight", thumbnailHeight);
      if (after.b) {
        this.variableValues.put("after", after.a);
      }
      this.variableValues.put("channelLogoWidth", channelLogoWidth);
      this.variableValues.put("channelLogoHeight", channelLogoHeight);
      if (channelLogoFlavour.b) {
        this.variableValues.put("channelLogoFlavour", channelLogoFlavour.a);
      }
    }

    /**
     * Writes the same values, in the same order and under the same flag tests, as the constructor
     * puts into variableValues. A change to one of the two must be made in the other.
     */
    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          writer.b("profileId", ScalarType.ID, profileId);
          if (firstFolders.b) {
            writer.a("firstFolders", firstFolders.a);
          }
          writer.g("onlyDisplayAdultContent", onlyDisplayAdultContent);
          if (firstItems.b) {
            writer.a("firstItems", firstItems.a);
          }
          writer.a("thumbnailHeight", thumbnailHeight);
          if (after.b) {
            writer.f("after", after.a);
          }
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          if (channelLogoFlavour.b) {
            // The flavour is sent as its rawValue() rather than the enum itself. A null value
            // stays null instead of throwing.
            writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
          }
        }
      };
    }

    /**
     * Callers get a read-only view, so they cannot add or remove entries in the private map.
     */
    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(variableValues);
    }
  }

  /**
   * Collects the variables one by one. Each setter returns this so calls can be chained, and a
   * later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private String profileId;

    /**
     * The four wrapped fields start from b_2.a() and are replaced only when their setter runs.
     */
    private b_2<Integer> firstFolders = b_2.a();

    private boolean onlyDisplayAdultContent;

    private b_2<Integer> firstItems = b_2.a();

    private int thumbnailHeight;

    private b_2<String> after = b_2.a();

    private int channelLogoWidth;

    private int channelLogoHeight;

    private b_2<ListOrder> channelLogoFlavour = b_2.a();

    /**
     * Package-private; outside code gets a Builder through MyLibraryQuery.builder().
     */
    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder firstFolders(Integer firstFolders) {
      // Each wrapped setter hands its argument, which may be null, to b_2.b and stores the result
      // in place of the default.
      this.firstFolders = b_2.b(firstFolders);
      return this;
    }

    public Builder onlyDisplayAdultContent(boolean onlyDisplayAdultContent) {
      this.onlyDisplayAdultContent = onlyDisplayAdultContent;
      return this;
    }

    public Builder firstItems(Integer firstItems) {
      this.firstItems = b_2.b(firstItems);
      return this;
    }

    public Builder thumbnailHeight(int thumbnailHeight) {
      this.thumbnailHeight = thumbnailHeight;
      return this;
    }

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

    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = b_2.b(channelLogoFlavour);
      return this;
    }

    /**
     * build() checks profileId itself, then the MyLibraryQuery constructor passes profileId and
     * the four wrapped fields to g_2.c again. Unset int and boolean fields go out as 0 and false.
     */
    public MyLibraryQuery build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      return new MyLibraryQuery(profileId, firstFolders, onlyDisplayAdultContent, firstItems, thumbnailHeight, after, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
    }
  }
}
