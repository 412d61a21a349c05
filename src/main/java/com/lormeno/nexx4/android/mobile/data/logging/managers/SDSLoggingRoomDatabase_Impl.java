/*
 * Supplies the concrete schema for SDSLoggingRoomDatabase, whose only table is log_table, and
 * hands out a single lazily created LogDaoImpl. When Room opens the file, the open helper built
 * here creates the tables on first use, checks log_table's shape after a migration, stores the
 * open handle, starts invalidation tracking and then notifies registered callbacks in list order.
 * clearAllTables empties log_table outside the main thread.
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

public final class SDSLoggingRoomDatabase_Impl extends SDSLoggingRoomDatabase {
  private volatile LogDao _logDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; RoomOpenHelper compares the two identity strings passed below with the one
    // stored in room_master_table to detect a schema change that has no migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite assign ids that are never reused, which LogDaoImpl relies on
        // when it turns id 0 into NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `log` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity that later opens check against the expected value.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8cc69c1efb8f95e297b75f0bf096e706\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `log_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (SDSLoggingRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SDSLoggingRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SDSLoggingRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and invalidation tracking started before any user callback runs.
        SDSLoggingRoomDatabase_Impl.this.mDatabase = db;
        SDSLoggingRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (SDSLoggingRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SDSLoggingRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SDSLoggingRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape: three NOT NULL columns, id as primary key, no foreign keys and no
        // indices; any difference from the table on disk throws and prints both shapes.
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
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "8cc69c1efb8f95e297b75f0bf096e706", "658c93f01ba7b44457fc3e6b610eb1a4");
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
    // Only log_table is watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "log_table");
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
      super.beginTransaction();
      _db.execSQL("DELETE FROM `log_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even if the delete failed, since it sits in finally; VACUUM is skipped
      // while an enclosing transaction is open, because SQLite cannot vacuum inside one.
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
}
