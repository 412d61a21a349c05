/*
 * Defines a query that fetches one page of a channel list's channels, each with its current event,
 * personal channel settings and parental rating, and turns the response into immutable value
 * objects. Callers pass the arguments through Builder or the constructor. Those values become a
 * Variables object, whose map and writer supply the variables named in the query text from c().
 * Parsing runs top-down: b() returns a DataMapper, which hands off to ChannelListMapper, then
 * ChannelsMapper, EdgeMapper and NodeMapper, and each reads its class's RESPONSE_FIELDS by index.
 * Each response class writes itself back through a marshaller (a() on Data) in that same index
 * order, and caches its toString text and hashCode.
 */
package app.cast;

import app.fragment.ChannelInfoFragment;
import app.fragment.ChannelListFragment;
import app.fragment.CurrentEventFragment;
import app.fragment.PageInfoFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.PlayerPersonalChannelInfoFragment;
import app.type.ListOrder;
import app.type.ScalarType;
import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is used as both the parsed result type and the wrapped result type, which is why d() can
 * return its argument unchanged.
 */
public final class PlayerChannelsCurrentEventsQuery implements i_2<PlayerChannelsCurrentEventsQuery.Data, PlayerChannelsCurrentEventsQuery.Data, PlayerChannelsCurrentEventsQuery.Variables> {
  /**
   * A single stateless instance is shared by every query object and returned by name(). Its string
   * has to match the operation name written in the query text of c().
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "PlayerChannelsCurrentEvents";
    }
  };

  /**
   * Set once in the constructor and never replaced, so e() returns the same Variables object on
   * every call.
   */
  private final Variables variables;

  public PlayerChannelsCurrentEventsQuery(String channelListId, Date currentTime,
      int channelLogoWidth, int channelLogoHeight, int thumbnailHeight,
      b_2<ListOrder> channelLogoFlavour, String profileId, int firstCount,
      b_2<String> afterCursor) {
    // Only the reference arguments go through g_2.c, each with a message that names it. The four
    // int values are taken as given, including zero or negative sizes and counts. The two b_2
    // arguments are checked as wrappers only; what they hold is read later, in Variables, through
    // their b and a fields.
    d.d.a.h.r.g_2.c(channelListId, "channelListId == null");
    d.d.a.h.r.g_2.c(currentTime, "currentTime == null");
    d.d.a.h.r.g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    d.d.a.h.r.g_2.c(profileId, "profileId == null");
    d.d.a.h.r.g_2.c(afterCursor, "afterCursor == null");
    // Variables receives the arguments unchanged. It keeps them both as typed fields and as a map
    // keyed by the query's variable names.
    variables = new Variables(channelListId, currentTime, channelLogoWidth, channelLogoHeight, thumbnailHeight, channelLogoFlavour, profileId, firstCount, afterCursor);
  }

  /**
   * Goes with the package-private Builder constructor, so outside code can get a Builder only
   * through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String a() {
    // Returns a fixed constant. The value does not depend on the variables, so every instance of
    // this query returns the same string.
    return "5e01d677a9c0ee9dd9d8a142216db2907198645c9f00bdba045fc337b343787c";
  }

  @Override
  public String c() {
    // The variable names declared here ($channelListId, $firstCount, $afterCursor and the rest)
    // have to match the keys that Variables puts in its map and writes in a(). The argument names
    // also have to match the ones bound in the RESPONSE_FIELDS entries. Renaming only one side
    // breaks that binding. The eventsAt call uses previous: 0 and following: 0, so it asks only
    // for the events at currentTime. Each fragment spread here is parsed by one of the fragment
    // classes imported at the top.
    return "query PlayerChannelsCurrentEvents($channelListId: ID!, $currentTime: Date!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $thumbnailHeight: Int!, $channelLogoFlavour: ImageFlavour, $profileId: ID!, $firstCount: Int!, $afterCursor: String) {\n"
        + "  channelList(id: $channelListId) {\n"
        + "    __typename\n"
        + "    ...channelListFragment\n"
        + "    channels(first: $firstCount, after: $afterCursor) {\n"
        + "      __typename\n"
        + "      id\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        ...pageInfoFragment\n"
        + "      }\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        id\n"
        + "        cursor\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...channelInfoFragment\n"
        + "          ...currentEventFragment\n"
        + "          personalInfo(profileId: $profileId) {\n"
        + "            __typename\n"
        + "            ...playerPersonalChannelInfoFragment\n"
        + "          }\n"
        + "          parentalRating {\n"
        + "            __typename\n"
        + "            ...parentalRatingInfo\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment channelListFragment on ChannelList {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  kind\n"
        + "}\n"
        + "fragment pageInfoFragment on PageInfo {\n"
        + "  __typename\n"
        + "  hasNextPage\n"
        + "  hasPreviousPage\n"
        + "  startCursor\n"
        + "  endCursor\n"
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
        + "fragment currentEventFragment on Channel {\n"
        + "  __typename\n"
        + "  eventsAt(time: $currentTime, previous: 0, following: 0) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    ...catalogInfo\n"
        + "    items {\n"
        + "      __typename\n"
        + "      ...channelEventFragment\n"
        + "      thumbnail(height: $thumbnailHeight) {\n"
        + "        __typename\n"
        + "        ...thumbnailInfo\n"
        + "      }\n"
        + "    }\n"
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
        + "fragment catalogInfo on Catalog {\n"
        + "  __typename\n"
        + "  itemCount\n"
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
        + "fragment thumbnailInfo on Image {\n"
        + "  __typename\n"
        + "  id\n"
        + "  url\n"
        + "  height\n"
        + "  width\n"
        + "}\n"
        + "fragment playerPersonalChannelInfoFragment on PersonalChannelInfo {\n"
        + "  __typename\n"
        + "  ...basicPersonalChannelInfoFragment\n"
        + "  audioLanguage\n"
        + "  subtitleLanguage\n"
        + "}";
  }

  @Override
  public Variables e() {
    // Returns the shared Variables object itself, not a copy, so every caller sees the same map
    // and writer source.
    return variables;
  }

  @Override
  public l_2<Data> b() {
    // Builds a fresh DataMapper on each call. Each mapper creates its child mappers once, in field
    // initialisers, and reuses them for every response it parses.
    return new Data.DataMapper();
  }

  @Override
  public Data d(Data data) {
    // The response needs no unwrapping, because the query's result type and its parsed type are
    // both Data.
    return data;
  }

  /**
   * Mutable collector for the query arguments. build() passes the current values to a new query,
   * so the same Builder can be changed and built again.
   */
  public static final class Builder {
    /**
     * Required: build() checks this field before it creates the query.
     */
    private String channelListId;

