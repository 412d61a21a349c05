/*
 * Input carrying a required profile id and nine optional profile attributes: a name, a ProfileType
 * kind, a PinType protection, two audio and two subtitle language strings, and two Boolean
 * accessibility flags. Each optional value sits in a b_2 wrapper that the builder starts from
 * b_2.a() and that setters replace with b_2.b(value). build checks the id with g_2.c and passes
 * everything on in declaration order. a() writes the id on every call and each optional value only
 * when its wrapper's b flag is true, with enums sent as rawValue() strings.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.r.g_2;

/**
 * Input type used to trigger a change of a profile's settings
 */
public final class RecordingSettingsInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final b_2<String> name;

  /**
   * Enum-typed. a() sends kind.a.rawValue(), or null when the wrapped value is null.
   */
  private final b_2<ProfileType> kind;

  private final b_2<PinType> protection;

  /**
   * All four language fields are plain strings written through writer.f; nothing here checks their
   * format.
   */
  private final b_2<String> firstAudioLanguage;

  private final b_2<String> secondAudioLanguage;

  private final b_2<String> firstSubtitleLanguage;

  private final b_2<String> secondSubtitleLanguage;

  private final b_2<Boolean> hardOfHearing;

  private final b_2<Boolean> visuallyImpaired;

  private volatile transient boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * Arguments arrive in the order build lists them. The four language strings share one type, so a
   * swapped pair would compile and silently cross audio and subtitle values.
   */
  RecordingSettingsInput(String profileId, b_2<String> name,
      b_2<ProfileType> kind, b_2<PinType> protection, b_2<String> firstAudioLanguage,
      b_2<String> secondAudioLanguage, b_2<String> firstSubtitleLanguage,
      b_2<String> secondSubtitleLanguage, b_2<Boolean> hardOfHearing,
      b_2<Boolean> visuallyImpaired) {
    this.profileId = profileId;
    this.name = name;
    this.kind = kind;
    this.protection = protection;
    this.firstAudioLanguage = firstAudioLanguage;
    this.secondAudioLanguage = secondAudioLanguage;
    this.firstSubtitleLanguage = firstSubtitleLanguage;
    this.secondSubtitleLanguage = secondSubtitleLanguage;
    this.hardOfHearing = hardOfHearing;
    this.visuallyImpaired = visuallyImpaired;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        // The id always goes first, as ScalarType.ID. The optional keys follow in declaration
        // order.
        writer.b("profileId", ScalarType.ID, profileId);
        if (name.b) {
          writer.f("name", name.a);
        }
        if (kind.b) {
          // The null test keeps rawValue() from being called on a null enum inside a flagged
          // wrapper. The same guard protects protection below.
          writer.f("kind", kind.a != null ? kind.a.rawValue() : null);
        }
        if (protection.b) {
          writer.f("protection", protection.a != null ? protection.a.rawValue() : null);
        }
        if (firstAudioLanguage.b) {
          writer.f("firstAudioLanguage", firstAudioLanguage.a);
        }
        if (secondAudioLanguage.b) {
          writer.f("secondAudioLanguage", secondAudioLanguage.a);
        }
        if (firstSubtitleLanguage.b) {
          writer.f("firstSubtitleLanguage", firstSubtitleLanguage.a);
        }
        if (secondSubtitleLanguage.b) {
          writer.f("secondSubtitleLanguage", secondSubtitleLanguage.a);
        }
        if (hardOfHearing.b) {
          // The two accessibility flags are Boolean, so they go through writer.g rather than
          // writer.f.
          writer.g("hardOfHearing", hardOfHearing.a);
        }
        if (visuallyImpaired.b) {
          writer.g("visuallyImpaired", visuallyImpaired.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof RecordingSettingsInput) {
      RecordingSettingsInput that = (RecordingSettingsInput) o;
      // The id is compared with String.equals and each wrapper with its own equals, stopping at
      // the first mismatch.
      return this.profileId.equals(that.profileId)
       && this.name.equals(that.name)
       && this.kind.equals(that.kind)
       && this.protection.equals(that.protection)
       && this.firstAudioLanguage.equals(that.firstAudioLanguage)
       && this.secondAudioLanguage.equals(that.secondAudioLanguage)
       && this.firstSubtitleLanguage.equals(that.firstSubtitleLanguage)
       && this.secondSubtitleLanguage.equals(that.secondSubtitleLanguage)
       && this.hardOfHearing.equals(that.hardOfHearing)
       && this.visuallyImpaired.equals(that.visuallyImpaired);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ten rounds of multiply by 1000003 and XOR, starting from h = 1. The result is cached after
    // the first call, with the hash stored before the volatile flag is raised.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= kind.hashCode();
      h *= 1000003;
      h ^= protection.hashCode();
      h *= 1000003;
      h ^= firstAudioLanguage.hashCode();
      h *= 1000003;
      h ^= secondAudioLanguage.hashCode();
      h *= 1000003;
      h ^= firstSubtitleLanguage.hashCode();
      h *= 1000003;
      h ^= secondSubtitleLanguage.hashCode();
      h *= 1000003;
      h ^= hardOfHearing.hashCode();
      h *= 1000003;
      h ^= visuallyImpaired.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static RecordingSettingsInputBuilder builder() {
    return new RecordingSettingsInputBuilder();
  }

  public static final class RecordingSettingsInputBuilder {
    /**
     * Stays null until profileId() is called; build hands it to g_2.c before use.
     */
    private String profileId;

    private b_2<String> name = b_2.a();

    private b_2<ProfileType> kind = b_2.a();

    private b_2<PinType> protection = b_2.a();

    private b_2<String> firstAudioLanguage = b_2.a();

    private b_2<String> secondAudioLanguage = b_2.a();

    private b_2<String> firstSubtitleLanguage = b_2.a();

    private b_2<String> secondSubtitleLanguage = b_2.a();

    private b_2<Boolean> hardOfHearing = b_2.a();

    private b_2<Boolean> visuallyImpaired = b_2.a();

    RecordingSettingsInputBuilder() {
    }

    public RecordingSettingsInputBuilder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Setters may be called in any order and any number of times; the last value passed wins.
     */
    public RecordingSettingsInputBuilder firstAudioLanguage(String firstAudioLanguage) {
      this.firstAudioLanguage = b_2.b(firstAudioLanguage);
      return this;
    }

    public RecordingSettingsInputBuilder secondAudioLanguage(String secondAudioLanguage) {
      this.secondAudioLanguage = b_2.b(secondAudioLanguage);
      return this;
    }

    public RecordingSettingsInputBuilder firstSubtitleLanguage(String firstSubtitleLanguage) {
      this.firstSubtitleLanguage = b_2.b(firstSubtitleLanguage);
      return this;
    }

    public RecordingSettingsInputBuilder secondSubtitleLanguage(String secondSubtitleLanguage) {
      this.secondSubtitleLanguage = b_2.b(secondSubtitleLanguage);
      return this;
    }

    public RecordingSettingsInputBuilder name(String name) {
      this.name = b_2.b(name);
      return this;
    }

    /**
     * The enum is wrapped as given. Conversion to its raw string waits until a() runs.
     */
    public RecordingSettingsInputBuilder kind(ProfileType kind) {
      this.kind = b_2.b(kind);
      return this;
    }

    public RecordingSettingsInputBuilder protection(PinType protection) {
      this.protection = b_2.b(protection);
      return this;
    }

    public RecordingSettingsInputBuilder hardOfHearing(Boolean hardOfHearing) {
      this.hardOfHearing = b_2.b(hardOfHearing);
      return this;
    }

    public RecordingSettingsInputBuilder visuallyImpaired(Boolean visuallyImpaired) {
      this.visuallyImpaired = b_2.b(visuallyImpaired);
      return this;
    }

    /**
     * The id is the only value passed to g_2.c. The nine wrappers go to the constructor unchecked.
     */
    public RecordingSettingsInput build() {
      g_2.c(profileId, "profileId == null");
      return new RecordingSettingsInput(profileId, name, kind, protection, firstAudioLanguage, secondAudioLanguage, firstSubtitleLanguage, secondSubtitleLanguage, hardOfHearing, visuallyImpaired);
    }
  }
}
