/*
 * Holds one "Event" result (its start-over positions, metadata, optional background image and
 * entitlements, plus a type-conditional fragment) and builds it from a reader of type n or writes
 * it back through a marshaller. PlayerEventInfoMapper works top-down: it reads scalar values
 * through FIELDS by index, gives each nested object to that type's own mapper, and sends the
 * conditional part to FragmentsMapper, which picks a fragment only when the reported type matches.
 * marshaller() walks the same tree in the same field order. Each value class here caches its
 * hashCode and toString lazily and relies on its fields being final.
 */
package app.fragment;

import d.d.a.h.n;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final, so the only writes after construction go to the three transient caches.
 */
public class PlayerEventInfo {

  /**
   * Order matters: the marshaller and PlayerEventInfoMapper address these entries by position.
   * Index 0 is the type name, 1 to 3 are the three start-over positions, 4 is metadata, 5 is
   * backgroundImage, 6 is entitlements and 7 is the conditional entry listing "Event". Inserting
   * or reordering an entry shifts every later index in both places. Only the entitlements entry
   * has two different name strings. Only the backgroundImage entry carries arguments: "width" and
   * "height" each pair with a Variable entry, named eventBackgroundImageWidth and
   * eventBackgroundImageHeight.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.h("startOverPlaybackStartPosition", "startOverPlaybackStartPosition", null, true, Collections.emptyList()),
    d.d.a.h.k_2.h("startOverPlaybackContinuePosition", "startOverPlaybackContinuePosition", null, true, Collections.emptyList()),
    d.d.a.h.k_2.h("startOverPlaybackStopPosition", "startOverPlaybackStopPosition", null, true, Collections.emptyList()),
    d.d.a.h.k_2.j("metadata", "metadata", null, false, Collections.emptyList()),
    d.d.a.h.k_2.j("backgroundImage", "backgroundImage", new d.d.a.h.r.f_2(2)
    .b("width", new d.d.a.h.r.f_2(2)
    .b("kind", "Variable")
    .b("variableName", "eventBackgroundImageWidth")
    .a())
    .b("height", new d.d.a.h.r.f_2(2)
    .b("kind", "Variable")
    .b("variableName", "eventBackgroundImageHeight")
    .a())
    .a(), true, Collections.emptyList()),
    d.d.a.h.k_2.j("eventEntitlements", "entitlements", null, true, Collections.emptyList()),
    d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Event"))
  };

  /**
   * Type names this class applies to; the single entry matches the list given to FIELDS[7].
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Event"
  ));

  /**
   * Required: equals, hashCode and the marshaller all dereference it without a null test.
   */
  final String typename;

  /**
   * This and the next two positions are optional Integers; null stays null through equals,
   * hashCode, toString and the marshaller and is never turned into a number.
   */
  final Integer startOverPlaybackStartPosition;

  final Integer startOverPlaybackContinuePosition;

  final Integer startOverPlaybackStopPosition;

  /**
   * Required: read without a null test in equals, hashCode and the marshaller's
   * metadata.marshaller() call.
   */
  final Metadata metadata;

  final BackgroundImage backgroundImage;

  final EventEntitlements eventEntitlements;

  /**
   * Always dereferenced; its marshaller runs last, after every FIELDS value has been written.
   */
  private final Fragments fragments;