    /**
     * Required, just like channelListId. Its value is sent as the currentTime variable, typed with
     * ScalarType.DATE.
     */
    private Date currentTime;

    /**
     * Each int field defaults to 0 when its setter is never called, and build() does not check any
     * of them.
     */
    private int channelLogoWidth;

    private int channelLogoHeight;

    private int thumbnailHeight;

    /**
     * Starts as b_2.a() and is replaced with b_2.b(value) only by its setter. Variables adds the
     * flavour to its map only when the wrapper's b field is true.
     */
    private b_2<ListOrder> channelLogoFlavour = b_2.a();

    /**
     * Required. The same profile id is sent once and reused by every personalInfo selection in the
     * query text.
     */
    private String profileId;

    /**
     * Feeds the first argument of channels. If the setter is never called, the page size is sent
     * as 0.
     */
    private int firstCount;

    /**
     * Feeds the after argument of channels. If the setter is never called, the wrapper from
     * b_2.a() stays in place, and Variables leaves afterCursor out of its map whenever the
     * wrapper's b field is false.
     */
    private b_2<String> afterCursor = b_2.a();

    /**
     * Package-private, so builder() is the way in from outside the package.
     */
    Builder() {
    }

    public Builder channelListId(String channelListId) {
      this.channelListId = channelListId;
      return this;
    }

    public Builder currentTime(Date currentTime) {
      this.currentTime = currentTime;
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

    public Builder thumbnailHeight(int thumbnailHeight) {
      this.thumbnailHeight = thumbnailHeight;
      return this;
    }

    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      // Each call replaces the whole wrapper with b_2.b(channelLogoFlavour), and it does so even
      // when the argument is null.
      this.channelLogoFlavour = b_2.b(channelLogoFlavour);
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder firstCount(int firstCount) {
      this.firstCount = firstCount;
      return this;
    }

    public Builder afterCursor(String afterCursor) {
      // Replaces the wrapper the same way as channelLogoFlavour. Calling this with a null cursor
      // still installs a new b_2.b wrapper.
      this.afterCursor = b_2.b(afterCursor);
      return this;
    }

    public PlayerChannelsCurrentEventsQuery build() {
      // Checks the three required references before construction, and the constructor then checks
      // them again. For example, a Builder with no channelListId reaches g_2.c with the message
      // channelListId == null before any Variables object exists.
      d.d.a.h.r.g_2.c(channelListId, "channelListId == null");
      d.d.a.h.r.g_2.c(currentTime, "currentTime == null");
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      // The int fields and the two wrappers are passed on as they are. An unset firstCount
      // therefore reaches the query as 0.
      return new PlayerChannelsCurrentEventsQuery(channelListId, currentTime, channelLogoWidth, channelLogoHeight, thumbnailHeight, channelLogoFlavour, profileId, firstCount, afterCursor);
    }
  }

