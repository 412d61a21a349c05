/*
 * Models an object whose type name is "NetworkRecording" as an immutable tree of nested classes.
 * RecordingFragment holds an optional Channel and a required Event, and Event holds an optional
 * Thumbnail and a required EventMetadata, which holds an optional EpisodeInfo. Each level pairs a
 * $responseFields descriptor array with a Mapper whose a method builds instances and a
 * marshaller() whose a method writes them; both use the array's indexes in the same order. Every
 * level except EventMetadata also carries a Fragments holder whose mapper keeps one wrapped
 * fragment only when the conditional type name is in that fragment's POSSIBLE_TYPES. Each data
 * class caches its hashCode and toString lazily in transient volatile fields.
 */
package app.fragment;

import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecordingFragment {
  /**
   * The marshaller and RecordingFragmentMapper both address these entries by index (0 type name, 1
   * channel, 2 event, 3 the fragment spread), so reordering or inserting entries means updating
   * both together. The true argument appears only in the channel entry, and channel is also the
   * only field the constructor stores without passing it through g_2.c.
   */
  static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("channel", "channel", null, true, Collections.emptyList()),
      k_2.j("event", "event", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("NetworkRecording"))
  };

  /**
   * Wrapped with Collections.unmodifiableList, so callers that test membership cannot add or
   * remove type names; its one entry matches the list given to the last descriptor above.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("NetworkRecording"));

  final String __typename;

  final Channel channel;

  final Event event;

  /**
   * Private, unlike the other fields, so outside code reaches it only through getFragments() or
   * fragments().
   */
  private final Fragments fragments;

  /**
   * The three cache fields are transient and volatile and play no part in equals, hashCode or
   * toString; only the final data fields define an instance's value.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Required arguments go through g_2.c with a message naming the argument, while channel is
   * stored as given, so null is a normal value for channel alone and every other method here
   * null-checks channel before using it.
   */
  public RecordingFragment(String __typename, Channel channel, Event event,
      Fragments fragments) {
    this.__typename = g_2.c(__typename, "__typename == null");
    this.channel = channel;
    this.event = g_2.c(event, "event == null");
    this.fragments = g_2.c(fragments, "fragments == null");
  }

  public Channel getChannel() {
    return this.channel;
  }

  public Event getEvent() {
    return this.event;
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
   * Each call returns a new anonymous writer object that reads this instance's final fields when
   * it runs. It writes the type name, then the channel and event objects through their own
   * marshallers, and finally hands the same writer to the fragments marshaller, so the spread
   * fields go into the same output.
   */
  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e($responseFields[0], __typename);
        // A null channel is passed on as null instead of calling a method on it, which keeps the
        // optional field from failing when written.
        writer.f($responseFields[1], channel != null ? channel.marshaller() : null);
        writer.f($responseFields[2], event.marshaller());
        fragments.marshaller().a(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecordingFragment) {
      RecordingFragment that = (RecordingFragment) o;
      // Channel is compared null-safely because it is the one optional field; the other three are
      // never null once the constructor has stored them, so equals is called on them directly.
      // Since the test is instanceof and the class is not final, a subclass instance with the same
      // four values also compares equal.
      return this.__typename.equals(that.__typename)
       && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
       && this.event.equals(that.event)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and memoized. Writing $hashCode before setting the volatile flag
    // means a thread that sees the flag true also sees the stored hash. Two threads may both
    // compute it at the same moment; they store the same number as long as the field hash codes do
    // not change.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, so field order changes
      // the result. With a single field hashing to 0 the result would be 1 * 1000003 ^ 0 =
      // 1000003; later multiplications overflow int and wrap silently, which is harmless for
      // hashing.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // A null channel contributes 0, matching the null-safe comparison in equals, so two
      // instances with no channel still hash alike.
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= this.event.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built on first use and kept. A concurrent first call may build the string twice, but both
    // threads build the same text from the same final fields. Nested objects appear through their
    // own cached toString.
    if ($toString == null) {
      $toString = "RecordingFragment{"
        + "__typename=" + this.__typename + ", "
        + "channel=" + this.channel + ", "
        + "event=" + this.event + ", "
        + "fragments=" + this.fragments
        + "}";
    }
    return $toString;
  }

  /**
   * Holds one instance of each child mapper as a field, so every call to a reuses the same child
   * mappers instead of creating new ones per object.
   */
  public static final class RecordingFragmentMapper implements l_2<RecordingFragment> {
    final Channel.ChannelMapper channelMapper = new Channel.ChannelMapper();

    final Event.EventMapper eventMapper = new Event.EventMapper();

    final Fragments.RecordingFragmentsMapper recordingFragmentsMapper = new Fragments.RecordingFragmentsMapper();

    @Override
    public RecordingFragment a(n reader) {
      // Reads follow the descriptor order used by the marshaller: index 0 for the type name, 1 and
      // 2 for the nested objects, then 3 for the fragment spread.
      final String __typename = reader.g($responseFields[0]);
      // The anonymous callback only forwards to the shared channelMapper; the nested reader it
      // receives is the one passed to channelMapper, not the outer one.
      final Channel channel = reader.b($responseFields[1], new n.d_2<Channel>() {
        @Override
        public Channel a(n reader) {
          return channelMapper.a(reader);
        }
      });
      final Event event = reader.b($responseFields[2], new n.d_2<Event>() {
        @Override
        public Event a(n reader) {
          return eventMapper.a(reader);
        }
      });
      // This callback also receives a type name, which RecordingFragmentsMapper.map checks against
      // EventRecordingFragment.POSSIBLE_TYPES to decide whether to build the fragment.
      final Fragments fragments = reader.e($responseFields[3], new n.a_2<Fragments>() {
        @Override
        public Fragments a(String conditionalType, n reader) {
          return recordingFragmentsMapper.map(reader, conditionalType);
        }
      });
      // All values pass through the constructor, so the null checks on the type name, event and
      // fragments apply to mapped data just as they do to hand-built objects.
      return new RecordingFragment(__typename, channel, event, fragments);
    }
  }

  /**
   * Has the same layout as the enclosing class but with only a type name and a fragment holder;
   * its descriptor array indexes 0 and 1 are shared by the marshaller and ChannelMapper.
   */
  public static class Channel {
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required and go through g_2.c; unlike its parent, this class has no
     * optional field.
     */
    public Channel(String __typename, Fragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name at index 0 and then lets the fragment holder add its fields through the
     * same writer, so the fragment's data appears at this level and not as a separate nested
     * object.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Neither field can be null after construction, so both are compared without null guards.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-by-1000003 and XOR scheme as the enclosing class, applied to two fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return $toString;
    }

    /**
     * The child mapper is created once per ChannelMapper and reused on every call.
     */
    public static final class ChannelMapper implements l_2<Channel> {
      final Fragments.ChannelFragmentsMapper channelFragmentsMapper = new Fragments.ChannelFragmentsMapper();

      @Override
      public Channel a(n reader) {
        final String __typename = reader.g($responseFields[0]);
        // Index 1 is the descriptor listing "Channel"; the callback forwards the reported type
        // name to channelFragmentsMapper.map.
        final Fragments fragments = reader.e($responseFields[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return channelFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Channel(__typename, fragments);
      }
    }

    /**
     * Wraps exactly one fragment; the constructor's g_2.c call means the holder is not meant to
     * exist without it.
     */
    public static class Fragments {
      final ChannelInfoFragment channelInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ChannelInfoFragment channelInfoFragment) {
        this.channelInfoFragment = g_2.c(channelInfoFragment, "channelInfoFragment == null");
      }

      public ChannelInfoFragment getChannelInfoFragment() {
        return this.channelInfoFragment;
      }

      /**
       * The same as getChannelInfoFragment(), under the name the app's callers use.
       */
      public ChannelInfoFragment getChannelInfo() {
        return getChannelInfoFragment();
      }

      /**
       * Writes nothing of its own; it only delegates to the wrapped fragment's marshaller with the
       * writer it was given, so the fragment's fields land at the Channel level.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Copies the field into a local before the null test and uses that local for the call.
            final ChannelInfoFragment fragment = channelInfoFragment;
            if (fragment != null) {
              fragment.marshaller().marshal(writer);
            }
          }
        };
      }

      /**
       * Equality rests entirely on the wrapped fragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channelInfoFragment.equals(that.channelInfoFragment);
        }
        return false;
      }

      /**
       * For one field the result is 1000003 ^ the fragment's hash, computed once and then cached.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.channelInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelInfoFragment=" + this.channelInfoFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Created once inside each ChannelMapper and reused, together with its
       * ChannelInfoFragmentMapper.
       */
      public static final class ChannelFragmentsMapper {
        final ChannelInfoFragment.ChannelInfoFragmentMapper channelInfoFragmentMapper = new ChannelInfoFragment.ChannelInfoFragmentMapper();

        /**
         * The fragment is built only when conditionalType appears in
         * ChannelInfoFragment.POSSIBLE_TYPES; for any other name, including null, the local stays
         * null and that null is what reaches g_2.c and then the Fragments constructor.
         */
        public Fragments map(n reader, String conditionalType) {
          ChannelInfoFragment channelInfoFragment = null;
          if (ChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelInfoFragment = channelInfoFragmentMapper.map(reader);
          }
          return new Fragments(g_2.c(channelInfoFragment, "channelInfoFragment == null"));
        }
      }
    }
  }

  /**
   * Carries a type name, an optional thumbnail, required metadata and a fragment holder; its four
   * descriptors are addressed by index in the same order by the marshaller and EventMapper.
   */
  public static class Event {
    /**
     * The thumbnail entry carries an argument map: a one-entry map keyed "height" whose value is a
     * two-entry map with kind "Variable" and variableName "thumbnailHeight". The numbers given to
     * each f_2 equal the count of entries that map then receives. The eventMetadata entry is the
     * only one here whose two name strings differ ("eventMetadata" and "metadata").
     */
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.j("thumbnail", "thumbnail", new f_2<String, Object>(1)
          .b("height", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "thumbnailHeight")
          .a())
        .a(), true, Collections.emptyList()),
        k_2.j("eventMetadata", "metadata", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Event"))
    };

    final String __typename;

    final Thumbnail thumbnail;

    final EventMetadata eventMetadata;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * thumbnail is the one argument stored without g_2.c, so it is the only field here that may be
     * null.
     */
    public Event(String __typename, Thumbnail thumbnail,
        EventMetadata eventMetadata, Fragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.thumbnail = thumbnail;
      this.eventMetadata = g_2.c(eventMetadata, "eventMetadata == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Thumbnail getThumbnail() {
      return this.thumbnail;
    }

    public EventMetadata getEventMetadata() {
      return this.eventMetadata;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], __typename);
          // A missing thumbnail is written as null and its marshaller is never called;
          // eventMetadata needs no such guard because the constructor requires it.
          writer.f($responseFields[1], thumbnail != null ? thumbnail.marshaller() : null);
          writer.f($responseFields[2], eventMetadata.marshaller());
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        // The thumbnail is compared null-safely; the remaining fields are compared directly
        // because they are never null once the constructor has stored them.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && this.eventMetadata.equals(that.eventMetadata)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // A null thumbnail contributes 0, so it still mixes consistently with the multiplications
        // on either side.
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= this.eventMetadata.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + this.__typename + ", "
          + "thumbnail=" + this.thumbnail + ", "
          + "eventMetadata=" + this.eventMetadata + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return $toString;
    }

    /**
     * The three child mappers are created once per EventMapper and reused on every call.
     */
    public static final class EventMapper implements l_2<Event> {
      final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();

      final EventMetadata.EventMetadataMapper eventMetadataMapper = new EventMetadata.EventMetadataMapper();

      final Fragments.EventFragmentsMapper eventFragmentsMapper = new Fragments.EventFragmentsMapper();

      /**
       * Reads the type name at index 0, the thumbnail and metadata objects at 1 and 2, then the
       * fragment spread at index 3, the same order the marshaller writes.
       */
      @Override
      public Event a(n reader) {
        final String __typename = reader.g($responseFields[0]);
        final Thumbnail thumbnail = reader.b($responseFields[1], new n.d_2<Thumbnail>() {
          @Override
          public Thumbnail a(n reader) {
            return thumbnailMapper.a(reader);
          }
        });
        // The reader callback forwards to eventMetadataMapper, which builds an EventMetadata from
        // the nested reader.
        final EventMetadata eventMetadata = reader.b($responseFields[2], new n.d_2<EventMetadata>() {
          @Override
          public EventMetadata a(n reader) {
            return eventMetadataMapper.a(reader);
          }
        });
        // The type name handed to the callback decides in EventFragmentsMapper.map whether a
        // ChannelEvent2 is built.
        final Fragments fragments = reader.e($responseFields[3], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return eventFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Event(__typename, thumbnail, eventMetadata, fragments);
      }
    }

    /**
     * Wraps the single ChannelEvent2 spread into Event; it is a separate class from the other
     * Fragments holders despite sharing the name.
     */
    public static class Fragments {
      final ChannelEvent2 channelEventFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ChannelEvent2 channelEventFragment) {
        this.channelEventFragment = g_2.c(channelEventFragment, "channelEventFragment == null");
      }

      public ChannelEvent2 getChannelEventFragment() {
        return this.channelEventFragment;
      }

      /**
       * Adds the wrapped fragment's fields through the same writer, so they appear at the Event
       * level.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final ChannelEvent2 fragment = channelEventFragment;
            if (fragment != null) {
              fragment.marshaller().a(writer);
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
          return this.channelEventFragment.equals(that.channelEventFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.channelEventFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelEventFragment=" + this.channelEventFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Reused through EventMapper's field, together with one ChannelEventMapper.
       */
      public static final class EventFragmentsMapper {
        final ChannelEvent2.ChannelEventMapper channelEventMapper = new ChannelEvent2.ChannelEventMapper();

        /**
         * Builds ChannelEvent2 only when conditionalType is listed in
         * ChannelEvent2.POSSIBLE_TYPES; otherwise null is passed on to g_2.c and the constructor.
         */
        public Fragments map(n reader, String conditionalType) {
          ChannelEvent2 channelEventFragment = null;
          if (ChannelEvent2.POSSIBLE_TYPES.contains(conditionalType)) {
            channelEventFragment = channelEventMapper.a(reader);
          }
          return new Fragments(g_2.c(channelEventFragment, "channelEventFragment == null"));
        }
      }
    }
  }

  /**
   * Its descriptor lists "Image" as the type name for the fragment spread; the type name and
   * fragments sit at indexes 0 and 1.
   */
  public static class Thumbnail {
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so equals, hashCode and toString never need null guards here.
     */
    public Thumbnail(String __typename, Fragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name and then delegates to the fragment holder with the same writer.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Thumbnail{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return $toString;
    }

    /**
     * One ThumbnailFragmentsMapper is created per ThumbnailMapper and reused.
     */
    public static final class ThumbnailMapper implements l_2<Thumbnail> {
      final Fragments.ThumbnailFragmentsMapper thumbnailFragmentsMapper = new Fragments.ThumbnailFragmentsMapper();

      @Override
      public Thumbnail a(n reader) {
        final String __typename = reader.g($responseFields[0]);
        // The reported type name reaches ThumbnailFragmentsMapper.map, which decides whether a
        // ThumbnailInfoFragment is built.
        final Fragments fragments = reader.e($responseFields[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return thumbnailFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Thumbnail(__typename, fragments);
      }
    }

    /**
     * Wraps one ThumbnailInfoFragment, which three accessors return.
     */
    public static class Fragments {
      final ThumbnailInfoFragment thumbnailInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ThumbnailInfoFragment thumbnailInfo) {
        this.thumbnailInfo = g_2.c(thumbnailInfo, "thumbnailInfo == null");
      }

      public ThumbnailInfoFragment getThumbnailInfo() {
        return this.thumbnailInfo;
      }

      /**
       * The same as getThumbnailInfo(), under the name the app's callers use.
       */
      public ThumbnailInfoFragment getImageFragment() {
        return getThumbnailInfo();
      }

      /**
       * The same as getThumbnailInfo(), under the name the app's callers use.
       */
      public ThumbnailInfoFragment getThumbnailInfoFragment() {
        return getThumbnailInfo();
      }

      /**
       * Delegates entirely to the wrapped fragment's marshaller with the writer it was given.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final ThumbnailInfoFragment fragment = thumbnailInfo;
            if (fragment != null) {
              fragment.marshaller().a(writer);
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
          return this.thumbnailInfo.equals(that.thumbnailInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.thumbnailInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "thumbnailInfo=" + this.thumbnailInfo
            + "}";
        }
        return $toString;
      }

      /**
       * Reused through ThumbnailMapper's field, together with one ThumbnailInfoMapper.
       */
      public static final class ThumbnailFragmentsMapper {
        final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

        /**
         * Builds the fragment only when conditionalType is listed in
         * ThumbnailInfoFragment.POSSIBLE_TYPES; otherwise the null local is what g_2.c and the
         * constructor receive.
         */
        public Fragments map(n reader, String conditionalType) {
          ThumbnailInfoFragment thumbnailInfo = null;
          if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            thumbnailInfo = thumbnailInfoMapper.a(reader);
          }
          return new Fragments(g_2.c(thumbnailInfo, "thumbnailInfo == null"));
        }
      }
    }
  }

  /**
   * The only level without a fragment holder: just a type name and an optional EpisodeInfo, at
   * indexes 0 and 1.
   */
  public static class EventMetadata {
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.j("episodeInfo", "episodeInfo", null, true, Collections.emptyList())
    };

    final String __typename;

    final EpisodeInfo episodeInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * episodeInfo is stored without g_2.c, so an EventMetadata may have no episode.
     */
    public EventMetadata(String __typename, EpisodeInfo episodeInfo) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.episodeInfo = episodeInfo;
    }

    public EpisodeInfo getEpisodeInfo() {
      return this.episodeInfo;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], __typename);
          // A missing episodeInfo is written as null and its marshaller is never called.
          writer.f($responseFields[1], episodeInfo != null ? episodeInfo.marshaller() : null);
        }
      };
    }

    /**
     * The episode is compared null-safely, since it is the optional field.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventMetadata) {
        EventMetadata that = (EventMetadata) o;
        return this.__typename.equals(that.__typename)
         && ((this.episodeInfo == null) ? (that.episodeInfo == null) : this.episodeInfo.equals(that.episodeInfo));
      }
      return false;
    }

    /**
     * A null episodeInfo contributes 0 after the second multiplication, so the result is (1000003
     * ^ typeHash) * 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (episodeInfo == null) ? 0 : episodeInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EventMetadata{"
          + "__typename=" + this.__typename + ", "
          + "episodeInfo=" + this.episodeInfo
          + "}";
      }
      return $toString;
    }

    /**
     * The EpisodeInfoMapper is created once and reused for every metadata object this mapper
     * reads.
     */
    public static final class EventMetadataMapper implements l_2<EventMetadata> {
      final EpisodeInfo.EpisodeInfoMapper episodeInfoMapper = new EpisodeInfo.EpisodeInfoMapper();

      @Override
      public EventMetadata a(n reader) {
        final String __typename = reader.g($responseFields[0]);
        // The callback forwards the nested reader to episodeInfoMapper.
        final EpisodeInfo episodeInfo = reader.b($responseFields[1], new n.d_2<EpisodeInfo>() {
          @Override
          public EpisodeInfo a(n reader) {
            return episodeInfoMapper.a(reader);
          }
        });
        return new EventMetadata(__typename, episodeInfo);
      }
    }
  }

  /**
   * The "EpisodeInfo" list in index 1 belongs to the fragment spread read by EpisodeInfoMapper.
   */
  public static class EpisodeInfo {
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("EpisodeInfo"))
    };

    final String __typename;

    /**
     * Typed as EpisodeInfoFragments, the name this level uses for its fragment holder.
     */
    private final EpisodeInfoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so an EpisodeInfo always carries a fragment holder.
     */
    public EpisodeInfo(String __typename, EpisodeInfoFragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public EpisodeInfoFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then hands the writer to the holder so the fragment's fields appear at
     * this level.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeInfo) {
        EpisodeInfo that = (EpisodeInfo) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EpisodeInfo{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return $toString;
    }

    /**
     * One EpisodeInfoFragmentsMapper is created per EpisodeInfoMapper and reused.
     */
    public static final class EpisodeInfoMapper implements l_2<EpisodeInfo> {
      final EpisodeInfoFragments.EpisodeInfoFragmentsMapper episodeInfoFragmentsMapper = new EpisodeInfoFragments.EpisodeInfoFragmentsMapper();

      @Override
      public EpisodeInfo a(n reader) {
        final String __typename = reader.g($responseFields[0]);
        final EpisodeInfoFragments fragments = reader.e($responseFields[1], new n.a_2<EpisodeInfoFragments>() {
          @Override
          public EpisodeInfoFragments a(String conditionalType, n reader) {
            return episodeInfoFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new EpisodeInfo(__typename, fragments);
      }
    }

    /**
     * Wraps one EpisodeInfoFragment and follows the same layout as the other holders.
     */
    public static class EpisodeInfoFragments {
      final EpisodeInfoFragment episodeInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public EpisodeInfoFragments(EpisodeInfoFragment episodeInfoFragment) {
        this.episodeInfoFragment = g_2.c(episodeInfoFragment, "episodeInfoFragment == null");
      }

      public EpisodeInfoFragment getEpisodeInfoFragment() {
        return this.episodeInfoFragment;
      }

      /**
       * Delegates entirely to the wrapped fragment's marshaller with the writer it was given.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final EpisodeInfoFragment fragment = episodeInfoFragment;
            if (fragment != null) {
              fragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodeInfoFragments) {
          EpisodeInfoFragments that = (EpisodeInfoFragments) o;
          return this.episodeInfoFragment.equals(that.episodeInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.episodeInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "episodeInfoFragment=" + this.episodeInfoFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Reused through EpisodeInfoMapper's field, together with one EpisodeInfoFragmentMapper.
       */
      public static final class EpisodeInfoFragmentsMapper {
        final EpisodeInfoFragment.EpisodeInfoFragmentMapper episodeInfoFragmentMapper = new EpisodeInfoFragment.EpisodeInfoFragmentMapper();

        /**
         * Builds the fragment only when conditionalType appears in
         * EpisodeInfoFragment.POSSIBLE_TYPES; otherwise null reaches g_2.c and the constructor.
         */
        public EpisodeInfoFragments map(n reader, String conditionalType) {
          EpisodeInfoFragment episodeInfoFragment = null;
          if (EpisodeInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            episodeInfoFragment = episodeInfoFragmentMapper.map(reader);
          }
          return new EpisodeInfoFragments(g_2.c(episodeInfoFragment, "episodeInfoFragment == null"));
        }
      }
    }
  }

  /**
   * The root's holder, filled by RecordingFragmentsMapper from the descriptor at index 3 of the
   * outer array.
   */
  public static class Fragments {
    final EventRecordingFragment eventRecordingFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(EventRecordingFragment eventRecordingFragment) {
      this.eventRecordingFragment = g_2.c(eventRecordingFragment, "eventRecordingFragment == null");
    }

    public EventRecordingFragment getEventRecordingFragment() {
      return this.eventRecordingFragment;
    }

    /**
     * The same as getEventRecordingFragment(), under the name the app's callers use.
     */
    public EventRecordingFragment getRecordingInfo() {
      return getEventRecordingFragment();
    }

    /**
     * The final step of the root marshaller: it writes the wrapped fragment's fields through the
     * root's writer.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          final EventRecordingFragment fragment = eventRecordingFragment;
          if (fragment != null) {
            fragment.marshaller().a(writer);
          }
        }
      };
    }

    /**
     * Equality and hashing depend only on the wrapped fragment, as in the nested holders.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return this.eventRecordingFragment.equals(that.eventRecordingFragment);
      }
      return false;
    }

    /**
     * Computed once as 1000003 ^ the fragment's hash and then cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.eventRecordingFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "eventRecordingFragment=" + this.eventRecordingFragment
          + "}";
      }
      return $toString;
    }

    public static final class RecordingFragmentsMapper {
      final EventRecordingFragment.EventRecordingFragmentMapper eventRecordingFragmentMapper = new EventRecordingFragment.EventRecordingFragmentMapper();

      /**
       * Builds EventRecordingFragment only when conditionalType is listed in
       * EventRecordingFragment.POSSIBLE_TYPES; otherwise the null local is what g_2.c and the
       * Fragments constructor receive, and the root constructor checks the holder in turn.
       */
      public Fragments map(n reader, String conditionalType) {
        EventRecordingFragment eventRecordingFragment = null;
        if (EventRecordingFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          eventRecordingFragment = eventRecordingFragmentMapper.a(reader);
        }
        return new Fragments(g_2.c(eventRecordingFragment, "eventRecordingFragment == null"));
      }
    }
  }
}
