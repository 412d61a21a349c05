/*
 * Turns a GraphQL PersonalChannelInfo fragment response into an immutable value, and writes it
 * back out. The value holds optional audio and subtitle language strings plus a nested
 * PersonalChannelInfoFragment. PlayerPersonalChannelInfoMapper reads FIELDS in order. A
 * conditional read then passes the concrete type name to PersonalChannelInfoFragmentsMapper, which
 * builds the nested fragment only for a matching type. marshaller() writes in the same order, and
 * hashCode and toString are cached after their first call.
 */
package app.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PlayerPersonalChannelInfoFragment {
  /**
   * The mapper and marshaller use these entries by index. Both language fields are optional, so
   * either may be null. The last entry is a fragment marker on __typename for PersonalChannelInfo,
   * consumed by readConditional.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("audioLanguage", "audioLanguage", null, true, Collections.emptyList()),
    ResponseField.forString("subtitleLanguage", "subtitleLanguage", null, true, Collections.emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("PersonalChannelInfo"));

  final String typename;

  final String audioLanguage;

  final String subtitleLanguage;

  private final PersonalChannelInfoFragments fragments;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  /**
   * typename and fragments must be non-null; either language may be null and is kept as given.
   */
  public PlayerPersonalChannelInfoFragment(String typename, String audioLanguage,
      String subtitleLanguage, PersonalChannelInfoFragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.audioLanguage = audioLanguage;
    this.subtitleLanguage = subtitleLanguage;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String getAudioLanguage() {
    return this.audioLanguage;
  }

  public PersonalChannelInfoFragments getFragments() {
    return this.fragments;
  }

  /**
   * Writes typename and both languages, with a null language written as a null value, then the
   * nested fragment's fields into the same writer.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], PlayerPersonalChannelInfoFragment.this.typename);
        writer.writeString(FIELDS[1], PlayerPersonalChannelInfoFragment.this.audioLanguage);
        writer.writeString(FIELDS[2], PlayerPersonalChannelInfoFragment.this.subtitleLanguage);
        PlayerPersonalChannelInfoFragment.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  public String getSubtitleLanguage() {
    return this.subtitleLanguage;
  }

  /**
   * Languages are compared null-safely, so a null language equals only another null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerPersonalChannelInfoFragment) {
      PlayerPersonalChannelInfoFragment that = (PlayerPersonalChannelInfoFragment) o;
      return this.typename.equals(that.typename)
       && ((this.audioLanguage == null) ? (that.audioLanguage == null) : this.audioLanguage.equals(that.audioLanguage))
       && ((this.subtitleLanguage == null) ? (that.subtitleLanguage == null) : this.subtitleLanguage.equals(that.subtitleLanguage))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * Each null language adds 0. With both null, h = (((1000003 ^ t) * 1000003) * 1000003) * 1000003
   * ^ f in wrapping int arithmetic, where t and f are the typename and fragments hashes.
   */
  @Override
  public int hashCode() {
    if (!this.hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.audioLanguage == null) ? 0 : this.audioLanguage.hashCode();
      h *= 1000003;
      h ^= (this.subtitleLanguage == null) ? 0 : this.subtitleLanguage.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      this.cachedHashCode = h;
      this.hashCodeCalculated = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "PlayerPersonalChannelInfoFragment{"
        + "__typename=" + this.typename + ", "
        + "audioLanguage=" + this.audioLanguage + ", "
        + "subtitleLanguage=" + this.subtitleLanguage + ", "
        + "fragments=" + this.fragments
        + "}";
    }
    return this.cachedToString;
  }

  /**
   * The fragments mapper is created once and reused; a language missing from the response comes
   * back as null and is accepted by the constructor.
   */
  public static final class PlayerPersonalChannelInfoMapper implements ResponseFieldMapper<PlayerPersonalChannelInfoFragment> {
    final PersonalChannelInfoFragments.PersonalChannelInfoFragmentsMapper fragmentsFieldMapper = new PersonalChannelInfoFragments.PersonalChannelInfoFragmentsMapper();

    @Override
    public PlayerPersonalChannelInfoFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String audioLanguage = reader.readString(FIELDS[1]);
      final String subtitleLanguage = reader.readString(FIELDS[2]);
      // A type name outside PersonalChannelInfoFragment.POSSIBLE_TYPES makes
      // PersonalChannelInfoFragmentsMapper throw, so no fragment is built.
      final PersonalChannelInfoFragments personalChannelInfoFragments = reader.readConditional(FIELDS[3], new ResponseReader.ConditionalTypeReader<PersonalChannelInfoFragments>() {
        @Override
        public PersonalChannelInfoFragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new PlayerPersonalChannelInfoFragment(__typename, audioLanguage, subtitleLanguage, personalChannelInfoFragments);
    }
  }

  /**
   * Holds the PersonalChannelInfoFragment spread into this fragment; it is required and checked in
   * the constructor.
   */
  public static class PersonalChannelInfoFragments {
    final PersonalChannelInfoFragment basicPersonalChannelInfoFragment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public PersonalChannelInfoFragments(PersonalChannelInfoFragment basicPersonalChannelInfoFragment) {
      this.basicPersonalChannelInfoFragment = Utils.checkNotNull(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null");
    }

    public PersonalChannelInfoFragment getBasicPersonalChannelInfoFragment() {
      return this.basicPersonalChannelInfoFragment;
    }

    /**
     * Adds no key of its own: the nested fragment's fields go straight into the enclosing writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          if (PersonalChannelInfoFragments.this.basicPersonalChannelInfoFragment != null) {
            PersonalChannelInfoFragments.this.basicPersonalChannelInfoFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalChannelInfoFragments) {
        PersonalChannelInfoFragments that = (PersonalChannelInfoFragments) o;
        return this.basicPersonalChannelInfoFragment.equals(that.basicPersonalChannelInfoFragment);
      }
      return false;
    }

    /**
     * With one field the result is 1000003 ^ basicPersonalChannelInfoFragment.hashCode().
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.basicPersonalChannelInfoFragment.hashCode();
        this.cachedHashCode = h;
        this.hashCodeCalculated = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Prints the generic Fragments{ label rather than the class name.
     */
    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Fragments{"
          + "basicPersonalChannelInfoFragment=" + this.basicPersonalChannelInfoFragment
          + "}";
      }
      return this.cachedToString;
    }

    public static final class PersonalChannelInfoFragmentsMapper {
      final PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper basicPersonalChannelInfoFragmentFieldMapper = new PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper();

      // The fragment is only read when the concrete type matches it
      public PersonalChannelInfoFragments map(ResponseReader reader, String conditionalType) {
        // Stays null for a non-matching conditionalType, so the checkNotNull below throws rather
        // than returning a holder without its fragment.
        PersonalChannelInfoFragment basicPersonalChannelInfoFragment = null;
        if (PersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          basicPersonalChannelInfoFragment = basicPersonalChannelInfoFragmentFieldMapper.map(reader);
        }
        return new PersonalChannelInfoFragments(Utils.checkNotNull(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null"));
      }
    }
  }
}
