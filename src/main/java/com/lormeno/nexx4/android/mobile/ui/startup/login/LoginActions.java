package com.lormeno.nexx4.android.mobile.ui.startup.login;

import d.k.a.m.a_2;

/**
 * Actions of the login screen.
 */
@a_2
public interface LoginActions {

  @a_2.a_3("LoginActions_RESET")
  d.k.a.a_2 reset();

  /**
   * The sign-in page or the token exchange is under way (true), or waits for the user (false).
   */
  @a_2.a_3("LoginActions_SET_LOADING")
  d.k.a.a_2 setLoading(boolean loading);

  /**
   * The last sign-in attempt failed; LoginStep2 dispatches it when it clears the session.
   */
  @a_2.a_3("LoginActions_LOGIN_FAILED")
  d.k.a.a_2 loginFailed();

}
