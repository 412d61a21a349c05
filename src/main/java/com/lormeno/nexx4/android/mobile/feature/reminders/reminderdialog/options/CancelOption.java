/*
 * Reminder dialog option labelled with the localized cancel button title, read from the stored
 * context on each name call.
 */
package com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options;

import android.content.Context;

import gr.wind.windvision.R;

public class CancelOption implements ReminderOption {
    private final Context context;

    public CancelOption(Context context) {
        this.context = context;
    }

    @Override
    public String name() {
        return context.getString(R.string.appkit_cancelButtonTitle);
    }
}
