package com.lormeno.nexx4.android.mobile.actions;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

@ActionCreator
public interface ErrorActions {

    /**
     * Carries the error as a plain String; reset below carries no values.
     */
    @ActionCreator.Action("ErrorState_SET_ERROR")
    Action setError(String error);

    @ActionCreator.Action("ErrorState_RESET")
    Action reset();

    /**
     * The set-error action under the name the channel grid uses.
     */
    @ActionCreator.Action("ErrorState_SET_ERROR")
    Action showError(String error);
}
