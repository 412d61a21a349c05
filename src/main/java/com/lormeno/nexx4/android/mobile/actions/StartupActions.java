package com.lormeno.nexx4.android.mobile.actions;

import android.app.Activity;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

/**
 * Actions needed to complete the logic necessary when the app starts
 */
@ActionCreator
public interface StartupActions {

    /**
     * Each step action carries the Activity as its only value, held by reference in the action.
     */
    @ActionCreator.Action("StartupActions_NEXT_STEP")
    Action nextStep(Activity activity);

    @ActionCreator.Action("StartupActions_PREVIOUS_STEP")
    Action previousStep(Activity activity);

    @ActionCreator.Action("StartupActions_FINAL_STEP")
    Action finalStep(Activity activity);
}
