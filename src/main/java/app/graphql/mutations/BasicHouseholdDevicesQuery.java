/*
 * Defines the GraphQL query "BasicHouseholdDevices", which declares no variables and reads the
 * current user's first name and household. The response becomes Data, then an optional Me, then a
 * Household whose Fragments holds a BasicHouseholdFragment. That fragment covers the devices,
 * catalog and policy data listed in the query text, so no class in this file models those deeper
 * fields. DataMapper hands each level down to the next nested mapper, and each level can write
 * itself back out in the same field order. Builder has nothing to set, and every value class
 * caches toString and hashCode after first use.
 */
package app.graphql.mutations;

import app.fragment.BasicHouseholdFragment;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;

public final class BasicHouseholdDevicesQuery implements i_2<BasicHouseholdDevicesQuery.Data, BasicHouseholdDevicesQuery.Data, g_2.b_2> {
  /**
   * Shared by every instance and returned by name(); it matches the operation name in the text
   * returned by c().
   */
  public static final h_2 operationName = new h_2() {
    @Override
    public String name() {
      return "BasicHouseholdDevices";
    }
  };

  /**
   * Every instance holds the same shared value, because the query declares no variables and
   * Builder takes none.
   */
  private final g_2.b_2 variables = g_2.a;

  @Override
  public h_2 name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public l_2<Data> b() {
    // Each call builds a new DataMapper along with its nested mapper chain.
    return new Data.DataMapper();
  }

  @Override
  public g_2.b_2 e() {
    return variables;
  }

  @Override
  public String c() {
    // Only me, firstName and household have classes here; everything inside the household is
    // expanded through basicHouseholdFragment, deviceCatalogFragment, catalogInfo, deviceFragment,
    // languageInfo and deviceEnablementPolicyFragment, so editing any of those fragments changes
    // what BasicHouseholdFragment must parse.
    return "query BasicHouseholdDevices {\n"
        + "  me {\n"
        + "    __typename\n"
        + "    firstName\n"
        + "    household {\n"
        + "      __typename\n"
        + "      ...basicHouseholdFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment basicHouseholdFragment on Household {\n"
        + "  __typename\n"
        + "  id\n"
        + "  devices {\n"
        + "    __typename\n"
        + "    ...deviceCatalogFragment\n"
        + "  }\n"
        + "  maxNumberOfUnmanagedDevices\n"
        + "  masterPincode\n"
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
        + "fragment catalogInfo on Catalog {\n"
        + "  __typename\n"
        + "  itemCount\n"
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
        + "}";
  }

  @Override
  public String a() {
    // A fixed 64-character hex literal; nothing here computes it, so changing c() leaves it as it
    // is.
    return "8405120c00fb7631016ba2ed4e55dbe1516d018d623c5eef993994aff935accc";
  }

  @Override
  public Data d(Data data) {
    // Returns its argument unchanged, so the parsed Data is also the result type exposed to
    // callers.
    return data;
  }

  /**
   * Holds no state; every build() returns a new query that behaves the same as any other instance.
   */
  public static final class Builder {
    Builder() {
    }

    public BasicHouseholdDevicesQuery build() {
      return new BasicHouseholdDevicesQuery();
    }
  }

  /**
   * The root query type.
   */
  public static class Data implements g_2.a_2 {
    /**
     * The single entry is reached by index 0 from both the mapper and a(), so the two must stay
     * aligned with this array.
     */
    static final k_2[] fields = new k_2[] {
      k_2.j("me", "me", null, true, Collections.emptyList())
    };

