/*
 * Provides one lazily built Room database for the process, stored in a file named log_database,
 * that exposes only LogDao.
 */
package com.lormeno.nexx4.android.mobile.data.logging.managers;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class SDSLoggingRoomDatabase extends RoomDatabase {
    public abstract LogDao logDao();

    private static volatile SDSLoggingRoomDatabase instance;

    /**
     * Double-checked locking on the volatile field makes concurrent first calls build a single
     * instance, and only the application context is kept.
     */
    static SDSLoggingRoomDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (SDSLoggingRoomDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            SDSLoggingRoomDatabase.class, "log_database").build();
                }
            }
        }
        return instance;
    }
}
