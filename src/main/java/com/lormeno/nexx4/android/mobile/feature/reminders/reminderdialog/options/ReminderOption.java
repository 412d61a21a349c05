package com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options;

/**
 * Interface used for displaying an Option String in the Reminder Dialog.
 */
public interface ReminderOption {
    /**
     * Returns the label shown for this option in the reminder dialog.
     */
    String name();
}
