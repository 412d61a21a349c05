/*
 * Builds and decodes one GraphQL query that fetches a channel by id and the events in a time
 * window starting at a given date, with image sizes and a profile id passed as variables. Callers
 * fill a Builder whose build() produces the query object, which keeps the values in a Variables
 * object that exposes them both as an ordered map and as a writer callback. Responses are read
 * top-down: Data.DataMapper hands the channel object to ChannelMapper, which hands events to
 * EventsMapper and each list entry to EventItemMapper, while two fragment mappers fill the
 * CastChannel and CastEventInfo parts according to the reported type name. Each response class
 * writes itself back out in the same field order as its FIELDS array, and caches its string form
 * and hash code on first use.
 */
package app.cast;

import app.fragment.CastChannel;
import app.fragment.CastEventInfo;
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
 * Its only per-instance state is the variables; everything else it returns is a constant or a
 * newly built mapper, so one instance can be reused for the same arguments.
 */
public final class CastLiveChannelEventsQuery implements i_2<CastLiveChannelEventsQuery.Data, CastLiveChannelEventsQuery.Data, CastLiveChannelEventsQuery.Variables> {
  /**
   * Shared by every instance; the name it returns matches the operation name written in the query
   * text returned by c().
   */
  public static final h_2 operationName = new h_2() {
    @Override
    public String name() {
      return "CastLiveChannelEvents";
    }
  };

  private final Variables variables;

