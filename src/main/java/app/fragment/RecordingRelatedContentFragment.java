/*
 * Holds a recording's type name and its optional related content, and converts them to and from a
 * reader and a writer. RecordingRelatedContentFragmentMapper reads the type name, then reads the
 * related content through RelatedContentMapper. RelatedContentMapper reads that level's type name
 * and lets RelatedContentFragmentsMapper build a ContentFolderListFragment when the conditional
 * type it receives names one. marshaller() writes the same levels back, each level passing the
 * writer down to the one below. relatedContent is the one field the constructor stores without
 * passing it through g_2.c, so equals, hashCode and the writer each handle it being null.
 */
package app.fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecordingRelatedContentFragment {
  /**
   * marshaller() and the mapper both index these entries, 0 for the type name and 1 for the
   * related-content object, so their order must stay as it is.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("relatedContent", "relatedContent", null, true, Collections.emptyList())
  };

  /**
   * The single type name this fragment applies to, wrapped so that the list cannot be changed.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("NetworkRecording"));

  final String typename;

  final RelatedContent relatedContent;

  /**
   * The caches work as at the other levels. The hash value is stored before the flag is set, and
   * both caches stay valid because typename and relatedContent are final.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public RecordingRelatedContentFragment(String typename, RelatedContent relatedContent) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    // Stored exactly as given, so null is accepted here, and the methods below check for it before
    // using it.
    this.relatedContent = relatedContent;
  }

  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], typename);
        // When there is no related content, null is passed to writer.f in place of a marshaller.
        writer.f(FIELDS[1], relatedContent != null ? relatedContent.marshaller() : null);
      }
    };
  }

  public RelatedContent getRelatedContent() {
    return this.relatedContent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecordingRelatedContentFragment) {
      RecordingRelatedContentFragment that = (RecordingRelatedContentFragment) o;
      // Two instances that both have null related content are equal when their type names match.
      return this.typename.equals(that.typename)
       && (this.relatedContent == null ? that.relatedContent == null : this.relatedContent.equals(that.relatedContent));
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
      // A null value contributes 0, so with type-name hash t the result is (1000003 ^ t) *
      // 1000003. For t = 0 the product 1000006000009 wraps to -721379959.
      h ^= (relatedContent == null) ? 0 : relatedContent.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // String concatenation turns a null relatedContent into the text "null", so no check is needed
    // here.
    if (cachedString == null) {
      cachedString = "RecordingRelatedContentFragment{"
        + "__typename=" + typename + ", "
        + "relatedContent=" + relatedContent
      + "}";
    }
    return cachedString;
  }

  public static final class RecordingRelatedContentFragmentMapper implements d.d.a.h.l_2<RecordingRelatedContentFragment> {
    final RelatedContent.RelatedContentMapper relatedContentMapper = new RelatedContent.RelatedContentMapper();

    @Override
    public RecordingRelatedContentFragment a(d.d.a.h.n reader) {
      final String typename = reader.g(FIELDS[0]);
      // The callback delegates to relatedContentMapper with the reader it is handed. Whatever
      // reader.b returns is stored as is, because the constructor does not pass this field through
      // g_2.c.
      final RelatedContent relatedContent = reader.b(FIELDS[1], new d.d.a.h.n.d_2<RelatedContent>() {
        @Override
        public RelatedContent a(d.d.a.h.n reader) {
          return relatedContentMapper.a(reader);
        }
      });
      return new RecordingRelatedContentFragment(typename, relatedContent);
    }
  }

  /**
   * Pairs the related content's type name with a RelatedContentFragments holder that carries the
   * folder-list data.
   */
  public static class RelatedContent {
    /**
     * The second entry reuses the "__typename" key with the type name "ContentFolderList".
     * RelatedContentMapper passes it to reader.e to learn the conditional type.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ContentFolderList"))
    };

    final String typename;

    private final RelatedContentFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RelatedContent(String typename, RelatedContentFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public RelatedContentFragments getFragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          // The folder-list fragment writes onto this same writer right after the type name, not
          // under a field of its own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedContent) {
        RelatedContent that = (RelatedContent) o;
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
        // With hashes t and f this is ((1000003 ^ t) * 1000003) ^ f, and it wraps on int overflow.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "RelatedContent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedString;
    }

    public static final class RelatedContentMapper implements d.d.a.h.l_2<RelatedContent> {
      /**
       * Built once per mapper and reused for every read.
       */
      final RelatedContentFragments.RelatedContentFragmentsMapper fragmentsMapper = new RelatedContentFragments.RelatedContentFragmentsMapper();

      @Override
      public RelatedContent a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The conditional type handed to this callback is forwarded to map, where it decides which
        // fragment gets built.
        final RelatedContentFragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<RelatedContentFragments>() {
          @Override
          public RelatedContentFragments a(java.lang.String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new RelatedContent(typename, fragments);
      }
    }

    /**
     * Holds the single ContentFolderListFragment that the related content carries.
     */
    public static class RelatedContentFragments {
      final ContentFolderListFragment contentFolderListFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public RelatedContentFragments(
          ContentFolderListFragment contentFolderListFragment) {
        this.contentFolderListFragment = d.d.a.h.r.g_2.c(contentFolderListFragment, "contentFolderListFragment == null");
      }

      /**
       * ContentFolderListFragment representing the related content items
       */
      public ContentFolderListFragment getContentFolderListFragment() {
        return this.contentFolderListFragment;
      }

      /**
       * The same as getContentFolderListFragment(), under the name the app's callers use.
       */
      public ContentFolderListFragment getContentFolder() {
        // Delegates so that both getters always return the same stored object.
        return getContentFolderListFragment();
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (contentFolderListFragment != null) {
              contentFolderListFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RelatedContentFragments) {
          RelatedContentFragments that = (RelatedContentFragments) o;
          return this.contentFolderListFragment.equals(that.contentFolderListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // For a nested hash x this is simply 1000003 ^ x.
          h ^= contentFolderListFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          // Labelled "Fragments" instead of with the class name, just as EdgeFragments is.
          cachedString = "Fragments{"
            + "contentFolderListFragment=" + contentFolderListFragment
          + "}";
        }
        return cachedString;
      }

      public static final class RelatedContentFragmentsMapper {
        final ContentFolderListFragment.ContentFolderListFragmentMapper contentFolderListFragmentMapper = new ContentFolderListFragment.ContentFolderListFragmentMapper();

        /**
         * Here typename is the conditional type from reader.e. The fragment is read only when
         * ContentFolderListFragment.POSSIBLE_TYPES contains that name. Otherwise the local stays
         * null, and that null is what goes through g_2.c to the constructor.
         */
        public RelatedContentFragments map(d.d.a.h.n reader, String typename) {
          ContentFolderListFragment contentFolderListFragment = null;
          if (ContentFolderListFragment.POSSIBLE_TYPES.contains(typename)) {
            contentFolderListFragment = contentFolderListFragmentMapper.a(reader);
          }
          return new RelatedContentFragments(d.d.a.h.r.g_2.c(contentFolderListFragment, "contentFolderListFragment == null"));
        }
      }
    }
  }
}
