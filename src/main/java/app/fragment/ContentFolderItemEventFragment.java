/*
 * Models one object of GraphQL type "Event" as a tree of value classes with final fields: a
 * channel (with logo and personal info), a thumbnail, event metadata (with episode info), and the
 * fragment each node carries. Each class pairs a FIELDS descriptor table with a Mapper that reads
 * values from an n reader in table order, and a marshaller() that writes them back to an o writer
 * in the same order. The table indices are what tie reading and writing together. A fragment
 * holder fills its single fragment only when the conditionalType handed to its mapper is in that
 * fragment's POSSIBLE_TYPES. Every value class caches its hashCode and toString in volatile fields
 * after first use.
 */
package app.fragment;

import app.type.ScalarType;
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

/**
 * Top-level value holding __typename, an optional channel and thumbnail, required event metadata
 * and the fragment holder. It is built by Mapper from a reader, or directly through the
 * constructor.
 */
public class ContentFolderItemEventFragment {
  /**
   * Entry order is fixed, because marshaller() and Mapper both index this array: 0 typename, 1
   * channel, 2 thumbnail, 3 event metadata, 4 the fragment entry. Inserting or reordering an entry
   * shifts both. The thumbnail entry carries an argument keyed "height" whose "kind" is "Variable"
   * and whose "variableName" is "thumbnailHeight". The boolean argument is true exactly for
   * channel and thumbnail, the two fields the constructor stores without g_2.c. Entry 3 is the
   * only one whose first two strings differ ("eventMetadata" and "metadata"), so keep both when
   * renaming.
   */
  static final k_2[] FIELDS = new k_2[] {
    k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    k_2.j("channel", "channel", null, true, Collections.emptyList()),
    k_2.j("thumbnail", "thumbnail", new f_2(1).b("height", new f_2(2).b("kind", "Variable").b("variableName", "thumbnailHeight").a()).a(), true, Collections.emptyList()),
    k_2.j("eventMetadata", "metadata", null, false, Collections.emptyList()),
    k_2.f("__typename", "__typename", Arrays.asList("Event"))
  };

  /**
   * Holds the single name "Event", the same list given to the fragment entry at FIELDS[4]. It is
   * wrapped unmodifiable, so callers cannot add types to it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Event"
  ));

  /**
   * Read from and written to FIELDS[0]; it is the first component compared in equals and hashed in
   * hashCode.
   */
  final String typename;

  /**
   * May be null. equals, hashCode and marshaller() each test it before use.
   */
  final Channel2 channel;

  /**
   * May be null, handled the same way as channel.
   */
  final Thumbnail thumbnail;

  /**
   * Read from the descriptor at FIELDS[3]. Unlike channel and thumbnail, it is used without a null
   * test everywhere in this class.
   */
  final EventMetadata eventMetadata;

  /**
   * Holds the event fragment read from the same object. marshaller() writes its content straight
   * into the enclosing object rather than under a descriptor of its own.
   */
  private final ContentFolderItemEventFragments fragments;

  /**
   * Built on the first toString() call. Being volatile, a string set by one thread is seen by
   * others; a race at worst builds the same string twice.
   */
  private transient volatile String cachedToString;

  /**
   * Written before hashCodeComputed is set. Since both are volatile, a thread that sees the flag
   * true also sees this value.
   */
  private transient volatile int cachedHashCode;

