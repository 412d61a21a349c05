/*
 * Holds a response object's type name, its id and an optional nested episode info in final fields,
 * and converts that data to and from a reader and a writer. CastMetadataFragmentMapper reads the
 * three FIELDS entries in order and hands the nested object to EpisodeInfoMapper.
 * EpisodeInfoMapper passes the type name it receives to FragmentsMapper, which reads an
 * EpisodeInfoFragment only when that name is in EpisodeInfoFragment.POSSIBLE_TYPES. marshaller()
 * writes the same indices on the way out, and EpisodeInfo and Fragments each write their own part
 * through the same writer. Each of the three value classes caches its toString and hashCode after
 * the first call.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CastMetadataFragment {
  /**
   * Entries are used by position: 0 is __typename, 1 is id and 2 is episodeInfo. The marshaller
   * and the mapper both index this array directly, so reordering it changes what each index reads
   * and writes. The fourth argument is true only for episodeInfo, which is also the one field the
   * constructor stores without g_2.c.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    d.d.a.h.k_2.j("episodeInfo", "episodeInfo", null, true, Collections.emptyList())
  };

  /**
   * The only type name listed is Metadata. Code that holds a type name can test it against this
   * list, the same way FragmentsMapper tests EpisodeInfoFragment.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Metadata"));

  final String typename;

  final String id;

  final EpisodeInfo episodeInfo;

  /**
   * Stays null until the first toString call builds the text.
   */
  private transient volatile String $toString;

  /**
   * This value has meaning only once $hashCodeMemoized is true, because hashCode stores the value
   * first and sets the flag second.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * typename and id each pass through g_2.c with a message naming the field. episodeInfo is stored
   * as passed, and equals, hashCode and the marshaller each test it for null.
   */
  public CastMetadataFragment(String typename, String id, EpisodeInfo episodeInfo) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.episodeInfo = episodeInfo;
  }

  public EpisodeInfo episodeInfo() {
    return this.episodeInfo;
  }

  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], CastMetadataFragment.this.typename);
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], CastMetadataFragment.this.id);
        // When episodeInfo is null, null is passed in place of a nested marshaller, so episodeInfo
        // is never dereferenced.
        writer.f(FIELDS[2], CastMetadataFragment.this.episodeInfo != null ? CastMetadataFragment.this.episodeInfo.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads making their first call at the same time may both build the string. Both build
    // the same text from final fields, so either write gives the same result.
    if (this.$toString == null) {
      this.$toString = "CastMetadataFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "episodeInfo=" + episodeInfo
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CastMetadataFragment) {
      CastMetadataFragment that = (CastMetadataFragment) o;
      // typename and id are dereferenced without a check, so equals depends on them being
      // non-null. The episodeInfo comparison handles null: two instances that both lack it are
      // equal when the other fields match. instanceof also accepts subclasses.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.episodeInfo == null) ? (that.episodeInfo == null) : this.episodeInfo.equals(that.episodeInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow wraps. When
    // episodeInfo is null the last XOR adds 0, so the result is ((1000003 ^ typename.hashCode()) *
    // 1000003 ^ id.hashCode()) * 1000003.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (episodeInfo == null) ? 0 : episodeInfo.hashCode();
      // The hash is stored before the flag. Both fields are volatile, so a thread that sees the
      // flag set also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static class EpisodeInfo {
    /**
     * Index 0 reads the type name. Index 1 repeats the name __typename with a list holding
     * EpisodeInfo, and the mapper passes that entry to reader.e together with the callback that
     * builds Fragments.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("EpisodeInfo"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile  String $toString;

    private transient volatile  int $hashCode;

    private transient volatile  boolean $hashCodeMemoized;

    /**
     * Unlike the outer episodeInfo reference, both arguments go through g_2.c, and equals and
     * hashCode dereference both without a null check.
     */
    public EpisodeInfo(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], EpisodeInfo.this.typename);
          // Fragments receive the same writer right after typename is written, so the inner
          // fragment's output follows the type name.
          EpisodeInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "EpisodeInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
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
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EpisodeInfoMapper implements d.d.a.h.l_2<EpisodeInfo> {
      /**
       * The mapper creates this once and reuses it for every read, and the same holds for each
       * nested mapper kept in a field in this file.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public EpisodeInfo a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The callback receives a type name string and forwards it to readFragments, which uses
        // that name to decide whether the inner fragment is read at all.
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new EpisodeInfo(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * This is the only fragment held. readFragments leaves it null when the type name it gets is
       * not in EpisodeInfoFragment.POSSIBLE_TYPES.
       */
      final EpisodeInfoFragment episodeInfoFragment;

      private transient volatile String $toString;

      private transient volatile  int $hashCode;

      private transient volatile  boolean $hashCodeMemoized;

      public Fragments(EpisodeInfoFragment episodeInfoFragment) {
        this.episodeInfoFragment = d.d.a.h.r.g_2.c(episodeInfoFragment, "episodeInfoFragment == null");
      }

      public EpisodeInfoFragment episodeInfoFragment() {
        return this.episodeInfoFragment;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.episodeInfoFragment != null) {
              final com.apollographql.apollo.api.ResponseFieldMarshaller $writer = Fragments.this.episodeInfoFragment.marshaller();
              $writer.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "episodeInfoFragment=" + episodeInfoFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class FragmentsMapper {
        final EpisodeInfoFragment.EpisodeInfoFragmentMapper episodeInfoFragmentMapper = new EpisodeInfoFragment.EpisodeInfoFragmentMapper();

        public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
          EpisodeInfoFragment episodeInfoFragment = null;
          // For a type name that is not in the list, the variable stays null, and that null
          // reaches the g_2.c call below with the message episodeInfoFragment == null.
          if (EpisodeInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            episodeInfoFragment = episodeInfoFragmentMapper.map(reader);
          }
          return new Fragments(d.d.a.h.r.g_2.c(episodeInfoFragment, "episodeInfoFragment == null"));
        }
      }
    }
  }

  public static final class CastMetadataFragmentMapper implements d.d.a.h.l_2<CastMetadataFragment> {
    final EpisodeInfo.EpisodeInfoMapper episodeInfoMapper = new EpisodeInfo.EpisodeInfoMapper();

    @Override
    public CastMetadataFragment a(d.d.a.h.n reader) {
      // Reads follow FIELDS order 0, 1, 2, matching the marshaller. The value read for id is cast
      // to String after index 1 is passed as k_2.c_2.
      final String typename = reader.g(FIELDS[0]);
      final String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
      // The nested object is read through a callback that delegates to the shared
      // EpisodeInfoMapper. Whatever reader.b returns, null included, goes to the constructor,
      // which stores it without a check.
      final EpisodeInfo episodeInfo = reader.b(FIELDS[2], new d.d.a.h.n.d_2<EpisodeInfo>() {
        @Override
        public EpisodeInfo a(d.d.a.h.n reader) {
          return episodeInfoMapper.a(reader);
        }
      });
      return new CastMetadataFragment(typename, id, episodeInfo);
    }
  }
}
