/*
 * Reads an Event object from a GraphQL response, with its optional channel and the channel event
 * fragment carried on the same object. `StandAloneEventFragment.Mapper` reads `__typename` and
 * maps the channel through `Channel2.Mapper`. That mapper reads `id` as an ID scalar and the
 * optional `personalInfo` object requested with the `profileId` variable. The event fragment is
 * then mapped through `EventFragments.Mapper`, keyed on `__typename`. `PersonalInfo` nests a
 * `PersonalChannelInfoFragment` the same way. Each class writes itself back through `marshaller()`
 * in `FIELDS` order, with fragment fields merged flat into the parent's output, and caches its
 * hash code and string.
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

public class StandAloneEventFragment {
  /**
   * `marshaller` and `Mapper` address these entries by index: 0 is `__typename`, 1 the nullable
   * channel object, which takes no arguments, and 2 the type condition on Event. Reordering the
   * array without changing those indices would read or write the wrong field.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("channel", "channel", null, true, Collections.emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Event"))
  };

  /**
   * Event is also the only type condition of `FIELDS[2]`.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Event"));

  final String typename;

  final Channel2 channel;

  private final EventFragments fragments;

  /**
   * `typename` and `fragments` must be non-null, or `checkNotNull` throws `NullPointerException`;
   * `channel` may be null, matching its nullable response field.
   */
  public StandAloneEventFragment(String typename, Channel2 channel,
      EventFragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.channel = channel;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  /**
   * Returns null when the response had no channel.
   */
  public Channel2 getChannel() {
    return this.channel;
  }

  public EventFragments getFragments() {
    return this.fragments;
  }

  /**
   * The same as getFragments(), under the name the app's callers use.
   */
  public EventFragments fragments() {
    return getFragments();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // A null channel is written as a null object. The fragment is written last, so its fields
        // join this object's output rather than nesting under a key.
        writer.writeString(FIELDS[0], StandAloneEventFragment.this.typename);
        writer.writeObject(FIELDS[1], StandAloneEventFragment.this.channel != null ? StandAloneEventFragment.this.channel.marshaller() : null);
        StandAloneEventFragment.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StandAloneEventFragment) {
      StandAloneEventFragment that = (StandAloneEventFragment) o;
      // Only `channel` is compared null-aware; the other two fields are non-null by the
      // constructor check.
      return this.typename.equals(that.typename)
       && (this.channel == null ? that.channel == null : this.channel.equals(that.channel))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * Set only after `cachedHashCode` is stored, so a thread that sees this volatile flag as true
   * also sees the value.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // If `typename` hashes to t, `channel` is null and `fragments` hashes to f, the result is
      // ((1000003 ^ t) * 1000003 ^ 0) * 1000003 ^ f, wrapping on int overflow. The null channel
      // adds nothing, but its multiplication still runs.
      int result = 1;
      result *= 1000003;
      result ^= typename.hashCode();
      result *= 1000003;
      result ^= (channel == null) ? 0 : channel.hashCode();
      result *= 1000003;
      result ^= fragments.hashCode();
      cachedHashCode = result;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  private transient volatile String cachedToString;

  @Override
  public String toString() {
    // Built once and cached; a concurrent first call may build an equal string twice.
    if (cachedToString == null) {
      cachedToString = "StandAloneEventFragment{"
        + "__typename=" + typename + ", "
        + "channel=" + channel + ", "
        + "fragments=" + fragments
      + "}";
    }
    return cachedToString;
  }

  /**
   * Holds the channel's `personalInfo` object: its `__typename` and the fragment conditioned on
   * type PersonalChannelInfo.
   */
  public static class PersonalInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
    };

    final String typename;

    private final PersonalInfo.Fragments fragments;

    /**
     * Both arguments are required; `checkNotNull` throws `NullPointerException` on null.
     */
    public PersonalInfo(String typename, PersonalInfo.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PersonalInfo.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // `__typename` is written first; the fragment then adds its fields to the same writer.
          writer.writeString(FIELDS[0], PersonalInfo.this.typename);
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
        // Both fields are non-null by construction, so they are compared directly.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      // This uses the same multiply-and-XOR fold as the outer class, over `typename` and then
      // `fragments`; the value is stored before the flag.
      if (!hashCodeComputed) {
        int result = 1;
        result *= 1000003;
        result ^= typename.hashCode();
        result *= 1000003;
        result ^= fragments.hashCode();
        cachedHashCode = result;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * Inside `PersonalInfo`, `Fragments` means `PersonalInfo.Fragments`. `readConditional` passes
     * the object's `__typename` as `conditionalType` to the callback, along with a reader on the
     * same object.
     */
    public static final class Mapper implements ResponseFieldMapper<PersonalInfo> {
      final PersonalInfo.Fragments.Mapper fragmentsFieldMapper = new PersonalInfo.Fragments.Mapper();

      @Override
      public PersonalInfo map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PersonalInfo(typename, fragments);
      }
    }

    /**
     * Holds the single `PersonalChannelInfoFragment` read from the `personalInfo` object.
     */
    public static class Fragments {
      final PersonalChannelInfoFragment basicPersonalChannelInfoFragment;

      public Fragments(PersonalChannelInfoFragment basicPersonalChannelInfoFragment) {
        this.basicPersonalChannelInfoFragment = Utils.checkNotNull(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null");
      }

      public PersonalChannelInfoFragment getBasicPersonalChannelInfoFragment() {
        return this.basicPersonalChannelInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (Fragments.this.basicPersonalChannelInfoFragment != null) {
              Fragments.this.basicPersonalChannelInfoFragment.marshaller().marshal(writer);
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
          return this.basicPersonalChannelInfoFragment.equals(that.basicPersonalChannelInfoFragment);
        }
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int result = 1;
          result *= 1000003;
          result ^= basicPersonalChannelInfoFragment.hashCode();
          cachedHashCode = result;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "basicPersonalChannelInfoFragment=" + basicPersonalChannelInfoFragment
          + "}";
        }
        return cachedToString;
      }

      public static final class Mapper {
        /**
         * Created once per mapper and reused for every `map` call.
         */
        final PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper basicPersonalChannelInfoFragmentFieldMapper = new PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper();

        /**
         * Only a `conditionalType` listed in `PersonalChannelInfoFragment.POSSIBLE_TYPES` is
         * mapped. A null or other name leaves the value null, and `checkNotNull` then throws
         * `NullPointerException`, so mapping fails instead of producing an empty holder.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          PersonalChannelInfoFragment basicPersonalChannelInfoFragment = null;
          if (conditionalType != null) {
            if (PersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
              basicPersonalChannelInfoFragment = basicPersonalChannelInfoFragmentFieldMapper.map(reader);
            }
          }
          return new Fragments(Utils.checkNotNull(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null"));
        }
      }
    }
  }

  /**
   * Reads fields in `FIELDS` order: `__typename`, then the channel through `channelFieldMapper`,
   * then the event fragment from the same reader. Both mappers are created once and reused.
   */
  public static final class Mapper implements ResponseFieldMapper<StandAloneEventFragment> {
    final Channel2.Mapper channelFieldMapper = new Channel2.Mapper();

    final EventFragments.Mapper fragmentsFieldMapper = new EventFragments.Mapper();

    @Override
    public StandAloneEventFragment map(ResponseReader reader) {
      String typename = reader.readString(FIELDS[0]);
      // The callback receives a reader for the nested channel object; a null result is accepted
      // because the constructor does not check `channel`.
      Channel2 channel = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Channel2>() {
        @Override
        public Channel2 read(ResponseReader reader) {
          return channelFieldMapper.map(reader);
        }
      });
      // `readConditional` supplies the object's `__typename` as `conditionalType`, and
      // `EventFragments.Mapper` decides from it whether a `ChannelEvent2` can be read.
      EventFragments fragments = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<EventFragments>() {
        @Override
        public EventFragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new StandAloneEventFragment(typename, channel, fragments);
    }
  }

  /**
   * Holds the event's channel object. Its `toString` labels the output "Channel{", not the class
   * name.
   */
  public static class Channel2 {
    /**
     * Index 0 is `__typename`. Index 1 is the non-null `id`, read and written as the custom scalar
     * `ScalarType.ID`. Index 2 is the nullable `personalInfo` object, whose `profileId` argument
     * takes its value from the operation variable `profileId`.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final PersonalInfo personalInfo;

    /**
     * `typename` and `id` must be non-null, or `checkNotNull` throws `NullPointerException`;
     * `personalInfo` may be null, matching its nullable field.
     */
    public Channel2(String typename, String id,
        PersonalInfo personalInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.personalInfo = personalInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Channel2.this.typename);
          // `writeCustom` takes a `CustomTypeField`, and `FIELDS[1]` is built with
          // `forCustomType`. Building that entry with another factory would make this cast throw
          // `ClassCastException`.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Channel2.this.id);
          writer.writeObject(FIELDS[2], Channel2.this.personalInfo != null ? Channel2.this.personalInfo.marshaller() : null);
        }
      };
    }

    public PersonalInfo getPersonalInfo() {
      return this.personalInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel2) {
        Channel2 that = (Channel2) o;
        // `id` is compared directly because the constructor forbids null; `personalInfo` is
        // compared null-aware.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.personalInfo == null ? that.personalInfo == null : this.personalInfo.equals(that.personalInfo));
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Folds `typename`, `id` and `personalInfo` in that order by multiplying by 1000003 and
        // XOR-ing; a null `personalInfo` contributes 0.
        int result = 1;
        result *= 1000003;
        result ^= typename.hashCode();
        result *= 1000003;
        result ^= id.hashCode();
        result *= 1000003;
        result ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
        cachedHashCode = result;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Channel{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "personalInfo=" + personalInfo
        + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Channel2> {
      /**
       * Created once and reused for each nested `personalInfo` object this mapper reads.
       */
      final PersonalInfo.Mapper personalInfoFieldMapper = new PersonalInfo.Mapper();

      @Override
      public Channel2 map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // The cast requires the value read for `ScalarType.ID` to be a String; any other type
        // throws `ClassCastException` here.
        String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        PersonalInfo personalInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PersonalInfo>() {
          @Override
          public PersonalInfo read(ResponseReader reader) {
            return personalInfoFieldMapper.map(reader);
          }
        });
        return new Channel2(typename, id, personalInfo);
      }
    }
  }

  /**
   * Holds the `ChannelEvent2` read from the Event object. `getChannelEvent`,
   * `getAiringBaseFragment` and `channelEvent2` all return this same instance.
   */
  public static class EventFragments {
    final ChannelEvent2 channelEventFragment;

    public EventFragments(ChannelEvent2 channelEventFragment) {
      this.channelEventFragment = Utils.checkNotNull(channelEventFragment, "channelEventFragment == null");
    }

    public ChannelEvent2 getChannelEventFragment() {
      return this.channelEventFragment;
    }

    /**
     * The same as getChannelEventFragment(), under the name the app's callers use.
     */
    public ChannelEvent2 getChannelEvent() {
      return getChannelEventFragment();
    }

    /**
     * The same as getChannelEventFragment(), under the name the app's callers use.
     */
    public ChannelEvent2 getAiringBaseFragment() {
      return getChannelEventFragment();
    }

    /**
     * The same as getChannelEventFragment(), under the name the app's callers use.
     */
    public ChannelEvent2 channelEvent2() {
      return getChannelEventFragment();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          if (EventFragments.this.channelEventFragment != null) {
            EventFragments.this.channelEventFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventFragments) {
        EventFragments that = (EventFragments) o;
        // `channelEventFragment` is non-null by construction, so it is compared directly.
        return this.channelEventFragment.equals(that.channelEventFragment);
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // One field, so the result is 1000003 ^ `channelEventFragment.hashCode()`; the value is
        // stored before the flag.
        int result = 1;
        result *= 1000003;
        result ^= channelEventFragment.hashCode();
        cachedHashCode = result;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Fragments{"
          + "channelEventFragment=" + channelEventFragment
        + "}";
      }
      return cachedToString;
    }

    public static final class Mapper {
      /**
       * Created once and reused for every event this mapper reads.
       */
      final ChannelEvent2.ChannelEventMapper channelEventFragmentFieldMapper = new ChannelEvent2.ChannelEventMapper();

      /**
       * A `ChannelEvent2` is mapped only when `conditionalType` appears in
       * `ChannelEvent2.POSSIBLE_TYPES`. With null or an unlisted name the value stays null, and
       * `checkNotNull` throws `NullPointerException`.
       */
      public EventFragments map(ResponseReader reader, String conditionalType) {
        ChannelEvent2 channelEventFragment = null;
        if (conditionalType != null) {
          if (ChannelEvent2.POSSIBLE_TYPES.contains(conditionalType)) {
            channelEventFragment = channelEventFragmentFieldMapper.map(reader);
          }
        }
        return new EventFragments(Utils.checkNotNull(channelEventFragment, "channelEventFragment == null"));
      }
    }
  }
}
