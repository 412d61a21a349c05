/*
 * Implements MetricsDao with Room against metrics_table, where each row has an explicit integer id
 * and two integer columns. Each write runs synchronously on the caller's thread inside its own
 * transaction, and getAll returns a Single that queries on every subscription. The database never
 * assigns ids here, so callers choose them: insert fails on an existing id, and update changes
 * only a row whose id already exists.
 */
package com.lormeno.nexx4.android.mobile.data.logging.managers;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MetricsDaoImpl implements MetricsDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MetricsEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<MetricsEntity> updateAdapter;

  private final SharedSQLiteStatement clearAdapter;

  public MetricsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<MetricsEntity>(__db) {
      @Override
      public String createQuery() {
        // No nullif on id, so id 0 is stored as 0 and a duplicate id aborts the insert.
        return "INSERT OR ABORT INTO `metrics_table`(`id`,`max_retries_exceeded`,`events_dropped_from_buffer`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricsEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMaxRetriesExceeded());
        stmt.bindLong(3, value.getEventsDroppedFromBuffer());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MetricsEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so the key never changes;
        // an entity whose id has no row updates nothing and raises no error.
        return "UPDATE OR ABORT `metrics_table` SET `id` = ?,`max_retries_exceeded` = ?,`events_dropped_from_buffer` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricsEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMaxRetriesExceeded());
        stmt.bindLong(3, value.getEventsDroppedFromBuffer());
        stmt.bindLong(4, value.getId());
      }
    };
    this.clearAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table but keeps it.
        final String _query = "DELETE FROM metrics_table";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // Acquired before the transaction and released in finally, after endTransaction, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = clearAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearAdapter.release(_stmt);
    }
  }

  @Override
  public void update(MetricsEntity metricsEntity) {
    database.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here, so update does not tell
      // the caller whether a row matched.
      updateAdapter.handle(metricsEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(MetricsEntity metricsEntity) {
    database.beginTransaction();
    try {
      // A failure such as a duplicate id propagates to the caller, and endTransaction then rolls
      // back because setTransactionSuccessful was never reached.
      insertionAdapter.insert(metricsEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<MetricsEntity>> getAll() {
    // No ORDER BY, so rows come back in whatever order SQLite scans them; an empty table gives an
    // empty list.
    final String _sql = "SELECT * from metrics_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<MetricsEntity>>() {
      @Override
      public List<MetricsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaxRetriesExceeded = CursorUtil.getColumnIndexOrThrow(_cursor, "max_retries_exceeded");
          final int _cursorIndexOfEventsDroppedFromBuffer = CursorUtil.getColumnIndexOrThrow(_cursor, "events_dropped_from_buffer");
          final List<MetricsEntity> _result = new ArrayList<MetricsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MetricsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMaxRetriesExceeded;
            _tmpMaxRetriesExceeded = _cursor.getInt(_cursorIndexOfMaxRetriesExceeded);
            final int _tmpEventsDroppedFromBuffer;
            _tmpEventsDroppedFromBuffer = _cursor.getInt(_cursorIndexOfEventsDroppedFromBuffer);
            // The constructor takes all three columns, so no setter is needed after it.
            _item = new MetricsEntity(_tmpId,_tmpMaxRetriesExceeded,_tmpEventsDroppedFromBuffer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to Room's pool only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
