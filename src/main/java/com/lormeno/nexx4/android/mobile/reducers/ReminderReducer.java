/*
 * Routes three ReminderState_ strings to the list, selection and reset helpers of
 * ReminderReducerBase, starting from initialState() when no PlaybackQueue exists yet, and returns
 * the given queue for any other string.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.state.PlaybackQueue;

import d.k.a.a_2;

import java.util.List;

class ReminderReducer extends ReminderReducerBase {

    @Override
    public PlaybackQueue a(PlaybackQueue state, a_2 action) {
        if (state == null) {
            state = initialState();
        }

        switch (action.a) {
            case "ReminderState_SET_REMINDERS_LIST":
                // The raw List cast does not check element types; they are only used as reminder
                // items later.
                return setReminders(state, (List) action.b(0));
            case "ReminderState_SHOW_REMINDER_BY_ID":
                return showReminderById(state, (String) action.b(0));
            case "ReminderState_RESET":
                return reset(state);
            default:
                return state;
        }
    }
}
