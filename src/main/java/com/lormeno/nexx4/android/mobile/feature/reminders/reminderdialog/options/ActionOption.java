/*
 * Reminder dialog option that wraps an action handler, uses the handler's action title as its
 * label and returns the handler from getAction.
 */
package com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options;

import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;

public class ActionOption implements ReminderOption {
    private final BaseActionHandler handler;

    public ActionOption(BaseActionHandler handler) {
        this.handler = handler;
    }

    public BaseActionHandler getAction() {
        return handler;
    }

    @Override
    public String name() {
        return handler.getActionTitle();
    }
}
