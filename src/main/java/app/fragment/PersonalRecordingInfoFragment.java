/*
 * Models a recording reference with a required typename and id and an optional bookmark, whose
 * content is a BookmarkInfoFragment chosen by conditional type.
 * PersonalRecordingInfoFragmentMapper takes typename and id, then hands the bookmark object to
 * BookmarkMapper, which passes its conditional type to BookmarkFragmentsMapper. marshaller()
 * writes the same tree back out and passes null when there is no bookmark. Each class caches its
 * hash code and string once computed, storing the value before setting the flag.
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

public class PersonalRecordingInfoFragment {
  /**
   * Index 0 is __typename, 1 is id and 2 is bookmark. id is built with ScalarType.ID and cast to
   * k_2.c_2 both when read and when written. The fourth argument is true only for bookmark, the
   * one field the constructor does not route through g_2.c.
   */
  static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("bookmark", "bookmark", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final Bookmark bookmark;

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "PersonalRecordingInfo"
  ));

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PersonalRecordingInfoFragment(String typename, String id,
      Bookmark bookmark) {
    this.typename = g_2.c(typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    // bookmark is stored as given and may be null; equals, hashCode and marshaller() each test for
    // that.
    this.bookmark = bookmark;
  }

  public Bookmark getBookmark() {
    return this.bookmark;
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e($responseFields[0], PersonalRecordingInfoFragment.this.typename);
        writer.b((k_2.c_2) $responseFields[1], PersonalRecordingInfoFragment.this.id);
        // An absent bookmark is still handed to writer.f, with a null marshaller, rather than
        // skipped.
        writer.f($responseFields[2], PersonalRecordingInfoFragment.this.bookmark != null ? PersonalRecordingInfoFragment.this.bookmark.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PersonalRecordingInfoFragment) {
      PersonalRecordingInfoFragment that = (PersonalRecordingInfoFragment) obj;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.bookmark == null ? that.bookmark == null : this.bookmark.equals(that.bookmark));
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
      h ^= id.hashCode();
      h *= 1000003;
      // A null bookmark folds in as 0, and x ^ 0 is x, so the final hash is just the running value
      // after id times 1000003.
      h ^= (bookmark == null) ? 0 : bookmark.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PersonalRecordingInfoFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "bookmark=" + bookmark
        + "}";
    }
    return $toString;
  }

  public static final class PersonalRecordingInfoFragmentMapper implements l_2<PersonalRecordingInfoFragment> {
    final Bookmark.BookmarkMapper bookmarkFieldMapper = new Bookmark.BookmarkMapper();

    @Override
    public PersonalRecordingInfoFragment a(n reader) {
      final String typename = reader.g($responseFields[0]);
      final String id = reader.a((k_2.c_2) $responseFields[1]);
      // Whatever the callback path returns, null included, is stored, since the constructor leaves
      // bookmark out of g_2.c. The callback forwards the reader it receives to the shared
      // bookmarkFieldMapper.
      final Bookmark bookmark = reader.b($responseFields[2], new n.d_2<Bookmark>() {
        @Override
        public Bookmark a(n reader) {
          return bookmarkFieldMapper.a(reader);
        }
      });
      return new PersonalRecordingInfoFragment(typename, id, bookmark);
    }
  }

  public static class Bookmark {
    /**
     * Entry 1 is built with k_2.f and lists only the Bookmark type. BookmarkMapper reads it
     * through a callback that receives the conditional type. marshaller() never hands entry 1 to
     * the writer and lets the fragments write themselves on the same writer.
     */
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Bookmark"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both typename and fragments go through g_2.c, so equals and hashCode dereference them
     * without null checks.
     */
    public Bookmark(String typename, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], Bookmark.this.typename);
          Bookmark.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Bookmark) {
        Bookmark that = (Bookmark) obj;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bookmark{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class BookmarkMapper implements l_2<Bookmark> {
      final Fragments.BookmarkFragmentsMapper fragmentsFieldMapper = new Fragments.BookmarkFragmentsMapper();

      @Override
      public Bookmark a(n reader) {
        final String typename = reader.g($responseFields[0]);
        final Fragments fragments = reader.e($responseFields[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsFieldMapper.a(reader, conditionalType);
          }
        });
        return new Bookmark(typename, fragments);
      }
    }

    /**
     * Wraps exactly one BookmarkInfoFragment, which the constructor routes through g_2.c. Compare
     * the node Fragments in the episode connection, where all three views may be null.
     */
    public static class Fragments {
      final BookmarkInfoFragment bookmarkInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BookmarkInfoFragment bookmarkInfo) {
        this.bookmarkInfo = g_2.c(bookmarkInfo, "bookmarkInfo == null");
      }

      /**
       * Returns this fragment as [Bookmark]
       */
      public BookmarkInfoFragment getBookmarkInfo() {
        return this.bookmarkInfo;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final BookmarkInfoFragment $bookmarkInfo = bookmarkInfo;
            if ($bookmarkInfo != null) {
              $bookmarkInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          Fragments that = (Fragments) obj;
          return this.bookmarkInfo.equals(that.bookmarkInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field the fold reduces to 1 * 1000003, so the hash is 1000003 ^
          // bookmarkInfo.hashCode().
          h ^= bookmarkInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "bookmarkInfo=" + bookmarkInfo
            + "}";
        }
        return $toString;
      }

      public static final class BookmarkFragmentsMapper {
        final BookmarkInfoFragment.BookmarkInfoFragmentMapper bookmarkInfoFragmentMapper = new BookmarkInfoFragment.BookmarkInfoFragmentMapper();

        /**
         * When conditionalType is not in BookmarkInfoFragment.POSSIBLE_TYPES, bookmarkInfoFragment
         * stays null. That value goes to g_2.c under the same message the Fragments constructor
         * uses, before the constructor's own g_2.c call sees it.
         */
        public Fragments a(n reader, String conditionalType) {
          BookmarkInfoFragment bookmarkInfoFragment = null;
          if (BookmarkInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            bookmarkInfoFragment = bookmarkInfoFragmentMapper.a(reader);
          }
          return new Fragments(g_2.c(bookmarkInfoFragment, "bookmarkInfo == null"));
        }
      }
    }
  }
}
