/*
 * Holds immutable playback preferences: ordered lists of audio and subtitle preference strings,
 * plus hardOfHearing and visuallyImpaired flags. The constructor and the Builder's list setters
 * reject null lists; the flags are primitives. Equality and hashing depend on list contents and
 * order. The Builder tracks each property as unset until called, and build() reports every
 * property still missing.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CastConfigPlayback extends CastConfigPlayback {

  private final List<String> audioLanguagePreference;
  private final List<String> subtitleLanguagePreference;
  private final boolean hardOfHearing;
  private final boolean visuallyImpaired;

  /**
   * The lists are null-checked but not copied or inspected, so an empty list is accepted and
   * stored as-is, as is a list holding null elements.
   */
  $AutoValue_CastConfigPlayback(
      List<String> audioLanguagePreference,
      List<String> subtitleLanguagePreference,
      boolean hardOfHearing,
      boolean visuallyImpaired) {
    if (audioLanguagePreference == null) {
      throw new NullPointerException("Null audioLanguagePreference");
    }
    // Stores the caller's list reference; later edits by the caller show through the accessor and
    // change equals and hashCode.
    this.audioLanguagePreference = audioLanguagePreference;
    if (subtitleLanguagePreference == null) {
      throw new NullPointerException("Null subtitleLanguagePreference");
    }
    this.subtitleLanguagePreference = subtitleLanguagePreference;
    this.hardOfHearing = hardOfHearing;
    this.visuallyImpaired = visuallyImpaired;
  }

  @SerializedName("audioLanguagePreference")
  @Override
  public List<String> audioLanguagePreference() {
    return audioLanguagePreference;
  }

  @SerializedName("subtitleLanguagePreference")
  @Override
  public List<String> subtitleLanguagePreference() {
    return subtitleLanguagePreference;
  }

  @SerializedName("hardOfHearing")
  @Override
  public boolean hardOfHearing() {
    return hardOfHearing;
  }

  @SerializedName("visuallyImpaired")
  @Override
  public boolean visuallyImpaired() {
    return visuallyImpaired;
  }

  @Override
  public String toString() {
    return "CastConfigPlayback{"
        + "audioLanguagePreference=" + audioLanguagePreference + ", "
        + "subtitleLanguagePreference=" + subtitleLanguagePreference + ", "
        + "hardOfHearing=" + hardOfHearing + ", "
        + "visuallyImpaired=" + visuallyImpaired
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CastConfigPlayback) {
      CastConfigPlayback that = (CastConfigPlayback) o;
      // List.equals compares element by element in order, so ["en","de"] and ["de","en"] are
      // unequal preferences.
      return (this.audioLanguagePreference.equals(that.audioLanguagePreference()))
           && (this.subtitleLanguagePreference.equals(that.subtitleLanguagePreference()))
           && (this.hardOfHearing == that.hardOfHearing())
           && (this.visuallyImpaired == that.visuallyImpaired());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // List.hashCode depends on each element and its position, consistent with the order-sensitive
    // equals above.
    h$ ^= this.audioLanguagePreference.hashCode();
    h$ *= 1000003;
    h$ ^= this.subtitleLanguagePreference.hashCode();
    h$ *= 1000003;
    // Booleans add 1231 for true and 1237 for false, matching Boolean.hashCode.
    h$ ^= this.hardOfHearing ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.visuallyImpaired ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends CastConfigPlayback.Builder {
    /**
     * The flags use Boolean wrappers so build() can tell a flag that was never set from one set to
     * false.
     */
    private List<String> audioLanguagePreference;
    private List<String> subtitleLanguagePreference;
    private Boolean hardOfHearing;
    private Boolean visuallyImpaired;
    Builder() {
    }
    @Override
    public CastConfigPlayback.Builder audioLanguagePreference(List<String> audioLanguagePreference) {
      if (audioLanguagePreference == null) {
        throw new NullPointerException("Null audioLanguagePreference");
      }
      this.audioLanguagePreference = audioLanguagePreference;
      return this;
    }
    @Override
    public CastConfigPlayback.Builder subtitleLanguagePreference(List<String> subtitleLanguagePreference) {
      if (subtitleLanguagePreference == null) {
        throw new NullPointerException("Null subtitleLanguagePreference");
      }
      this.subtitleLanguagePreference = subtitleLanguagePreference;
      return this;
    }
    /**
     * Autoboxing the primitive argument means the stored value is never null after this call,
     * which marks the property as set.
     */
    @Override
    public CastConfigPlayback.Builder hardOfHearing(boolean hardOfHearing) {
      this.hardOfHearing = hardOfHearing;
      return this;
    }
    @Override
    public CastConfigPlayback.Builder visuallyImpaired(boolean visuallyImpaired) {
      this.visuallyImpaired = visuallyImpaired;
      return this;
    }
    @Override
    public CastConfigPlayback build() {
      // Calling build() after setting only the two lists throws "Missing required properties:
      // hardOfHearing visuallyImpaired".
      String missing = "";
      if (this.audioLanguagePreference == null) {
        missing += " audioLanguagePreference";
      }
      if (this.subtitleLanguagePreference == null) {
        missing += " subtitleLanguagePreference";
      }
      if (this.hardOfHearing == null) {
        missing += " hardOfHearing";
      }
      if (this.visuallyImpaired == null) {
        missing += " visuallyImpaired";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two Boolean fields are unboxed into the constructor's primitive parameters; the
      // missing check above guarantees they are non-null.
      return new AutoValue_CastConfigPlayback(
          this.audioLanguagePreference,
          this.subtitleLanguagePreference,
          this.hardOfHearing,
          this.visuallyImpaired);
    }
  }

}
