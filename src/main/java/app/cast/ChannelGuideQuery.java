/*
 * Builds a GraphQL query that fetches one channel's guide and turns the response into typed
 * objects. Callers give eight inputs, either to the constructor or through Builder. Variables
 * holds those inputs in two forms: an ordered name-to-value map, and a writer that emits each
 * value with its scalar kind. To read a response, DataMapper hands the channel object to
 * ChannelMapper, which hands it to FragmentsMapper, which reads a ChannelGuide only when the
 * reported type is one ChannelGuide accepts. Data, Channel2 and Fragments are immutable holders
 * that compute toString and hashCode once and then reuse them.
 */
package app.cast;

import app.fragment.ChannelGuide;
import app.type.ListOrder;
import app.type.ScalarType;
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The type parameters name Data twice, so the raw response type and the result type are the same
 * class, which is why d can return its argument unchanged.
 */
public final class ChannelGuideQuery implements i_2<ChannelGuideQuery.Data, ChannelGuideQuery.Data, ChannelGuideQuery.Variables> {
  /**
   * One shared instance, so name() returns the same object for every query built from this class.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "ChannelGuide";
    }
  };

  /**
   * Set once in the constructor; e() then returns this same instance on every call.
   */
  private final ChannelGuideQuery.Variables variables;

  /**
   * Takes channelLogoFlavour already wrapped in b_2, while Builder.channelLogoFlavour takes a bare
   * ListOrder and wraps it. The four int inputs get no check here.
   */
  public ChannelGuideQuery(String channelId, int channelLogoWidth, int channelLogoHeight,
      int thumbnailHeight, List<Integer> blockDurations, Date timeStartSlot,
      b_2<ListOrder> channelLogoFlavour, String profileId) {
    g_2.c(channelId, "channelId == null");
    g_2.c(blockDurations, "blockDurations == null");
    g_2.c(timeStartSlot, "timeStartSlot == null");
    g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    g_2.c(profileId, "profileId == null");
    // Variables is only built after all five object inputs have been passed to g_2.c.
    variables = new ChannelGuideQuery.Variables(channelId, channelLogoWidth, channelLogoHeight, thumbnailHeight, blockDurations, timeStartSlot, channelLogoFlavour, profileId);
  }

  // Operation id
  @Override
  public String a() {
    return "26318c5b0417f7f3444cbbdd2a1e18d76997f79e87dca14cb51fd965bd531d31";
  }

  // Query document
  @Override
  public String c() {
    // The text declares eight variables, and each $name must match the key used in Variables' map
    // and writer. Only $channelLogoFlavour lacks "!", which matches the only input that Variables
    // may leave out. $profileId is used in three places: the channel's personalInfo, each event's
    // personalEventInfo, and each recording's personalRecordingInfo. The fragments nest:
    // channelInfo_ChannelGuide spreads channelInfoWithEntitlementsFragment, which spreads
    // channelInfoFragment. That is why entitlements is selected twice, once with more fields.
    return "query ChannelGuide($channelId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $thumbnailHeight: Int!, $blockDurations: [Int]!, $timeStartSlot: Date!, $channelLogoFlavour: ImageFlavour, $profileId: ID!) {\n"
      + "  channel(id: $channelId) {\n"
      + "    __typename\n"
      + "    ...channelInfo_ChannelGuide\n"
      + "  }\n"
      + "}\n"
      + "fragment channelInfo_ChannelGuide on Channel {\n"
      + "  __typename\n"
      + "  ...channelInfoWithEntitlementsFragment\n"
      + "  eventBlocks(start: $timeStartSlot, blockDurations: $blockDurations) {\n"
      + "    __typename\n"
      + "    ...eventCatalogFragment_withImage\n"
      + "  }\n"
      + "  parentalRating {\n"
      + "    __typename\n"
      + "    ...parentalRatingInfo\n"
      + "  }\n"
      + "}\n"
      + "fragment channelInfoWithEntitlementsFragment on Channel {\n"
      + "  __typename\n"
      + "  ...channelInfoFragment\n"
      + "  entitlements {\n"
      + "    __typename\n"
      + "    id\n"
      + "    liveTV\n"
      + "    restartTV\n"
      + "    catchupTV\n"
      + "    networkRecording\n"
      + "    householdConfirmedReplayPermissions\n"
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
      + "fragment eventCatalogFragment_withImage on EventCatalog {\n"
      + "  __typename\n"
      + "  id\n"
      + "  ...catalogInfo\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ...channelEventFragment\n"
      + "    thumbnail(height: $thumbnailHeight) {\n"
      + "      __typename\n"
      + "      ...thumbnailInfo\n"
      + "    }\n"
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
      + "}";
  }

  // Wraps the response data
  @Override
  public ChannelGuideQuery.Data d(ChannelGuideQuery.Data data) {
    return data;
  }

  // Query variables
  @Override
  public ChannelGuideQuery.Variables e() {
    return variables;
  }

