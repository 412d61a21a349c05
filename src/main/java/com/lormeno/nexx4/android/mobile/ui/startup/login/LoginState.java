package com.lormeno.nexx4.android.mobile.ui.startup.login;

import com.google.auto.value.AutoValue;

/**
 * State of the login screen.
 */
@AutoValue
public abstract class LoginState {

    public abstract LoginState.LoginStateBuilder toBuilder();

    /**
     * Whether the sign-in page is loading or the code is being exchanged for tokens.
     */
    public abstract boolean isLoading();

    /**
     * Whether the last sign-in attempt failed.
     */
    public abstract boolean isLoginFailed();

    public static LoginState.LoginStateBuilder builder() {
        return new LoginStateImpl.LoginStateImplBuilder();
    }

    @AutoValue.Builder
    public abstract static class LoginStateBuilder {

        public abstract LoginStateBuilder setLoading(boolean loading);

        public abstract LoginStateBuilder setLoginFailed(boolean loginFailed);

        public abstract LoginState build();
    }
}
