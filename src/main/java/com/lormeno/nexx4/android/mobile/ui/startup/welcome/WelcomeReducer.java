/*
 * Defines how each welcome action turns one WelcomeState into the next; every reduce method
 * returns a new state object and leaves its input unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import d.k.a.h_2;

public abstract class WelcomeReducer implements h_2<WelcomeState> {

  /**
   * The starting state has no first name and the continue button enabled; reduceReset returns
   * exactly this.
   */
  WelcomeState initialState() {
    return WelcomeState.builder()
        .setFirstName(null)
        .setContinueButtonEnabled(true)
        .build();
  }

  WelcomeState reduceReset(WelcomeState currentState) {
    return initialState();
  }

  WelcomeState reduceEnableCloseButton(WelcomeState currentState, boolean enableCloseButton) {
    return currentState.toBuilder()
            .setContinueButtonEnabled(enableCloseButton)
            .build();
  }

  WelcomeState reduceSetFirstName(WelcomeState currentState, String firstName) {
    return currentState.toBuilder()
            .setFirstName(firstName)
            .build();
  }

  public static WelcomeReducer create() {
    return new WelcomeReducerImpl();
  }
}
