/*
 * Concrete immutable ConfirmPinState with value-based equals, hashCode and toString. ImplBuilder
 * collects the five properties, rejects a null pin at once and refuses to build while any property
 * is unset.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

final class ConfirmPinStateImpl extends ConfirmPinState {
  private final String pin;
  private final boolean valid;
  private final int errorCount;
  private final boolean blocked;
  private final int remainingBlockedMinutes;

  @Override
  public boolean isBlocked() {
    return blocked;
  }

  @Override
  public int getErrorCount() {
    return errorCount;
  }

  @Override
  public String getPin() {
    return pin;
  }

  @Override
  public int getRemainingBlockedMinutes() {
    return remainingBlockedMinutes;
  }

  @Override
  public boolean isValid() {
    return valid;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ConfirmPinState, not only this class, by comparing through the getters; pin
    // cannot be null here because the builder rejects null.
    if (o instanceof ConfirmPinState) {
      ConfirmPinState that = (ConfirmPinState) o;
      return (this.pin.equals(that.getPin()))
           && (this.valid == that.isValid())
           && (this.errorCount == that.getErrorCount())
           && (this.blocked == that.isBlocked())
           && (this.remainingBlockedMinutes == that.getRemainingBlockedMinutes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order by multiplying by 1000003 and then XOR-ing in its
    // hash. Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does, so
    // equal states hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pin.hashCode();
    h$ *= 1000003;
    h$ ^= valid ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= errorCount;
    h$ *= 1000003;
    h$ ^= blocked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= remainingBlockedMinutes;
    return h$;
  }

  @Override
  public String toString() {
    return "ConfirmPinState{"
        + "pin=" + pin + ", "
        + "valid=" + valid + ", "
        + "errorCount=" + errorCount + ", "
        + "blocked=" + blocked + ", "
        + "remainingBlockedMinutes=" + remainingBlockedMinutes
        + "}";
  }

  /**
   * Private; instances are created only by ImplBuilder.build.
   */
  private ConfirmPinStateImpl(
      String pin,
      boolean valid,
      int errorCount,
      boolean blocked,
      int remainingBlockedMinutes) {
    this.pin = pin;
    this.valid = valid;
    this.errorCount = errorCount;
    this.blocked = blocked;
    this.remainingBlockedMinutes = remainingBlockedMinutes;
  }

  /**
   * The boxed fields stay null until their setter runs, which is how build tells an unset property
   * apart from false or 0.
   */
  static final class ImplBuilder extends ConfirmPinState.Builder {
    private String pin;
    private Boolean valid;
    private Integer errorCount;
    private Boolean blocked;
    private Integer remainingBlockedMinutes;
    @Override
    public Builder setPin(String pin) {
      // A null pin fails here at the setter, not later in build.
      if (pin == null) {
        throw new NullPointerException("Null pin");
      }
      this.pin = pin;
      return this;
    }
    @Override
    public Builder setValid(boolean valid) {
      this.valid = valid;
      return this;
    }
    @Override
    public Builder setErrorCount(int errorCount) {
      this.errorCount = errorCount;
      return this;
    }
    @Override
    public Builder setBlocked(boolean blocked) {
      this.blocked = blocked;
      return this;
    }
    @Override
    public Builder setRemainingBlockedMinutes(int remainingBlockedMinutes) {
      this.remainingBlockedMinutes = remainingBlockedMinutes;
      return this;
    }
    @Override
    public ConfirmPinState build() {
      // Collects every missing name before throwing. For example, setting only pin gives "Missing
      // required properties: valid errorCount blocked remainingBlockedMinutes".
      String missing = "";
      if (this.pin == null) {
        missing += " pin";
      }
      if (this.valid == null) {
        missing += " valid";
      }
      if (this.errorCount == null) {
        missing += " errorCount";
      }
      if (this.blocked == null) {
        missing += " blocked";
      }
      if (this.remainingBlockedMinutes == null) {
        missing += " remainingBlockedMinutes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ConfirmPinStateImpl(
          this.pin,
          this.valid,
          this.errorCount,
          this.blocked,
          this.remainingBlockedMinutes);
    }
  }

}
