/*
 * Defines one GraphQL mutation that sends a PrivacySettings value as the variable houseHoldPref
 * and reads the reply into a chain of value classes with final fields: Data, then
 * ChangeHouseholdPreferences, then Household2, whose Fragments hold one HouseholdFragment. The
 * constructor or Builder wraps the input in Variables. The name houseHoldPref ties together the
 * query text in c(), the argument map in Data.$responseFields and the key in Variables. To read a
 * reply, b() hands out a DataMapper whose nested mappers work top down, and each marshaller writes
 * the tree back in the same field order. Every value class caches its hash code and string form
 * after first use.
 */
package app.graphql.mutations;

import app.fragment.HouseholdFragment;
import app.type.PrivacySettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is both the first and the second type argument, so d() below can hand parsed data back
 * unchanged; Variables is the third.
 */
public final class ChangeHouseholdPreferenceMutation implements d.d.a.h.f_2<ChangeHouseholdPreferenceMutation.Data, ChangeHouseholdPreferenceMutation.Data, ChangeHouseholdPreferenceMutation.Variables> {
  /**
   * One instance shared by all mutations of this type and returned by name(); the text it gives
   * equals the operation name written after mutation in c().
   */
  public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
    @Override
    public String name() {
      return "ChangeHouseholdPreference";
    }
  };

  /**
   * Built once in the constructor and never replaced; e() returns this same object on every call.
   */
  private final ChangeHouseholdPreferenceMutation.Variables variables;

  /**
   * Besides Builder, this is the public way in; the argument goes through g_2.c with a message
   * naming the parameter before Variables is built, and the Variables constructor does not repeat
   * that step.
   */
  public ChangeHouseholdPreferenceMutation(PrivacySettings houseHoldPref) {
    d.d.a.h.r.g_2.c(houseHoldPref, "houseHoldPref == null");
    variables = new ChangeHouseholdPreferenceMutation.Variables(houseHoldPref);
  }

  @Override
  public String a() {
    // The same fixed constant for every instance, whatever the variables hold.
    return "f2b6b3a98434743530a1829078afae02ccf1e87804f9d6d814538d5b50094b93";
  }

  @Override
  public String c() {
    // The mutation declares one non-null ChangeHouseholdPreferencesInput variable and selects the
    // household through householdFragment. GraphQL requires every spread fragment to be defined in
    // the same document, so all nested fragment definitions follow; catalogInfo is spread twice,
    // under profiles and inside deviceCatalogFragment, yet defined once. The names
    // changeHouseholdPreferences, household and __typename also appear in the $responseFields
    // arrays below.
    return "mutation ChangeHouseholdPreference($houseHoldPref: ChangeHouseholdPreferencesInput!) {\n"
        + "  changeHouseholdPreferences(input: $houseHoldPref) {\n"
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
  public d.d.a.h.h_2 name() {
    // Returns the shared OPERATION_NAME, so every instance reports the same object.
    return OPERATION_NAME;
  }

  @Override
  public ChangeHouseholdPreferenceMutation.Data d(ChangeHouseholdPreferenceMutation.Data data) {
    // Because Data is both the parsed and the wrapped type, nothing is converted here.
    return data;
  }

  @Override
  public ChangeHouseholdPreferenceMutation.Variables e() {
    return variables;
  }

  @Override
  public d.d.a.h.l_2<ChangeHouseholdPreferenceMutation.Data> b() {
    // Each call makes a new DataMapper and, through its fields, a new chain of nested mappers down
    // to FragmentsMapper.
    return new ChangeHouseholdPreferenceMutation.Data.DataMapper();
  }

  /**
   * Root of the reply, holding the single changeHouseholdPreferences object; the marshaller from
   * a() and DataMapper both address it through $responseFields[0].
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The argument map pairs input with a nested map whose kind is Variable and whose variableName
     * is houseHoldPref. That is the variable name used in c() and the key used in Variables, so a
     * rename has to touch all three places.
     */
    static final d.d.a.h.k_2[] $responseFields = {
      d.d.a.h.k_2.j("changeHouseholdPreferences", "changeHouseholdPreferences", new d.d.a.h.r.f_2<>(1).b("input", new d.d.a.h.r.f_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "houseHoldPref")
          .a())
          .a(), false, Collections.emptyList())
    };

    final ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences changeHouseholdPreferences;

    /**
     * This and the next two fields are caches for toString and hashCode, filled on first use;
     * volatile makes a value written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A flag separate from $hashCode, rather than a test for zero, so a hash that really computes
     * to 0 is still recorded as cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ChangeHouseholdPreferences changeHouseholdPreferences) {
      // The stored value is whatever g_2.c returns for the argument; DataMapper builds Data only
      // through this constructor.
      this.changeHouseholdPreferences = d.d.a.h.r.g_2.c(changeHouseholdPreferences, "changeHouseholdPreferences == null");
    }

    @Override
    public d.d.a.h.m a() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // A single write for $responseFields[0] with the nested marshaller, which then writes
          // __typename and the household in turn.
          writer.f($responseFields[0], changeHouseholdPreferences.marshaller());
        }
      };
    }

    public ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences changeHouseholdPreferences() {
      return this.changeHouseholdPreferences;
    }

    /**
     * The same as changeHouseholdPreferences(), under the name the app's callers use.
     */
    public ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences getChangeHouseholdPreferences() {
      return changeHouseholdPreferences();
    }

    @Override
    public boolean equals(Object o) {
      // A null argument or any other class fails the instanceof test and gives false; otherwise
      // only the nested object is compared.
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeHouseholdPreferenceMutation.Data) {
        ChangeHouseholdPreferenceMutation.Data that = (ChangeHouseholdPreferenceMutation.Data) o;
        return this.changeHouseholdPreferences.equals(that.changeHouseholdPreferences);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One-field formula: h = 1 * 1000003, then XOR with the child hash; a child hash of 5 gives
      // 1000003 ^ 5 = 1000006. $hashCode is written before the volatile flag is set, so a thread
      // that reads the flag as true also reads the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeHouseholdPreferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and reused; the nested objects' own strings are embedded, so the first call
      // walks the whole tree.
      if ($toString == null) {
        $toString = "Data{"
            + "changeHouseholdPreferences=" + changeHouseholdPreferences
            + "}";
      }
      return $toString;
    }

    /**
     * Builds one nested mapper in a field when the mapper is created and reuses it for every reply
     * it maps.
     */
    public static final class DataMapper implements d.d.a.h.l_2<ChangeHouseholdPreferenceMutation.Data> {
      final ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences.ChangeHouseholdPreferencesMapper changeHouseholdPreferencesFieldMapper = new ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences.ChangeHouseholdPreferencesMapper();

      @Override
      public ChangeHouseholdPreferenceMutation.Data a(d.d.a.h.n reader) {
        // Reads $responseFields[0] with reader.b, passing a callback that forwards the reader it
        // receives to changeHouseholdPreferencesFieldMapper; the result goes to the Data
        // constructor.
        final ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences changeHouseholdPreferences = reader.b($responseFields[0], new d.d.a.h.n.d_2<ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences>() {
          @Override
          public ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences a(d.d.a.h.n reader) {
            return changeHouseholdPreferencesFieldMapper.a(reader);
          }
        });
        return new ChangeHouseholdPreferenceMutation.Data(changeHouseholdPreferences);
      }
    }
  }

  /**
   * The mutation's direct result: the reported __typename plus the household object.
   */
  public static class ChangeHouseholdPreferences {
    /**
     * The mapper and the marshaller pick entries by index, so order matters: 0 is __typename and 1
     * is household. Neither entry carries arguments.
     */
    static final d.d.a.h.k_2[] $responseFields = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("household", "household", null, false, Collections.emptyList())
    };

    final String __typename;

    final ChangeHouseholdPreferenceMutation.Household2 household;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangeHouseholdPreferences(String __typename, Household2 household) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.household = d.d.a.h.r.g_2.c(household, "household == null");
    }

    public d.d.a.h.m marshaller() {
      // Writes __typename first, then hands household's marshaller to the writer, matching the
      // order in which ChangeHouseholdPreferencesMapper reads them.
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e($responseFields[0], __typename);
          writer.f($responseFields[1], household.marshaller());
        }
      };
    }

    public ChangeHouseholdPreferenceMutation.Household2 household() {
      return this.household;
    }

    /**
     * The same as household(), under the name the app's callers use.
     */
    public ChangeHouseholdPreferenceMutation.Household2 getHousehold() {
      return household();
    }

    @Override
    public boolean equals(Object o) {
      // Equal only when both __typename and household are equal; household equality reaches down
      // to the fragments.
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences) {
        ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences that = (ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences) o;
        return this.__typename.equals(that.__typename)
         && this.household.equals(that.household);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields mixed in order with wrapping int arithmetic: h = (1000003 ^ typenameHash) *
      // 1000003 ^ householdHash. If both hashes were 0, the product 1000006000009 wraps to
      // -721379959. Swapping the two field hashes generally changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= household.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeHouseholdPreferences{"
            + "__typename=" + __typename + ", "
            + "household=" + household
            + "}";
      }
      return $toString;
    }

    public static final class ChangeHouseholdPreferencesMapper implements d.d.a.h.l_2<ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences> {
      /**
       * Owns the HouseholdMapper used for the household field.
       */
      final ChangeHouseholdPreferenceMutation.Household2.HouseholdMapper householdFieldMapper = new ChangeHouseholdPreferenceMutation.Household2.HouseholdMapper();

      @Override
      public ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences a(d.d.a.h.n reader) {
        // Reads __typename with reader.g before the nested household, following $responseFields
        // order, then builds the value.
        final String __typename = reader.g($responseFields[0]);
        final ChangeHouseholdPreferenceMutation.Household2 household = reader.b($responseFields[1], new d.d.a.h.n.d_2<ChangeHouseholdPreferenceMutation.Household2>() {
          @Override
          public ChangeHouseholdPreferenceMutation.Household2 a(d.d.a.h.n reader) {
            return householdFieldMapper.a(reader);
          }
        });
        return new ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences(__typename, household);
      }
    }
  }

  /**
   * The household object of the reply; besides __typename all of its data sits in Fragments,
   * because the selection in c() asks only for __typename and the householdFragment spread.
   */
  public static class Household2 {
    /**
     * Entry 0 reads the type name. Entry 1 is built with k_2.f and the type list Household;
     * HouseholdMapper reads it through reader.e, whose callback receives a conditionalType string.
     */
    static final d.d.a.h.k_2[] $responseFields = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Household"))
    };

    final String __typename;

    final ChangeHouseholdPreferenceMutation.Household2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Household2(String __typename, Fragments fragments) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e($responseFields[0], __typename);
          // No separate entry for the fragments: their marshaller runs against this same writer,
          // so fragment fields are written at this level next to __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    public ChangeHouseholdPreferenceMutation.Household2.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public ChangeHouseholdPreferenceMutation.Household2.Fragments getFragments() {
      return fragments();
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeHouseholdPreferenceMutation.Household2) {
        ChangeHouseholdPreferenceMutation.Household2 that = (ChangeHouseholdPreferenceMutation.Household2) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        // Labels itself Household rather than Household2, so the string reads Household{...}.
        $toString = "Household{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    public static final class HouseholdMapper implements d.d.a.h.l_2<ChangeHouseholdPreferenceMutation.Household2> {
      /**
       * Owns the FragmentsMapper used for the conditional entry.
       */
      final ChangeHouseholdPreferenceMutation.Household2.Fragments.FragmentsMapper fragmentsFieldMapper = new ChangeHouseholdPreferenceMutation.Household2.Fragments.FragmentsMapper();

      @Override
      public ChangeHouseholdPreferenceMutation.Household2 a(d.d.a.h.n reader) {
        final String __typename = reader.g($responseFields[0]);
        // After __typename, reads entry 1 via reader.e; the callback passes conditionalType and
        // the reader it receives on to mapFragments.
        final Fragments fragments = reader.e($responseFields[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new ChangeHouseholdPreferenceMutation.Household2(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread under household; every household field reaches callers through
     * householdFragment().
     */
    public static class Fragments {
      final HouseholdFragment householdFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(HouseholdFragment householdFragment) {
        // The argument goes through g_2.c, with the same message text FragmentsMapper uses.
        this.householdFragment = d.d.a.h.r.g_2.c(householdFragment, "householdFragment == null");
      }

      public HouseholdFragment householdFragment() {
        return this.householdFragment;
      }

      /**
       * The same as householdFragment(), under the name the app's callers use.
       */
      public HouseholdFragment getHouseholdInfo() {
        return householdFragment;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // Adds nothing of its own: when householdFragment is present, its marshaller runs
            // against the writer passed in.
            if (householdFragment != null) {
              householdFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChangeHouseholdPreferenceMutation.Household2.Fragments) {
          ChangeHouseholdPreferenceMutation.Household2.Fragments that = (ChangeHouseholdPreferenceMutation.Household2.Fragments) o;
          // Equality, like hashing below, rests on householdFragment alone.
          return this.householdFragment.equals(that.householdFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The same one-field formula as Data.hashCode, applied to householdFragment.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= householdFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      /**
       * Not an l_2 implementation, since it needs the conditional type string along with the
       * reader; it owns one HouseholdFragmentMapper.
       */
      public static final class FragmentsMapper {
        final HouseholdFragment.HouseholdFragmentMapper householdFragmentFieldMapper = new HouseholdFragment.HouseholdFragmentMapper();

        public Fragments mapFragments(d.d.a.h.n reader, String conditionalType) {
          // The fragment is read only when conditionalType appears in
          // HouseholdFragment.POSSIBLE_TYPES; otherwise householdFragment stays null, and that
          // null is what reaches g_2.c on the next line.
          HouseholdFragment householdFragment = HouseholdFragment.POSSIBLE_TYPES.contains(conditionalType) ? householdFragmentFieldMapper.a(reader) : null;
          return new Fragments(d.d.a.h.r.g_2.c(householdFragment, "householdFragment == null"));
        }
      }
    }
  }

  /**
   * Keeps the single houseHoldPref input twice: as a field for the writer from a(), and in
   * valueMap for b().
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final PrivacySettings houseHoldPref;

    /**
     * LinkedHashMap keeps keys in insertion order, and with one key that order is fixed; transient
     * keeps it out of default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so in this class only the outer constructor creates it, after the argument
     * has been through g_2.c. The key houseHoldPref matches the variable name in c() and in
     * Data.$responseFields.
     */
    Variables(PrivacySettings houseHoldPref) {
      this.houseHoldPref = houseHoldPref;
      this.valueMap.put("houseHoldPref", houseHoldPref);
    }

    @Override
    public d.d.a.h.c_2 a() {
      return new d.d.a.h.c_2() {
        @Override
        public void a(d.d.a.h.d_2 writer) {
          // Writes one entry under houseHoldPref, using what houseHoldPref.a() returns rather than
          // the PrivacySettings object itself.
          writer.d("houseHoldPref", houseHoldPref.a());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Returns a read-only view of valueMap, so callers cannot add or remove entries through it;
      // a new wrapper is made on each call.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Mutable holder for the input until build(). Its constructor is package-private, so code
   * outside this package gets one through builder().
   */
  public static final class Builder {
    private PrivacySettings houseHoldPref;

    Builder() {
    }

    /**
     * Overwrites any earlier value, so the last call before build() wins; a null is accepted here
     * and is only met in build().
     */
    public Builder setHouseholdPreference(PrivacySettings input) {
      this.houseHoldPref = input;
      return this;
    }

    public ChangeHouseholdPreferenceMutation build() {
      // The stored value goes through g_2.c with the same message the constructor uses, and the
      // constructor does so again. Each build() returns a new mutation that shares the stored
      // PrivacySettings reference.
      d.d.a.h.r.g_2.c(houseHoldPref, "houseHoldPref == null");
      return new ChangeHouseholdPreferenceMutation(houseHoldPref);
    }
  }

  public static Builder builder() {
    // A fresh Builder with no input set.
    return new Builder();
  }
}
