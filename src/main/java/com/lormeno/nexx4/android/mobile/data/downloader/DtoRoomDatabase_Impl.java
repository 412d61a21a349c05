/*
 * Implements the Room database for downloads. createOpenHelper supplies the callback Room drives
 * when opening the file: it creates download_table plus Room's identity row on first use, forwards
 * create and open events to registered callbacks, and checks the table's shape after a migration.
 * The invalidation tracker watches download_table, and clearAllTables empties it.
 */
package com.lormeno.nexx4.android.mobile.data.downloader;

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

public final class DtoRoomDatabase_Impl extends DtoRoomDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only download_table is tracked; the empty maps mean no shadow tables and no views depend on
    // it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_table");
  }

  /**
   * Empties every table of this database in one transaction, then checkpoints and compacts the
   * file when no outer transaction is open.
   */
  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so calling it on the main thread fails here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the write-ahead log is folded into the main file even if the delete
      // failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already had one open,
      // endTransaction only closed the nested level, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version; opening a file with a different version sends Room through its
    // migration path, after which validateMigration checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by time alone, with no index or uniqueness on mediaId, so one asset may
        // appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_table` (`time` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `localPlaybackUrl` TEXT, `vodAsset` TEXT, `vodAssetDetails` TEXT, `playbackInfo` TEXT, `bookmarkInfo` TEXT, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the identity hash passed to RoomOpenHelper below; Room compares the
        // stored value on open to detect a changed schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"03a4322b296f1fcdecac2da63aaa77f3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `download_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts, so the tracker and callbacks see the open
        // connection.
        mDatabase = _db;
        DtoRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(7);
        // The last argument is the primary-key position: time is column 1 of the key, and the
        // others, at 0, are not part of it.
        _columnsDownload.put("time", new TableInfo.Column("time", "INTEGER", true, 1));
        _columnsDownload.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 0));
        _columnsDownload.put("localPlaybackUrl", new TableInfo.Column("localPlaybackUrl", "TEXT", false, 0));
        _columnsDownload.put("vodAsset", new TableInfo.Column("vodAsset", "TEXT", false, 0));
        _columnsDownload.put("vodAssetDetails", new TableInfo.Column("vodAssetDetails", "TEXT", false, 0));
        _columnsDownload.put("playbackInfo", new TableInfo.Column("playbackInfo", "TEXT", false, 0));
        _columnsDownload.put("bookmarkInfo", new TableInfo.Column("bookmarkInfo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownload = new TableInfo("download_table", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, "download_table");
        // Any difference in columns, types, nullability or key from what the file holds aborts the
        // open, with both shapes in the message.
        if (! _infoDownload.equals(_existingDownload)) {
          throw new IllegalStateException("Migration didn't properly handle download_table(com.lormeno.nexx4.android.mobile.data.downloader.Download).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "03a4322b296f1fcdecac2da63aaa77f3", "8c4af30c85c8d77f5f34ec13b9b950bb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The configured factory builds the helper, so the file name and callback above travel with
    // it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
