/*
 * Declares three welcome-screen actions whose strings must equal the case labels in
 * WelcomeReducerImpl.a, else that reducer ignores them.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import d.k.a.m.a_2;

@a_2
public interface WelcomeActions {

  @a_2.a_3("WelcomeActions_RESET")
  d.k.a.a_2 reset();

  @a_2.a_3("WelcomeActions_ENABLE_CLOSE_BUTTON")
  d.k.a.a_2 enableCloseButton(boolean enableCloseButton);

  @a_2.a_3("WelcomeActions_SET_FIRSTNAME")
  d.k.a.a_2 setFirstName(String firstName);

}
