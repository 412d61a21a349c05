/*
 * Holds one channel object from a GraphQL response and converts it both ways: the nested Mapper
 * classes build immutable instances from a ResponseReader, and marshaller() writes the same values
 * back through a ResponseWriter. The outer object carries a type name, a ChannelType kind, an
 * optional background image, optional personal info, a required parental rating and a Fragments
 * holder for the channel fragment. Each nested class repeats this shape with its own fields array,
 * Mapper and Fragments holder. Reading and writing both reach the fields arrays by index, so an
 * entry's position must match where map and marshal use it. equals compares every field, while
 * hashCode and toString are built on first call and cached.
 */
package app.fragment;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import app.type.ChannelType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayerChannelEventInfoFragment {
  /**
   * Describes the response shape, and its indexes are shared by Mapper.map and marshal, so
   * reordering entries breaks both. The boolean after the arguments marks a field optional:
   * backgroundImage and personalInfo may be absent, kind and parentalRating may not. The argument
   * maps tell the client to fill width, height and profileId from the operation variables named
   * there rather than from literal values. The last entry reads no value of its own; it gives the
   * type name that selects which fragment is read.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("kind", "kind", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backgroundImage", "backgroundImage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "channelBackgroundWidth").build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "channelBackgroundHeight").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileId").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("parentalRating", "parentalRating", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel"))
  };

  /**
   * GraphQL type names this fragment applies to; a parent's Fragments.Mapper checks the runtime
   * type name against this list before reading it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Channel"));

  final @NotNull String typeName;

  /**
   * Kept as the enum, and converted to and from its raw string only at the marshal and map
   * boundary.
   */
  final @NotNull ChannelType kind;

  final @Nullable BackgroundImage backgroundImage;

  final @Nullable PersonalInfo personalInfo;

  /**
   * Required, unlike the two object fields above it, so the constructor rejects a null value.
   */
  final @NotNull ParentalRating2 parentalRating;

  /**
   * Holds the channel fragment that is read from the same object level, not from a child field.
   */
  private final @NotNull Fragments fragments;

  /**
   * Lazily built toString text; since every field is final it is computed once and reused.
   */
  private transient volatile String toStringValue;

  private transient volatile int hashCodeValue;

  /**
   * Kept apart from hashCodeValue so a real hash of 0 is not mistaken for "not yet computed".
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Fails fast on any required value that is null, so every later method can dereference typeName,
   * kind, parentalRating and fragments without checks; only backgroundImage and personalInfo may
   * be null.
   */
  public PlayerChannelEventInfoFragment(@NotNull String __typename, @NotNull ChannelType kind,
      @Nullable BackgroundImage backgroundImage, @Nullable PersonalInfo personalInfo,
      @NotNull ParentalRating2 parentalRating, @NotNull Fragments fragments) {
    this.typeName = checkNotNull(__typename, "__typename == null");
    this.kind = checkNotNull(kind, "kind == null");
    this.backgroundImage = backgroundImage;
    this.personalInfo = personalInfo;
    this.parentalRating = checkNotNull(parentalRating, "parentalRating == null");
    this.fragments = checkNotNull(fragments, "fragments == null");
  }

  public @NotNull ChannelType kind() {
    return this.kind;
  }

  public @Nullable BackgroundImage backgroundImage() {
    return this.backgroundImage;
  }

  public @Nullable PersonalInfo personalInfo() {
    return this.personalInfo;
  }

  /**
   * The same as personalInfo(), under the name the app's callers use.
   */
  public PersonalInfo getPersonalInfo() {
    return personalInfo();
  }

  public @NotNull ParentalRating2 parentalRating() {
    return this.parentalRating;
  }

  public @NotNull Fragments fragments() {
    return this.fragments;
  }

  /**
   * The same as fragments(), under the name the app's callers use.
   */
  public Fragments getFragments() {
    return fragments();
  }

  /**
   * Returns a new marshaller each call that writes this object's values in the order of the fields
   * array, mirroring what Mapper.map reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typeName);
        // The enum goes back to the raw string it was parsed from, since the response field is a
        // plain string.
        writer.writeString(fields[1], kind.rawValue());
        // An absent optional object is written as null rather than skipped, so the writer still
        // records the field.
        writer.writeObject(fields[2], backgroundImage != null ? backgroundImage.marshaller() : null);
        writer.writeObject(fields[3], personalInfo != null ? personalInfo.marshaller() : null);
        writer.writeObject(fields[4], parentalRating.marshaller());
        // The fragment marshals straight into this writer, so its values land at the same level as
        // this object's own fields, matching how readConditional read them.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other type, and null, fall through to false; instanceof also admits subclasses.
    if (o instanceof PlayerChannelEventInfoFragment) {
      PlayerChannelEventInfoFragment that = (PlayerChannelEventInfoFragment) o;
      // Optional fields are equal only when both are null or both are equal; required fields are
      // compared directly because the constructor guarantees they are not null.
      return this.typeName.equals(that.typeName)
       && this.kind.equals(that.kind)
       && (this.backgroundImage == null ? that.backgroundImage == null : this.backgroundImage.equals(that.backgroundImage))
       && (this.personalInfo == null ? that.personalInfo == null : this.personalInfo.equals(that.personalInfo))
       && this.parentalRating.equals(that.parentalRating)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The volatile flag is set only after hashCodeValue is stored, so a thread that sees the flag
    // true also sees the finished value; two threads may both compute it, with the same result.
    if (!hashCodeComputed) {
      // Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash,
      // letting int arithmetic wrap on overflow; a null optional field adds 0, so after the first
      // step h is 1000003 ^ typeName.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= typeName.hashCode();
      h *= 1000003;
      h ^= kind.hashCode();
      h *= 1000003;
      h ^= (backgroundImage == null) ? 0 : backgroundImage.hashCode();
      h *= 1000003;
      h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
      h *= 1000003;
      h ^= parentalRating.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  @Override
  public String toString() {
    if (toStringValue == null) {
      // The label differs from the class name, so log text shows PlayerChannelEventInfo{...};
      // nested values use their own toString, which is also cached.
      toStringValue = "PlayerChannelEventInfo{"
        + "__typename=" + typeName + ", "
        + "kind=" + kind + ", "
        + "backgroundImage=" + backgroundImage + ", "
        + "personalInfo=" + personalInfo + ", "
        + "parentalRating=" + parentalRating + ", "
        + "fragments=" + fragments
      + "}";
    }
    return toStringValue;
  }

  /**
   * Builds the whole tree in one pass, reading each field in the order of the fields array and
   * handing nested objects to the child mappers held here.
   */
  public static final class Mapper implements ResponseFieldMapper<PlayerChannelEventInfoFragment> {
    /**
     * One child mapper per nested object, created with this Mapper and reused for every map call.
     */
    final BackgroundImage.Mapper backgroundImageFieldMapper = new BackgroundImage.Mapper();

    final PersonalInfo.Mapper personalInfoFieldMapper = new PersonalInfo.Mapper();

    final ParentalRating2.Mapper parentalRatingFieldMapper = new ParentalRating2.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public PlayerChannelEventInfoFragment map(ResponseReader reader) {
      final String typeName = reader.readString(fields[0]);
      final String kindStr = reader.readString(fields[1]);
      // safeValueOf turns the raw string into the enum; a missing string leaves kind null, and the
      // constructor then throws.
      final ChannelType kind = kindStr != null ? ChannelType.safeValueOf(kindStr) : null;
      // readObject calls the inner reader only when the field has a value, so an absent background
      // image stays null, which the constructor accepts.
      final BackgroundImage backgroundImage = reader.readObject(fields[2], new ResponseReader.ObjectReader<BackgroundImage>() {
        @Override
        public BackgroundImage read(ResponseReader reader) {
          return backgroundImageFieldMapper.map(reader);
        }
      });
      final PersonalInfo personalInfo = reader.readObject(fields[3], new ResponseReader.ObjectReader<PersonalInfo>() {
        @Override
        public PersonalInfo read(ResponseReader reader) {
          return personalInfoFieldMapper.map(reader);
        }
      });
      // parentalRating is read the same way but is required, so a null here makes the constructor
      // throw.
      final ParentalRating2 parentalRating = reader.readObject(fields[4], new ResponseReader.ObjectReader<ParentalRating2>() {
        @Override
        public ParentalRating2 read(ResponseReader reader) {
          return parentalRatingFieldMapper.map(reader);
        }
      });
      // readConditional passes the object's runtime type name as conditionalType, which
      // Fragments.Mapper checks before reading the channel fragment.
      final Fragments fragments = reader.readConditional(fields[5], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // All checks for required values happen in the constructor, so a response missing any of
      // them fails here rather than yielding a partial object.
      return new PlayerChannelEventInfoFragment(typeName, kind, backgroundImage, personalInfo, parentalRating, fragments);
    }
  }

  /**
   * Wraps the backgroundImage object: just its type name plus an image fragment read at the same
   * level.
   */
  public static class BackgroundImage {
    /**
     * Index 0 is the type name and index 1 is the conditional entry that selects the fragment by
     * the runtime type.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    final @NotNull String typeName;

    private final @NotNull Fragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public BackgroundImage(@NotNull String __typename, @NotNull Fragments fragments) {
      this.typeName = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typeName);
          // Writes the image fragment's values into the same writer as the type name, not under a
          // child key.
          fragments.marshaller().marshal(writer);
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
        return this.typeName.equals(that.typeName)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "BackgroundImage{"
          + "__typename=" + typeName + ", "
          + "fragments=" + fragments
        + "}";
      }
      return toStringValue;
    }

    public static final class Mapper implements ResponseFieldMapper<BackgroundImage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BackgroundImage map(ResponseReader reader) {
        // The type name is read first and stored as is; the conditional read below uses the type
        // for selecting the fragment.
        final String typeName = reader.readString(fields[0]);
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new BackgroundImage(typeName, fragments);
      }
    }

    /**
     * Holds the one fragment that applies to a background image.
     */
    public static class Fragments {
      final @NotNull ImageInfo imageInfo;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ImageInfo imageInfo) {
        this.imageInfo = checkNotNull(imageInfo, "imageInfo == null");
      }

      public @NotNull ImageInfo imageInfo() {
        return this.imageInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The null check cannot trigger because the constructor rejects null; the copy to a
            // local only reads the field once.
            ImageInfo $contentInfoFormatter = imageInfo;
            if ($contentInfoFormatter != null) {
              $contentInfoFormatter.marshaller().marshal(writer);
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
          return this.imageInfo.equals(that.imageInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With imageInfo.hashCode() equal to 0 the result is 1 * 1000003 ^ 0 = 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageInfo.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
            + "imageInfo=" + imageInfo
          + "}";
        }
        return toStringValue;
      }

      public static final class Mapper {
        final ImageInfo.ImageInfoMapper imageInfoFieldMapper = new ImageInfo.ImageInfoMapper();

        /**
         * Reads the image fragment only when conditionalType is listed in
         * ImageInfo.POSSIBLE_TYPES; for any other type the value stays null.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          ImageInfo imageInfo = null;
          if(ImageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
             imageInfo = imageInfoFieldMapper.map(reader);
          }
          // A type that does not match leaves imageInfo null, and checkNotNull then throws instead
          // of returning an empty holder.
          return new Fragments(checkNotNull(imageInfo, "imageInfo == null"));
        }
      }
    }
  }

  /**
   * Wraps the personalInfo object: its type name plus the personal channel fragment read at the
   * same level.
   */
  public static class PersonalInfo {
    /**
     * Same layout as the other nested classes: type name at index 0, fragment selector at index 1.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
    };

    final @NotNull String typeName;

    private final @NotNull Fragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public PersonalInfo(@NotNull String __typename, @NotNull Fragments fragments) {
      this.typeName = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Fragments getFragments() {
      return fragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typeName);
          // Fragment values are written beside the type name, as readConditional read them.
          fragments.marshaller().marshal(writer);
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
        return this.typeName.equals(that.typeName)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "PersonalInfo{"
          + "__typename=" + typeName + ", "
          + "fragments=" + fragments
        + "}";
      }
      return toStringValue;
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PersonalInfo map(ResponseReader reader) {
        // Only called by readObject when personalInfo is present in the response, so a missing
        // object never reaches this method.
        final String typeName = reader.readString(fields[0]);
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PersonalInfo(typeName, fragments);
      }
    }

    /**
     * Holds the personal channel fragment that belongs to personalInfo.
     */
    public static class Fragments {
      final @NotNull PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(
          @NotNull PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment) {
        this.playerPersonalChannelInfoFragment = checkNotNull(playerPersonalChannelInfoFragment, "playerPersonalChannelInfoFragment == null");
      }

      public @NotNull PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment() {
        return this.playerPersonalChannelInfoFragment;
      }

      /**
       * The same as playerPersonalChannelInfoFragment(), under the name the app's callers use.
       */
      public PlayerPersonalChannelInfoFragment getLanguageSettings() {
        return playerPersonalChannelInfoFragment();
      }

      /**
       * The same as playerPersonalChannelInfoFragment(), under the name the app's callers use.
       */
      public PlayerPersonalChannelInfoFragment getPersonalInfoFragment() {
        return playerPersonalChannelInfoFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The field is already checked for null in the constructor, so the branch always runs.
            PlayerPersonalChannelInfoFragment $playerPersonalChannelInfoFragment = playerPersonalChannelInfoFragment;
            if ($playerPersonalChannelInfoFragment != null) {
              $playerPersonalChannelInfoFragment.marshaller().marshal(writer);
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
          return this.playerPersonalChannelInfoFragment.equals(that.playerPersonalChannelInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= playerPersonalChannelInfoFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
            + "playerPersonalChannelInfoFragment=" + playerPersonalChannelInfoFragment
          + "}";
        }
        return toStringValue;
      }

      public static final class Mapper {
        final PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper playerPersonalChannelInfoFragmentFieldMapper = new PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper();

        /**
         * conditionalType is the runtime type name supplied by readConditional; only a type in
         * PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES triggers a read.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment = null;
          if(PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
             playerPersonalChannelInfoFragment = playerPersonalChannelInfoFragmentFieldMapper.map(reader);
          }
          // A non-matching type leaves the fragment null, and the check throws rather than
          // building a holder with nothing in it.
          return new Fragments(checkNotNull(playerPersonalChannelInfoFragment, "playerPersonalChannelInfoFragment == null"));
        }
      }
    }
  }

  /**
   * Wraps the parentalRating object: its type name plus the rating fragment read at the same
   * level.
   */
  public static class ParentalRating2 {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("ParentalRating"))
    };

    final @NotNull String typeName;

    private final @NotNull Fragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ParentalRating2(@NotNull String __typename, @NotNull Fragments fragments) {
      this.typeName = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typeName);
          // Writes the rating fragment's values into this writer after the type name.
          fragments.marshaller().marshal(writer);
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
        return this.typeName.equals(that.typeName)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        // The label drops the trailing 2, so logs show ParentalRating{...} for this class.
        toStringValue = "ParentalRating{"
          + "__typename=" + typeName + ", "
          + "fragments=" + fragments
        + "}";
      }
      return toStringValue;
    }

    public static final class Mapper implements ResponseFieldMapper<ParentalRating2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ParentalRating2 map(ResponseReader reader) {
        // Reached for every response, since parentalRating is required and the outer mapper always
        // asks for it.
        final String typeName = reader.readString(fields[0]);
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ParentalRating2(typeName, fragments);
      }
    }

    /**
     * Holds the parental rating fragment that belongs to this object.
     */
    public static class Fragments {
      final @NotNull ParentalRatingInfo parentalRatingInfo;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ParentalRatingInfo parentalRatingInfo) {
        this.parentalRatingInfo = checkNotNull(parentalRatingInfo, "parentalRatingInfo == null");
      }

      public @NotNull ParentalRatingInfo parentalRatingInfo() {
        return this.parentalRatingInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The constructor already rejected null, so this always marshals the fragment.
            ParentalRatingInfo $parentalRatingInfoFragment = parentalRatingInfo;
            if ($parentalRatingInfoFragment != null) {
              $parentalRatingInfoFragment.marshaller().marshal(writer);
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
          return this.parentalRatingInfo.equals(that.parentalRatingInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= parentalRatingInfo.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
            + "parentalRatingInfo=" + parentalRatingInfo
          + "}";
        }
        return toStringValue;
      }

      public static final class Mapper {
        final ParentalRatingInfo.Mapper parentalRatingInfoFragmentFieldMapper = new ParentalRatingInfo.Mapper();

        /**
         * Reads the rating fragment only when conditionalType is in
         * ParentalRatingInfo.POSSIBLE_TYPES; otherwise the check below throws.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          ParentalRatingInfo parentalRatingInfo = null;
          if(ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
             parentalRatingInfo = parentalRatingInfoFragmentFieldMapper.map(reader);
          }
          return new Fragments(checkNotNull(parentalRatingInfo, "parentalRatingInfo == null"));
        }
      }
    }
  }

  /**
   * Holds the channel fragment carried by the outer object, read from the same level as kind and
   * the other outer fields.
   */
  public static class Fragments {
    final @NotNull ChannelInfoFragment channelInfoFragment;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Fragments(@NotNull ChannelInfoFragment channelInfoFragment) {
      this.channelInfoFragment = checkNotNull(channelInfoFragment, "channelInfoFragment == null");
    }

    public @NotNull ChannelInfoFragment channelInfoFragment() {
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
    public ChannelInfoFragment getChannelFragment() {
      return channelInfoFragment();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Never null after construction, so the fragment is always written.
          ChannelInfoFragment $channelInfoFragment = channelInfoFragment;
          if ($channelInfoFragment != null) {
            $channelInfoFragment.marshaller().marshal(writer);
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
        return this.channelInfoFragment.equals(that.channelInfoFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A single field gives h = 1000003 ^ channelInfoFragment.hashCode(), cached after the first
      // call.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= channelInfoFragment.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Fragments{"
          + "channelInfoFragment=" + channelInfoFragment
        + "}";
      }
      return toStringValue;
    }

    public static final class Mapper {
      final ChannelInfoFragment.ChannelInfoFragmentMapper channelInfoFragmentFieldMapper = new ChannelInfoFragment.ChannelInfoFragmentMapper();

      /**
       * Called by the outer Mapper through readConditional, which supplies the runtime type name
       * as conditionalType.
       */
      public Fragments map(ResponseReader reader, String conditionalType) {
        ChannelInfoFragment channelInfoFragment = null;
        // Only a type listed in ChannelInfoFragment.POSSIBLE_TYPES causes a read; a type such as
        // Channel must appear there for this to succeed.
        if(ChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
           channelInfoFragment = channelInfoFragmentFieldMapper.map(reader);
        }
        // A type that does not match leaves the value null, and checkNotNull throws, so every
        // built Fragments holds a channel fragment.
        return new Fragments(checkNotNull(channelInfoFragment, "channelInfoFragment == null"));
      }
    }
  }
}
