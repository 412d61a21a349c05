/*
 * Models a reminder record: an id, a beforeTime count and a required Event, which holds a title, a
 * start Date, a required ParentalRating and an optional Channel. Each class keeps a FIELDS array
 * of descriptors. Its marshaller passes those descriptors, with the matching values, to a writer.
 * Its nested mapper reads the same descriptors back from a reader and calls the constructor.
 * Reading goes top-down: SimpleReminderFragmentMapper delegates to EventMapper, which delegates to
 * ParentalRatingMapper and ChannelMapper, and ParentalRating reaches ParentalRatingInfo through
 * Fragments. Each instance caches its toString and hashCode after the first call.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SimpleReminderFragment {
  /**
   * Descriptor order matters: the marshaller and the mapper both address entries by index 0 to 3,
   * so inserting or reordering an entry changes which descriptor is paired with which value in
   * both directions.
   */
  static final d.d.a.h.k_2[] FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    d.d.a.h.k_2.h("beforeTime", "beforeTime", null, false, Collections.emptyList()),
    d.d.a.h.k_2.j("event", "event", null, false, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final int beforeTime;

  final Event event;

  /**
   * __typename, id and event each pass through g_2.c with a message naming the argument.
   * beforeTime is a primitive int stored as given, so zero or negative values pass unchanged.
   */
  public SimpleReminderFragment(String __typename, String id, int beforeTime,
      Event event) {
    this.__typename = g_2.c(__typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.beforeTime = beforeTime;
    this.event = g_2.c(event, "event == null");
  }

  public String id() {
    return this.id;
  }

  public int beforeTime() {
    return this.beforeTime;
  }

  public Event event() {
    return this.event;
  }

  /**
   * Returns a new anonymous callback on each call; it reads this object's final fields when run.
   * The nested Event is written through its own marshaller rather than flattened here.
   */
  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], __typename);
        writer.b((k_2.c_2) FIELDS[1], id);
        writer.a(FIELDS[2], beforeTime);
        writer.f(FIELDS[3], event.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // The string is built once and stored in a volatile field. Two threads racing here may both
    // build it, and they produce equal strings, so no lock is needed. Later changes inside a
    // referenced object, such as a Date, do not show in the cached text.
    if ($toString == null) {
      $toString = "SimpleReminderFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "beforeTime=" + beforeTime + ", "
        + "event=" + event
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than a class comparison, so a subclass instance with equal fields
    // also compares equal. beforeTime is compared by value; the three references are dereferenced
    // with no null guard.
    if (o instanceof SimpleReminderFragment) {
      SimpleReminderFragment that = (SimpleReminderFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.beforeTime == that.beforeTime
       && this.event.equals(that.event);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Memoized with a separate flag instead of testing $hashCode for zero, because zero is a legal
    // hash. The flag is written after the value, so under volatile ordering a thread that sees it
    // true also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and XORs in the next field, with int
      // overflow wrapping silently. Starting from 1, the first multiply gives 1000003; a
      // __typename hash of 5 then gives 1000003 ^ 5 = 1000006.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // beforeTime is mixed in as its raw int value rather than through a hash call.
      h ^= beforeTime;
      h *= 1000003;
      h ^= event.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * transient excludes these caches from Java serialization, and volatile makes a value stored by
   * one thread visible to the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Wrapped as unmodifiable, so callers cannot change this shared static list, which holds the
   * single name "Reminder".
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Reminder"
  ));

  /**
   * Creates one EventMapper and reuses it for every read.
   */
  public static final class SimpleReminderFragmentMapper implements l_2<SimpleReminderFragment> {
    final Event.EventMapper eventMapper = new Event.EventMapper();

    @Override
    public SimpleReminderFragment a(n reader) {
      // Arguments are read in FIELDS order and must line up with the constructor's parameter
      // order. id goes through the cast to the ID-scalar descriptor and is cast back to String.
      // The nested event comes from a callback that hands the reader to eventMapper.
      return new SimpleReminderFragment(reader.g(FIELDS[0]), (String) reader.a((k_2.c_2) FIELDS[1]), reader.c(FIELDS[2]), reader.b(FIELDS[3], new n.d_2<Event>() {
        @Override
        public Event a(n reader) {
          return eventMapper.a(reader);
        }
      }));
    }
  }

  public static class Event {
    /**
     * Index 5, channel, is the only entry here whose boolean argument is true. It matches the only
     * constructor parameter stored without a g_2.c call.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      d.d.a.h.k_2.k("title", "title", null, false, Collections.emptyList()),
      d.d.a.h.k_2.e("start", "start", null, false, ScalarType.DATE, Collections.emptyList()),
      d.d.a.h.k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("channel", "channel", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final Date start;

    final ParentalRating parentalRating;

    final Channel channel;

    public Event(String __typename, String id, String title,
        Date start, ParentalRating parentalRating, Channel channel) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.title = g_2.c(title, "title == null");
      this.start = g_2.c(start, "start == null");
      this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
      // Only channel may be null here; the marshaller, equals and hashCode each test for that
      // before using it.
      this.channel = channel;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public Date start() {
      return this.start;
    }

    public ParentalRating parentalRating() {
      return this.parentalRating;
    }

    public Channel channel() {
      return this.channel;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], __typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.e(FIELDS[2], title);
          writer.b((k_2.c_2) FIELDS[3], start);
          writer.f(FIELDS[4], parentalRating.marshaller());
          // A missing channel is passed as a null marshaller against FIELDS[5] rather than
          // skipping the call, so every descriptor reaches the writer in order.
          writer.f(FIELDS[5], channel != null ? channel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "start=" + start + ", "
          + "parentalRating=" + parentalRating + ", "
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
      if (o instanceof Event) {
        Event that = (Event) o;
        // Fields are compared in declaration order. start uses Date.equals, which compares the
        // millisecond instant. channel is compared null-safely, so two events that both lack a
        // channel match.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.start.equals(that.start)
         && this.parentalRating.equals(that.parentalRating)
         && (this.channel == null ? that.channel == null : this.channel.equals(that.channel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= start.hashCode();
        h *= 1000003;
        h ^= parentalRating.hashCode();
        h *= 1000003;
        // A null channel contributes 0, which XOR leaves unchanged, so the hash is just the value
        // after parentalRating followed by one more multiply.
        h ^= (channel == null) ? 0 : channel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both child mappers are created once per EventMapper and reused across reads.
     */
    public static final class EventMapper implements l_2<Event> {
      final ParentalRating.ParentalRatingMapper parentalRatingMapper = new ParentalRating.ParentalRatingMapper();

      final Channel.ChannelMapper channelMapper = new Channel.ChannelMapper();

      @Override
      public Event a(n reader) {
        // start is read through the DATE-scalar descriptor and cast to Date. The two nested
        // objects each come from a callback that forwards the reader to the matching child mapper,
        // in FIELDS order 4 then 5.
        return new Event(reader.g(FIELDS[0]), (String) reader.a((k_2.c_2) FIELDS[1]), reader.g(FIELDS[2]), (Date) reader.a((k_2.c_2) FIELDS[3]), reader.b(FIELDS[4], new n.d_2<ParentalRating>() {
          @Override
          public ParentalRating a(n reader) {
            return parentalRatingMapper.a(reader);
          }
        }), reader.b(FIELDS[5], new n.d_2<Channel>() {
          @Override
          public Channel a(n reader) {
            return channelMapper.a(reader);
          }
        }));
      }
    }
  }

  public static class Channel {
    /**
     * Channel has no nested objects, so its mapper reads these three entries directly and its
     * marshaller writes them in the same order.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      d.d.a.h.k_2.k("title", "title", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    public Channel(String __typename, String id, String title) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.title = g_2.c(title, "title == null");
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], __typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.e(FIELDS[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds no child mappers, unlike the other mappers, because Channel contains nothing nested to
     * delegate to.
     */
    public static final class ChannelMapper implements l_2<Channel> {
      @Override
      public Channel a(n reader) {
        return new Channel(reader.g(FIELDS[0]), (String) reader.a((k_2.c_2) FIELDS[1]), reader.g(FIELDS[2]));
      }
    }
  }

  public static class ParentalRating {
    /**
     * Both entries are keyed __typename. Index 0 supplies the stored type name. Index 1 carries
     * the type-name list "ParentalRating" and is used only by the mapper to obtain Fragments
     * through a conditional callback.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(
      "ParentalRating"
      ))
    };

    final String __typename;

    /**
     * Kept private behind an accessor. The marshaller writes its content inline after __typename
     * rather than under a field of its own.
     */
    private final Fragments fragments;

    public ParentalRating(String __typename, Fragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], __typename);
          // Runs the fragments marshaller right away against the same writer, so fragment fields
          // are emitted at the same level as __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentalRating{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ParentalRating) {
        ParentalRating that = (ParentalRating) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class ParentalRatingMapper implements l_2<ParentalRating> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ParentalRating a(n reader) {
        // The callback receives a conditionalType string along with the reader. It forwards both
        // to FragmentsMapper.map, which takes the reader first and the type second.
        return new ParentalRating(reader.g(FIELDS[0]), reader.e(FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        }));
      }
    }

    /**
     * Wraps the one fragment a parental rating can carry; equality and hash depend on
     * parentalRatingInfo alone.
     */
    public static class Fragments {
      final ParentalRatingInfo parentalRatingInfo;

      public Fragments(ParentalRatingInfo parentalRatingInfo) {
        this.parentalRatingInfo = g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
      }

      public ParentalRatingInfo parentalRatingInfo() {
        return this.parentalRatingInfo;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Copies the field to a local before the null test, so the check and the call use the
            // same reference.
            ParentalRatingInfo $parentalRatingInfo = parentalRatingInfo;
            if ($parentalRatingInfo != null) $parentalRatingInfo.marshaller().a(writer);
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class FragmentsMapper {
        final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

        public Fragments map(n reader, String conditionalType) {
          ParentalRatingInfo parentalRatingInfo = null;
          // A read happens only when ParentalRatingInfo.POSSIBLE_TYPES lists conditionalType; for
          // any other value, parentalRatingInfo stays null.
          if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            parentalRatingInfo = parentalRatingInfoMapper.a(reader);
          }
          // The result, which is null for an unmatched type, goes through the same g_2.c call and
          // message as the Fragments constructor, which then applies it a second time.
          return new Fragments(g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
        }
      }
    }
  }
}