  /**
   * Holds the arguments twice: as typed final fields for the writer that a() returns, and as an
   * insertion-ordered map that b() exposes.
   */
  public static final class Variables extends g_2.b_2 {
    /**
     * Marked transient, so Java serialization of a Variables object leaves this map out. The
     * LinkedHashMap keeps its keys in the order the constructor adds them.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    private final String channelListId;

    private final Date currentTime;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final int thumbnailHeight;

    private final b_2<ListOrder> channelLogoFlavour;

    private final String profileId;

    private final int firstCount;

    private final b_2<String> afterCursor;

    Variables(String channelListId, Date currentTime, int channelLogoWidth,
        int channelLogoHeight, int thumbnailHeight, b_2<ListOrder> channelLogoFlavour,
        String profileId, int firstCount, b_2<String> afterCursor) {
      this.channelListId = channelListId;
      this.currentTime = currentTime;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.thumbnailHeight = thumbnailHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.profileId = profileId;
      this.firstCount = firstCount;
      this.afterCursor = afterCursor;
      // The map keys repeat the query's variable names exactly. The int arguments are boxed to
      // Integer when they are stored.
      this.variableValues.put("channelListId", channelListId);
      this.variableValues.put("currentTime", currentTime);
      this.variableValues.put("channelLogoWidth", channelLogoWidth);
      this.variableValues.put("channelLogoHeight", channelLogoHeight);
      this.variableValues.put("thumbnailHeight", thumbnailHeight);
      // A key is added only when the wrapper's b field is true. Otherwise the key is left out
      // entirely rather than mapped to null. The map therefore holds 7 entries when neither
      // wrapper is present, 8 with one, and 9 with both.
      if (channelLogoFlavour.b) {
        this.variableValues.put("channelLogoFlavour", channelLogoFlavour.a);
      }
      this.variableValues.put("profileId", profileId);
      this.variableValues.put("firstCount", firstCount);
      // Same rule as channelLogoFlavour: when the wrapper's b field is false, the afterCursor key
      // never enters the map.
      if (afterCursor.b) {
        this.variableValues.put("afterCursor", afterCursor.a);
      }
    }

    @Override
    public c_2 a() {
      // Returns a new writer callback on each call. It writes the fields in the same order the map
      // uses: ID and DATE values go through ScalarType, and the ints go through writer.a.
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          writer.b("channelListId", ScalarType.ID, channelListId);
          writer.b("currentTime", ScalarType.DATE, currentTime);
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          writer.a("thumbnailHeight", thumbnailHeight);
          if (channelLogoFlavour.b) {
            // The enum is written by its rawValue(). If the wrapper's b field is true but it holds
            // null, null is written for the field. If b is false, the field is skipped altogether.
            writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
          }
          writer.b("profileId", ScalarType.ID, profileId);
          writer.a("firstCount", firstCount);
          if (afterCursor.b) {
            // The cursor string is written as it is. This happens only when the wrapper's b field
            // is true, just as in the map.
            writer.f("afterCursor", afterCursor.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Returns an unmodifiable view over the map. The constructor is the only code that fills it,
      // so the view's contents never change after construction.
      return Collections.unmodifiableMap(variableValues);
    }
  }

  /**
   * Root of the parsed response. Its single field, channelList, is the one it allows to be null,
   * so the marshaller, equals and hashCode all test for null.
   */
  public static class Data implements g_2.a_2 {
    /**
     * Describes the one top-level field, channelList, with its id argument bound to the
     * channelListId variable. The mapper and the marshaller both address it as index 0.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.j("channelList", "channelList", new d.d.a.h.r.f_2<String, Object>(1)
        .b("id", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "channelListId")
          .a())
        .a(), true, Collections.emptyList())
    };

    /**
     * Not passed through g_2.c in the constructor, so it may hold null.
     */
    final ChannelList2 channelList;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. They are volatile, so a
     * value cached by one thread is visible to the others. A race can at most repeat the
     * computation.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(ChannelList2 channelList) {
      this.channelList = channelList;
    }

