/*
 * Holds one device's data in final fields and converts it to and from a reader and a writer. The
 * data is a type name, an id, a language, an optional name, three boolean flags, a registration
 * date, an optional removal date, a device type and a list of enablement policies.
 * DeviceFragmentMapper reads the eleven FIELDS entries in index order and delegates the language
 * and each policy to LanguageMapper and DeviceEnablementPolicyMapper. Each of those passes a type
 * name to its own FragmentsMapper, which reads the inner LanguageInfo or
 * DeviceEnablementPolicyFragment only when that name is in its POSSIBLE_TYPES. marshaller() writes
 * the same indices in the same order, and each of the five value classes caches its toString and
 * hashCode after the first call.
 */
package app.fragment;

import app.type.DeviceType;
import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DeviceFragment {
  /**
   * Indices are 0 __typename, 1 id, 2 language, 3 name, 4 renameable, 5 registrationTime, 6
   * removable, 7 removableFrom, 8 deviceType, 9 previewModeEnabled and 10
   * deviceEnablementPolicies. The marshaller and the mapper both use these positions, so an entry
   * added or moved here has to be matched in both. The fourth argument is true only for name and
   * removableFrom, which are the two reference fields the constructor stores without g_2.c.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    d.d.a.h.k_2.j("language", "language", null, false, Collections.emptyList()),
    d.d.a.h.k_2.k("name", "name", null, true, Collections.emptyList()),
    d.d.a.h.k_2.d("renameable", "renameable", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("registrationTime", "registrationTime", null, false, ScalarType.DATE, Collections.emptyList()),
    d.d.a.h.k_2.d("removable", "removable", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("removableFrom", "removableFrom", null, true, ScalarType.DATE, Collections.emptyList()),
    d.d.a.h.k_2.k("deviceType", "deviceType", null, false, Collections.emptyList()),
    d.d.a.h.k_2.d("previewModeEnabled", "previewModeEnabled", null, false, Collections.emptyList()),
    d.d.a.h.k_2.i("deviceEnablementPolicies", "deviceEnablementPolicies", null, false, Collections.emptyList())
  };

  /**
   * The only type name listed is Device.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Device"));

  final String typename;

  final String id;

  final Language2 language;

  /**
   * This may be null: the constructor stores it as passed, and equals and hashCode test it before
   * use.
   */
  final String name;

  final boolean renameable;

  final Date registrationTime;

  final boolean removable;

  /**
   * This is the second nullable field. equals and hashCode handle it the same way they handle
   * name.
   */
  final Date removableFrom;

  /**
   * The mapper fills this from a string through DeviceType.safeValueOf, and the marshaller writes
   * it back as rawValue().
   */
  final DeviceType deviceType;

  final boolean previewModeEnabled;

  /**
   * The list passes through g_2.c, and the marshaller walks it in order, writing each element's
   * own marshaller.
   */
  final List<DeviceEnablementPolicy2> deviceEnablementPolicies;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Six reference arguments pass through g_2.c, each with a message naming its field. name and
   * removableFrom are stored as given, and the three booleans are primitives, so they cannot be
   * null.
   */
  public DeviceFragment(String typename, String id, Language2 language, String name,
      boolean renameable, Date registrationTime, boolean removable, Date removableFrom,
      DeviceType deviceType, boolean previewModeEnabled,
      List<DeviceEnablementPolicy2> deviceEnablementPolicies) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.language = d.d.a.h.r.g_2.c(language, "language == null");
    this.name = name;
    this.renameable = renameable;
    this.registrationTime = d.d.a.h.r.g_2.c(registrationTime, "registrationTime == null");
    this.removable = removable;
    this.removableFrom = removableFrom;
    this.deviceType = d.d.a.h.r.g_2.c(deviceType, "deviceType == null");
    this.previewModeEnabled = previewModeEnabled;
    this.deviceEnablementPolicies = d.d.a.h.r.g_2.c(deviceEnablementPolicies, "deviceEnablementPolicies == null");
  }

  public String id() {
    return this.id;
  }

  /**
   * The same as id(), under the name the app's callers use.
   */
  public String getId() {
    return id();
  }

  public Language2 language() {
    return this.language;
  }

  /**
   * The same as language(), under the name the app's callers use.
   */
  public Language2 getLanguage() {
    return language();
  }

  public String name() {
    return this.name;
  }

  /**
   * The same as name(), under the name the app's callers use.
   */
  public String getName() {
    return name();
  }

  public boolean renameable() {
    return this.renameable;
  }

  /**
   * The same as renameable(), under the name the app's callers use.
   */
  public boolean isRenameable() {
    return renameable();
  }

  public Date registrationTime() {
    return this.registrationTime;
  }

  /**
   * The same as registrationTime(), under the name the app's callers use.
   */
  public Date getRegistrationTime() {
    return registrationTime();
  }

  public boolean removable() {
    return this.removable;
  }

  /**
   * The same as removable(), under the name the app's callers use.
   */
  public boolean isRemovable() {
    return removable();
  }

  public Date removableFrom() {
    return this.removableFrom;
  }

  /**
   * The same as removableFrom(), under the name the app's callers use.
   */
  public Date getRemovableFrom() {
    return removableFrom();
  }

  public DeviceType deviceType() {
    return this.deviceType;
  }

  /**
   * The same as deviceType(), under the name the app's callers use.
   */
  public DeviceType getDeviceType() {
    return deviceType();
  }

  public boolean previewModeEnabled() {
    return this.previewModeEnabled;
  }

  /**
   * The same as previewModeEnabled(), under the name the app's callers use.
   */
  public boolean isPreviewModeEnabled() {
    return previewModeEnabled();
  }

  public List<DeviceEnablementPolicy2> deviceEnablementPolicies() {
    return this.deviceEnablementPolicies;
  }

  /**
   * The same as deviceEnablementPolicies(), under the name the app's callers use.
   */
  public List<DeviceEnablementPolicy2> getDeviceEnablementPolicies() {
    return deviceEnablementPolicies();
  }

  /**
   * Writes indices 0 through 10 in order. language and deviceType are dereferenced here without a
   * null check because the constructor already sent both through g_2.c.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], DeviceFragment.this.typename);
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], DeviceFragment.this.id);
        writer.f(FIELDS[2], DeviceFragment.this.language.marshaller());
        writer.e(FIELDS[3], DeviceFragment.this.name);
        writer.d(FIELDS[4], DeviceFragment.this.renameable);
        // Both date fields are passed as k_2.c_2 entries, the same cast the mapper uses to read
        // them back as Date.
        writer.b((d.d.a.h.k_2.c_2) FIELDS[5], DeviceFragment.this.registrationTime);
        writer.d(FIELDS[6], DeviceFragment.this.removable);
        writer.b((d.d.a.h.k_2.c_2) FIELDS[7], DeviceFragment.this.removableFrom);
        // The device type is written as its raw string, which the mapper reads back with reader.g
        // and converts through DeviceType.safeValueOf.
        writer.e(FIELDS[8], DeviceFragment.this.deviceType.rawValue());
        writer.d(FIELDS[9], DeviceFragment.this.previewModeEnabled);
        // The callback receives the list as a raw List and casts it back to
        // DeviceEnablementPolicy2 elements. It then hands each element's marshaller to
        // listItemWriter.b in list order.
        writer.c(FIELDS[10], DeviceFragment.this.deviceEnablementPolicies, new d.d.a.h.o.b_2() {
          @Override
          public void a(List items, d.d.a.h.o.a_2 listItemWriter) {
            for (DeviceEnablementPolicy2 $item : (List<DeviceEnablementPolicy2>) items) {
              listItemWriter.b($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Date fields print through Date.toString and the policy list through List.toString, which
    // includes each element's own cached toString. A null name or removableFrom prints as null.
    if ($toString == null) {
      $toString = "DeviceFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "language=" + language + ", "
        + "name=" + name + ", "
        + "renameable=" + renameable + ", "
        + "registrationTime=" + registrationTime + ", "
        + "removable=" + removable + ", "
        + "removableFrom=" + removableFrom + ", "
        + "deviceType=" + deviceType + ", "
        + "previewModeEnabled=" + previewModeEnabled + ", "
        + "deviceEnablementPolicies=" + deviceEnablementPolicies
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceFragment) {
      DeviceFragment that = (DeviceFragment) o;
      // Fields are compared in declaration order, and the chain stops at the first mismatch. The
      // booleans use ==, only name and removableFrom are null-aware, and the policy lists must
      // hold equal elements in the same order.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.language.equals(that.language)
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && this.renameable == that.renameable
       && this.registrationTime.equals(that.registrationTime)
       && this.removable == that.removable
       && ((this.removableFrom == null) ? (that.removableFrom == null) : this.removableFrom.equals(that.removableFrom))
       && this.deviceType.equals(that.deviceType)
       && this.previewModeEnabled == that.previewModeEnabled
       && this.deviceEnablementPolicies.equals(that.deviceEnablementPolicies);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the eleven steps multiplies by 1000003 and XORs in one field's hash.
    // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping renameable changes only
    // that XOR term, from 1237 to 1231, before the later multiplications spread it. A null name or
    // removableFrom contributes 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.language.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(renameable).hashCode();
      h *= 1000003;
      h ^= registrationTime.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(removable).hashCode();
      h *= 1000003;
      h ^= (removableFrom == null) ? 0 : removableFrom.hashCode();
      h *= 1000003;
      h ^= deviceType.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(previewModeEnabled).hashCode();
      h *= 1000003;
      h ^= deviceEnablementPolicies.hashCode();
      // The hash is stored before the flag. Both fields are volatile, so a reader that sees the
      // flag set also sees the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wraps the device language as a type name plus a Fragments holder that carries the LanguageInfo
   * read for it.
   */
  public static class Language2 {
    /**
     * Index 1 repeats the name __typename with a list holding Language. LanguageMapper passes that
     * entry to reader.e with the callback that builds Fragments.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Language"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Language2(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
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

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], Language2.this.typename);
          // Writes the type name, then lets Fragments write LanguageInfo through the same writer.
          Language2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads Language, the type name listed in FIELDS, rather than the class name
        // Language2.
        $toString = "Language{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Language2) {
        Language2 that = (Language2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LanguageMapper implements d.d.a.h.l_2<Language2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Language2 a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The callback forwards the type name it receives to readFragments, which decides from it
        // whether LanguageInfo is read.
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new Language2(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Only one fragment is held. It is set only when readFragments is given a type name found in
       * LanguageInfo.POSSIBLE_TYPES.
       */
      final LanguageInfo languageInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LanguageInfo languageInfo) {
        this.languageInfo = d.d.a.h.r.g_2.c(languageInfo, "languageInfo == null");
      }

      public LanguageInfo languageInfo() {
        return this.languageInfo;
      }

      /**
       * The same as languageInfo(), under the name the app's callers use.
       */
      public LanguageInfo getLanguageInfo() {
        return languageInfo();
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.languageInfo != null) {
              final d.d.a.h.m $writer = Fragments.this.languageInfo.marshaller();
              $writer.a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "languageInfo=" + languageInfo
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
          return this.languageInfo.equals(that.languageInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.languageInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        /**
         * One LanguageInfoMapper is created per FragmentsMapper and reused on each call.
         */
        final LanguageInfo.LanguageInfoMapper languageInfoMapper = new LanguageInfo.LanguageInfoMapper();

        public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
          LanguageInfo languageInfo = null;
          // When conditionalType is not in LanguageInfo.POSSIBLE_TYPES, languageInfo stays null,
          // and that null goes to the g_2.c call below with the message languageInfo == null.
          if (LanguageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            languageInfo = languageInfoMapper.a(reader);
          }
          return new Fragments(d.d.a.h.r.g_2.c(languageInfo, "languageInfo == null"));
        }
      }
    }
  }

  /**
   * Wraps one enablement policy as a type name plus a Fragments holder for the
   * DeviceEnablementPolicyFragment read for it. The list in DeviceFragment holds one instance per
   * item.
   */
  public static class DeviceEnablementPolicy2 {
    /**
     * Index 1 repeats __typename with a list holding DeviceEnablementPolicy and is the entry
     * DeviceEnablementPolicyMapper passes to reader.e.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("DeviceEnablementPolicy"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeviceEnablementPolicy2(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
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

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], DeviceEnablementPolicy2.this.typename);
          // The type name comes first, then Fragments writes the policy fragment through the same
          // writer.
          DeviceEnablementPolicy2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label uses the type name DeviceEnablementPolicy rather than the class name
        // DeviceEnablementPolicy2.
        $toString = "DeviceEnablementPolicy{"
          + "__typename=" + typename + ", "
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
      if (o instanceof DeviceEnablementPolicy2) {
        DeviceEnablementPolicy2 that = (DeviceEnablementPolicy2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeviceEnablementPolicyMapper implements d.d.a.h.l_2<DeviceEnablementPolicy2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public DeviceEnablementPolicy2 a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The type name given to this callback goes to readFragments, which uses it to decide
        // whether the policy fragment is read.
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new DeviceEnablementPolicy2(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Set only when readFragments gets a type name listed in
       * DeviceEnablementPolicyFragment.POSSIBLE_TYPES. This class has no get-prefixed alias for
       * its accessor.
       */
      final DeviceEnablementPolicyFragment deviceEnablementPolicyFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(DeviceEnablementPolicyFragment deviceEnablementPolicyFragment) {
        this.deviceEnablementPolicyFragment = d.d.a.h.r.g_2.c(deviceEnablementPolicyFragment, "deviceEnablementPolicyFragment == null");
      }

      public DeviceEnablementPolicyFragment deviceEnablementPolicyFragment() {
        return this.deviceEnablementPolicyFragment;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (Fragments.this.deviceEnablementPolicyFragment != null) {
              final d.d.a.h.m $writer = Fragments.this.deviceEnablementPolicyFragment.marshaller();
              $writer.a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "deviceEnablementPolicyFragment=" + deviceEnablementPolicyFragment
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
          return this.deviceEnablementPolicyFragment.equals(that.deviceEnablementPolicyFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.deviceEnablementPolicyFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final DeviceEnablementPolicyFragment.DeviceEnablementPolicyFragmentMapper deviceEnablementPolicyFragmentMapper = new DeviceEnablementPolicyFragment.DeviceEnablementPolicyFragmentMapper();

        public Fragments readFragments(d.d.a.h.n reader, String conditionalType) {
          DeviceEnablementPolicyFragment deviceEnablementPolicyFragment = null;
          // For any other type name the variable stays null, and that null reaches the g_2.c call
          // below with the message deviceEnablementPolicyFragment == null.
          if (DeviceEnablementPolicyFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceEnablementPolicyFragment = deviceEnablementPolicyFragmentMapper.a(reader);
          }
          return new Fragments(d.d.a.h.r.g_2.c(deviceEnablementPolicyFragment, "deviceEnablementPolicyFragment == null"));
        }
      }
    }
  }

  public static final class DeviceFragmentMapper implements d.d.a.h.l_2<DeviceFragment> {
    /**
     * Both nested mappers are fields, so one instance of each is reused across every device read
     * and every list item.
     */
    final Language2.LanguageMapper languageMapper = new Language2.LanguageMapper();

    final DeviceEnablementPolicy2.DeviceEnablementPolicyMapper deviceEnablementPolicyMapper = new DeviceEnablementPolicy2.DeviceEnablementPolicyMapper();

    @Override
    public DeviceFragment a(d.d.a.h.n reader) {
      // Values are read in FIELDS index order 0 to 10, the same order the marshaller writes them.
      final String typename = reader.g(FIELDS[0]);
      // The id and both dates are read by passing their entry as k_2.c_2 and casting the result,
      // to String for id and to Date for indices 5 and 7.
      final String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
      // The language is read through a callback that delegates to the shared LanguageMapper.
      final Language2 language = reader.b(FIELDS[2], new d.d.a.h.n.d_2<Language2>() {
        @Override
        public Language2 a(d.d.a.h.n reader) {
          return languageMapper.a(reader);
        }
      });
      final String name = reader.g(FIELDS[3]);
      // The three flags are read with reader.f into primitive booleans.
      final boolean renameable = reader.f(FIELDS[4]);
      final Date registrationTime = (Date) reader.a((d.d.a.h.k_2.c_2) FIELDS[5]);
      final boolean removable = reader.f(FIELDS[6]);
      final Date removableFrom = (Date) reader.a((d.d.a.h.k_2.c_2) FIELDS[7]);
      final String deviceType = reader.g(FIELDS[8]);
      final boolean previewModeEnabled = reader.f(FIELDS[9]);
      // The outer callback runs once per list item. For each item it calls listItemReader.b with
      // an inner callback that delegates to the shared DeviceEnablementPolicyMapper, and the items
      // end up in the list the constructor receives.
      final List<DeviceEnablementPolicy2> deviceEnablementPolicies = reader.d(FIELDS[10], new d.d.a.h.n.c_2<DeviceEnablementPolicy2>() {
        @Override
        public DeviceEnablementPolicy2 a(d.d.a.h.n.b_2 listItemReader) {
          return listItemReader.b(new d.d.a.h.n.d_2<DeviceEnablementPolicy2>() {
            @Override
            public DeviceEnablementPolicy2 a(d.d.a.h.n reader) {
              return deviceEnablementPolicyMapper.a(reader);
            }
          });
        }
      });
      // deviceType arrives as a string and is converted through DeviceType.safeValueOf only when
      // non-null. A null string passes null to the constructor, where it goes through g_2.c with
      // the message deviceType == null.
      return new DeviceFragment(typename, id, language, name, renameable, registrationTime, removable, removableFrom, deviceType != null ? DeviceType.safeValueOf(deviceType) : null, previewModeEnabled, deviceEnablementPolicies);
    }
  }
}
