/*
 * Defines the GraphQL mutation ChangeProfilePermissions for the Apollo client: one
 * ProfileSettingsInput is carried as the operation variable, and the reply is turned into typed
 * objects. Parsing runs top-down. DataMapper reads the changeProfilePermissions object,
 * ChangeProfilePermissionsMapper reads its __typename and profile, and ProfileMapper reads the
 * profile's __typename and hands the type to FragmentsMapper, which builds a ProfileFragment. Each
 * class's marshaller() writes the same chain back out. Every response class rejects null fields in
 * its constructor and caches its hashCode and toString after the first call.
 */
package app.graphql.mutations;

import app.fragment.ProfileFragment;
import app.type.ProfileSettingsInput;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is used both as the parsed response type and as the wrapped result type, which is why
 * wrapData hands its argument back unchanged.
 */
public final class ChangeProfilePermissionsMutation implements Mutation<ChangeProfilePermissionsMutation.Data, ChangeProfilePermissionsMutation.Data, ChangeProfilePermissionsMutation.Variables> {
  /**
   * Name reported to the client; it matches the operation name written at the head of
   * queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "ChangeProfilePermissions";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final ChangeProfilePermissionsMutation.Variables variables;

  /**
   * Null input is rejected here because the Variables constructor does no check of its own.
   */
  public ChangeProfilePermissionsMutation(ProfileSettingsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ChangeProfilePermissionsMutation.Variables(input);
  }
  /**
   * Alternative to the constructor; Builder.build() runs the same null check and then delegates to
   * it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new DataMapper with its own nested mapper chain, so no mapper object is
   * shared between two parses made through separate calls.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new ChangeProfilePermissionsMutation.Data.DataMapper();
  }

  public ChangeProfilePermissionsMutation.Variables variables() {
    return variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed identifier string for this operation, returned unchanged on every call.
   */
  public String operationId() {
    return "515a65d92635c93ae4297e14911eb93495ef5edcaaba5b99e84628bafb81f2df";
  }

  /**
   * The selection sets must line up with the FIELDS arrays below. changeProfilePermissions matches
   * Data.FIELDS, its __typename and profile match ChangeProfilePermissions.FIELDS, and the
   * profile's __typename plus ...profileFragment match Profile2.FIELDS. Both fragment definitions
   * are appended so the document is complete on its own.
   */
  public String queryDocument() {
    return "mutation ChangeProfilePermissions($input: ChangeProfilePermissionsInput!) {\n"
        + "  changeProfilePermissions(input: $input) {\n"
        + "    __typename\n"
        + "    profile {\n"
        + "      __typename\n"
        + "      ...profileFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment profileFragment on Profile {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  kind\n"
        + "  pincode\n"
        + "  permissions {\n"
        + "    __typename\n"
        + "    parentalRating {\n"
        + "      __typename\n"
        + "      ...parentalRatingInfo\n"
        + "    }\n"
        + "    maskContent\n"
        + "    displayBlockedChannels\n"
        + "  }\n"
        + "  onboardingInfo {\n"
        + "    __typename\n"
        + "    id\n"
        + "    ageRatingStepCompleted\n"
        + "  }\n"
        + "  preferences {\n"
        + "    __typename\n"
        + "    id\n"
        + "    firstAudioLanguage\n"
        + "    secondAudioLanguage\n"
        + "    firstSubtitleLanguage\n"
        + "    secondSubtitleLanguage\n"
        + "    hardOfHearing\n"
        + "    visuallyImpaired\n"
        + "  }\n"
        + "}\n"
        + "fragment parentalRatingInfo on ParentalRating {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  rank\n"
        + "  adult\n"
        + "}";
  }

  /**
   * No conversion takes place, because the raw and the wrapped type are the same class.
   */
  public ChangeProfilePermissionsMutation.Data wrapData(ChangeProfilePermissionsMutation.Data data) {
    return data;
  }

