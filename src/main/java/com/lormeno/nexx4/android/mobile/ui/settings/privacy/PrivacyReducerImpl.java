/*
 * Routes each action, by its key string, to one of PrivacyReducer's transitions.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import androidx.annotation.Nullable;

import d.k.a.a_2;

class PrivacyReducerImpl extends PrivacyReducer {

  @Override
  public PrivacyState a(@Nullable PrivacyState state, a_2 action) {
    PrivacyState prevState = state;
    // A null state is replaced with initialState, so the first action of any kind still yields a
    // fully populated state.
    if (prevState == null) {
      prevState = initialState();
    }

    switch (action.a) {
      case "PrivacyActions_RESET":
        return reset(prevState);

      case "PrivacyActions_SET_TRACKING_BEHAVIOR":
        return setTrackingBehaviour(prevState, (boolean) action.b(0));

      default:
        break;
    }

    // An unmatched key returns the previous state, or the initial state when none existed.
    return prevState;
  }

}