  /**
   * A separate flag is used instead of testing cachedHashCode for zero, so a hash that really is 0
   * is still cached rather than recomputed each call.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Callers must pass the values in FIELDS order, which is also the order Mapper reads them in.
   */
  public ContentFolderItemEventFragment(String typename, Channel2 channel, Thumbnail thumbnail, EventMetadata eventMetadata, ContentFolderItemEventFragments fragments) {
    // typename, eventMetadata and fragments each go through g_2.c with a message naming the field.
    // channel and thumbnail are stored as given.
    this.typename = g_2.c(typename, "__typename == null");
    this.channel = channel;
    this.thumbnail = thumbnail;
    this.eventMetadata = g_2.c(eventMetadata, "eventMetadata == null");
    this.fragments = g_2.c(fragments, "fragments == null");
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

  public EventMetadata getEventMetadata() {
    return this.eventMetadata;
  }

  public ContentFolderItemEventFragments getFragments() {
    return this.fragments;
  }

  /**
   * The same as getFragments(), under the name the app's callers use.
   */
  public ContentFolderItemEventFragments fragments() {
    return getFragments();
  }

  /**
   * Returns a fresh m on each call. It reads this object's final fields only when a(o) runs, so
   * the result stays valid for the object's whole life.
   */
  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        // Writes in FIELDS order. A null channel or thumbnail is passed to writer.f as null
        // instead of a child marshaller.
        writer.e(FIELDS[0], ContentFolderItemEventFragment.this.typename);
        writer.f(FIELDS[1], ContentFolderItemEventFragment.this.channel != null ? ContentFolderItemEventFragment.this.channel.marshaller() : null);
        writer.f(FIELDS[2], ContentFolderItemEventFragment.this.thumbnail != null ? ContentFolderItemEventFragment.this.thumbnail.marshaller() : null);
        // No null branch here, unlike channel and thumbnail above.
        writer.f(FIELDS[3], ContentFolderItemEventFragment.this.eventMetadata.marshaller());
        // The fragment holder writes into the same writer with no descriptor, so FIELDS[4] is used
        // only when reading in Mapper.
        ContentFolderItemEventFragment.this.fragments.marshaller().a(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // A reference to itself is equal without comparing any fields.
    if (o == this) {
      return true;
    }
    // Any object that is not an instance of this class, including null, falls through to false.
    if (o instanceof ContentFolderItemEventFragment) {
      ContentFolderItemEventFragment that = (ContentFolderItemEventFragment) o;
      // All five fields are compared. channel and thumbnail count as equal when both are null; the
      // other three are compared with equals directly.
      return this.typename.equals(that.typename)
        && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
        && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
        && this.eventMetadata.equals(that.eventMetadata)
        && this.fragments.equals(that.fragments);
    }
    return false;
  }

  public Thumbnail getThumbnail() {
    return this.thumbnail;
  }

  /**
   * The same as getThumbnail(), under the name the app's callers use.
   */
  public Thumbnail thumbnail() {
    return getThumbnail();
  }

  @Override
  public int hashCode() {
    // Computed once, then served from cachedHashCode. This holds because every field is final, so
    // the same inputs give the same hash.
    if (!hashCodeComputed) {
      // Starts at 1. For each field in equals order it multiplies by 1000003 and XORs in the field
      // hash, and a null channel or thumbnail XORs in 0. The int multiply wraps on overflow
      // without error. The fields are combined in the same order they are compared in equals, so
      // equal objects get equal hashes.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
      h *= 1000003;
      h ^= eventMetadata.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Concatenation prints a null channel or thumbnail as "null". Nested values appear through
    // their own cached toString.
    if (cachedToString == null) {
      cachedToString = "ContentFolderItemEventFragment{"
        + "__typename=" + typename + ", "
        + "channel=" + channel + ", "
        + "thumbnail=" + thumbnail + ", "
        + "eventMetadata=" + eventMetadata + ", "
        + "fragments=" + fragments
        + "}";
    }
    return cachedToString;
  }

  /**
   * Holds the one fragment an event object can carry, typed ChannelEvent2. It is built by its
   * mapper from the type name the reader supplies.
   */
  public static class ContentFolderItemEventFragments {
    final ChannelEvent2 channelEventFragment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ContentFolderItemEventFragments(ChannelEvent2 channelEventFragment) {
      // Passed through g_2.c with a message naming the field.
      this.channelEventFragment = g_2.c(channelEventFragment, "channelEventFragment == null");
    }

    public ChannelEvent2 getChannelEventFragment() {
      return this.channelEventFragment;
    }

    /**
     * Delegates to the fragment's own marshaller with the same writer, so the fragment's fields
     * land flat beside the parent's rather than in a nested object.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          if (ContentFolderItemEventFragments.this.channelEventFragment != null) {
            final ChannelEvent2 channelEventFragment = ContentFolderItemEventFragments.this.channelEventFragment;
            channelEventFragment.marshaller().a(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFolderItemEventFragments) {
        ContentFolderItemEventFragments that = (ContentFolderItemEventFragments) o;
        // The fragment is compared with equals and no null branch.
        return this.channelEventFragment.equals(that.channelEventFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For a single field this is h = 1000003 ^ x. For example, a fragment hash of 5 gives
        // 0xF4243 ^ 5 = 0xF4246, which is 1000006.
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
      if (cachedToString == null) {
        // Prints "Fragments{" rather than the class name; the other fragment holders in this file
        // use the same prefix.
        cachedToString = "Fragments{"
          + "channelEventFragment=" + channelEventFragment
          + "}";
      }
      return cachedToString;
    }

    /**
     * Keeps one ChannelEvent2 mapper for all calls. Mapper creates one instance of this class and
     * reuses it.
     */
    public static final class ContentFolderItemEventFragmentsMapper {
      final ChannelEvent2.ChannelEventMapper channelEventFragmentMapper = new ChannelEvent2.ChannelEventMapper();

      public ContentFolderItemEventFragments mapFragments(n reader, String conditionalType) {
        ChannelEvent2 channelEventFragment = null;
        // conditionalType comes from the a_2 callback in Mapper. The fragment is read only when
        // ChannelEvent2.POSSIBLE_TYPES contains it. Otherwise the local stays null and is handed
        // to g_2.c with the same message the constructor uses.
        if (ChannelEvent2.POSSIBLE_TYPES.contains(conditionalType)) {
          channelEventFragment = channelEventFragmentMapper.a(reader);
        }
        return new ContentFolderItemEventFragments(g_2.c(channelEventFragment, "channelEventFragment == null"));
      }
    }
  }

  /**
   * Holds __typename and an optional episode info. It is read and written through the outer
   * class's FIELDS[3] entry.
   */
  public static class EventMetadata {
    /**
     * Index 0 is __typename and index 1 is episodeInfo, whose boolean argument is true, matching
     * that the constructor stores it without g_2.c.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("episodeInfo", "episodeInfo", null, true, Collections.emptyList())
    };

    final String typename;

    final EpisodeInfo episodeInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename goes through g_2.c; episodeInfo may be null.
     */
    public EventMetadata(String typename, EpisodeInfo episodeInfo) {
      this.typename = g_2.c(typename, "__typename == null");
      this.episodeInfo = episodeInfo;
    }

    public EpisodeInfo getEpisodeInfo() {
      return this.episodeInfo;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], EventMetadata.this.typename);
          // A null episodeInfo is written as null instead of a child marshaller.
          writer.f(FIELDS[1], EventMetadata.this.episodeInfo != null ? EventMetadata.this.episodeInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventMetadata) {
        EventMetadata that = (EventMetadata) o;
        // Two values with null episodeInfo are equal when their type names match.
        return this.typename.equals(that.typename)
          && ((this.episodeInfo == null) ? (that.episodeInfo == null) : this.episodeInfo.equals(that.episodeInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Two steps of the multiply-then-XOR scheme: h = (1000003 ^ typenameHash) * 1000003, then
        // XOR the episode info hash, or 0 when it is null.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (episodeInfo == null) ? 0 : episodeInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "EventMetadata{"
          + "__typename=" + typename + ", "
          + "episodeInfo=" + episodeInfo
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename, then episode info through a d_2 callback that hands the nested reader to
     * the shared episodeInfoMapper.
     */
    public static final class EventMetadataMapper implements l_2<EventMetadata> {
      /**
       * Created once with this mapper and reused on every read.
       */
      final EpisodeInfo.EpisodeInfoMapper episodeInfoMapper = new EpisodeInfo.EpisodeInfoMapper();

      @Override
      public EventMetadata a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final EpisodeInfo episodeInfo = reader.b(FIELDS[1], new n.d_2<EpisodeInfo>() {
          @Override
          public EpisodeInfo a(n reader) {
            return episodeInfoMapper.a(reader);
          }
        });
        // Field order here matches FIELDS and the constructor parameters.
        return new EventMetadata(__typename, episodeInfo);
      }
    }
  }

  /**
   * Holds __typename and an episode-info fragment holder. FIELDS[1] lists "EpisodeInfo" as the
   * only type for the fragment entry.
   */
  public static class EpisodeInfo {
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("EpisodeInfo"))
    };

    final String typename;

    private final EpisodeInfoFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public EpisodeInfo(String typename, EpisodeInfoFragments fragments) {
      // Both values go through g_2.c; nothing in this class is stored without it.
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public EpisodeInfoFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], EpisodeInfo.this.typename);
          // The fragment holder writes into the same writer after __typename, so only FIELDS[0] is
          // written under its own descriptor.
          EpisodeInfo.this.fragments.marshaller().a(writer);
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
        h ^= this.typename.hashCode();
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
        cachedToString = "EpisodeInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds the EpisodeInfoFragment read for an EpisodeInfo object.
     */
    public static class EpisodeInfoFragments {
      final EpisodeInfoFragment episodeInfoFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public EpisodeInfoFragments(EpisodeInfoFragment episodeInfoFragment) {
        this.episodeInfoFragment = g_2.c(episodeInfoFragment, "episodeInfoFragment == null");
      }

      public EpisodeInfoFragment getEpisodeInfoFragment() {
        return this.episodeInfoFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if (EpisodeInfoFragments.this.episodeInfoFragment != null) {
              final EpisodeInfoFragment episodeInfoFragment = EpisodeInfoFragments.this.episodeInfoFragment;
              // This fragment's marshaller is invoked through marshal rather than a, as
              // EpisodeInfoFragment's marshaller exposes it.
              episodeInfoFragment.marshaller().marshal(writer);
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 XOR the fragment's hash.
          h ^= episodeInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "episodeInfoFragment=" + episodeInfoFragment
            + "}";
        }
        return cachedToString;
      }

      /**
       * Built once per EpisodeInfoMapper and reused for every EpisodeInfo read.
       */
      public static final class EpisodeInfoFragmentsMapper {
        final EpisodeInfoFragment.EpisodeInfoFragmentMapper episodeInfoFragmentMapper = new EpisodeInfoFragment.EpisodeInfoFragmentMapper();

        public EpisodeInfoFragments mapFragments(n reader, String conditionalType) {
          EpisodeInfoFragment episodeInfoFragment = null;
          // Reads the fragment only when EpisodeInfoFragment.POSSIBLE_TYPES contains
          // conditionalType. Its mapper is called through map, not a. Otherwise null is handed to
          // g_2.c.
          if (EpisodeInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            episodeInfoFragment = episodeInfoFragmentMapper.map(reader);
          }
          return new EpisodeInfoFragments(g_2.c(episodeInfoFragment, "episodeInfoFragment == null"));
        }
      }
    }

    /**
     * Turns one reader position into an EpisodeInfo by reading __typename and then the fragment
     * entry.
     */
    public static final class EpisodeInfoMapper implements l_2<EpisodeInfo> {
      final EpisodeInfoFragments.EpisodeInfoFragmentsMapper fragmentsMapper = new EpisodeInfoFragments.EpisodeInfoFragmentsMapper();

      @Override
      public EpisodeInfo a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The a_2 callback receives the type name along with the reader and forwards both to
        // mapFragments, which decides whether the fragment applies.
        final EpisodeInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<EpisodeInfoFragments>() {
          @Override
          public EpisodeInfoFragments a(String conditionalType, n reader) {
            return fragmentsMapper.mapFragments(reader, conditionalType);
          }
        });
        return new EpisodeInfo(__typename, fragments);
      }
    }
  }

  /**
   * Holds the thumbnail's __typename and its image fragment holder. FIELDS[1] lists "Image" as the
   * only type, the same list Logo uses.
   */
  public static class Thumbnail {
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final ThumbnailFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Thumbnail(String typename, ThumbnailFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      // Both values go through g_2.c, so a Thumbnail that exists always carries a fragment holder.
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public ThumbnailFragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public ThumbnailFragments fragments() {
      return getFragments();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], Thumbnail.this.typename);
          // Fragment content follows __typename in the same writer, with no descriptor of its own.
          Thumbnail.this.fragments.marshaller().a(writer);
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
        // Compares type name first, then the fragment holder.
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same two-field scheme as EventMetadata, except the fragment holder is never treated as
        // null.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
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

    /**
     * Holds the ThumbnailInfoFragment read for an "Image" thumbnail.
     */
    public static class ThumbnailFragments {
      final ThumbnailInfoFragment thumbnailInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ThumbnailFragments(ThumbnailInfoFragment thumbnailInfo) {
        // Passed through g_2.c with a message naming the field.
        this.thumbnailInfo = g_2.c(thumbnailInfo, "thumbnailInfo == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Writes the fragment's fields flat into the writer through its marshaller's a method.
            if (ThumbnailFragments.this.thumbnailInfo != null) {
              final ThumbnailInfoFragment thumbnailInfo = ThumbnailFragments.this.thumbnailInfo;
              thumbnailInfo.marshaller().a(writer);
            }
          }
        };
      }

      public ThumbnailInfoFragment getThumbnailInfo() {
        return this.thumbnailInfo;
      }

      /**
       * The same as getThumbnailInfo(), under the name the app's callers use.
       */
      public ThumbnailInfoFragment getThumbnailInfoFragment() {
        // Returns the same reference as getThumbnailInfo().
        return getThumbnailInfo();
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ThumbnailFragments) {
          ThumbnailFragments that = (ThumbnailFragments) o;
          // Equality rests entirely on the wrapped fragment.
          return this.thumbnailInfo.equals(that.thumbnailInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          // Example: a fragment hash of 0 leaves h at 1000003.
          h *= 1000003;
          h ^= thumbnailInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "thumbnailInfo=" + thumbnailInfo
            + "}";
        }
        return cachedToString;
      }

      /**
       * Shared by every read made through one ThumbnailMapper.
       */
      public static final class ThumbnailFragmentsMapper {
        final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

        public ThumbnailFragments mapFragments(n reader, String conditionalType) {
          ThumbnailInfoFragment thumbnailInfo = null;
          // Reads the fragment only when ThumbnailInfoFragment.POSSIBLE_TYPES contains
          // conditionalType. Otherwise null is handed to g_2.c.
          if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            thumbnailInfo = thumbnailInfoMapper.a(reader);
          }
          return new ThumbnailFragments(g_2.c(thumbnailInfo, "thumbnailInfo == null"));
        }
      }
    }

    /**
     * Reads __typename from FIELDS[0], then the fragment entry from FIELDS[1].
     */
    public static final class ThumbnailMapper implements l_2<Thumbnail> {
      final ThumbnailFragments.ThumbnailFragmentsMapper fragmentsMapper = new ThumbnailFragments.ThumbnailFragmentsMapper();

      @Override
      public Thumbnail a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The a_2 callback forwards conditionalType and the reader to mapFragments.
        final ThumbnailFragments fragments = reader.e(FIELDS[1], new n.a_2<ThumbnailFragments>() {
          @Override
          public ThumbnailFragments a(String conditionalType, n reader) {
            return fragmentsMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Thumbnail(__typename, fragments);
      }
    }
  }

  /**
   * Holds a channel's __typename, a required id, and an optional logo and personal info.
   */
  public static class Channel2 {
    /**
     * Order is 0 typename, 1 id (typed ScalarType.ID), 2 logo, 3 personalInfo. The logo entry
     * binds its "width", "height" and "flavour" arguments to the variables channelLogoWidth,
     * channelLogoHeight and channelLogoFlavour. The personalInfo entry binds "profileId" to the
     * variable of the same name. The boolean argument is true only for logo and personalInfo, the
     * two values the constructor stores without g_2.c.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("logo", "logo", new f_2(3).b("width", new f_2(2).b("kind", "Variable").b("variableName", "channelLogoWidth").a()).b("height", new f_2(2).b("kind", "Variable").b("variableName", "channelLogoHeight").a()).b("flavour", new f_2(2).b("kind", "Variable").b("variableName", "channelLogoFlavour").a()).a(), true, Collections.emptyList()),
      k_2.j("personalInfo", "personalInfo", new f_2(1).b("profileId", new f_2(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Logo logo;

    final PersonalInfo personalInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Channel2(String typename, String id, Logo logo, PersonalInfo personalInfo) {
      // typename and id go through g_2.c; logo and personalInfo may be null.
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.logo = logo;
      this.personalInfo = personalInfo;
    }

    public Logo getLogo() {
      return this.logo;
    }

    /**
     * The same as getLogo(), under the name the app's callers use.
     */
    public Logo logo() {
      return getLogo();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], Channel2.this.typename);
          // The cast relies on FIELDS[1] being a k_2.c_2. Replacing that entry with another kind
          // would make this cast, and the matching one in ChannelMapper, fail at runtime.
          writer.b((k_2.c_2) FIELDS[1], Channel2.this.id);
          // Null logo or personal info is passed as null instead of a child marshaller.
          writer.f(FIELDS[2], Channel2.this.logo != null ? Channel2.this.logo.marshaller() : null);
          writer.f(FIELDS[3], Channel2.this.personalInfo != null ? Channel2.this.personalInfo.marshaller() : null);
        }
      };
    }

    public PersonalInfo getPersonalInfo() {
      return this.personalInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel2) {
        Channel2 that = (Channel2) o;
        // typename and id are compared directly; logo and personalInfo count as equal when both
        // are null.
        return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
          && ((this.personalInfo == null) ? (that.personalInfo == null) : this.personalInfo.equals(that.personalInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Four steps of multiply-by-1000003-then-XOR, in equals order, with 0 standing in for a
        // null logo or personal info.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Prints "Channel{", not the class name Channel2.
        cachedToString = "Channel{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "logo=" + logo + ", "
          + "personalInfo=" + personalInfo
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads a channel in FIELDS order, using one logo mapper and one personal-info mapper created
     * with it and reused on every call.
     */
    public static final class ChannelMapper implements l_2<Channel2> {
      final Logo.LogoMapper logoMapper = new Logo.LogoMapper();

      final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

      @Override
      public Channel2 a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // Same k_2.c_2 cast as in marshaller(), so reading and writing both depend on FIELDS[1]
        // keeping its kind.
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        // The d_2 callback hands the nested reader to logoMapper.
        final Logo logo = reader.b(FIELDS[2], new n.d_2<Logo>() {
          @Override
          public Logo a(n reader) {
            return logoMapper.a(reader);
          }
        });
        // The d_2 callback hands the nested reader to personalInfoMapper.
        final PersonalInfo personalInfo = reader.b(FIELDS[3], new n.d_2<PersonalInfo>() {
          @Override
          public PersonalInfo a(n reader) {
            return personalInfoMapper.a(reader);
          }
        });
        // Arguments follow the FIELDS order, which also matches the constructor.
        return new Channel2(__typename, id, logo, personalInfo);
      }
    }
  }

  /**
   * Holds the channel logo's __typename and its image fragment holder. FIELDS[1] lists "Image", as
   * Thumbnail's does.
   */
  public static class Logo {
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final LogoFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Logo(String typename, LogoFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      // Both values go through g_2.c.
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public LogoFragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public LogoFragments fragments() {
      return getFragments();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], Logo.this.typename);
          // The fragment holder writes flat into the same writer after __typename.
          Logo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logo) {
        Logo that = (Logo) o;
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
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Two-step hash: (1000003 ^ typenameHash) * 1000003, then XOR the fragment holder's hash.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Logo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds the ImageInfo fragment read for an "Image" logo.
     */
    public static class LogoFragments {
      final ImageInfo imageInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public LogoFragments(ImageInfo imageInfo) {
        this.imageInfo = g_2.c(imageInfo, "imageInfo == null");
      }

      public ImageInfo getImageInfo() {
        return this.imageInfo;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if (LogoFragments.this.imageInfo != null) {
              final ImageInfo imageInfo = LogoFragments.this.imageInfo;
              // ImageInfo's marshaller is invoked through marshal rather than a.
              imageInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LogoFragments) {
          LogoFragments that = (LogoFragments) o;
          // Equality rests entirely on the wrapped ImageInfo.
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
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageInfo=" + imageInfo
            + "}";
        }
        return cachedToString;
      }

      /**
       * Built once per LogoMapper and reused for every logo read.
       */
      public static final class LogoFragmentsMapper {
        final ImageInfo.ImageInfoMapper imageInfoMapper = new ImageInfo.ImageInfoMapper();

        public LogoFragments mapFragments(n reader, String conditionalType) {
          ImageInfo imageInfo = null;
          // Reads ImageInfo through map only when ImageInfo.POSSIBLE_TYPES contains
          // conditionalType. Otherwise null goes to g_2.c.
          if (ImageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            imageInfo = imageInfoMapper.map(reader);
          }
          return new LogoFragments(g_2.c(imageInfo, "imageInfo == null"));
        }
      }
    }

    /**
     * Reads __typename from FIELDS[0], then the fragment entry from FIELDS[1], whose callback
     * passes the type name on to mapFragments.
     */
    public static final class LogoMapper implements l_2<Logo> {
      final LogoFragments.LogoFragmentsMapper fragmentsMapper = new LogoFragments.LogoFragmentsMapper();

      @Override
      public Logo a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final LogoFragments fragments = reader.e(FIELDS[1], new n.a_2<LogoFragments>() {
          @Override
          public LogoFragments a(String conditionalType, n reader) {
            return fragmentsMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Logo(__typename, fragments);
      }
    }
  }

  /**
   * Holds personal info's __typename and its fragment holder. FIELDS[1] lists
   * "PersonalChannelInfo" as the only type.
   */
  public static class PersonalInfo {
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
    };

    final String typename;

    private final PersonalInfoFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PersonalInfo(String typename, PersonalInfoFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      // Both values go through g_2.c.
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public PersonalInfoFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], PersonalInfo.this.typename);
          // Fragment fields are written flat into the same writer after __typename.
          PersonalInfo.this.fragments.marshaller().a(writer);
        }
      };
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Same two-step multiply-then-XOR scheme as Logo and Thumbnail.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds the PersonalChannelInfoFragment read for a "PersonalChannelInfo" object.
     */
    public static class PersonalInfoFragments {
      final PersonalChannelInfoFragment basicPersonalChannelInfoFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PersonalInfoFragments(PersonalChannelInfoFragment basicPersonalChannelInfoFragment) {
        this.basicPersonalChannelInfoFragment = g_2.c(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null");
      }

      public PersonalChannelInfoFragment getBasicPersonalChannelInfoFragment() {
        return this.basicPersonalChannelInfoFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Delegates through the fragment marshaller's a method with the same writer.
            if (PersonalInfoFragments.this.basicPersonalChannelInfoFragment != null) {
              final PersonalChannelInfoFragment basicPersonalChannelInfoFragment = PersonalInfoFragments.this.basicPersonalChannelInfoFragment;
              basicPersonalChannelInfoFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PersonalInfoFragments) {
          PersonalInfoFragments that = (PersonalInfoFragments) o;
          return this.basicPersonalChannelInfoFragment.equals(that.basicPersonalChannelInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 XOR the fragment's hash.
          h ^= basicPersonalChannelInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "basicPersonalChannelInfoFragment=" + basicPersonalChannelInfoFragment
            + "}";
        }
        return cachedToString;
      }

      /**
       * Shared by every read made through one PersonalInfoMapper.
       */
      public static final class PersonalInfoFragmentsMapper {
        final PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper basicPersonalChannelInfoFragmentMapper = new PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper();

        public PersonalInfoFragments mapFragments(n reader, String conditionalType) {
          PersonalChannelInfoFragment basicPersonalChannelInfoFragment = null;
          // Reads the fragment only when PersonalChannelInfoFragment.POSSIBLE_TYPES contains
          // conditionalType. Otherwise null goes to g_2.c.
          if (PersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            basicPersonalChannelInfoFragment = basicPersonalChannelInfoFragmentMapper.a(reader);
          }
          return new PersonalInfoFragments(g_2.c(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null"));
        }
      }
    }

    /**
     * Reads __typename, then the fragment entry, whose a_2 callback hands the type name to
     * mapFragments.
     */
    public static final class PersonalInfoMapper implements l_2<PersonalInfo> {
      final PersonalInfoFragments.PersonalInfoFragmentsMapper fragmentsMapper = new PersonalInfoFragments.PersonalInfoFragmentsMapper();

      @Override
      public PersonalInfo a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final PersonalInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<PersonalInfoFragments>() {
          @Override
          public PersonalInfoFragments a(String conditionalType, n reader) {
            return fragmentsMapper.mapFragments(reader, conditionalType);
          }
        });
        return new PersonalInfo(__typename, fragments);
      }
    }
  }

  /**
   * Entry point for reading a whole event object. Its four sub-mappers each build their own
   * sub-mappers in turn, so one Mapper holds a mapper tree shaped like the value classes and
   * reuses it on every call.
   */
  public static final class Mapper implements l_2<ContentFolderItemEventFragment> {
    final Channel2.ChannelMapper channelMapper = new Channel2.ChannelMapper();

    final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();

    final EventMetadata.EventMetadataMapper eventMetadataMapper = new EventMetadata.EventMetadataMapper();

    final ContentFolderItemEventFragments.ContentFolderItemEventFragmentsMapper fragmentsMapper = new ContentFolderItemEventFragments.ContentFolderItemEventFragmentsMapper();

    @Override
    public ContentFolderItemEventFragment a(n reader) {
      // Reads in FIELDS order: type name, channel, thumbnail, event metadata, then the fragment
      // entry, matching the order marshaller() writes.
      final String __typename = reader.g(FIELDS[0]);
      // Each d_2 callback just forwards the nested reader to the matching sub-mapper.
      final Channel2 channel = reader.b(FIELDS[1], new n.d_2<Channel2>() {
        @Override
        public Channel2 a(n reader) {
          return channelMapper.a(reader);
        }
      });
      final Thumbnail thumbnail = reader.b(FIELDS[2], new n.d_2<Thumbnail>() {
        @Override
        public Thumbnail a(n reader) {
          return thumbnailMapper.a(reader);
        }
      });
      final EventMetadata eventMetadata = reader.b(FIELDS[3], new n.d_2<EventMetadata>() {
        @Override
        public EventMetadata a(n reader) {
          return eventMetadataMapper.a(reader);
        }
      });
      // The fragment spread is resolved against the concrete __typename
      final ContentFolderItemEventFragments fragments = reader.e(FIELDS[4], new n.a_2<ContentFolderItemEventFragments>() {
        @Override
        public ContentFolderItemEventFragments a(String conditionalType, n reader) {
          return fragmentsMapper.mapFragments(reader, conditionalType);
        }
      });
      // The constructor then applies g_2.c to typename, eventMetadata and fragments, while channel
      // and thumbnail pass through as read.
      return new ContentFolderItemEventFragment(__typename, channel, thumbnail, eventMetadata, fragments);
    }
  }
}
