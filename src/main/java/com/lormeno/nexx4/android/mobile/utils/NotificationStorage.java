/*
 * Stores notification items as one JSON string in SharedPreferences through Gson, and creates a
 * high-importance notification channel on Android O and later. loadNotifications drops items dated
 * before Clock.getDate() but does not write the shorter list back. saveNotifications replaces the
 * whole stored string.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormeno.nexx4.android.mobile.feature.notification.NotificationItem;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationStorage {

    /**
     * Returns the saved notifications, leaving out the outdated ones
     */
    public static List<NotificationItem> loadNotifications(SharedPreferences sharedPrefs, String keyName, Gson gsonParser) {

        // With no value stored under the key, the method returns a new empty list at the end.
        String mJson = sharedPrefs.getString(keyName, null);

        if (mJson != null) {
            // The TypeToken keeps the element type, so the JSON array is read back as
            // NotificationItem objects.
            List<NotificationItem> itemList = gsonParser.fromJson(mJson, new TypeToken<List<NotificationItem>>() {}.getType());

            // We loop because we need to clear the old notifications that should no longer exist
            List<NotificationItem> itemListFinal = new ArrayList<>();
            // Covers fromJson returning null, which leaves the result empty.
            if (itemList != null) {
                for (NotificationItem item : itemList) {
                    // Items for which TimeUtils.isBefore(date, now) holds are dropped; the rest
                    // keep their stored order.
                    if (!TimeUtils.isBefore(item.getDate(), Clock.getDate())) {
                        itemListFinal.add(item);
                    }
                }
            }

            return itemListFinal;
        }

        return new ArrayList<>();
    }

    public static void createNotificationChannel(Context context) {
        // The user-visible name of the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name;
            // The user-visible description of the channel.
            String description;
            int importance;
            // Reached only on API 26 and up, where notification channels exist. An existing
            // channel with this id is left untouched, so edits here to name, description or
            // importance reach only a channel that does not exist yet.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            //Only if there is no channel already, try to create it
            if (notificationManager != null && notificationManager.getNotificationChannel("NOTIFICATION_CHANNEL_ID") == null) {
                String notificationName = context.getString(R.string.app_name);

                // Both the channel name and the description are formatted with the app name.
                name = context.getString(R.string.notification_channel_name, notificationName);
                description = context.getString(R.string.notification_channel_description, notificationName);
                importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel channel = new NotificationChannel("NOTIFICATION_CHANNEL_ID", name, importance);
                channel.setDescription(description);

                channel.enableVibration(true);
                channel.setShowBadge(false);

                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public static void saveNotifications(List<NotificationItem> notificationItemList, SharedPreferences sharedPrefs, String keyName, Gson gsonParser) {
        // apply() writes in the background without reporting failure, and the new JSON replaces
        // the whole list stored under the key.
        sharedPrefs.edit().putString(keyName, gsonParser.toJson(notificationItemList)).apply();
    }
}
