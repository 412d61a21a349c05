/*
 * Holds one recording's playback data as a tree of value objects with final fields and converts it
 * in both directions. Each mapper pulls values from a reader in the order of its type's FIELDS
 * array and builds the object bottom-up, handing nested objects and list items to the sub-mappers
 * it keeps in fields. marshaller() walks the same tree top-down and writes each level through one
 * shared writer, so both directions depend on the FIELDS indexes staying aligned. Each top-level
 * type's FIELDS ends with an entry whose reading passes a type name to a FragmentsMapper, which
 * fills a fragment only when that name is in the fragment's list of possible types. Every value
 * class caches its toString text and hash code in volatile fields on first use.
 */
package app.fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Root object of the tree; its mapper is RecordingPlaybackFragmentMapper and its fragment holder
 * is EventFragments.
 */
public class RecordingPlaybackFragment {
  /**
   * Both marshaller() and RecordingPlaybackFragmentMapper address these entries by index 0 to 6,
   * so inserting or reordering an entry shifts every later index on both sides. In this array, and
   * in the nested classes' arrays, the fourth argument is true exactly for the entries whose
   * values the constructor stores without passing them through g_2.c (channel and the two event
   * lists here). The last entry repeats "__typename" with the type-name list and is the one handed
   * to reader.e when the fragments are read.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.h("size", "size", null, false, Collections.emptyList()),
    d.d.a.h.k_2.j("channel", "channel", null, true, Collections.emptyList()),
    d.d.a.h.k_2.j("event", "event", null, false, Collections.emptyList()),
    d.d.a.h.k_2.i("beforeTimeEvents", "beforeTimeEvents", null, true, Collections.emptyList()),
    d.d.a.h.k_2.i("afterTimeEvents", "afterTimeEvents", null, true, Collections.emptyList()),
    d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(
      "NetworkRecording"
    ))
  };

  /**
   * Holds the same single type name as the last FIELDS entry. It is wrapped by
   * Collections.unmodifiableList, so calling add or remove on it throws
   * UnsupportedOperationException rather than changing the list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
     "NetworkRecording"
  ));

  /**
   * Always the first value written by marshaller() and read by the mapper. equals and hashCode
   * call methods on it without a null test, so they depend on the constructor receiving a non-null
   * value.
   */
  final String typename;

  /**
   * A primitive, so it has no null case. hashCode XORs it in as its raw int value.
   */
  final int size;

  /**
   * Stored as given and may be null. marshaller() writes null for it in that case, and equals and
   * hashCode both handle null explicitly.
   */
  final Channel2 channel;

  /**
   * Routed through g_2.c in the constructor. marshaller(), equals and hashCode dereference it with
   * no null test.
   */
  final Event2 event;

  /**
   * The reference is kept as passed, so the fragment shares the list object with whoever built it.
   * A null list is allowed by the constructor and is handled in equals and hashCode.
   */
  final List<BeforeTimeEvent> beforeTimeEvents;

  /**
   * Same rules as beforeTimeEvents: the list is held by reference and may be null.
   */
  final List<AfterTimeEvent> afterTimeEvents;

  /**
   * Private, unlike the other fields, so code outside this class reaches it only through
   * fragments() or getFragments().
   */
  private final EventFragments fragments;

  /**
   * Filled on the first toString() call and returned unchanged afterwards. transient keeps it out
   * of Java serialization, and volatile makes a completed string written by one thread visible to
   * the others.
   */
  private transient volatile String $toString;

