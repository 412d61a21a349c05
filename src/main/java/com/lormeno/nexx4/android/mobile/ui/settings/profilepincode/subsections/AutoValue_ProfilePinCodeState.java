/*
 * Immutable holder for the pin screen's state, with a fluent Builder that toBuilder() also uses to
 * make edited copies. Instances come only from Builder.build(), which checks the three
 * primitive-backed properties before it calls the private constructor. The entered pincode and the
 * two pin strings may stay null. equals and hashCode cover all six properties, so two states with
 * the same values count as the same state, whichever instance holds them.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

final class AutoValue_ProfilePinCodeState extends ProfilePinCodeState {

  private final int infoResId;
  private final String enteredPincode;
  private final boolean resetEditText;
  private final boolean error;
  /**
   * firstPin holds the first four-character entry and secondPin the confirming one; both stay null
   * until such entries arrive.
   */
  private final String firstPin;
  private final String secondPin;

  private AutoValue_ProfilePinCodeState(
      int infoResId,
      String enteredPincode,
      boolean resetEditText,
      boolean error,
      String firstPin,
      String secondPin) {
    this.infoResId = infoResId;
    this.enteredPincode = enteredPincode;
    this.resetEditText = resetEditText;
    this.error = error;
    this.firstPin = firstPin;
    this.secondPin = secondPin;
  }

  @Override
  public int infoResId() {
    return infoResId;
  }

  @Override
  public String enteredPincode() {
    return enteredPincode;
  }

  @Override
  public boolean resetEditText() {
    return resetEditText;
  }

  @Override
  public boolean error() {
    return error;
  }

  @Override
  public String firstPin() {
    return firstPin;
  }

  @Override
  public String secondPin() {
    return secondPin;
  }

  @Override
  public String toString() {
    return "ProfilePinCodeState{"
         + "info=" + infoResId + ", "
         + "enteredPincode=" + enteredPincode + ", "
         + "resetEditText=" + resetEditText + ", "
         + "error=" + error + ", "
         + "firstPin=" + firstPin + ", "
         + "secondPin=" + secondPin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Returns at once when the argument is this same instance.
    if (o == this) {
      return true;
    }
    // Any ProfilePinCodeState is accepted, and its values are read through its accessors, so
    // another subclass holding equal values compares equal.
    if (o instanceof ProfilePinCodeState) {
      ProfilePinCodeState that = (ProfilePinCodeState) o;
      // Strings compare with equals, and a null string matches only null; ints and booleans
      // compare with ==.
      return (this.infoResId == that.infoResId())
           && (this.enteredPincode == null ? that.enteredPincode() == null : this.enteredPincode.equals(that.enteredPincode()))
           && (this.resetEditText == that.resetEditText())
           && (this.error == that.error())
           && (this.firstPin == null ? that.firstPin() == null : this.firstPin.equals(that.firstPin()))
           && (this.secondPin == null ? that.secondPin() == null : this.secondPin.equals(that.secondPin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash;
    // the first two steps give 1000003 ^ infoResId. Int overflow from the multiplications just
    // wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= infoResId;
    h$ *= 1000003;
    h$ ^= (enteredPincode == null) ? 0 : enteredPincode.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= resetEditText ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= error ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (firstPin == null) ? 0 : firstPin.hashCode();
    h$ *= 1000003;
    h$ ^= (secondPin == null) ? 0 : secondPin.hashCode();
    return h$;
  }

  @Override
  public Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ProfilePinCodeState.Builder {
    /**
     * Boxed types let build() tell an unset property (null) apart from one set to 0 or false.
     */
    private Integer infoResId;
    private String enteredPincode;
    private Boolean resetEditText;
    private Boolean error;
    private String firstPin;
    private String secondPin;
    Builder() {
    }
    /**
     * Copies every property from source and boxes the primitives, so build() on an unchanged copy
     * passes the required-property check.
     */
    private Builder(ProfilePinCodeState source) {
      this.infoResId = source.infoResId();
      this.enteredPincode = source.enteredPincode();
      this.resetEditText = source.resetEditText();
      this.error = source.error();
      this.firstPin = source.firstPin();
      this.secondPin = source.secondPin();
    }
    @Override
    public ProfilePinCodeState.Builder infoResId(int infoResId) {
      this.infoResId = infoResId;
      return this;
    }
    @Override
    public ProfilePinCodeState.Builder enteredPincode(String enteredPincode) {
      this.enteredPincode = enteredPincode;
      return this;
    }
    @Override
    public ProfilePinCodeState.Builder resetEditText(boolean resetEditText) {
      this.resetEditText = resetEditText;
      return this;
    }
    @Override
    public ProfilePinCodeState.Builder error(boolean error) {
      this.error = error;
      return this;
    }
    @Override
    public ProfilePinCodeState.Builder firstPin(String firstPin) {
      this.firstPin = firstPin;
      return this;
    }
    @Override
    public ProfilePinCodeState.Builder secondPin(String secondPin) {
      this.secondPin = secondPin;
      return this;
    }
    @Override
    public ProfilePinCodeState build() {
      // Collects the names of all unset required properties before it throws, so one exception
      // lists every gap; a builder with only resetEditText set throws "Missing required
      // properties: info error", where the label is "info", not "infoResId".
      String missing = "";
      if (infoResId == null) {
        missing += " info";
      }
      if (resetEditText == null) {
        missing += " resetEditText";
      }
      if (error == null) {
        missing += " error";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox here; the check above ensures they are non-null.
      return new AutoValue_ProfilePinCodeState(
          this.infoResId,
          this.enteredPincode,
          this.resetEditText,
          this.error,
          this.firstPin,
          this.secondPin);
    }
  }

}
