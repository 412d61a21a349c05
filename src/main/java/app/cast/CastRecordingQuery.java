/*
 * Models the CastRecording GraphQL operation: the query text, its seven input variables, and the
 * typed tree that a response is mapped into and marshalled back out of. Callers fill a Builder or
 * call the constructor, and the arguments are packed into one Variables object that exposes them
 * both as an ordered map and through a writer callback. On the response side, Data.DataMapper
 * hands the recording entry to Recording.RecordingMapper, which delegates to one mapper each for
 * the channel, the main event, the before-time and after-time events, and the recording's own
 * fragment. Recording, Channel, Event2, BeforeTimeEvent and AfterTimeEvent each keep their
 * fragment data in a nested Fragments class, chosen from a conditionalType string. Each model
 * class writes its fields back in RESPONSE_FIELDS order, with fragment fields last, and every
 * model and Fragments class caches its toString and hashCode on first use.
 */
package app.cast;

import app.fragment.CastChannel;
import app.fragment.CastEventInfo;
import app.fragment.EventRecordingFragment;
import app.fragment.PlayerGuardEventInfoFragment;
import app.type.ListOrder;
import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The type arguments name Data twice and Variables once, and d() relies on the first two being the
 * same type so that it can return the parsed Data unchanged.
 */
public final class CastRecordingQuery implements d.d.a.h.i_2<CastRecordingQuery.Data, CastRecordingQuery.Data, CastRecordingQuery.Variables> {
  /**
   * One instance is shared by every query object. Its name matches the operation name written
   * after "query" in c(), so the two must be changed together.
   */
  public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
    @Override
    public String name() {
      return "CastRecording";
    }
  };

  /**
   * This object is built once by the constructor and returned as-is by e(), so every caller sees
   * the same Variables object.
   */
  private final Variables variables;

  /**
   * The three object arguments go through g_2.c with messages that name them. The four int sizes
   * are taken as given and have no range check in this code, so a width of 0 or a negative width
   * goes into Variables unchanged.
   */
  public CastRecordingQuery(String id, String profileId,
      int channelLogoWidth, int channelLogoHeight,
      d.d.a.h.b_2<ListOrder> channelLogoFlavour, int eventBackgroundImageWidth,
      int eventBackgroundImageHeight) {
    g_2.c(id, "id == null");
    g_2.c(profileId, "profileId == null");
    g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    // Variables receives id under the parameter name id and keeps it in its recordingId field. It
    // still uses the key "id" in its map and writer, which matches $id in the query text.
    variables = new Variables(id, profileId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, eventBackgroundImageWidth, eventBackgroundImageHeight);
  }

  @Override
  public String a() {
    return "6898d1b3f0dc907c4d8e1dd358f9646b0c657570a63987071f376262161258b0";
  }

  @Override
  public String c() {
    // The query selects recording(id: $id) and reads fields only when the result is a
    // NetworkRecording, and every object it selects also asks for __typename. $profileId feeds
    // both the recording's personalInfo and the channel's personalInfo. One pair of background
    // sizes sizes the image for the main event and for every before-time and after-time event.
    // Only $channelLogoFlavour lacks the "!" marker, which makes it the only nullable variable,
    // and Variables mirrors this by sending it only conditionally.
    return "query CastRecording($id: ID!, $profileId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour, $eventBackgroundImageWidth: Int!, $eventBackgroundImageHeight: Int!) {\n"
        + "  recording(id: $id) {\n"
        + "    __typename\n"
        + "    ... on NetworkRecording {\n"
        + "      ...eventRecordingFragment\n"
        + "      channel {\n"
        + "        __typename\n"
        + "        ...castChannel\n"
        + "      }\n"
        + "      event {\n"
        + "        __typename\n"
        + "        ...castEventInfo\n"
        + "      }\n"
        + "      beforeTimeEvents {\n"
        + "        __typename\n"
        + "        ...playerGuardEventInfoFragment\n"
        + "      }\n"
        + "      afterTimeEvents {\n"
        + "        __typename\n"
        + "        ...playerGuardEventInfoFragment\n"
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
        + "fragment bookmarkInfo on Bookmark {\n"
        + "  __typename\n"
        + "  id\n"
        + "  position\n"
        + "  audio\n"
        + "  subtitle\n"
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
        + "}\n"
        + "fragment playerGuardEventInfoFragment on Event {\n"
        + "  __typename\n"
        + "  id\n"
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
        + "  backgroundImage(width: $eventBackgroundImageWidth, height: $eventBackgroundImageHeight) {\n"
        + "    __typename\n"
        + "    ...imageInfo\n"
        + "  }\n"
        + "  start\n"
        + "  end\n"
        + "}\n"
        + "fragment imageInfo on Image {\n"
        + "  __typename\n"
        + "  id\n"
        + "  width\n"
        + "  height\n"
        + "  url\n"
        + "}";
  }

  /**
   * Both type parameters are Data, so the parsed response is returned as the same object, with
   * nothing wrapped around it.
   */
  @Override
  public Data d(Data data) {
    return data;
  }

  /**
   * Each call returns a new DataMapper. DataMapper and the mappers below it create their child
   * mappers in field initialisers, so each call builds a fresh tree of mappers.
   */
  @Override
  public d.d.a.h.l_2<Data> b() {
    return new Data.DataMapper();
  }

  /**
   * Returns the shared OPERATION_NAME, so every CastRecordingQuery reports the same name object.
   */
  @Override
  public d.d.a.h.h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Returns the Variables built in the constructor. Nothing here rebuilds it, so the values stay
   * fixed for the life of the query.
   */
  @Override
  public Variables e() {
    return variables;
  }

  /**
   * Each call gives an independent Builder. The Builder constructor is package-private, so outside
   * this package this method is how callers obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields that are never set keep their Java defaults. The two ids stay null and build() passes
   * them to g_2.c, while the four sizes stay 0 and are forwarded as-is. For example, a Builder
   * given only the two ids sends channelLogoWidth, channelLogoHeight, eventBackgroundImageWidth
   * and eventBackgroundImageHeight as 0.
   */
  public static final class Builder {
    private String recordingId;

    private String profileId;

    private int channelLogoWidth;

    private int channelLogoHeight;

    /**
     * Starts from b_2.a() instead of being left null. If the setter is never called, build() hands
     * the constructor whatever b_2.a() returns, and Variables then reads that object's b flag to
     * decide whether the variable is sent.
     */
    private d.d.a.h.b_2<ListOrder> channelLogoFlavour = d.d.a.h.b_2.a();

    private int eventBackgroundImageWidth;

    private int eventBackgroundImageHeight;

    Builder() {
    }

    /**
     * The value is stored here as recordingId but travels under the variable name id, both in the
     * map of Variables and in its writer callback.
     */
    public Builder recordingId(String id) {
      this.recordingId = id;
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
     * Wraps the plain value with b_2.b, replacing the b_2.a() default. The builder has no setter
     * that restores that default once this has been called.
     */
    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = d.d.a.h.b_2.b(channelLogoFlavour);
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

    /**
     * Only the two ids are passed to g_2.c here. The flavour and the sizes go straight to the
     * constructor, which repeats the id calls and adds one for the flavour.
     */
    public CastRecordingQuery build() {
      g_2.c(recordingId, "id == null");
      g_2.c(profileId, "profileId == null");
      return new CastRecordingQuery(recordingId, profileId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, eventBackgroundImageWidth, eventBackgroundImageHeight);
    }
  }

  /**
   * Holds the variable values twice: as typed final fields used by the writer callback from a(),
   * and as a name-to-value map returned by b(). Both are filled from the same constructor
   * arguments, and neither can be replaced afterwards.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String recordingId;

    private final String profileId;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final d.d.a.h.b_2<ListOrder> channelLogoFlavour;

    private final int eventBackgroundImageWidth;

    private final int eventBackgroundImageHeight;

    /**
     * A LinkedHashMap keeps insertion order, so b() iterates in the order the constructor adds
     * entries: id, profileId, the two logo sizes, the flavour if present, then the two background
     * sizes. The field is marked transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The int sizes are autoboxed to Integer as they go into the map, so readers of the map get
     * Integer values while the writer callback uses the primitives.
     */
    Variables(String id, String profileId, int channelLogoWidth,
        int channelLogoHeight, d.d.a.h.b_2<ListOrder> channelLogoFlavour,
        int eventBackgroundImageWidth, int eventBackgroundImageHeight) {
      this.recordingId = id;
      this.profileId = profileId;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.eventBackgroundImageWidth = eventBackgroundImageWidth;
      this.eventBackgroundImageHeight = eventBackgroundImageHeight;
      this.valueMap.put("id", id);
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      // The flavour goes into the map only when its b flag is true. Otherwise the key
      // "channelLogoFlavour" is absent altogether rather than present with a null value.
      if (channelLogoFlavour.b) {
        // The map keeps channelLogoFlavour.a itself, which is the ListOrder object. The writer
        // callback in a() sends that object's rawValue() string instead.
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
      this.valueMap.put("eventBackgroundImageWidth", eventBackgroundImageWidth);
      this.valueMap.put("eventBackgroundImageHeight", eventBackgroundImageHeight);
    }

    /**
     * Returns a new callback on each call, and the callback reads the Variables fields when the
     * writer runs it. The ids go through writer.b with ScalarType.ID and the sizes through
     * writer.a, in the same order as the map keys.
     */
    @Override
    public d.d.a.h.c_2 a() {
      return new d.d.a.h.c_2() {
        @Override
        public void a(d.d.a.h.d_2 writer) {
          writer.b("id", ScalarType.ID, Variables.this.recordingId);
          writer.b("profileId", ScalarType.ID, Variables.this.profileId);
          writer.a("channelLogoWidth", Variables.this.channelLogoWidth);
          writer.a("channelLogoHeight", Variables.this.channelLogoHeight);
          // Tests the same b flag as the constructor, so the map and the written variables agree
          // on whether the flavour is present. When the flag is true but a is null, the writer
          // still receives the key, with a null value. For example, flag true with a null gives
          // f("channelLogoFlavour", null), while flag false writes no entry.
          if (Variables.this.channelLogoFlavour.b) {
            writer.f("channelLogoFlavour", Variables.this.channelLogoFlavour.a != null ? Variables.this.channelLogoFlavour.a.rawValue() : null);
          }
          writer.a("eventBackgroundImageWidth", Variables.this.eventBackgroundImageWidth);
          writer.a("eventBackgroundImageHeight", Variables.this.eventBackgroundImageHeight);
        }
      };
    }

    /**
     * Wraps valueMap in Collections.unmodifiableMap on each call, giving a read-only view, so
     * callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. recording is its only field and may be null, and equals, hashCode and
   * the marshaller all allow for that.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The single entry describes the recording field. Its argument map ties the field's id
     * argument to the query variable id through the "kind" and "variableName" pairs, the same link
     * that c() writes as recording(id: $id).
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.j("recording", "recording", new d.d.a.h.r.f_2<>(1)
      .b("id", new d.d.a.h.r.f_2<>(2)
      .b("kind", "Variable")
      .b("variableName", "id")
      .a())
      .a(), true, Collections.emptyList())
    };

    /**
     * Set once by the constructor, which does not pass it through g_2.c.
     */
    final Recording recording;

    /**
     * These three caches are volatile so that a value written by one thread becomes visible to the
     * others. Two threads may race to compute the same result, which does no harm because the
     * fields it is built from are final.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Recording recording) {
      this.recording = recording;
    }

    public Recording getRecording() {
      return this.recording;
    }

    /**
     * Each call returns a new marshaller. It writes entry 0 with the recording's own marshaller,
     * or with null when there is no recording.
     */
    @Override
    public m a() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.f(RESPONSE_FIELDS[0], Data.this.recording != null ? Data.this.recording.marshaller() : null);
        }
      };
    }

    /**
     * The string is built on the first call and returned on every later call without looking at
     * recording again.
     */
    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Data{"
          + "recording=" + this.recording
          + "}";
      }
      return this.toStringCache;
    }

    /**
     * Uses instanceof, so an instance of a subclass that holds an equal recording also compares
     * equal. Two Data objects whose recordings are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.recording == null) ? (that.recording == null) : this.recording.equals(that.recording);
      }
      return false;
    }

    /**
     * With a null recording the result is 1 * 1000003 XOR 0 = 1000003. Otherwise 1000003 is XORed
     * with the recording's hash. Once computed, the value is not computed again.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (recording == null) ? 0 : recording.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that sees hashCodeComputed as true also sees the stored hash, never the default 0.
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * b() supplies this mapper for the whole response. It creates its Recording mapper once and
     * reuses it for every response it maps.
     */
    public static final class DataMapper implements d.d.a.h.l_2<Data> {
      final Recording.RecordingMapper recordingMapper = new Recording.RecordingMapper();

      @Override
      public Data a(d.d.a.h.n reader) {
        // reader.b receives entry 0 and a callback that forwards the nested reader to
        // recordingMapper. Whatever reader.b returns, including null, becomes Data.recording.
        final Recording recording = reader.b(RESPONSE_FIELDS[0], new n.d_2<Recording>() {
          @Override
          public Recording a(n reader) {
            return recordingMapper.a(reader);
          }
        });
        return new Data(recording);
      }
    }
  }

  /**
   * A NetworkRecording result with its channel, its main event, the events before and after it,
   * and the recording's own fragment fields. typename, event and fragments go through g_2.c in the
   * constructor, while channel and both event lists are stored without that call.
   */
  public static class Recording {
    /**
     * The indices are fixed: 0 is typename, 1 channel, 2 event, 3 beforeTimeEvents, 4
     * afterTimeEvents, and 5 the fragment condition listing NetworkRecording. The mapper and the
     * marshaller address entries by these numbers, so inserting an entry here means renumbering
     * both.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("channel", "channel", null, true, Collections.emptyList()),
      k_2.j("event", "event", null, false, Collections.emptyList()),
      k_2.i("beforeTimeEvents", "beforeTimeEvents", null, true, Collections.emptyList()),
      k_2.i("afterTimeEvents", "afterTimeEvents", null, true, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("NetworkRecording"))
    };

    final String typename;

    final Channel channel;

    final Event2 event;

    final List<BeforeTimeEvent> beforeTimeEvents;

    final List<AfterTimeEvent> afterTimeEvents;

    private final RecordingFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The two lists are stored as passed in, without copying, so later changes a caller makes to
     * them show through the getters. Once toString and hashCode are cached, they do not reflect
     * such changes.
     */
    public Recording(String typename, Channel channel,
        Event2 event,
        List<BeforeTimeEvent> beforeTimeEvents,
        List<AfterTimeEvent> afterTimeEvents,
        RecordingFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.channel = channel;
      this.event = g_2.c(event, "event == null");
      this.beforeTimeEvents = beforeTimeEvents;
      this.afterTimeEvents = afterTimeEvents;
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Channel getChannel() {
      return this.channel;
    }

    public Event2 getEvent() {
      return this.event;
    }

    public List<BeforeTimeEvent> getBeforeTimeEvents() {
      return this.beforeTimeEvents;
    }

    public List<AfterTimeEvent> getAfterTimeEvents() {
      return this.afterTimeEvents;
    }

    public RecordingFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes entries 0 to 4 in order, then lets the fragment holder write its fields into the same
     * writer, so the fragment's fields follow the typed ones.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(RESPONSE_FIELDS[0], Recording.this.typename);
          writer.f(RESPONSE_FIELDS[1], Recording.this.channel != null ? Recording.this.channel.marshaller() : null);
          // Unlike channel on the line above, event is written without a null test. The
          // constructor passes event through g_2.c.
          writer.f(RESPONSE_FIELDS[2], Recording.this.event.marshaller());
          // Each list is handed to writer.c with a callback that walks the items in list order,
          // casts each one to its event class, and passes its marshaller to the item writer.
          writer.c(RESPONSE_FIELDS[3], Recording.this.beforeTimeEvents, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (Iterator it = items.iterator(); it.hasNext();) {
                BeforeTimeEvent beforeTimeEventsItem = (BeforeTimeEvent) it.next();
                listItemWriter.b(beforeTimeEventsItem.marshaller());
              }
            }
          });
          writer.c(RESPONSE_FIELDS[4], Recording.this.afterTimeEvents, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (Iterator it = items.iterator(); it.hasNext();) {
                AfterTimeEvent afterTimeEventsItem = (AfterTimeEvent) it.next();
                listItemWriter.b(afterTimeEventsItem.marshaller());
              }
            }
          });
          Recording.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Recording{"
          + "__typename=" + typename + ", "
          + "channel=" + channel + ", "
          + "event=" + event + ", "
          + "beforeTimeEvents=" + beforeTimeEvents + ", "
          + "afterTimeEvents=" + afterTimeEvents + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.toStringCache;
    }

    /**
     * Compares typename, event and fragments directly. Channel and both lists get a null-aware
     * test, since they are the fields the constructor stores without g_2.c.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recording) {
        Recording that = (Recording) o;
        return this.typename.equals(that.typename)
         && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
         && this.event.equals(that.event)
         && ((this.beforeTimeEvents == null) ? (that.beforeTimeEvents == null) : this.beforeTimeEvents.equals(that.beforeTimeEvents))
         && ((this.afterTimeEvents == null) ? (that.afterTimeEvents == null) : this.afterTimeEvents.equals(that.afterTimeEvents))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Folds the six fields in field order, multiplying by 1000003 before each XOR. The product
     * overflows int after the second multiplication and wraps, as Java int arithmetic does. A null
     * channel or a null list contributes 0.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (channel == null) ? 0 : channel.hashCode();
        h *= 1000003;
        h ^= this.event.hashCode();
        h *= 1000003;
        h ^= (beforeTimeEvents == null) ? 0 : beforeTimeEvents.hashCode();
        h *= 1000003;
        h ^= (afterTimeEvents == null) ? 0 : afterTimeEvents.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Holds one mapper per child type, created once per RecordingMapper. They are reused for every
     * recording it maps, including every item of both event lists.
     */
    public static final class RecordingMapper implements d.d.a.h.l_2<Recording> {
      final Channel.ChannelMapper channelMapper = new Channel.ChannelMapper();

      final Event2.EventMapper eventMapper = new Event2.EventMapper();

      final BeforeTimeEvent.BeforeTimeEventMapper beforeTimeEventMapper = new BeforeTimeEvent.BeforeTimeEventMapper();

      final AfterTimeEvent.AfterTimeEventMapper afterTimeEventMapper = new AfterTimeEvent.AfterTimeEventMapper();

      final RecordingFragments.RecordingFragmentsMapper fragmentsMapper = new RecordingFragments.RecordingFragmentsMapper();

      @Override
      public Recording a(n reader) {
        // Entries are taken in index order. The typename value from reader.g goes only into the
        // constructor.
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final Channel channel = reader.b(RESPONSE_FIELDS[1], new n.d_2<Channel>() {
          @Override
          public Channel a(n reader) {
            return channelMapper.a(reader);
          }
        });
        final Event2 event = reader.b(RESPONSE_FIELDS[2], new n.d_2<Event2>() {
          @Override
          public Event2 a(n reader) {
            return eventMapper.a(reader);
          }
        });
        // A list needs two levels of callback. The outer callback is called with an item reader,
        // and the inner one forwards that item reader's nested reader to the shared event mapper.
        // The after-time list below follows the same shape with its own mapper.
        final List<BeforeTimeEvent> beforeTimeEvents = reader.d(RESPONSE_FIELDS[3], new n.c_2<BeforeTimeEvent>() {
          @Override
          public BeforeTimeEvent a(n.b_2 reader) {
            return reader.b(new n.d_2<BeforeTimeEvent>() {
              @Override
              public BeforeTimeEvent a(n reader) {
                return beforeTimeEventMapper.a(reader);
              }
            });
          }
        });
        final List<AfterTimeEvent> afterTimeEvents = reader.d(RESPONSE_FIELDS[4], new n.c_2<AfterTimeEvent>() {
          @Override
          public AfterTimeEvent a(n.b_2 reader) {
            return reader.b(new n.d_2<AfterTimeEvent>() {
              @Override
              public AfterTimeEvent a(n reader) {
                return afterTimeEventMapper.a(reader);
              }
            });
          }
        });
        // reader.e receives entry 5 and a callback that gets a conditionalType string alongside
        // the reader and forwards both to fragmentsMapper.map. Fragment choice therefore rests on
        // that string, not on the typename from entry 0.
        final RecordingFragments fragments = reader.e(RESPONSE_FIELDS[5], new n.a_2<RecordingFragments>() {
          @Override
          public RecordingFragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        // Channel and both lists may be null at this point. Event and fragments still pass through
        // the constructor's g_2.c calls.
        return new Recording(__typename, channel, event, beforeTimeEvents, afterTimeEvents, fragments);
      }
    }

    /**
     * Unlike the other Fragments classes in this file, this one accepts a null fragment. Its
     * constructor has no g_2.c call, and equals, hashCode and the marshaller each test for null.
     */
    public static class RecordingFragments {
      final EventRecordingFragment eventRecordingFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      public RecordingFragments(EventRecordingFragment eventRecordingFragment) {
        this.eventRecordingFragment = eventRecordingFragment;
      }

      public EventRecordingFragment getEventRecordingFragment() {
        return this.eventRecordingFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // When the type did not match, eventRecordingFragment is null and nothing is written,
            // so the recording is marshalled with only its typed fields.
            if (eventRecordingFragment != null) {
              final EventRecordingFragment eventRecordingFragment = RecordingFragments.this.eventRecordingFragment;
              eventRecordingFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "eventRecordingFragment=" + eventRecordingFragment
            + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RecordingFragments) {
          RecordingFragments that = (RecordingFragments) o;
          return ((this.eventRecordingFragment == null) ? (that.eventRecordingFragment == null) : this.eventRecordingFragment.equals(that.eventRecordingFragment));
        }
        return false;
      }

      /**
       * For example, with no fragment h = 1 * 1000003 ^ 0 = 1000003, the same number that
       * Data.hashCode gives for a null recording.
       */
      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (eventRecordingFragment == null) ? 0 : eventRecordingFragment.hashCode();
          this.hashCode = h;
          this.hashCodeComputed = true;
        }
        return this.hashCode;
      }

      /**
       * Created once per RecordingMapper and reused. map returns a holder in both branches, so
       * Recording always receives a RecordingFragments object, even when the fragment inside it is
       * null.
       */
      public static final class RecordingFragmentsMapper {
        final EventRecordingFragment.EventRecordingFragmentMapper eventRecordingFragmentMapper = new EventRecordingFragment.EventRecordingFragmentMapper();

        // The fragment is only read when the response type is one it applies to
        public RecordingFragments map(n reader, String conditionalType) {
          EventRecordingFragment eventRecordingFragment = null;
          if (EventRecordingFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            eventRecordingFragment = eventRecordingFragmentMapper.a(reader);
          }
          return new RecordingFragments(eventRecordingFragment);
        }
      }
    }
  }

  /**
   * The recording's channel, holding only its typename and the castChannel fragment. The channel
   * fields that the query selects sit inside that fragment.
   */
  public static class Channel {
    /**
     * Entry 0 is the typename and entry 1 the fragment condition for the type Channel. The
     * channel's mapper and marshaller refer to them by index.
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String typename;

    private final ChannelFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts go through g_2.c. The nullable point sits one level up, in the channel field of
     * Recording.
     */
    public Channel(String typename, ChannelFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public ChannelFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(RESPONSE_FIELDS[0], Channel.this.typename);
          // The fragment writes its fields into the same writer, after the typename.
          Channel.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Channel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Holds the castChannel fragment. The constructor routes it through g_2.c, and equals and
     * hashCode call it directly without a null test.
     */
    public static class ChannelFragments {
      final CastChannel castChannel;

      private transient volatile String toStringCache;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      public ChannelFragments(CastChannel castChannel) {
        this.castChannel = g_2.c(castChannel, "castChannel == null");
      }

      public CastChannel getCastChannel() {
        return this.castChannel;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
            final CastChannel castChannel = ChannelFragments.this.castChannel;
            if (castChannel != null) {
              // This fragment's marshaller is invoked through marshal, not through the a method
              // that the other fragments in this file use.
              castChannel.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "castChannel=" + castChannel
            + "}";
        }
        return this.toStringCache;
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
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.castChannel.hashCode();
          this.hashCode = h;
          this.hashCodeComputed = true;
        }
        return this.hashCode;
      }

      /**
       * When conditionalType is not in CastChannel.POSSIBLE_TYPES, castChannel stays null and is
       * handed to g_2.c here and again in the ChannelFragments constructor. The recording's
       * fragments mapper has no such call.
       */
      public static final class ChannelFragmentsMapper {
        final CastChannel.CastChannelMapper castChannelMapper = new CastChannel.CastChannelMapper();

        public ChannelFragments map(n reader, String conditionalType) {
          CastChannel castChannel = null;
          if (CastChannel.POSSIBLE_TYPES.contains(conditionalType)) {
            castChannel = castChannelMapper.map(reader);
          }
          return new ChannelFragments(g_2.c(castChannel, "castChannel == null"));
        }
      }
    }

    /**
     * One ChannelFragmentsMapper per ChannelMapper, reused for every channel. It takes entry 0 for
     * the typename and entry 1 for the fragments, the same way Recording's mapper does.
     */
    public static final class ChannelMapper implements d.d.a.h.l_2<Channel> {
      final ChannelFragments.ChannelFragmentsMapper fragmentsMapper = new ChannelFragments.ChannelFragmentsMapper();

      @Override
      public Channel a(n reader) {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final ChannelFragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<ChannelFragments>() {
          @Override
          public ChannelFragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Channel(__typename, fragments);
      }
    }
  }

  /**
   * The recording's main event. It has the same typename-plus-fragment shape as Channel, with the
   * castEventInfo fragment and the type condition Event.
   */
  public static class Event2 {
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Event"))
    };

    final String typename;

    private final EventFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public Event2(String typename, EventFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public EventFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(RESPONSE_FIELDS[0], Event2.this.typename);
          Event2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        // The label reads "Event{" even though the class is Event2, so the text shows the GraphQL
        // type name rather than the Java class name.
        this.toStringCache = "Event{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event2) {
        Event2 that = (Event2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Holds castEventInfo. The constructor routes it through g_2.c, and equals and hashCode use it
     * without a null test.
     */
    public static class EventFragments {
      final CastEventInfo castEventInfo;

      private transient volatile String toStringCache;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      public EventFragments(CastEventInfo castEventInfo) {
        this.castEventInfo = g_2.c(castEventInfo, "castEventInfo == null");
      }

      public CastEventInfo getCastEventInfo() {
        return this.castEventInfo;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
            final CastEventInfo castEventInfo = EventFragments.this.castEventInfo;
            if (castEventInfo != null) {
              castEventInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "castEventInfo=" + castEventInfo
            + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EventFragments) {
          EventFragments that = (EventFragments) o;
          return this.castEventInfo.equals(that.castEventInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.castEventInfo.hashCode();
          this.hashCode = h;
          this.hashCodeComputed = true;
        }
        return this.hashCode;
      }

      /**
       * Reuses one CastEventInfo.Mapper across calls. As with channels, a conditionalType outside
       * CastEventInfo.POSSIBLE_TYPES leaves castEventInfo null when it reaches g_2.c.
       */
      public static final class EventFragmentsMapper {
        final CastEventInfo.Mapper castEventInfoMapper = new CastEventInfo.Mapper();

        public EventFragments map(n reader, String conditionalType) {
          CastEventInfo castEventInfo = null;
          if (CastEventInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            castEventInfo = castEventInfoMapper.a(reader);
          }
          return new EventFragments(g_2.c(castEventInfo, "castEventInfo == null"));
        }
      }
    }

    /**
     * Same shape as ChannelMapper: entry 0 for the typename and entry 1 for fragments chosen by
     * conditionalType.
     */
    public static final class EventMapper implements d.d.a.h.l_2<Event2> {
      final EventFragments.EventFragmentsMapper fragmentsMapper = new EventFragments.EventFragmentsMapper();

      @Override
      public Event2 a(n reader) {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final EventFragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<EventFragments>() {
          @Override
          public EventFragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Event2(__typename, fragments);
      }
    }
  }

  /**
   * One item of beforeTimeEvents. Its fragment is playerGuardEventInfoFragment, the same one
   * AfterTimeEvent uses, so the two classes differ only in name and in which list holds them.
   */
  public static class BeforeTimeEvent {
    /**
     * The type condition is Event, as for the main event. These items are still mapped with
     * playerGuardEventInfoFragment rather than castEventInfo, following the selections in c().
     */
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Event"))
    };

    final String typename;

    private final BeforeTimeEventFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public BeforeTimeEvent(String typename,
        BeforeTimeEventFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public BeforeTimeEventFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(RESPONSE_FIELDS[0], BeforeTimeEvent.this.typename);
          BeforeTimeEvent.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "BeforeTimeEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BeforeTimeEvent) {
        BeforeTimeEvent that = (BeforeTimeEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Holds the playerGuardEventInfoFragment, which its constructor routes through g_2.c.
     */
    public static class BeforeTimeEventFragments {
      final PlayerGuardEventInfoFragment playerGuardEventInfoFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      public BeforeTimeEventFragments(
          PlayerGuardEventInfoFragment playerGuardEventInfoFragment) {
        this.playerGuardEventInfoFragment = g_2.c(playerGuardEventInfoFragment, "playerGuardEventInfoFragment == null");
      }

      public PlayerGuardEventInfoFragment getPlayerGuardEventInfoFragment() {
        return this.playerGuardEventInfoFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
            final PlayerGuardEventInfoFragment playerGuardEventInfoFragment = BeforeTimeEventFragments.this.playerGuardEventInfoFragment;
            if (playerGuardEventInfoFragment != null) {
              playerGuardEventInfoFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "playerGuardEventInfoFragment=" + playerGuardEventInfoFragment
            + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BeforeTimeEventFragments) {
          BeforeTimeEventFragments that = (BeforeTimeEventFragments) o;
          return this.playerGuardEventInfoFragment.equals(that.playerGuardEventInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.playerGuardEventInfoFragment.hashCode();
          this.hashCode = h;
          this.hashCodeComputed = true;
        }
        return this.hashCode;
      }

      /**
       * Tests against PlayerGuardEventInfoFragment.possibleTypes, the lower-case field name that
       * fragment class uses. When the type does not match, it hands a null fragment to g_2.c.
       */
      public static final class BeforeTimeEventFragmentsMapper {
        final PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper playerGuardEventInfoFragmentMapper = new PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper();

        public BeforeTimeEventFragments map(n reader, String conditionalType) {
          PlayerGuardEventInfoFragment playerGuardEventInfoFragment = null;
          if (PlayerGuardEventInfoFragment.possibleTypes.contains(conditionalType)) {
            playerGuardEventInfoFragment = playerGuardEventInfoFragmentMapper.a(reader);
          }
          return new BeforeTimeEventFragments(g_2.c(playerGuardEventInfoFragment, "playerGuardEventInfoFragment == null"));
        }
      }
    }

    /**
     * A single instance, held by RecordingMapper, maps every before-time item in a list, so this
     * mapper and its fragments mapper are reused for each item.
     */
    public static final class BeforeTimeEventMapper implements d.d.a.h.l_2<BeforeTimeEvent> {
      final BeforeTimeEventFragments.BeforeTimeEventFragmentsMapper fragmentsMapper = new BeforeTimeEventFragments.BeforeTimeEventFragmentsMapper();

      @Override
      public BeforeTimeEvent a(n reader) {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final BeforeTimeEventFragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<BeforeTimeEventFragments>() {
          @Override
          public BeforeTimeEventFragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new BeforeTimeEvent(__typename, fragments);
      }
    }
  }

  /**
   * One item of afterTimeEvents, built the same way as BeforeTimeEvent. The class names and the
   * toString label are the only differences.
   */
  public static class AfterTimeEvent {
    static final k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Event"))
    };

    final String typename;

    private final AfterTimeEventFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public AfterTimeEvent(String typename,
        AfterTimeEventFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public AfterTimeEventFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(RESPONSE_FIELDS[0], AfterTimeEvent.this.typename);
          AfterTimeEvent.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AfterTimeEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AfterTimeEvent) {
        AfterTimeEvent that = (AfterTimeEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Mirrors BeforeTimeEventFragments. Equal fragments held by the two classes still never
     * compare equal across them, because each equals tests its own class with instanceof.
     */
    public static class AfterTimeEventFragments {
      final PlayerGuardEventInfoFragment playerGuardEventInfoFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      public AfterTimeEventFragments(
          PlayerGuardEventInfoFragment playerGuardEventInfoFragment) {
        this.playerGuardEventInfoFragment = g_2.c(playerGuardEventInfoFragment, "playerGuardEventInfoFragment == null");
      }

      public PlayerGuardEventInfoFragment getPlayerGuardEventInfoFragment() {
        return this.playerGuardEventInfoFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
            final PlayerGuardEventInfoFragment playerGuardEventInfoFragment = AfterTimeEventFragments.this.playerGuardEventInfoFragment;
            if (playerGuardEventInfoFragment != null) {
              playerGuardEventInfoFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "playerGuardEventInfoFragment=" + playerGuardEventInfoFragment
            + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AfterTimeEventFragments) {
          AfterTimeEventFragments that = (AfterTimeEventFragments) o;
          return this.playerGuardEventInfoFragment.equals(that.playerGuardEventInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.playerGuardEventInfoFragment.hashCode();
          this.hashCode = h;
          this.hashCodeComputed = true;
        }
        return this.hashCode;
      }

      /**
       * Has its own PlayerGuardEventInfoFragmentMapper instance, separate from the one in the
       * before-time mapper, and runs the same possibleTypes test.
       */
      public static final class AfterTimeEventFragmentsMapper {
        final PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper playerGuardEventInfoFragmentMapper = new PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper();

        public AfterTimeEventFragments map(n reader, String conditionalType) {
          PlayerGuardEventInfoFragment playerGuardEventInfoFragment = null;
          if (PlayerGuardEventInfoFragment.possibleTypes.contains(conditionalType)) {
            playerGuardEventInfoFragment = playerGuardEventInfoFragmentMapper.a(reader);
          }
          return new AfterTimeEventFragments(g_2.c(playerGuardEventInfoFragment, "playerGuardEventInfoFragment == null"));
        }
      }
    }

    /**
     * Held once by RecordingMapper and applied to every item of afterTimeEvents. The typename and
     * fragments it takes become one AfterTimeEvent.
     */
    public static final class AfterTimeEventMapper implements d.d.a.h.l_2<AfterTimeEvent> {
      final AfterTimeEventFragments.AfterTimeEventFragmentsMapper fragmentsMapper = new AfterTimeEventFragments.AfterTimeEventFragmentsMapper();

      @Override
      public AfterTimeEvent a(n reader) {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final AfterTimeEventFragments fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<AfterTimeEventFragments>() {
          @Override
          public AfterTimeEventFragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new AfterTimeEvent(__typename, fragments);
      }
    }
  }
}
