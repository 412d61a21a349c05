/*
 * Holds one reduce step per login action. LoginReducerImpl picks the step by action type and
 * starts from initialState when the state is null. Setting loading clears the failure flag, and a
 * failure clears loading.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

import d.k.a.h_2;

/**
 * Reduces the login screen's actions into its {@link LoginState}.
 */
public abstract class LoginReducer implements h_2<LoginState> {

  LoginState initialState() {
    return LoginState.builder()
        .setLoading(false)
        .setLoginFailed(false)
        .build();
  }

  /**
   * Ignores the current state and returns both flags false.
   */
  LoginState reduceReset(LoginState currentState) {
    return initialState();
  }

  LoginState reduceSetLoading(LoginState currentState, boolean loading) {
    return currentState.toBuilder()
            .setLoading(loading)
            .setLoginFailed(false)
            .build();
  }

  LoginState reduceLoginFailed(LoginState currentState) {
    return currentState.toBuilder()
            .setLoading(false)
            .setLoginFailed(true)
            .build();
  }

  public static LoginReducer create() {
    return new LoginReducerImpl();
  }
}
