/*
 * Implements EpisodeDatabase over a single tbl_episodes table at schema version 1.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that table
 * and stores the identity hash in room_master_table. It then wraps that delegate in the SQLite
 * helper built by the configured factory. clearAllTables empties the same table and the
 * invalidation tracker watches it, so the table name must agree across the CREATE statement,
 * validation, clearing and tracking.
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

public final class EpisodeDatabase_Impl extends EpisodeDatabase {
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version, which Room compares with the version stored
    // in the database file when it opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // dbId is the autoincrement key and may be null, while checked and lastDate are NOT NULL;
        // onValidateSchema must describe exactly these columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_episodes` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT, `serieName` TEXT, `serieBackdrop` TEXT, `trailerId` TEXT, `date` TEXT, `checked` INTEGER NOT NULL, `serieId` TEXT, `lastDate` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 keeps the identity hash. It must equal the first hash passed to RoomOpenHelper
        // below, or opening reports a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a7dcee71550e50d43606b58c4540abb')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_episodes`");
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
        // mDatabase is set before the tracker starts, because the tracker and the open callbacks
        // work on this open database.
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
        // Removes FTS sync triggers before a migration runs; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Mirrors the CREATE statement. In each Column the boolean is notNull and the next number
        // is the primary-key position, so dbId has 1 and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsTblEpisodes = new HashMap<String, TableInfo.Column>(10);
        _columnsTblEpisodes.put("dbId", new TableInfo.Column("dbId", "INTEGER", false, 1, null, 1));
        _columnsTblEpisodes.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsTblEpisodes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTblEpisodes.put("serieName", new TableInfo.Column("serieName", "TEXT", false, 0, null, 1));
        _columnsTblEpisodes.put("serieBackdrop", new TableInfo.Column("serieBackdrop", "TEXT", false, 0, null, 1));
        _columnsTblEpisodes.put("trailerId", new TableInfo.Column("trailerId", "TEXT", false, 0, null, 1));
        _columnsTblEpisodes.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsTblEpisodes.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, 1));
        _columnsTblEpisodes.put("serieId", new TableInfo.Column("serieId", "TEXT", false, 0, null, 1));
        _columnsTblEpisodes.put("lastDate", new TableInfo.Column("lastDate", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEpisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEpisodes = new TableInfo("tbl_episodes", _columnsTblEpisodes, _foreignKeysTblEpisodes, _indicesTblEpisodes);
        // Reads the live table from disk. Any difference in a column's type, nullability or key
        // position makes equals false.
        final TableInfo _existingTblEpisodes = TableInfo.read(db, "tbl_episodes");
        if (!_infoTblEpisodes.equals(_existingTblEpisodes)) {
          // The message shows the expected and found schemas side by side; RoomOpenHelper fails
          // the open with this text when validation is false.
          return new RoomOpenHelper.ValidationResult(false, "tbl_episodes(com.dorlevan.gt.data.model.Episode).\n"
                  + " Expected:\n" + _infoTblEpisodes + "\n"
                  + " Found:\n" + _existingTblEpisodes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a7dcee71550e50d43606b58c4540abb", "a21d9639efe695deb75f87834ff2700c");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context fails here, before the factory is ever reached.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name is passed through as is; a null name gives the SQLite helper an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so a failure rolls it back. endTransaction commits only
      // if setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_episodes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM come after the transaction ends, because VACUUM cannot run
      // inside one. The inTransaction check skips VACUUM while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only
    // tbl_episodes changes are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_episodes");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DatabaseContract is registered with no required converters.
    _typeConvertersMap.put(DatabaseContract.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, and the auto-migration list below is empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }
}
