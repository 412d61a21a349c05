package com.lormeno.nexx4.android.mobile.state;

/**
 * Immutable value behind TextValue; the text may be null.
 */
final class AutoValue_TextValue extends TextValue {

  private final String value;

  /**
   * Rejects null for every property not marked @Nullable.
   */
  private AutoValue_TextValue(
      String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "TextValue{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextValue) {
      TextValue that = (TextValue) o;
      return (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }

  @Override
  public TextValue.TextValueBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Collects the properties; build() reports every required one left unset.
   */
  static final class Builder extends TextValue.TextValueBuilder {
    private String value;

    Builder() {
    }

    /** Starts from every value of the source. */
    private Builder(TextValue source) {
      this.value = source.getValue();
    }

    @Override
    public TextValue.TextValueBuilder setValue(String value) {
      this.value = value;
      return this;
    }

    @Override
    public TextValue build() {
      return new AutoValue_TextValue(
          this.value);
    }
  }
}
