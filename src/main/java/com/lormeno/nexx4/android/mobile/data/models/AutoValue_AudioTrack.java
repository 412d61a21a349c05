/*
 * Concrete immutable AudioTrack whose creation path here is its nested Builder, which checks each
 * property and then calls the private constructor. The builder rejects a null name or language,
 * and build refuses to proceed until all four properties are set. That is why equals and hashCode
 * can call methods on name and language without null checks.
 */
package com.lormeno.nexx4.android.mobile.data.models;

final class AutoValue_AudioTrack extends AudioTrack {

  private final String name;

  private final String language;

  private final boolean isDefault;

  private final boolean isSelected;

  /**
   * Performs no null checks itself; it relies on the Builder having already rejected null strings
   * and unset flags.
   */
  private AutoValue_AudioTrack(
      String name,
      String language,
      boolean isDefault,
      boolean isSelected) {
    this.name = name;
    this.language = language;
    this.isDefault = isDefault;
    this.isSelected = isSelected;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public String toString() {
    return "AudioTrack{"
        + "name=" + name + ", "
        + "language=" + language + ", "
        + "isDefault=" + isDefault + ", "
        + "isSelected=" + isSelected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AudioTrack is a candidate and is compared field by field through its accessors, so two
    // tracks differing only in isSelected are unequal.
    if (o instanceof AudioTrack) {
      AudioTrack that = (AudioTrack) o;
      return (this.name.equals(that.name()))
           && (this.language.equals(that.language()))
           && (this.isDefault == that.isDefault())
           && (this.isSelected == that.isSelected());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Mixes the fields in declaration order, multiplying by 1000003 before each XOR. Flags
    // contribute 1231 or 1237, as Boolean.hashCode does.
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= isDefault ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isSelected ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends AudioTrack.Builder {
    private String name;
    private String language;
    /**
     * Boxed so that null means the flag was never set, and build reports it as missing instead of
     * defaulting to false.
     */
    private Boolean isDefault;
    private Boolean isSelected;
    Builder() {
    }
    @Override
    public AudioTrack.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public AudioTrack.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public AudioTrack.Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public AudioTrack.Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }
    @Override
    public AudioTrack build() {
      // Accumulates every missing name before throwing. For example, setting only name gives
      // "Missing required properties: language isDefault isSelected".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (this.isSelected == null) {
        missing += " isSelected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AudioTrack(
          this.name,
          this.language,
          this.isDefault,
          this.isSelected);
    }
  }

}
