/*
 * Defines the ChangeLanguage GraphQL mutation: a ProfileIdentity input is sent as the variable
 * input, and the reply is read into Data, then ChangeLanguage, then Device2, whose Fragments hold
 * one MyDeviceFragment. The constructor or Builder builds Variables. The name input ties together
 * the query text in c(), the argument map in Data.$responseFields and the key in Variables. b()
 * supplies a DataMapper whose nested mappers read the reply top down, while each marshaller writes
 * it back in the same field order. Every value class keeps final fields and caches its hash code
 * and string form after first use.
 */
package app.graphql.mutations;

import app.fragment.MyDeviceFragment;
import app.type.ProfileIdentity;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data fills both the first and the second type argument, so d() passes parsed data through
 * unchanged; Variables is the third.
 */
public final class ChangeLanguageMutation implements d.d.a.h.f_2<ChangeLanguageMutation.Data, ChangeLanguageMutation.Data, ChangeLanguageMutation.Variables> {
  /**
   * A single shared name object; its text equals the operation name written after mutation in c().
   */
  public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
    @Override
    public String name() {
      return "ChangeLanguage";
    }
  };

  /**
   * Set once by the constructor; e() hands back this object each time.
   */
  private final ChangeLanguageMutation.Variables variables;

  /**
   * The input goes through g_2.c before it is wrapped; the Variables constructor does not repeat
   * that step.
   */
  public ChangeLanguageMutation(ProfileIdentity input) {
    d.d.a.h.r.g_2.c(input, "input == null");
    variables = new ChangeLanguageMutation.Variables(input);
  }

  @Override
  public String a() {
    // One fixed constant, the same whatever the input.
    return "0149adcd67053c60c29e826ce0d21fb857b56a5d34e916816ec9af6c8abbea9f";
  }

  @Override
  public String c() {
    // Declares $input as a non-null ChangeLanguageInput and selects the device through
    // myDeviceFragment, which spreads deviceFragment, which in turn spreads languageInfo and
    // deviceEnablementPolicyFragment. GraphQL requires each spread fragment to be defined in the
    // same document, so all four definitions are appended. These deviceFragment, languageInfo and
    // deviceEnablementPolicyFragment definitions have the same text as in
    // ChangeHouseholdPreferenceMutation.
    return "mutation ChangeLanguage($input: ChangeLanguageInput!) {\n"
        + "  changeLanguage(input: $input) {\n"
        + "    __typename\n"
        + "    device {\n"
        + "      __typename\n"
        + "      ...myDeviceFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment myDeviceFragment on Device {\n"
        + "  __typename\n"
        + "  ...deviceFragment\n"
        + "  fingerprintId\n"
        + "  eventLoggingOptions\n"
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
  public d.d.a.h.h_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public ChangeLanguageMutation.Data d(ChangeLanguageMutation.Data data) {
    // Parsed and wrapped types are the same, so the data passes through untouched.
    return data;
  }

  @Override
  public ChangeLanguageMutation.Variables e() {
    return variables;
  }

  @Override
  public d.d.a.h.l_2<ChangeLanguageMutation.Data> b() {
    // A new DataMapper on each call, which brings its own new nested mappers.
    return new ChangeLanguageMutation.Data.DataMapper();
  }

  /**
   * Top of the reply, holding the changeLanguage result at $responseFields[0].
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The argument map binds input to a map with kind Variable and variableName input. That is the
     * same name as $input in c() and the valueMap key in Variables.
     */
    static final d.d.a.h.k_2[] $responseFields = {
      d.d.a.h.k_2.j("changeLanguage", "changeLanguage",
          new d.d.a.h.r.f_2<>(1)
              .b("input", new d.d.a.h.r.f_2<>(2)
                  .b("kind", "Variable")
                  .b("variableName", "input")
                  .a())
              .a(), false, Collections.emptyList())
    };

    final ChangeLanguageMutation.ChangeLanguage changeLanguage;

    /**
     * This and the next two fields are caches for toString and hashCode, filled lazily; volatile
     * makes one thread's result visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode so that a computed hash of 0 still counts as cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ChangeLanguage changeLanguage) {
      this.changeLanguage = d.d.a.h.r.g_2.c(changeLanguage, "changeLanguage == null");
    }

    @Override
    public d.d.a.h.m a() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // Writes changeLanguage with its own marshaller, which then writes __typename and the
          // device.
          writer.f($responseFields[0], changeLanguage.marshaller());
        }
      };
    }

    public ChangeLanguageMutation.ChangeLanguage changeLanguage() {
      return this.changeLanguage;
    }

    /**
     * The same as changeLanguage(), under the name the app's callers use.
     */
    public ChangeLanguageMutation.ChangeLanguage getChangeLanguage() {
      return changeLanguage();
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof rejects null and other classes; otherwise equality rests on changeLanguage
      // alone.
      if (o instanceof ChangeLanguageMutation.Data) {
        ChangeLanguageMutation.Data that = (ChangeLanguageMutation.Data) o;
        return this.changeLanguage.equals(that.changeLanguage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = 1000003 ^ child hash, so a child hash of 5 gives 1000006. The hash is stored before
      // the volatile flag is set, so a thread that reads the flag as true also reads the stored
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeLanguage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "changeLanguage=" + changeLanguage
            + "}";
      }
      return $toString;
    }

    /**
     * Makes one ChangeLanguageMapper per DataMapper and reuses it for every reply.
     */
    public static final class DataMapper implements d.d.a.h.l_2<ChangeLanguageMutation.Data> {
      final ChangeLanguageMutation.ChangeLanguage.ChangeLanguageMapper changeLanguageFieldMapper = new ChangeLanguageMutation.ChangeLanguage.ChangeLanguageMapper();

      @Override
      public ChangeLanguageMutation.Data a(d.d.a.h.n reader) {
        // Reads the changeLanguage entry through reader.b; the callback forwards the reader it
        // receives to the stored mapper.
        final ChangeLanguageMutation.ChangeLanguage changeLanguage = reader.b($responseFields[0], new d.d.a.h.n.d_2<ChangeLanguageMutation.ChangeLanguage>() {
          @Override
          public ChangeLanguageMutation.ChangeLanguage a(d.d.a.h.n reader) {
            return changeLanguageFieldMapper.a(reader);
          }
        });
        return new ChangeLanguageMutation.Data(changeLanguage);
      }
    }
  }

  /**
   * The direct mutation result: the reported __typename and the device.
   */
  public static class ChangeLanguage {
    /**
     * The mapper and the marshaller reach entries by index: 0 is __typename and 1 is device.
     */
    static final d.d.a.h.k_2[] $responseFields = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("device", "device", null, false, Collections.emptyList())
    };

    final String __typename;

    final ChangeLanguageMutation.Device2 device;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangeLanguage(String __typename, Device2 device) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.device = d.d.a.h.r.g_2.c(device, "device == null");
    }

    public d.d.a.h.m marshaller() {
      // Writes in the order the mapper reads: __typename, then the device through its own
      // marshaller.
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e($responseFields[0], __typename);
          writer.f($responseFields[1], device.marshaller());
        }
      };
    }

    public ChangeLanguageMutation.Device2 device() {
      return this.device;
    }

    /**
     * The same as device(), under the name the app's callers use.
     */
    public ChangeLanguageMutation.Device2 getDevice() {
      return device();
    }

    @Override
    public boolean equals(Object o) {
      // Equal only when both __typename and device match.
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeLanguageMutation.ChangeLanguage) {
        ChangeLanguageMutation.ChangeLanguage that = (ChangeLanguageMutation.ChangeLanguage) o;
        return this.__typename.equals(that.__typename)
         && this.device.equals(that.device);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field mix with wrapping int arithmetic: h = (1000003 ^ typenameHash) * 1000003 ^
      // deviceHash. With both hashes 0, the product 1000006000009 wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= device.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeLanguage{"
            + "__typename=" + __typename + ", "
            + "device=" + device
            + "}";
      }
      return $toString;
    }

    public static final class ChangeLanguageMapper implements d.d.a.h.l_2<ChangeLanguageMutation.ChangeLanguage> {
      /**
       * Holds one DeviceMapper for the device field.
       */
      final ChangeLanguageMutation.Device2.DeviceMapper deviceFieldMapper = new ChangeLanguageMutation.Device2.DeviceMapper();

      @Override
      public ChangeLanguageMutation.ChangeLanguage a(d.d.a.h.n reader) {
        // Reads __typename with reader.g, then the device through reader.b, and builds the result
        // from both.
        final String __typename = reader.g($responseFields[0]);
        final ChangeLanguageMutation.Device2 device = reader.b($responseFields[1], new d.d.a.h.n.d_2<ChangeLanguageMutation.Device2>() {
          @Override
          public ChangeLanguageMutation.Device2 a(d.d.a.h.n reader) {
            return deviceFieldMapper.a(reader);
          }
        });
        return new ChangeLanguageMutation.ChangeLanguage(__typename, device);
      }
    }
  }

  /**
   * The device in the reply; apart from __typename, all of its data lives in Fragments.
   */
  public static class Device2 {
    /**
     * Entry 1 is built with k_2.f and the type list Device; DeviceMapper reads it through
     * reader.e, whose callback is given a conditionalType string.
     */
    static final d.d.a.h.k_2[] $responseFields = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Device"))
    };

    final String __typename;

    final ChangeLanguageMutation.Device2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Device2(String __typename, Fragments fragments) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e($responseFields[0], __typename);
          // The Fragments marshaller runs against this same writer instead of a nested one, so
          // fragment fields are written at this level, beside __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    public ChangeLanguageMutation.Device2.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public ChangeLanguageMutation.Device2.Fragments getFragments() {
      return fragments();
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeLanguageMutation.Device2) {
        ChangeLanguageMutation.Device2 that = (ChangeLanguageMutation.Device2) o;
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
        // Labels its output Device rather than Device2.
        $toString = "Device{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    public static final class DeviceMapper implements d.d.a.h.l_2<ChangeLanguageMutation.Device2> {
      /**
       * Holds one FragmentsMapper for the conditional entry.
       */
      final ChangeLanguageMutation.Device2.Fragments.FragmentsMapper fragmentsFieldMapper = new ChangeLanguageMutation.Device2.Fragments.FragmentsMapper();

      @Override
      public ChangeLanguageMutation.Device2 a(d.d.a.h.n reader) {
        final String __typename = reader.g($responseFields[0]);
        // After __typename, reader.e reads entry 1, and the callback passes conditionalType and
        // the reader on to mapFragments.
        final Fragments fragments = reader.e($responseFields[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new ChangeLanguageMutation.Device2(__typename, fragments);
      }
    }

    /**
     * Holds the single MyDeviceFragment spread under device; deviceInfo() and getDeviceInfo()
     * below both end at myDeviceFragment().
     */
    public static class Fragments {
      final MyDeviceFragment myDeviceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MyDeviceFragment myDeviceFragment) {
        this.myDeviceFragment = d.d.a.h.r.g_2.c(myDeviceFragment, "myDeviceFragment == null");
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // When myDeviceFragment is present, its marshaller runs on the writer passed in;
            // nothing else is written.
            if (myDeviceFragment != null) {
              myDeviceFragment.marshaller().a(writer);
            }
          }
        };
      }

      public MyDeviceFragment myDeviceFragment() {
        return this.myDeviceFragment;
      }

      /**
       * The same as myDeviceFragment(), under the name the app's callers use.
       */
      public MyDeviceFragment deviceInfo() {
        return myDeviceFragment();
      }

      /**
       * The same as deviceInfo(), under the name the app's callers use.
       */
      public MyDeviceFragment getDeviceInfo() {
        return deviceInfo();
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChangeLanguageMutation.Device2.Fragments) {
          ChangeLanguageMutation.Device2.Fragments that = (ChangeLanguageMutation.Device2.Fragments) o;
          // Equality, like the hash below, depends only on myDeviceFragment.
          return this.myDeviceFragment.equals(that.myDeviceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= myDeviceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "myDeviceFragment=" + myDeviceFragment
              + "}";
        }
        return $toString;
      }

      /**
       * Unlike the l_2 mappers it takes a conditional type along with the reader; it owns one
       * MyDeviceFragmentMapper.
       */
      public static final class FragmentsMapper {
        final MyDeviceFragment.MyDeviceFragmentMapper myDeviceFragmentFieldMapper = new MyDeviceFragment.MyDeviceFragmentMapper();

        public Fragments mapFragments(d.d.a.h.n reader, String conditionalType) {
          // The fragment is read only when conditionalType appears in
          // MyDeviceFragment.POSSIBLE_TYPES; otherwise myDeviceFragment stays null, and that null
          // is what reaches g_2.c on the next line.
          MyDeviceFragment myDeviceFragment = MyDeviceFragment.POSSIBLE_TYPES.contains(conditionalType) ? myDeviceFragmentFieldMapper.a(reader) : null;
          return new Fragments(d.d.a.h.r.g_2.c(myDeviceFragment, "myDeviceFragment == null"));
        }
      }
    }
  }

  /**
   * Stores the ProfileIdentity twice: as a field for the writer from a(), and under the key input
   * in valueMap for b().
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final ProfileIdentity input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so in this class only the outer constructor creates it, after g_2.c has
     * seen the value.
     */
    Variables(ProfileIdentity input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public d.d.a.h.c_2 a() {
      return new d.d.a.h.c_2() {
        @Override
        public void a(d.d.a.h.d_2 writer) {
          // Writes the single entry input using input.a(), not the ProfileIdentity object itself.
          writer.d("input", input.a());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // A read-only view over valueMap, wrapped anew on each call.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Holds the input until build(). Its constructor is package-private, so code outside this
   * package reaches it through builder().
   */
  public static final class Builder {
    private ProfileIdentity input;

    Builder() {
    }

    /**
     * Replaces any earlier value; a null is only met later, in build().
     */
    public ChangeLanguageMutation.Builder setInput(ProfileIdentity input) {
      this.input = input;
      return this;
    }

    public ChangeLanguageMutation build() {
      // Runs g_2.c on the stored input before the constructor does the same, then returns a new
      // mutation on each call.
      d.d.a.h.r.g_2.c(input, "input == null");
      return new ChangeLanguageMutation(input);
    }
  }

  public static ChangeLanguageMutation.Builder builder() {
    // Each call returns a fresh Builder with no input set.
    return new ChangeLanguageMutation.Builder();
  }
}
