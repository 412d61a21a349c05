/*
 * Immutable value holding the master pincode screen state, with a mutable builder that checks the
 * required fields before creating it. Instances come only from build(), either on a fresh builder
 * or on one from toBuilder(), which copies every field so a caller can change a few and build a
 * new state; the reducer derives each next state this way. equals and hashCode cover all eight
 * fields, so states with the same values compare equal, which lets the view model's
 * distinctUntilChanged skip repeats.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import java.util.Objects;

final class AutoValue_MasterPincodeState extends MasterPincodeState {

  /**
   * The activity passes info to setText; the reducer copies infoEnterPin or infoReEnterPin into
   * info when the entry step changes.
   */
  private final int info;
  private final int infoEnterPin;
  private final int infoReEnterPin;
  /**
   * Never null in a built instance, because setEnteredPincode and build() both reject null; equals
   * and hashCode call it without a null check.
   */
  private final String enteredPincode;
  private final boolean resetEditText;
  private final boolean error;
  /**
   * firstPin and secondPin are optional; null means that entry has not been completed yet.
   */
  private final String firstPin;
  private final String secondPin;

  @Override
  public int getInfo() {
    return info;
  }

  @Override
  public int getInfoEnterPin() {
    return infoEnterPin;
  }

  @Override
  public int getInfoReEnterPin() {
    return infoReEnterPin;
  }

  @Override
  public String getEnteredPincode() {
    return enteredPincode;
  }

  @Override
  public boolean isResetEditText() {
    return resetEditText;
  }

  @Override
  public boolean isError() {
    return error;
  }

  @Override
  public String getFirstPin() {
    return firstPin;
  }

  @Override
  public String getSecondPin() {
    return secondPin;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MasterPincodeState, not only this class, reading the other side through its
    // getters; the nullable pins are compared null-safely.
    if (o instanceof MasterPincodeState) {
      MasterPincodeState that = (MasterPincodeState) o;
      return (this.info == that.getInfo())
           && (this.infoEnterPin == that.getInfoEnterPin())
           && (this.infoReEnterPin == that.getInfoReEnterPin())
           && (this.enteredPincode.equals(that.getEnteredPincode()))
           && (this.resetEditText == that.isResetEditText())
           && (this.error == that.isError())
           && (this.firstPin == null ? that.getFirstPin() == null : this.firstPin.equals(that.getFirstPin()))
           && (this.secondPin == null ? that.getSecondPin() == null : this.secondPin.equals(that.getSecondPin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash; int
    // overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.info;
    h$ *= 1000003;
    h$ ^= this.infoEnterPin;
    h$ *= 1000003;
    h$ ^= this.infoReEnterPin;
    h$ *= 1000003;
    h$ ^= this.enteredPincode.hashCode();
    h$ *= 1000003;
    // 1231 for true and 1237 for false, the same values as Boolean.hashCode; a null pin below
    // contributes 0.
    h$ ^= this.resetEditText ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.error ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (firstPin == null) ? 0 : this.firstPin.hashCode();
    h$ *= 1000003;
    h$ ^= (secondPin == null) ? 0 : this.secondPin.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Lists all fields in declaration order; a null pin prints as "null".
    return "MasterPincodeState{"
        + "info=" + info + ", "
        + "infoEnterPin=" + infoEnterPin + ", "
        + "infoReEnterPin=" + infoReEnterPin + ", "
        + "enteredPincode=" + enteredPincode + ", "
        + "resetEditText=" + resetEditText + ", "
        + "error=" + error + ", "
        + "firstPin=" + firstPin + ", "
        + "secondPin=" + secondPin
        + "}";
  }

  @Override
  public MasterPincodeState.Builder toBuilder() {
    // The new builder starts with every field set, so build() succeeds even if the caller changes
    // only one property.
    return new AutoValue_MasterPincodeState.Builder(this);
  }

  /**
   * Private, so build() is the only way in; values are stored exactly as the builder passes them.
   */
  private AutoValue_MasterPincodeState(
      int info,
      int infoEnterPin,
      int infoReEnterPin,
      String enteredPincode,
      boolean resetEditText,
      boolean error,
      String firstPin,
      String secondPin) {
    this.info = info;
    this.infoEnterPin = infoEnterPin;
    this.infoReEnterPin = infoReEnterPin;
    this.enteredPincode = enteredPincode;
    this.resetEditText = resetEditText;
    this.error = error;
    this.firstPin = firstPin;
    this.secondPin = secondPin;
  }

  /**
   * Uses boxed Integer and Boolean fields so null can mark a required property that was never set;
   * primitives would default to 0 or false and hide the omission.
   */
  static final class Builder extends MasterPincodeState.Builder {
    private Integer info;
    private Integer infoEnterPin;
    private Integer infoReEnterPin;
    private String enteredPincode;
    private Boolean resetEditText;
    private Boolean error;
    private String firstPin;
    private String secondPin;
    Builder() {
    }
    /**
     * Copy used by toBuilder; the primitive getters autobox into the boxed fields.
     */
    private Builder(MasterPincodeState source) {
      this.info = source.getInfo();
      this.infoEnterPin = source.getInfoEnterPin();
      this.infoReEnterPin = source.getInfoReEnterPin();
      this.enteredPincode = source.getEnteredPincode();
      this.resetEditText = source.isResetEditText();
      this.error = source.isError();
      this.firstPin = source.getFirstPin();
      this.secondPin = source.getSecondPin();
    }
    @Override
    public MasterPincodeState.Builder setInfo(int info) {
      this.info = info;
      return this;
    }
    @Override
    public MasterPincodeState.Builder setInfoEnterPin(int infoEnterPin) {
      this.infoEnterPin = infoEnterPin;
      return this;
    }
    @Override
    public MasterPincodeState.Builder setInfoReEnterPin(int infoReEnterPin) {
      this.infoReEnterPin = infoReEnterPin;
      return this;
    }
    @Override
    public MasterPincodeState.Builder setEnteredPincode(String enteredPincode) {
      // Fails at once with a NullPointerException, so the stack trace points at the caller rather
      // than at build().
      Objects.requireNonNull(enteredPincode, "Null enteredPincode");
      this.enteredPincode = enteredPincode;
      return this;
    }
    @Override
    public MasterPincodeState.Builder setResetEditText(boolean resetEditText) {
      this.resetEditText = resetEditText;
      return this;
    }
    @Override
    public MasterPincodeState.Builder setError(boolean error) {
      this.error = error;
      return this;
    }
    @Override
    public MasterPincodeState.Builder setFirstPin(String firstPin) {
      // May be set to null; the reducer does this to drop firstPin after a mismatch.
      this.firstPin = firstPin;
      return this;
    }
    @Override
    public MasterPincodeState.Builder setSecondPin(String secondPin) {
      this.secondPin = secondPin;
      return this;
    }
    @Override
    public MasterPincodeState build() {
      // Collects the name of every unset required property so one exception reports them all; a
      // builder where only setInfo was called fails with "Missing required properties:
      // infoEnterPin infoReEnterPin enteredPincode resetEditText error". The pins are not checked
      // and may stay null.
      String missing = "";
      if (this.info == null) {
        missing += " info";
      }
      if (this.infoEnterPin == null) {
        missing += " infoEnterPin";
      }
      if (this.infoReEnterPin == null) {
        missing += " infoReEnterPin";
      }
      if (this.enteredPincode == null) {
        missing += " enteredPincode";
      }
      if (this.resetEditText == null) {
        missing += " resetEditText";
      }
      if (this.error == null) {
        missing += " error";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The six required boxed values cannot be null here, so unboxing them into the constructor
      // cannot throw.
      return new AutoValue_MasterPincodeState(
          this.info,
          this.infoEnterPin,
          this.infoReEnterPin,
          this.enteredPincode,
          this.resetEditText,
          this.error,
          this.firstPin,
          this.secondPin);
    }
  }

}
