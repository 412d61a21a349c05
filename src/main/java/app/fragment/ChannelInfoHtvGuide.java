/*
 * Models one Channel object from a GraphQL response: its type name, an optional events object
 * fetched for a time window set by the timeStart and timeDuration query variables, and a required
 * ChannelInfoWithEntitlementsFragment. ChannelInfoMapper builds the object top-down from a
 * ResponseReader, handing the nested events object to Events.EventsMapper and the fragment part to
 * ChannelInfoFragmentsMapper. marshaller() walks the same tree back out to a ResponseWriter. Both
 * directions index the static fields arrays by position, so each mapper, its marshaller and its
 * array must change together. Every instance field is final, which lets equals, hashCode and
 * toString cache their results.
 */
package app.fragment;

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

public class ChannelInfoHtvGuide {
  /**
   * Type names this class applies to; the fragment mappers in these files check the response's
   * type name against a list like this before mapping a fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Channel"));

  /**
   * Read and written by index: 0 is the required __typename string, 1 is the optional events
   * object whose start and duration arguments are bound to the query variables timeStart and
   * timeDuration, and 2 is a fragment entry limited to Channel that makes the reader pass the type
   * name to ChannelInfoFragmentsMapper.
   */
  final static ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("events", "events", new UnmodifiableMapBuilder<String, Object>(2)
      .put("start", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "timeStart")
      .build())
      .put("duration", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "timeDuration")
      .build())
    .build(), true, Collections.emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel"))
  };

  /**
   * Required; the constructor rejects null, so equals and hashCode dereference it without a check.
   */
  final String typename;

  /**
   * May be null because fields[1] is marked optional; equals, hashCode, toString and the
   * marshaller each handle the null case.
   */
  final Events events;

  /**
   * Never null after construction; its fields are written at this object's level, not nested under
   * a key.
   */
  private final ChannelInfoFragments fragments;

  /**
   * Built on first use; concurrent first calls may each build it, and they produce the same text
   * because every field is final.
   */
  private transient volatile String toStringCache;

  /**
   * Meaningful only once hashCodeComputed is true, so a real hash of 0 is not mistaken for "not
   * yet computed".
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  /**
   * Throws NullPointerException with the given message if typename or fragments is null; events is
   * stored as given, null included.
   */
  public ChannelInfoHtvGuide (String typename, Events events,
      ChannelInfoFragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.events = events;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public Events getEvents() {
    return this.events;
  }

  /**
   * The same as getEvents(), under the name the app's callers use.
   */
  public Events events() {
    return getEvents();
  }

  public ChannelInfoFragments getFragments() {
    return this.fragments;
  }

  /**
   * A new marshaller is returned on each call; it writes the type name, then the events object or
   * an explicit null, then lets the fragment container write its fields into the same writer.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // Passing null writes a null value for the optional field instead of skipping it.
        writer.writeObject(fields[1], events != null ? events.marshaller() : null);
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelInfoHtvGuide) {
      ChannelInfoHtvGuide that = (ChannelInfoHtvGuide) o;
      // Two null events count as equal, matching the 0 that hashCode uses for a null events.
      return this.typename.equals(that.typename)
       && (this.events == null ? that.events == null : this.events.equals(that.events))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in a fixed order, multiplying by 1000003 before each XOR; for a typename
    // hash of 5, h goes 1 to 1000003, then 1000003 ^ 5 = 1000006, before events is mixed in. Int
    // overflow wraps silently.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (events == null) ? 0 : events.hashCode();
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
      // The nested objects' toString is called only on this first build; later calls return the
      // stored text.
      toStringCache = "ChannelInfo_HTVGuide{"
        + "__typename=" + typename + ", "
        + "events=" + events + ", "
        + "fragments=" + fragments
      + "}";
    }
    return toStringCache;
  }

  /**
   * The child mappers are held in fields and reused for every response this mapper reads.
   */
  public static final class ChannelInfoMapper implements ResponseFieldMapper<ChannelInfoHtvGuide> {
    final Events.EventsMapper eventsMapper = new Events.EventsMapper();

    final ChannelInfoFragments.ChannelInfoFragmentsMapper channelInfoFragmentsMapper = new ChannelInfoFragments.ChannelInfoFragmentsMapper();

    @Override
    public ChannelInfoHtvGuide map(ResponseReader reader) {
      // Fields are read in the same index order the marshaller writes them.
      final String typename = reader.readString(fields[0]);
      // Result may be null, as fields[1] is optional; the constructor accepts that.
      final Events events = reader.readObject(fields[1], new ResponseReader.ObjectReader<Events>() {
        @Override
        public Events read(ResponseReader reader) {
          return eventsMapper.map(reader);
        }
      });
      // The callback receives the type name picked by the reader; if it is not one the entitlement
      // fragment accepts, ChannelInfoFragmentsMapper throws.
      final ChannelInfoFragments fragments = reader.readConditional(fields[2], new ResponseReader.ConditionalTypeReader<ChannelInfoFragments>() {
        @Override
        public ChannelInfoFragments read(String conditionalType, ResponseReader reader) {
          return channelInfoFragmentsMapper.read(reader, conditionalType);
        }
      });
      // The constructor re-checks typename and fragments, so a missing __typename surfaces here as
      // a NullPointerException.
      return new ChannelInfoHtvGuide(typename, events, fragments);
    }
  }

  /**
   * Container with one fragment ChannelInfoWithEntitlementsFragment
   */
  public static class ChannelInfoFragments {
    /**
     * Required; the constructor rejects null, so equals and hashCode call it directly.
     */
    final ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ChannelInfoFragments(ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment) {
      this.channelInfoWithEntitlementsFragment = Utils.checkNotNull(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null");
    }

    public ChannelInfoWithEntitlementsFragment getChannelInfoWithEntitlementsFragment() {
      return this.channelInfoWithEntitlementsFragment;
    }

    /**
     * Writes the fragment's own fields straight into the caller's writer with no wrapper object or
     * key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final ChannelInfoWithEntitlementsFragment $fragmentsChannelInfoWithEntitlementsFragment = channelInfoWithEntitlementsFragment;
          if ($fragmentsChannelInfoWithEntitlementsFragment != null) {
            $fragmentsChannelInfoWithEntitlementsFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelInfoFragments) {
        ChannelInfoFragments that = (ChannelInfoFragments) o;
        return this.channelInfoWithEntitlementsFragment.equals(that.channelInfoWithEntitlementsFragment);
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
        h ^= channelInfoWithEntitlementsFragment.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Fragments{"
          + "channelInfoWithEntitlementsFragment=" + channelInfoWithEntitlementsFragment
        + "}";
      }
      return toStringCache;
    }

    /**
     * Takes the conditional type name as well as the reader, so it is not a ResponseFieldMapper.
     */
    public static final class ChannelInfoFragmentsMapper {
      final ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper channelInfoWithEntitlementsFragmentMapper = new ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper();

      public ChannelInfoFragments read(ResponseReader reader, String conditionalType) {
        ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment = null;
        // For any type name not in ChannelInfoWithEntitlementsFragment.POSSIBLE_TYPES the fragment
        // stays null and the check below throws NullPointerException, so every Channel read must
        // match that fragment.
        if (ChannelInfoWithEntitlementsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          channelInfoWithEntitlementsFragment = channelInfoWithEntitlementsFragmentMapper.map(reader);
        }
        return new ChannelInfoFragments(Utils.checkNotNull(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null"));
      }
    }
  }

  /**
   * Nested events object holding a type name and a required EventCatalogFragment, mapped and
   * marshalled the same way as the outer class.
   */
  public static class Events {
    /**
     * Index 0 is the required __typename, index 1 a fragment entry limited to EventCatalog; the
     * marshaller and EventsMapper use these positions.
     */
    final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("EventCatalog"))
    };

    final String typename;

    private final EventsFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Events (String typename, EventsFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public EventsFragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public EventsFragments fragments() {
      return getFragments();
    }

    /**
     * Writes the type name, then delegates to the fragment container, which adds the catalog
     * fragment's fields at the same level.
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
      if (o instanceof Events) {
        Events that = (Events) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as the outer class: h = (1 * 1000003 ^ typename hash) * 1000003 ^ fragments
      // hash.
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
        toStringCache = "Events{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return toStringCache;
    }

    /**
     * Used by ChannelInfoMapper for fields[1]; one instance and its fragment mapper serve every
     * call.
     */
    public static final class EventsMapper implements ResponseFieldMapper<Events> {
      final EventsFragments.EventsFragmentsMapper fragmentsMapper = new EventsFragments.EventsFragmentsMapper();

      @Override
      public Events map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The type name read here decides whether the catalog fragment is mapped; a mismatch
        // throws in EventsFragmentsMapper.
        final EventsFragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<EventsFragments>() {
          @Override
          public EventsFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.read(reader, conditionalType);
          }
        });
        return new Events(typename, fragments);
      }
    }

    /**
     * Container with one fragment EventCatalogFragment
     */
    public static class EventsFragments {
      /**
       * Required; constructor rejects null.
       */
      final EventCatalogFragment eventCatalogFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public EventsFragments(EventCatalogFragment eventCatalogFragment) {
        this.eventCatalogFragment = Utils.checkNotNull(eventCatalogFragment, "eventCatalogFragment == null");
      }

      public EventCatalogFragment getEventCatalogFragment() {
        return this.eventCatalogFragment;
      }

      /**
       * Writes the catalog fragment's fields directly into the given writer, adding no key of its
       * own.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final EventCatalogFragment $fragmentsEventCatalogFragment = eventCatalogFragment;
            if ($fragmentsEventCatalogFragment != null) {
              $fragmentsEventCatalogFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EventsFragments) {
          EventsFragments that = (EventsFragments) o;
          return this.eventCatalogFragment.equals(that.eventCatalogFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= eventCatalogFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "eventCatalogFragment=" + eventCatalogFragment
          + "}";
        }
        return toStringCache;
      }

      public static final class EventsFragmentsMapper {
        final EventCatalogFragment.EventCatalogFragmentMapper eventCatalogFragmentMapper = new EventCatalogFragment.EventCatalogFragmentMapper();

        public EventsFragments read(ResponseReader reader, String conditionalType) {
          EventCatalogFragment eventCatalogFragment = null;
          // If conditionalType is not in EventCatalogFragment.POSSIBLE_TYPES the fragment stays
          // null and the check below throws NullPointerException rather than returning an empty
          // container.
          if (EventCatalogFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            eventCatalogFragment = eventCatalogFragmentMapper.map(reader);
          }
          return new EventsFragments(Utils.checkNotNull(eventCatalogFragment, "eventCatalogFragment == null"));
        }
      }
    }
  }
}