    /**
     * Fetch a channel list
     */
    public ChannelList2 getChannelList() {
      return this.channelList;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // A null channelList is written as null, so no marshaller is called on a missing value.
          writer.f(RESPONSE_FIELDS[0], channelList != null ? channelList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on the first call and reused afterwards. This works because channelList
      // is final.
      if ($toString == null) {
        $toString = "Data{"
          + "channelList=" + channelList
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
        // Two Data objects are equal when both channel lists are null, or when the lists are
        // equal.
        return ((this.channelList == null) ? (that.channelList == null) : this.channelList.equals(that.channelList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with a null channelList: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003. Every Data without a channel list therefore hashes to 1000003. The same
      // multiply-then-xor step with 1000003 is repeated for each field in every hashCode below.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (channelList == null) ? 0 : channelList.hashCode();
        // The value is stored before the flag is set. Because both fields are volatile, a thread
        // that sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements l_2<Data> {
      /**
       * Created once per DataMapper and reused for every response parsed through it.
       */
      final PlayerChannelsCurrentEventsQuery.ChannelList2.ChannelListMapper channelListMapper = new PlayerChannelsCurrentEventsQuery.ChannelList2.ChannelListMapper();

      @Override
      public Data a(n reader) {
        // The callback passes the nested reader straight to channelListMapper. The result is given
        // to Data unchecked, which matches the constructor accepting null.
        final ChannelList2 channelList = reader.b(RESPONSE_FIELDS[0], new n.d_2<ChannelList2>() {
          @Override
          public ChannelList2 a(n reader) {
            return channelListMapper.a(reader);
          }
        });
        return new Data(channelList);
      }
    }
  }

  /**
   * A channel list
   */
  public static class ChannelList2 {
    /**
     * Index 0 is __typename. Index 1 is channels, with first and after bound to firstCount and
     * afterCursor. Index 2 is the fragment entry limited to the ChannelList type. The mapper reads
     * these entries and the marshaller writes them by position, so reordering the array means
     * changing both.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("channels", "channels", new d.d.a.h.r.f_2<String, Object>(2)
        .b("first", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "firstCount")
          .a())
        .b("after", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "afterCursor")
          .a())
        .a(), false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ChannelList"))
    };

    /**
     * Holds the type name read from the response. It goes into equals, hashCode and toString
     * together with the other fields.
     */
    final String typename;

    final Channels channels;

    /**
     * Holds the channelListFragment data, which is parsed from the same response object as the
     * other fields.
     */
    private final ChannelListFragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ChannelList2(String typename, Channels channels,
        ChannelListFragments fragments) {
      // Each of the three references goes through g_2.c with its own message, while equals and
      // hashCode below use the fields without testing for null.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.channels = d.d.a.h.r.g_2.c(channels, "channels == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    /**
     * Get the channels that are part of this channel list
     */
    public Channels getChannels() {
      return this.channels;
    }

    public ChannelListFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          // Writes __typename, then channels, and then has the fragments write their own fields
          // into this same writer.
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.f(RESPONSE_FIELDS[1], channels.marshaller());
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads ChannelList rather than the class name ChannelList2, so log text does
        // not match the Java type exactly.
        $toString = "ChannelList{"
          + "__typename=" + typename + ", "
          + "channels=" + channels + ", "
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
      if (o instanceof ChannelList2) {
        ChannelList2 that = (ChannelList2) o;
        // All three fields must match, and the fragments compare by the fragment object they wrap.
        return this.typename.equals(that.typename)
         && this.channels.equals(that.channels)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The three fields are folded in a fixed order, giving h = ((((1*1000003) ^ t)*1000003 ^
      // c)*1000003) ^ f, where any int overflow wraps around silently. Changing the order of the
      // steps changes every stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= channels.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChannelListMapper implements l_2<ChannelList2> {
      final PlayerChannelsCurrentEventsQuery.Channels.ChannelsMapper channelsMapper = new PlayerChannelsCurrentEventsQuery.Channels.ChannelsMapper();

      final PlayerChannelsCurrentEventsQuery.ChannelList2.ChannelListFragments.ChannelListFragmentsMapper channelListFragmentsMapper = new PlayerChannelsCurrentEventsQuery.ChannelList2.ChannelListFragments.ChannelListFragmentsMapper();

      @Override
      public ChannelList2 a(n reader) {
        // Reads in array order: the type name first, then channels through the shared
        // channelsMapper, then the fragment data.
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final Channels channels = reader.b(RESPONSE_FIELDS[1], new n.d_2<Channels>() {
          @Override
          public Channels a(n reader) {
            return channelsMapper.a(reader);
          }
        });
        // The callback is given the conditional type name along with the reader. mapFragment uses
        // that name to decide whether channelListFragment applies.
        final ChannelListFragments fragments = reader.e(RESPONSE_FIELDS[2], new n.a_2<ChannelListFragments>() {
          @Override
          public ChannelListFragments a(String conditionalType, n reader) {
            return channelListFragmentsMapper.mapFragment(reader, conditionalType);
          }
        });
        return new ChannelList2(typename, channels, fragments);
      }
    }

    /**
     * Wraps the channelListFragment data that the query spreads into channelList.
     */
    public static class ChannelListFragments {
      final ChannelListFragment channelListFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public ChannelListFragments(ChannelListFragment channelListFragment) {
        // Required: mapFragment passes the fragment through g_2.c before it calls this
        // constructor.
        this.channelListFragment = d.d.a.h.r.g_2.c(channelListFragment, "channelListFragment == null");
      }

      public ChannelListFragment getChannelListFragment() {
        return this.channelListFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // The fragment writes its own fields straight into the parent's writer, so in the
            // written output they sit next to __typename and channels.
            if (channelListFragment != null) {
              final m $fieldMarshaller = channelListFragment.marshaller();
              $fieldMarshaller.a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The label is Fragments, the same label every fragment holder in this query uses, so
          // log text alone does not show which holder printed it.
          $toString = "Fragments{"
            + "channelListFragment=" + channelListFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChannelListFragments) {
          ChannelListFragments that = (ChannelListFragments) o;
          return this.channelListFragment.equals(that.channelListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single field, so the result is 1000003 ^ channelListFragment.hashCode().
          h ^= channelListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ChannelListFragmentsMapper {
        /**
         * Created once per fragments mapper and reused on every call to mapFragment.
         */
        final ChannelListFragment.ChannelListMapper channelListFragmentMapper = new ChannelListFragment.ChannelListMapper();

        /**
         * If conditionalType is not in ChannelListFragment.POSSIBLE_TYPES, the fragment stays null
         * and is handed to g_2.c with the message channelListFragment == null. If the type is
         * listed, the fragment is parsed from the same reader.
         */
        public ChannelListFragments mapFragment(n reader, String conditionalType) {
          ChannelListFragment channelListFragment = null;
          if (ChannelListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelListFragment = channelListFragmentMapper.a(reader);
          }
          return new ChannelListFragments(d.d.a.h.r.g_2.c(channelListFragment, "channelListFragment == null"));
        }
      }
    }
  }

  /**
   * A specific page of channels
   */
  public static class Channels {
    /**
     * Index 1 is built with k_2.e and ScalarType.ID, which is why the mapper and the marshaller
     * both cast it to k_2.c_2. Index 2 is the pageInfo object and index 3 is the list of edges.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      k_2.i("edges", "edges", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * The page's own id, which is required here and written back as an ID scalar.
     */
    final String id;

    /**
     * Carries the paging data through PageInfoFragments, including the cursors from the query's
     * pageInfoFragment.
     */
    final PageInfo pageInfo;

    /**
     * Keeps the edges in response order. equals and hashCode depend on that order through
     * List.equals and List.hashCode.
     */
    final List<Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Channels(String typename, String id, PageInfo pageInfo,
        List<Edge> edges) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.pageInfo = d.d.a.h.r.g_2.c(pageInfo, "pageInfo == null");
      // The list reference is stored as given, without a copy, so what the caller does to the list
      // later is seen here.
      this.edges = d.d.a.h.r.g_2.c(edges, "edges == null");
    }

    /**
     * Get all channels in range
     */
    public List<Edge> getEdges() {
      return this.edges;
    }

    public PageInfo getPageInfo() {
      return this.pageInfo;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // The id is written through the ID-typed entry, so it goes out as a custom scalar and
          // not as a plain string.
          writer.b((k_2.c_2) RESPONSE_FIELDS[1], id);
          writer.f(RESPONSE_FIELDS[2], pageInfo.marshaller());
          // Each edge writes itself through edge.marshaller(), in list order. The callback's items
          // parameter is a raw List, which is why it is cast back to List<Edge>.
          writer.c(RESPONSE_FIELDS[3], edges, new o.b_2() {
            @Override
            public void a(List items, o.a_2 itemWriter) {
              for (Edge edge : (List<Edge>) items) {
                itemWriter.b(edge.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints every edge through its own toString, so on a large page the cached string grows
        // with the number of edges.
        $toString = "Channels{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channels) {
        Channels that = (Channels) o;
        // Two pages are equal only if their edge lists hold equal edges in the same order.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The four fields are folded in declaration order. The edges step uses List.hashCode, so the
      // cost grows with the page size, but it is paid only on the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChannelsMapper implements l_2<Channels> {
      /**
       * Created once per ChannelsMapper and shared by every page it parses.
       */
      final PlayerChannelsCurrentEventsQuery.PageInfo.PageInfoMapper pageInfoMapper = new PlayerChannelsCurrentEventsQuery.PageInfo.PageInfoMapper();

      final PlayerChannelsCurrentEventsQuery.Edge.EdgeMapper edgeMapper = new PlayerChannelsCurrentEventsQuery.Edge.EdgeMapper();

      @Override
      public Channels a(n reader) {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        // The ID-typed entry yields an Object, which is cast to String here.
        final String id = (String) reader.a((k_2.c_2) RESPONSE_FIELDS[1]);
        final PageInfo pageInfo = reader.b(RESPONSE_FIELDS[2], new n.d_2<PageInfo>() {
          @Override
          public PageInfo a(n reader) {
            return pageInfoMapper.a(reader);
          }
        });
        // The outer callback receives one item reader per list element. The inner callback then
        // builds each element with the shared edgeMapper.
        final List<Edge> edges = reader.d(RESPONSE_FIELDS[3], new n.c_2<Edge>() {
          @Override
          public Edge a(n.b_2 reader) {
            return reader.b(new n.d_2<Edge>() {
              @Override
              public Edge a(n reader) {
                return edgeMapper.a(reader);
              }
            });
          }
        });
        // The list built by the reader is passed to the constructor as it is.
        return new Channels(typename, id, pageInfo, edges);
      }
    }
  }

  /**
   * A channel as part of a channel list
   */
  public static class Edge {
    /**
     * The cursor is read as a plain string through k_2.k, while id uses the ID-typed k_2.e entry
     * at index 1.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.k("cursor", "cursor", null, false, Collections.emptyList()),
      k_2.j("node", "node", null, false, Collections.emptyList())
    };

    /**
     * The edge's type name, read first and written first.
     */
    final String typename;

    final String id;

    /**
     * A cursor for this edge
     */
    final String cursor;

    /**
     * The channel for this edge. Its parsing is delegated to NodeMapper.
     */
    final Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(String typename, String id, String cursor,
        Node node) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      // All four references are required, so an edge without a cursor or node never reaches the
      // caller as an Edge.
      this.cursor = d.d.a.h.r.g_2.c(cursor, "cursor == null");
      this.node = d.d.a.h.r.g_2.c(node, "node == null");
    }

    public Node getNode() {
      return this.node;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.b((k_2.c_2) RESPONSE_FIELDS[1], id);
          // The cursor is written back as a plain string, matching how the mapper reads it.
          writer.e(RESPONSE_FIELDS[2], cursor);
          writer.f(RESPONSE_FIELDS[3], node.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "cursor=" + cursor + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.cursor.equals(that.cursor)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields are folded in declaration order. Two edges that differ only in their cursor
      // still hash differently, because the cursor's hash is folded in at the third step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EdgeMapper implements l_2<Edge> {
      /**
       * Created once per EdgeMapper and reused for every edge on the page.
       */
      final PlayerChannelsCurrentEventsQuery.Node.NodeMapper nodeMapper = new PlayerChannelsCurrentEventsQuery.Node.NodeMapper();

      @Override
      public Edge a(n reader) {
        // The reads follow the RESPONSE_FIELDS order: type name, ID-typed id, plain cursor string,
        // then the nested node.
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final String id = (String) reader.a((k_2.c_2) RESPONSE_FIELDS[1]);
        final String cursor = reader.g(RESPONSE_FIELDS[2]);
        final Node node = reader.b(RESPONSE_FIELDS[3], new n.d_2<Node>() {
          @Override
          public Node a(n reader) {
            return nodeMapper.a(reader);
          }
        });
        return new Edge(typename, id, cursor, node);
      }
    }
  }

  /**
   * The channel itself: a required parental rating and fragment data, plus a personalInfo that may
   * be null.
   */
  public static class Node {
    /**
     * Only personalInfo carries an argument, profileId bound to the profileId variable, and only
     * that entry is passed true. That matches its being the one field this class allows to be
     * null. Index 3 is the fragment entry that drives both channel fragments.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("personalInfo", "personalInfo", new d.d.a.h.r.f_2<String, Object>(1)
        .b("profileId", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "profileId")
          .a())
        .a(), true, Collections.emptyList()),
      k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Channel", "Channel"))
    };

    final String typename;

    /**
     * Nullable. It is the only Node field that skips g_2.c in the constructor.
     */
    final PersonalInfo personalInfo;

    /**
     * The parental rating data, which the constructor requires to be present.
     */
    final ParentalRating2 parentalRating;

    /**
     * Holds the channelInfoFragment and currentEventFragment data parsed from this same node.
     */
    private final NodeFragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(String typename, PersonalInfo personalInfo,
        ParentalRating2 parentalRating, NodeFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      // Left out of g_2.c, so a missing personal record is kept as null. The marshaller, equals
      // and hashCode each test for it.
      this.personalInfo = personalInfo;
      this.parentalRating = d.d.a.h.r.g_2.c(parentalRating, "parentalRating == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    /**
     * Personal information related to the channel.
     */
    public PersonalInfo getPersonalInfo() {
      return this.personalInfo;
    }

    /**
     * Parental rating
     */
    public ParentalRating2 getParentalRating() {
      return this.parentalRating;
    }

    public NodeFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // A null personalInfo is written as null instead of being marshalled.
          writer.f(RESPONSE_FIELDS[1], personalInfo != null ? personalInfo.marshaller() : null);
          writer.f(RESPONSE_FIELDS[2], parentalRating.marshaller());
          // The fragment fields go last, into the same writer, after the fields declared inline.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "personalInfo=" + personalInfo + ", "
          + "parentalRating=" + parentalRating + ", "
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
      if (o instanceof Node) {
        Node that = (Node) o;
        // A null personalInfo matches only another null personalInfo. The other fields are
        // compared directly.
        return this.typename.equals(that.typename)
         && ((this.personalInfo == null) ? (that.personalInfo == null) : this.personalInfo.equals(that.personalInfo))
         && this.parentalRating.equals(that.parentalRating)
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
        h *= 1000003;
        // A null personalInfo contributes 0 at this step, so hashCode never dereferences it.
        h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
        h *= 1000003;
        h ^= parentalRating.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class NodeMapper implements l_2<Node> {
      /**
       * The three sub-mappers are created once per NodeMapper and shared across every node on the
       * page.
       */
      final PlayerChannelsCurrentEventsQuery.PersonalInfo.PersonalInfoMapper personalInfoMapper = new PlayerChannelsCurrentEventsQuery.PersonalInfo.PersonalInfoMapper();

      final PlayerChannelsCurrentEventsQuery.ParentalRating2.ParentalRatingMapper parentalRatingMapper = new PlayerChannelsCurrentEventsQuery.ParentalRating2.ParentalRatingMapper();

      final PlayerChannelsCurrentEventsQuery.Node.NodeFragments.NodeFragmentsMapper nodeFragmentsMapper = new PlayerChannelsCurrentEventsQuery.Node.NodeFragments.NodeFragmentsMapper();

      @Override
      public Node a(n reader) {
        // Reads in array order: type name, personalInfo, parentalRating, then the fragment data.
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        // The personalInfo result is passed on unchecked, matching the constructor accepting null
        // for it.
        final PersonalInfo personalInfo = reader.b(RESPONSE_FIELDS[1], new n.d_2<PersonalInfo>() {
          @Override
          public PersonalInfo a(n reader) {
            return personalInfoMapper.a(reader);
          }
        });
        final ParentalRating2 parentalRating = reader.b(RESPONSE_FIELDS[2], new n.d_2<ParentalRating2>() {
          @Override
          public ParentalRating2 a(n reader) {
            return parentalRatingMapper.a(reader);
          }
        });
        // The conditional type given here drives both fragment checks inside mapFragment.
        final NodeFragments fragments = reader.e(RESPONSE_FIELDS[3], new n.a_2<NodeFragments>() {
          @Override
          public NodeFragments a(String conditionalType, n reader) {
            return nodeFragmentsMapper.mapFragment(reader, conditionalType);
          }
        });
        return new Node(typename, personalInfo, parentalRating, fragments);
      }
    }

    /**
     * Holds the two fragments parsed from the same node object: channel info and current event.
     */
    public static class NodeFragments {
      final ChannelInfoFragment channelInfoFragment;

      final CurrentEventFragment currentEventFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public NodeFragments(ChannelInfoFragment channelInfoFragment,
          CurrentEventFragment currentEventFragment) {
        // Both fragments are required, so a node that is missing either fragment is rejected in
        // mapFragment before this constructor runs.
        this.channelInfoFragment = d.d.a.h.r.g_2.c(channelInfoFragment, "channelInfoFragment == null");
        this.currentEventFragment = d.d.a.h.r.g_2.c(currentEventFragment, "currentEventFragment == null");
      }

      /**
       * A channel
       */
      public ChannelInfoFragment getChannelInfoFragment() {
        return this.channelInfoFragment;
      }

      public CurrentEventFragment getCurrentEventFragment() {
        return this.currentEventFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Channel info writes first and then the current event, both into the node's own
            // writer.
            if (channelInfoFragment != null) {
              final com.apollographql.apollo.api.ResponseFieldMarshaller $fieldMarshaller = channelInfoFragment.marshaller();
              $fieldMarshaller.marshal(writer);
            }
            if (currentEventFragment != null) {
              // The current event's fields are written into the same writer, after the channel
              // info fields.
              final com.apollographql.apollo.api.ResponseFieldMarshaller $fieldMarshaller1 = currentEventFragment.marshaller();
              $fieldMarshaller1.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelInfoFragment=" + channelInfoFragment + ", "
            + "currentEventFragment=" + currentEventFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NodeFragments) {
          NodeFragments that = (NodeFragments) o;
          return this.channelInfoFragment.equals(that.channelInfoFragment)
           && this.currentEventFragment.equals(that.currentEventFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Two fragments fold in order: channel info first, then the current event.
          h ^= channelInfoFragment.hashCode();
          h *= 1000003;
          h ^= currentEventFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class NodeFragmentsMapper {
        /**
         * Created once per NodeFragmentsMapper and reused for every node.
         */
        final ChannelInfoFragment.ChannelInfoFragmentMapper channelInfoFragmentMapper = new ChannelInfoFragment.ChannelInfoFragmentMapper();

        final CurrentEventFragment.Mapper currentEventFragmentMapper = new CurrentEventFragment.Mapper();

        /**
         * Each fragment is checked against the same conditionalType on its own. If a fragment's
         * POSSIBLE_TYPES lacks the type, that fragment stays null and reaches g_2.c with its own
         * message. Java evaluates arguments left to right, so channelInfoFragment is checked
         * first.
         */
        public NodeFragments mapFragment(n reader, String conditionalType) {
          ChannelInfoFragment channelInfoFragment = null;
          if (ChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelInfoFragment = channelInfoFragmentMapper.map(reader);
          }
          CurrentEventFragment currentEventFragment = null;
          if (CurrentEventFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            currentEventFragment = currentEventFragmentMapper.map(reader);
          }
          return new NodeFragments(d.d.a.h.r.g_2.c(channelInfoFragment, "channelInfoFragment == null"), d.d.a.h.r.g_2.c(currentEventFragment, "currentEventFragment == null"));
        }
      }
    }
  }

  /**
   * Personal information related to the channel.
   */
  public static class PersonalInfo {
    /**
     * Index 0 is __typename. Index 1 is the fragment entry limited to PersonalChannelInfo, which
     * the mapper hands to mapFragment.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
    };

    final String typename;

    private final PersonalInfoFragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PersonalInfo(String typename,
        PersonalInfoFragments fragments) {
      // Both references go through g_2.c. A PersonalInfo therefore always carries its fragment
      // data, even though the Node that holds it may have none.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public PersonalInfoFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // After __typename, the fragment writes its fields into the same writer.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalInfo{"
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
      if (o instanceof PersonalInfo) {
        PersonalInfo that = (PersonalInfo) o;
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
        // Two fields fold in order: h = ((1*1000003) ^ typename hash) * 1000003 ^ fragments hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PersonalInfoMapper implements l_2<PersonalInfo> {
      final PlayerChannelsCurrentEventsQuery.PersonalInfo.PersonalInfoFragments.PersonalInfoFragmentsMapper personalInfoFragmentsMapper = new PlayerChannelsCurrentEventsQuery.PersonalInfo.PersonalInfoFragments.PersonalInfoFragmentsMapper();

      @Override
      public PersonalInfo a(n reader) {
        // The type name is read before the fragment entry, in RESPONSE_FIELDS order.
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final PersonalInfoFragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<PersonalInfoFragments>() {
          @Override
          public PersonalInfoFragments a(String conditionalType, n reader) {
            return personalInfoFragmentsMapper.mapFragment(reader, conditionalType);
          }
        });
        return new PersonalInfo(typename, fragments);
      }
    }

    /**
     * Wraps the playerPersonalChannelInfoFragment data, which carries the player's audio and
     * subtitle language fields.
     */
    public static class PersonalInfoFragments {
      final PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public PersonalInfoFragments(
          PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment) {
        this.playerPersonalChannelInfoFragment = d.d.a.h.r.g_2.c(playerPersonalChannelInfoFragment, "playerPersonalChannelInfoFragment == null");
      }

      public PlayerPersonalChannelInfoFragment getPlayerPersonalChannelInfoFragment() {
        return this.playerPersonalChannelInfoFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // The fragment writes its fields straight into the writer that PersonalInfo passes in.
            if (playerPersonalChannelInfoFragment != null) {
              final com.apollographql.apollo.api.ResponseFieldMarshaller $fieldMarshaller = playerPersonalChannelInfoFragment.marshaller();
              $fieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playerPersonalChannelInfoFragment=" + playerPersonalChannelInfoFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PersonalInfoFragments) {
          PersonalInfoFragments that = (PersonalInfoFragments) o;
          return this.playerPersonalChannelInfoFragment.equals(that.playerPersonalChannelInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= playerPersonalChannelInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class PersonalInfoFragmentsMapper {
        /**
         * Created once per fragments mapper and reused on every call.
         */
        final PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper playerPersonalChannelInfoFragmentMapper = new PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper();

        /**
         * If conditionalType is not in PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES, the
         * fragment stays null and is handed to g_2.c with the message
         * playerPersonalChannelInfoFragment == null.
         */
        public PersonalInfoFragments mapFragment(n reader, String conditionalType) {
          PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment = null;
          if (PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            playerPersonalChannelInfoFragment = playerPersonalChannelInfoFragmentMapper.map(reader);
          }
          return new PersonalInfoFragments(d.d.a.h.r.g_2.c(playerPersonalChannelInfoFragment, "playerPersonalChannelInfoFragment == null"));
        }
      }
    }
  }

  /**
   * Parental rating
   */
  public static class ParentalRating2 {
    /**
     * Index 0 is __typename. Index 1 is the fragment entry limited to ParentalRating, which the
     * mapper passes to mapFragment.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
    };

    final String typename;

    private final ParentalRatingFragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ParentalRating2(String typename,
        ParentalRatingFragments fragments) {
      // Both references go through g_2.c, and equals and hashCode use them without null tests.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public ParentalRatingFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // After __typename, the parentalRatingInfo fields go into the same writer.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentalRating{"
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
      if (o instanceof ParentalRating2) {
        ParentalRating2 that = (ParentalRating2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields fold in the same pattern as in PersonalInfo: type name first, then fragments.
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

    public static final class ParentalRatingMapper implements l_2<ParentalRating2> {
      final PlayerChannelsCurrentEventsQuery.ParentalRating2.ParentalRatingFragments.ParentalRatingFragmentsMapper parentalRatingFragmentsMapper = new PlayerChannelsCurrentEventsQuery.ParentalRating2.ParentalRatingFragments.ParentalRatingFragmentsMapper();

      @Override
      public ParentalRating2 a(n reader) {
        // The reads follow RESPONSE_FIELDS order: the type name, then the fragment entry with its
        // conditional type.
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final ParentalRatingFragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<ParentalRatingFragments>() {
          @Override
          public ParentalRatingFragments a(String conditionalType, n reader) {
            return parentalRatingFragmentsMapper.mapFragment(reader, conditionalType);
          }
        });
        return new ParentalRating2(typename, fragments);
      }
    }

    /**
     * Wraps the parentalRatingInfo data that the query spreads into each channel's parentalRating.
     */
    public static class ParentalRatingFragments {
      final ParentalRatingInfo parentalRatingInfo;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public ParentalRatingFragments(ParentalRatingInfo parentalRatingInfo) {
        this.parentalRatingInfo = d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
      }

      public ParentalRatingInfo getParentalRatingInfo() {
        return this.parentalRatingInfo;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // The rating fragment writes its fields into the writer that ParentalRating2 passes
            // in.
            if (parentalRatingInfo != null) {
              final m $fieldMarshaller = parentalRatingInfo.marshaller();
              $fieldMarshaller.a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "parentalRatingInfo=" + parentalRatingInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ParentalRatingFragments) {
          ParentalRatingFragments that = (ParentalRatingFragments) o;
          return this.parentalRatingInfo.equals(that.parentalRatingInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= parentalRatingInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ParentalRatingFragmentsMapper {
        /**
         * Created once per fragments mapper and reused for every rating parsed.
         */
        final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

        /**
         * If conditionalType is not in ParentalRatingInfo.POSSIBLE_TYPES, the rating stays null
         * and reaches g_2.c with the message parentalRatingInfo == null, so no
         * ParentalRatingFragments is built for that response.
         */
        public ParentalRatingFragments mapFragment(n reader, String conditionalType) {
          ParentalRatingInfo parentalRatingInfo = null;
          if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            parentalRatingInfo = parentalRatingInfoMapper.a(reader);
          }
          return new ParentalRatingFragments(d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
        }
      }
    }
  }

  /**
   * Describes pagination of a set of data
   */
  public static class PageInfo {
    /**
     * Index 0 is __typename. Index 1 is the fragment entry limited to the PageInfo type.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("PageInfo"))
    };

    final String typename;

    private final PageInfoFragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PageInfo(String typename, PageInfoFragments fragments) {
      // Both references go through g_2.c, so every Channels page always has fragment data for its
      // paging info.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public PageInfoFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // After __typename, the pageInfoFragment fields go into the same writer.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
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
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field fold as the other fragment holders: the type name first, then the
      // fragments.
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

    public static final class PageInfoMapper implements l_2<PageInfo> {
      final PlayerChannelsCurrentEventsQuery.PageInfo.PageInfoFragments.PageInfoFragmentsMapper pageInfoFragmentsMapper = new PlayerChannelsCurrentEventsQuery.PageInfo.PageInfoFragments.PageInfoFragmentsMapper();

      @Override
      public PageInfo a(n reader) {
        // The type name is read before the fragment entry, in RESPONSE_FIELDS order.
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final PageInfoFragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<PageInfoFragments>() {
          @Override
          public PageInfoFragments a(String conditionalType, n reader) {
            return pageInfoFragmentsMapper.mapFragment(reader, conditionalType);
          }
        });
        return new PageInfo(typename, fragments);
      }
    }

    /**
     * Wraps the pageInfoFragment data, which the query fills with hasNextPage, hasPreviousPage,
     * startCursor and endCursor.
     */
    public static class PageInfoFragments {
      final PageInfoFragment pageInfoFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public PageInfoFragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = d.d.a.h.r.g_2.c(pageInfoFragment, "pageInfoFragment == null");
      }

      /**
       * Describes pagination of a set of data
       */
      public PageInfoFragment getPageInfoFragment() {
        return this.pageInfoFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // The paging fragment writes its fields into the writer that PageInfo passes in.
            if (pageInfoFragment != null) {
              final m $fieldMarshaller = pageInfoFragment.marshaller();
              $fieldMarshaller.a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pageInfoFragment=" + pageInfoFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PageInfoFragments) {
          PageInfoFragments that = (PageInfoFragments) o;
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class PageInfoFragmentsMapper {
        /**
         * Created once per fragments mapper and reused for every page.
         */
        final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentMapper = new PageInfoFragment.PageInfoFragmentMapper();

        /**
         * If conditionalType is not in PageInfoFragment.POSSIBLE_TYPES, the fragment stays null
         * and reaches g_2.c with the message pageInfoFragment == null, so no PageInfo is built for
         * that page.
         */
        public PageInfoFragments mapFragment(n reader, String conditionalType) {
          PageInfoFragment pageInfoFragment = null;
          if (PageInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            pageInfoFragment = pageInfoFragmentMapper.a(reader);
          }
          return new PageInfoFragments(d.d.a.h.r.g_2.c(pageInfoFragment, "pageInfoFragment == null"));
        }
      }
    }
  }
}
