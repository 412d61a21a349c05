/*
 * Lists the notification icon kinds, and each constant carries the drawable resource id used to
 * render it. Several constants share one drawable; for example, recorded and recordingCompleted
 * both use the same rec_done icon. Most kinds come in a plain and a Light variant, and callers
 * such as ProgramStateHelper choose between them by a dark-UI flag. Constant names are also
 * compared as strings against enabled-notification lists, so renaming a constant changes which
 * notifications match. Icons can be obtained as a map of Drawables for every constant, or as a new
 * ImageView for a single constant.
 */
package com.lormeno.nexx4.android.mobile.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import gr.wind.windvision.R;

import java.util.HashMap;

public enum NotificationIconType {
    /**
     * ProgramStateHelper looks up constants such as reminder, recordingPlanned,
     * recordingCompleted, recordingInProgress, startOver, subscribed and notSubscribed by their
     * name(), so these identifiers act as keys.
     */
    subscribed(R.drawable.icon_notification_ticket_filled), subscribedLight(R.drawable.icon_notification_ticket_light_filled),
    notSubscribed(R.drawable.icon_notification_ticket), notSubscribedLight(R.drawable.icon_notification_ticket_light),
    startOver(R.drawable.icon_notification_restart), npvr(R.drawable.icon_notification_rec_possible),
    recorded(R.drawable.icon_notification_rec_done), recordingCompleted(R.drawable.icon_notification_rec_done),
    recording(R.drawable.icon_notification_rec_ongoing), recordingInProgress(R.drawable.icon_notification_rec_ongoing),
    recordingPlanned(R.drawable.icon_notification_rec_planned), recordingFailed(R.drawable.icon_notification_rec_failed),
    availableCatchUpTv(R.drawable.icon_notification_restart),
    availableRestartTv(R.drawable.icon_notification_restart),
    futureAvailabilityRestartCatchupTv(R.drawable.icon_notification_restart),
    recordedLight(R.drawable.icon_notification_rec_done_light), recordingPlannedLight(R.drawable.icon_notification_rec_planned_light),
    recordingFailedLight(R.drawable.icon_notification_rec_failed_light),
    availableCatchUpTvLight(R.drawable.icon_notification_restart_light),
    availableRestartTvLight(R.drawable.icon_notification_restart_light),
    futureAvailabilityRestartCatchupTvLight(R.drawable.icon_notification_restart_light),
    reminder(R.drawable.icon_notification_reminder),
    reminderLight(R.drawable.icon_notification_reminder_light);


    /**
     * Drawable resource id given by each constant's declaration and read by both icon methods.
     */
    private int iconResource;

    NotificationIconType(int iconResource) {
        this.iconResource = iconResource;
    }

    /**
     * Builds a new map on every call, resolving each constant's drawable through ContextCompat.getDrawable with the
     * given context.
     */
    public static HashMap<NotificationIconType, Drawable> getIconTypeBitmapHash(Context context) {
        HashMap<NotificationIconType, Drawable> iconMapHash = new HashMap<>();
        // Every constant becomes a key, so the map holds one entry per constant. Each entry is
        // resolved separately, even where several constants share a resource id.
        for (int i = 0; i < NotificationIconType.values().length; i++) {
            iconMapHash.put(NotificationIconType.values()[i], ContextCompat.getDrawable(context, NotificationIconType
                    .values()[i].iconResource));
        }
        return iconMapHash;
    }

    public ImageView getImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(iconResource);
        // The tag holds the same resource id as the image, so code holding only the view can read
        // back which drawable it shows.
        imageView.setTag(iconResource);
        return imageView;
    }
}
