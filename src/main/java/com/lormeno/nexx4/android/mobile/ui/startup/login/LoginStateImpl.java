/*
 * Immutable pair of login flags with value equality: any LoginState whose two flags match is equal
 * to it, whatever its class. The builder holds each flag as a nullable Boolean so that unset can
 * be told from false. toBuilder copies both flags, so a reducer can change one flag and keep the
 * other.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

/**
 * The value class of {@link LoginState}, in the form AutoValue generates.
 */
final class LoginStateImpl extends LoginState {

  private final boolean loading;
  private final boolean loginFailed;

  private LoginStateImpl(boolean loading, boolean loginFailed) {
    this.loading = loading;
    this.loginFailed = loginFailed;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public boolean isLoginFailed() {
    return loginFailed;
  }

  @Override
  public LoginStateBuilder toBuilder() {
    return new LoginStateImplBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginState) {
      LoginState that = (LoginState) o;
      return this.loading == that.isLoading()
           && this.loginFailed == that.isLoginFailed();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, loading
    // true and loginFailed false gives ((1000003 ^ 1231) * 1000003) ^ 1237, with int overflow
    // allowed.
    h$ ^= loading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loginFailed ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "LoginState{"
         + "loading=" + loading + ", "
         + "loginFailed=" + loginFailed
        + "}";
  }

  static final class LoginStateImplBuilder extends LoginState.LoginStateBuilder {
    /**
     * Null means the setter was not called, which build reports instead of taking it as false.
     */
    private Boolean loading;
    private Boolean loginFailed;
    LoginStateImplBuilder() {
    }
    private LoginStateImplBuilder(LoginState source) {
      this.loading = source.isLoading();
      this.loginFailed = source.isLoginFailed();
    }
    @Override
    public LoginStateBuilder setLoading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public LoginStateBuilder setLoginFailed(boolean loginFailed) {
      this.loginFailed = loginFailed;
      return this;
    }
    @Override
    public LoginState build() {
      // Gathers every unset name so that one exception lists them all. For example, a fresh
      // builder with only setLoading called fails with "Missing required properties: loginFailed".
      String missing = "";
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.loginFailed == null) {
        missing += " loginFailed";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new LoginStateImpl(
          this.loading,
          this.loginFailed);
    }
  }

}