    /**
     * May be null; equals, hashCode and a() branch on null instead of dereferencing it.
     */
    final Me me;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Me me) {
      this.me = me;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.f(fields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    public Me getMe() {
      return this.me;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "me=" + me
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: with me null, h = 1 * 1000003 ^ 0 = 1000003, the same value as for any other
        // Data whose only field is null.
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        // The flag is set after the hash is stored; both are volatile, so a reader that sees the
        // flag also sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements l_2<Data> {
      final Me.MeMapper meMapper = new Me.MeMapper();

      @Override
      public Data a(n reader) {
        final Me me = reader.b(fields[0], new n.d_2<Me>() {
          @Override
          public Me a(n reader) {
            return meMapper.a(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  public static class Me {
    /**
     * Index 0 is the typename, 1 the first name, and 2 the household; both the marshaller and
     * MeMapper read this array by position.
     */
    static final k_2[] fields = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.k("firstName", "firstName", null, true, Collections.emptyList()),
      k_2.j("household", "household", null, false, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final Household household;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * firstName is the only argument passed straight through, unlike the other two; equals and
     * hashCode match this by treating it as possibly null.
     */
    public Me(String typename, String firstName, Household household) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.firstName = firstName;
      this.household = d.d.a.h.r.g_2.c(household, "household == null");
    }

    public m marshaller() {
      return new m() {
        public void a(o writer) {
          writer.e(fields[0], typename);
          // firstName is written as it is, including when it is null.
          writer.e(fields[1], firstName);
          writer.f(fields[2], household.marshaller());
        }
      };
    }

    public Household getHousehold() {
      return this.household;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "household=" + household
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // firstName is compared null-safely, while typename and household are dereferenced
        // directly.
        return this.typename.equals(that.typename)
          && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
          && this.household.equals(that.household);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null firstName adds 0 at this step, so a null name and one whose hashCode is 0 hash
        // the same.
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= household.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MeMapper implements l_2<Me> {
      final Household.HouseholdMapper householdMapper = new Household.HouseholdMapper();

      @Override
      public Me a(n reader) {
        final String typename = reader.g(fields[0]);
        // firstName is read with the same call used for the typename, since both are plain
        // strings.
        final String firstName = reader.g(fields[1]);
        // The household object is built by householdMapper through a nested reader for field index
        // 2.
        final Household household = reader.b(fields[2], new n.d_2<Household>() {
          @Override
          public Household a(n reader) {
            return householdMapper.a(reader);
          }
        });
        return new Me(typename, firstName, household);
      }
    }
  }

  public static class Household {
    /**
     * The second entry reuses the __typename name and lists "Household"; only HouseholdMapper uses
     * it, to read the fragment.
     */
    static final k_2[] fields = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Household"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Household(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public m marshaller() {
      return new m() {
        public void a(o writer) {
          writer.e(fields[0], typename);
          // Fragment fields are written after __typename through the same writer, so they sit at
          // the household level.
          fragments.marshaller().a(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Household{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Household) {
        Household that = (Household) o;
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class HouseholdMapper implements l_2<Household> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Household a(n reader) {
        final String typename = reader.g(fields[0]);
        // The concrete type name passed to the callback decides, inside FragmentsMapper, whether
        // the fragment is read.
        final Fragments fragments = reader.e(fields[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Household(typename, fragments);
      }
    }

    public static class Fragments {
      final BasicHouseholdFragment basicHouseholdFragment;

      /**
       * It does the same job as cachedToString in the other classes: it is filled on the first
       * toString call and reused afterwards.
       */
      private transient volatile String basicHouseholdFragmentCachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(BasicHouseholdFragment basicHouseholdFragment) {
        this.basicHouseholdFragment = d.d.a.h.r.g_2.c(basicHouseholdFragment, "basicHouseholdFragment == null");
      }

      public m marshaller() {
        return new m() {
          public void a(o writer) {
            // Reads the field into a local once, so the null check and the call use the same
            // value.
            final BasicHouseholdFragment $basicHouseholdFragment = basicHouseholdFragment;
            if ($basicHouseholdFragment != null) {
              $basicHouseholdFragment.marshaller().a(writer);
            }
          }
        };
      }

      public BasicHouseholdFragment getBasicHouseholdFragment() {
        return this.basicHouseholdFragment;
      }

      public String toString() {
        if (basicHouseholdFragmentCachedToString == null) {
          basicHouseholdFragmentCachedToString = "Fragments{"
            + "basicHouseholdFragment=" + basicHouseholdFragment
            + "}";
        }
        return basicHouseholdFragmentCachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.basicHouseholdFragment.equals(that.basicHouseholdFragment);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= basicHouseholdFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper {
        final BasicHouseholdFragment.BasicHouseholdFragmentMapper basicHouseholdFragmentMapper = new BasicHouseholdFragment.BasicHouseholdFragmentMapper();

        /**
         * When conditionalType is not in POSSIBLE_TYPES, the mapper is skipped and a null is
         * handed to the check and the constructor.
         */
        public Fragments map(n reader, String conditionalType) {
          BasicHouseholdFragment basicHouseholdFragment = null;
          // The fragment is only read when the concrete type matches one of its type conditions
          if (BasicHouseholdFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            basicHouseholdFragment = basicHouseholdFragmentMapper.a(reader);
          }
          return new Fragments(d.d.a.h.r.g_2.c(basicHouseholdFragment, "basicHouseholdFragment == null"));
        }
      }
    }
  }
}
