/*
 * Holds one result object whose type condition is "Event" as immutable values, and moves it to and
 * from a reader and a writer. EventSeriesDetailsFragmentMapper reads in FIELDS order: the
 * typename, then an optional Thumbnail through ThumbnailMapper, then a conditional block that
 * FragmentsMapper turns into an EventDetailsFragment. marshaller() walks the same tree back out,
 * handing one writer down to the Thumbnail and Fragments marshallers. Thumbnail repeats this
 * pattern one level down with a ThumbnailInfoFragment, and every value class computes its hash
 * code and string form lazily and caches them in volatile fields.
 */
package app.fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EventSeriesDetailsFragment {

  /**
   * The mapper reads the entries by index, so the order here is the read order: typename at 0,
   * thumbnail at 1, the conditional "Event" block at 2. The "thumbnail" entry carries a "height"
   * argument whose value is a map with kind "Variable" and variableName "thumbnailHeight", so the
   * height refers to a variable by name instead of holding a fixed number.
   */
  static final d.d.a.h.k_2[] FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("thumbnail", "thumbnail",
          new d.d.a.h.r.f_2(1)
              .b("height", new d.d.a.h.r.f_2(2).b("kind", "Variable")
                  .b("variableName", "thumbnailHeight")
                  .a())
              .a(), true, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Event"))
  };

  /**
   * Wrapped as unmodifiable so callers can read it but cannot add types; it matches the single
   * "Event" type named in FIELDS[2].
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Event"
  ));

  final String typename;

  /**
   * May be null: equals, hashCode, toString and the marshaller each check it for null, unlike the
   * other two fields.
   */
  final Thumbnail thumbnail;

  private final Fragments fragments;

  /**
   * Transient, so Java serialization skips the cached string; it is rebuilt on the first toString
   * call after deserialization.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public EventSeriesDetailsFragment(String typename, Thumbnail thumbnail,
      Fragments fragments) {
    // Both typename and fragments go through g_2.c with a message naming the field; thumbnail does
    // not, because it may be absent.
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.thumbnail = thumbnail;
    this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
  }

  public Fragments getFragments() {
      return fragments;
  }

  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], EventSeriesDetailsFragment.this.typename);
        // A missing thumbnail is passed on as null instead of a marshaller.
        writer.f(FIELDS[1], EventSeriesDetailsFragment.this.thumbnail != null ? EventSeriesDetailsFragment.this.thumbnail.marshaller() : null);
        // FIELDS[2] gets no writer call of its own; instead the nested marshaller gets the same
        // writer, so the event details fields sit beside __typename and thumbnail rather than
        // under their own entry.
        EventSeriesDetailsFragment.this.fragments.marshaller().a(writer);
      }
    };
  }

  public Thumbnail getThumbnail() {
      return this.thumbnail;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventSeriesDetailsFragment) {
      EventSeriesDetailsFragment that = (EventSeriesDetailsFragment) o;
      // Compares the same three fields that hashCode mixes, which keeps equal objects at equal
      // hash codes.
      return this.typename.equals(that.typename)
       && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are final, so if two threads race here they both compute the same number.
    // cachedHashCode is written before the volatile flag, so a thread that sees the flag set also
    // sees the stored hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // A null thumbnail adds 0, so the XOR leaves the product unchanged: if typename hashes to t,
      // then h is (1000003 ^ t) * 1000003 at this point.
      h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Built once on the first call and then reused; a race can build it twice, but both builds
    // give the same text.
    if (cachedToString == null) {
      cachedToString = "EventSeriesDetailsFragment{"
        + "__typename=" + typename + ", "
        + "thumbnail=" + thumbnail + ", "
        + "fragments=" + fragments
        + "}";
    }
    return cachedToString;
  }

  public static final class EventSeriesDetailsFragmentMapper implements d.d.a.h.l_2<EventSeriesDetailsFragment> {
    /**
     * The nested mappers are created once per mapper instance and reused for every read.
     */
    final EventSeriesDetailsFragment.Thumbnail.ThumbnailMapper thumbnailMapper = new EventSeriesDetailsFragment.Thumbnail.ThumbnailMapper();

    final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

    @Override
    public EventSeriesDetailsFragment a(d.d.a.h.n reader) {
      final String typename = reader.g(FIELDS[0]);
      // The callback runs only for the nested thumbnail object and hands the same reader to
      // ThumbnailMapper.
      final EventSeriesDetailsFragment.Thumbnail thumbnail = reader.b(FIELDS[1], new d.d.a.h.n.d_2<EventSeriesDetailsFragment.Thumbnail>() {
          @Override
          public EventSeriesDetailsFragment.Thumbnail a(d.d.a.h.n reader) {
            return thumbnailMapper.a(reader);
          }
        });
      // The reader gives the callback the concrete type name; FragmentsMapper uses it to decide
      // whether the event details are read.
      final Fragments fragments = reader.e(FIELDS[2], new d.d.a.h.n.a_2<Fragments>() {
        @Override
        public Fragments a(String conditionalType, d.d.a.h.n reader) {
          return fragmentsMapper.read(reader, conditionalType);
        }
      });
      // Passes thumbnail as read, so a missing thumbnail becomes a Thumbnail field of null.
      return new EventSeriesDetailsFragment(typename, thumbnail, fragments);
    }
  }

  public static class Thumbnail {
    /**
     * Only two entries: the typename, and a conditional block limited to the "Image" type that
     * ThumbnailFragmentsMapper reads.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Thumbnail(String typename, EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments getFragments() {
        return fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], EventSeriesDetailsFragment.Thumbnail.this.typename);
          // As in the outer marshaller, the thumbnail info fields go to the thumbnail's own writer
          // next to its __typename.
          EventSeriesDetailsFragment.Thumbnail.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventSeriesDetailsFragment.Thumbnail) {
        EventSeriesDetailsFragment.Thumbnail that = (EventSeriesDetailsFragment.Thumbnail) o;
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
      if (cachedToString == null) {
        cachedToString = "Thumbnail{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class ThumbnailMapper implements d.d.a.h.l_2<EventSeriesDetailsFragment.Thumbnail> {
      final EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments.ThumbnailFragmentsMapper thumbnailFragmentsMapper = new EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments.ThumbnailFragmentsMapper();

      @Override
      public EventSeriesDetailsFragment.Thumbnail a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The conditional type string is passed on unchanged, and ThumbnailFragmentsMapper matches
        // it against ThumbnailInfoFragment.POSSIBLE_TYPES.
        final EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments>() {
          @Override
          public EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments a(String conditionalType, d.d.a.h.n reader) {
            return thumbnailFragmentsMapper.read(reader, conditionalType);
          }
        });
        return new EventSeriesDetailsFragment.Thumbnail(typename, fragments);
      }
    }

    public static class ThumbnailFragments {
      /**
       * The only field: equals, hashCode and toString all depend on this one value.
       */
      final ThumbnailInfoFragment thumbnailInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ThumbnailFragments(ThumbnailInfoFragment thumbnailInfo) {
        this.thumbnailInfo = d.d.a.h.r.g_2.c(thumbnailInfo, "thumbnailInfo == null");
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (ThumbnailFragments.this.thumbnailInfo != null) {
              ThumbnailFragments.this.thumbnailInfo.marshaller().a(writer);
            }
          }
        };
      }

      public ThumbnailInfoFragment getThumbnailInfo() {
          return thumbnailInfo;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments) {
          EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments that = (EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments) o;
          return this.thumbnailInfo.equals(that.thumbnailInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one field, the result is 1000003 XOR that field's hash; a hash of 0 gives exactly
          // 1000003.
          h ^= thumbnailInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // The label reads "Fragments", the same as the outer Fragments class, so only the field
          // name thumbnailInfo tells the two apart in logs.
          cachedToString = "Fragments{"
            + "thumbnailInfo=" + thumbnailInfo
            + "}";
        }
        return cachedToString;
      }

      public static final class ThumbnailFragmentsMapper {
        final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

        // The fragment is only read when the conditional type matches one of its possible types
        public EventSeriesDetailsFragment.Thumbnail.ThumbnailFragments read(d.d.a.h.n reader, String conditionalType) {
          ThumbnailInfoFragment thumbnailInfo = null;
          // If conditionalType is not among ThumbnailInfoFragment's types, the reader is not
          // consumed here and thumbnailInfo stays null.
          if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            thumbnailInfo = thumbnailInfoMapper.a(reader);
          }
           // The value is checked with g_2.c here and again in the constructor, with the same
           // message both times.
           return new ThumbnailFragments(
             d.d.a.h.r.g_2.c(thumbnailInfo, "thumbnailInfo == null")
          );
        }
      }
    }
  }

  public static class Fragments {
    /**
     * Read only through FragmentsMapper when the conditional type matches
     * EventDetailsFragment.POSSIBLE_TYPES.
     */
    final EventDetailsFragment eventDetailsFragment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Fragments(EventDetailsFragment eventDetailsFragment) {
      this.eventDetailsFragment = d.d.a.h.r.g_2.c(eventDetailsFragment, "eventDetailsFragment == null");
    }

    public EventDetailsFragment getEventDetailsFragment() {
        return eventDetailsFragment;
    }

    /**
     * The same as getEventDetailsFragment(), under the name the app's callers use.
     */
    public EventDetailsFragment a() {
      return getEventDetailsFragment();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // Delegates to EventDetailsFragment's marshaller, so that fragment decides which fields
          // it writes to the shared writer.
          if (eventDetailsFragment != null) {
            eventDetailsFragment.marshaller().a(writer);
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
        return this.eventDetailsFragment.equals(that.eventDetailsFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Mixes one field, like ThumbnailFragments.hashCode, so a Fragments and a
        // ThumbnailFragments whose inner values hash alike get the same number.
        h ^= eventDetailsFragment.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Fragments{"
          + "eventDetailsFragment=" + eventDetailsFragment
          + "}";
      }
      return cachedToString;
    }

    /**
     * Unlike the outer mapper, it does not implement l_2; it exposes read with an extra
     * conditionalType argument, which the conditional callback supplies.
     */
    public static final class FragmentsMapper {
      final EventDetailsFragment.EventDetailsFragmentMapper eventDetailsFragmentMapper = new EventDetailsFragment.EventDetailsFragmentMapper();

      // The fragment is only read when the conditional type matches one of its possible types
      public EventSeriesDetailsFragment.Fragments read(d.d.a.h.n reader, String conditionalType) {
        EventDetailsFragment eventDetailsFragment = null;
        if (EventDetailsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          eventDetailsFragment = eventDetailsFragmentMapper.a(reader);
        }
         // Whether or not the type matched, the result goes through g_2.c with the same message
         // before the Fragments constructor checks it again.
         return new Fragments(
           d.d.a.h.r.g_2.c(eventDetailsFragment, "eventDetailsFragment == null")
        );
      }
    }
  }
}
