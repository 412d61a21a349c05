/*
 * Holds a language as three non-null strings: id, title and code. Builder gathers the values,
 * build() checks them and passes them to the AutoValue_Language constructor, and toBuilder()
 * returns a Builder prefilled from an instance so that single fields can be replaced. Equality and
 * hash code cover all three strings.
 */
package com.lormeno.nexx4.android.mobile.data.models;

/**
 * The value class of Language as AutoValue would generate it: fields, accessors, equality and
 * builder. Required, so missing or null is rejected: id, title, code.
 */
abstract class $AutoValue_Language extends Language {

  private final String id;

  private final String title;

  private final String code;

  $AutoValue_Language(
      String id,
      String title,
      String code) {
    // Each check runs before its assignment, so a null argument throws NullPointerException naming
    // that field, and no instance is created.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String toString() {
    return "Language{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Language, not only this class, and reads the other side through its accessors,
    // so another subclass holding the same three strings compares equal.
    if (o instanceof Language) {
      Language that = (Language) o;
      return (this.id.equals(that.id()))
           && (this.title.equals(that.title()))
           && (this.code.equals(that.code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, so equal values always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= code.hashCode();
    return h$;
  }

  @Override
  public Language.Builder toBuilder() {
    return new $AutoValue_Language.Builder(this);
  }

  static final class Builder extends Language.Builder {
    private String id;
    private String title;
    private String code;
    Builder() {
    }
    /**
     * Copies all three values, so build() on a builder from toBuilder() succeeds, because the
     * setters reject null.
     */
    private Builder(Language source) {
      this.id = source.id();
      this.title = source.title();
      this.code = source.code();
    }
    @Override
    public Language.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Language.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public Language.Builder code(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public Language build() {
      // Collects every unset name before failing, so one exception lists them all: with only title
      // set, the message is "Missing required properties: id code".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.code == null) {
        missing += " code";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Language(
          this.id,
          this.title,
          this.code);
    }
  }
}
