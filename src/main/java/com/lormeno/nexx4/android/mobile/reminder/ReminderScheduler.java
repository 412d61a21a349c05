package com.lormeno.nexx4.android.mobile.reminder;

import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;

import app.util.clock.TimeUtils;

import java.util.Date;

public class ReminderScheduler {

    private final MessagingNotificationScheduler settings;
    private final ReminderManager controller;

    public ReminderScheduler(ReminderManager controller, MessagingNotificationScheduler settings) {
        this.settings = settings;
        this.controller = controller;
    }

    /**
     * Restarts polling as if the current time is the given date. Polling is
     * restarted only for sources whose lastRefresh + interval lies before that date.
     *
     * @param date the date to restart polling for
     */
    public void onDateChanged(Date date) {
        // Each source is checked and restarted on its own, so one being disabled or not yet due
        // never stops the other.
        if (settings.isEnabled()
                && isDue(settings.getLastRefresh(), settings.getPollingInterval(), date)) {
            settings.restartPolling(0);
        }

        if (controller.isPollingEnabled()
                && isDue(controller.getLastPollTime(), controller.getPollingInterval2(), date)) {
            controller.restartPolling();
        }
    }

    /**
     * Detects if (lastRefresh + interval) lies before the given date.
     *
     * @param lastRefresh the last refresh date
     * @param interval    the polling interval
     * @param date        the date to check for
     * @return false if lastRefresh is null, else whether (lastRefresh + interval) lies before date
     */
    private boolean isDue(Date lastRefresh, int interval, Date date) {
        // Interval counts in minutes, and a source with no last refresh is never due. Example:
        // refresh 10:00, interval 30, date 10:45 gives 10:30, which is before, so it is due.
        return lastRefresh != null
                && TimeUtils.isBefore(TimeUtils.addMinutes(lastRefresh, interval), date);
    }

    /**
     * Controller polling always starts first; the index is passed only to settings.
     */
    public void selectIndex(int index) {
        controller.startPolling();
        settings.startPolling(index);
    }

    /**
     * Told the time the app came back to the foreground; restarts the polling that fell due while
     * it was away, as {@link #onDateChanged(Date)}.
     */
    public void setResumeTime(Date resumeTime) {
        onDateChanged(resumeTime);
    }
}
