/*
 * Models a PersonalVODInfo object with a required type name and id and an optional bookmark.
 * PersonalVodInfoFragmentMapper reads the top-level fields and hands the bookmark object to
 * Bookmark.BookmarkMapper, which in turn passes the type name to BookmarkFragmentsMapper to read a
 * required BookmarkInfoFragment. marshaller() writes the same tree back out, with the bookmark
 * fragment's fields placed at the bookmark's level. Each mapper, marshaller and fields array works
 * by index, so they must change together, and the final fields let equals, hashCode and toString
 * cache their results.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PersonalVodInfoFragment {
  /**
   * Type names this fragment applies to; mappers check the response's type name against this list
   * before mapping.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("PersonalVODInfo"));

  /**
   * Index 0 is the required __typename, 1 the required id read as the ID custom scalar, 2 the
   * optional bookmark object.
   */
  final static ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    ResponseField.forObject("bookmark", "bookmark", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  /**
   * May be null since fields[2] is optional; every method that reads it checks for null first.
   */
  final Bookmark bookmark;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  /**
   * Throws NullPointerException if typename or id is null; bookmark is stored as given.
   */
  public PersonalVodInfoFragment (String typename, String id, Bookmark bookmark) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.bookmark = bookmark;
  }

  public Bookmark getBookmark() {
    return this.bookmark;
  }

  /**
   * The same as getBookmark(), under the name the app's callers use.
   */
  public Bookmark bookmark() {
    return getBookmark();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
        // A null bookmark is written as an explicit null value rather than skipped.
        writer.writeObject(fields[2], bookmark != null ? bookmark.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonalVodInfoFragment) {
      PersonalVodInfoFragment that = (PersonalVodInfoFragment) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.bookmark == null ? that.bookmark == null : this.bookmark.equals(that.bookmark));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starting from 1, each field is mixed as h = h * 1000003 ^ hash; a typename hash of 5 gives
      // 1000006 after the first step, and a null bookmark adds 0 at the end.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (bookmark == null) ? 0 : bookmark.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  @Override
  public String toString() {
    if (toStringCache == null) {
      toStringCache = "PersonalVodInfoFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "bookmark=" + bookmark
      + "}";
    }
    return toStringCache;
  }

  /**
   * The bookmark mapper is kept in a field and reused for every response this mapper reads.
   */
  public static final class PersonalVodInfoFragmentMapper implements ResponseFieldMapper<PersonalVodInfoFragment> {
    final Bookmark.BookmarkMapper bookmarkMapper = new Bookmark.BookmarkMapper();

    @Override
    public PersonalVodInfoFragment map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      // Result may be null because the field is optional.
      final Bookmark bookmark = reader.readObject(fields[2], new ResponseReader.ObjectReader<Bookmark>() {
        @Override
        public Bookmark read(ResponseReader reader) {
          return bookmarkMapper.map(reader);
        }
      });
      return new PersonalVodInfoFragment(typename, id, bookmark);
    }
  }

  /**
   * Nested bookmark object holding a type name and a required BookmarkInfoFragment, mapped and
   * marshalled the same way as the outer class.
   */
  public static class Bookmark {
    /**
     * Index 0 is the required __typename, index 1 a fragment entry limited to Bookmark; the
     * marshaller and BookmarkMapper use these positions.
     */
    final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Bookmark"))
    };

    final String typename;

    /**
     * Required; the constructor rejects null, so marshal, equals and hashCode use it without a
     * check.
     */
    private final BookmarkFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Bookmark (String typename, BookmarkFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public BookmarkFragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public BookmarkFragments fragments() {
      return getFragments();
    }

    /**
     * Writes the type name, then delegates to the fragment container, which puts the bookmark info
     * fields at this same level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bookmark) {
        Bookmark that = (Bookmark) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = (1 * 1000003 ^ typename hash) * 1000003 ^ fragments hash, computed once and cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Bookmark{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return toStringCache;
    }

    public static final class BookmarkMapper implements ResponseFieldMapper<Bookmark> {
      final BookmarkFragments.BookmarkFragmentsMapper fragmentsMapper = new BookmarkFragments.BookmarkFragmentsMapper();

      @Override
      public Bookmark map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The callback receives the type name picked by the reader; a name BookmarkInfoFragment
        // does not accept makes BookmarkFragmentsMapper throw.
        final BookmarkFragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<BookmarkFragments>() {
          @Override
          public BookmarkFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.read(reader, conditionalType);
          }
        });
        return new Bookmark(typename, fragments);
      }
    }

    /**
     * Container with one fragment BookmarkInfoFragment
     */
    public static class BookmarkFragments {
      /**
       * Required; all three accessors above and below return this same instance.
       */
      final BookmarkInfoFragment bookmarkInfo;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public BookmarkFragments(BookmarkInfoFragment bookmarkInfo) {
        this.bookmarkInfo = Utils.checkNotNull(bookmarkInfo, "bookmarkInfo == null");
      }

      public BookmarkInfoFragment getBookmarkInfo() {
        return this.bookmarkInfo;
      }

      /**
       * The same as getBookmarkInfo(), under the name the app's callers use.
       */
      public BookmarkInfoFragment bookmarkFragment() {
        return getBookmarkInfo();
      }

      /**
       * The same as getBookmarkInfo(), under the name the app's callers use.
       */
      public BookmarkInfoFragment getBookmarkFragment() {
        return getBookmarkInfo();
      }

      /**
       * Writes the bookmark info fragment's fields directly into the caller's writer, adding no
       * key of its own.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final BookmarkInfoFragment $fragmentsBookmarkInfoFragment = bookmarkInfo;
            if ($fragmentsBookmarkInfoFragment != null) {
              $fragmentsBookmarkInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BookmarkFragments) {
          BookmarkFragments that = (BookmarkFragments) o;
          return this.bookmarkInfo.equals(that.bookmarkInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Starts from 1 * 1000003 and XORs in the fragment's hash; a fragment hash of 0 gives
        // 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= bookmarkInfo.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "bookmarkInfo=" + bookmarkInfo
          + "}";
        }
        return toStringCache;
      }

      /**
       * Takes the conditional type name as well as the reader, so it is not a ResponseFieldMapper.
       */
      public static final class BookmarkFragmentsMapper {
        final BookmarkInfoFragment.BookmarkInfoFragmentMapper bookmarkInfoMapper = new BookmarkInfoFragment.BookmarkInfoFragmentMapper();

        public BookmarkFragments read(ResponseReader reader, String conditionalType) {
          BookmarkInfoFragment bookmarkInfo = null;
          // For any type name outside BookmarkInfoFragment.POSSIBLE_TYPES the fragment stays null
          // and the check below throws NullPointerException, so every bookmark read must match
          // that fragment.
          if (BookmarkInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            bookmarkInfo = bookmarkInfoMapper.map(reader);
          }
          return new BookmarkFragments(Utils.checkNotNull(bookmarkInfo, "bookmarkInfo == null"));
        }
      }
    }
  }
}
