/*
 * Implements RecentsDatabase over a single tbl_recents table at schema version 1 and hands out its
 * DAO. createOpenHelper plugs a delegate into the factory's SQLite helper; the delegate creates,
 * drops and checks the table. clearAllTables empties the table, and the invalidation tracker
 * watches it so that observers of the DAO's queries can be told when it changes. getRecentsDao
 * builds one RecentDao_Impl the first time it is asked and returns that same object to every later
 * caller.
 */
package com.dorlevan.gt.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class RecentsDatabase_Impl extends RecentsDatabase {
  /**
   * volatile makes a DAO published by one thread visible to the unlocked read in getRecentsDao.
   */
  public volatile RecentDao_Impl _recentDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Here the id key is NOT NULL, and date is the only other non-null column; the validation
        // map must list exactly these nine columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_recents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `videoTitle` TEXT, `videoSubtitle` TEXT, `videoPoster` TEXT, `videoBackdrop` TEXT, `episodeId` TEXT, `lang` TEXT, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must match the first hash given to RoomOpenHelper below, or Room treats
        // the file as having a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad52ea48151535e0137bf572bbb9b820')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_recents`");
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The database is recorded and the tracker started before any open callback runs, so
        // callbacks see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears FTS sync triggers ahead of a migration, though tbl_recents is not an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Nine columns. The third argument is notNull, true only for id and date, and the fourth
        // is the key position, 1 only for id.
        final HashMap<String, TableInfo.Column> _columnsTblRecents = new HashMap<String, TableInfo.Column>(9);
        _columnsTblRecents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblRecents.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, 1));
        _columnsTblRecents.put("videoTitle", new TableInfo.Column("videoTitle", "TEXT", false, 0, null, 1));
        _columnsTblRecents.put("videoSubtitle", new TableInfo.Column("videoSubtitle", "TEXT", false, 0, null, 1));
        _columnsTblRecents.put("videoPoster", new TableInfo.Column("videoPoster", "TEXT", false, 0, null, 1));
        _columnsTblRecents.put("videoBackdrop", new TableInfo.Column("videoBackdrop", "TEXT", false, 0, null, 1));
        _columnsTblRecents.put("episodeId", new TableInfo.Column("episodeId", "TEXT", false, 0, null, 1));
        _columnsTblRecents.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsTblRecents.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRecents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRecents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRecents = new TableInfo("tbl_recents", _columnsTblRecents, _foreignKeysTblRecents, _indicesTblRecents);
        // The live table is read back and compared column by column. One differing type,
        // nullability or key position fails the check.
        final TableInfo _existingTblRecents = TableInfo.read(db, "tbl_recents");
        if (!_infoTblRecents.equals(_existingTblRecents)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_recents(com.dorlevan.gt.data.model.Recent).\n"
                  + " Expected:\n" + _infoTblRecents + "\n"
                  + " Found:\n" + _existingTblRecents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad52ea48151535e0137bf572bbb9b820", "76de617e2cdb7b26a9bdb9da2cda0349");
    final Context _context = config.context;
    final String _name = config.name;
    // Without a context the helper cannot be built, so this throws IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Attaches the open callback, so table creation and validation run whenever the factory's
    // helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the delete lets a failure roll back, because endTransaction commits only after
      // setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_recents`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint flushes the delete to the main file before VACUUM, which runs only when
      // no enclosing transaction remains.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches tbl_recents alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_recents");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecentDao is registered with an empty converter list.
    _typeConvertersMap.put(RecentDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final RecentDao getRecentsDao() {
    // Once the DAO exists, callers return here without taking the lock.
    if (_recentDao != null) {
      return _recentDao;
    } else {
      // Checked again under the lock, so two threads that both passed the first check still create
      // only one DAO.
      synchronized(this) {
        if(_recentDao == null) {
          _recentDao = new RecentDao_Impl(this);
        }
        return _recentDao;
      }
    }
  }
}
