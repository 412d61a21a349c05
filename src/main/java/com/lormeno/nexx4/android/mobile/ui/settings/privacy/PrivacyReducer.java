/*
 * Holds the state transitions for the privacy screen; PrivacyReducerImpl chooses one per action.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.h_2;

import java.util.Arrays;

public abstract class PrivacyReducer implements h_2<PrivacyState> {

  public static PrivacyReducer create() {
    return new PrivacyReducerImpl();
  }

  PrivacyState setTrackingBehaviour(PrivacyState prevState, boolean isTrackingBehaviour) {
    return prevState.toBuilder().setTrackingBehaviour(isTrackingBehaviour).build();
  }

  /**
   * Ignores the previous state and returns a fresh initial state.
   */
  PrivacyState reset(PrivacyState prevPrivacyState) {
    return initialState();
  }

  /**
   * Starts with two keys, tracking behaviour followed by privacy statement, and the fragment adds
   * their views in this order. Tracking starts off.
   */
  PrivacyState initialState() {
    return PrivacyState.builder()
      .setSettings(Arrays.asList(SettingKey.PRIVACY_TRACKING_BEHAVIOUR, SettingKey.PRIVACY_PRIVACY_STATEMENT))
      .setTrackingBehaviour(false)
      .build();
  }

}
