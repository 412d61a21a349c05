/*
 * Wraps the GraphQL mutation changeProfileOnboardingInfo. It carries one AgeRatingStep input,
 * supplies the query text and a fixed operation name, and maps the response into Data, then
 * ChangeProfileOnboardingInfo, then Fragments, then ProfileOnboardingInfo2. The result field
 * spreads its fragment directly, so the type-dependent fragment read happens at the
 * ChangeProfileOnboardingInfo level, just below Data. The input flows from the constructor or the
 * Builder into Variables, which exposes it under "input" both as a map and through a writer. b()
 * returns a fresh DataMapper whose nested Mappers read fields through the same descriptors that
 * the marshallers write.
 */
package app.graphql.mutations;

import app.fragment.ProfileOnboardingInfo2;
import app.type.AgeRatingStep;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.f_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChangeProfileOnboardingInfoMutation implements f_2<ChangeProfileOnboardingInfoMutation.Data, ChangeProfileOnboardingInfoMutation.Data, ChangeProfileOnboardingInfoMutation.Variables> {
  /**
   * Returned by name(); the string starts with a lowercase c, exactly as the operation is named in
   * the text of c(), so the two must change together.
   */
  public static final h_2 operationName = new h_2() {
    @Override
    public String name() {
      return "changeProfileOnboardingInfo";
    }
  };

  private final ChangeProfileOnboardingInfoMutation.Variables variables;

  /**
   * Takes an AgeRatingStep, while the query declares $input as ChangeProfileOnboardingInfoInput!;
   * what is actually sent is whatever AgeRatingStep.a() returns when Variables writes it.
   */
  public ChangeProfileOnboardingInfoMutation(AgeRatingStep input) {
    g_2.c(input, "input == null");
    variables = new ChangeProfileOnboardingInfoMutation.Variables(input);
  }

  @Override
  public String a() {
    // Fixed 64-character hex constant that does not depend on the input.
    return "88d3d7e89fcb3aeff208f38dfe90811629dcecef9fd019f2982300ea8a96c206";
  }

  @Override
  public String c() {
    // One fragment is enough here. profileOnboardingInfo is declared on
    // ChangeProfileOnboardingInfoPayload, the same type name listed in the k_2.f descriptor of
    // ChangeProfileOnboardingInfo, and it selects only the id and ageRatingStepCompleted of
    // onboardingInfo.
    return "mutation changeProfileOnboardingInfo($input: ChangeProfileOnboardingInfoInput!) {\n"
        + "  changeProfileOnboardingInfo(input: $input) {\n"
        + "    __typename\n"
        + "    ...profileOnboardingInfo\n"
        + "  }\n"
        + "}\n"
        + "fragment profileOnboardingInfo on ChangeProfileOnboardingInfoPayload {\n"
        + "  __typename\n"
        + "  onboardingInfo {\n"
        + "    __typename\n"
        + "    id\n"
        + "    ageRatingStepCompleted\n"
        + "  }\n"
        + "}";
  }

  @Override
  public ChangeProfileOnboardingInfoMutation.Data d(
      ChangeProfileOnboardingInfoMutation.Data data) {
    // Returns the mapped Data unchanged.
    return data;
  }

  @Override
  public ChangeProfileOnboardingInfoMutation.Variables e() {
    return variables;
  }

  @Override
  public l_2<ChangeProfileOnboardingInfoMutation.Data> b() {
    // Each call builds a new DataMapper, together with its chain of nested Mappers down to
    // ProfileOnboardingInfo2.ProfileOnboardingInfoMapper.
    return new Data.DataMapper();
  }

  @Override
  public h_2 name() {
    return operationName;
  }

  public static ChangeProfileOnboardingInfoMutation.Builder builder() {
    return new ChangeProfileOnboardingInfoMutation.Builder();
  }

  public static final class Builder {
    private AgeRatingStep input;

    Builder() {
    }

    /**
     * Stores whatever is given, null included; the last call before build() wins.
     */
    public ChangeProfileOnboardingInfoMutation.Builder input(AgeRatingStep input) {
      this.input = input;
      return this;
    }

    public ChangeProfileOnboardingInfoMutation build() {
      // Same call and message as in the constructor, which runs it again on the same value.
      g_2.c(input, "input == null");
      return new ChangeProfileOnboardingInfoMutation(input);
    }
  }

  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * One descriptor for the result field. Its input argument is the variable reference {kind:
     * Variable, variableName: input}, pointing at $input. DataMapper and the marshaller share
     * index 0.
     */
    static final k_2[] $responseFields = {
      k_2.j("changeProfileOnboardingInfo", "changeProfileOnboardingInfo", new d.d.a.h.r.f_2(1)
        .b("input", new d.d.a.h.r.f_2(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a()
      ).a(), false, Collections.emptyList())
    };

    final ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo changeProfileOnboardingInfo;

    /**
     * Lazily filled caches: transient keeps them out of Java serialization, and volatile lets
     * other threads see the filled values.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo changeProfileOnboardingInfo) {
      this.changeProfileOnboardingInfo = g_2.c(changeProfileOnboardingInfo, "changeProfileOnboardingInfo == null");
    }

    public ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo changeProfileOnboardingInfo(
        ) {
      return changeProfileOnboardingInfo;
    }

    /**
     * The same as changeProfileOnboardingInfo(), under the name the app's callers use.
     */
    public ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo getChangeProfileOnboardingInfo() {
      return changeProfileOnboardingInfo();
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Hands the one field to the nested object's marshaller under the same descriptor that
          // DataMapper reads.
          writer.f($responseFields[0], changeProfileOnboardingInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeProfileOnboardingInfo=" + changeProfileOnboardingInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.changeProfileOnboardingInfo.equals(that.changeProfileOnboardingInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a nested hash of 5 this yields 1000003 ^ 5 = 1000006; the flag is set only after
      // $hashCode is stored, so a reader that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeProfileOnboardingInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements l_2<Data> {
      final ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Mapper changeProfileOnboardingInfoFieldMapper = new ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Mapper();

      @Override
      public Data a(n reader) {
        // The callback passes the nested reader to the field mapper, which is created once per
        // DataMapper and reused.
        final ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo changeProfileOnboardingInfo = reader.b($responseFields[0], new n.d_2<ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo>() {
          @Override
          public ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo a(n reader) {
            return changeProfileOnboardingInfoFieldMapper.a(reader);
          }
        });
        return new Data(changeProfileOnboardingInfo);
      }
    }
  }

  public static class ChangeProfileOnboardingInfo {
    /**
     * Index 0 reads the __typename string. Index 1, also named __typename, is built by k_2.f with
     * ["ChangeProfileOnboardingInfoPayload"], and the mapper uses it to reach the fragment along
     * with the response type.
     */
    static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ChangeProfileOnboardingInfoPayload"))
    };

    final String __typename;

    final ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public ChangeProfileOnboardingInfo(String __typename,
        ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments fragments(
        ) {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments getFragments() {
      return fragments();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], __typename);
          // No nested field here: the fragment's marshaller writes onto the same writer straight
          // after __typename.
          final ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments $fragments = fragments;
          $fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeProfileOnboardingInfo{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ChangeProfileOnboardingInfo) {
        ChangeProfileOnboardingInfo that = (ChangeProfileOnboardingInfo) o;
        // Both the type name and the fragments must match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Computes ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash in wrapping int
        // arithmetic; changing the order of the two fields changes the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l_2<ChangeProfileOnboardingInfo> {
      final ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments.Mapper fragmentsFieldMapper = new ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments.Mapper();

      @Override
      public ChangeProfileOnboardingInfo a(n reader) {
        final String __typename = reader.g($responseFields[0]);
        // The callback receives the type name as conditionalType and passes it, with the reader,
        // to Fragments.Mapper.map.
        final ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments fragments = reader.e($responseFields[1], new n.a_2<ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments>() {
          @Override
          public ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo.Fragments a(
              String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ChangeProfileOnboardingInfo(__typename, fragments);
      }
    }

    public static class Fragments {
      final ProfileOnboardingInfo2 profileOnboardingInfo;

      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProfileOnboardingInfo2 profileOnboardingInfo) {
        this.profileOnboardingInfo = g_2.c(profileOnboardingInfo, "profileOnboardingInfo == null");
      }

      public ProfileOnboardingInfo2 profileOnboardingInfo() {
        return this.profileOnboardingInfo;
      }

      /**
       * The same as profileOnboardingInfo(), under the name the app's callers use.
       */
      public ProfileOnboardingInfo2 getProfileOnboardingInfo2() {
        return profileOnboardingInfo();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // The fragment writes its own fields directly onto this writer, adding no field of its
            // own.
            final ProfileOnboardingInfo2 $profileOnboardingInfo = profileOnboardingInfo;
            if ($profileOnboardingInfo != null) {
              $profileOnboardingInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "profileOnboardingInfo=" + profileOnboardingInfo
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
          return this.profileOnboardingInfo.equals(that.profileOnboardingInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= profileOnboardingInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final ProfileOnboardingInfo2.ProfileOnboardingInfoMapper profileOnboardingInfoFieldMapper = new ProfileOnboardingInfo2.ProfileOnboardingInfoMapper();

        public Mapper() {
        }

        // The fragment is only read when the response type matches its type condition
        public Fragments map(n reader, String conditionalType) {
          ProfileOnboardingInfo2 profileOnboardingInfo = null;
          // A name missing from POSSIBLE_TYPES skips the read, so null is what goes on to g_2.c
          // and to the Fragments constructor.
          if (ProfileOnboardingInfo2.POSSIBLE_TYPES.contains(conditionalType)) {
            profileOnboardingInfo = profileOnboardingInfoFieldMapper.a(reader);
          }
          return new Fragments(g_2.c(profileOnboardingInfo, "profileOnboardingInfo == null"));
        }
      }
    }
  }

  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final AgeRatingStep input;

    /**
     * Insertion-ordered map that holds only the "input" entry put in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(AgeRatingStep input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Writes under the key "input", matching valueMap and the $input variable; the value is
          // whatever AgeRatingStep.a() returns.
          writer.d("input", input.a());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Read-only view over valueMap, shared rather than copied.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
