/*
 * Reminder dialog option with the localized tune label that also carries an action handler,
 * returned unchanged by getAction; unlike ActionOption, its label comes from resources rather than
 * from the handler.
 */
package com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;

import gr.wind.windvision.R;

public class TuneOption implements ReminderOption {
    private Context context;
    private BaseActionHandler handler;

    public TuneOption(Context context, BaseActionHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    public BaseActionHandler getAction() {
        return handler;
    }

    @Override
    public String name() {
        return context.getString(R.string.reminder_action_tune);
    }
}
