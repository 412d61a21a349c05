/*
 * Drives the notification worker directly through WorkManager. It enqueues two ten-minute-delayed
 * requests: one with a full set of inputs and one with none. It checks that the delay holds the
 * first in ENQUEUED, then uses WorkDriver.run to start each as if its delay had passed. Finally it
 * inspects what the notification manager holds.
 */
package com.lormeno.nexx4.android.mobile.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.lormeno.nexx4.android.mobile.ui.startup.StartupActivity;
import com.lormeno.nexx4.android.mobile.utils.NotificationStorage;

import gr.wind.windvision.LocalApp;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The worker that reminders and messages schedule: it posts the notification when its delay is met.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationSchedulerWorkerTest {

    @After
    public void tearDown() {
        WorkDriver.reset();
        LocalApp.stop();
    }

    /**
     * A delayed request waits; run, it posts its title and text under its id, opening its deep link when tapped,
     * and succeeds; one without an id fails.
     */
    @Test
    public void postsTheNotificationUnderItsId() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        // The posted notification is later checked for the channel id "NOTIFICATION_CHANNEL_ID",
        // so the channel is created first.
        NotificationStorage.createNotificationChannel(app);
        OneTimeWorkRequest withId = request(new Data.Builder().putString("NOTIFICATION_ID", "42")
                .putString("NOTIFICATION_TITLE", "Reminder").putString("NOTIFICATION_MESSAGE", "News in 5 minutes")
                .putString("NOTIFICATION_DATA_URI_PATH", "/Reminder").build());
        // Data.EMPTY carries no NOTIFICATION_ID, so this run must end FAILED and post nothing.
        OneTimeWorkRequest withoutId = request(Data.EMPTY);
        // Waiting on getResult() makes sure the request is stored before its state is read.
        WorkManager.getInstance(app).enqueue(withId).getResult().get();
        WorkManager.getInstance(app).enqueue(withoutId).getResult().get();
        // The ten-minute initial delay keeps the work waiting until WorkDriver.run starts it.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfoById(withId.getId()).get().getState());

        assertEquals(WorkInfo.State.SUCCEEDED, WorkDriver.run(app, withId.getId()).getState());
        assertEquals(WorkInfo.State.FAILED, WorkDriver.run(app, withoutId.getId()).getState());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one notification means the request without an id posted none.
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getNotification(42);
        assertEquals("Reminder", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("News in 5 minutes", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("NOTIFICATION_CHANNEL_ID", posted.getChannelId());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("nexx4://app/Reminder?id=42", tap.getDataString());
        assertEquals(StartupActivity.class.getName(), tap.resolveActivity(app.getPackageManager()).getClassName());
    }

    /** A request as the schedulers build it, ten minutes ahead. */
    private static OneTimeWorkRequest request(Data input) {
        // The ten-minute delay ensures the work never runs on its own within the test.
        return new OneTimeWorkRequest.Builder(NotificationSchedulerWorker.class).setInputData(input)
                .setInitialDelay(10, TimeUnit.MINUTES).build();
    }
}