  /**
   * Only the four object arguments pass through g_2.c; the int arguments are taken as given, so
   * zero or negative sizes and durations go straight into the variables.
   */
  public CastLiveChannelEventsQuery(String channelId, Date currentTime, int duration,
      int channelLogoWidth, int channelLogoHeight, b_2<ListOrder> channelLogoFlavour,
      int eventBackgroundImageWidth, int eventBackgroundImageHeight, String profileId) {
    g_2.c(channelId, "channelId == null");
    g_2.c(currentTime, "currentTime == null");
    g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    g_2.c(profileId, "profileId == null");
    variables = new Variables(channelId, currentTime, duration, channelLogoWidth, channelLogoHeight, channelLogoFlavour, eventBackgroundImageWidth, eventBackgroundImageHeight, profileId);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fixed string that does not depend on the variables, so every instance gives the same
   * value.
   */
  @Override
  public String a() {
    return "2db7a2c76669373b7086c2273b0829c846f978aaf8822df9682aaaea6abd790f";
  }

  /**
   * The text declares nine variables and marks every one except $channelLogoFlavour non-null with
   * '!', which matches flavour being the only value Variables may leave out. Each fragment it
   * spreads is defined later in the same string, so the text is self-contained. The logo,
   * background image and profile variables are used only inside fragments, not in the main
   * selection.
   */
  @Override
  public String c() {
    return "query CastLiveChannelEvents($channelId: ID!, $currentTime: Date!, $duration: Int!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour, $eventBackgroundImageWidth: Int!, $eventBackgroundImageHeight: Int!, $profileId: ID!) {\n"
        + "  channel(id: $channelId) {\n"
        + "    __typename\n"
        + "    ...castChannel\n"
        + "    events(start: $currentTime, duration: $duration) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...castEventInfo\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment castChannel on Channel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  personalInfo(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    ...playerPersonalChannelInfoFragment\n"
        + "  }\n"
        + "  entitlements {\n"
        + "    __typename\n"
        + "    id\n"
        + "    liveTV\n"
        + "  }\n"
        + "  parentalRating {\n"
        + "    __typename\n"
        + "    ...parentalRatingInfo\n"
        + "  }\n"
        + "}\n"
        + "fragment playerPersonalChannelInfoFragment on PersonalChannelInfo {\n"
        + "  __typename\n"
        + "  ...basicPersonalChannelInfoFragment\n"
        + "  audioLanguage\n"
        + "  subtitleLanguage\n"
        + "}\n"
        + "fragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  blocked\n"
        + "}\n"
        + "fragment parentalRatingInfo on ParentalRating {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  rank\n"
        + "  adult\n"
        + "}\n"
        + "fragment castEventInfo on Event {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  start\n"
        + "  end\n"
        + "  blackout\n"
        + "  ppv\n"
        + "  parentalRating {\n"
        + "    __typename\n"
        + "    ...parentalRatingInfo\n"
        + "  }\n"
        + "  backgroundImage(width: $eventBackgroundImageWidth, height: $eventBackgroundImageHeight) {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  eventEntitlements: entitlements {\n"
        + "    __typename\n"
        + "    ...entitlementsFragment\n"
        + "  }\n"
        + "  metadata {\n"
        + "    __typename\n"
        + "    ...castMetadataFragment\n"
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
        + "fragment castMetadataFragment on Metadata {\n"
        + "  __typename\n"
        + "  id\n"
        + "  episodeInfo {\n"
        + "    __typename\n"
        + "    ...episodeInfoFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment episodeInfoFragment on EpisodeInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  number\n"
        + "  title\n"
        + "  season\n"
        + "}";
  }

  @Override
  public h_2 name() {
    return operationName;
  }

  /**
   * Returns its argument unchanged, so the wrapped result handed back is the same Data the mapper
   * built.
   */
  @Override
  public Data d(Data data) {
    return data;
  }

  /**
   * A new DataMapper is made on each call, and it builds its own nested mappers as fields, so
   * mappers are not shared between calls.
   */
  @Override
  public l_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public Variables e() {
    return variables;
  }

  /**
   * Mutable and unchecked until build(); setters return the builder so calls can be chained.
   */
  public static final class Builder {
    private String channelId;

    private Date currentTime;

    /**
     * Left at 0 when the setter is never called; build() does not check it, so an unset duration
     * reaches the query as 0. The same holds for the four image size fields.
     */
    private int duration;

    private int channelLogoWidth;

    private int channelLogoHeight;

    /**
     * Starts from b_2.a(); only channelLogoFlavour(ListOrder) replaces it, with b_2.b(value).
     */
    private b_2<ListOrder> channelLogoFlavour = b_2.a();

    private int eventBackgroundImageWidth;

    private int eventBackgroundImageHeight;

    private String profileId;

    Builder() {
    }

    public Builder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public Builder currentTime(Date currentTime) {
      this.currentTime = currentTime;
      return this;
    }

    public Builder duration(int duration) {
      this.duration = duration;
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
     * The only setter that wraps its argument instead of storing it directly.
     */
    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = b_2.b(channelLogoFlavour);
      return this;
    }

    public Builder eventBackgroundImageWidth(int eventBackgroundImageWidth) {
      this.eventBackgroundImageWidth = eventBackgroundImageWidth;
      return this;
    }

    public Builder eventBackgroundImageHeight(int eventBackgroundImageHeight) {
      this.eventBackgroundImageHeight = eventBackgroundImageHeight;
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Checks the three required strings; the constructor it calls repeats these checks and adds
     * one for the flavour.
     */
    public CastLiveChannelEventsQuery build() {
      g_2.c(channelId, "channelId == null");
      g_2.c(currentTime, "currentTime == null");
      g_2.c(profileId, "profileId == null");
      return new CastLiveChannelEventsQuery(channelId, currentTime, duration, channelLogoWidth, channelLogoHeight, channelLogoFlavour, eventBackgroundImageWidth, eventBackgroundImageHeight, profileId);
    }
  }

  /**
   * Fields are final and set once in the constructor; the map and the writer callback are two
   * views over the same values.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String channelId;

    private final Date currentTime;

    private final int duration;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final b_2<ListOrder> channelLogoFlavour;

    private final int eventBackgroundImageWidth;

    private final int eventBackgroundImageHeight;

    private final String profileId;

    /**
     * LinkedHashMap keeps insertion order, so b() lists the variables in the order the constructor
     * puts them, which follows the order they are declared in the query text.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String channelId, Date currentTime, int duration, int channelLogoWidth, int channelLogoHeight,
        b_2<ListOrder> channelLogoFlavour, int eventBackgroundImageWidth,
        int eventBackgroundImageHeight, String profileId) {
      this.channelId = channelId;
      this.currentTime = currentTime;
      this.duration = duration;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.eventBackgroundImageWidth = eventBackgroundImageWidth;
      this.eventBackgroundImageHeight = eventBackgroundImageHeight;
      this.profileId = profileId;
      this.valueMap.put("channelId", channelId);
      this.valueMap.put("currentTime", currentTime);
      this.valueMap.put("duration", duration);
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      // The flavour is the only conditional entry: with its b flag false the map holds 8 entries,
      // with it true it holds 9, even when the value in a is null.
      if (channelLogoFlavour.b) {
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
      this.valueMap.put("eventBackgroundImageWidth", eventBackgroundImageWidth);
      this.valueMap.put("eventBackgroundImageHeight", eventBackgroundImageHeight);
      this.valueMap.put("profileId", profileId);
    }

    /**
     * Callers get a read-only view, so they cannot change the values this query was built with.
     */
    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * A new callback is built on each call; it reads the final fields, not valueMap. The two ids
     * and the date go through b with a ScalarType, the ints through a.
     */
    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          writer.b("channelId", ScalarType.ID, Variables.this.channelId);

          writer.b("currentTime", ScalarType.DATE, Variables.this.currentTime);

          writer.a("duration", Variables.this.duration);

          writer.a("channelLogoWidth", Variables.this.channelLogoWidth);

          writer.a("channelLogoHeight", Variables.this.channelLogoHeight);

          // When the flag is set but the value is null, a null is written explicitly, which
          // differs from leaving the variable out when the flag is false.
          if (Variables.this.channelLogoFlavour.b) {
            writer.f("channelLogoFlavour", Variables.this.channelLogoFlavour.a != null ? Variables.this.channelLogoFlavour.a.rawValue() : null);
          }
          writer.a("eventBackgroundImageWidth", Variables.this.eventBackgroundImageWidth);

          writer.a("eventBackgroundImageHeight", Variables.this.eventBackgroundImageHeight);

          writer.b("profileId", ScalarType.ID, Variables.this.profileId);
        }
      };
    }
  }

  /**
   * Root of the response: the single channel object, which may be null.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The channel's id argument is described as kind "Variable" with variableName "channelId", so
     * its value is taken from the variables by name rather than fixed in the field.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.j("channel", "channel", new f_2(1)
        .b("id", new f_2(2)
          .b("kind", "Variable")
          .b("variableName", "channelId").a()
        ).a(), true, Collections.emptyList())
    };

    final Channel2 channel;

    /**
     * Filled on first toString() call; two threads may both compute it, but they get the same
     * string because the field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Channel2 channel) {
      this.channel = channel;
    }

    public Channel2 getChannel() {
      return channel;
    }

    /**
     * Writes the channel through its marshaller, or writes null for the field when the response
     * had no channel.
     */
    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.f(FIELDS[0], channel != null ? channel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        return ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel));
      }
      return false;
    }

    /**
     * Computed once and cached. Worked example: with a null channel, h goes 1, then 1 * 1000003 =
     * 1000003, then XOR 0, so the hash is 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (channel == null) ? 0 : channel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ChannelMapper and reuses it for every response this mapper reads.
     */
    public static final class DataMapper implements l_2<Data> {
      final Channel2.ChannelMapper channelFieldMapper = new Channel2.ChannelMapper();

      @Override
      public Data a(n reader) {
        // The callback is given a nested reader positioned on the channel object and delegates to
        // ChannelMapper.
        final Channel2 channel = reader.b(FIELDS[0], new n.d_2<Channel2>() {
          @Override
          public Channel2 a(n reader) {
            return channelFieldMapper.a(reader);
          }
        });
        return new Data(channel);
      }
    }
  }

  /**
   * Channel object from the response: its own __typename, the events window, and the CastChannel
   * fragment.
   */
  public static class Channel2 {
    /**
     * Index order matters: ChannelMapper reads and the marshaller writes by index 0, 1 and 2. The
     * events arguments bind start to $currentTime and duration to $duration. The second __typename
     * entry carries the type list ["Channel"] and is the one used to read the fragments.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("events", "events", new f_2(2)
        .b("start", new f_2(2)
          .b("kind", "Variable")
          .b("variableName", "currentTime").a()
        )
        .b("duration", new f_2(2)
          .b("kind", "Variable")
          .b("variableName", "duration").a()
        ).a(), true, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String typename;

    final Events events;

    private final ChannelFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Events is the only field stored without passing through g_2.c, so it may be null.
     */
    public Channel2(String typename, Events events, ChannelFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.events = events;
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Events getEvents() {
      return events;
    }

    public ChannelFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename, then events (or null), then lets the fragment write its fields into the
     * same writer, so the fragment's fields sit beside these ones and not under a nested key.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.f(FIELDS[1], events != null ? events.marshaller() : null);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * The label reads "Channel{", not the class name Channel2, which matters when searching logs.
     */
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
        // Events is the only field compared with a null test; typename and fragments are compared
        // by calling equals on them directly.
        return this.typename.equals(that.typename)
         && ((this.events == null) ? (that.events == null) : this.events.equals(that.events))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Combines fields by multiply-then-XOR in a fixed order, so swapping field order changes the
     * result; int overflow wraps, which Java defines.
     */
    @Override
    public int hashCode() {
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

    public static final class ChannelMapper implements l_2<Channel2> {
      final Events.EventsMapper eventsFieldMapper = new Events.EventsMapper();

      final ChannelFragments.ChannelFragmentsMapper channelFragmentsFieldMapper = new ChannelFragments.ChannelFragmentsMapper();

      /**
       * Reads fields in FIELDS order; the typename is read before the fragments, which are chosen
       * by type name.
       */
      @Override
      public Channel2 a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final Events events = reader.b(FIELDS[1], new n.d_2<Events>() {
          @Override
          public Events a(n reader) {
            return eventsFieldMapper.a(reader);
          }
        });
        // This callback also receives the type name reported for the object, which the fragment
        // mapper uses to decide whether CastChannel applies.
        final ChannelFragments fragments = reader.e(FIELDS[2], new n.a_2<ChannelFragments>() {
          @Override
          public ChannelFragments a(String conditionalType,
              n reader) {
            return channelFragmentsFieldMapper.a(reader, conditionalType);
          }
        });
        return new Channel2(typename, events, fragments);
      }
    }

    /**
     * Wraps the CastChannel fragment so the channel's fragment fields are kept apart from the
     * fields this query selects itself.
     */
    public static class ChannelFragments {
      final CastChannel castChannel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ChannelFragments(CastChannel castChannel) {
        this.castChannel = g_2.c(castChannel, "castChannel == null");
      }

      public CastChannel getCastChannel() {
        return this.castChannel;
      }

      /**
       * Passes the writer through to CastChannel's marshaller, so CastChannel decides which fields
       * are written.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final CastChannel $castChannel = castChannel;
            if ($castChannel != null) {
              $castChannel.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "castChannel=" + castChannel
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
          return this.castChannel.equals(that.castChannel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= castChannel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ChannelFragmentsMapper {
        final CastChannel.CastChannelMapper castChannelFieldMapper = new CastChannel.CastChannelMapper();

        /**
         * castChannel stays null unless conditionalType is in CastChannel.POSSIBLE_TYPES, and that
         * result, null or not, goes through g_2.c before being wrapped.
         */
        public ChannelFragments a(n reader, String conditionalType) {
          CastChannel castChannel = null;
          if (CastChannel.POSSIBLE_TYPES.contains(conditionalType)) {
            castChannel = castChannelFieldMapper.map(reader);
          }
          return new ChannelFragments(g_2.c(castChannel, "castChannel == null"));
        }
      }
    }
  }

  /**
   * The events window of one channel: its __typename and the list of event items.
   */
  public static class Events {
    /**
     * Only two entries, so the mapper and the marshaller use indexes 0 and 1 only.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.i("items", "items", null, false, Collections.emptyList())
    };

    final String typename;

    final List<EventItem> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values pass through g_2.c; an empty items list is accepted as it is.
     */
    public Events(String typename, List<EventItem> items) {
      this.typename = g_2.c(typename, "__typename == null");
      this.items = g_2.c(items, "items == null");
    }

    public List<EventItem> getItems() {
      return items;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // Items are written in list order, each through its own marshaller; the callback gets a
          // raw List, hence the cast to List<EventItem>.
          writer.c(FIELDS[1], items, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (EventItem $item : (List<EventItem>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Events{"
          + "__typename=" + typename + ", "
          + "items=" + items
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
        // List.equals compares element by element in order, so the same events in a different
        // order are not equal.
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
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
        // List.hashCode also depends on element order, in line with the equals check above.
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EventsMapper implements l_2<Events> {
      final EventItem.EventItemMapper itemFieldMapper = new EventItem.EventItemMapper();

      @Override
      public Events a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        // For each list element, the callback receives a list-item reader, opens that element as
        // an object with b, and maps it with the one shared EventItemMapper.
        final List<EventItem> items = reader.d(FIELDS[1], new n.c_2<EventItem>() {
          @Override
          public EventItem a(n.b_2 reader) {
            return reader.b(new n.d_2<EventItem>() {
              @Override
              public EventItem a(n reader) {
                return itemFieldMapper.a(reader);
              }
            });
          }
        });
        return new Events(typename, items);
      }
    }
  }

  /**
   * One event from the list: its __typename plus the CastEventInfo fragment.
   */
  public static class EventItem {
    /**
     * The second entry, with type list ["Event"], is what the mapper reads to select the event
     * fragment.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Event"))
    };

    final String typename;

    private final EventItemFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EventItem(String typename, EventItemFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public EventItemFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename first, then lets the fragment write its fields into the same writer, like
     * Channel2 does.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * The label reads "Item{", not the class name EventItem.
     */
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
      if (o instanceof EventItem) {
        EventItem that = (EventItem) o;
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

    public static final class EventItemMapper implements l_2<EventItem> {
      final EventItemFragments.EventItemFragmentsMapper eventItemFragmentsFieldMapper = new EventItemFragments.EventItemFragmentsMapper();

      @Override
      public EventItem a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The callback receives the reported type name, and EventItemFragmentsMapper checks it
        // against CastEventInfo's known types.
        final EventItemFragments fragments = reader.e(FIELDS[1], new n.a_2<EventItemFragments>() {
          @Override
          public EventItemFragments a(String conditionalType,
              n reader) {
            return eventItemFragmentsFieldMapper.a(reader, conditionalType);
          }
        });
        return new EventItem(typename, fragments);
      }
    }

    /**
     * Wraps the CastEventInfo fragment for one event item.
     */
    public static class EventItemFragments {
      final CastEventInfo castEventInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public EventItemFragments(CastEventInfo castEventInfo) {
        this.castEventInfo = g_2.c(castEventInfo, "castEventInfo == null");
      }

      public CastEventInfo getCastEventInfo() {
        return this.castEventInfo;
      }

      /**
       * Passes the writer through to CastEventInfo's marshaller, so that class decides which event
       * fields are written.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final CastEventInfo $castEventInfo = castEventInfo;
            if ($castEventInfo != null) {
              $castEventInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "castEventInfo=" + castEventInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EventItemFragments) {
          EventItemFragments that = (EventItemFragments) o;
          return this.castEventInfo.equals(that.castEventInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= castEventInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class EventItemFragmentsMapper {
        final CastEventInfo.Mapper castEventInfoFieldMapper = new CastEventInfo.Mapper();

        /**
         * Mirrors ChannelFragmentsMapper: castEventInfo stays null unless conditionalType is in
         * CastEventInfo.POSSIBLE_TYPES, and the result goes through g_2.c before being wrapped.
         */
        public EventItemFragments a(n reader, String conditionalType) {
          CastEventInfo castEventInfo = null;
          if (CastEventInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            castEventInfo = castEventInfoFieldMapper.a(reader);
          }
          return new EventItemFragments(g_2.c(castEventInfo, "castEventInfo == null"));
        }
      }
    }
  }
}
