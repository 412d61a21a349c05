/*
 * Routes each action to a WelcomeReducer method by matching the string in action.a against the
 * WelcomeActions names.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import d.k.a.a_2;

class WelcomeReducerImpl extends WelcomeReducer {

  @Override public WelcomeState a(WelcomeState state, a_2 action) {

    if (state == null) {
      state = initialState();
    }

    final String type = action.a;

    switch (type) {
      case "WelcomeActions_RESET":
        return reduceReset(state);
      case "WelcomeActions_ENABLE_CLOSE_BUTTON":
        return reduceEnableCloseButton(state, (Boolean) action.b(0));
      case "WelcomeActions_SET_FIRSTNAME":
        return reduceSetFirstName(state, (String) action.b(0));
    }

    // Unknown names leave the state unchanged, so an unmatched action with null input yields
    // initialState.
    return state;
  }
}
