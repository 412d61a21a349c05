/*
 * Provides one lazily built Room database for the process, stored in a file named retry_database,
 * that exposes both LogDao and MetricsDao over the same file.
 */
package com.lormeno.nexx4.android.mobile.data.logging.managers;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class SDSRetryRoomDataBase extends RoomDatabase {
    public abstract LogDao logDao();
    public abstract MetricsDao metricsDao();

    private static volatile SDSRetryRoomDataBase instance;

    /**
     * Double-checked locking on the volatile field makes concurrent first calls build a single
     * instance, and only the application context is kept, so no shorter-lived context is held.
     */
    static SDSRetryRoomDataBase getInstance(final Context context) {
        if (instance == null) {
            synchronized (SDSRetryRoomDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            SDSRetryRoomDataBase.class, "retry_database").build();
                }
            }
        }
        return instance;
    }
}
