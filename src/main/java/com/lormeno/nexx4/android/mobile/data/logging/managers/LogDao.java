/*
 * Declares storage operations on timestamped log entries: counting, bulk insert, reading oldest
 * first, trimming the oldest rows and a deferred single insert.
 */
package com.lormeno.nexx4.android.mobile.data.logging.managers;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface LogDao {
    Single<Integer> countLogs();

    void insertLogs(List<LogEntry> logList);

    Single<List<LogEntry>> getOldestLogs(int limit);

    Single<List<LogEntry>> getAllLogs();

    // Query to delete the oldest entries
    void deleteOldest(int limit);

    Completable insertLogAsync(LogEntry logEntry);
}
