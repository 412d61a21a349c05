package com.lormeno.nexx4.android.mobile.actions;

import android.app.Activity;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.annotations.ActionCreator;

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
