package com.lormeno.nexx4.android.mobile.data.logging.managers;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of log_table: an analytics event as JSON and the time it was logged. Id 0 means "not
 * stored yet"; the database then gives the row its own id.
 */
@Entity(tableName = "log_table")
public class LogEntry {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "time")
    private final long time;

    @NonNull
    @ColumnInfo(name = "log")
    private final String log;

    /**
     * An entry not stored yet, logged at the given epoch milliseconds.
     */
    public LogEntry(long time, @NonNull String log) {
        this.time = time;
        this.log = log;
    }

    /**
     * The row id, 0 before the entry is stored.
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the row id read back from the database.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * When the event was logged, in epoch milliseconds.
     */
    public long getTime() {
        return time;
    }

    /**
     * The event as JSON.
     */
    @NonNull
    public String getLog() {
        return log;
    }
}