  /**
   * Holds the single operation variable in two forms: valueMap for lookup by name and marshaller()
   * for writing it into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ProfileSettingsInput input;

    /**
     * Package-private and without a null check; instances come only from the outer constructor,
     * which has already checked input.
     */
    Variables(ProfileSettingsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    /**
     * Writes the variable under the key "input", the name the query declares as $input; the nested
     * fields come from ProfileSettingsInput's own marshaller.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    /**
     * Read-only view over the live map, so callers cannot add, remove or replace variables.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required field, changeProfilePermissions. Its input argument is described as a reference
     * to the operation variable named "input", not as a literal value, so the server binds it from
     * the variables sent with the request.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("changeProfilePermissions", "changeProfilePermissions", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.emptyList())
    };

    final ChangeProfilePermissionsMutation.ChangeProfilePermissions changeProfilePermissions;

    /**
     * Filled lazily by toString and hashCode; transient, so they are not serialized with the
     * object.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ChangeProfilePermissionsMutation.ChangeProfilePermissions changeProfilePermissions) {
      // The null check here means getChangeProfilePermissions never returns null.
      this.changeProfilePermissions = Utils.checkNotNull(changeProfilePermissions, "changeProfilePermissions == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Written as a nested object under FIELDS[0], with the inner fields delegated to
          // ChangeProfilePermissions.marshaller().
          writer.writeObject(FIELDS[0], changeProfilePermissions.marshaller());
        }
      };
    }

    public ChangeProfilePermissionsMutation.ChangeProfilePermissions getChangeProfilePermissions() {
      return changeProfilePermissions;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeProfilePermissionsMutation.Data) {
        ChangeProfilePermissionsMutation.Data that = (ChangeProfilePermissionsMutation.Data) o;
        // Equality depends only on the nested result, which the constructor guaranteed is
        // non-null.
        return this.changeProfilePermissions.equals(that.changeProfilePermissions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Both fields are volatile, and the value is stored before the flag is set, so a thread that
      // sees the flag true also sees the stored value. Racing threads may each compute the hash,
      // but they store the same number.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With one field the hash is 1000003 XOR the child's hash; for a child hash of 5 that
        // gives 1000003 ^ 5 = 1000006.
        h ^= changeProfilePermissions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and then reused; a race can build it twice, with identical text.
      if ($toString == null) {
        $toString = "Data{"
          + "changeProfilePermissions=" + changeProfilePermissions
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created along with the DataMapper and reused for every map call on it.
       */
      final ChangeProfilePermissionsMutation.ChangeProfilePermissions.ChangeProfilePermissionsMapper changeProfilePermissionsFieldMapper = new ChangeProfilePermissionsMutation.ChangeProfilePermissions.ChangeProfilePermissionsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves the reader onto the nested object and hands it to the callback, which
        // delegates to ChangeProfilePermissionsMapper.
        final ChangeProfilePermissionsMutation.ChangeProfilePermissions changeProfilePermissions = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ChangeProfilePermissions>() {
          @Override
          public ChangeProfilePermissions read(ResponseReader reader) {
            return changeProfilePermissionsFieldMapper.map(reader);
          }
        });
        return new Data(changeProfilePermissions);
      }
    }
  }

  /**
   * The profile inside the mutation result. Its data is held only as a ProfileFragment inside
   * Fragments, next to the raw __typename.
   */
  public static class Profile2 {
    /**
     * FIELDS[0] reads __typename as a required string. FIELDS[1] is a fragment entry keyed on the
     * same __typename that applies only to type Profile, and it drives readConditional in
     * ProfileMapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Profile"))
    };

    final String typename;

    private final Profile2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Profile2(String typename, Profile2.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Profile2.Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields go straight into this writer rather than into a nested object,
          // matching the inline spread of ...profileFragment in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile2) {
         Profile2 that = (Profile2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-field mix: h = ((1000003 ^ hash(typename)) * 1000003) ^ hash(fragments), with int
        // overflow wrapping silently. Field order matters, so swapping the two fields changes the
        // result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed with the prefix Profile, not Profile2.
        $toString = "Profile{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class ProfileMapper implements ResponseFieldMapper<ChangeProfilePermissionsMutation.Profile2> {
      final ChangeProfilePermissionsMutation.Profile2.Fragments.FragmentsMapper fragmentsFieldMapper = new ChangeProfilePermissionsMutation.Profile2.Fragments.FragmentsMapper();

      public ChangeProfilePermissionsMutation.Profile2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // FIELDS[1] is also keyed on __typename, so readConditional passes the type name to the
        // callback as conditionalType.
        final ChangeProfilePermissionsMutation.Profile2.Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public ChangeProfilePermissionsMutation.Profile2.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ChangeProfilePermissionsMutation.Profile2(__typename, fragments);
      }
    }

    /**
     * Wraps the profile's fragment data; because the constructor requires the ProfileFragment, it
     * is never null once built.
     */
    public static class Fragments {
      final ProfileFragment profileFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProfileFragment profileFragment) {
        this.profileFragment = Utils.checkNotNull(profileFragment, "profileFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            final ProfileFragment $profileFragment = profileFragment;
              if ($profileFragment != null) {
                $profileFragment.marshaller().marshal(writer);
              }

          }
        };
      }

      public ProfileFragment getProfileFragment() {
        return profileFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChangeProfilePermissionsMutation.Profile2.Fragments) {
          ChangeProfilePermissionsMutation.Profile2.Fragments that = (ChangeProfilePermissionsMutation.Profile2.Fragments) o;
          return this.profileFragment.equals(that.profileFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= profileFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "profileFragment=" + profileFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper {
        final ProfileFragment.ProfileFragmentMapper profileFragmentFieldMapper = new ProfileFragment.ProfileFragmentMapper();

        /**
         * If conditionalType is in ProfileFragment.POSSIBLE_TYPES, the fragment is parsed from the
         * same reader. For any other type the fragment stays null and checkNotNull rejects it, so
         * a profile of an unexpected type fails the parse instead of yielding an empty Fragments.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
           ProfileFragment profileFragment = null;
          if (ProfileFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            profileFragment = profileFragmentFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(profileFragment, "profileFragment == null"));
        }
      }
    }
  }

  /**
   * The mutation's result object: its __typename and the updated profile.
   */
  public static class ChangeProfilePermissions {
    /**
     * Both fields are marked not optional, and profile is read as a nested object.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())
    };

    final String typename;

    final ChangeProfilePermissionsMutation.Profile2 profile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangeProfilePermissions(String typename, ChangeProfilePermissionsMutation.Profile2 profile) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.profile = Utils.checkNotNull(profile, "profile == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // profile is written as a nested object, and Profile2 then writes its fragment fields
          // inline inside it.
          writer.writeObject(FIELDS[1], profile.marshaller());
        }
      };
    }

    public ChangeProfilePermissionsMutation.Profile2 getProfile() {
      return profile;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeProfilePermissionsMutation.ChangeProfilePermissions) {
         ChangeProfilePermissionsMutation.ChangeProfilePermissions that = (ChangeProfilePermissionsMutation.ChangeProfilePermissions) o;
        return this.typename.equals(that.typename)
         && this.profile.equals(that.profile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeProfilePermissions{"
          + "__typename=" + typename + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

    public static final class ChangeProfilePermissionsMapper implements ResponseFieldMapper<ChangeProfilePermissionsMutation.ChangeProfilePermissions> {
      /**
       * Reused across map calls; it holds no per-response state.
       */
      final ChangeProfilePermissionsMutation.Profile2.ProfileMapper profile2FieldMapper = new ChangeProfilePermissionsMutation.Profile2.ProfileMapper();

      public ChangeProfilePermissionsMutation.ChangeProfilePermissions map(ResponseReader reader) {
        // __typename is read before profile, the same order as in FIELDS and in the query
        // selection.
        final String __typename = reader.readString(FIELDS[0]);
        final ChangeProfilePermissionsMutation.Profile2 profile= reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ChangeProfilePermissionsMutation.Profile2>() {
          public ChangeProfilePermissionsMutation.Profile2 read(ResponseReader reader) {
            return profile2FieldMapper.map(reader);
          }
        });
        return new ChangeProfilePermissionsMutation.ChangeProfilePermissions(__typename, profile);
      }
    }
  }

  /**
   * Mutable holder for input until build(). setInput accepts null, and that only fails once
   * build() is called.
   */
  public static final class Builder {
    private ProfileSettingsInput input;


    Builder() {
    }

    public ChangeProfilePermissionsMutation build() {
      // Fails here for an input that was never set or was set to null, so no mutation is created
      // without one.
      Utils.checkNotNull(input, "input == null");
      return new ChangeProfilePermissionsMutation(input);
    }

    /**
     * Returns this so that calls chain, as in builder().setInput(input).build().
     */
    public ChangeProfilePermissionsMutation.Builder setInput(ProfileSettingsInput input) {
      this.input = input;
      return this;
    }
  }
}
