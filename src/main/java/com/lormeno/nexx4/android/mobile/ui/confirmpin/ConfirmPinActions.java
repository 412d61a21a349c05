/*
 * Declares the confirm-pin RESET and UPDATE actions, whose keys ConfirmPinReducerImpl switches on.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import d.k.a.m.a_2;

@a_2
public interface ConfirmPinActions {

  @a_2.a_3("ConfirmPinActions_RESET")
  d.k.a.a_2 reset();

  @a_2.a_3("ConfirmPinActions_UPDATE")
  d.k.a.a_2 update(ConfirmPinState state);

}
