/*
 * Posts a local notification from the key/value input that a WorkManager job was scheduled with.
 * doWork reads the id, title, message, icon link, event start and deep-link path, and fills the
 * remaining-time placeholder when an event start is given. It may post a group summary first, then
 * builds the notification and posts it under its numeric id. buildNotification gives both the
 * summary and the item the same channel, look and group.
 */
package com.lormeno.nexx4.android.mobile.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;

import app.util.clock.Clock;

import gr.wind.windvision.R;

public class NotificationSchedulerWorker extends Worker {

    private Context context;
    /**
     * The summary and each item share this key, so from Android N on they are bundled under the
     * summary.
     */
    private final String groupKey = "MESSAGING_GROUP";
    public NotificationSchedulerWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public Result doWork() {
        String notificationId = getInputData().getString("NOTIFICATION_ID");
        String notificationTitle = getInputData().getString("NOTIFICATION_TITLE");
        String notificationMessage = getInputData().getString("NOTIFICATION_MESSAGE");
        String iconLink = getInputData().getString("NOTIFICATION_ICON_LINK");
        boolean isSummary = getInputData().getBoolean("NOTIFICATION_GROUP_SUMMARY", false);
        // A reminder's body holds a placeholder for the time left to its event's start, given in ms.
        long eventStart = getInputData().getLong("NOTIFICATION_EVENT_START", 0L);
        // Zero means no event start was passed, so a message that is not a reminder keeps its text
        // unchanged.
        if (notificationMessage != null && eventStart != 0L) {
            notificationMessage = notificationMessage.replace("NOTIFICATION_MESSAGE_PLACE_HOLDER",
                    ReminderManager.formatTimeUntil(context, Clock.getDate().getTime(), eventStart));
        }
        // Without an id there is nothing to post under, so the job fails; the id must also parse
        // as an int, because Integer.parseInt below throws otherwise.
        if (notificationId != null) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isSummary) {
                // The summary always uses the fixed id Integer.MAX_VALUE, so each new summary
                // replaces the previous one instead of stacking.
                notificationManager.notify(Integer.MAX_VALUE, buildNotification("Group", "Summary", null).setGroupSummary(true).build());
            }
            NotificationCompat.Builder notification = buildNotification(notificationTitle, notificationMessage, ImageLoader.loadBitmap(iconLink));
            // Tapping opens the app at the deep-link route the scheduler names (/Reminder or /Message) with this id.
            String uriPath = getInputData().getString("NOTIFICATION_DATA_URI_PATH");
            if (uriPath != null) {
                Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("nexx4://app" + uriPath + "?id=" + notificationId))
                        .setPackage(context.getPackageName());
                // The id doubles as the PendingIntent request code, so each notification keeps its
                // own intent, and reposting the same id updates that intent in place.
                notification.setAutoCancel(true).setContentIntent(PendingIntent.getActivity(context, Integer.parseInt(notificationId),
                        open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            notificationManager.notify(Integer.parseInt(notificationId), notification.build());
            return Result.success();
        } else {
            return Result.failure();
        }
    }

    /**
     * Priority 1 is NotificationCompat's high level; the small icon, color and group are the same
     * for every notification built here.
     */
    private NotificationCompat.Builder buildNotification(String notificationTitle, String notificationMessage, Bitmap iconBitmap) {
        return new NotificationCompat.Builder(context,"NOTIFICATION_CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(iconBitmap)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setContentTitle((CharSequence) notificationTitle)
                .setContentText((CharSequence) notificationMessage)
                .setPriority(1)
                .setVibrate(new long[]{ 0 })
                .setGroup(groupKey);
    }
}
