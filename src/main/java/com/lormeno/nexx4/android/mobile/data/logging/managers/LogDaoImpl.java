/*
 * Implements LogDao with Room against log_table, whose rows hold an id the database can assign, a
 * time and a log text. Writes run synchronously on the caller's thread inside their own
 * transaction, except insertLogAsync, which waits to open its transaction until the returned
 * Completable is subscribed. Each read returns a Single that runs its query on every subscription
 * and holds its prepared statement until the callable is finalized. Reads sort by time, so
 * getOldestLogs and then deleteOldest with the same limit reach the same oldest rows when times
 * are distinct and nothing is written in between.
 */
package com.lormeno.nexx4.android.mobile.data.logging.managers;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LogDaoImpl implements LogDao {
  private final RoomDatabase database;

  /**
   * Insert that aborts on a conflicting id; only insertLogAsync uses it.
   */
  private final EntityInsertionAdapter<LogEntry> insertionAdapter;

  /**
   * Insert that overwrites any row with the same id; only insertLogs uses it.
   */
  private final EntityInsertionAdapter<LogEntry> replaceAdapter;

  /**
   * Pooled delete statement; each acquire must be matched by a release, as deleteOldest does in
   * its finally block.
   */
  private final SharedSQLiteStatement deleteAdapter;

  public LogDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LogEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id,
        // while a nonzero id is stored as given. Example: on a fresh table two entries with id 0
        // get ids 1 and 2, and inserting id 2 again aborts.
        return "INSERT OR ABORT INTO `log_table`(`id`,`time`,`log`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        // The log column is NOT NULL, so a null log makes SQLite reject the row instead of storing
        // an empty entry.
        if (value.getLog() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLog());
        }
      }
    };
    this.replaceAdapter = new EntityInsertionAdapter<LogEntry>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the aborting insert, but a nonzero id that already exists overwrites
        // that row; id 0 still creates a new row.
        return "INSERT OR REPLACE INTO `log_table`(`id`,`time`,`log`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        if (value.getLog() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLog());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes each row whose time is among the limit smallest times, so a row sharing a time
        // with a selected row also goes. Example: with times 5, 5 and 7 and limit 1, both rows at
        // time 5 are removed.
        final String _query = "DELETE from log_table where time IN(select time from log_table order by time limit ?)";
        return _query;
      }
    };
  }

  @Override
  public Single<Integer> countLogs() {
    // COUNT with no GROUP BY returns one row, so the empty-result branch below is a guard; time is
    // NOT NULL, so every row is counted.
    final String _sql = "SELECT COUNT(time) from log_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query runs here, once per subscription, not when countLogs is called.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // Throwing turns a missing value into an error signal, because a Single cannot emit
          // null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every subscription of this Single shares the statement, and it goes back to Room's pool
      // only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertLogs(List<LogEntry> logList) {
    // One transaction covers the whole list: if one entry fails, endTransaction rolls back all of
    // them; an empty list writes nothing.
    database.beginTransaction();
    try {
      replaceAdapter.insert(logList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<LogEntry>> getOldestLogs(int limit) {
    // SQLite reads a negative LIMIT as no limit, so limit -1 returns every row and limit 0 returns
    // none.
    final String _sql = "SELECT * from log_table ORDER BY time limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; every subscription reuses this value.
    _statement.bindLong(_argIndex, limit);
    return Single.fromCallable(new Callable<List<LogEntry>>() {
      @Override
      public List<LogEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          final List<LogEntry> _result = new ArrayList<LogEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogEntry _item;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpLog;
            _tmpLog = _cursor.getString(_cursorIndexOfLog);
            // The constructor takes only time and log, so the id is set afterwards from its own
            // column.
            _item = new LogEntry(_tmpTime,_tmpLog);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LogEntry>> getAllLogs() {
    // Same row mapping as getOldestLogs with no limit; an empty table gives an empty list, not an
    // error.
    final String _sql = "SELECT * from log_table ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<LogEntry>>() {
      @Override
      public List<LogEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          final List<LogEntry> _result = new ArrayList<LogEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogEntry _item;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpLog;
            _tmpLog = _cursor.getString(_cursorIndexOfLog);
            _item = new LogEntry(_tmpTime,_tmpLog);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteOldest(int limit) {
    // Taken from the pool before the transaction and returned in finally, after the transaction
    // ends, whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      // limit 0 deletes nothing, and a negative limit removes every row, since SQLite treats a
      // negative LIMIT as none.
      _stmt.bindLong(_argIndex, limit);
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public Completable insertLogAsync(LogEntry logEntry) {
    // Nothing reaches the database until subscription; each subscription inserts the entry again,
    // and a nonzero id already present makes it fail with the abort conflict.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(logEntry);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }
}
