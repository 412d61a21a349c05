/*
 * Holds four language preferences, a first and a second choice each for audio and for subtitles,
 * all required and non-null. Builder gathers them, build() names every one still unset before
 * passing them to the AutoValue_ProfilePreferences constructor, and toBuilder() reopens an
 * existing instance. Equality and hash code compare all four strings by position, so swapping the
 * first and second audio language gives an unequal value unless the two strings are the same.
 */
package com.lormeno.nexx4.android.mobile.data.models;

/**
 * The value class of ProfilePreferences as AutoValue would generate it: fields, accessors, equality and
 * builder. Required, so missing or null is rejected: firstAudioLanguage, secondAudioLanguage, firstSubtitleLanguage, secondSubtitleLanguage.
 */
abstract class $AutoValue_ProfilePreferences extends ProfilePreferences {

  private final String firstAudioLanguage;

  private final String secondAudioLanguage;

  private final String firstSubtitleLanguage;

  private final String secondSubtitleLanguage;

  $AutoValue_ProfilePreferences(
      String firstAudioLanguage,
      String secondAudioLanguage,
      String firstSubtitleLanguage,
      String secondSubtitleLanguage) {
    // The four checks run in parameter order, so when several arguments are null, the exception
    // names the first of them, for example firstAudioLanguage before secondSubtitleLanguage.
    if (firstAudioLanguage == null) {
      throw new NullPointerException("Null firstAudioLanguage");
    }
    this.firstAudioLanguage = firstAudioLanguage;
    if (secondAudioLanguage == null) {
      throw new NullPointerException("Null secondAudioLanguage");
    }
    this.secondAudioLanguage = secondAudioLanguage;
    if (firstSubtitleLanguage == null) {
      throw new NullPointerException("Null firstSubtitleLanguage");
    }
    this.firstSubtitleLanguage = firstSubtitleLanguage;
    if (secondSubtitleLanguage == null) {
      throw new NullPointerException("Null secondSubtitleLanguage");
    }
    this.secondSubtitleLanguage = secondSubtitleLanguage;
  }

  @Override
  public String firstAudioLanguage() {
    return firstAudioLanguage;
  }

  @Override
  public String secondAudioLanguage() {
    return secondAudioLanguage;
  }

  @Override
  public String firstSubtitleLanguage() {
    return firstSubtitleLanguage;
  }

  @Override
  public String secondSubtitleLanguage() {
    return secondSubtitleLanguage;
  }

  @Override
  public String toString() {
    return "ProfilePreferences{"
        + "firstAudioLanguage=" + firstAudioLanguage + ", "
        + "secondAudioLanguage=" + secondAudioLanguage + ", "
        + "firstSubtitleLanguage=" + firstSubtitleLanguage + ", "
        + "secondSubtitleLanguage=" + secondSubtitleLanguage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfilePreferences) {
      ProfilePreferences that = (ProfilePreferences) o;
      // Plain equals is enough here because none of the four fields can be null. The comparison is
      // exact, so a difference in letter case makes two preferences unequal.
      return (this.firstAudioLanguage.equals(that.firstAudioLanguage()))
           && (this.secondAudioLanguage.equals(that.secondAudioLanguage()))
           && (this.firstSubtitleLanguage.equals(that.firstSubtitleLanguage()))
           && (this.secondSubtitleLanguage.equals(that.secondSubtitleLanguage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each language in field order, multiplies by 1000003 and XORs in its
    // String hash. Int overflow simply wraps, and changing the field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= firstAudioLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= secondAudioLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= firstSubtitleLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= secondSubtitleLanguage.hashCode();
    return h$;
  }

  @Override
  public ProfilePreferences.Builder toBuilder() {
    return new $AutoValue_ProfilePreferences.Builder(this);
  }

  static final class Builder extends ProfilePreferences.Builder {
    /**
     * These fields stay null until set, which is how build() detects the ones never given.
     */
    private String firstAudioLanguage;
    private String secondAudioLanguage;
    private String firstSubtitleLanguage;
    private String secondSubtitleLanguage;
    Builder() {
    }
    /**
     * Copies all four values from the source, so the new builder already passes build() and only
     * the changed preferences need setting.
     */
    private Builder(ProfilePreferences source) {
      this.firstAudioLanguage = source.firstAudioLanguage();
      this.secondAudioLanguage = source.secondAudioLanguage();
      this.firstSubtitleLanguage = source.firstSubtitleLanguage();
      this.secondSubtitleLanguage = source.secondSubtitleLanguage();
    }
    @Override
    public ProfilePreferences.Builder firstAudioLanguage(String firstAudioLanguage) {
      // Each setter rejects null at once with NullPointerException, so a null never reaches
      // build(), where it would instead be reported as missing.
      if (firstAudioLanguage == null) {
        throw new NullPointerException("Null firstAudioLanguage");
      }
      this.firstAudioLanguage = firstAudioLanguage;
      return this;
    }
    @Override
    public ProfilePreferences.Builder secondAudioLanguage(String secondAudioLanguage) {
      if (secondAudioLanguage == null) {
        throw new NullPointerException("Null secondAudioLanguage");
      }
      this.secondAudioLanguage = secondAudioLanguage;
      return this;
    }
    @Override
    public ProfilePreferences.Builder firstSubtitleLanguage(String firstSubtitleLanguage) {
      if (firstSubtitleLanguage == null) {
        throw new NullPointerException("Null firstSubtitleLanguage");
      }
      this.firstSubtitleLanguage = firstSubtitleLanguage;
      return this;
    }
    @Override
    public ProfilePreferences.Builder secondSubtitleLanguage(String secondSubtitleLanguage) {
      if (secondSubtitleLanguage == null) {
        throw new NullPointerException("Null secondSubtitleLanguage");
      }
      this.secondSubtitleLanguage = secondSubtitleLanguage;
      return this;
    }
    @Override
    public ProfilePreferences build() {
      // Collects every unset name in field order. A Builder given only the two audio languages
      // fails with "Missing required properties: firstSubtitleLanguage secondSubtitleLanguage".
      String missing = "";
      if (this.firstAudioLanguage == null) {
        missing += " firstAudioLanguage";
      }
      if (this.secondAudioLanguage == null) {
        missing += " secondAudioLanguage";
      }
      if (this.firstSubtitleLanguage == null) {
        missing += " firstSubtitleLanguage";
      }
      if (this.secondSubtitleLanguage == null) {
        missing += " secondSubtitleLanguage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all four values are set, so the constructor's null checks cannot fire
      // from this call.
      return new AutoValue_ProfilePreferences(
          this.firstAudioLanguage,
          this.secondAudioLanguage,
          this.firstSubtitleLanguage,
          this.secondSubtitleLanguage);
    }
  }
}
