/*
 * Models one channel as read from a GraphQL response through the Apollo response API: a required
 * type name, id and title, plus an optional logo, personal info and entitlements object. Each data
 * class pairs a static FIELDS array with a mapper and a marshaller. The mapper reads a
 * ResponseReader in that array's order, and the marshaller writes a ResponseWriter in the same
 * order, so both directions share one field table by index. Logo and PersonalInfo each wrap a
 * fragments holder chosen from the reported __typename. Each data class builds immutable instances
 * whose toString and hashCode are computed once and cached.
 */
package app.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChannelInfoFragment {

  /**
   * Index order here is the contract: marshal writes FIELDS[0] to FIELDS[5] and the mapper reads
   * the same positions, so inserting or reordering an entry shifts both. The boolean argument
   * marks optional fields: false for __typename, id and title, true for logo, personalInfo and
   * entitlements. The logo field's width, height and flavour arguments are bound to the variables
   * channelLogoWidth, channelLogoHeight and channelLogoFlavour, and personalInfo's profileId
   * argument to the variable profileId, so their values come from the operation's variables.
   */
  static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("logo", "logo", new UnmodifiableMapBuilder(3).put("width", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "channelLogoWidth").build()).put("height", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "channelLogoHeight").build()).put("flavour", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "channelLogoFlavour").build()).build(), true, Collections.emptyList()), ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder(1).put("profileId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "profileId").build()).build(), true, Collections.emptyList()), ResponseField.forObject("entitlements", "entitlements", null, true, Collections.emptyList()) };

  /**
   * Concrete GraphQL types this fragment applies to; readFragments below shows the same kind of
   * list in use, checking ImageInfo.POSSIBLE_TYPES and PersonalChannelInfoFragment.POSSIBLE_TYPES
   * against the reported type before mapping.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] { "Channel" }));

  final String typename;

  final String id;

  final String title;

  final Logo logo;

  final PersonalInfo personalInfo;

  final Entitlements2 entitlements;

  /**
   * Lazily filled by toString; transient keeps it out of Java serialization, and volatile makes a
   * value written by one thread visible to others. If two threads race, both build an equal string
   * from the final fields.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag is needed because 0 is a valid hash, so cachedHashCode alone could not tell an
   * uncomputed hash from a computed zero.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * typename, id and title must be non-null, and Utils.checkNotNull rejects null with the given
   * message; logo, personalInfo and entitlements may be null, matching their optional flag in
   * FIELDS.
   */
  public ChannelInfoFragment(String typename, String id, String title, Logo logo, PersonalInfo personalInfo, Entitlements2 entitlements) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.logo = logo;
    this.personalInfo = personalInfo;
    this.entitlements = entitlements;
  }

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public Logo getLogo() {
    return logo;
  }

  /**
   * The same as getLogo(), under the name the app's callers use.
   */
  public Logo logo() {
    return getLogo();
  }

  public PersonalInfo getPersonalInfo() {
    return personalInfo;
  }

  /**
   * The same as getPersonalInfo(), under the name the app's callers use.
   */
  public PersonalInfo personalInfo() {
    return getPersonalInfo();
  }

  public Entitlements2 getEntitlements() {
    return entitlements;
  }

  /**
   * The same as getEntitlements(), under the name the app's callers use.
   */
  public Entitlements2 entitlements() {
    return getEntitlements();
  }

  /**
   * Returns a new marshaller on each call, which writes the six fields in FIELDS order. A null
   * nested object is written as a null object value; otherwise the nested object's own marshaller
   * writes its fields under that entry.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // The cast is needed because writeCustom takes a CustomTypeField; FIELDS[1] was built by
        // forCustomType, so it holds, and the id goes out through the ScalarType.ID custom type.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], title);
        writer.writeObject(FIELDS[3], logo != null ? logo.marshaller() : null);
        writer.writeObject(FIELDS[4], personalInfo != null ? personalInfo.marshaller() : null);
        writer.writeObject(FIELDS[5], entitlements != null ? entitlements.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards; a null nested object prints as the text null
    // through string concatenation.
    if (cachedToString == null) {
      cachedToString = "ChannelInfoFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "logo=" + logo + ", "
        + "personalInfo=" + personalInfo + ", "
        + "entitlements=" + entitlements
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelInfoFragment) {
      ChannelInfoFragment that = (ChannelInfoFragment) o;
      // Required fields are compared directly because the constructor guaranteed them non-null;
      // optional fields count as equal when both sides are null.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
       && ((this.personalInfo == null) ? (that.personalInfo == null) : this.personalInfo.equals(that.personalInfo))
       && ((this.entitlements == null) ? (that.entitlements == null) : this.entitlements.equals(that.entitlements));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash,
    // with a null field adding 0; int overflow simply wraps. For two fields a and b the result is
    // ((1 * 1000003) ^ a) * 1000003 ^ b, so field order changes the hash. The field list must
    // match the one in equals so that equal objects hash alike.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (logo == null) ? 0 : logo.hashCode();
      h *= 1000003;
      h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
      h *= 1000003;
      h ^= (entitlements == null) ? 0 : entitlements.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  /**
   * Maps one channel object from a ResponseReader; the three child mappers are created once per
   * mapper instance and reused on every map call.
   */
  public static final class ChannelInfoFragmentMapper implements ResponseFieldMapper<ChannelInfoFragment> {
    final Logo.LogoMapper logoMapper = new Logo.LogoMapper();

    final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

    final Entitlements2.EntitlementsMapper entitlementsMapper = new Entitlements2.EntitlementsMapper();

    @Override
    public ChannelInfoFragment map(ResponseReader reader) {
      // Reads follow FIELDS index order, mirroring the marshaller.
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType is generic, so the result type follows the assignment: the value produced
      // for ScalarType.ID must be a String here.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      // The ObjectReader hands the nested reader to logoMapper, which parses the logo's own
      // fields.
      final Logo logo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Logo>() {
        @Override
        public Logo read(ResponseReader reader) {
          return logoMapper.map(reader);
        }
      });
      final PersonalInfo personalInfo = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<PersonalInfo>() {
        @Override
        public PersonalInfo read(ResponseReader reader) {
          return personalInfoMapper.map(reader);
        }
      });
      final Entitlements2 entitlements = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Entitlements2>() {
        @Override
        public Entitlements2 read(ResponseReader reader) {
          return entitlementsMapper.map(reader);
        }
      });
      // The constructor re-checks the three required values, while the three nested objects may be
      // null.
      return new ChannelInfoFragment(typename, id, title, logo, personalInfo, entitlements);
    }
  }

  /**
   * Wraps the logo object: its reported __typename plus a LogoFragments holder with the image
   * fragment data, both required by the constructor.
   */
  public static class Logo {
    /**
     * The second entry is a fragment spread keyed on __typename with type condition Image; the
     * mapper passes it to readConditional so that the concrete type name can decide which
     * fragments to read.
     */
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image")) };

    final String typename;

    private final LogoFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Logo(String typename, LogoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LogoFragments getFragments() {
      return fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public LogoFragments fragments() {
      return getFragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Delegates to the fragments marshaller on the same writer, so the fragment's fields are
          // written alongside __typename rather than under a nested entry.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Logo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logo) {
        Logo that = (Logo) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class LogoMapper implements ResponseFieldMapper<Logo> {
      final LogoFragments.LogoFragmentsMapper fragmentsMapper = new LogoFragments.LogoFragmentsMapper();

      @Override
      public Logo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readConditional supplies the concrete type name as conditionalType, and readFragments
        // then decides whether the image fragment applies.
        final LogoFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<LogoFragments>() {
          @Override
          public LogoFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new Logo(typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into a logo; the constructor requires imageInfo, so an
     * instance always carries image data, and every alias getter returns that same object.
     */
    public static class LogoFragments {
      final ImageInfo imageInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public LogoFragments(ImageInfo imageInfo) {
        this.imageInfo = Utils.checkNotNull(imageInfo, "imageInfo == null");
      }

      public ImageInfo getImageInfo() {
        return imageInfo;
      }

      /**
       * The same as getImageInfo(), under the name the app's callers use.
       */
      public ImageInfo image() {
        return getImageInfo();
      }

      /**
       * The same as getImageInfo(), under the name the app's callers use.
       */
      public ImageInfo getLogoFragment() {
        return getImageInfo();
      }

      /**
       * The same as getImageInfo(), under the name the app's callers use.
       */
      public ImageInfo imageFragment() {
        return getImageInfo();
      }

      /**
       * The same as getImageInfo(), under the name the app's callers use.
       */
      public ImageInfo getImageFragment() {
        return getImageInfo();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the image fragment's fields straight into the logo's writer.
            if (imageInfo != null) {
              imageInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        // The label reads Fragments rather than the class name, the same label
        // PersonalInfoFragments uses.
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageInfo=" + imageInfo
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LogoFragments) {
          LogoFragments that = (LogoFragments) o;
          // imageInfo is the only state, so two holders are equal exactly when their image data is
          // equal.
          return this.imageInfo.equals(that.imageInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR imageInfo.hashCode(); for example, an image
          // hash of 0 gives 1000003.
          h ^= imageInfo.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class LogoFragmentsMapper {
        final ImageInfo.ImageInfoMapper imageInfoMapper = new ImageInfo.ImageInfoMapper();

        // The fragment is only read when the concrete type matches one of its possible types
        public LogoFragments readFragments(ResponseReader reader, String conditionalType) {
          // The match is decided by ImageInfo.POSSIBLE_TYPES, and mapping starts from the same
          // reader, so the fragment's fields are read from the logo object itself.
          final ImageInfo imageInfo = ImageInfo.POSSIBLE_TYPES.contains(conditionalType)
            ? imageInfoMapper.map(reader) : null;
          // When the type does not match, imageInfo is null and this check fails with the given
          // message, so a logo whose type the fragment does not cover cannot be mapped.
          return new LogoFragments(Utils.checkNotNull(imageInfo, "imageInfo == null"));
        }
      }
    }
  }

  /**
   * Same shape as Logo: wraps the personal info object's __typename and a required fragments
   * holder for the PersonalChannelInfo type condition.
   */
  public static class PersonalInfo {
    /**
     * The fragment entry keys on __typename with type condition PersonalChannelInfo, and
     * PersonalInfoMapper reads it through readConditional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("PersonalChannelInfo")) };

    final String typename;

    private final PersonalInfoFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public PersonalInfo(String typename, PersonalInfoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PersonalInfoFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields are written into the same writer after __typename, flattened into the
          // personal info object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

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
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class PersonalInfoMapper implements ResponseFieldMapper<PersonalInfo> {
      /**
       * Created once and reused for every personal info object this mapper reads.
       */
      final PersonalInfoFragments.PersonalInfoFragmentsMapper fragmentsMapper = new PersonalInfoFragments.PersonalInfoFragmentsMapper();

      @Override
      public PersonalInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The concrete type name arrives as conditionalType and is forwarded to readFragments.
        final PersonalInfoFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<PersonalInfoFragments>() {
          @Override
          public PersonalInfoFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new PersonalInfo(typename, fragments);
      }
    }

    /**
     * Holds the PersonalChannelInfoFragment spread into personal info; the constructor requires
     * it, and both alias getters return that same object.
     */
    public static class PersonalInfoFragments {
      final PersonalChannelInfoFragment basicPersonalChannelInfoFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public PersonalInfoFragments(PersonalChannelInfoFragment basicPersonalChannelInfoFragment) {
        this.basicPersonalChannelInfoFragment = Utils.checkNotNull(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null");
      }

      public PersonalChannelInfoFragment getBasicPersonalChannelInfoFragment() {
        return basicPersonalChannelInfoFragment;
      }

      /**
       * The same as getBasicPersonalChannelInfoFragment(), under the name the app's callers use.
       */
      public PersonalChannelInfoFragment getPersonalInfo() {
        return getBasicPersonalChannelInfoFragment();
      }

      /**
       * The same as getBasicPersonalChannelInfoFragment(), under the name the app's callers use.
       */
      public PersonalChannelInfoFragment getPersonalChannelInfo() {
        return getBasicPersonalChannelInfoFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the personal info object's own writer.
            if (basicPersonalChannelInfoFragment != null) {
              basicPersonalChannelInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "basicPersonalChannelInfoFragment=" + basicPersonalChannelInfoFragment
            + "}";
        }
        return cachedToString;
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 XOR the fragment's hash.
          h ^= basicPersonalChannelInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class PersonalInfoFragmentsMapper {
        final PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper basicPersonalChannelInfoFragmentMapper = new PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper();

        // The fragment is only read when the concrete type matches one of its possible types
        public PersonalInfoFragments readFragments(ResponseReader reader, String conditionalType) {
          // Mapped only when PersonalChannelInfoFragment.POSSIBLE_TYPES contains the reported
          // type; the fragment reads from the same reader as the enclosing personal info object.
          final PersonalChannelInfoFragment basicPersonalChannelInfoFragment = PersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)
            ? basicPersonalChannelInfoFragmentMapper.map(reader) : null;
          // For any other type the value is null and this check fails, so mapping the personal
          // info object fails rather than yielding an empty holder.
          return new PersonalInfoFragments(Utils.checkNotNull(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null"));
        }
      }
    }
  }

  /**
   * The entitlements object nested in a channel: type name, id and a single live TV flag, all
   * required.
   */
  public static class Entitlements2 {
    /**
     * Three entries read and written by index: __typename, id as the ScalarType.ID custom scalar,
     * and liveTV as a non-optional boolean.
     */
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forBoolean("liveTV", "liveTV", null, false, Collections.emptyList()) };

    final String typename;

    final String id;

    final boolean liveTV;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Entitlements2(String typename, String id, boolean liveTV) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // liveTV is a primitive, so it has no null state to check.
      this.liveTV = liveTV;
    }

    public boolean getLiveTV() {
      return liveTV;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeBoolean(FIELDS[2], liveTV);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Entitlements{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "liveTV=" + liveTV
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entitlements2) {
        Entitlements2 that = (Entitlements2) o;
        // liveTV is compared with == because it is primitive, while the strings use equals.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.liveTV == that.liveTV;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Boolean hashes to 1231 for true and 1237 for false, so after the id step, h is
        // multiplied by 1000003 and then XORed with 1231 when liveTV is true.
        h ^= Boolean.valueOf(liveTV).hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no state, so one instance can map any number of entitlements objects.
     */
    public static final class EntitlementsMapper implements ResponseFieldMapper<Entitlements2> {
      @Override
      public Entitlements2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // Reads the flag into a primitive; its FIELDS entry marks it non-optional.
        final boolean liveTV = reader.readBoolean(FIELDS[2]);
        return new Entitlements2(typename, id, liveTV);
      }
    }
  }
}