  /**
   * Holds a meaningful value only after $hashCodeMemoized has been set to true.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written. Because both fields are volatile, a thread that
   * sees true here also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Passes typename, event and fragments through g_2.c along with messages naming each one. size,
   * channel and the two lists are assigned directly, so the mapper can hand in a null channel or
   * null lists.
   */
  public RecordingPlaybackFragment(String typename, int size,
      Channel2 channel, Event2 event,
      List<BeforeTimeEvent> beforeTimeEvents,
      List<AfterTimeEvent> afterTimeEvents,
      EventFragments fragments) {
    // The order of assignments does not matter, because no field is read here.
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.size = size;
    this.channel = channel;
    this.event = d.d.a.h.r.g_2.c(event, "event == null");
    this.beforeTimeEvents = beforeTimeEvents;
    this.afterTimeEvents = afterTimeEvents;
    this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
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

  public Event2 event() {
    return this.event;
  }

  /**
   * The same as event(), under the name the app's callers use.
   */
  public Event2 getEvent() {
    return event();
  }

  public List<BeforeTimeEvent> beforeTimeEvents() {
    return this.beforeTimeEvents;
  }

  /**
   * The same as beforeTimeEvents(), under the name the app's callers use.
   */
  public List<BeforeTimeEvent> getBeforeTimeEvents() {
    return beforeTimeEvents();
  }

  public List<AfterTimeEvent> afterTimeEvents() {
    return this.afterTimeEvents;
  }

  /**
   * The same as afterTimeEvents(), under the name the app's callers use.
   */
  public List<AfterTimeEvent> getAfterTimeEvents() {
    return afterTimeEvents();
  }

  public EventFragments fragments() {
    return this.fragments;
  }

  /**
   * The same as fragments(), under the name the app's callers use.
   */
  public EventFragments getFragments() {
    return fragments();
  }

  /**
   * Each call returns a new anonymous object, and nothing is written until its a(writer) method
   * runs. Values are written in FIELDS order: typename, size, channel, event, the two lists, and
   * last the fragment fields. Each nested object writes through its own marshaller into the same
   * writer.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        // FIELDS[0] through FIELDS[5] pair each entry with the field at the matching index.
        // Shifting an entry in FIELDS would write a value under the wrong entry.
        writer.e(FIELDS[0], RecordingPlaybackFragment.this.typename);
        writer.a(FIELDS[1], RecordingPlaybackFragment.this.size);
        // When channel is null, null is passed in place of a marshaller, so the writer receives
        // the entry with no nested object.
        writer.f(FIELDS[2], RecordingPlaybackFragment.this.channel != null ? RecordingPlaybackFragment.this.channel.marshaller() : null);
        // No null test is needed here, because the constructor routed event through g_2.c.
        writer.f(FIELDS[3], RecordingPlaybackFragment.this.event.marshaller());
        // The callback receives the list as a raw List and casts it back to BeforeTimeEvent items.
        // It hands each item's marshaller to listItemWriter in list order, so the written order
        // matches the in-memory order.
        writer.c(FIELDS[4], RecordingPlaybackFragment.this.beforeTimeEvents, new d.d.a.h.o.b_2() {
          @Override
          public void a(List list, d.d.a.h.o.a_2 listItemWriter) {
            for (RecordingPlaybackFragment.BeforeTimeEvent $item : (List<RecordingPlaybackFragment.BeforeTimeEvent>) list) {
              listItemWriter.b($item.marshaller());
            }
          }
        });
        // Mirrors the beforeTimeEvents step, with AfterTimeEvent items and FIELDS[5].
        writer.c(FIELDS[5], RecordingPlaybackFragment.this.afterTimeEvents, new d.d.a.h.o.b_2() {
          @Override
          public void a(List list, d.d.a.h.o.a_2 listItemWriter) {
            for (RecordingPlaybackFragment.AfterTimeEvent $item : (List<RecordingPlaybackFragment.AfterTimeEvent>) list) {
              listItemWriter.b($item.marshaller());
            }
          }
        });
        // The fragment fields are written last and straight into the same writer, not under a
        // FIELDS entry of their own. This matches the mapper, which reads them through FIELDS[6]
        // only after every other value.
        RecordingPlaybackFragment.this.fragments.marshaller().a(writer);
      }
    };
  }

  /**
   * Builds the text once and returns the cached string afterwards. Because every field is final,
   * each build produces the same text unless a nested object's own toString output changes.
   */
  @Override
  public String toString() {
    // Two threads may both find null and both build the string; each one stores a complete string,
    // so callers never see a partial value.
    if ($toString == null) {
      // Nested values print through their own toString methods, so the result also reflects those
      // classes' caches. A null channel or null list prints as "null".
      $toString = "RecordingPlaybackFragment{"
        + "__typename=" + typename + ", "
        + "size=" + size + ", "
        + "channel=" + channel + ", "
        + "event=" + event + ", "
        + "beforeTimeEvents=" + beforeTimeEvents + ", "
        + "afterTimeEvents=" + afterTimeEvents + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  /**
   * The class is not final, and instanceof admits subclasses, so a subclass instance with equal
   * fields compares equal to this one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecordingPlaybackFragment) {
      RecordingPlaybackFragment that = (RecordingPlaybackFragment) o;
      // The && chain stops at the first mismatch, in declaration order. typename, event and
      // fragments are compared without null tests, while channel and the two lists treat two nulls
      // as equal and null against non-null as unequal. Lists compare by List.equals, which means
      // the same elements in the same order.
      return this.typename.equals(that.typename)
       && this.size == that.size
       && (this.channel == null ? that.channel == null : this.channel.equals(that.channel))
       && this.event.equals(that.event)
       && (this.beforeTimeEvents == null ? that.beforeTimeEvents == null : this.beforeTimeEvents.equals(that.beforeTimeEvents))
       && (this.afterTimeEvents == null ? that.afterTimeEvents == null : this.afterTimeEvents.equals(that.afterTimeEvents))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * h starts at 1. Before each field, h is multiplied by 1000003 (wrapping on int overflow) and
   * then XORed with that field's hash, with null counting as 0. This follows the same field order
   * and null rules as equals, so objects that are equal hash alike.
   */
  @Override
  public int hashCode() {
    // computed once, then cached
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // size is XORed in as its raw value. For example, a size of 7 flips the three lowest bits of
      // the running h.
      h ^= size;
      h *= 1000003;
      // Mapping null to 0 mirrors the null handling in equals. Calling hashCode on a null channel
      // would throw a NullPointerException.
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= event.hashCode();
      h *= 1000003;
      h ^= (beforeTimeEvents == null) ? 0 : beforeTimeEvents.hashCode();
      h *= 1000003;
      h ^= (afterTimeEvents == null) ? 0 : afterTimeEvents.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      // $hashCode is written before the flag. A thread that sees the flag set to true is therefore
      // guaranteed to read the finished value, never the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Creates one sub-mapper of each nested kind once, in its final fields, and reuses them on every
   * call to a(reader). Values are read in FIELDS order and the object is built only after all of
   * them are in hand.
   */
  public static final class RecordingPlaybackFragmentMapper implements d.d.a.h.l_2<RecordingPlaybackFragment> {
    final Channel2.Mapper channelMapper = new Channel2.Mapper();

    final Event2.Mapper eventMapper = new Event2.Mapper();

    final BeforeTimeEvent.Mapper beforeTimeEventsMapper = new BeforeTimeEvent.Mapper();

    final AfterTimeEvent.Mapper afterTimeEventsMapper = new AfterTimeEvent.Mapper();

    final EventFragments.FragmentsMapper eventFragmentsMapper = new EventFragments.FragmentsMapper();

    @Override
    public RecordingPlaybackFragment a(d.d.a.h.n reader) {
      // The entry index used in each reader call must match the index marshaller() writes with for
      // the same value.
      final String __typename = reader.g(RecordingPlaybackFragment.FIELDS[0]);
      // reader.c yields the int stored straight into size. Unlike the object-valued entries, it
      // needs no callback.
      final int size = reader.c(RecordingPlaybackFragment.FIELDS[1]);
      // The callback passes the nested reader on to channelMapper. Whatever reader.b returns,
      // including null, goes to the constructor unchecked.
      final Channel2 channel = reader.b(RecordingPlaybackFragment.FIELDS[2], new d.d.a.h.n.d_2<Channel2>() {
        @Override
        public Channel2 a(d.d.a.h.n reader) {
          return channelMapper.a(reader);
        }
      });
      // Built the same way as channel. The constructor then passes event through g_2.c.
      final Event2 event = reader.b(RecordingPlaybackFragment.FIELDS[3], new d.d.a.h.n.d_2<Event2>() {
        @Override
        public Event2 a(d.d.a.h.n reader) {
          return eventMapper.a(reader);
        }
      });
      // Two levels of callbacks. reader.d calls the outer callback with a b_2 reader per list
      // item, and that callback asks reader.b to hand a nested reader to beforeTimeEventsMapper,
      // which builds one BeforeTimeEvent for each item.
      final List<BeforeTimeEvent> beforeTimeEvents = reader.d(RecordingPlaybackFragment.FIELDS[4], new d.d.a.h.n.c_2<BeforeTimeEvent>() {
        @Override
        public BeforeTimeEvent a(d.d.a.h.n.b_2 reader) {
          return reader.b(new d.d.a.h.n.d_2<BeforeTimeEvent>() {
            @Override
            public BeforeTimeEvent a(d.d.a.h.n reader) {
              return beforeTimeEventsMapper.a(reader);
            }
          });
        }
      });
      // Same two-level pattern as beforeTimeEvents, with afterTimeEventsMapper and FIELDS[5].
      final List<AfterTimeEvent> afterTimeEvents = reader.d(RecordingPlaybackFragment.FIELDS[5], new d.d.a.h.n.c_2<AfterTimeEvent>() {
        @Override
        public AfterTimeEvent a(d.d.a.h.n.b_2 reader) {
          return reader.b(new d.d.a.h.n.d_2<AfterTimeEvent>() {
            @Override
            public AfterTimeEvent a(d.d.a.h.n reader) {
              return afterTimeEventsMapper.a(reader);
            }
          });
        }
      });
      // Uses the type-name entry FIELDS[6]. The callback receives a conditional type string and
      // passes it, with the reader, to EventFragments.FragmentsMapper.map, which decides whether
      // the recording fragment is read.
      final EventFragments eventFragments = reader.e(RecordingPlaybackFragment.FIELDS[6], new d.d.a.h.n.a_2<EventFragments>() {
        @Override
        public EventFragments a(String conditionalType, d.d.a.h.n reader) {
          return eventFragmentsMapper.map(reader, conditionalType);
        }
      });
      // The arguments follow the constructor's parameter order exactly. Swapping the two list
      // arguments would still compile, because both are List types.
      return new RecordingPlaybackFragment(__typename, size, channel, event, beforeTimeEvents, afterTimeEvents, eventFragments);
    }
  }

  /**
   * Nested object written and read under the root's FIELDS[2]. It carries a required parental
   * rating, an optional personal info object and a Fragments holder with two fragments.
   */
  public static class Channel2 {
    /**
     * Indexes 0 to 3 are shared by marshaller() and Mapper. The personalInfo entry carries a
     * nested map whose keys "kind" and "variableName" point at a variable named profileId. The
     * last entry's type list names "Channel" twice.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("personalInfo", "personalInfo", new d.d.a.h.r.f_2<String, Object>(1)
           .b("profileId", new d.d.a.h.r.f_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "profileId")
          .a()
        )
        .a(), true, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Channel", "Channel"))
    };

    /**
     * Read and written first. It is compared in equals without a null test.
     */
    final String typename;

    final ParentalRating2 parentalRating;

    /**
     * The only field here that is not passed through g_2.c, so it may be null. marshaller(),
     * equals and hashCode all handle that case.
     */
    final PersonalInfo personalInfo;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * parentalRating and fragments go through g_2.c with messages naming them, while personalInfo
     * is assigned directly.
     */
    public Channel2(String typename, ParentalRating2 parentalRating,
        PersonalInfo personalInfo, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.parentalRating = d.d.a.h.r.g_2.c(parentalRating, "parentalRating == null");
      this.personalInfo = personalInfo;
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public ParentalRating2 parentalRating() {
      return this.parentalRating;
    }

    public PersonalInfo personalInfo() {
      return this.personalInfo;
    }

    /**
     * The same as personalInfo(), under the name the app's callers use.
     */
    public PersonalInfo getPersonalInfo() {
      return personalInfo();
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
     * Writes typename, then parentalRating's nested object, then personalInfo, or null when it is
     * absent. Last, it lets the Fragments marshaller write its fragment fields into the same
     * writer.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], Channel2.this.typename);
          writer.f(FIELDS[1], Channel2.this.parentalRating.marshaller());
          writer.f(FIELDS[2], Channel2.this.personalInfo != null ? Channel2.this.personalInfo.marshaller() : null);
          // Last in order, matching Mapper, which reads fragments from FIELDS[3] after the other
          // entries.
          Channel2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + typename + ", "
          + "parentalRating=" + parentalRating + ", "
          + "personalInfo=" + personalInfo + ", "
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
      if (o instanceof Channel2) {
        Channel2 that = (Channel2) o;
        // parentalRating and fragments are dereferenced directly, while personalInfo is the only
        // null-aware comparison.
        return this.typename.equals(that.typename)
         && this.parentalRating.equals(that.parentalRating)
         && (this.personalInfo == null ? that.personalInfo == null : this.personalInfo.equals(that.personalInfo))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR scheme as the root class, over four fields, with a null personalInfo
     * contributing 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= parentalRating.hashCode();
        h *= 1000003;
        h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds three sub-mappers and reads typename, parentalRating, personalInfo and the fragments
     * in FIELDS index order.
     */
    public static final class Mapper implements d.d.a.h.l_2<Channel2> {
      final ParentalRating2.Mapper parentalRatingMapper = new ParentalRating2.Mapper();

      final PersonalInfo.Mapper personalInfoMapper = new PersonalInfo.Mapper();

      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Channel2 a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final ParentalRating2 parentalRating = reader.b(FIELDS[1], new d.d.a.h.n.d_2<ParentalRating2>() {
          @Override
          public ParentalRating2 a(d.d.a.h.n reader) {
            return parentalRatingMapper.a(reader);
          }
        });
        // Whatever the reader yields here is passed to the constructor unchanged, including null.
        final PersonalInfo personalInfo = reader.b(FIELDS[2], new d.d.a.h.n.d_2<PersonalInfo>() {
          @Override
          public PersonalInfo a(d.d.a.h.n reader) {
            return personalInfoMapper.a(reader);
          }
        });
        // The conditional type string from reader.e decides which of the two fragments
        // Fragments.FragmentsMapper fills.
        final Fragments fragments = reader.e(FIELDS[3], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Channel2(__typename, parentalRating, personalInfo, fragments);
      }
    }

    /**
     * Holds the two fragments read from a Channel2's type-name entry. Each one is filled or left
     * null by FragmentsMapper depending on the type name.
     */
    public static class Fragments {
      final PlayerChannelEventInfoFragment playerChannelEventInfo;

      final ChannelInfoFragment channelInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PlayerChannelEventInfoFragment playerChannelEventInfo,
          ChannelInfoFragment channelInfoFragment) {
        // Both fields go through g_2.c with messages naming them. FragmentsMapper can pass null
        // for either one when the type name is not in that fragment's list.
        this.playerChannelEventInfo = d.d.a.h.r.g_2.c(playerChannelEventInfo, "playerChannelEventInfo == null");
        this.channelInfoFragment = d.d.a.h.r.g_2.c(channelInfoFragment, "channelInfoFragment == null");
      }

      public PlayerChannelEventInfoFragment playerChannelEventInfo() {
        return this.playerChannelEventInfo;
      }

      public ChannelInfoFragment channelInfoFragment() {
        return this.channelInfoFragment;
      }

      /**
       * The channel info fragment under the getter name the players use.
       */
      public ChannelInfoFragment getChannelInfo() {
        return this.channelInfoFragment;
      }

      /**
       * Writes only the fragments that are present, player event info first and channel info
       * second. Both go into the same writer, so their fields sit alongside the Channel2 fields
       * written before them.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.playerChannelEventInfo != null) {
              Fragments.this.playerChannelEventInfo.marshaller().marshal(writer);
            }
            if (Fragments.this.channelInfoFragment != null) {
              Fragments.this.channelInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playerChannelEventInfo=" + playerChannelEventInfo + ", "
            + "channelInfoFragment=" + channelInfoFragment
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
          // Compares playerChannelEventInfo first and stops early on a mismatch. Neither field is
          // tested for null before its equals method is called.
          return this.playerChannelEventInfo.equals(that.playerChannelEventInfo)
           && this.channelInfoFragment.equals(that.channelInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For example, if the two fragment hashes were 1 and 2, h becomes 1000003, then 1000003 ^
        // 1 = 1000002, then 1000002 * 1000003 = 1000005000006. That wraps to -722379962 in an int,
        // and XOR 2 gives -722379964.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= playerChannelEventInfo.hashCode();
          h *= 1000003;
          h ^= channelInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Holds one mapper for each fragment kind and is reused for every Channel2 that
       * Channel2.Mapper reads.
       */
      public static final class FragmentsMapper {
        final PlayerChannelEventInfoFragment.Mapper playerChannelEventInfoFragmentMapper = new PlayerChannelEventInfoFragment.Mapper();

        final ChannelInfoFragment.ChannelInfoFragmentMapper channelInfoFragmentMapper = new ChannelInfoFragment.ChannelInfoFragmentMapper();

        // a fragment is read only when the conditional type is one of its possible types
        public Fragments map(d.d.a.h.n reader, String conditionalType) {
          PlayerChannelEventInfoFragment playerChannelEventInfoFragment = null;
          // The two checks are independent, so a type name found in both lists makes both fragment
          // mappers read from the same reader, player event info first. A name found in neither
          // list leaves both values null.
          if (PlayerChannelEventInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            playerChannelEventInfoFragment = playerChannelEventInfoFragmentMapper.map(reader);
          }
          ChannelInfoFragment channelInfoFragment = null;
          if (ChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelInfoFragment = channelInfoFragmentMapper.map(reader);
          }
          // The null or filled values are passed straight to the constructor, which routes each
          // through g_2.c.
          return new Fragments(playerChannelEventInfoFragment, channelInfoFragment);
        }
      }
    }
  }

  /**
   * Nested object under the root's FIELDS[3]. It carries an optional thumbnail and a Fragments
   * holder with the channel event fragment and the guard event info fragment.
   */
  public static class Event2 {
    /**
     * The thumbnail entry carries a nested map whose keys "kind" and "variableName" point at a
     * variable named thumbnailHeight. The last entry is the type-name entry read by Mapper at
     * index 2.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("thumbnail", "thumbnail", new d.d.a.h.r.f_2<String, Object>(1)
           .b("height", new d.d.a.h.r.f_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "thumbnailHeight")
          .a()
        )
        .a(), true, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Event", "Event"))
    };

    final String typename;

    /**
     * Stored without g_2.c and may be null. marshaller() writes null for it in that case.
     */
    final Thumbnail thumbnail;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and fragments go through g_2.c, while thumbnail is assigned as given.
     */
    public Event2(String typename, Thumbnail thumbnail,
        Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.thumbnail = thumbnail;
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
     * Writes typename, then the thumbnail object or null when it is absent, then the fragment
     * fields into the same writer.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], Event2.this.typename);
          writer.f(FIELDS[1], Event2.this.thumbnail != null ? Event2.this.thumbnail.marshaller() : null);
          Event2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + typename + ", "
          + "thumbnail=" + thumbnail + ", "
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
      if (o instanceof Event2) {
        Event2 that = (Event2) o;
        // Compares typename and fragments directly; thumbnail is the only null-aware comparison.
        return this.typename.equals(that.typename)
         && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-XOR, with a null thumbnail contributing 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads typename, thumbnail and the fragments in FIELDS index order, reusing its two
     * sub-mappers.
     */
    public static final class Mapper implements d.d.a.h.l_2<Event2> {
      final Thumbnail.Mapper thumbnailMapper = new Thumbnail.Mapper();

      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Event2 a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Thumbnail thumbnail = reader.b(FIELDS[1], new d.d.a.h.n.d_2<Thumbnail>() {
          @Override
          public Thumbnail a(d.d.a.h.n reader) {
            return thumbnailMapper.a(reader);
          }
        });
        // The conditional type passed in by reader.e selects which fragments
        // Fragments.FragmentsMapper fills.
        final Fragments fragments = reader.e(FIELDS[2], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Event2(__typename, thumbnail, fragments);
      }
    }

    /**
     * Holds the channel event fragment and the guard event info fragment read from an Event2's
     * type-name entry. Either one is left null by FragmentsMapper when the type name does not
     * match it.
     */
    public static class Fragments {
      final ChannelEvent2 channelEventFragment;

      final PlayerGuardEventInfoFragment playerGuardEventInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ChannelEvent2 channelEventFragment,
          PlayerGuardEventInfoFragment playerGuardEventInfoFragment) {
        this.channelEventFragment = d.d.a.h.r.g_2.c(channelEventFragment, "channelEventFragment == null");
        this.playerGuardEventInfoFragment = d.d.a.h.r.g_2.c(playerGuardEventInfoFragment, "playerGuardEventInfoFragment == null");
      }

      public ChannelEvent2 channelEventFragment() {
        return this.channelEventFragment;
      }

      /**
       * The same as channelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 getChannelEvent() {
        return channelEventFragment();
      }

      /**
       * Writes the channel event fragment first, then the guard event info, each only when it is
       * non-null, and both into the same writer.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.channelEventFragment != null) {
              Fragments.this.channelEventFragment.marshaller().a(writer);
            }
            if (Fragments.this.playerGuardEventInfoFragment != null) {
              Fragments.this.playerGuardEventInfoFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelEventFragment=" + channelEventFragment + ", "
            + "playerGuardEventInfoFragment=" + playerGuardEventInfoFragment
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
          // Both fields are dereferenced without null tests, in the same order as hashCode.
          return this.channelEventFragment.equals(that.channelEventFragment)
           && this.playerGuardEventInfoFragment.equals(that.playerGuardEventInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channelEventFragment.hashCode();
          h *= 1000003;
          h ^= playerGuardEventInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final ChannelEvent2.ChannelEventMapper channelEventFragmentMapper = new ChannelEvent2.ChannelEventMapper();

        final PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper playerGuardEventInfoFragmentMapper = new PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper();

        /**
         * Checks the two lists independently, in the same order the marshaller writes the
         * fragments. PlayerGuardEventInfoFragment exposes its list as possibleTypes, so that check
         * reads that field.
         */
        public Fragments map(d.d.a.h.n reader, String conditionalType) {
          ChannelEvent2 channelEventFragment = null;
          if (ChannelEvent2.POSSIBLE_TYPES.contains(conditionalType)) {
            channelEventFragment = channelEventFragmentMapper.a(reader);
          }
          PlayerGuardEventInfoFragment playerGuardEventInfoFragment = null;
          if (PlayerGuardEventInfoFragment.possibleTypes.contains(conditionalType)) {
            playerGuardEventInfoFragment = playerGuardEventInfoFragmentMapper.a(reader);
          }
          return new Fragments(channelEventFragment, playerGuardEventInfoFragment);
        }
      }
    }
  }

  /**
   * Optional object under Channel2's FIELDS[2], holding only a type name and a Fragments holder
   * with a single fragment.
   */
  public static class PersonalInfo {
    /**
     * Index 0 is the type name and index 1 is the type-name entry whose list names
     * "PersonalChannelInfo". Mapper and marshaller() both depend on these positions.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through g_2.c with messages naming them.
     */
    public PersonalInfo(String typename, Fragments fragments) {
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
     * Writes the type name, then the fragment fields into the same writer. There are no other
     * fields.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], PersonalInfo.this.typename);
          PersonalInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalInfo{"
          + "__typename=" + typename + ", "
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
      if (o instanceof PersonalInfo) {
        PersonalInfo that = (PersonalInfo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR, over typename and then fragments.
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

    /**
     * Reads the type name, then hands the conditional type from FIELDS[1] to
     * Fragments.FragmentsMapper.
     */
    public static final class Mapper implements d.d.a.h.l_2<PersonalInfo> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public PersonalInfo a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new PersonalInfo(__typename, fragments);
      }
    }

    /**
     * Wraps the personal channel info fragment. FragmentsMapper may leave it null when the type
     * name does not match.
     */
    public static class Fragments {
      final PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
          PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment) {
        this.playerPersonalChannelInfoFragment = d.d.a.h.r.g_2.c(playerPersonalChannelInfoFragment, "playerPersonalChannelInfoFragment == null");
      }

      public PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment() {
        return this.playerPersonalChannelInfoFragment;
      }

      /**
       * The same as playerPersonalChannelInfoFragment(), under the name the app's callers use.
       */
      public PlayerPersonalChannelInfoFragment getLanguageSettings() {
        return playerPersonalChannelInfoFragment();
      }

      /**
       * Writes the fragment through its marshal method, and only when it is non-null.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.playerPersonalChannelInfoFragment != null) {
              Fragments.this.playerPersonalChannelInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playerPersonalChannelInfoFragment=" + playerPersonalChannelInfoFragment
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
          // Calls equals on playerPersonalChannelInfoFragment without a null test.
          return this.playerPersonalChannelInfoFragment.equals(that.playerPersonalChannelInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= playerPersonalChannelInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper playerPersonalChannelInfoFragmentMapper = new PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper();

        /**
         * Reads the fragment only when conditionalType is in
         * PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES; otherwise null goes to the
         * constructor.
         */
        public Fragments map(d.d.a.h.n reader, String conditionalType) {
          PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment = null;
          if (PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            playerPersonalChannelInfoFragment = playerPersonalChannelInfoFragmentMapper.map(reader);
          }
          return new Fragments(playerPersonalChannelInfoFragment);
        }
      }
    }
  }

