package com.lormeno.nexx4.android.mobile.feature.notification;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

/**
 * A local notification scheduled through WorkManager and kept in preferences: a reminder or a
 * message, the profile (or user) it was scheduled for, the work request that shows it and the dates
 * that decide when it is dropped.
 */
@AutoValue
public abstract class NotificationItem {

    /** The reminder's or message's id. */
    public abstract String getId();

    /** The profile id (reminders) or user id (messages) the notification was scheduled for. */
    @Nullable
    public abstract String getProfileId();

    /** The id of the WorkManager request that shows the notification, as a UUID string. */
    public abstract String getWorkerId();

    /** The date after which the stored item is dropped: the event start or the message expiry. */
    @Nullable
    public abstract Date getDate();

    /** The event start or the message's own timestamp, to tell a changed message from the same. */
    @Nullable
    public abstract Date getTimestamp();

    /** The message id, as the messaging scheduler names {@link #getId()}. */
    public String getNotificationId() {
        return getId();
    }

    /** The user id, as the messaging scheduler names {@link #getProfileId()}. */
    public String getUserId() {
        return getProfileId();
    }

    /** The work request id, as the messaging scheduler names {@link #getWorkerId()}. */
    public String getUuid() {
        return getWorkerId();
    }

    /** A stored notification with the given id, owner, work request id and dates. */
    public static NotificationItem create(String id, String profileId, String workerId, Date date, Date timestamp) {
        return new AutoValue_NotificationItem(id, profileId, workerId, date, timestamp);
    }

    /** The Gson adapter that stores the item as a JSON object of its five properties. */
    public static TypeAdapter<NotificationItem> typeAdapter(Gson gson) {
        return new AutoValue_NotificationItem.GsonTypeAdapter(gson);
    }
}
