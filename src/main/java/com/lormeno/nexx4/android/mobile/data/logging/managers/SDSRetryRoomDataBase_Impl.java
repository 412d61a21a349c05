/*
 * Supplies the concrete schema for SDSRetryRoomDataBase, with two tables, log_table and
 * metrics_table, and hands out one lazily created DAO of each kind. When Room opens the file, the
 * open helper built here creates both tables on first use, checks the shape of each after a
 * migration, stores the open handle, starts invalidation tracking and then notifies registered
 * callbacks in list order. log_table has the same layout as in the log database, so LogDaoImpl
 * serves both. clearAllTables empties both tables in one transaction.
 */
package com.lormeno.nexx4.android.mobile.data.logging.managers;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SDSRetryRoomDataBase_Impl extends SDSRetryRoomDataBase {
  /**
   * Built on first call to logDao and then shared; volatile so the unlocked read sees a fully
   * built DAO.
   */
  private volatile LogDao _logDao;

  /**
   * Built on first call to metricsDao and then shared, under the same locking as the log DAO.
   */
  private volatile MetricsDao _metricsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; RoomOpenHelper compares the identity strings passed below with the value
    // stored in room_master_table to detect a schema change that has no migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `log` TEXT NOT NULL)");
        // id has no AUTOINCREMENT here, so MetricsDaoImpl must always supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `metrics_table` (`id` INTEGER NOT NULL, `max_retries_exceeded` INTEGER NOT NULL, `events_dropped_from_buffer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity that later opens check against the expected value.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c1666e06a0d0c12cd9d1ebc3b53fbd92\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `log_table`");
        // Both tables are dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `metrics_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (SDSRetryRoomDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SDSRetryRoomDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SDSRetryRoomDataBase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and invalidation tracking started before any user callback runs.
        SDSRetryRoomDataBase_Impl.this.mDatabase = db;
        SDSRetryRoomDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (SDSRetryRoomDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SDSRetryRoomDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SDSRetryRoomDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Checks log_table first; if it differs from the expected shape, the exception stops
        // validation before metrics_table is read.
        final HashMap<String, TableInfo.Column> _columnsLogTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLogTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLogTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsLogTable.put("log", new TableInfo.Column("log", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogTable = new TableInfo("log_table", _columnsLogTable, _foreignKeysLogTable, _indicesLogTable);
        final TableInfo _existingLogTable = TableInfo.read(_db, "log_table");
        if (! _infoLogTable.equals(_existingLogTable)) {
          throw new IllegalStateException("Migration didn't properly handle log_table(com.lormeno.nexx4.android.mobile.data.logging.managers.SDSLogEntity).\n"
                  + " Expected:\n" + _infoLogTable + "\n"
                  + " Found:\n" + _existingLogTable);
        }
        // Expected metrics shape: three NOT NULL integer columns with id as primary key, and no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsMetricsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMetricsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMetricsTable.put("max_retries_exceeded", new TableInfo.Column("max_retries_exceeded", "INTEGER", true, 0));
        _columnsMetricsTable.put("events_dropped_from_buffer", new TableInfo.Column("events_dropped_from_buffer", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetricsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetricsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetricsTable = new TableInfo("metrics_table", _columnsMetricsTable, _foreignKeysMetricsTable, _indicesMetricsTable);
        final TableInfo _existingMetricsTable = TableInfo.read(_db, "metrics_table");
        if (! _infoMetricsTable.equals(_existingMetricsTable)) {
          throw new IllegalStateException("Migration didn't properly handle metrics_table(com.lormeno.nexx4.android.mobile.data.logging.managers.MetricsEntity).\n"
                  + " Expected:\n" + _infoMetricsTable + "\n"
                  + " Found:\n" + _existingMetricsTable);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c1666e06a0d0c12cd9d1ebc3b53fbd92", "336c694a9c186f413b6ed32735b68cc1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched, so writes through either DAO notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "log_table","metrics_table");
  }

  /**
   * Empties every table of this database in one transaction, then checkpoints and compacts the
   * file when no outer transaction is open.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `log_table`");
      _db.execSQL("DELETE FROM `metrics_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even if a delete failed, since it sits in finally; VACUUM runs only
      // when no enclosing transaction is open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LogDao logDao() {
    // The volatile read avoids locking once the DAO exists, and the recheck under the lock stops
    // two threads from building separate instances.
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDaoImpl(this);
        }
        return _logDao;
      }
    }
  }

  @Override
  public MetricsDao metricsDao() {
    // Locks on this database object, the same monitor as logDao, so the two lazy builds never run
    // at the same time.
    if (_metricsDao != null) {
      return _metricsDao;
    } else {
      synchronized(this) {
        if(_metricsDao == null) {
          _metricsDao = new MetricsDaoImpl(this);
        }
        return _metricsDao;
      }
    }
  }
}