  /**
   * Required object under Channel2's FIELDS[1], carrying a type name and a Fragments holder with
   * one fragment.
   */
  public static class ParentalRating2 {
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through g_2.c, so the Channel2 that holds this object can dereference it
     * freely.
     */
    public ParentalRating2(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the rating info fragment's fields into the same writer.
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
    public String toString() {
      if ($toString == null) {
        $toString = "ParentalRating{"
          + "__typename=" + typename + ", "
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
      if (o instanceof ParentalRating2) {
        ParentalRating2 that = (ParentalRating2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR, over typename and then fragments.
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

    /**
     * Reads FIELDS[0] and FIELDS[1] in order, then builds the object from the two values.
     */
    public static final class Mapper implements d.d.a.h.l_2<ParentalRating2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ParentalRating2 a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new ParentalRating2(__typename, fragments);
      }
    }

    /**
     * Wraps the rating info fragment. FragmentsMapper passes null when the type name is not in
     * ParentalRatingInfo.POSSIBLE_TYPES.
     */
    public static class Fragments {
      final ParentalRatingInfo parentalRatingInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ParentalRatingInfo parentalRatingInfoFragment) {
        // The message given to g_2.c names parentalRatingInfo rather than the field name.
        this.parentalRatingInfoFragment = d.d.a.h.r.g_2.c(parentalRatingInfoFragment, "parentalRatingInfo == null");
      }

      public ParentalRatingInfo parentalRatingInfoFragment() {
        return this.parentalRatingInfoFragment;
      }

      /**
       * Writes the fragment only when it is non-null.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.parentalRatingInfoFragment != null) {
              Fragments.this.parentalRatingInfoFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "parentalRatingInfo=" + parentalRatingInfoFragment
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
          return this.parentalRatingInfoFragment.equals(that.parentalRatingInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Calls hashCode on the fragment without a null test.
          h ^= parentalRatingInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final ParentalRatingInfo.Mapper parentalRatingInfoFragmentMapper = new ParentalRatingInfo.Mapper();

        /**
         * A single membership check decides whether the fragment is read from the reader or left
         * null.
         */
        public Fragments map(d.d.a.h.n reader, String conditionalType) {
          ParentalRatingInfo parentalRatingInfoFragment = null;
          if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            parentalRatingInfoFragment = parentalRatingInfoFragmentMapper.a(reader);
          }
          return new Fragments(parentalRatingInfoFragment);
        }
      }
    }
  }

