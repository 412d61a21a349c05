/*
 * Immutable SubtitleTrack implementation with a name, a language, a selection flag and an int
 * subtitleType, all of them required. The constructor is private, so tracks are made only through
 * the nested Builder. The Builder throws as soon as either string is set to null, and build()
 * lists any of the four properties that were never set. There is no toBuilder(), so changing a
 * track means building a new one.
 */
package com.lormeno.nexx4.android.mobile.data.models;

final class AutoValue_SubtitleTrack extends SubtitleTrack {

  private final String name;

  private final String language;

  private final boolean isSelected;

  /**
   * This is compared and hashed as a plain int, with no range check.
   */
  private final int subtitleType;

  private AutoValue_SubtitleTrack(
      String name,
      String language,
      boolean isSelected,
      int subtitleType) {
    this.name = name;
    this.language = language;
    this.isSelected = isSelected;
    this.subtitleType = subtitleType;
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
  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public int subtitleType() {
    return subtitleType;
  }

  @Override
  public String toString() {
    return "SubtitleTrack{"
        + "name=" + name + ", "
        + "language=" + language + ", "
        + "isSelected=" + isSelected + ", "
        + "subtitleType=" + subtitleType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubtitleTrack) {
      SubtitleTrack that = (SubtitleTrack) o;
      // name and language are dereferenced without null checks, which relies on the builder
      // guaranteeing they are non-null.
      return this.name.equals(that.name())
           && this.language.equals(that.language())
           && this.isSelected == that.isSelected()
           && this.subtitleType == that.subtitleType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    // The boolean contributes 1231 or 1237, and subtitleType is XORed in as its raw value.
    h$ ^= isSelected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= subtitleType;
    return h$;
  }

  static final class Builder extends SubtitleTrack.Builder {
    private String name;
    private String language;
    /**
     * The primitive properties are held as wrappers so that null marks them unset; for example,
     * forgetting both isSelected(...) and subtitleType(...) makes build() throw "Missing required
     * properties: isSelected subtitleType".
     */
    private Boolean isSelected;
    private Integer subtitleType;
    Builder() {
    }
    @Override
    public SubtitleTrack.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public SubtitleTrack.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public SubtitleTrack.Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }
    @Override
    public SubtitleTrack.Builder subtitleType(int subtitleType) {
      this.subtitleType = subtitleType;
      return this;
    }
    @Override
    public SubtitleTrack build() {
      // Missing names are appended in field order so that one exception reports all of them.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.isSelected == null) {
        missing += " isSelected";
      }
      if (this.subtitleType == null) {
        missing += " subtitleType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SubtitleTrack(
          this.name,
          this.language,
          this.isSelected,
          this.subtitleType);
    }
  }

}
