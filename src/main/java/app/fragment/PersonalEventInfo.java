/*
 * Converts one GraphQL object of type PersonalEventInfo between an Apollo response and an
 * immutable Java value. The value holds its __typename, its id, a nullable list of recordings and
 * a nullable bookmark. PersonalEventInfoMapper reads the fields in FIELDS order and hands each
 * list item to Recording.RecordingMapper and the bookmark to Bookmark.BookmarkMapper. marshaller()
 * walks the same FIELDS in the same order to write the value back. Recording and Bookmark each
 * keep their __typename plus a Fragments holder, which is filled only when the runtime type read
 * from the response matches the fragment's possible types. Every class here caches hashCode and
 * toString lazily, which holds up because each field they hash or print is final.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * PersonalEventInfo{id, recordings(kindFilter: NETWORK), bookmark}
 */
public class PersonalEventInfo {

  /**
   * The marshaller and the mapper both address these entries by index, so any reordering must be
   * matched in both. The recordings field is always requested with the fixed argument kindFilter
   * set to NETWORK. Only recordings and bookmark are marked nullable here.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recordings", "recordings", new UnmodifiableMapBuilder<String, Object>(1)
          .put("kindFilter", "NETWORK")
          .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bookmark", "bookmark", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Lists the type names this fragment applies to, so conditional readers can test a response's
   * __typename against it the way the nested Fragments mappers below test other fragments' lists.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("PersonalEventInfo"));

  final String typename;

  final String id;

  final List<Recording> recordings;

  final Bookmark bookmark;

  /**
   * Filled on the first toString call. It is transient so it is never serialized, and volatile so
   * other threads see the filled value.
   */
  private transient volatile String cachedToString;

  /**
   * Meaningful only once hashCodeCalculated is true.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  public PersonalEventInfo(String typename, String id,
      List<Recording> recordings, Bookmark bookmark) {
    // typename and id are required and fail at once when null, while recordings and bookmark are
    // stored as given, null included.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.recordings = recordings;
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
        // Writes each field with the same descriptor and in the same order as
        // PersonalEventInfoMapper reads it, so a written value can be read back into an equal
        // object.
        writer.writeString(FIELDS[0], PersonalEventInfo.this.typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], PersonalEventInfo.this.id);
        writer.writeList(FIELDS[2], PersonalEventInfo.this.recordings, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            // Each recording writes its own nested object through its marshaller, which writes its
            // __typename and then any matched fragment.
            for (Recording $item : (List<Recording>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // A missing bookmark is written as a null object instead of calling a marshaller on it.
        writer.writeObject(FIELDS[3], PersonalEventInfo.this.bookmark != null ? PersonalEventInfo.this.bookmark.marshaller() : null);
      }
    };
  }

  /**
   * Event recordings
   */
  public List<Recording> getRecordings() {
    return this.recordings;
  }

