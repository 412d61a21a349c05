/*
 * Wraps the GraphQL mutation ChangeMasterPincode. It carries one MasterPincode input, supplies the
 * query text and a fixed operation name, and turns a response into an immutable tree: Data holds
 * ChangeMasterPincode, which holds Household, which holds Fragments, which holds
 * HouseholdFragment. Both the constructor and the Builder end in the same constructor. That
 * constructor stores the input in a Variables object, which exposes it under the key "input" to
 * match $input in the query text. b() supplies a fresh DataMapper whose nested Mappers read each
 * level through the same $responseFields entries that the marshallers write back, so the
 * descriptor arrays, mappers and marshallers must keep the same order.
 */
package app.graphql.mutations;

import app.fragment.HouseholdFragment;
import app.type.MasterPincode;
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

public final class ChangeMasterPincodeMutation implements f_2<ChangeMasterPincodeMutation.Data, ChangeMasterPincodeMutation.Data, ChangeMasterPincodeMutation.Variables> {
  /**
   * Shared by every instance and returned as this one object by name(); its string matches the
   * operation name written in the query text of c(), so the two must change together.
   */
  public static final h_2 operationName = new h_2() {
    @Override
    public String name() {
      return "ChangeMasterPincode";
    }
  };

  /**
   * Set once in the constructor and returned as is by e(), so every call of e() on one mutation
   * sees the same Variables object.
   */
  private final ChangeMasterPincodeMutation.Variables variables;

  public ChangeMasterPincodeMutation(MasterPincode input) {
    // The result of this call is not kept; input is handed on to Variables exactly as passed in.
    g_2.c(input, "input == null");
    variables = new ChangeMasterPincodeMutation.Variables(input);
  }

  @Override
  public String a() {
    // Returns a fixed 64-character hex constant that depends neither on the input nor on anything
    // computed at runtime.
    return "fb1a4127536c6a339888d06cf31a01170c244745c3e1f00b51c292e495bbdfa0";
  }

  @Override
  public String c() {
    // The operation comes first, then every fragment it reaches directly or through another
    // fragment. householdFragment pulls in catalogInfo, profileFragment, communityInfo,
    // deviceCatalogFragment and householdOnboardingInfoFragment; profileFragment pulls in
    // parentalRatingInfo; deviceCatalogFragment pulls in deviceFragment, which uses languageInfo
    // and deviceEnablementPolicyFragment. Each selection set asks for __typename, which the
    // mappers read into the __typename fields below. A new spread inside any fragment needs its
    // definition appended here, since GraphQL rejects a document that uses an undefined fragment.
    return "mutation ChangeMasterPincode($input: ChangeMasterPincodeInput!) {\n"
        + "  changeMasterPincode(input: $input) {\n"
        + "    __typename\n"
        + "    household {\n"
        + "      __typename\n"
        + "      ...householdFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment householdFragment on Household {\n"
        + "  __typename\n"
        + "  id\n"
        + "  profiles {\n"
        + "    __typename\n"
        + "    id\n"
        + "    ...catalogInfo\n"
        + "    items {\n"
        + "      __typename\n"
        + "      ...profileFragment\n"
        + "    }\n"
        + "  }\n"
        + "  community {\n"
        + "    __typename\n"
        + "    ...communityInfo\n"
        + "  }\n"
        + "  devices {\n"
        + "    __typename\n"
        + "    ...deviceCatalogFragment\n"
        + "  }\n"
        + "  onboardingInfo {\n"
        + "    __typename\n"
        + "    ...householdOnboardingInfoFragment\n"
        + "  }\n"
        + "  masterPincode\n"
        + "  trackViewingBehaviour\n"
        + "  agreedToTermsAndConditions\n"
        + "  maxNumberOfConfirmedReplayChannels\n"
        + "  previewModeAllowed\n"
        + "  canMoveOperatorChannelLists\n"
        + "}\n"
        + "fragment catalogInfo on Catalog {\n"
        + "  __typename\n"
        + "  itemCount\n"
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
        + "}\n"
        + "fragment communityInfo on Community {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  description\n"
        + "}\n"
        + "fragment deviceCatalogFragment on DeviceCatalog {\n"
        + "  __typename\n"
        + "  id\n"
        + "  ...catalogInfo\n"
        + "  items {\n"
        + "    __typename\n"
        + "    ...deviceFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment deviceFragment on Device {\n"
        + "  __typename\n"
        + "  id\n"
        + "  language {\n"
        + "    __typename\n"
        + "    ...languageInfo\n"
        + "  }\n"
        + "  name\n"
        + "  renameable\n"
        + "  registrationTime\n"
        + "  removable\n"
        + "  removableFrom\n"
        + "  deviceType\n"
        + "  previewModeEnabled\n"
        + "  deviceEnablementPolicies {\n"
        + "    __typename\n"
        + "    ...deviceEnablementPolicyFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment languageInfo on Language {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  code\n"
        + "}\n"
        + "fragment deviceEnablementPolicyFragment on DeviceEnablementPolicy {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  shortTitle\n"
        + "  enabled\n"
        + "  enabledUntil\n"
        + "}\n"
        + "fragment householdOnboardingInfoFragment on HouseholdOnboardingInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  masterPincodeStepCompleted\n"
        + "  communityStepCompleted\n"
        + "  privacyStepCompleted\n"
        + "  replayStepCompleted\n"
        + "}";
  }

