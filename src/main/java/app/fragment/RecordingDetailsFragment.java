/*
 * Holds an immutable, typed view of one recording's details read from a GraphQL-style response,
 * and converts it both from a response reader and back to a response writer. Each class pairs a
 * static FIELDS table with a Mapper and a marshaller(). The Mapper hands the entries to the reader
 * by index and builds the object. The marshaller hands the same entries and the matching field
 * values to the writer in the same order, so a table, its mapper and its marshaller must change
 * together. Every trailing typename-conditional entry leads to a Fragments holder, whose factory
 * parses an embedded fragment only when the conditional type is in that fragment's POSSIBLE_TYPES.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecordingDetailsFragment {
  /**
   * Response field table that the mapper and the marshaller both index into by position. Entries 0
   * to 5 are ordinary fields. Entry 6 is a second __typename entry restricted to NetworkRecording,
   * and it drives the embedded fragment read. Among the first six, the fourth argument is true
   * only for channel and channelName, the two values the constructor stores unchecked. Entry 5 is
   * the only one whose two name strings differ, and it carries an argument map whose profileId
   * value is a nested map of kind Variable naming profileId. Any insertion or reordering shifts
   * every FIELDS[i] used below.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    d.d.a.h.k_2.j("channel", "channel", null, true, Collections.emptyList()),
    d.d.a.h.k_2.k("channelName", "channelName", null, true, Collections.emptyList()),
    d.d.a.h.k_2.j("event", "event", null, false, Collections.emptyList()),
    d.d.a.h.k_2.j("personalRecordingInfo", "personalInfo", new d.d.a.h.r.f_2(1).b("profileId", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), false, Collections.emptyList()),
    d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("NetworkRecording"))
  };

  /**
   * Built over Arrays.asList and wrapped unmodifiable, so callers can test a type name with
   * contains but cannot change the list. The Factory classes below run the same contains check
   * against other fragments' lists before parsing.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "NetworkRecording"
  ));

  /**
   * Response type name. It is always set through g_2.c, and equals, hashCode and toString call its
   * methods with no null guard.
   */
  final String typename;

  /**
   * Identifier read and written through FIELDS[1], the entry declared with ScalarType.ID. Like
   * typename, it is passed through g_2.c and dereferenced without a null guard.
   */
  final String id;

  /**
   * The only nested object that may be null. The constructor stores it unchecked, and equals,
   * hashCode and the marshaller each test it for null before use.
   */
  final Channel2 channel;

  /**
   * Also stored unchecked. A null value compares equal only to null, adds 0 to the hash, and is
   * handed to the writer as is.
   */
  final String channelName;

  /**
   * Required nested object. equals, hashCode and the marshaller call its methods directly, which
   * relies on the constructor's g_2.c check having rejected null.
   */
  final Event2 event;

  /**
   * Required nested object read through FIELDS[5], the entry with the profileId argument. It is
   * the only child holding scalar flags rather than further nesting.
   */
  final PersonalRecordingInfo personalRecordingInfo;

  /**
   * Embedded fragment parsed through the conditional entry FIELDS[6]. It has no plain field entry
   * of its own. The marshaller runs its writer callback directly after the other fields.
   */
  private final EventRecordingFragments fragments;

  /**
   * Lazily built toString text. It is volatile so a value written by one thread is seen by others,
   * and transient so it is left out of any serialized form. Two threads may both build it, which
   * only duplicates work, because every field it reads is final.
   */
  private transient volatile String toString;

  /**
   * Cached hash, meaningful only once hashCodeMemoized is true. Keeping a separate flag means a
   * real hash of 0 is cached too, instead of being recomputed on every call.
   */
  private transient volatile int hashCode;

  /**
   * Set only after hashCode has been stored. Because both fields are volatile, a thread that reads
   * true here also sees the stored hash.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * Passes every argument except channel and channelName through g_2.c, each with a message naming
   * the argument, and stores channel and channelName directly. Arguments are positional: typename,
   * id and channelName are all String, so swapping them compiles but silently mixes up values. The
   * usual caller is RecordingDetailsFragmentMapper, which passes values in this order.
   */
  public RecordingDetailsFragment(String typename, String id, Channel2 channel,
      String channelName, Event2 event, PersonalRecordingInfo personalRecordingInfo,
      EventRecordingFragments fragments) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    // Stored without a g_2.c check, because null is an accepted value for channel throughout this
    // class.
    this.channel = channel;
    this.channelName = channelName;
    this.event = d.d.a.h.r.g_2.c(event, "event == null");
    this.personalRecordingInfo = d.d.a.h.r.g_2.c(personalRecordingInfo, "personalRecordingInfo == null");
    this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
  }

  public String typename() {
    return this.typename;
  }

  /**
   * The same as typename(), under the name the app's callers use.
   */
  public String getTypename() {
    return typename();
  }

  public Channel2 channel() {
    return this.channel;
  }

  /**
   * The same as channel(), under the name the app's callers use.
   */
  public Channel2 getChannel() {
    return channel();
  }

  public String channelName() {
    return this.channelName;
  }

  /**
   * The same as channelName(), under the name the app's callers use.
   */
  public String getChannelName() {
    return channelName();
  }

  public Event2 event() {
    return this.event;
  }

  /**
   * The same as event(), under the name the app's callers use.
   */
  public Event2 getEvent() {
    return event();
  }

  /**
   * Compares all seven data fields, with null-safe comparison only for channel and channelName,
   * and ignores the cache fields. Two equal objects therefore match whether or not either has
   * computed its hash or text yet. instanceof also admits subclasses, since the class is not
   * final. Because typename takes part, objects with identical data but different type names are
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecordingDetailsFragment) {
      RecordingDetailsFragment that = (RecordingDetailsFragment) o;
      // The && chain stops at the first mismatch. The string compares run before the nested
      // objects' equals, which recurse into their own fields and fragments.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.channel == null ? that.channel == null : this.channel.equals(that.channel))
       && (this.channelName == null ? that.channelName == null : this.channelName.equals(that.channelName))
       && this.event.equals(that.event)
       && this.personalRecordingInfo.equals(that.personalRecordingInfo)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  public EventRecordingFragments fragments() {
    return this.fragments;
  }

  /**
   * The same as fragments(), under the name the app's callers use.
   */
  public EventRecordingFragments getFragments() {
    return fragments();
  }

  public String id() {
    return this.id;
  }

  /**
   * The same as id(), under the name the app's callers use.
   */
  public String getId() {
    return id();
  }

  /**
   * Returns a new writer callback on each call. The callback reads this object's final fields when
   * it runs, not when it is created, and hands them to the writer in FIELDS index order. The
   * embedded fragment holder comes last and writes through its own marshaller.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        // Index 0 pairs with typename. Every call below takes FIELDS[i] together with the value
        // stored for that same position.
        writer.e(FIELDS[0], RecordingDetailsFragment.this.typename);
        // The cast to k_2.c_2 holds only while FIELDS[1] stays the entry built with k_2.e and
        // ScalarType.ID. Moving that entry makes the cast fail at run time with
        // ClassCastException.
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], RecordingDetailsFragment.this.id);
        // A null channel is handed over as a null callback. Calling marshaller() on null here
        // would throw NullPointerException.
        writer.f(FIELDS[2], RecordingDetailsFragment.this.channel != null ? RecordingDetailsFragment.this.channel.marshaller() : null);
        // Handed to the writer as is, null included, matching the unchecked constructor
        // assignment.
        writer.e(FIELDS[3], RecordingDetailsFragment.this.channelName);
        writer.f(FIELDS[4], RecordingDetailsFragment.this.event.marshaller());
        writer.f(FIELDS[5], RecordingDetailsFragment.this.personalRecordingInfo.marshaller());
        // The fragment holder has no FIELDS entry in this call. Its callback is run immediately on
        // the same writer, after the six plain fields.
        RecordingDetailsFragment.this.fragments.marshaller().a(writer);
      }
    };
  }

  /**
   * Folds the seven fields into h, in field order: for each, multiply by 1000003, then XOR in the
   * field's hash. Int overflow wraps silently, and a null channel or channelName contributes 0.
   * Worked start: h = 1 becomes 1000003, and for a typename of "A" (hash 65) the XOR gives 999938.
   * Because equals compares the same fields, equal objects produce equal hashes.
   */
  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // Local accumulation keeps the shared field untouched until the full value is ready, so
      // another thread never reads a half-built hash.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : this.channel.hashCode();
      h *= 1000003;
      h ^= (channelName == null) ? 0 : this.channelName.hashCode();
      h *= 1000003;
      h ^= this.event.hashCode();
      h *= 1000003;
      h ^= this.personalRecordingInfo.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      // The hash is stored before the flag is set. Reversing the two writes could let another
      // thread see the flag as true while still reading the old 0.
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public PersonalRecordingInfo personalRecordingInfo() {
    return this.personalRecordingInfo;
  }

  /**
   * The same as personalRecordingInfo(), under the name the app's callers use.
   */
  public PersonalRecordingInfo getPersonalRecordingInfo() {
    return personalRecordingInfo();
  }

  /**
   * Builds the text once and reuses it. Nested objects print through their own cached toString,
   * and a null channel or channelName prints as null through string concatenation.
   */
  @Override
  public String toString() {
    if (this.toString == null) {
      this.toString = "RecordingDetailsFragment{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "channel=" + this.channel + ", "
        + "channelName=" + this.channelName + ", "
        + "event=" + this.event + ", "
        + "personalRecordingInfo=" + this.personalRecordingInfo + ", "
        + "fragments=" + this.fragments
        + "}";
    }
    return this.toString;
  }

  /**
   * Builds a RecordingDetailsFragment by handing the reader each FIELDS entry in index order.
   * Nested objects are delegated to child mappers and a factory held in fields, so these are
   * created once per mapper rather than once per read. Apart from those children, the mapper keeps
   * no state between calls.
   */
  public static final class RecordingDetailsFragmentMapper implements d.d.a.h.l_2<RecordingDetailsFragment> {
    /**
     * Shared by every read this mapper performs. The anonymous callbacks below capture it through
     * the enclosing instance.
     */
    final Channel2.Mapper channelMapper = new Channel2.Mapper();

    final Event2.Mapper eventMapper = new Event2.Mapper();

    final PersonalRecordingInfo.Mapper personalRecordingInfoMapper = new PersonalRecordingInfo.Mapper();

    final EventRecordingFragments.Factory eventRecordingFragmentsMapper = new EventRecordingFragments.Factory();

    @Override
    public RecordingDetailsFragment a(d.d.a.h.n reader) {
      final String __typename = reader.g(FIELDS[0]);
      // Same cast as in the marshaller. The value comes back as a plain object and is cast to
      // String, the constructor's id type.
      final String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
      // Nested object read: the reader gets FIELDS[2] and a callback that runs the channel mapper
      // on the reader it is handed. Whatever comes back, null included, goes to the constructor,
      // which accepts a null channel.
      final Channel2 channel = reader.b(FIELDS[2], new d.d.a.h.n.d_2<Channel2>() {
        @Override
        public Channel2 a(d.d.a.h.n reader) {
          return channelMapper.a(reader);
        }
      });
      final String channelName = reader.g(FIELDS[3]);
      // Same pattern as the channel read. Here the result is required, because the constructor
      // routes event through g_2.c.
      final Event2 event = reader.b(FIELDS[4], new d.d.a.h.n.d_2<Event2>() {
        @Override
        public Event2 a(d.d.a.h.n reader) {
          return eventMapper.a(reader);
        }
      });
      final PersonalRecordingInfo personalRecordingInfo = reader.b(FIELDS[5], new d.d.a.h.n.d_2<PersonalRecordingInfo>() {
        @Override
        public PersonalRecordingInfo a(d.d.a.h.n reader) {
          return personalRecordingInfoMapper.a(reader);
        }
      });
      // FIELDS[6] is the conditional entry restricted to NetworkRecording. Its callback receives a
      // conditional type name and the reader, and passes both to the factory, which decides
      // whether the embedded fragment applies.
      final EventRecordingFragments eventRecordingFragments = reader.e(FIELDS[6], new d.d.a.h.n.a_2<EventRecordingFragments>() {
        @Override
        public EventRecordingFragments a(String conditionalType, d.d.a.h.n reader) {
          return eventRecordingFragmentsMapper.readFragments(reader, conditionalType);
        }
      });
      // Values are passed in constructor order. Because three of them are String, any swap here
      // compiles without error.
      return new RecordingDetailsFragment(__typename, id, channel, channelName, event, personalRecordingInfo, eventRecordingFragments);
    }
  }

  /**
   * Channel part of the recording: a type name, a required parental rating, and an embedded
   * channel-info fragment. It follows the same FIELDS, mapper and marshaller pattern as the outer
   * class. Its toString prints under the label Channel rather than the class name.
   */
  public static class Channel2 {
    /**
     * Index 1 is the nested parentalRating object, flagged false like the other required entries.
     * Index 2 is the conditional entry restricted to Channel that feeds
     * Fragments.FragmentsFactory.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String typename;

    final ParentalRating2 parentalRating;

    private final Fragments fragments;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * All three arguments go through g_2.c, so equals and hashCode below dereference them without
     * null guards.
     */
    public Channel2(String typename, ParentalRating2 parentalRating, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.parentalRating = d.d.a.h.r.g_2.c(parentalRating, "parentalRating == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public String typename() {
      return this.typename;
    }

    /**
     * The same as typename(), under the name the app's callers use.
     */
    public String getTypename() {
      return typename();
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Fragments getFragments() {
      return fragments();
    }

    /**
     * Writes typename and the nested parental rating through their FIELDS indices, then runs the
     * fragment holder's callback on the same writer.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], Channel2.this.typename);
          writer.f(FIELDS[1], Channel2.this.parentalRating.marshaller());
          Channel2.this.fragments.marshaller().a(writer);
        }
      };
    }

    public ParentalRating2 parentalRating() {
      return this.parentalRating;
    }

    /**
     * The same as parentalRating(), under the name the app's callers use.
     */
    public ParentalRating2 getParentalRating() {
      return parentalRating();
    }

    /**
     * Compares type name, rating and fragments. instanceof admits subclasses, since the class is
     * not final.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel2) {
        Channel2 that = (Channel2) o;
        return this.typename.equals(that.typename)
         && this.parentalRating.equals(that.parentalRating)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-by-1000003 and XOR scheme as the outer class, over three fields, none of which
     * can be null.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.parentalRating.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Channel{"
          + "__typename=" + this.typename + ", "
          + "parentalRating=" + this.parentalRating + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toString;
    }

    /**
     * The child mapper and factory are created once per Mapper. The outer
     * RecordingDetailsFragmentMapper holds one Channel2.Mapper, so all of them are reused for
     * every read through it.
     */
    public static final class Mapper implements d.d.a.h.l_2<Channel2> {
      final ParentalRating2.Mapper parentalRatingMapper = new ParentalRating2.Mapper();

      final Fragments.FragmentsFactory fragmentsMapper = new Fragments.FragmentsFactory();

      @Override
      public Channel2 a(d.d.a.h.n reader) {
        // Reads in FIELDS order. The conditional entry comes last and supplies the type name that
        // FragmentsFactory checks.
        final String __typename = reader.g(FIELDS[0]);
        final ParentalRating2 parentalRating = reader.b(FIELDS[1], new d.d.a.h.n.d_2<ParentalRating2>() {
          @Override
          public ParentalRating2 a(d.d.a.h.n reader) {
            return parentalRatingMapper.a(reader);
          }
        });
        final Fragments fragments = reader.e(FIELDS[2], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new Channel2(__typename, parentalRating, fragments);
      }
    }

    /**
     * Channel rating holder whose only plain field is __typename. All other content comes from the
     * embedded ParentalRatingInfo fragment, selected through the conditional entry restricted to
     * ParentalRating.
     */
    public static class ParentalRating2 {
      /**
       * Two entries only: the type name, and the conditional entry that feeds
       * Fragments.FragmentsFactory inside this class.
       */
      static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
      };

      final String typename;

      private final Fragments fragments;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      /**
       * Both arguments go through g_2.c, and equals and hashCode rely on both being non-null.
       */
      public ParentalRating2(String typename, Fragments fragments) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
      }

      public Fragments fragments() {
        return this.fragments;
      }

      /**
       * The same as fragments(), under the name the app's callers use.
       */
      public Fragments getFragments() {
        return fragments();
      }

      /**
       * Writes the type name at index 0, then lets the fragment holder write onto the same writer.
       * Index 1 is used only when reading.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            writer.e(FIELDS[0], ParentalRating2.this.typename);
            ParentalRating2.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ParentalRating2) {
          ParentalRating2 that = (ParentalRating2) o;
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (this.toString == null) {
          this.toString = "ParentalRating{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.toString;
      }

      /**
       * Reads the type name, then the conditional entry. The factory instance is kept for the life
       * of this Mapper, and Channel2.Mapper holds one such Mapper.
       */
      public static final class Mapper implements d.d.a.h.l_2<ParentalRating2> {
        final Fragments.FragmentsFactory fragmentsMapper = new Fragments.FragmentsFactory();

        @Override
        public ParentalRating2 a(d.d.a.h.n reader) {
          final String __typename = reader.g(FIELDS[0]);
          final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
            @Override
            public Fragments a(String conditionalType, d.d.a.h.n reader) {
              return fragmentsMapper.readFragments(reader, conditionalType);
            }
          });
          return new ParentalRating2(__typename, fragments);
        }
      }

      /**
       * Holds the embedded ParentalRatingInfo fragment. It shares its simple name with
       * Channel2.Fragments, but inside ParentalRating2 the short name Fragments resolves to this
       * nested class, which shadows the outer one.
       */
      public static class Fragments {
        final ParentalRatingInfo parentalRatingInfo;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public Fragments(ParentalRatingInfo parentalRatingInfo) {
          this.parentalRatingInfo = d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
        }

        /**
         * Writes nothing of its own. When a fragment is present, it hands the entire writer to
         * that fragment's callback.
         */
        public d.d.a.h.m marshaller() {
          return new d.d.a.h.m() {
            @Override
            public void a(d.d.a.h.o writer) {
              if (Fragments.this.parentalRatingInfo != null) {
                Fragments.this.parentalRatingInfo.marshaller().a(writer);
              }
            }
          };
        }

        public ParentalRatingInfo parentalRatingInfo() {
          return this.parentalRatingInfo;
        }

        /**
         * The same as parentalRatingInfo(), under the name the app's callers use.
         */
        public ParentalRatingInfo getParentalRatingInfo() {
          return parentalRatingInfo();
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

        /**
         * One-field fold: h = 1 times 1000003 is 1000003, which is then XORed with the fragment's
         * hash. For example, an inner hash of 3 gives 1000000.
         */
        @Override
        public int hashCode() {
          if (!hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.parentalRatingInfo.hashCode();
            hashCode = h;
            hashCodeMemoized = true;
          }
          return hashCode;
        }

        @Override
        public String toString() {
          if (this.toString == null) {
            this.toString = "Fragments{"
              + "parentalRatingInfo=" + this.parentalRatingInfo
              + "}";
          }
          return this.toString;
        }

        /**
         * Decides whether the embedded fragment applies. When the conditional type is in
         * ParentalRatingInfo.POSSIBLE_TYPES, it runs the parser on the reader it was handed.
         * Otherwise it never touches the reader, and the null result goes through g_2.c before
         * reaching the constructor.
         */
        public static final class FragmentsFactory {
          final ParentalRatingInfo.Mapper parser = new ParentalRatingInfo.Mapper();

          public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
            // Only parsed when the conditional type is one the fragment applies to
            ParentalRatingInfo parentalRatingInfo = ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType) ? parser.a(reader) : null;
            return new Fragments(d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
          }
        }
      }
    }

    /**
     * Holds the embedded ChannelInfoFragment read through Channel2's conditional entry. In
     * Channel2's own code, the short name Fragments refers to this class.
     */
    public static class Fragments {
      final ChannelInfoFragment channelInfoFragment;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(ChannelInfoFragment channelInfoFragment) {
        this.channelInfoFragment = d.d.a.h.r.g_2.c(channelInfoFragment, "channelInfoFragment == null");
      }

      /**
       * Delegates the whole writer to the channel-info fragment. The fragment type's writer
       * callback is invoked through marshal, not a.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.channelInfoFragment != null) {
              Fragments.this.channelInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public ChannelInfoFragment channelInfoFragment() {
        return this.channelInfoFragment;
      }

      /**
       * The same as channelInfoFragment(), under the name the app's callers use.
       */
      public ChannelInfoFragment getChannelInfo() {
        return channelInfoFragment();
      }

      /**
       * The same as channelInfoFragment(), under the name the app's callers use.
       */
      public ChannelInfoFragment getChannelInfoFragment() {
        return channelInfoFragment();
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality and the hash below depend only on the single fragment, which the constructor
          // requires to be non-null.
          return this.channelInfoFragment.equals(that.channelInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.channelInfoFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (this.toString == null) {
          this.toString = "Fragments{"
            + "channelInfoFragment=" + this.channelInfoFragment
            + "}";
        }
        return this.toString;
      }

      /**
       * Same gate as the other factories, using ChannelInfoFragment.POSSIBLE_TYPES. The parser is
       * reached through its map method and created once per factory.
       */
      public static final class FragmentsFactory {
        final ChannelInfoFragment.ChannelInfoFragmentMapper parser = new ChannelInfoFragment.ChannelInfoFragmentMapper();

        public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
          ChannelInfoFragment channelInfoFragment = ChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? parser.map(reader) : null;
          return new Fragments(d.d.a.h.r.g_2.c(channelInfoFragment, "channelInfoFragment == null"));
        }
      }
    }
  }

  /**
   * Event part of the recording: a type name, an optional background image, required metadata,
   * stream info and parental rating, plus an embedded channel-event fragment. Each nested object
   * repeats the FIELDS, mapper and single-fragment-holder pattern. Its toString prints under the
   * label Event.
   */
  public static class Event2 {
    /**
     * Entry 1 takes width and height arguments, each a nested map of kind Variable naming
     * backgroundImageWidth and backgroundImageHeight. It is the only entry here flagged true,
     * matching the null-tolerant backgroundImage field. Entries 2 to 4 are required nested
     * objects. Entry 5 is the conditional entry restricted to Event.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("backgroundImage", "backgroundImage", new d.d.a.h.r.f_2(2).b("width", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "backgroundImageWidth").a()).b("height", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "backgroundImageHeight").a()).a(), true, Collections.emptyList()),
      d.d.a.h.k_2.j("metadata", "metadata", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("streamInfo", "streamInfo", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Event"))
    };

    final String typename;

    final BackgroundImage backgroundImage;

    final Metadata metadata;

    final StreamInfo streamInfo;

    final ParentalRatingWrapper parentalRating;

    private final Fragments fragments;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Every argument except backgroundImage goes through g_2.c. As with the outer class, the three
     * positional object arguments have distinct types, so an order mistake here fails to compile.
     */
    public Event2(String typename, BackgroundImage backgroundImage, Metadata metadata,
        StreamInfo streamInfo, ParentalRatingWrapper parentalRating, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      // Stored unchecked. equals, hashCode and the marshaller each guard for a null image.
      this.backgroundImage = backgroundImage;
      this.metadata = d.d.a.h.r.g_2.c(metadata, "metadata == null");
      this.streamInfo = d.d.a.h.r.g_2.c(streamInfo, "streamInfo == null");
      this.parentalRating = d.d.a.h.r.g_2.c(parentalRating, "parentalRating == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public String typename() {
      return this.typename;
    }

    /**
     * The same as typename(), under the name the app's callers use.
     */
    public String getTypename() {
      return typename();
    }

    public BackgroundImage backgroundImage() {
      return this.backgroundImage;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The event's metadata, under the name the app's callers use.
     */
    public Metadata getEventMetadata() {
      return this.metadata;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Fragments getFragments() {
      return fragments();
    }

    /**
     * Writes the type name and the four nested objects at FIELDS indices 0 to 4, then runs the
     * fragment holder on the same writer. Index 5 is used only when reading.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], Event2.this.typename);
          // A null image becomes a null callback, so marshaller() is never called on null.
          writer.f(FIELDS[1], Event2.this.backgroundImage != null ? Event2.this.backgroundImage.marshaller() : null);
          writer.f(FIELDS[2], Event2.this.metadata.marshaller());
          writer.f(FIELDS[3], Event2.this.streamInfo.marshaller());
          writer.f(FIELDS[4], Event2.this.parentalRating.marshaller());
          Event2.this.fragments.marshaller().a(writer);
        }
      };
    }

    public Metadata metadata() {
      return this.metadata;
    }

    /**
     * The same as metadata(), under the name the app's callers use.
     */
    public Metadata getMetadata() {
      return metadata();
    }

    /**
     * Returns ParentalRatingWrapper, a class separate from Channel2.ParentalRating2. It has the
     * same shape but embeds ParentalRatingInfoDetail instead of ParentalRatingInfo.
     */
    public ParentalRatingWrapper parentalRating() {
      return this.parentalRating;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event2) {
        Event2 that = (Event2) o;
        // Only backgroundImage is compared null-safely. The other fields were checked by g_2.c at
        // construction.
        return this.typename.equals(that.typename)
         && (this.backgroundImage == null ? that.backgroundImage == null : this.backgroundImage.equals(that.backgroundImage))
         && this.metadata.equals(that.metadata)
         && this.streamInfo.equals(that.streamInfo)
         && this.parentalRating.equals(that.parentalRating)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Six-field fold in field order, with a null backgroundImage contributing 0, mirroring the
     * null test in equals.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (backgroundImage == null) ? 0 : this.backgroundImage.hashCode();
        h *= 1000003;
        h ^= this.metadata.hashCode();
        h *= 1000003;
        h ^= this.streamInfo.hashCode();
        h *= 1000003;
        h ^= this.parentalRating.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Event{"
          + "__typename=" + this.typename + ", "
          + "backgroundImage=" + this.backgroundImage + ", "
          + "metadata=" + this.metadata + ", "
          + "streamInfo=" + this.streamInfo + ", "
          + "parentalRating=" + this.parentalRating + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toString;
    }

    /**
     * One child mapper or factory per nested entry, each created with this Mapper and reused on
     * every read.
     */
    public static final class Mapper implements d.d.a.h.l_2<Event2> {
      final BackgroundImage.Mapper backgroundImageMapper = new BackgroundImage.Mapper();

      final Metadata.Mapper metadataMapper = new Metadata.Mapper();

      final StreamInfo.Mapper streamInfoMapper = new StreamInfo.Mapper();

      final ParentalRatingWrapper.Mapper parentalRatingMapper = new ParentalRatingWrapper.Mapper();

      final Fragments.FragmentsFactory fragmentsMapper = new Fragments.FragmentsFactory();

      @Override
      public Event2 a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The image result, null included, goes to the constructor, which stores it unchecked. The
        // three later nested reads must yield non-null values.
        final BackgroundImage backgroundImage = reader.b(FIELDS[1], new d.d.a.h.n.d_2<BackgroundImage>() {
          @Override
          public BackgroundImage a(d.d.a.h.n reader) {
            return backgroundImageMapper.a(reader);
          }
        });
        final Metadata metadata = reader.b(FIELDS[2], new d.d.a.h.n.d_2<Metadata>() {
          @Override
          public Metadata a(d.d.a.h.n reader) {
            return metadataMapper.a(reader);
          }
        });
        final StreamInfo streamInfo = reader.b(FIELDS[3], new d.d.a.h.n.d_2<StreamInfo>() {
          @Override
          public StreamInfo a(d.d.a.h.n reader) {
            return streamInfoMapper.a(reader);
          }
        });
        final ParentalRatingWrapper parentalRating = reader.b(FIELDS[4], new d.d.a.h.n.d_2<ParentalRatingWrapper>() {
          @Override
          public ParentalRatingWrapper a(d.d.a.h.n reader) {
            return parentalRatingMapper.a(reader);
          }
        });
        // The conditional entry is read last, after the plain and nested fields, matching its
        // position at the end of FIELDS.
        final Fragments fragments = reader.e(FIELDS[5], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new Event2(__typename, backgroundImage, metadata, streamInfo, parentalRating, fragments);
      }
    }

    /**
     * Image holder whose content is entirely the embedded ImageInfo fragment, chosen through the
     * conditional entry restricted to Image. It exposes fragments() but no typename accessor.
     */
    public static class BackgroundImage {
      static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Image"))
      };

      final String typename;

      private final Fragments fragments;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public BackgroundImage(String typename, Fragments fragments) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
      }

      public Fragments fragments() {
        return this.fragments;
      }

      /**
       * Writes the type name, then delegates to the fragment holder, whose callback calls the
       * image fragment's marshal.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            writer.e(FIELDS[0], BackgroundImage.this.typename);
            BackgroundImage.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BackgroundImage) {
          BackgroundImage that = (BackgroundImage) o;
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (this.toString == null) {
          this.toString = "BackgroundImage{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.toString;
      }

      /**
       * Reads the type name, then the conditional entry, with one reused factory per Mapper.
       */
      public static final class Mapper implements d.d.a.h.l_2<BackgroundImage> {
        final Fragments.FragmentsFactory fragmentsMapper = new Fragments.FragmentsFactory();

        @Override
        public BackgroundImage a(d.d.a.h.n reader) {
          final String __typename = reader.g(FIELDS[0]);
          final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
            @Override
            public Fragments a(String conditionalType, d.d.a.h.n reader) {
              return fragmentsMapper.readFragments(reader, conditionalType);
            }
          });
          return new BackgroundImage(__typename, fragments);
        }
      }

      /**
       * Inside BackgroundImage, this nested class is what the short name Fragments means. Its
       * single field is the ImageInfo fragment.
       */
      public static class Fragments {
        final ImageInfo imageInfo;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public Fragments(ImageInfo imageInfo) {
          this.imageInfo = d.d.a.h.r.g_2.c(imageInfo, "imageInfo == null");
        }

        public d.d.a.h.m marshaller() {
          return new d.d.a.h.m() {
            @Override
            public void a(d.d.a.h.o writer) {
              if (Fragments.this.imageInfo != null) {
                Fragments.this.imageInfo.marshaller().marshal(writer);
              }
            }
          };
        }

        public ImageInfo imageInfo() {
          return this.imageInfo;
        }

        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (o instanceof Fragments) {
            Fragments that = (Fragments) o;
            return this.imageInfo.equals(that.imageInfo);
          }
          return false;
        }

        @Override
        public int hashCode() {
          if (!hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.imageInfo.hashCode();
            hashCode = h;
            hashCodeMemoized = true;
          }
          return hashCode;
        }

        @Override
        public String toString() {
          if (this.toString == null) {
            this.toString = "Fragments{"
              + "imageInfo=" + this.imageInfo
              + "}";
          }
          return this.toString;
        }

        /**
         * Uses ImageInfo.POSSIBLE_TYPES as the gate and the parser's map method. A type outside
         * the list leaves imageInfo null for g_2.c.
         */
        public static final class FragmentsFactory {
          final ImageInfo.ImageInfoMapper parser = new ImageInfo.ImageInfoMapper();

          public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
            ImageInfo imageInfo = ImageInfo.POSSIBLE_TYPES.contains(conditionalType) ? parser.map(reader) : null;
            return new Fragments(d.d.a.h.r.g_2.c(imageInfo, "imageInfo == null"));
          }
        }
      }
    }

    /**
     * Metadata holder whose content is the embedded DetailMetaDataFragment, chosen through the
     * conditional entry restricted to Metadata. Event2 exposes it under three accessor names.
     */
    public static class Metadata {
      static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Metadata"))
      };

      final String typename;

      private final Fragments fragments;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Metadata(String typename, Fragments fragments) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
      }

      public String typename() {
        return this.typename;
      }

      /**
       * The same as typename(), under the name the app's callers use.
       */
      public String getTypename() {
        return typename();
      }

      public Fragments fragments() {
        return this.fragments;
      }

      /**
       * The same as fragments(), under the name the app's callers use.
       */
      public Fragments getFragments() {
        return fragments();
      }

      /**
       * Type name first, then the fragment holder's callback on the same writer.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            writer.e(FIELDS[0], Metadata.this.typename);
            Metadata.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Metadata) {
          Metadata that = (Metadata) o;
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      /**
       * Two-field fold. The second multiply by 1000003 overflows int for most type-name hashes,
       * and the wrapped value is kept as is.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (this.toString == null) {
          this.toString = "Metadata{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.toString;
      }

      /**
       * Same two-step read as the other single-fragment holders, with one factory reused per
       * Mapper.
       */
      public static final class Mapper implements d.d.a.h.l_2<Metadata> {
        final Fragments.FragmentsFactory fragmentsMapper = new Fragments.FragmentsFactory();

        @Override
        public Metadata a(d.d.a.h.n reader) {
          final String __typename = reader.g(FIELDS[0]);
          final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
            @Override
            public Fragments a(String conditionalType, d.d.a.h.n reader) {
              return fragmentsMapper.readFragments(reader, conditionalType);
            }
          });
          return new Metadata(__typename, fragments);
        }
      }

      /**
       * Single-fragment holder for DetailMetaDataFragment. Its two extra getters return the same
       * field as detailMetaDataFragment().
       */
      public static class Fragments {
        final DetailMetaDataFragment detailMetaDataFragment;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public Fragments(DetailMetaDataFragment detailMetaDataFragment) {
          this.detailMetaDataFragment = d.d.a.h.r.g_2.c(detailMetaDataFragment, "detailMetaDataFragment == null");
        }

        public DetailMetaDataFragment detailMetaDataFragment() {
          return this.detailMetaDataFragment;
        }

        /**
         * The same as detailMetaDataFragment(), under the name the app's callers use.
         */
        public DetailMetaDataFragment getEventMetadataFragment() {
          return detailMetaDataFragment();
        }

        /**
         * The same as detailMetaDataFragment(), under the name the app's callers use.
         */
        public DetailMetaDataFragment getDetailMetaDataFragment() {
          return detailMetaDataFragment();
        }

        /**
         * Delegates to the metadata fragment's callback, invoked through a, when the fragment is
         * present.
         */
        public d.d.a.h.m marshaller() {
          return new d.d.a.h.m() {
            @Override
            public void a(d.d.a.h.o writer) {
              if (Fragments.this.detailMetaDataFragment != null) {
                Fragments.this.detailMetaDataFragment.marshaller().a(writer);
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
            return this.detailMetaDataFragment.equals(that.detailMetaDataFragment);
          }
          return false;
        }

        @Override
        public int hashCode() {
          if (!hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.detailMetaDataFragment.hashCode();
            hashCode = h;
            hashCodeMemoized = true;
          }
          return hashCode;
        }

        @Override
        public String toString() {
          if (this.toString == null) {
            this.toString = "Fragments{"
              + "detailMetaDataFragment=" + this.detailMetaDataFragment
              + "}";
          }
          return this.toString;
        }

        /**
         * Gate on DetailMetaDataFragment.POSSIBLE_TYPES. The parser is reached through a and
         * created once per factory.
         */
        public static final class FragmentsFactory {
          final DetailMetaDataFragment.DetailMetaDataFragmentMapper parser = new DetailMetaDataFragment.DetailMetaDataFragmentMapper();

          public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
            DetailMetaDataFragment detailMetaDataFragment = DetailMetaDataFragment.POSSIBLE_TYPES.contains(conditionalType) ? parser.a(reader) : null;
            return new Fragments(d.d.a.h.r.g_2.c(detailMetaDataFragment, "detailMetaDataFragment == null"));
          }
        }
      }
    }

    /**
     * Stream info holder. Its simple name matches the top-level app.fragment.StreamInfo, so inside
     * this class the short name StreamInfo means this nested class, and the top-level type has to
     * be written fully qualified.
     */
    public static class StreamInfo {
      static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("StreamInfo"))
      };

      final String typename;

      private final Fragments fragments;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public StreamInfo(String typename, Fragments fragments) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
      }

      /**
       * Type name, then the fragment holder on the same writer. This class exposes no accessors,
       * so its data is reached only through equals, hashCode, toString and this callback.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            writer.e(FIELDS[0], StreamInfo.this.typename);
            StreamInfo.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof StreamInfo) {
          StreamInfo that = (StreamInfo) o;
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (this.toString == null) {
          this.toString = "StreamInfo{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.toString;
      }

      /**
       * Reads the type name and the conditional entry, with one reused factory per Mapper.
       */
      public static final class Mapper implements d.d.a.h.l_2<StreamInfo> {
        final Fragments.FragmentsFactory fragmentsMapper = new Fragments.FragmentsFactory();

        @Override
        public StreamInfo a(d.d.a.h.n reader) {
          final String __typename = reader.g(FIELDS[0]);
          final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
            @Override
            public Fragments a(String conditionalType, d.d.a.h.n reader) {
              return fragmentsMapper.readFragments(reader, conditionalType);
            }
          });
          return new StreamInfo(__typename, fragments);
        }
      }

      public static class Fragments {
        /**
         * Fully qualified because the short name StreamInfo would resolve to the enclosing nested
         * class, not to the top-level fragment type.
         */
        final app.fragment.StreamInfo streamInfoFragment;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public Fragments(app.fragment.StreamInfo streamInfoFragment) {
          this.streamInfoFragment = d.d.a.h.r.g_2.c(streamInfoFragment, "streamInfoFragment == null");
        }

        public d.d.a.h.m marshaller() {
          return new d.d.a.h.m() {
            @Override
            public void a(d.d.a.h.o writer) {
              if (Fragments.this.streamInfoFragment != null) {
                Fragments.this.streamInfoFragment.marshaller().marshal(writer);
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
            return this.streamInfoFragment.equals(that.streamInfoFragment);
          }
          return false;
        }

        @Override
        public int hashCode() {
          if (!hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.streamInfoFragment.hashCode();
            hashCode = h;
            hashCodeMemoized = true;
          }
          return hashCode;
        }

        @Override
        public String toString() {
          if (this.toString == null) {
            this.toString = "Fragments{"
              + "streamInfoFragment=" + this.streamInfoFragment
              + "}";
          }
          return this.toString;
        }

        public static final class FragmentsFactory {
          /**
           * The same qualification applies to the parser type and to the POSSIBLE_TYPES list used
           * as the gate below.
           */
          final app.fragment.StreamInfo.StreamInfoMapper parser = new app.fragment.StreamInfo.StreamInfoMapper();

          public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
            app.fragment.StreamInfo streamInfoFragment = app.fragment.StreamInfo.POSSIBLE_TYPES.contains(conditionalType) ? parser.map(reader) : null;
            return new Fragments(d.d.a.h.r.g_2.c(streamInfoFragment, "streamInfoFragment == null"));
          }
        }
      }
    }

    /**
     * Event's parental rating holder. It shares its two-entry FIELDS shape and ParentalRating
     * conditional type with Channel2.ParentalRating2, but embeds ParentalRatingInfoDetail. Its
     * toString prints under the label ParentalRating1.
     */
    public static class ParentalRatingWrapper {
      static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
      };

      final String typename;

      private final Fragments fragments;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public ParentalRatingWrapper(String typename, Fragments fragments) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
      }

      public Fragments fragments() {
        return this.fragments;
      }

      /**
       * Type name, then the fragment holder's callback, which calls the detail fragment's marshal.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            writer.e(FIELDS[0], ParentalRatingWrapper.this.typename);
            ParentalRatingWrapper.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ParentalRatingWrapper) {
          ParentalRatingWrapper that = (ParentalRatingWrapper) o;
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (this.toString == null) {
          this.toString = "ParentalRating1{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.toString;
      }

      /**
       * Reads the type name and the conditional entry, with one reused factory per Mapper.
       */
      public static final class Mapper implements d.d.a.h.l_2<ParentalRatingWrapper> {
        final Fragments.FragmentsFactory fragmentsMapper = new Fragments.FragmentsFactory();

        @Override
        public ParentalRatingWrapper a(d.d.a.h.n reader) {
          final String __typename = reader.g(FIELDS[0]);
          final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
            @Override
            public Fragments a(String conditionalType, d.d.a.h.n reader) {
              return fragmentsMapper.readFragments(reader, conditionalType);
            }
          });
          return new ParentalRatingWrapper(__typename, fragments);
        }
      }

      /**
       * Single-fragment holder for ParentalRatingInfoDetail, which the short name Fragments means
       * inside ParentalRatingWrapper.
       */
      public static class Fragments {
        final ParentalRatingInfoDetail parentalRatingInfoDetail;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public Fragments(ParentalRatingInfoDetail parentalRatingInfoDetail) {
          this.parentalRatingInfoDetail = d.d.a.h.r.g_2.c(parentalRatingInfoDetail, "parentalRatingInfoDetail == null");
        }

        public d.d.a.h.m marshaller() {
          return new d.d.a.h.m() {
            @Override
            public void a(d.d.a.h.o writer) {
              if (Fragments.this.parentalRatingInfoDetail != null) {
                Fragments.this.parentalRatingInfoDetail.marshaller().marshal(writer);
              }
            }
          };
        }

        public ParentalRatingInfoDetail parentalRatingInfoDetail() {
          return this.parentalRatingInfoDetail;
        }

        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (o instanceof Fragments) {
            Fragments that = (Fragments) o;
            return this.parentalRatingInfoDetail.equals(that.parentalRatingInfoDetail);
          }
          return false;
        }

        @Override
        public int hashCode() {
          if (!hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.parentalRatingInfoDetail.hashCode();
            hashCode = h;
            hashCodeMemoized = true;
          }
          return hashCode;
        }

        @Override
        public String toString() {
          if (this.toString == null) {
            this.toString = "Fragments{"
              + "parentalRatingInfoDetail=" + this.parentalRatingInfoDetail
              + "}";
          }
          return this.toString;
        }

        /**
         * Gate on ParentalRatingInfoDetail.POSSIBLE_TYPES, with the parser reached through map.
         */
        public static final class FragmentsFactory {
          final ParentalRatingInfoDetail.Mapper parser = new ParentalRatingInfoDetail.Mapper();

          public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
            ParentalRatingInfoDetail parentalRatingInfoDetail = ParentalRatingInfoDetail.POSSIBLE_TYPES.contains(conditionalType) ? parser.map(reader) : null;
            return new Fragments(d.d.a.h.r.g_2.c(parentalRatingInfoDetail, "parentalRatingInfoDetail == null"));
          }
        }
      }
    }

    /**
     * Holder for the embedded ChannelEvent2 fragment, read through Event2's conditional entry.
     * Within Event2's own code, the short name Fragments refers to this class, not to the nested
     * classes' holders.
     */
    public static class Fragments {
      final ChannelEvent2 channelEventFragment;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(ChannelEvent2 channelEventFragment) {
        this.channelEventFragment = d.d.a.h.r.g_2.c(channelEventFragment, "channelEventFragment == null");
      }

      /**
       * Delegates the entire writer to the channel-event fragment's callback, invoked through a.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.channelEventFragment != null) {
              Fragments.this.channelEventFragment.marshaller().a(writer);
            }
          }
        };
      }

      public ChannelEvent2 channelEventFragment() {
        return this.channelEventFragment;
      }

      /**
       * The same as channelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 getEventInfo() {
        return channelEventFragment();
      }

      /**
       * The same as channelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 getChannelEventFragment() {
        return channelEventFragment();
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.channelEventFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (this.toString == null) {
          this.toString = "Fragments{"
            + "channelEventFragment=" + this.channelEventFragment
            + "}";
        }
        return this.toString;
      }

      /**
       * Gate on ChannelEvent2.POSSIBLE_TYPES. The parser is created once per factory and reached
       * through a.
       */
      public static final class FragmentsFactory {
        final ChannelEvent2.ChannelEventMapper parser = new ChannelEvent2.ChannelEventMapper();

        public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
          ChannelEvent2 channelEventFragment = ChannelEvent2.POSSIBLE_TYPES.contains(conditionalType) ? parser.a(reader) : null;
          return new Fragments(d.d.a.h.r.g_2.c(channelEventFragment, "channelEventFragment == null"));
        }
      }
    }
  }

  /**
   * Scalar data for the recording: an id and four flags. There is no embedded fragment, so FIELDS
   * has no conditional entry and the mapper reads six plain entries.
   */
  public static class PersonalRecordingInfo {
    /**
     * Entries 2 to 5 are built with k_2.d and map one to one onto the four boolean fields. Index 1
     * is again the ScalarType.ID entry that the reader and writer calls cast to k_2.c_2.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      d.d.a.h.k_2.d("favourited", "favourited", null, false, Collections.emptyList()),
      d.d.a.h.k_2.d("partOfSeriesRecording", "partOfSeriesRecording", null, false, Collections.emptyList()),
      d.d.a.h.k_2.d("seasonCancelled", "seasonCancelled", null, false, Collections.emptyList()),
      d.d.a.h.k_2.d("seriesCancelled", "seriesCancelled", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * Primitive boolean, so this class cannot hold an absent flag. Every instance carries a
     * definite true or false.
     */
    final boolean favourited;

    final boolean partOfSeriesRecording;

    final boolean seasonCancelled;

    final boolean seriesCancelled;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only the two strings go through g_2.c. The four boolean parameters are adjacent and share a
     * type, so a misordered call compiles and silently swaps flags.
     */
    public PersonalRecordingInfo(String typename, String id, boolean favourited,
        boolean partOfSeriesRecording, boolean seasonCancelled, boolean seriesCancelled) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.favourited = favourited;
      this.partOfSeriesRecording = partOfSeriesRecording;
      this.seasonCancelled = seasonCancelled;
      this.seriesCancelled = seriesCancelled;
    }

    public boolean favourited() {
      return this.favourited;
    }

    /**
     * The same as favourited(), under the name the app's callers use.
     */
    public boolean isFavourited() {
      return favourited();
    }

    /**
     * Writes all six entries in index order. With no fragment holder, nothing follows the last
     * flag.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], PersonalRecordingInfo.this.typename);
          writer.b((d.d.a.h.k_2.c_2) FIELDS[1], PersonalRecordingInfo.this.id);
          writer.d(FIELDS[2], PersonalRecordingInfo.this.favourited);
          writer.d(FIELDS[3], PersonalRecordingInfo.this.partOfSeriesRecording);
          writer.d(FIELDS[4], PersonalRecordingInfo.this.seasonCancelled);
          writer.d(FIELDS[5], PersonalRecordingInfo.this.seriesCancelled);
        }
      };
    }

    public boolean partOfSeriesRecording() {
      return this.partOfSeriesRecording;
    }

    public boolean seasonCancelled() {
      return this.seasonCancelled;
    }

    public boolean seriesCancelled() {
      return this.seriesCancelled;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalRecordingInfo) {
        PersonalRecordingInfo that = (PersonalRecordingInfo) o;
        // The flags are compared with ==, which is exact for primitives. Both string fields must
        // match too.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.favourited == that.favourited
         && this.partOfSeriesRecording == that.partOfSeriesRecording
         && this.seasonCancelled == that.seasonCancelled
         && this.seriesCancelled == that.seriesCancelled;
      }
      return false;
    }

    /**
     * The booleans are hashed through Boolean.hashCode, which gives 1231 for true and 1237 for
     * false. For example, a true favourited XORs 1231 into h right after its multiply by 1000003.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.favourited).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.partOfSeriesRecording).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.seasonCancelled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.seriesCancelled).hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "PersonalRecordingInfo{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "favourited=" + this.favourited + ", "
          + "partOfSeriesRecording=" + this.partOfSeriesRecording + ", "
          + "seasonCancelled=" + this.seasonCancelled + ", "
          + "seriesCancelled=" + this.seriesCancelled
          + "}";
      }
      return this.toString;
    }

    /**
     * Stateless mapper. It reads the six entries in the same order the marshaller writes them and
     * builds the object in constructor order.
     */
    public static final class Mapper implements d.d.a.h.l_2<PersonalRecordingInfo> {
      @Override
      public PersonalRecordingInfo a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // Same cast requirement as in the outer mapper: FIELDS[1] must remain the entry declared
        // with ScalarType.ID.
        final String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
        final boolean favourited = reader.f(FIELDS[2]);
        final boolean partOfSeriesRecording = reader.f(FIELDS[3]);
        final boolean seasonCancelled = reader.f(FIELDS[4]);
        final boolean seriesCancelled = reader.f(FIELDS[5]);
        return new PersonalRecordingInfo(__typename, id, favourited, partOfSeriesRecording, seasonCancelled, seriesCancelled);
      }
    }
  }

  /**
   * Holder for the embedded EventRecordingFragment, read through the outer class's FIELDS[6] entry
   * restricted to NetworkRecording. Its toString prints under the label Fragments.
   */
  public static class EventRecordingFragments {
    final EventRecordingFragment eventRecordingFragment;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * The fragment goes through g_2.c. equals and hashCode then call its methods without a null
     * test.
     */
    public EventRecordingFragments(EventRecordingFragment eventRecordingFragment) {
      this.eventRecordingFragment = d.d.a.h.r.g_2.c(eventRecordingFragment, "eventRecordingFragment == null");
    }

    public EventRecordingFragment eventRecordingFragment() {
      return this.eventRecordingFragment;
    }

    /**
     * The same as eventRecordingFragment(), under the name the app's callers use.
     */
    public EventRecordingFragment getEventInfo() {
      return eventRecordingFragment();
    }

    /**
     * The same as eventRecordingFragment(), under the name the app's callers use.
     */
    public EventRecordingFragment recordingFragment() {
      return eventRecordingFragment();
    }

    /**
     * The same as eventRecordingFragment(), under the name the app's callers use.
     */
    public EventRecordingFragment getRecordingInfo() {
      return eventRecordingFragment();
    }

    /**
     * The same as eventRecordingFragment(), under the name the app's callers use.
     */
    public EventRecordingFragment getEventRecordingFragment() {
      return eventRecordingFragment();
    }

    /**
     * Writes nothing of its own. It hands the entire writer to the recording fragment's callback,
     * which the outer marshaller runs last.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          if (EventRecordingFragments.this.eventRecordingFragment != null) {
            EventRecordingFragments.this.eventRecordingFragment.marshaller().a(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventRecordingFragments) {
        EventRecordingFragments that = (EventRecordingFragments) o;
        return this.eventRecordingFragment.equals(that.eventRecordingFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.eventRecordingFragment.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Fragments{"
          + "eventRecordingFragment=" + this.eventRecordingFragment
          + "}";
      }
      return this.toString;
    }

    /**
     * Called from the outer mapper's conditional callback. The parser is created once per Factory,
     * and RecordingDetailsFragmentMapper holds one Factory for all its reads.
     */
    public static final class Factory {
      final EventRecordingFragment.EventRecordingFragmentMapper parser = new EventRecordingFragment.EventRecordingFragmentMapper();

      public EventRecordingFragments readFragments(d.d.a.h.n reader, String conditionalType) {
        // Parses only when the conditional type is in EventRecordingFragment.POSSIBLE_TYPES.
        // Otherwise it never reads from the reader, and the null result is passed through g_2.c
        // before construction.
        EventRecordingFragment eventRecordingFragment = EventRecordingFragment.POSSIBLE_TYPES.contains(conditionalType) ? parser.a(reader) : null;
        return new EventRecordingFragments(d.d.a.h.r.g_2.c(eventRecordingFragment, "eventRecordingFragment == null"));
      }
    }
  }
}
