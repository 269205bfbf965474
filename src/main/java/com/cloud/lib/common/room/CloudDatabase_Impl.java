/*
 * Backs the CloudDatabase schema at version 2 with three tables: push_table, exception_table and
 * search_history_table. createOpenHelper gives Room's open helper a delegate that creates, drops
 * and validates those tables, plus an identity hash that must match the one stored in
 * room_master_table. The three DAO accessors each build their implementation lazily, once per
 * database object, with double-checked locking on volatile fields. clearAllTables empties every
 * table in one transaction, then checkpoints and vacuums the file, and no auto-migrations are
 * declared.
 */
package com.cloud.lib.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cloud.lib.common.room.dao.ExceptionDao;
import com.cloud.lib.common.room.dao.ExceptionDao_Impl;
import com.cloud.lib.common.room.dao.PushDao;
import com.cloud.lib.common.room.dao.PushDao_Impl;
import com.cloud.lib.common.room.dao.SearchHistoryDao;
import com.cloud.lib.common.room.dao.SearchHistoryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CloudDatabase_Impl extends CloudDatabase {
  /**
   * Null until the matching accessor first runs; volatile lets the unlocked read in the accessor
   * see a fully constructed DAO.
   */
  private volatile PushDao _pushDao;

  private volatile ExceptionDao _exceptionDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's version, 2, is the schema version; RoomOpenHelper calls createAllTables for a
    // new file and runs onValidateSchema after creating the tables and after migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // These columns must match the expected TableInfo in onValidateSchema exactly, or
        // validation fails right after creation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `push_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `channel` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `exception_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `stacktrace` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row holding this hash; it has to equal the identity
        // hash passed to RoomOpenHelper below, or the identity check fails when the file is
        // opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c1319e6e25aaf730ccd08029a25cf12')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the three entity tables, then tells each registered callback that a
        // destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `push_table`");
        db.execSQL("DROP TABLE IF EXISTS `exception_table`");
        db.execSQL("DROP TABLE IF EXISTS `search_history_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the handle on the base class and starts invalidation tracking before any user
        // onOpen callback runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before migrations so that no full-text-search sync trigger is left to fire while
        // tables change.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPushTable = new HashMap<String, TableInfo.Column>(5);
        // Each Column gives name, type, NOT NULL and primary-key position: 1 marks id as the first
        // and only key column, and 0 marks the rest as non-key.
        _columnsPushTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPushTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPushTable.put("deeplink", new TableInfo.Column("deeplink", "TEXT", true, 0, null, 1));
        _columnsPushTable.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, 1));
        _columnsPushTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushTable = new TableInfo("push_table", _columnsPushTable, _foreignKeysPushTable, _indicesPushTable);
        // TableInfo.read builds the same kind of description from the live table; equals then
        // compares columns, foreign keys and indices.
        final TableInfo _existingPushTable = TableInfo.read(db, "push_table");
        // The first table that differs ends validation with false and an expected-versus-found
        // message, and the open fails rather than running on a mismatched schema.
        if (!_infoPushTable.equals(_existingPushTable)) {
          return new RoomOpenHelper.ValidationResult(false, "push_table(com.cloud.lib.common.room.entity.PushEntity).\n"
                  + " Expected:\n" + _infoPushTable + "\n"
                  + " Found:\n" + _existingPushTable);
        }
        final HashMap<String, TableInfo.Column> _columnsExceptionTable = new HashMap<String, TableInfo.Column>(4);
        _columnsExceptionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsExceptionTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsExceptionTable.put("stacktrace", new TableInfo.Column("stacktrace", "TEXT", true, 0, null, 1));
        _columnsExceptionTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExceptionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExceptionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExceptionTable = new TableInfo("exception_table", _columnsExceptionTable, _foreignKeysExceptionTable, _indicesExceptionTable);
        final TableInfo _existingExceptionTable = TableInfo.read(db, "exception_table");
        if (!_infoExceptionTable.equals(_existingExceptionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "exception_table(com.cloud.lib.common.room.entity.ExceptionEntity).\n"
                  + " Expected:\n" + _infoExceptionTable + "\n"
                  + " Found:\n" + _existingExceptionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistoryTable.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryTable = new TableInfo("search_history_table", _columnsSearchHistoryTable, _foreignKeysSearchHistoryTable, _indicesSearchHistoryTable);
        final TableInfo _existingSearchHistoryTable = TableInfo.read(db, "search_history_table");
        if (!_infoSearchHistoryTable.equals(_existingSearchHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_table(com.cloud.lib.common.room.entity.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistoryTable + "\n"
                  + " Found:\n" + _existingSearchHistoryTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c1319e6e25aaf730ccd08029a25cf12", "240aff8ce9ecc53eda3efc42bb152564");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite open helper implementation backs the
    // database.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so only the three named
    // tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "push_table","exception_table","search_history_table");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless the builder allowed it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `push_table`");
      _db.execSQL("DELETE FROM `exception_table`");
      _db.execSQL("DELETE FROM `search_history_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, even after a failed delete; VACUUM is skipped
      // while an outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, for Room to check
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PushDao.class, PushDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExceptionDao.class, ExceptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are returned, so upgrades rely on migrations or fallbacks set on the
    // builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PushDao pushDao() {
    // Returns without the lock once the DAO exists; the re-check inside synchronized stops two
    // threads from each creating one.
    if (_pushDao != null) {
      return _pushDao;
    } else {
      synchronized(this) {
        if(_pushDao == null) {
          _pushDao = new PushDao_Impl(this);
        }
        return _pushDao;
      }
    }
  }

  @Override
  public ExceptionDao exceptionDao() {
    if (_exceptionDao != null) {
      return _exceptionDao;
    } else {
      synchronized(this) {
        if(_exceptionDao == null) {
          _exceptionDao = new ExceptionDao_Impl(this);
        }
        return _exceptionDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Same pattern as above; all three accessors lock the same monitor, so first calls to
    // different DAOs briefly wait on each other.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
