/*
 * Declares reminder action creators: one sets the full reminders list from query items, and one
 * picks out a reminder by its id string.
 */
package com.lormeno.nexx4.android.mobile.actions;

import app.cast.RemindersQuery;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

import java.util.List;

@ActionCreator
public interface ReminderActions {

    /**
     * updateReminders below shares this type string, so handlers cannot tell the two apart.
     */
    @ActionCreator.Action("ReminderState_SET_REMINDERS_LIST")
    Action setRemindersList(List<RemindersQuery.ReminderItem> remindersList);

    @ActionCreator.Action("ReminderState_SHOW_REMINDER_BY_ID")
    Action showReminderById(String reminderId);

    /**
     * The SET_REMINDERS_LIST action under the name the reminder manager uses.
     */
    @ActionCreator.Action("ReminderState_SET_REMINDERS_LIST")
    Action updateReminders(List<RemindersQuery.ReminderItem> remindersList);
}
