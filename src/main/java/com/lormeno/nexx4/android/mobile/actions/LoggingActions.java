package com.lormeno.nexx4.android.mobile.actions;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.annotations.ActionCreator;

@ActionCreator
public interface LoggingActions {

    /**
     * Carries no values; only the type string identifies it.
     */
    @ActionCreator.Action("LoggingActions_CREATE_APPLICATION_USER_SESSION")
    Action createApplicationUserSession();
}