  /**
   * The same as getRecordings(), under the name the app's callers use.
   */
  public List<Recording> recordings() {
    return getRecordings();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonalEventInfo) {
      PersonalEventInfo that = (PersonalEventInfo) o;
      // typename and id are never null after construction, so they are compared directly, while
      // the optional fields treat two nulls as equal.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && (this.recordings == null ? that.recordings == null : this.recordings.equals(that.recordings))
          && (this.bookmark == null ? that.bookmark == null : this.bookmark.equals(that.bookmark));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and then cached. Two threads racing here both compute the same
    // value from final fields, so the duplicated work changes nothing.
    if (!this.hashCodeCalculated) {
      // Each step multiplies the running value by 1000003 and XORs in the next field, so field
      // order affects the result. A null optional field contributes 0.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.recordings == null) ? 0 : this.recordings.hashCode();
      h *= 1000003;
      h ^= (this.bookmark == null) ? 0 : this.bookmark.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also sees the finished value.
      this.cachedHashCode = h;
      this.hashCodeCalculated = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    // Built once and reused. Concurrent first calls may each build the string, but they produce
    // equal results.
    if (this.cachedToString == null) {
      this.cachedToString = "PersonalEventInfoFragment{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "recordings=" + this.recordings + ", "
        + "bookmark=" + this.bookmark
        + "}";
    }
    return this.cachedToString;
  }

  public static final class PersonalEventInfoMapper implements ResponseFieldMapper<PersonalEventInfo> {
    /**
     * The nested mappers are created once for each PersonalEventInfoMapper and reused for every
     * list item and bookmark it reads.
     */
    final Recording.RecordingMapper recordingMapper = new Recording.RecordingMapper();

    final Bookmark.BookmarkMapper bookmarkMapper = new Bookmark.BookmarkMapper();

    @Override
    public PersonalEventInfo map(ResponseReader reader) {
      // Reads happen in FIELDS order. A null __typename or id from the reader reaches the
      // constructor's null checks and fails there.
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list item is read as a nested object and passed to the shared recordingMapper.
      final List<Recording> recordings = reader.readList(FIELDS[2], new ResponseReader.ListReader<Recording>() {
        @Override
        public Recording read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Recording>() {
            @Override
            public Recording read(ResponseReader reader) {
              return recordingMapper.map(reader);
            }
          });
        }
      });
      // The ObjectReader only bridges into bookmarkMapper, which reads the bookmark's own fields
      // from the nested reader.
      final Bookmark bookmark = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Bookmark>() {
        @Override
        public Bookmark read(ResponseReader reader) {
          return bookmarkMapper.map(reader);
        }
      });
      return new PersonalEventInfo(__typename, id, recordings, bookmark);
    }
  }

  /**
   * Holds a bookmark's __typename and a required Fragments holder that must contain
   * BookmarkInfoFragment data.
   */
  public static class Bookmark {
    /**
     * The second entry is a fragment spread keyed on __typename with the type condition Bookmark.
     * BookmarkMapper passes it to readConditional, so the fragment's fields come from this same
     * bookmark object.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Bookmark"))
    };

    final String typename;

    private final Bookmark.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Bookmark(String typename, Bookmark.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // fragments is required, so every Bookmark carries a non-null Fragments.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Bookmark.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public Bookmark.Fragments fragments() {
      return getFragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Bookmark.this.typename);
          // The fragment's fields go onto the same writer right after __typename. This flattens
          // them into the bookmark object instead of nesting them.
          Bookmark.this.fragments.marshaller().marshal(writer);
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
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Bookmark{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Wraps the BookmarkInfoFragment data read from the enclosing bookmark object. The constructor
     * rejects null, so this data is always present.
     */
    public static class Fragments {
      final BookmarkInfoFragment bookmarkInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(BookmarkInfoFragment bookmarkInfo) {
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final BookmarkInfoFragment $bookmarkInfo = Fragments.this.bookmarkInfo;
            if ($bookmarkInfo != null) {
              $bookmarkInfo.marshaller().marshal(writer);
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
          // bookmarkInfo is never null after construction, so it is compared directly.
          return this.bookmarkInfo.equals(that.bookmarkInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.bookmarkInfo.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "bookmarkInfo=" + this.bookmarkInfo
            + "}";
        }
        return this.cachedToString;
      }

      public static final class Mapper {
        final BookmarkInfoFragment.BookmarkInfoFragmentMapper bookmarkInfoFragmentMapper = new BookmarkInfoFragment.BookmarkInfoFragmentMapper();

        public Mapper() {
        }

        public Fragments map(ResponseReader reader, String conditionalType) {
          BookmarkInfoFragment bookmarkInfo = null;
          // The fragment is mapped only when the runtime type is one that BookmarkInfoFragment
          // lists. For any other type, bookmarkInfo stays null and the check below throws with the
          // message "bookmarkInfo == null", which fails the whole bookmark.
          if (BookmarkInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            bookmarkInfo = this.bookmarkInfoFragmentMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(bookmarkInfo, "bookmarkInfo == null"));
        }
      }
    }

    public static final class BookmarkMapper implements ResponseFieldMapper<Bookmark> {
      final Bookmark.Fragments.Mapper fragmentsFieldMapper = new Bookmark.Fragments.Mapper();

      @Override
      public Bookmark map(ResponseReader reader) {
        final String __typename = reader.readString(Bookmark.FIELDS[0]);
        // readConditional passes the __typename value from the response as conditionalType, and
        // that value decides whether the fragment is mapped.
        final Bookmark.Fragments fragments = reader.readConditional(Bookmark.FIELDS[1], new ResponseReader.ConditionalTypeReader<Bookmark.Fragments>() {
          @Override
          public Bookmark.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Bookmark(__typename, fragments);
      }
    }
  }

  /**
   * network recording
   */
  public static class Recording {
    /**
     * Has the same layout as Bookmark.FIELDS, but the fragment spread is conditioned on
     * NetworkRecording.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("NetworkRecording"))
    };

    final String typename;

    private final Recording.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Recording(String typename, Recording.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // fragments is required, but the Fragments it holds may itself contain no fragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Recording.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public Recording.Fragments fragments() {
      return getFragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Recording.this.typename);
          // As in Bookmark, the fragment's fields are written onto the same writer after
          // __typename, which flattens them into the recording object.
          Recording.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recording) {
        Recording that = (Recording) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Recording{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    public static class Fragments {
      final EventRecordingFragment eventRecordingFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(EventRecordingFragment eventRecordingFragment) {
        // Unlike Bookmark.Fragments, this accepts null, which occurs whenever the runtime type is
        // not one that EventRecordingFragment lists. Every getter can therefore return null.
        this.eventRecordingFragment = eventRecordingFragment;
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
       * The same as getEventRecordingFragment(), under the name the app's callers use.
       */
      public EventRecordingFragment eventRecordingFragment() {
        return getEventRecordingFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final EventRecordingFragment $eventRecordingFragment = Fragments.this.eventRecordingFragment;
            // When no fragment was matched, only the enclosing __typename is written for this
            // recording.
            if ($eventRecordingFragment != null) {
              $eventRecordingFragment.marshaller().marshal(writer);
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
          // Two holders without a fragment are equal, and a holder with a fragment never equals
          // one without.
          return (this.eventRecordingFragment == null ? that.eventRecordingFragment == null : this.eventRecordingFragment.equals(that.eventRecordingFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Example: with no fragment, h is 1 times 1000003, XORed with 0, which gives 1000003.
          h ^= (this.eventRecordingFragment == null) ? 0 : this.eventRecordingFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "eventRecordingFragment=" + this.eventRecordingFragment
            + "}";
        }
        return this.cachedToString;
      }

      public static final class Mapper {
        final EventRecordingFragment.EventRecordingFragmentMapper eventRecordingFragmentMapper = new EventRecordingFragment.EventRecordingFragmentMapper();

        public Mapper() {
        }

        public Fragments map(ResponseReader reader, String conditionalType) {
          EventRecordingFragment eventRecordingFragment = null;
          // A non-matching runtime type leaves the fragment null and, unlike the bookmark mapper,
          // does not throw.
          if (EventRecordingFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            eventRecordingFragment = this.eventRecordingFragmentMapper.map(reader);
          }
          return new Fragments(eventRecordingFragment);
        }
      }
    }

    public static final class RecordingMapper implements ResponseFieldMapper<Recording> {
      final Recording.Fragments.Mapper fragmentsFieldMapper = new Recording.Fragments.Mapper();

      @Override
      public Recording map(ResponseReader reader) {
        final String __typename = reader.readString(Recording.FIELDS[0]);
        // As with Bookmark, the __typename read from the response picks whether
        // EventRecordingFragment is mapped.
        final Recording.Fragments fragments = reader.readConditional(Recording.FIELDS[1], new ResponseReader.ConditionalTypeReader<Recording.Fragments>() {
          @Override
          public Recording.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Recording(__typename, fragments);
      }
    }
  }
}
