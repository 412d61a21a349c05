/*
 * Models one channel read from a GraphQL response, with an optional per-profile info object and an
 * optional list of event blocks, and converts it in both directions. ChannelInfoVTVGuideMapper
 * reads the four FIELDS entries in order. It hands personalInfo to PersonalInfoMapper and each
 * event block to ChannelInfoEventBlockMapper. Each of those reads its own __typename and passes
 * the conditional type name to a Fragments mapper that builds the single fragment it carries.
 * marshaller() walks the same tree in the same order to write it back. Each class computes
 * hashCode and toString once, on first call, and caches the result.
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

public class ChannelInfoVTVGuide {
  /**
   * Lists the GraphQL type names this fragment applies to. A parent mapper can test a conditional
   * __typename against such a list before mapping, as the Fragments mappers below do with other
   * fragment classes.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Channel"
  ));

  /**
   * marshaller() and the mapper address these entries by index 0 to 3, so inserting or reordering
   * one shifts every read and write. The boolean after the arguments marks the field optional:
   * __typename and id are required, matching the constructor's null checks, while personalInfo and
   * eventBlocks may be absent. personalInfo takes its profileId argument from the operation
   * variable profileId. eventBlocks takes start from the variable timeStartSlot and blockDurations
   * from blockDurations. These are variable references, not literal values.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("eventBlocks", "eventBlocks", new UnmodifiableMapBuilder<String, Object>(2)
        .put("start", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "timeStartSlot")
        .build())
        .put("blockDurations", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "blockDurations")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  /**
   * Null when the response has no personalInfo. equals, hashCode and marshaller each check for
   * this before dereferencing.
   */
  final PersonalInfo personalInfo;

  /**
   * Null when absent. An empty list is kept as an empty list, and equals treats it as different
   * from null.
   */
  final List<ChannelInfoEventBlock> eventBlocks;

  /**
   * Built on the first toString call and returned unchanged afterwards. Later changes to the
   * eventBlocks list are not reflected in it.
   */
  private transient volatile String $toString;

  /**
   * Holds a usable value only once $hashCodeMemoized is true. Because of that flag, a computed
   * hash of 0 is still cached instead of being recomputed on every call.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * typename and id must be non-null, and checkNotNull rejects null with the message given.
   * personalInfo and eventBlocks are stored as passed, and the list is kept by reference, not
   * copied.
   */
  public ChannelInfoVTVGuide(String typename, String id,
      PersonalInfo personalInfo, List<ChannelInfoEventBlock> eventBlocks) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.personalInfo = personalInfo;
    this.eventBlocks = eventBlocks;
  }

  public List<ChannelInfoEventBlock> getEventBlocks() {
    return this.eventBlocks;
  }

  public String getId() {
    return this.id;
  }

  /**
   * The same as getId(), under the name the app's callers use.
   */
  public String id() {
    return getId();
  }

  /**
   * Returns a new callback that reads this instance's fields only when marshal runs, and writes
   * them in FIELDS order. A null personalInfo is passed to writeObject as a null marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ChannelInfoVTVGuide.this.typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ChannelInfoVTVGuide.this.id);
        writer.writeObject(FIELDS[2], ChannelInfoVTVGuide.this.personalInfo != null ? ChannelInfoVTVGuide.this.personalInfo.marshaller() : null);
        writer.writeList(FIELDS[3], ChannelInfoVTVGuide.this.eventBlocks, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each element is written through its own marshaller(), so every element of a non-null
            // list is expected to be non-null.
            for (ChannelInfoEventBlock item : ((List<ChannelInfoEventBlock>) items)) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelInfoVTVGuide) {
      ChannelInfoVTVGuide that = (ChannelInfoVTVGuide) o;
      // typename and id are compared directly because the constructor guarantees they are
      // non-null. The two nullable fields count as equal only when both are null or both are
      // equal.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.personalInfo == null ? that.personalInfo == null : this.personalInfo.equals(that.personalInfo))
       && (this.eventBlocks == null ? that.eventBlocks == null : this.eventBlocks.equals(that.eventBlocks));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap. The first step gives 1 * 1000003 = 1000003 before the typename
    // hash is mixed in. A null field XORs 0, so with both nullable fields null the last two rounds
    // only multiply. The fields and their order match equals.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.personalInfo == null) ? 0 : this.personalInfo.hashCode();
      h *= 1000003;
      h ^= (this.eventBlocks == null) ? 0 : this.eventBlocks.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Nested objects contribute their own cached toString text when this string is first built.
    if ($toString == null) {
      $toString = "ChannelInfo_VTVGuide{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "personalInfo=" + personalInfo + ", "
        + "eventBlocks=" + eventBlocks
        + "}";
    }
    return $toString;
  }

  /**
   * Reads the fields in FIELDS order and passes them to the constructor, which enforces the
   * non-null rules. The sub-mappers are created once per mapper instance and reused on every map
   * call.
   */
  public static final class ChannelInfoVTVGuideMapper implements ResponseFieldMapper<ChannelInfoVTVGuide> {
    final PersonalInfo.PersonalInfoMapper personalInfoFieldMapper = new PersonalInfo.PersonalInfoMapper();

    final ChannelInfoEventBlock.ChannelInfoEventBlockMapper eventBlockFieldMapper = new ChannelInfoEventBlock.ChannelInfoEventBlockMapper();

    @Override
    public ChannelInfoVTVGuide map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // The id custom scalar is cast to String, so the value the reader returns for ScalarType.ID
      // must be a String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // The nested personalInfo object is mapped by PersonalInfoMapper from the reader passed into
      // the callback.
      final PersonalInfo personalInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PersonalInfo>() {
        @Override
        public PersonalInfo read(ResponseReader reader) {
          return personalInfoFieldMapper.map(reader);
        }
      });
      // The outer callback runs once per list element. The inner ObjectReader maps that element's
      // object with the shared event-block mapper.
      final List<ChannelInfoEventBlock> eventBlocks = reader.readList(FIELDS[3], new ResponseReader.ListReader<ChannelInfoEventBlock>() {
        @Override
        public ChannelInfoEventBlock read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ChannelInfoEventBlock>() {
            @Override
            public ChannelInfoEventBlock read(ResponseReader reader) {
              return eventBlockFieldMapper.map(reader);
            }
          });
        }
      });
      return new ChannelInfoVTVGuide(__typename, id, personalInfo, eventBlocks);
    }
  }

  public static class ChannelInfoEventBlock {
    /**
     * Index 1 is an inline fragment that applies to the type EventCatalog. The mapper reads it
     * with readConditional, and the marshaller writes it by delegating to fragments.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("EventCatalog"))
    };

    final String typename;

    private final EventBlockFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so every block has a typename and a fragments object.
     */
    public ChannelInfoEventBlock(String typename, EventBlockFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public EventBlockFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ChannelInfoEventBlock.this.typename);
          // The fragment writes its fields into this same writer rather than into a nested object.
          // Its fields therefore sit beside __typename in the block.
          ChannelInfoEventBlock.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelInfoEventBlock) {
        ChannelInfoEventBlock that = (ChannelInfoEventBlock) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EventBlock{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class ChannelInfoEventBlockMapper implements ResponseFieldMapper<ChannelInfoEventBlock> {
      final EventBlockFragments.EventBlockFragmentsMapper eventBlockFragmentsFieldMapper = new EventBlockFragments.EventBlockFragmentsMapper();

      @Override
      public ChannelInfoEventBlock map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readConditional hands the block's type name to the callback as conditionalType. The
        // fragments mapper uses that name to decide which fragment to build.
        final EventBlockFragments eventBlockFragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<EventBlockFragments>() {
          @Override
          public EventBlockFragments read(String conditionalType, ResponseReader reader) {
            return eventBlockFragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ChannelInfoEventBlock(__typename, eventBlockFragments);
      }
    }

    public static class EventBlockFragments {
      final EventCatalogFragment2 eventCatalogFragmentWithImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public EventBlockFragments(EventCatalogFragment2 eventCatalogFragmentWithImage) {
        // The fragment is required here, so an EventBlockFragments always carries catalog data.
        this.eventCatalogFragmentWithImage = Utils.checkNotNull(eventCatalogFragmentWithImage, "eventCatalogFragment_withImage == null");
      }

      public EventCatalogFragment2 getEventCatalogFragmentWithImage() {
        return this.eventCatalogFragmentWithImage;
      }

      /**
       * The same as getEventCatalogFragmentWithImage(), under the name the app's callers use.
       */
      public EventCatalogFragment2 getEventCatalog() {
        return getEventCatalogFragmentWithImage();
      }

      /**
       * The same as getEventCatalogFragmentWithImage(), under the name the app's callers use.
       */
      public EventCatalogFragment2 getEventBlockFragment() {
        return getEventCatalogFragmentWithImage();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final EventCatalogFragment2 $eventCatalogFragmentWithImage = EventBlockFragments.this.eventCatalogFragmentWithImage;
            // The constructor already rejects null, so for any constructed instance this branch
            // always marshals the fragment.
            if ($eventCatalogFragmentWithImage != null) {
              $eventCatalogFragmentWithImage.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EventBlockFragments) {
          EventBlockFragments that = (EventBlockFragments) o;
          return this.eventCatalogFragmentWithImage.equals(that.eventCatalogFragmentWithImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.eventCatalogFragmentWithImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "eventCatalogFragment_withImage=" + eventCatalogFragmentWithImage
            + "}";
        }
        return $toString;
      }

      public static final class EventBlockFragmentsMapper {
        final EventCatalogFragment2.EventCatalogFragmentMapper eventCatalogFragmentWithImageMapper = new EventCatalogFragment2.EventCatalogFragmentMapper();

        public EventBlockFragments map(ResponseReader reader, String conditionalType) {
          EventCatalogFragment2 eventCatalogFragmentWithImage = null;

          // The catalog fragment is mapped only when conditionalType is in
          // EventCatalogFragment2.POSSIBLE_TYPES. For any other type the value stays null and
          // checkNotNull rejects it. A block of a non-matching type therefore makes the whole map
          // call fail instead of yielding an empty fragment.
          if (EventCatalogFragment2.POSSIBLE_TYPES.contains(conditionalType)) {
            eventCatalogFragmentWithImage = eventCatalogFragmentWithImageMapper.map(reader);
          }

          return new EventBlockFragments(
            Utils.checkNotNull(eventCatalogFragmentWithImage, "eventCatalogFragment_withImage == null")
          );
        }
      }
    }
  }

  public static class PersonalInfo {
    /**
     * Index 1 is an inline fragment on PersonalChannelInfo. The mapper reads it conditionally, and
     * the marshaller writes its fields through fragments into the same writer.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
    };

    final String typename;

    private final PersonalInfoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a PersonalInfo that exists always has its fragment.
     */
    public PersonalInfo(String typename, PersonalInfoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], PersonalInfo.this.typename);
          // Writes the fragment's fields after __typename, at the same level rather than in a
          // nested object.
          PersonalInfo.this.fragments.marshaller().marshal(writer);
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

    public static final class PersonalInfoMapper implements ResponseFieldMapper<PersonalInfo> {
      final PersonalInfoFragments.PersonalInfoFragmentsMapper personalInfoFragmentsFieldMapper = new PersonalInfoFragments.PersonalInfoFragmentsMapper();

      @Override
      public PersonalInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The conditional type name read from the response selects whether
        // PersonalInfoFragmentsMapper builds the channel-info fragment.
        final PersonalInfoFragments personalInfoFragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<PersonalInfoFragments>() {
          @Override
          public PersonalInfoFragments read(String conditionalType, ResponseReader reader) {
            return personalInfoFragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PersonalInfo(__typename, personalInfoFragments);
      }
    }

    public static class PersonalInfoFragments {
      final PersonalChannelInfoFragment basicPersonalChannelInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PersonalInfoFragments(PersonalChannelInfoFragment basicPersonalChannelInfoFragment) {
        this.basicPersonalChannelInfoFragment = Utils.checkNotNull(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final PersonalChannelInfoFragment $basicPersonalChannelInfoFragment = PersonalInfoFragments.this.basicPersonalChannelInfoFragment;
            if ($basicPersonalChannelInfoFragment != null) {
              $basicPersonalChannelInfoFragment.marshaller().marshal(writer);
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.basicPersonalChannelInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "basicPersonalChannelInfoFragment=" + basicPersonalChannelInfoFragment
            + "}";
        }
        return $toString;
      }

      public static final class PersonalInfoFragmentsMapper {
        final PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper basicPersonalChannelInfoFragmentMapper = new PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper();

        public PersonalInfoFragments map(ResponseReader reader, String conditionalType) {
          PersonalChannelInfoFragment basicPersonalChannelInfoFragment = null;

          // The channel-info fragment is mapped only when conditionalType is in
          // PersonalChannelInfoFragment.POSSIBLE_TYPES. Otherwise it stays null, and checkNotNull
          // makes the map call fail rather than return a PersonalInfo without data.
          if (PersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            basicPersonalChannelInfoFragment = basicPersonalChannelInfoFragmentMapper.map(reader);
          }

          return new PersonalInfoFragments(
            Utils.checkNotNull(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null")
          );
        }
      }
    }
  }
}