  @Override
  public ChangeMasterPincodeMutation.Data d(ChangeMasterPincodeMutation.Data data) {
    // The parsed Data is returned unchanged, so the object built by the mapper is the object
    // handed back.
    return data;
  }

  @Override
  public ChangeMasterPincodeMutation.Variables e() {
    return variables;
  }

  @Override
  public l_2<ChangeMasterPincodeMutation.Data> b() {
    // A new mapper is built on each call, and with it the whole chain of nested Mappers down to
    // HouseholdFragment.HouseholdFragmentMapper, each created once as a field of its parent.
    return new Data.DataMapper();
  }

  @Override
  public h_2 name() {
    return operationName;
  }

  /**
   * Builder's constructor is package-private, so code outside this package can only get one from
   * here.
   */
  public static ChangeMasterPincodeMutation.Builder builder() {
    return new ChangeMasterPincodeMutation.Builder();
  }

  public static final class Builder {
    private MasterPincode input;

    Builder() {
    }

    /**
     * May be called repeatedly; the last value wins, and null is stored as given until build()
     * runs.
     */
    public ChangeMasterPincodeMutation.Builder input(MasterPincode input) {
      this.input = input;
      return this;
    }

    public ChangeMasterPincodeMutation build() {
      // The constructor makes this same call again on the same value, so on this path input passes
      // through it twice.
      g_2.c(input, "input == null");
      return new ChangeMasterPincodeMutation(input);
    }
  }

  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * Single descriptor for the changeMasterPincode field. Its argument map sends input as {kind:
     * Variable, variableName: input}, which refers to the operation's $input rather than a literal
     * value. DataMapper and the marshaller both use index 0.
     */
    static final k_2[] $responseFields = {
      k_2.j("changeMasterPincode", "changeMasterPincode", new d.d.a.h.r.f_2(1)
        .b("input", new d.d.a.h.r.f_2(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a()
      ).a(), false, Collections.emptyList())
    };

    final ChangeMasterPincodeMutation.ChangeMasterPincode changeMasterPincode;

    /**
     * Lazy caches for toString and hashCode: transient keeps them out of Java serialization, and
     * volatile makes a value written by one thread visible to the others.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(ChangeMasterPincodeMutation.ChangeMasterPincode changeMasterPincode) {
      this.changeMasterPincode = g_2.c(changeMasterPincode, "changeMasterPincode == null");
    }

    public ChangeMasterPincodeMutation.ChangeMasterPincode changeMasterPincode() {
      return changeMasterPincode;
    }

    /**
     * The same as changeMasterPincode(), under the name the app's callers use.
     */
    public ChangeMasterPincodeMutation.ChangeMasterPincode getChangeMasterPincode() {
      return changeMasterPincode();
    }

    @Override
    public m a() {
      // Writes the one field by handing the nested object's marshaller to the writer under the
      // same descriptor that DataMapper reads, so writing mirrors reading.
      return new m() {
        @Override
        public void a(o writer) {
          writer.f($responseFields[0], changeMasterPincode.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and reused afterwards; concurrent first calls may each build the string
      // before one write wins.
      if ($toString == null) {
        $toString = "Data{"
          + "changeMasterPincode=" + changeMasterPincode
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
        // Only the nested payload is compared, so two Data objects with equal payloads are equal
        // whichever responses they came from.
        return this.changeMasterPincode.equals(that.changeMasterPincode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starting from 1, the two steps give (1 * 1000003) ^ changeMasterPincode.hashCode(); for
        // a nested hash of 5 that is 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= changeMasterPincode.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so by volatile ordering a thread that reads the
        // flag as true also sees the stored hash; a hash of 0 is cached like any other value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements l_2<Data> {
      final ChangeMasterPincodeMutation.ChangeMasterPincode.Mapper changeMasterPincodeFieldMapper = new ChangeMasterPincodeMutation.ChangeMasterPincode.Mapper();

      @Override
      public Data a(n reader) {
        // Reads the changeMasterPincode object through the descriptor at index 0, with a callback
        // that hands the nested reader to the field mapper built once per DataMapper; the result
        // goes straight into Data's constructor.
        final ChangeMasterPincodeMutation.ChangeMasterPincode changeMasterPincode = reader.b($responseFields[0], new n.d_2<ChangeMasterPincodeMutation.ChangeMasterPincode>() {
          @Override
          public ChangeMasterPincodeMutation.ChangeMasterPincode a(n reader) {
            return changeMasterPincodeFieldMapper.a(reader);
          }
        });
        return new Data(changeMasterPincode);
      }
    }
  }

  public static class ChangeMasterPincode {
    /**
     * Index 0 is read with reader.g and written with writer.e; index 1 is read with reader.b and
     * written with writer.f. Reordering this array without changing the mapper and marshaller
     * would pair them with the wrong fields.
     */
    static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("household", "household", null, false, Collections.emptyList())
    };

    final String __typename;

    final ChangeMasterPincodeMutation.Household household;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public ChangeMasterPincode(String __typename,
        ChangeMasterPincodeMutation.Household household) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.household = g_2.c(household, "household == null");
    }

    public ChangeMasterPincodeMutation.Household household() {
      return this.household;
    }

    /**
     * The same as household(), under the name the app's callers use.
     */
    public ChangeMasterPincodeMutation.Household getHousehold() {
      return household();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          // Writes __typename first and household second, the same order in which Mapper reads
          // them.
          writer.e($responseFields[0], __typename);
          writer.f($responseFields[1], household.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeMasterPincode{"
          + "__typename=" + __typename + ", "
          + "household=" + household
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeMasterPincode) {
        ChangeMasterPincode that = (ChangeMasterPincode) o;
        return this.__typename.equals(that.__typename)
         && this.household.equals(that.household);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The two-field form is ((1000003 ^ typenameHash) * 1000003) ^ householdHash, in int
        // arithmetic, so the multiply wraps on overflow; swapping the two field steps changes
        // every hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= household.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l_2<ChangeMasterPincode> {
      final ChangeMasterPincodeMutation.Household.Mapper householdFieldMapper = new ChangeMasterPincodeMutation.Household.Mapper();

      @Override
      public ChangeMasterPincode a(n reader) {
        final String __typename = reader.g($responseFields[0]);
        final ChangeMasterPincodeMutation.Household household = reader.b($responseFields[1], new n.d_2<ChangeMasterPincodeMutation.Household>() {
          @Override
          public ChangeMasterPincodeMutation.Household a(n reader) {
            return householdFieldMapper.a(reader);
          }
        });
        return new ChangeMasterPincode(__typename, household);
      }
    }
  }

  public static class Household {
    /**
     * Both entries are named __typename. Index 0 reads the string itself. Index 1 is built by
     * k_2.f with the list ["Household"], and the mapper uses it to reach the fragments, passing
     * the response type on to Fragments.Mapper.
     */
    static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Household"))
    };

    final String __typename;

    final ChangeMasterPincodeMutation.Household.Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Household(String __typename,
        ChangeMasterPincodeMutation.Household.Fragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public ChangeMasterPincodeMutation.Household.Fragments fragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], __typename);
          // The fragments marshaller writes onto this same writer straight after __typename, with
          // no field descriptor of its own around it.
          final ChangeMasterPincodeMutation.Household.Fragments $fragments = fragments;
          $fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Household{"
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
      if (o instanceof Household) {
        Household that = (Household) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l_2<Household> {
      final ChangeMasterPincodeMutation.Household.Fragments.Mapper fragmentsFieldMapper = new ChangeMasterPincodeMutation.Household.Fragments.Mapper();

      @Override
      public Household a(n reader) {
        final String __typename = reader.g($responseFields[0]);
        // Reads through descriptor index 1. The callback receives a type name as conditionalType,
        // together with a reader, and hands both to Fragments.Mapper.map, which decides whether
        // the fragment is read.
        final ChangeMasterPincodeMutation.Household.Fragments fragments = reader.e($responseFields[1], new n.a_2<ChangeMasterPincodeMutation.Household.Fragments>() {
          @Override
          public ChangeMasterPincodeMutation.Household.Fragments a(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Household(__typename, fragments);
      }
    }

    public static class Fragments {
      final HouseholdFragment householdFragment;

      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(HouseholdFragment householdFragment) {
        this.householdFragment = g_2.c(householdFragment, "householdFragment == null");
      }

      public HouseholdFragment householdFragment() {
        return this.householdFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // The fragment writes its own fields through its own marshaller, directly onto the
            // writer given here.
            final HouseholdFragment $householdFragment = householdFragment;
            if ($householdFragment != null) {
              $householdFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "householdFragment=" + householdFragment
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
          return this.householdFragment.equals(that.householdFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= householdFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final HouseholdFragment.HouseholdFragmentMapper householdFragmentFieldMapper = new HouseholdFragment.HouseholdFragmentMapper();

        public Mapper() {
        }

        // The fragment is only read when the response type matches its type condition
        public Fragments map(n reader, String conditionalType) {
          HouseholdFragment householdFragment = null;
          // Any other type name skips the read and leaves householdFragment null, and that null is
          // what then goes to g_2.c and to the Fragments constructor.
          if (HouseholdFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            householdFragment = householdFragmentFieldMapper.a(reader);
          }
          return new Fragments(g_2.c(householdFragment, "householdFragment == null"));
        }
      }
    }
  }

  public static final class Variables extends d.d.a.h.g_2.b_2 {
    /**
     * Kept alongside valueMap: the writer built in a() reads this field, while b() exposes the
     * map.
     */
    private final MasterPincode input;

    /**
     * LinkedHashMap keeps insertion order, and this map only ever holds the one "input" entry put
     * in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(MasterPincode input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Writes under "input", the same key that valueMap uses and the name of $input in the
          // query text; the value written is whatever MasterPincode.a() returns.
          writer.d("input", input.a());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Returns an unmodifiable view: callers cannot change valueMap through it, and the view
      // shares the map rather than copying it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
