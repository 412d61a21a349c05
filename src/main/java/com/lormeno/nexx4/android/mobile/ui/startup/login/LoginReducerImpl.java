package com.lormeno.nexx4.android.mobile.ui.startup.login;

import d.k.a.a_2;

/**
 * Dispatches each {@link LoginActions} type to its reduce method, in the form Reductor generates.
 */
class LoginReducerImpl extends LoginReducer {

  @Override public LoginState a(LoginState state, a_2 action) {

    if (state == null) {
      state = initialState();
    }

    final String type = action.a;

    switch (type) {
      case "LoginActions_RESET":
        return reduceReset(state);
      case "LoginActions_SET_LOADING":
        return reduceSetLoading(state, (Boolean) action.b(0));
      case "LoginActions_LOGIN_FAILED":
        return reduceLoginFailed(state);
    }

    return state;
  }
}
