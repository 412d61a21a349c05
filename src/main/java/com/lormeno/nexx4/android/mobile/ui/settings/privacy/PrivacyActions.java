/*
 * Declares the reset action, whose key string PrivacyReducerImpl switches on.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import d.k.a.m.a_2;

@a_2
public interface PrivacyActions {

  @a_2.a_3("PrivacyActions_RESET")
  d.k.a.a_2 reset();
}