  // Response mapper
  @Override
  public l_2<ChannelGuideQuery.Data> b() {
    // A new mapper is made on each call, and it creates its own ChannelMapper and FragmentsMapper
    // chain.
    return new ChannelGuideQuery.Data.DataMapper();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds each input twice: in final fields that the writer from a() reads, and in valueMap, which
   * b() exposes. Both are filled only in the constructor.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    /**
     * LinkedHashMap keeps insertion order, so b() lists the keys as channelId, channelLogoWidth,
     * channelLogoHeight, thumbnailHeight, blockDurations, timeStartSlot, channelLogoFlavour when
     * present, then profileId. That is the order the query text declares them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String channelId;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final int thumbnailHeight;

    private final List<Integer> blockDurations;

    private final Date timeStartSlot;

    private final b_2<ListOrder> channelLogoFlavour;

    private final String profileId;

    Variables(String channelId, int channelLogoWidth, int channelLogoHeight,
        int thumbnailHeight, List<Integer> blockDurations, Date timeStartSlot,
        b_2<ListOrder> channelLogoFlavour, String profileId) {
      this.channelId = channelId;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.thumbnailHeight = thumbnailHeight;
      this.blockDurations = blockDurations;
      this.timeStartSlot = timeStartSlot;
      this.channelLogoFlavour = channelLogoFlavour;
      this.profileId = profileId;
      this.valueMap.put("channelId", channelId);
      // The int values are autoboxed to Integer here, so the map holds objects for every input.
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      this.valueMap.put("thumbnailHeight", thumbnailHeight);
      this.valueMap.put("blockDurations", blockDurations);
      this.valueMap.put("timeStartSlot", timeStartSlot);
      // Optional input: only sent when defined
      if (channelLogoFlavour.b) {
        // When b is true the key is added even if a is null, so the map can hold an explicit null
        // entry. That is different from the key being absent.
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
      this.valueMap.put("profileId", profileId);
    }

    @Override
    public c_2 a() {
      // A new writer object is returned per call. It reads the final fields, not valueMap, so both
      // views must stay in step when an input is added or renamed.
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // IDs and the date go out with a ScalarType tag, the ints go through a(), the list goes
          // through c(), and the flavour goes through f() as its raw string.
          writer.b("channelId", ScalarType.ID, channelId);
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          writer.a("thumbnailHeight", thumbnailHeight);
          // The list is written through a callback that passes each element to listItemWriter.b in
          // list order. An empty list runs the loop zero times and writes no items.
          writer.c("blockDurations", new d_2.b_2() {
            @Override
            public void a(d_2.a_2 listItemWriter) {
              for (Integer $item : blockDurations) {
                listItemWriter.b($item);
              }
            }
          });
          writer.b("timeStartSlot", ScalarType.DATE, timeStartSlot);
          if (channelLogoFlavour.b) {
            // Same rule as the map: the name is written only when b is true. If a is null, null is
            // written instead of calling rawValue().
            writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
          }
          writer.b("profileId", ScalarType.ID, profileId);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // A read-only view over valueMap. The map is never changed after the constructor, so the
      // view stays fixed too.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Collects inputs one by one for the constructor. Each setter returns this so calls can chain,
   * and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private String channelId;

    private int channelLogoWidth;

    private int channelLogoHeight;

    private int thumbnailHeight;

    private List<Integer> blockDurations;

    private Date timeStartSlot;

    /**
     * Starts as b_2.a() rather than null, so build() need not check it. A query built without
     * calling channelLogoFlavour(...) passes this default on to Variables.
     */
    private b_2<ListOrder> channelLogoFlavour = b_2.a();

    private String profileId;

    Builder() {
    }

    public Builder channelId(String channelId) {
      this.channelId = channelId;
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

    public Builder blockDurations(List<Integer> blockDurations) {
      this.blockDurations = blockDurations;
      return this;
    }

    public Builder timeStartSlot(Date timeStartSlot) {
      this.timeStartSlot = timeStartSlot;
      return this;
    }

    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      // The bare value is wrapped with b_2.b here, so the constructor always receives a wrapper
      // whichever path is used.
      this.channelLogoFlavour = b_2.b(channelLogoFlavour);
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Only the four object fields are checked. The ints default to 0, so a builder that never
     * calls channelLogoWidth produces Variables with channelLogoWidth 0, and the writer sends 0.
     */
    public ChannelGuideQuery build() {
      g_2.c(channelId, "channelId == null");
      g_2.c(blockDurations, "blockDurations == null");
      g_2.c(timeStartSlot, "timeStartSlot == null");
      g_2.c(profileId, "profileId == null");
      return new ChannelGuideQuery(channelId, channelLogoWidth, channelLogoHeight, thumbnailHeight, blockDurations, timeStartSlot, channelLogoFlavour, profileId);
    }
  }

  /**
   * Root of the parsed response. It holds the single top-level channel field, which may be null.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * One entry for the channel field. Its argument map, {"id": {"kind": "Variable",
     * "variableName": "channelId"}}, ties the id argument to the channelId variable.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.j("channel", "channel", new f_2<String, Object>(1)
      .b("id", new f_2<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "channelId")
      .a())
    .a(), true, Collections.emptyList())
    };

    final Channel2 channel;

    /**
     * These caches are filled on first use from final fields only, so a value, once computed,
     * stays valid for the object's life.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Channel2 channel) {
      this.channel = channel;
    }

    public Channel2 getChannel() {
      return this.channel;
    }

    /**
     * The same as getChannel(), under the name the app's callers use.
     */
    public Channel2 channel() {
      return getChannel();
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Writes the channel through its own marshaller, or null when channel is null, so the
          // writer never calls into a missing object.
          writer.f(RESPONSE_FIELDS[0], channel != null ? channel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once, and it calls channel.toString(), which prints null when there is no channel.
        $toString = "Data{"
          + "channel=" + channel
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
        // Two Data objects with null channels are equal, and a null channel never equals a
        // non-null one.
        return ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null channel the hash is 1 * 1000003 ^ 0 = 1000003. Otherwise it is 1000003 ^
        // channel.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= (channel == null) ? 0 : channel.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, and both are volatile. A thread that reads the flag
        // as true therefore also sees the stored hash, not a default 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements l_2<Data> {
      /**
       * Created once per DataMapper and reused for every response that mapper reads.
       */
      final ChannelGuideQuery.Channel2.ChannelMapper channelMapper = new ChannelGuideQuery.Channel2.ChannelMapper();

      @Override
      public Data a(n reader) {
        // The channel is parsed inside the callback by the shared channelMapper. Whatever reader.b
        // returns, possibly null, goes straight into Data.
        Channel2 channel = reader.b(RESPONSE_FIELDS[0], new n.d_2<Channel2>() {
          @Override
          public Channel2 a(n reader) {
            return channelMapper.a(reader);
          }
        });
        return new Data(channel);
      }
    }
  }

  /**
   * One channel object in the response. It holds its __typename and the fragment data read from
   * the same object, and the constructor passes both to g_2.c.
   */
  public static class Channel2 {
    /**
     * Both entries are named __typename. Index 0 is read with reader.g and written with writer.e
     * as a plain string. Index 1 carries the type list containing "Channel" and goes to reader.e,
     * which supplies the conditionalType used by the fragment callback.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String typename;

    private final Channel2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Channel2(String typename, Channel2.Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Channel2.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public Channel2.Fragments fragments() {
      return getFragments();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // Fragment fields are written into the same writer right after __typename, not under a
          // nested key. This matches the query, where the fragment spread sits inside channel.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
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
      if (o instanceof Channel2) {
        Channel2 that = (Channel2) o;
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
        // Two rounds of multiply-then-xor: ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
        // fragments.hashCode().
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChannelMapper implements l_2<Channel2> {
      final Channel2.Fragments.FragmentsMapper fragmentsMapper = new Channel2.Fragments.FragmentsMapper();

      @Override
      public Channel2 a(n reader) {
        // __typename is read first, and then the fragments are mapped using the type passed to the
        // callback.
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final Channel2.Fragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<Channel2.Fragments>() {
          @Override
          public Channel2.Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.mapFragment(reader, conditionalType);
          }
        });
        return new Channel2(__typename, fragments);
      }
    }

    /**
     * Wraps the one ChannelGuide fragment. It exposes that fragment under three getter names that
     * all return the same object.
     */
    public static class Fragments {
      final ChannelGuide channelInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ChannelGuide channelInfo) {
        this.channelInfo = g_2.c(channelInfo, "channelInfo_ChannelGuide == null");
      }

      public ChannelGuide getChannelInfo() {
        return this.channelInfo;
      }

      /**
       * The same as getChannelInfo(), under the name the app's callers use.
       */
      public ChannelGuide channelGuide() {
        return getChannelInfo();
      }

      /**
       * The same as getChannelInfo(), under the name the app's callers use.
       */
      public ChannelGuide getChannelEventsFragment() {
        return getChannelInfo();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // The field is copied to a local and checked for null before its marshaller is used.
            // When it is null, nothing is written for the fragment.
            final ChannelGuide $channelInfo = channelInfo;
            if ($channelInfo != null) {
              $channelInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelInfo_ChannelGuide=" + channelInfo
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
          // Equality and the hash below depend on channelInfo alone.
          return this.channelInfo.equals(that.channelInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channelInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final ChannelGuide.ChannelGuideMapper channelGuideMapper = new ChannelGuide.ChannelGuideMapper();

        public Fragments mapFragment(n reader, String conditionalType) {
          // Stays null when conditionalType is not in ChannelGuide.POSSIBLE_TYPES. In that case
          // null is what reaches g_2.c and the Fragments constructor.
          ChannelGuide channelInfo = null;
          // The fragment is only read when the concrete type matches
          if (ChannelGuide.POSSIBLE_TYPES.contains(conditionalType)) {
            // Reads from the same reader the channel uses, because the fragment's fields are
            // selected directly inside the channel object.
            final ChannelGuide $channelInfo = channelGuideMapper.a(reader);
            channelInfo = $channelInfo;
          }
          return new Fragments(g_2.c(channelInfo, "channelInfo_ChannelGuide == null"));
        }
      }
    }
  }

}
