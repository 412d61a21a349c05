/*
 * Holds one household record (an id, a device catalog wrapper, an integer limit on unmanaged
 * devices and a master pincode) and converts it to and from a field stream described by the static
 * FIELDS table. BasicHouseholdFragmentMapper reads the five fields in table order and hands the
 * devices field to Devices2.DevicesMapper, which passes the conditional type name on to
 * Fragments.FragmentsMapper to build a DeviceCatalogFragment. marshaller() walks the same path
 * outward, writing scalar fields and then delegating to each nested marshaller. Every class here
 * keeps only final data fields and lazily caches its toString and hashCode results.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BasicHouseholdFragment {
  /**
   * The array index is what pairs a descriptor with a value in both marshaller() and the mapper:
   * FIELDS[1] is always the id and FIELDS[3] the unmanaged-device limit, so reordering entries
   * without updating both methods would misalign reads and writes.
   */
  static final d.d.a.h.k_2[] FIELDS = {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    d.d.a.h.k_2.j("devices", "devices", null, false, Collections.emptyList()),
    d.d.a.h.k_2.h("maxNumberOfUnmanagedDevices", "maxNumberOfUnmanagedDevices", null, false, Collections.emptyList()),
    d.d.a.h.k_2.k("masterPincode", "masterPincode", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Household"
  ));

  final String __typename;

  final String id;

  final Devices2 devices;

  final int maxNumberOfUnmanagedDevices;

  final String masterPincode;

  /**
   * The cache fields are transient, so Java serialization leaves them out, and volatile, so a
   * value one thread writes is seen by others; because every data field is final, two threads
   * racing to fill a cache compute the same value.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every reference argument is passed through g_2.c with a message naming it, while the primitive
   * limit is stored as given.
   */
  public BasicHouseholdFragment(String __typename, String id, Devices2 devices, int maxNumberOfUnmanagedDevices, String masterPincode) {
    this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.devices = d.d.a.h.r.g_2.c(devices, "devices == null");
    this.maxNumberOfUnmanagedDevices = maxNumberOfUnmanagedDevices;
    this.masterPincode = d.d.a.h.r.g_2.c(masterPincode, "masterPincode == null");
  }

  public Devices2 devices() {
    return this.devices;
  }

  /**
   * The same as devices(), under the name the app's callers use.
   */
  public Devices2 getDevices() {
    return devices();
  }

  public int maxNumberOfUnmanagedDevices() {
    return this.maxNumberOfUnmanagedDevices;
  }

  /**
   * The same as maxNumberOfUnmanagedDevices(), under the name the app's callers use.
   */
  public int getMaxNumberOfUnmanagedDevices() {
    return maxNumberOfUnmanagedDevices();
  }

  public String masterPincode() {
    return this.masterPincode;
  }

  /**
   * The same as masterPincode(), under the name the app's callers use.
   */
  public String getMasterPincode() {
    return masterPincode();
  }

  /**
   * Each call returns a new callback that reads only this object's final fields, so invoking it
   * repeatedly writes the same output; devices is written through its own nested marshaller rather
   * than as a plain value.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], __typename);
        // The cast depends on k_2.e returning a c_2 for FIELDS[1]; building that entry with a
        // factory whose result is not a c_2 would make this line and the mapper's id read throw
        // ClassCastException.
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
        writer.f(FIELDS[2], devices.marshaller());
        writer.a(FIELDS[3], maxNumberOfUnmanagedDevices);
        writer.e(FIELDS[4], masterPincode);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "BasicHouseholdFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "devices=" + devices + ", "
        + "maxNumberOfUnmanagedDevices=" + maxNumberOfUnmanagedDevices + ", "
        + "masterPincode=" + masterPincode
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BasicHouseholdFragment) {
      BasicHouseholdFragment that = (BasicHouseholdFragment) o;
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && (this.devices.equals(that.devices))
       && (this.maxNumberOfUnmanagedDevices == that.maxNumberOfUnmanagedDevices)
       && (this.masterPincode.equals(that.masterPincode));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, in the same order equals compares
    // them. Starting from h = 1, the first step gives 1000003 before the __typename hash is folded
    // in, and later multiplications wrap on int overflow. The int limit is XORed in directly.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= devices.hashCode();
      h *= 1000003;
      h ^= maxNumberOfUnmanagedDevices;
      h *= 1000003;
      h ^= masterPincode.hashCode();
      // $hashCode is stored before the flag is set, so a thread that reads $hashCodeMemoized as
      // true through the volatile field also sees the finished value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Owns a single DevicesMapper in devicesFieldMapper and reuses it for every object it reads.
   */
  public static final class BasicHouseholdFragmentMapper implements d.d.a.h.l_2<BasicHouseholdFragment> {
    final Devices2.DevicesMapper devicesFieldMapper = new Devices2.DevicesMapper();

    public BasicHouseholdFragmentMapper() {
    }

    @Override
    public BasicHouseholdFragment a(d.d.a.h.n reader) {
      final String __typename = reader.g(FIELDS[0]);
      final String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
      // The callback's own reader parameter shadows the outer reader, and it is that inner reader
      // that goes to devicesFieldMapper.
      final Devices2 devices = reader.b(FIELDS[2], new d.d.a.h.n.d_2<Devices2>() {
        @Override
        public Devices2 a(d.d.a.h.n reader) {
          return devicesFieldMapper.a(reader);
        }
      });
      final int maxNumberOfUnmanagedDevices = reader.c(FIELDS[3]);
      final String masterPincode = reader.g(FIELDS[4]);
      return new BasicHouseholdFragment(__typename, id, devices, maxNumberOfUnmanagedDevices, masterPincode);
    }
  }

  /**
   * A __typename plus a Fragments holder, selected through the conditional FIELDS[1] entry that
   * lists DeviceCatalog as its type condition.
   */
  public static class Devices2 {
    static final d.d.a.h.k_2[] FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("DeviceCatalog"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Devices2(String __typename, Fragments fragments) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Fragments getFragments() {
      return fragments();
    }

    /**
     * Only FIELDS[0] is written explicitly; FIELDS[1] is never passed to the writer. Instead the
     * fragments marshaller runs against the same writer, so the catalog's fields land at this
     * level beside __typename.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Devices{"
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
      if (o instanceof Devices2) {
        Devices2 that = (Devices2) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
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

    public static final class DevicesMapper implements d.d.a.h.l_2<Devices2> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      public DevicesMapper() {
      }

      @Override
      public Devices2 a(d.d.a.h.n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The callback receives conditionalType first and reader second, and passes them to
        // FragmentsMapper.read in the opposite order.
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsFieldMapper.read(reader, conditionalType);
          }
        });
        return new Devices2(__typename, fragments);
      }
    }

    public static class Fragments {
      final DeviceCatalogFragment deviceCatalogFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(DeviceCatalogFragment deviceCatalogFragment) {
        this.deviceCatalogFragment = d.d.a.h.r.g_2.c(deviceCatalogFragment, "deviceCatalogFragment == null");
      }

      public DeviceCatalogFragment deviceCatalogFragment() {
        return this.deviceCatalogFragment;
      }

      /**
       * The same as deviceCatalogFragment(), under the name the app's callers use.
       */
      public DeviceCatalogFragment getDeviceCatalogFragment() {
        return deviceCatalogFragment();
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (deviceCatalogFragment != null) {
              deviceCatalogFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "deviceCatalogFragment=" + deviceCatalogFragment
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
          return (this.deviceCatalogFragment.equals(that.deviceCatalogFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= deviceCatalogFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final DeviceCatalogFragment.DeviceCatalogFragmentMapper deviceCatalogFragmentFieldMapper = new DeviceCatalogFragment.DeviceCatalogFragmentMapper();

        public FragmentsMapper() {
        }

        /**
         * The type name decides what is built: if conditionalType is contained in
         * DeviceCatalogFragment.POSSIBLE_TYPES, the catalog fragment is mapped from reader; for
         * any other name the variable stays null, and that null is what reaches the g_2.c call
         * below.
         */
        public Fragments read(d.d.a.h.n reader, String conditionalType) {
          DeviceCatalogFragment deviceCatalogFragment = null;
          if (DeviceCatalogFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceCatalogFragment = deviceCatalogFragmentFieldMapper.map(reader);
          }
          return new Fragments(d.d.a.h.r.g_2.c(deviceCatalogFragment, "deviceCatalogFragment == null"));
        }
      }
    }
  }
}
