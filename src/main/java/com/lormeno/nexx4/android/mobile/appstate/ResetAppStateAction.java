/*
 * Defines the action whose type string makes AppStateReducer discard previous sub-states.
 */
package com.lormeno.nexx4.android.mobile.appstate;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

@ActionCreator
public interface ResetAppStateAction {

  @ActionCreator.Action("AppState_RESET")
  Action resetAction();
}
