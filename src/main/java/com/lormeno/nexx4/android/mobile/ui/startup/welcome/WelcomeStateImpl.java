/*
 * Concrete immutable WelcomeState with value equality. Its builder keeps continueButtonEnabled
 * boxed so an unset flag can be detected, and build refuses to create a state without it, while
 * firstName may stay null. equals and hashCode compare both fields, which lets
 * distinctUntilChanged in WelcomeViewModel drop repeated states.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

final class WelcomeStateImpl extends WelcomeState {

  private final String firstName;
  private final boolean continueButtonEnabled;

  @Override
  public boolean isContinueButtonEnabled() {
    return continueButtonEnabled;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public WelcomeStateBuilder toBuilder() {
    return new WelcomeStateImplBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WelcomeState, not only this class, and compares through the getters; firstName
    // may be null on either side.
    if (o instanceof WelcomeState) {
      WelcomeState that = (WelcomeState) o;
      return ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName()))
           && this.continueButtonEnabled == that.isContinueButtonEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starting at 1 with a null firstName, h$ is 1000003 after this line and the next; the
    // following multiply overflows int and wraps around.
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= continueButtonEnabled ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "WelcomeState{"
         + "firstName=" + firstName + ", "
         + "continueButtonEnabled=" + continueButtonEnabled
        + "}";
  }

  private WelcomeStateImpl(String firstName, boolean continueButtonEnabled) {
    this.firstName = firstName;
    this.continueButtonEnabled = continueButtonEnabled;
  }

  static final class WelcomeStateImplBuilder extends WelcomeState.WelcomeStateBuilder {
    private String firstName;
    private Boolean continueButtonEnabled;
    WelcomeStateImplBuilder() {
    }
    private WelcomeStateImplBuilder(WelcomeState source) {
      this.firstName = source.getFirstName();
      // Copies both fields, so toBuilder followed by build yields an equal state unless a setter
      // changes something.
      this.continueButtonEnabled = source.isContinueButtonEnabled();
    }
    @Override
    public WelcomeStateBuilder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public WelcomeStateBuilder setContinueButtonEnabled(boolean continueButtonEnabled) {
      this.continueButtonEnabled = continueButtonEnabled;
      return this;
    }
    @Override
    public WelcomeState build() {
      String missing = "";
      if (this.continueButtonEnabled == null) {
        missing += " continueButtonEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new WelcomeStateImpl(
          this.firstName,
          this.continueButtonEnabled);
    }
  }

}
