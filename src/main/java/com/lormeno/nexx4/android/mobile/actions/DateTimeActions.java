/*
 * Declares the date-time action creators: a start and stop pair for a minute timer, and one action
 * that carries the current Date.
 */
package com.lormeno.nexx4.android.mobile.actions;

import java.util.Date;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

@ActionCreator
public interface DateTimeActions {

    @ActionCreator.Action("DateTimeActions_START_MINUTE_TIMER")
    Action startMinuteTimer();

    @ActionCreator.Action("DateTimeActions_STOP_MINUTE_TIMER")
    Action stopMinuteTimer();

    @ActionCreator.Action("DateTimeActions_SET_CURRENT_DATETIME")
    Action setCurrentDateTime(Date currentDateTime);
}
