/*
 * Builds the PlayerChannelAndEvents GraphQL request and turns its response into nested objects
 * with final fields. The request asks for one channel, the events returned for a start and
 * duration, and player details for each event. A caller fills a Builder or calls the constructor,
 * which checks the required values and hands them to Variables. Variables offers the values both
 * as a name-to-value map and as a writer callback, and both leave out the logo flavour unless it
 * was set. On the way back DataMapper reads the channel, ChannelMapper reads its events and
 * channel fragment, EventsMapper reads the items, and ItemMapper reads each item's fragment, each
 * mapper walking its own FIELDS array by index. Each response class can write itself back through
 * its marshaller and caches toString and hashCode after the first call.
 */
package app.cast;

import app.fragment.CatalogInfo;
import app.fragment.PlayerChannelEventInfoFragment;
import app.fragment.PlayerEventInfo;
import app.type.ListOrder;
import app.type.ScalarType;
import d.d.a.h.m;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data fills both of the first two type arguments, so d() can return its argument as it is;
 * Variables fills the third and is what e() returns.
 */
public final class PlayerChannelAndEventsQuery implements d.d.a.h.i_2<PlayerChannelAndEventsQuery.Data, PlayerChannelAndEventsQuery.Data, PlayerChannelAndEventsQuery.Variables> {
  /**
   * A single shared instance that name() returns for every query object; its string must match the
   * operation name at the head of the text from c().
   */
  public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
    @Override public String name() {
      return "PlayerChannelAndEvents";
    }
  };

  private final Variables variables;

  /**
   * Only the four reference arguments go through the null checks. The int sizes and duration are
   * taken as given, so a zero or negative value is passed on unchanged. channelLogoFlavour must be
   * non-null even when no flavour is wanted, which is why the Builder starts it from b_2.a() and
   * not from null.
   */
  public PlayerChannelAndEventsQuery(String channelId, Date startTime,
      int duration, int channelLogoWidth, int channelLogoHeight,
      d.d.a.h.b_2<ListOrder> channelLogoFlavour, int channelBackgroundWidth,
      int channelBackgroundHeight, int eventBackgroundImageWidth,
      int eventBackgroundImageHeight, String profileId) {
    d.d.a.h.r.g_2.c(channelId, "channelId == null");
    d.d.a.h.r.g_2.c(startTime, "startTime == null");
    d.d.a.h.r.g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    d.d.a.h.r.g_2.c(profileId, "profileId == null");
    // The values are passed in the order the query declares its variables, and Variables puts them
    // into its map in that same order.
    variables = new Variables(channelId, startTime, duration, channelLogoWidth, channelLogoHeight, channelLogoFlavour, channelBackgroundWidth, channelBackgroundHeight, eventBackgroundImageWidth, eventBackgroundImageHeight, profileId);
  }

  /**
   * The Builder's constructor is package-private, so code outside this package gets one only
   * through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override public String a() {
    return "3a6a2349dbd4baa6d972f2074d68d1d0f64da55fc205f05b60e95d39f6daac02";
  }

  /**
   * Returns the whole request text: the operation plus every fragment it spreads, including
   * fragments spread inside other fragments, because the text is sent as one document. Each $name
   * here must match a key that Variables writes; renaming only one side leaves the server with an
   * undefined or unused variable. $channelLogoFlavour is the only variable without !, which fits
   * Variables leaving it out when it is unset.
   */
  @Override public String c() {
    return "query PlayerChannelAndEvents($channelId: ID!, $startTime: Date!, $duration: Int!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour, $channelBackgroundWidth: Int!, $channelBackgroundHeight: Int!, $eventBackgroundImageWidth: Int!, $eventBackgroundImageHeight: Int!, $profileId: ID!) {\n"
        + "  channel(id: $channelId) {\n"
        + "    __typename\n"
        + "    ...playerChannelEventInfo\n"
        + "    events(start: $startTime, duration: $duration) {\n"
        + "      __typename\n"
        + "      id\n"
        + "      ...catalogInfo\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...playerEventInfo\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment playerChannelEventInfo on Channel {\n"
        + "  __typename\n"
        + "  kind\n"
        + "  backgroundImage(width: $channelBackgroundWidth, height: $channelBackgroundHeight) {\n"
        + "    __typename\n"
        + "    ...imageInfo\n"
        + "  }\n"
        + "  ...channelInfoFragment\n"
        + "  personalInfo(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    ...playerPersonalChannelInfoFragment\n"
        + "  }\n"
        + "  parentalRating {\n"
        + "    __typename\n"
        + "    ...parentalRatingInfo\n"
        + "  }\n"
        + "}\n"
        + "fragment imageInfo on Image {\n"
        + "  __typename\n"
        + "  id\n"
        + "  width\n"
        + "  height\n"
        + "  url\n"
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
        + "fragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  blocked\n"
        + "}\n"
        + "fragment playerPersonalChannelInfoFragment on PersonalChannelInfo {\n"
        + "  __typename\n"
        + "  ...basicPersonalChannelInfoFragment\n"
        + "  audioLanguage\n"
        + "  subtitleLanguage\n"
        + "}\n"
        + "fragment parentalRatingInfo on ParentalRating {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  rank\n"
        + "  adult\n"
        + "}\n"
        + "fragment catalogInfo on Catalog {\n"
        + "  __typename\n"
        + "  itemCount\n"
        + "}\n"
        + "fragment playerEventInfo on Event {\n"
        + "  __typename\n"
        + "  ...channelEventFragment\n"
        + "  startOverPlaybackStartPosition\n"
        + "  startOverPlaybackContinuePosition\n"
        + "  startOverPlaybackStopPosition\n"
        + "  metadata {\n"
        + "    __typename\n"
        + "    seriesInfo {\n"
        + "      __typename\n"
        + "      ...seriesInfoFragment\n"
        + "    }\n"
        + "  }\n"
        + "  backgroundImage(width: $eventBackgroundImageWidth, height: $eventBackgroundImageHeight) {\n"
        + "    __typename\n"
        + "    ...imageInfo\n"
        + "  }\n"
        + "  eventEntitlements: entitlements {\n"
        + "    __typename\n"
        + "    needsConcurrencyToken\n"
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
        + "fragment seriesInfoFragment on SeriesInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}";
  }

  /**
   * Returns the shared OPERATION_NAME rather than a new object on each call.
   */
  @Override public d.d.a.h.h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * No conversion step sits between what the mapper returns and what the caller receives; the
   * parsed Data is passed through as it is.
   */
  @Override public Data d(
      Data data) {
    return data;
  }

  /**
   * A new DataMapper on each call, and with it a new chain of nested mappers, since each mapper
   * creates its child mappers as fields.
   */
  @Override public d.d.a.h.l_2<Data> b() {
    return new Data.DataMapper();
  }

  /**
   * Returns the one Variables object made in the constructor, so every call sees the same values.
   */
  @Override public Variables e() {
    return variables;
  }

  /**
   * Holds the eleven query variables in two forms that must agree: the fields that the writer from
   * a() reads, and valueMap, which b() exposes. A change to one form needs the same change to the
   * other.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    /**
     * A LinkedHashMap keeps keys in insertion order, so b() lists them in the order the query
     * declares them; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String channelId;

    private final Date startTime;

    private final int duration;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final d.d.a.h.b_2<ListOrder> channelLogoFlavour;

    private final int channelBackgroundWidth;

    private final int channelBackgroundHeight;

    private final int eventBackgroundImageWidth;

    private final int eventBackgroundImageHeight;

    private final String profileId;

    /**
     * Package-private; the caller shown here is the query constructor, which runs the null checks
     * before it gets here.
     */
    Variables(String channelId, Date startTime, int duration,
        int channelLogoWidth, int channelLogoHeight,
        d.d.a.h.b_2<ListOrder> channelLogoFlavour, int channelBackgroundWidth,
        int channelBackgroundHeight, int eventBackgroundImageWidth,
        int eventBackgroundImageHeight, String profileId) {
      this.channelId = channelId;
      this.startTime = startTime;
      this.duration = duration;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.channelBackgroundWidth = channelBackgroundWidth;
      this.channelBackgroundHeight = channelBackgroundHeight;
      this.eventBackgroundImageWidth = eventBackgroundImageWidth;
      this.eventBackgroundImageHeight = eventBackgroundImageHeight;
      this.profileId = profileId;
      this.valueMap.put("channelId", channelId);
      this.valueMap.put("startTime", startTime);
      this.valueMap.put("duration", duration);
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      // The flavour key is added only when the b flag of channelLogoFlavour is set. Otherwise b()
      // holds ten entries and no channelLogoFlavour key at all, which is not the same as a key
      // mapped to null. With the flag set but a null a, the key is present with a null value. The
      // map stores the ListOrder object itself, while the writer sends its rawValue().
      if (channelLogoFlavour.b) {
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
      this.valueMap.put("channelBackgroundWidth", channelBackgroundWidth);
      this.valueMap.put("channelBackgroundHeight", channelBackgroundHeight);
      this.valueMap.put("eventBackgroundImageWidth", eventBackgroundImageWidth);
      this.valueMap.put("eventBackgroundImageHeight", eventBackgroundImageHeight);
      this.valueMap.put("profileId", profileId);
    }

    /**
     * Returns a callback instead of writing at once; each call of its a(writer) sends the
     * variables in the same order as valueMap. channelId and profileId go out with ScalarType.ID
     * and startTime with ScalarType.DATE, so the writer is told their scalar type, while the int
     * values go through writer.a.
     */
    @Override public d.d.a.h.c_2 a() {
      return new d.d.a.h.c_2() {
        @Override public void a(
            d.d.a.h.d_2 writer) {

          writer.b("channelId", ScalarType.ID, channelId);
          writer.b("startTime", ScalarType.DATE, startTime);
          writer.a("duration", duration);
          writer.a("channelLogoWidth", channelLogoWidth);
          writer.a("channelLogoHeight", channelLogoHeight);
          // Same b-flag test as in the constructor, so the map and the written variables stay in
          // step. A set but null flavour is written as an explicit null, because the ternary keeps
          // rawValue() from being called on a null a.
          if (channelLogoFlavour.b) {
            writer.f("channelLogoFlavour", channelLogoFlavour.a != null ? channelLogoFlavour.a.rawValue() : null);
          }
          writer.a("channelBackgroundWidth", channelBackgroundWidth);
          writer.a("channelBackgroundHeight", channelBackgroundHeight);
          writer.a("eventBackgroundImageWidth", eventBackgroundImageWidth);
          writer.a("eventBackgroundImageHeight", eventBackgroundImageHeight);
          writer.b("profileId", ScalarType.ID, profileId);
        }
      };
    }

    /**
     * A read-only view over valueMap, so callers can't add or drop variables through it; a fresh
     * wrapper is made on each call.
     */
    @Override public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Top of the response. It holds the channel, which may be null, as the null-aware checks in
   * equals, hashCode and the marshaller show.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * A single entry for the channel field, whose id argument is bound to the channelId variable
     * and not to a literal, mirroring channel(id: $channelId) in the query text. Index 0 is used
     * both by the read in DataMapper and by the write in a().
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.j("channel", "channel", new d.d.a.h.r.f_2<>(1)
        .b("id", new d.d.a.h.r.f_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "channelId")
        .a())
      .a(), true, Collections.emptyList())
    };

    final Channel2 channel;

    /**
     * Caches filled on first use. volatile makes a value stored by one thread visible to the
     * others; two threads racing on the first call only compute the same result twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash, so $hashCode being 0 cannot mean the
     * cache is empty.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Channel2 channel) {
      this.channel = channel;
    }

    /**
     * Writes the channel under FIELDS[0], or null in its place when there is no channel, and
     * leaves the nested fields to Channel2.marshaller().
     */
    @Override public m a() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.f(FIELDS[0], channel != null ? channel.marshaller() : null);
        }
      };
    }

    public Channel2 getChannel() {
      return channel;
    }

    /**
     * Built once and then reused, so the string shows channel.toString() as it was at the first
     * call; with a null channel it reads Data{channel=null}.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "channel="
          + channel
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
        // A null channel equals only another null channel, which keeps equals in line with
        // hashCode treating null as 0.
        return ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (channel == null) ? 0 : channel.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
        // flag as true also sees the stored hash. Example with a null channel: h = 1 * 1000003 =
        // 1000003, then XOR with 0 leaves 1000003.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ChannelMapper that is reused for every read made through this mapper.
     */
    public static final class DataMapper implements d.d.a.h.l_2<Data> {
      final Channel2.ChannelMapper channelMapper = new Channel2.ChannelMapper();

      @Override
      public Data a(d.d.a.h.n reader) {

        // The channel object is read through a callback that hands the nested reader to the shared
        // ChannelMapper; the Data constructor accepts whatever comes back, null included.
        final Channel2 channel = reader.b(FIELDS[0], new d.d.a.h.n.d_2<Channel2>() {
          @Override
          public Channel2 a(d.d.a.h.n reader) {
            return channelMapper.a(reader);
          }
        });
        return new Data(channel);
      }
    }
  }

  /**
   * A channel node made of __typename, the events catalog that may be null, and the channel fields
   * read through the playerChannelEventInfo fragment. Its toString labels it Channel.
   */
  public static class Channel2 {
    /**
     * Index order matters. Index 0 is __typename. Index 1 is events, with start bound to startTime
     * and duration bound to duration. Index 2 holds the type list containing only Channel, which
     * the mapper passes to reader.e together with the fragment callback.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.j("events", "events", new d.d.a.h.r.f_2<>(2)
        .b("start", new d.d.a.h.r.f_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "startTime")
        .a())
        .b("duration", new d.d.a.h.r.f_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "duration")
        .a())
      .a(), true, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename","__typename", Arrays.asList(
        "Channel"
      ))
    };

    final String typename;

    final Events events;

    private final ChannelFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and fragments go through the null checks; events does not, matching the null tests
     * on events elsewhere in this class.
     */
    public Channel2(String typename, Events events,
        ChannelFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.events = events;
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Events getEvents() {
      return events;
    }

    public ChannelFragments getFragments() {
      return fragments;
    }

    /**
     * Writes in FIELDS order: __typename, then events or null, then the fragments write their own
     * fields into this same writer, so the fragment fields land on this object and not on a nested
     * one.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.f(FIELDS[1], events != null ? events.marshaller() : null);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + typename + ", "
          + "events=" + events + ", "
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
        // typename and fragments are compared directly because the constructor has passed them
        // through the null checks; only events needs a null test.
        return this.typename.equals(that.typename)
         && ((this.events == null) ? (that.events == null) : this.events.equals(that.events))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying the running value by 1000003 and XORing in its
      // hash, so the order of the fields affects the result; a null events adds 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (events == null) ? 0 : events.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChannelMapper implements d.d.a.h.l_2<Channel2> {
      final Events.EventsMapper eventsMapper = new Events.EventsMapper();

      final ChannelFragments.ChannelFragmentsMapper fragmentsMapper = new ChannelFragments.ChannelFragmentsMapper();

      /**
       * Reads __typename, events and then the fragments in FIELDS order. The fragment callback
       * receives the conditional type from the reader and passes it on to ChannelFragmentsMapper,
       * which chooses the fragment by that type.
       */
      @Override
      public Channel2 a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);

        final Events events = reader.b(FIELDS[1], new d.d.a.h.n.d_2<Events>() {
          @Override
          public Events a(d.d.a.h.n reader) {
            return eventsMapper.a(reader);
          }
        });

        final ChannelFragments fragments = reader.e(FIELDS[2], new d.d.a.h.n.a_2<ChannelFragments>() {
          @Override
          public ChannelFragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });

        return new Channel2(typename, events, fragments);
      }
    }

    /**
     * Wraps the one fragment spread on Channel; unlike EventsFragments, its constructor puts the
     * fragment through a null check.
     */
    public static class ChannelFragments {
      final PlayerChannelEventInfoFragment playerChannelEventInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ChannelFragments(
          PlayerChannelEventInfoFragment playerChannelEventInfo) {
        this.playerChannelEventInfo = d.d.a.h.r.g_2.c(playerChannelEventInfo, "playerChannelEventInfo == null");
      }

      public PlayerChannelEventInfoFragment getPlayerChannelEventInfo() {
        return playerChannelEventInfo;
      }

      /**
       * The same as getPlayerChannelEventInfo(), under the name the app's callers use.
       */
      public PlayerChannelEventInfoFragment getPlayerChannelEventInfoFragment() {
        return getPlayerChannelEventInfo();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {

            // Copies the field to a local, then writes the fragment's fields straight into the
            // enclosing writer; nothing is written when the fragment is null.
            final PlayerChannelEventInfoFragment $playerChannelEventInfo = playerChannelEventInfo;
            if ($playerChannelEventInfo != null) {
              $playerChannelEventInfo.marshaller().marshal(writer);
            }

          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playerChannelEventInfo=" + playerChannelEventInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChannelFragments) {
          ChannelFragments that = (ChannelFragments) o;
          // No null test here, because the constructor has already passed playerChannelEventInfo
          // through the null check.
          return this.playerChannelEventInfo.equals(that.playerChannelEventInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= playerChannelEventInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ChannelFragmentsMapper {
        final PlayerChannelEventInfoFragment.Mapper playerChannelEventInfoMapper = new PlayerChannelEventInfoFragment.Mapper();

        /**
         * When conditionalType is in PlayerChannelEventInfoFragment.POSSIBLE_TYPES, the fragment
         * mapper reads the current object. Any other type yields null, which then meets the same
         * null check, with the same message, as in the constructor.
         */
        public ChannelFragments map(d.d.a.h.n reader, String conditionalType) {
          PlayerChannelEventInfoFragment playerChannelEventInfo = PlayerChannelEventInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? playerChannelEventInfoMapper.map(reader) : null;

          return new ChannelFragments(d.d.a.h.r.g_2.c(playerChannelEventInfo, "playerChannelEventInfo == null"));
        }
      }
    }
  }

  /**
   * The events catalog of a channel: its id, the item list in the order it was read, and the
   * catalogInfo fragment when the type allows it.
   */
  public static class Events {
    /**
     * Indices 0 to 3 are __typename, id as an ID scalar, the items list, and the list of catalog
     * type names passed to the reader with the fragment callback. The mapper and the marshaller
     * both address entries by these indices, so reordering the array means changing both.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        d.d.a.h.k_2.i("items", "items", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename","__typename", Arrays.asList(
        "ProfileCatalog",
        "EventCatalog",
        "TrailerCatalog",
        "VODAssetEntitlementCatalog",
        "ProductCatalog",
        "DeviceCatalog",
        "StringCatalog",
        "LanguageCatalog",
        "CommunityCatalog",
        "ParentalRatingCatalog",
        "ChannelListCatalog",
        "ChannelProductCatalog",
        "ReminderCatalog",
        "GenreCatalog",
        "RecommendationListCatalog",
        "RecommendationList",
        "VODProductCatalog",
        "KeywordCatalog",
        "ActionCatalog"
      ))
    };

    final String typename;

    final String id;

    final List<Item> items;

    private final EventsFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four go through the null checks. An empty items list is fine, since the check concerns
     * only null.
     */
    public Events(String typename, String id,
        List<Item> items, EventsFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.items = d.d.a.h.r.g_2.c(items, "items == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public List<Item> getItems() {
      return items;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
          // Each Item writes itself through its own marshaller, in list order; the raw List in the
          // callback signature is cast back to List<Item>.
          writer.c(FIELDS[2], items, new d.d.a.h.o.b_2() {
              @Override
              public void a(List items, d.d.a.h.o.a_2 listItemWriter) {
                for (Item $item : (List<Item>) items) {
                  listItemWriter.b($item.marshaller());
                }
              }
            });

          // The fragment fields go into the same writer after items, so they sit on the events
          // object itself.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Events{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "items=" + items + ", "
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
      if (o instanceof Events) {
        Events that = (Events) o;
        // Items are compared with List.equals, so the same events in a different order make two
        // Events unequal.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.items.equals(that.items)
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EventsMapper implements d.d.a.h.l_2<Events> {
      final Item.ItemMapper itemMapper = new Item.ItemMapper();

      final EventsFragments.EventsFragmentsMapper fragmentsMapper = new EventsFragments.EventsFragmentsMapper();

      @Override
      public Events a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);

        // The id is read against ScalarType.ID as set in FIELDS[1], comes back as an Object and is
        // cast to String; the field entry is cast to the c_2 type that this read takes.
        final String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);

        // Each element is read as an object through listItemReader and mapped by the one shared
        // ItemMapper, so the list keeps the order in which the reader yields the elements.
        final List<Item> items = reader.d(FIELDS[2], new d.d.a.h.n.c_2<Item>() {
          @Override
          public Item a(d.d.a.h.n.b_2 listItemReader) {
            return listItemReader.b(new d.d.a.h.n.d_2<Item>() {
              @Override
              public Item a(d.d.a.h.n reader) {
                return itemMapper.a(reader);
              }
            });
          }
        });

        final EventsFragments fragments = reader.e(FIELDS[3], new d.d.a.h.n.a_2<EventsFragments>() {
          @Override
          public EventsFragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });

        return new Events(typename, id, items, fragments);
      }
    }

    /**
     * Unlike the other fragment holders, catalogInfo may be null: the constructor does no check,
     * and equals, hashCode and the marshaller all allow for null.
     */
    public static class EventsFragments {
      final CatalogInfo catalogInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public EventsFragments(CatalogInfo catalogInfo) {
        this.catalogInfo = catalogInfo;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {

            final CatalogInfo $catalogInfo = catalogInfo;
            if ($catalogInfo != null) {
              $catalogInfo.marshaller().a(writer);
            }

          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "catalogInfo=" + catalogInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EventsFragments) {
          EventsFragments that = (EventsFragments) o;
          return ((this.catalogInfo == null) ? (that.catalogInfo == null) : this.catalogInfo.equals(that.catalogInfo));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Example with catalogInfo null: h = 1 * 1000003 = 1000003, and XOR with 0 leaves
          // 1000003, the same value as Data with a null channel.
          h ^= (catalogInfo == null) ? 0 : catalogInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class EventsFragmentsMapper {
        final CatalogInfo.Mapper catalogInfoMapper = new CatalogInfo.Mapper();

        /**
         * A conditional type outside CatalogInfo.POSSIBLE_TYPES leaves catalogInfo null and still
         * builds EventsFragments, so code that reads catalogInfo must allow for null.
         */
        public EventsFragments map(d.d.a.h.n reader, String conditionalType) {
          CatalogInfo catalogInfo = CatalogInfo.POSSIBLE_TYPES.contains(conditionalType) ? catalogInfoMapper.a(reader) : null;

          return new EventsFragments(catalogInfo);
        }
      }
    }
  }

  /**
   * One entry of the events list. Its only field of its own is __typename; all event details come
   * from the playerEventInfo fragment, whose type list holds only Event.
   */
  public static class Item {
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename","__typename", Arrays.asList(
        "Event"
      ))
    };

    final String typename;

    private final ItemFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String typename, ItemFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public ItemFragments getFragments() {
      return fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // Writes __typename first and then the fragment's fields into the same writer, matching
          // the FIELDS order.
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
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
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ItemMapper implements d.d.a.h.l_2<Item> {
      final ItemFragments.ItemFragmentsMapper fragmentsMapper = new ItemFragments.ItemFragmentsMapper();

      @Override
      public Item a(d.d.a.h.n reader) {
        // Reads __typename and then the fragment, whose callback passes the conditional type to
        // ItemFragmentsMapper to decide whether playerEventInfo is read.
        final String typename = reader.g(FIELDS[0]);

        final ItemFragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<ItemFragments>() {
          @Override
          public ItemFragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });

        return new Item(typename, fragments);
      }
    }

    /**
     * Wraps the playerEventInfo fragment of an event item; like ChannelFragments, its constructor
     * puts the fragment through a null check.
     */
    public static class ItemFragments {
      final PlayerEventInfo playerEventInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ItemFragments(
          PlayerEventInfo playerEventInfo) {
        this.playerEventInfo = d.d.a.h.r.g_2.c(playerEventInfo, "playerEventInfo == null");
      }

      public PlayerEventInfo getPlayerEventInfo() {
        return playerEventInfo;
      }

      /**
       * The same as getPlayerEventInfo(), under the name the app's callers use.
       */
      public PlayerEventInfo getEventInfo() {
        return getPlayerEventInfo();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {

            final PlayerEventInfo $playerEventInfo = playerEventInfo;
            if ($playerEventInfo != null) {
              $playerEventInfo.marshaller().a(writer);
            }

          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playerEventInfo=" + playerEventInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ItemFragments) {
          ItemFragments that = (ItemFragments) o;
          // No null test here, because the constructor has already passed playerEventInfo through
          // the null check.
          return this.playerEventInfo.equals(that.playerEventInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= playerEventInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ItemFragmentsMapper {
        final PlayerEventInfo.PlayerEventInfoMapper playerEventInfoMapper = new PlayerEventInfo.PlayerEventInfoMapper();

        public ItemFragments map(d.d.a.h.n reader, String conditionalType) {
          // When conditionalType is in PlayerEventInfo.POSSIBLE_TYPES, the current object is read
          // as PlayerEventInfo. Any other type yields null, which then meets the null check with
          // the same message as in the constructor.
          PlayerEventInfo playerEventInfo = PlayerEventInfo.POSSIBLE_TYPES.contains(conditionalType) ? playerEventInfoMapper.a(reader) : null;

          return new ItemFragments(d.d.a.h.r.g_2.c(playerEventInfo, "playerEventInfo == null"));
        }
      }
    }
  }

  /**
   * Collects variables one setter at a time. Each setter returns the builder for chaining, and a
   * later call to the same setter replaces the earlier value. Int values that are never set stay
   * at Java's default of 0 and are sent as 0.
   */
  public static final class Builder {
    private String channelId;

    private Date startTime;

    private int duration;

    private int channelLogoWidth;

    private int channelLogoHeight;

    /**
     * Starts from b_2.a() and not null, so a query built without calling setChannelLogoFlavour
     * still gets a non-null flavour argument in the constructor.
     */
    private d.d.a.h.b_2<ListOrder> channelLogoFlavour = d.d.a.h.b_2.a();

    private int channelBackgroundWidth;

    private int channelBackgroundHeight;

    private int eventBackgroundImageWidth;

    private int eventBackgroundImageHeight;

    private String profileId;

    Builder() {
    }

    public Builder setChannelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public Builder setStartTime(Date startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder setDuration(int duration) {
      this.duration = duration;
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
     * Wraps the given value with b_2.b before storing it, so the field always holds the wrapper
     * and never the bare ListOrder.
     */
    public Builder setChannelLogoFlavour(
        ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = d.d.a.h.b_2.b(channelLogoFlavour);
      return this;
    }

    public Builder setChannelBackgroundWidth(int channelBackgroundWidth) {
      this.channelBackgroundWidth = channelBackgroundWidth;
      return this;
    }

    public Builder setChannelBackgroundHeight(int channelBackgroundHeight) {
      this.channelBackgroundHeight = channelBackgroundHeight;
      return this;
    }

    public Builder setEventBackgroundImageWidth(int eventBackgroundImageWidth) {
      this.eventBackgroundImageWidth = eventBackgroundImageWidth;
      return this;
    }

    public Builder setEventBackgroundImageHeight(int eventBackgroundImageHeight) {
      this.eventBackgroundImageHeight = eventBackgroundImageHeight;
      return this;
    }

    public Builder setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Checks the same three references as the constructor before delegating; the flavour is
     * checked in the constructor, and the ints are not checked. Example:
     * builder().setChannelId(c).setStartTime(t).setProfileId(p).build() gives a query with
     * duration 0 and every image width and height 0.
     */
    public PlayerChannelAndEventsQuery build() {
      d.d.a.h.r.g_2.c(channelId, "channelId == null");
      d.d.a.h.r.g_2.c(startTime, "startTime == null");
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      return new PlayerChannelAndEventsQuery(channelId, startTime, duration, channelLogoWidth, channelLogoHeight, channelLogoFlavour, channelBackgroundWidth, channelBackgroundHeight, eventBackgroundImageWidth, eventBackgroundImageHeight, profileId);
    }
  }
}
