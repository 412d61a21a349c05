/*
 * Reacts to whole-process lifecycle events. It tracks moves to and from the background in
 * analytics, connects and disconnects the database helper, and starts and stops the device
 * repository. It relaunches the process into StartupActivity when the device's 12/24-hour setting
 * changed while the app was away. The appLaunched flag, set on create and cleared on stop, makes
 * the first start after launch skip the foreground event and the reconnect that later starts
 * perform. The stored time format is written on create and on every stop, and compared on every
 * start.
 */
package com.lormeno.nexx4.android.mobile;

import android.content.Intent;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.ui.startup.StartupActivity;
import timber.log.Timber;

public class ApplicationLifecycleObserver implements LifecycleObserver {
    /**
     * True only between ON_CREATE and the first ON_STOP; onStart reads it to tell the launch start
     * from a return from the background.
     */
    private boolean appLaunched = false;

    /**
     * Whether the device is set to the 24-hour time format (also when no format is set).
     */
    private boolean is24HourFormat() {
        String timeFormat = Settings.System.getString(Nexx4App.getInstance().getContentResolver(), Settings.System.TIME_12_24);
        // A missing setting counts as 24-hour, so null gives true and "12" gives false.
        return timeFormat == null || timeFormat.equals("24");
    }

    /***
     * Tracks a move of the app between foreground and background.
     */
    public void trackAppEvent(UserEvent event, ScreenName screenFrom, ScreenName screenTo) {
        // Only the two screens and the SHOW trigger name are set; the remaining five arguments are
        // null.
        TrackingEvent trackingEvent = TrackingEvent.create(
                screenFrom, screenTo, UserActionType.SHOW.getTriggerName(),
                null, null,
                null, null, null
        );
        Nexx4App.getInstance().getAppComponent().getAnalyticsManager().trackEvent(event, trackingEvent, false);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Timber.d("App Launched for the first time");
        appLaunched = true;

        // remember the current time format
        app.util.date.DateUtils.setUse24HourFormat(is24HourFormat());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Timber.d("App is in Foreground");
        if (!appLaunched) {
            ApplicationLifecycleObserver.this.trackAppEvent(UserEvent.TO_FOREGROUND, ScreenName.Background, null);
            Nexx4App.getInstance().getAppComponent().getDatabaseHelper().connect2();
        }
        // check if need to start nexx4 with new time format (12h/24h)
        if (app.util.date.DateUtils.isUse24HourFormat() != is24HourFormat()) {
            Intent intent = new Intent(Nexx4App.getInstance().getApplicationContext(), StartupActivity.class);
            ProcessPhoenix.triggerRebirth(Nexx4App.getInstance().getApplicationContext(), intent);
        }
        Nexx4App.getInstance().getAppComponent().getDeviceRepository().start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        Timber.d("App is in Background");
        appLaunched = false;
        ApplicationLifecycleObserver.this.trackAppEvent(UserEvent.TO_BACKGROUND, null, ScreenName.Background);
        Nexx4App.getInstance().getAppComponent().getDatabaseHelper().disconnect();
        app.util.date.DateUtils.setUse24HourFormat(is24HourFormat()); // set last time format changes
        Nexx4App.getInstance().getAppComponent().getDeviceRepository().stop();
    }
}
