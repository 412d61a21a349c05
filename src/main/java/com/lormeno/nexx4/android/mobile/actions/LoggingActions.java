/*
 * Declares one action creator, with no payload, for starting an application user session.
 */
package com.lormeno.nexx4.android.mobile.actions;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

@ActionCreator
public interface LoggingActions {

    @ActionCreator.Action("LoggingActions_CREATE_APPLICATION_USER_SESSION")
    Action createApplicationUserSession();
}
