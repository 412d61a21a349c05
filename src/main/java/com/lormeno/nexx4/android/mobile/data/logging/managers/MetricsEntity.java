package com.lormeno.nexx4.android.mobile.data.logging.managers;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The row of metrics_table: how many log batches went to the retry buffer and how many buffered
 * events were dropped to make room, since the last metrics report.
 */
@Entity(tableName = "metrics_table")
public class MetricsEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private final int id;

    @ColumnInfo(name = "max_retries_exceeded")
    private final int maxRetriesExceeded;

    @ColumnInfo(name = "events_dropped_from_buffer")
    private final int eventsDroppedFromBuffer;

    /**
     * A row with the given id and counts; the id is chosen by the caller.
     */
    public MetricsEntity(int id, int maxRetriesExceeded, int eventsDroppedFromBuffer) {
        this.id = id;
        this.maxRetriesExceeded = maxRetriesExceeded;
        this.eventsDroppedFromBuffer = eventsDroppedFromBuffer;
    }

    /**
     * The row id.
     */
    public int getId() {
        return id;
    }

    /**
     * How many log batches went to the retry buffer.
     */
    public int getMaxRetriesExceeded() {
        return maxRetriesExceeded;
    }

    /**
     * How many buffered events were dropped to make room.
     */
    public int getEventsDroppedFromBuffer() {
        return eventsDroppedFromBuffer;
    }
}