  /**
   * Lazily built toString text. It is transient, so Java serialization leaves it out, and
   * volatile, so text stored by one thread is visible to others.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is stored, so a thread that sees true also sees the finished
   * hash. A race only makes two threads compute the same value, because every input field is
   * final.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Values are stored as given. typename, metadata and fragments go through g_2.c with a message
   * naming the argument; the other five may be null, and every other method treats them as
   * optional.
   */
  public PlayerEventInfo(String typename, Integer startOverPlaybackStartPosition, Integer startOverPlaybackContinuePosition, Integer startOverPlaybackStopPosition, Metadata metadata, BackgroundImage backgroundImage, EventEntitlements eventEntitlements, Fragments fragments) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.startOverPlaybackStartPosition = startOverPlaybackStartPosition;
    this.startOverPlaybackContinuePosition = startOverPlaybackContinuePosition;
    this.startOverPlaybackStopPosition = startOverPlaybackStopPosition;
    this.metadata = d.d.a.h.r.g_2.c(metadata, "metadata == null");
    this.backgroundImage = backgroundImage;
    this.eventEntitlements = eventEntitlements;
    this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
  }

  public Integer startOverPlaybackStartPosition() {
    return this.startOverPlaybackStartPosition;
  }

  public Integer startOverPlaybackContinuePosition() {
    return this.startOverPlaybackContinuePosition;
  }

  public Integer startOverPlaybackStopPosition() {
    return this.startOverPlaybackStopPosition;
  }

  public Metadata metadata() {
    return this.metadata;
  }

  public BackgroundImage backgroundImage() {
    return this.backgroundImage;
  }

  public EventEntitlements eventEntitlements() {
    return this.eventEntitlements;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  /**
   * The same as fragments(), under the name the app's callers use.
   */
  public Fragments getFragments() {
    return fragments();
  }

  /**
   * Returns a new marshaller on each call. It reads this object's final fields when invoked and
   * pairs each value with the FIELDS entry at the index PlayerEventInfoMapper reads it from.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], typename);
        writer.a(FIELDS[1], startOverPlaybackStartPosition);
        writer.a(FIELDS[2], startOverPlaybackContinuePosition);
        writer.a(FIELDS[3], startOverPlaybackStopPosition);
        writer.f(FIELDS[4], metadata.marshaller());
        // Optional nested objects pass null instead of a marshaller, so no marshaller call is made
        // on a missing image or entitlements object.
        writer.f(FIELDS[5], backgroundImage != null ? backgroundImage.marshaller() : null);
        writer.f(FIELDS[6], eventEntitlements != null ? eventEntitlements.marshaller() : null);
        // The fragment data has no slot of its own in this method's writes. Its marshaller uses
        // the same writer after index 6, mirroring the mapper, which reads FIELDS[7] last.
        PlayerEventInfo.this.fragments.marshaller().a(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerEventInfo) {
      PlayerEventInfo that = (PlayerEventInfo) o;
      // Required fields are compared directly. Each optional field uses one test: both sides null,
      // or this side non-null and equal to the other. Example: a start position of null here and
      // Integer 0 there gives false.
      return this.typename.equals(that.typename)
       && ((this.startOverPlaybackStartPosition == null) ? (that.startOverPlaybackStartPosition == null) : this.startOverPlaybackStartPosition.equals(that.startOverPlaybackStartPosition))
       && ((this.startOverPlaybackContinuePosition == null) ? (that.startOverPlaybackContinuePosition == null) : this.startOverPlaybackContinuePosition.equals(that.startOverPlaybackContinuePosition))
       && ((this.startOverPlaybackStopPosition == null) ? (that.startOverPlaybackStopPosition == null) : this.startOverPlaybackStopPosition.equals(that.startOverPlaybackStopPosition))
       && this.metadata.equals(that.metadata)
       && ((this.backgroundImage == null) ? (that.backgroundImage == null) : this.backgroundImage.equals(that.backgroundImage))
       && ((this.eventEntitlements == null) ? (that.eventEntitlements == null) : this.eventEntitlements.equals(that.eventEntitlements))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once; later calls return the cached value without touching the fields.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // Each step multiplies by 1000003 and XORs in the next field's hash; int overflow wraps. A
      // null field contributes 0, the same as Integer 0, whose hashCode is 0. So null and 0 in one
      // position hash alike, and only equals tells them apart.
      h ^= (startOverPlaybackStartPosition == null) ? 0 : startOverPlaybackStartPosition.hashCode();
      h *= 1000003;
      h ^= (startOverPlaybackContinuePosition == null) ? 0 : startOverPlaybackContinuePosition.hashCode();
      h *= 1000003;
      h ^= (startOverPlaybackStopPosition == null) ? 0 : startOverPlaybackStopPosition.hashCode();
      h *= 1000003;
      h ^= metadata.hashCode();
      h *= 1000003;
      h ^= (backgroundImage == null) ? 0 : backgroundImage.hashCode();
      h *= 1000003;
      h ^= (eventEntitlements == null) ? 0 : eventEntitlements.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      // The hash is stored before the flag is set. Reversing these two writes would let another
      // thread see true and return the default 0.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // null means not built yet. The text joins each field's own toString, so the nested classes
    // defined here print through their own cached text.
    if (cachedString == null) {
      cachedString = "PlayerEventInfo{"
        + "__typename=" + typename + ", "
        + "startOverPlaybackStartPosition=" + startOverPlaybackStartPosition + ", "
        + "startOverPlaybackContinuePosition=" + startOverPlaybackContinuePosition + ", "
        + "startOverPlaybackStopPosition=" + startOverPlaybackStopPosition + ", "
        + "metadata=" + metadata + ", "
        + "backgroundImage=" + backgroundImage + ", "
        + "eventEntitlements=" + eventEntitlements + ", "
        + "fragments=" + fragments
        + "}";
    }
    return cachedString;
  }

  /**
   * Creates one mapper per nested type along with this instance and reuses them on every call to
   * a.
   */
  public static final class PlayerEventInfoMapper implements d.d.a.h.l_2<PlayerEventInfo> {
    final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

    final BackgroundImage.BackgroundImageMapper backgroundImageMapper = new BackgroundImage.BackgroundImageMapper();

    final EventEntitlements.EventEntitlementsMapper eventEntitlementsMapper = new EventEntitlements.EventEntitlementsMapper();

    final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

    @Override
    public PlayerEventInfo a(n reader) {
      // Reads run in FIELDS order, index 0 to 7. The values are combined only at the end, in the
      // constructor call.
      final String __typename = reader.g(FIELDS[0]);
      final Integer startOverPlaybackStartPosition = reader.c(FIELDS[1]);
      final Integer startOverPlaybackContinuePosition = reader.c(FIELDS[2]);
      final Integer startOverPlaybackStopPosition = reader.c(FIELDS[3]);
      // Nested objects are not built here. The reader gets a callback that forwards the nested
      // reader to the matching sub-mapper.
      final Metadata metadata = reader.b(FIELDS[4], new n.d_2<Metadata>() {
        @Override
        public Metadata a(n reader) {
          return metadataMapper.a(reader);
        }
      });
      final BackgroundImage backgroundImage = reader.b(FIELDS[5], new n.d_2<BackgroundImage>() {
        @Override
        public BackgroundImage a(n reader) {
          return backgroundImageMapper.a(reader);
        }
      });
      final EventEntitlements eventEntitlements = reader.b(FIELDS[6], new n.d_2<EventEntitlements>() {
        @Override
        public EventEntitlements a(n reader) {
          return eventEntitlementsMapper.a(reader);
        }
      });
      // The callback for FIELDS[7] receives a type name as well as a reader; FragmentsMapper uses
      // that name to decide whether the ChannelEvent2 fragment applies.
      final Fragments fragments = reader.e(FIELDS[7], new n.a_2<Fragments>() {
        @Override
        public Fragments a(String conditionalType, n reader) {
          return fragmentsMapper.map(reader, conditionalType);
        }
      });
      // Whatever the reads returned, including null for the optional entries, goes straight to the
      // constructor.
      return new PlayerEventInfo(__typename, startOverPlaybackStartPosition, startOverPlaybackContinuePosition, startOverPlaybackStopPosition, metadata, backgroundImage, eventEntitlements, fragments);
    }
  }

  /**
   * Holds the ChannelEvent2 fragment chosen by FragmentsMapper for this event.
   */
  public static class Fragments {
    final ChannelEvent2 channelEventFragment;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Fragments(ChannelEvent2 channelEventFragment) {
      this.channelEventFragment = d.d.a.h.r.g_2.c(channelEventFragment, "channelEventFragment == null");
    }

    public ChannelEvent2 channelEventFragment() {
      return this.channelEventFragment;
    }

    /**
     * The same as channelEventFragment(), under the name the app's callers use.
     */
    public ChannelEvent2 getEventInfo() {
      return channelEventFragment();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          final ChannelEvent2 $channelEventFragment = channelEventFragment;
          // The field is copied to a local before the test. Only a present fragment writes
          // anything, and it uses the same writer as the enclosing event.
          if ($channelEventFragment != null) {
            $channelEventFragment.marshaller().a(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        // Compares only the wrapped fragment, calling its equals directly, so the field must be
        // non-null here.
        return this.channelEventFragment.equals(that.channelEventFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= channelEventFragment.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Fragments{"
          + "channelEventFragment=" + channelEventFragment
          + "}";
      }
      return cachedString;
    }

    public static final class FragmentsMapper {
      final ChannelEvent2.ChannelEventMapper channelEventFragmentMapper = new ChannelEvent2.ChannelEventMapper();

      /**
       * conditionalType comes from the reader's conditional read. The fragment is mapped only when
       * that name appears in ChannelEvent2.POSSIBLE_TYPES. Any other name leaves the local null,
       * and that null is what reaches g_2.c and the constructor.
       */
      public Fragments map(n reader, String conditionalType) {
        ChannelEvent2 channelEventFragment = null;
        if (ChannelEvent2.POSSIBLE_TYPES.contains(conditionalType)) {
          channelEventFragment = channelEventFragmentMapper.a(reader);
        }
        return new Fragments(d.d.a.h.r.g_2.c(channelEventFragment, "channelEventFragment == null"));
      }
    }
  }

  /**
   * Event metadata: a type name and an optional SeriesInfo. Its own FIELDS indices 0 and 1 are
   * shared by its marshaller and MetadataMapper.
   */
  public static class Metadata {
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("seriesInfo", "seriesInfo", null, true, Collections.emptyList())
    };

    final String typename;

    final SeriesInfo seriesInfo;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Metadata(String typename, SeriesInfo seriesInfo) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.seriesInfo = seriesInfo;
    }

    public SeriesInfo seriesInfo() {
      return this.seriesInfo;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          // A missing seriesInfo is written as null instead of calling its marshaller.
          writer.f(FIELDS[1], seriesInfo != null ? seriesInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metadata) {
        Metadata that = (Metadata) o;
        // The type name must be non-null; seriesInfo uses the null-safe test.
        return this.typename.equals(that.typename)
         && ((this.seriesInfo == null) ? (that.seriesInfo == null) : this.seriesInfo.equals(that.seriesInfo));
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
        // With no series info this XORs in 0, so the result is (1000003 ^ typename hash) *
        // 1000003, wrapped to int.
        h ^= (seriesInfo == null) ? 0 : seriesInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Metadata{"
          + "__typename=" + typename + ", "
          + "seriesInfo=" + seriesInfo
          + "}";
      }
      return cachedString;
    }

    public static final class MetadataMapper implements d.d.a.h.l_2<Metadata> {
      final SeriesInfo.SeriesInfoMapper seriesInfoMapper = new SeriesInfo.SeriesInfoMapper();

      @Override
      public Metadata a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The same callback pattern as in PlayerEventInfoMapper, one level down: the nested reader
        // goes to the shared SeriesInfoMapper.
        final SeriesInfo seriesInfo = reader.b(FIELDS[1], new n.d_2<SeriesInfo>() {
          @Override
          public SeriesInfo a(n reader) {
            return seriesInfoMapper.a(reader);
          }
        });
        return new Metadata(__typename, seriesInfo);
      }
    }
  }

  /**
   * A series entry: a type name plus a conditional fragment holder. Its second FIELDS entry lists
   * "SeriesInfo" as the applicable type.
   */
  public static class SeriesInfo {
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("SeriesInfo"))
    };

    final String typename;

    private final SeriesInfoFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SeriesInfo(String typename, SeriesInfoFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public SeriesInfoFragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public SeriesInfoFragments getFragments() {
      return fragments();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          // Fragment data follows the type name through the same writer. The fragments field is
          // dereferenced, so it must be non-null.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeriesInfo) {
        SeriesInfo that = (SeriesInfo) o;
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

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "SeriesInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class SeriesInfoMapper implements d.d.a.h.l_2<SeriesInfo> {
      final SeriesInfoFragments.SeriesInfoFragmentsMapper seriesInfoFragmentsMapper = new SeriesInfoFragments.SeriesInfoFragmentsMapper();

      @Override
      public SeriesInfo a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // This conditional read supplies the type name that SeriesInfoFragmentsMapper checks
        // against SeriesInfoFragment.POSSIBLE_TYPES.
        final SeriesInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<SeriesInfoFragments>() {
          @Override
          public SeriesInfoFragments a(String conditionalType, n reader) {
            return seriesInfoFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new SeriesInfo(__typename, fragments);
      }
    }

    /**
     * Holds the SeriesInfoFragment chosen for a series entry; it mirrors Fragments one level down.
     */
    public static class SeriesInfoFragments {
      final SeriesInfoFragment seriesInfoFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public SeriesInfoFragments(SeriesInfoFragment seriesInfoFragment) {
        this.seriesInfoFragment = d.d.a.h.r.g_2.c(seriesInfoFragment, "seriesInfoFragment == null");
      }

      public SeriesInfoFragment seriesInfoFragment() {
        return this.seriesInfoFragment;
      }

      /**
       * The same as seriesInfoFragment(), under the name the app's callers use.
       */
      public SeriesInfoFragment getSeriesInfoFragment() {
        return seriesInfoFragment();
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // Unlike most marshallers here, this fragment is written through its marshaller's
            // marshal method rather than a. A null fragment writes nothing.
            final SeriesInfoFragment $seriesInfoFragment = seriesInfoFragment;
            if ($seriesInfoFragment != null) {
              $seriesInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SeriesInfoFragments) {
          SeriesInfoFragments that = (SeriesInfoFragments) o;
          return this.seriesInfoFragment.equals(that.seriesInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= seriesInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          // The label is "Fragments", the same as in the outer Fragments and
          // BackgroundImageFragments, so printed output tells them apart only by the field name
          // inside.
          cachedString = "Fragments{"
            + "seriesInfoFragment=" + seriesInfoFragment
            + "}";
        }
        return cachedString;
      }

      public static final class SeriesInfoFragmentsMapper {
        final SeriesInfoFragment.SeriesInfoFragmentMapper seriesInfoFragmentMapper = new SeriesInfoFragment.SeriesInfoFragmentMapper();

        public SeriesInfoFragments map(n reader, String conditionalType) {
          SeriesInfoFragment seriesInfoFragment = null;
          // Mapping happens only when conditionalType is listed in
          // SeriesInfoFragment.POSSIBLE_TYPES; otherwise null is passed on to g_2.c and the
          // constructor.
          if (SeriesInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            seriesInfoFragment = seriesInfoFragmentMapper.map(reader);
          }
          return new SeriesInfoFragments(d.d.a.h.r.g_2.c(seriesInfoFragment, "seriesInfoFragment == null"));
        }
      }
    }
  }

  /**
   * The event's entitlements: a type name and one required boolean flag.
   */
  public static class EventEntitlements {
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.d("needsConcurrencyToken", "needsConcurrencyToken", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * A primitive, so it cannot be null; equals compares it with == and hashCode goes through
     * Boolean.
     */
    final boolean needsConcurrencyToken;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public EventEntitlements(String typename, boolean needsConcurrencyToken) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.needsConcurrencyToken = needsConcurrencyToken;
    }

    public boolean needsConcurrencyToken() {
      return this.needsConcurrencyToken;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.d(FIELDS[1], needsConcurrencyToken);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventEntitlements) {
        EventEntitlements that = (EventEntitlements) o;
        return this.typename.equals(that.typename)
         && this.needsConcurrencyToken == that.needsConcurrencyToken;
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
        // Boolean.hashCode is 1231 for true and 1237 for false. So for the same typename the two
        // flag values always give different final hashes.
        h ^= Boolean.valueOf(needsConcurrencyToken).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "EventEntitlements{"
          + "__typename=" + typename + ", "
          + "needsConcurrencyToken=" + needsConcurrencyToken
          + "}";
      }
      return cachedString;
    }

    public static final class EventEntitlementsMapper implements d.d.a.h.l_2<EventEntitlements> {
      @Override
      public EventEntitlements a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final boolean needsConcurrencyToken = reader.f(FIELDS[1]);
        return new EventEntitlements(__typename, needsConcurrencyToken);
      }
    }
  }

  /**
   * The event's background image: a type name plus a conditional holder. Its second FIELDS entry
   * lists "Image" as the applicable type.
   */
  public static class BackgroundImage {
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final BackgroundImageFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BackgroundImage(String typename, BackgroundImageFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public BackgroundImageFragments fragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          // As in SeriesInfo, the holder writes through the same writer right after the type name
          // and must be non-null.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackgroundImage) {
        BackgroundImage that = (BackgroundImage) o;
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

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "BackgroundImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class BackgroundImageMapper implements d.d.a.h.l_2<BackgroundImage> {
      final BackgroundImageFragments.ImageInfoFragmentsMapper imageInfoFragmentsMapper = new BackgroundImageFragments.ImageInfoFragmentsMapper();

      @Override
      public BackgroundImage a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // ImageInfoFragmentsMapper receives the type name from this conditional read and decides
        // whether ImageInfo applies.
        final BackgroundImageFragments fragments = reader.e(FIELDS[1], new n.a_2<BackgroundImageFragments>() {
          @Override
          public BackgroundImageFragments a(String conditionalType, n reader) {
            return imageInfoFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new BackgroundImage(__typename, fragments);
      }
    }

    /**
     * Holds the ImageInfo fragment for a background image.
     */
    public static class BackgroundImageFragments {
      final ImageInfo imageInfo;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public BackgroundImageFragments(ImageInfo imageInfo) {
        this.imageInfo = d.d.a.h.r.g_2.c(imageInfo, "imageInfo == null");
      }

      public ImageInfo imageInfo() {
        return this.imageInfo;
      }

      /**
       * The same as imageInfo(), under the name the app's callers use.
       */
      public ImageInfo imageFragment() {
        return imageInfo();
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // The field is copied to a local before the null test, and a null imageInfo writes
            // nothing. equals and hashCode call it directly, so they need it non-null.
            final ImageInfo $imageInfo = imageInfo;
            if ($imageInfo != null) {
              $imageInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BackgroundImageFragments) {
          BackgroundImageFragments that = (BackgroundImageFragments) o;
          return this.imageInfo.equals(that.imageInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          // Same "Fragments" label as the other holders; only the imageInfo field name marks this
          // one.
          cachedString = "Fragments{"
            + "imageInfo=" + imageInfo
            + "}";
        }
        return cachedString;
      }

      public static final class ImageInfoFragmentsMapper {
        final ImageInfo.ImageInfoMapper imageInfoMapper = new ImageInfo.ImageInfoMapper();

        public BackgroundImageFragments map(n reader, String conditionalType) {
          ImageInfo imageInfo = null;
          // Only a type listed in ImageInfo.POSSIBLE_TYPES leads to mapping; otherwise the null
          // local goes on to g_2.c and the constructor.
          if (ImageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            imageInfo = imageInfoMapper.map(reader);
          }
          return new BackgroundImageFragments(d.d.a.h.r.g_2.c(imageInfo, "imageInfo == null"));
        }
      }
    }
  }
}
