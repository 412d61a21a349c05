/*
 * Models a metadata record with a required type name, id and title, plus two optional nested
 * objects, SeriesInfo and EpisodeInfo, each of which carries its own type name and wraps one
 * fragment defined elsewhere. MetadataMapper reads the flat fields from an n reader and hands each
 * nested object to a reused SeriesInfoMapper or EpisodeInfoMapper. Those mappers read a type name
 * and call their Fragments mapper, which maps the wrapped fragment only when the reported
 * conditional type is in that fragment's POSSIBLE_TYPES. Marshalling runs the other way: each
 * level writes its own fields to the o writer and delegates nested objects to their marshaller.
 * Every class here is immutable and caches toString and hashCode after first use.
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
import java.util.List;

public class MetadataFragment {
  /**
   * marshaller() and MetadataMapper both address these entries by index (0 type name, 1 id, 2
   * title, 3 seriesInfo, 4 episodeInfo), so this order is shared by writing and reading.
   */
  static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.k("title", "title", null, false, Collections.emptyList()),
      k_2.j("seriesInfo", "seriesInfo", null, true, Collections.emptyList()),
      k_2.j("episodeInfo", "episodeInfo", null, true, Collections.emptyList())
  };

  /**
   * This single-entry list holds the type name this fragment matches. It has the same form as the
   * POSSIBLE_TYPES lists that the inner Fragments mappers test a conditional type against.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Metadata"));

  final String __typename;

  final String id;

  final String title;

  final SeriesInfo seriesInfo;

  final EpisodeInfo episodeInfo;

  /**
   * __typename, id and title pass through g_2.c with their null messages. seriesInfo and
   * episodeInfo may be null, and marshaller(), equals and hashCode each check for that before
   * dereferencing them.
   */
  public MetadataFragment(String __typename, String id,
      String title, SeriesInfo seriesInfo,
      EpisodeInfo episodeInfo) {
    this.__typename = g_2.c(__typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.title = g_2.c(title, "title == null");
    this.seriesInfo = seriesInfo;
    this.episodeInfo = episodeInfo;
  }

  public String title() {
    return this.title;
  }

  /**
   * The same as title(), under the name the app's callers use.
   */
  public String getTitle() {
    return title();
  }

  public SeriesInfo seriesInfo() {
    return this.seriesInfo;
  }

  /**
   * The same as seriesInfo(), under the name the app's callers use.
   */
  public SeriesInfo getSeriesInfo() {
    return seriesInfo();
  }

  public EpisodeInfo episodeInfo() {
    return this.episodeInfo;
  }

  /**
   * The same as episodeInfo(), under the name the app's callers use.
   */
  public EpisodeInfo getEpisodeInfo() {
    return episodeInfo();
  }

  /**
   * The same as getEpisodeInfo(), under the name the app's callers use.
   */
  public EpisodeInfo getEpisode() {
    return getEpisodeInfo();
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], MetadataFragment.this.__typename);
        writer.b((k_2.c_2) FIELDS[1], MetadataFragment.this.id);
        writer.e(FIELDS[2], MetadataFragment.this.title);
        // A missing nested object is written as null rather than skipped, so its field entry is
        // still emitted. A present one supplies its own marshaller, which writes its type name and
        // then its fragment's fields.
        writer.f(FIELDS[3], MetadataFragment.this.seriesInfo != null ? MetadataFragment.this.seriesInfo.marshaller() : null);
        writer.f(FIELDS[4], MetadataFragment.this.episodeInfo != null ? MetadataFragment.this.episodeInfo.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "MetaDataFragment{"
        + "__typename=" + this.__typename + ", "
        + "id=" + this.id + ", "
        + "title=" + this.title + ", "
        + "seriesInfo=" + this.seriesInfo + ", "
        + "episodeInfo=" + this.episodeInfo
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetadataFragment) {
      MetadataFragment that = (MetadataFragment) o;
      // The required fields are compared directly. The nested objects use the null-aware pattern,
      // so two records that both lack seriesInfo still compare equal on that field.
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && (this.title.equals(that.title))
       && ((this.seriesInfo == null) ? (that.seriesInfo == null) : this.seriesInfo.equals(that.seriesInfo))
       && ((this.episodeInfo == null) ? (that.episodeInfo == null) : this.episodeInfo.equals(that.episodeInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same fold as the other fragments: starting from 1, for each of the five fields
    // h is multiplied by 1000003 and XOR-ed with that field's hash, and an absent nested object
    // contributes 0. Since the nested objects memoize their own hashes, the first call here also
    // fills the cache of any nested object that is present.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (seriesInfo == null) ? 0 : seriesInfo.hashCode();
      h *= 1000003;
      h ^= (episodeInfo == null) ? 0 : episodeInfo.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Wraps one series-info fragment together with the type name of the object it came from. Its
   * FIELDS has two entries with the same response name: index 0 reads the type name as a plain
   * string, and index 1, built by k_2.f with a list containing SeriesInfo, is the entry the mapper
   * hands to reader.e along with the conditional-type callback.
   */
  public static class SeriesInfo {
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("SeriesInfo"))
    };

    final String __typename;

    private final SeriesInfoFragments fragments;

    public SeriesInfo(String __typename,
        SeriesInfoFragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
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

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], SeriesInfo.this.__typename);
          // The fragment's fields are written through the same writer right after the type name,
          // rather than under a separate field entry of their own.
          SeriesInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "SeriesInfo{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeriesInfo) {
        SeriesInfo that = (SeriesInfo) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class SeriesInfoMapper implements l_2<SeriesInfo> {
      /**
       * One fragments mapper is created per SeriesInfoMapper and reused for every record that
       * mapper reads.
       */
      final SeriesInfoFragments.SeriesInfoFragmentsMapper fragmentsMapper = new SeriesInfoFragments.SeriesInfoFragmentsMapper();

      @Override
      public SeriesInfo a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // reader.e calls back with a conditional type name and a reader. The callback forwards
        // both to the fragments mapper, which decides whether the wrapped fragment is mapped.
        final SeriesInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<SeriesInfoFragments>() {
          @Override
          public SeriesInfoFragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new SeriesInfo(__typename, fragments);
      }
    }

    /**
     * Holds exactly one fragment object. The constructor routes it through g_2.c, and equals and
     * hashCode dereference it without a null check.
     */
    public static class SeriesInfoFragments {
      final SeriesInfoFragment seriesInfoFragment;

      public SeriesInfoFragments(SeriesInfoFragment seriesInfoFragment) {
        this.seriesInfoFragment = g_2.c(seriesInfoFragment, "seriesInfoFragment == null");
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

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if (SeriesInfoFragments.this.seriesInfoFragment != null) {
              SeriesInfoFragments.this.seriesInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "seriesInfoFragment=" + this.seriesInfoFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SeriesInfoFragments) {
          SeriesInfoFragments that = (SeriesInfoFragments) o;
          return (this.seriesInfoFragment.equals(that.seriesInfoFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.seriesInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class SeriesInfoFragmentsMapper {
        final SeriesInfoFragment.SeriesInfoFragmentMapper seriesInfoFragmentMapper = new SeriesInfoFragment.SeriesInfoFragmentMapper();

        /**
         * The fragment is mapped only when conditionalType appears in
         * SeriesInfoFragment.POSSIBLE_TYPES. For any other type the local variable stays null, and
         * null is what reaches g_2.c with the message below.
         */
        public SeriesInfoFragments map(n reader, String conditionalType) {
          SeriesInfoFragment seriesInfoFragment = null;
          if (SeriesInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            seriesInfoFragment = seriesInfoFragmentMapper.map(reader);
          }
          return new SeriesInfoFragments(g_2.c(seriesInfoFragment, "seriesInfoFragment == null"));
        }
      }
    }
  }

  /**
   * Mirrors SeriesInfo for episode data, with the same two-entry FIELDS layout (the list
   * containing EpisodeInfo at index 1) and the same mapper and marshaller flow. It also exposes
   * the type name through __typename().
   */
  public static class EpisodeInfo {
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("EpisodeInfo"))
    };

    final String __typename;

    private final EpisodeInfoFragments fragments;

    public EpisodeInfo(String __typename,
        EpisodeInfoFragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public EpisodeInfoFragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public EpisodeInfoFragments getFragments() {
      return fragments();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], EpisodeInfo.this.__typename);
          // As in SeriesInfo, the wrapped fragment writes into the same writer immediately after
          // the type name.
          EpisodeInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "EpisodeInfo{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeInfo) {
        EpisodeInfo that = (EpisodeInfo) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class EpisodeInfoMapper implements l_2<EpisodeInfo> {
      final EpisodeInfoFragments.EpisodeInfoFragmentsMapper fragmentsMapper = new EpisodeInfoFragments.EpisodeInfoFragmentsMapper();

      @Override
      public EpisodeInfo a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The callback forwards the conditional type and the reader to the reused fragments
        // mapper.
        final EpisodeInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<EpisodeInfoFragments>() {
          @Override
          public EpisodeInfoFragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new EpisodeInfo(__typename, fragments);
      }
    }

    public static class EpisodeInfoFragments {
      final EpisodeInfoFragment episodeInfoFragment;

      public EpisodeInfoFragments(EpisodeInfoFragment episodeInfoFragment) {
        this.episodeInfoFragment = g_2.c(episodeInfoFragment, "episodeInfoFragment == null");
      }

      public EpisodeInfoFragment episodeInfoFragment() {
        return this.episodeInfoFragment;
      }

      /**
       * The same as episodeInfoFragment(), under the name the app's callers use.
       */
      public EpisodeInfoFragment getEpisodeInfoFragment() {
        return episodeInfoFragment();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if (EpisodeInfoFragments.this.episodeInfoFragment != null) {
              EpisodeInfoFragments.this.episodeInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "episodeInfoFragment=" + this.episodeInfoFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodeInfoFragments) {
          EpisodeInfoFragments that = (EpisodeInfoFragments) o;
          return (this.episodeInfoFragment.equals(that.episodeInfoFragment));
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

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class EpisodeInfoFragmentsMapper {
        final EpisodeInfoFragment.EpisodeInfoFragmentMapper episodeInfoFragmentMapper = new EpisodeInfoFragment.EpisodeInfoFragmentMapper();

        /**
         * The episode fragment is mapped only when conditionalType is in
         * EpisodeInfoFragment.POSSIBLE_TYPES. Any other type leaves the local variable null before
         * it reaches g_2.c.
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
   * Reads the five FIELDS entries in index order and builds an immutable MetadataFragment. The two
   * nested mappers are created once per MetadataMapper and reused for every record.
   */
  public static final class MetadataMapper implements l_2<MetadataFragment> {
    final SeriesInfo.SeriesInfoMapper seriesInfoMapper = new SeriesInfo.SeriesInfoMapper();

    final EpisodeInfo.EpisodeInfoMapper episodeInfoMapper = new EpisodeInfo.EpisodeInfoMapper();

    @Override
    public MetadataFragment a(n reader) {
      final String __typename = reader.g(FIELDS[0]);
      // id is read through the cast k_2.c_2 entry at FIELDS[1], matching the cast in marshaller().
      final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
      final String title = reader.g(FIELDS[2]);
      // reader.b is given a callback that maps the nested object with seriesInfoMapper. The result
      // may be null and is passed straight to the constructor, which stores it as given.
      final SeriesInfo seriesInfo = reader.b(FIELDS[3], new n.d_2<SeriesInfo>() {
        @Override
        public SeriesInfo a(n reader) {
          return seriesInfoMapper.a(reader);
        }
      });
      final EpisodeInfo episodeInfo = reader.b(FIELDS[4], new n.d_2<EpisodeInfo>() {
        @Override
        public EpisodeInfo a(n reader) {
          return episodeInfoMapper.a(reader);
        }
      });
      return new MetadataFragment(__typename, id, title, seriesInfo, episodeInfo);
    }
  }
}
