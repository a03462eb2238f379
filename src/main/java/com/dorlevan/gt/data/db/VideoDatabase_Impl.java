/*
 * Implements the VideoDatabase that holds tbl_videos. It builds the open helper, whose delegate
 * creates, drops and validates the table, supplies the invalidation tracker and empty
 * auto-migration and converter data, clears the table on request, and hands out one lazily built
 * DAO. When the database opens, onOpen stores the connection and starts invalidation tracking
 * before the registered callbacks run. Schema validation compares the live table with the expected
 * column map.
 */
package com.dorlevan.gt.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

/**
 * Room database over the single table tbl_videos. The CREATE TABLE in createAllTables() and the column map in
 * onValidateSchema() describe the same 20 columns and must be changed together.
 */
public final class VideoDatabase_Impl extends VideoDatabase {
    /**
     * Written only inside the synchronized block of getVideoDao(); volatile lets the unlocked
     * first check there see a fully built instance.
     */
    public volatile VideoDaoImpl _videoDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The hash inserted into room_master_table in createAllTables() is the
        // same literal passed after this delegate as the helper's identity hash, and
        // RoomOpenHelper compares the stored and expected values when opening, so the two must
        // change together.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates the tables of the schema.
            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                SupportSQLiteDatabase frameworkDatabase = database;
                // dbId is declared INTEGER with PRIMARY KEY, which makes it SQLite's rowid alias,
                // so a NULL dbId gets a key assigned on insert. The seven NOT NULL INTEGER columns
                // must hold a value, while the twelve TEXT columns may be NULL.
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbl_videos` (`dbId` INTEGER, `id` TEXT, `name` TEXT, `poster` TEXT, `tmdb` TEXT, `year` TEXT, `lang` TEXT, `type` TEXT, `date` TEXT, `views` TEXT, `backdrop` TEXT, `sinopse` TEXT, `trailerId` TEXT, `seasonsCount` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `favoriteDate` INTEGER NOT NULL, `myList` INTEGER NOT NULL, `myListDate` INTEGER NOT NULL, `recents` INTEGER NOT NULL, `recentDate` INTEGER NOT NULL, PRIMARY KEY(`dbId`))");
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 with OR REPLACE keeps a single row holding the identity
                // hash, however often this runs.
                frameworkDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73706bb7caec82858847d51d2068b7ac')");
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                // Each entry is only null-checked here; a null callback in mCallbacks throws
                // NullPointerException.
                if (VideoDatabase_Impl.this.mCallbacks != null) {
                    int size = VideoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(VideoDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Called when the database is opened; notifies the registered callbacks.
            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // Stored before internalInitInvalidationTracker() and before any callback receives the database.
                VideoDatabase_Impl.this.mDatabase = database;
                // Change tracking is set up on this connection before the callbacks run, so it is
                // already active when they use the database.
                VideoDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (VideoDatabase_Impl.this.mCallbacks != null) {
                    int size = VideoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        VideoDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Removes the triggers Room keeps for FTS tables before migrating; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(database);
            }

            // Drops the tables of the schema.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                // Only the data table is dropped; room_master_table stays in place.
                database.execSQL("DROP TABLE IF EXISTS `tbl_videos`");
                if (VideoDatabase_Impl.this.mCallbacks != null) {
                    int size = VideoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(VideoDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Checks that the table found in the database matches the expected schema.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Capacity 20 matches the column count. The type and the third argument (true only
                // for NOT NULL columns) must agree with the CREATE TABLE in createAllTables(), or the equals
                // check below fails.
                HashMap columns = new HashMap(20);
                // The fourth argument is the primary-key position: 1 for dbId and 0 for every
                // other column.
                columns.put("dbId", new TableInfo.Column("dbId", "INTEGER", false, 1, null, 1));
                columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columns.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
                columns.put("tmdb", new TableInfo.Column("tmdb", "TEXT", false, 0, null, 1));
                columns.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
                columns.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
                columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                columns.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, 1));
                columns.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, 1));
                columns.put("sinopse", new TableInfo.Column("sinopse", "TEXT", false, 0, null, 1));
                columns.put("trailerId", new TableInfo.Column("trailerId", "TEXT", false, 0, null, 1));
                columns.put("seasonsCount", new TableInfo.Column("seasonsCount", "INTEGER", true, 0, null, 1));
                columns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                columns.put("favoriteDate", new TableInfo.Column("favoriteDate", "INTEGER", true, 0, null, 1));
                columns.put("myList", new TableInfo.Column("myList", "INTEGER", true, 0, null, 1));
                columns.put("myListDate", new TableInfo.Column("myListDate", "INTEGER", true, 0, null, 1));
                columns.put("recents", new TableInfo.Column("recents", "INTEGER", true, 0, null, 1));
                columns.put("recentDate", new TableInfo.Column("recentDate", "INTEGER", true, 0, null, 1));
                // The empty sets mean the expected table declares no foreign keys and no indices.
                TableInfo expected = new TableInfo("tbl_videos", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the table's actual columns, keys and indices from the open database.
                TableInfo found = TableInfo.read(database, "tbl_videos");
                // A match lets the open go ahead; any difference yields a failed result whose
                // message shows both descriptions for comparison.
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "tbl_videos(com.dorlevan.gt.data.model.Video).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "73706bb7caec82858847d51d2068b7ac", "14c3c3eadd82da55a4655ea4451f4ad8");
        Context context = configuration.context;
        String name = configuration.name;
        // A context is needed to build the helper configuration; without one this throws
        // IllegalArgumentException before any database is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper built above becomes the callback, so creating, opening and migrating
        // the file are routed to the delegate; a null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared for this schema.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // VideoDao is listed with no required type converters.
        typeConverters.put(VideoDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every row but keeps the table and its schema; the deletion is committed only
            // if it completes.
            _db.execSQL("DELETE FROM `tbl_videos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no
            // outer transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow-table or view mappings; only tbl_videos is tracked, so only changes
        // to it notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "tbl_videos");
    }

    @Override
    public final VideoDao getVideoDao() {
        VideoDaoImpl videoDaoImpl;
        // Fast path without locking once the DAO exists.
        if (this._videoDao != null) {
            return this._videoDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads arriving together build only one
            // instance.
            if (this._videoDao == null) {
                this._videoDao = new VideoDaoImpl(this);
            }
            videoDaoImpl = this._videoDao;
        }
        return videoDaoImpl;
    }
}
