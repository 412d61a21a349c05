/*
 * Reminder dialog option labelled with the localized snooze text, read from the stored context on
 * each name call.
 */
package com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options;

import android.content.Context;

import gr.wind.windvision.R;

public class SnoozeOption implements ReminderOption {
    private final Context context;

    public SnoozeOption(Context context) {
        this.context = context;
    }

    @Override
    public String name() {
        return context.getString(R.string.reminder_action_snooze);
    }
}