  /**
   * Optional object under Event2's FIELDS[1]. No accessor is declared for its fields, so code
   * outside this file reaches its data only through marshaller(), toString, equals or hashCode.
   */
  public static class Thumbnail {
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through g_2.c with messages naming them.
     */
    public Thumbnail(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    /**
     * Writes the type name, then the thumbnail info fragment's fields into the same writer.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], Thumbnail.this.typename);
          Thumbnail.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Thumbnail{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR, over typename and then fragments.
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

    /**
     * Reads the type name, then passes the conditional type from FIELDS[1] on to
     * Fragments.FragmentsMapper.
     */
    public static final class Mapper implements d.d.a.h.l_2<Thumbnail> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Thumbnail a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Thumbnail(__typename, fragments);
      }
    }

    /**
     * Holds the thumbnail info fragment in a package-private field with no accessor method.
     */
    public static class Fragments {
      final ThumbnailInfoFragment thumbnailInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ThumbnailInfoFragment thumbnailInfo) {
        this.thumbnailInfo = d.d.a.h.r.g_2.c(thumbnailInfo, "thumbnailInfo == null");
      }

      /**
       * Writes the fragment only when it is non-null.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.thumbnailInfo != null) {
              Fragments.this.thumbnailInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "thumbnailInfo=" + thumbnailInfo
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
          return this.thumbnailInfo.equals(that.thumbnailInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= thumbnailInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoFragmentMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

        /**
         * Reads the thumbnail info only when conditionalType is in
         * ThumbnailInfoFragment.POSSIBLE_TYPES; otherwise null goes to the constructor.
         */
        public Fragments map(d.d.a.h.n reader, String conditionalType) {
          ThumbnailInfoFragment thumbnailInfoFragment = null;
          if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            thumbnailInfoFragment = thumbnailInfoFragmentMapper.a(reader);
          }
          return new Fragments(thumbnailInfoFragment);
        }
      }
    }
  }

  /**
   * One item of the root's beforeTimeEvents list, built once per list item by the root mapper. It
   * has the same shape as AfterTimeEvent: a type name plus a Fragments holder carrying only the
   * guard event info.
   */
  public static class BeforeTimeEvent {
    /**
     * The type-name entry lists "Event". Mapper reads it at index 1 to obtain the conditional
     * type.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Event"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through g_2.c with messages naming them.
     */
    public BeforeTimeEvent(String typename, Fragments fragments) {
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
     * This marshaller is what the root's list callback passes to listItemWriter for each item.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], BeforeTimeEvent.this.typename);
          BeforeTimeEvent.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BeforeTimeEvent{"
          + "__typename=" + typename + ", "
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
      if (o instanceof BeforeTimeEvent) {
        BeforeTimeEvent that = (BeforeTimeEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR, over typename and then fragments.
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

    /**
     * Called once per list item through the root mapper's nested callbacks. It reuses one
     * FragmentsMapper across all items.
     */
    public static final class Mapper implements d.d.a.h.l_2<BeforeTimeEvent> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public BeforeTimeEvent a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new BeforeTimeEvent(__typename, fragments);
      }
    }

    /**
     * Holds the guard event info fragment, which FragmentsMapper may leave null when the type name
     * does not match.
     */
    public static class Fragments {
      final PlayerGuardEventInfoFragment playerGuardEventInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PlayerGuardEventInfoFragment playerGuardEventInfoFragment) {
        this.playerGuardEventInfoFragment = d.d.a.h.r.g_2.c(playerGuardEventInfoFragment, "playerGuardEventInfoFragment == null");
      }

      public PlayerGuardEventInfoFragment playerGuardEventInfoFragment() {
        return this.playerGuardEventInfoFragment;
      }

      /**
       * The same as playerGuardEventInfoFragment(), under the name the app's callers use.
       */
      public PlayerGuardEventInfoFragment getPlayerGuardEventInfo() {
        return playerGuardEventInfoFragment();
      }

      /**
       * Writes the fragment only when it is non-null.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.playerGuardEventInfoFragment != null) {
              Fragments.this.playerGuardEventInfoFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playerGuardEventInfoFragment=" + playerGuardEventInfoFragment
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
          return this.playerGuardEventInfoFragment.equals(that.playerGuardEventInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= playerGuardEventInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper playerGuardEventInfoFragmentMapper = new PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper();

        /**
         * Checks PlayerGuardEventInfoFragment.possibleTypes, the same list Event2.Fragments uses
         * for this fragment.
         */
        public Fragments map(d.d.a.h.n reader, String conditionalType) {
          PlayerGuardEventInfoFragment playerGuardEventInfoFragment = null;
          if (PlayerGuardEventInfoFragment.possibleTypes.contains(conditionalType)) {
            playerGuardEventInfoFragment = playerGuardEventInfoFragmentMapper.a(reader);
          }
          return new Fragments(playerGuardEventInfoFragment);
        }
      }
    }
  }

  /**
   * One item of the root's afterTimeEvents list, with the same structure and rules as
   * BeforeTimeEvent. A change to one of the two classes would need matching changes in the other
   * to keep both lists alike.
   */
  public static class AfterTimeEvent {
    /**
     * The type-name entry lists "Event" and is read by Mapper at index 1.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Event"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through g_2.c with messages naming them.
     */
    public AfterTimeEvent(String typename, Fragments fragments) {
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
     * The root's afterTimeEvents list callback passes this marshaller to listItemWriter for each
     * item.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], AfterTimeEvent.this.typename);
          AfterTimeEvent.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AfterTimeEvent{"
          + "__typename=" + typename + ", "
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
      if (o instanceof AfterTimeEvent) {
        AfterTimeEvent that = (AfterTimeEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR, over typename and then fragments.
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

    /**
     * Built once inside the root mapper and reused for every afterTimeEvents item.
     */
    public static final class Mapper implements d.d.a.h.l_2<AfterTimeEvent> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AfterTimeEvent a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new AfterTimeEvent(__typename, fragments);
      }
    }

    /**
     * Holds the guard event info fragment and may receive null from FragmentsMapper when the type
     * name does not match.
     */
    public static class Fragments {
      final PlayerGuardEventInfoFragment playerGuardEventInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PlayerGuardEventInfoFragment playerGuardEventInfoFragment) {
        this.playerGuardEventInfoFragment = d.d.a.h.r.g_2.c(playerGuardEventInfoFragment, "playerGuardEventInfoFragment == null");
      }

      public PlayerGuardEventInfoFragment playerGuardEventInfoFragment() {
        return this.playerGuardEventInfoFragment;
      }

      /**
       * The same as playerGuardEventInfoFragment(), under the name the app's callers use.
       */
      public PlayerGuardEventInfoFragment getPlayerGuardEventInfo() {
        return playerGuardEventInfoFragment();
      }

      /**
       * Writes the fragment only when it is non-null.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.playerGuardEventInfoFragment != null) {
              Fragments.this.playerGuardEventInfoFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playerGuardEventInfoFragment=" + playerGuardEventInfoFragment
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
          return this.playerGuardEventInfoFragment.equals(that.playerGuardEventInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= playerGuardEventInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper playerGuardEventInfoFragmentMapper = new PlayerGuardEventInfoFragment.PlayerGuardEventInfoFragmentMapper();

        /**
         * Reads the guard event info only when conditionalType is in
         * PlayerGuardEventInfoFragment.possibleTypes.
         */
        public Fragments map(d.d.a.h.n reader, String conditionalType) {
          PlayerGuardEventInfoFragment playerGuardEventInfoFragment = null;
          if (PlayerGuardEventInfoFragment.possibleTypes.contains(conditionalType)) {
            playerGuardEventInfoFragment = playerGuardEventInfoFragmentMapper.a(reader);
          }
          return new Fragments(playerGuardEventInfoFragment);
        }
      }
    }
  }

  /**
   * The root object's fragment holder, filled from the root's FIELDS[6]. Its toString labels the
   * text "Fragments".
   */
  public static class EventFragments {
    final EventRecordingFragment eventRecordingFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The recording fragment goes through g_2.c with a message naming it.
     */
    public EventFragments(EventRecordingFragment eventRecordingFragment) {
      this.eventRecordingFragment = d.d.a.h.r.g_2.c(eventRecordingFragment, "eventRecordingFragment == null");
    }

    public EventRecordingFragment eventRecordingFragment() {
      return this.eventRecordingFragment;
    }

    /**
     * The same as eventRecordingFragment(), under the name the app's callers use.
     */
    public EventRecordingFragment getStreamWindow() {
      return eventRecordingFragment();
    }

    /**
     * Writes the recording fragment's fields only when it is non-null. The root marshaller calls
     * this last, after all of its own values.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          if (EventFragments.this.eventRecordingFragment != null) {
            EventFragments.this.eventRecordingFragment.marshaller().a(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "eventRecordingFragment=" + eventRecordingFragment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventFragments) {
        EventFragments that = (EventFragments) o;
        return this.eventRecordingFragment.equals(that.eventRecordingFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One round of multiply-then-XOR, over the recording fragment's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= eventRecordingFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FragmentsMapper {
      final EventRecordingFragment.EventRecordingFragmentMapper eventRecordingFragmentMapper = new EventRecordingFragment.EventRecordingFragmentMapper();

      /**
       * Reads the recording fragment only when conditionalType is in
       * EventRecordingFragment.POSSIBLE_TYPES; otherwise null is passed to the constructor.
       */
      public EventFragments map(d.d.a.h.n reader, String conditionalType) {
        EventRecordingFragment eventRecordingFragment = null;
        if (EventRecordingFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          eventRecordingFragment = eventRecordingFragmentMapper.a(reader);
        }
        return new EventFragments(eventRecordingFragment);
      }
    }
  }
}
