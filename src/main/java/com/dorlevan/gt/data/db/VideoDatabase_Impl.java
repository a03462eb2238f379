package com.dorlevan.gt.data.db;

import android.content.Context;

import androidx.room.g0;
import androidx.room.m;
import androidx.room.t;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room database over the single table tbl_videos. The CREATE TABLE in a() and the column map in
 * g() describe the same 20 columns and must be changed together.
 */
public final class VideoDatabase_Impl extends VideoDatabase {
    /**
     * volatile, so the unlocked null check in getVideoDao sees an instance fully built by another
     * thread.
     */
    public volatile VideoDaoImpl _videoDao;

    @Override
    public final androidx.sqlite.db.c e(m configuration) {
        // The hash inserted into room_master_table and the first string after this callback are
        // the same value and must stay identical.
        g0 openHelper = new g0(configuration, new g0.a(1) {
            // Creates the tables of the schema.
            @Override
            public final void a(androidx.sqlite.db.b database) {
                androidx.sqlite.db.framework.a frameworkDatabase = (androidx.sqlite.db.framework.a) database;
                // dbId is an INTEGER PRIMARY KEY, so SQLite assigns it when inserted as NULL. The
                // flag and date columns are NOT NULL and always need a value.
                frameworkDatabase.r("CREATE TABLE IF NOT EXISTS `tbl_videos` (`dbId` INTEGER, `id` TEXT, `name` TEXT, `poster` TEXT, `tmdb` TEXT, `year` TEXT, `lang` TEXT, `type` TEXT, `date` TEXT, `views` TEXT, `backdrop` TEXT, `sinopse` TEXT, `trailerId` TEXT, `seasonsCount` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `favoriteDate` INTEGER NOT NULL, `myList` INTEGER NOT NULL, `myListDate` INTEGER NOT NULL, `recents` INTEGER NOT NULL, `recentDate` INTEGER NOT NULL, PRIMARY KEY(`dbId`))");
                frameworkDatabase.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the only row. OR REPLACE overwrites it instead of adding a second one
                // when this runs again.
                frameworkDatabase.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73706bb7caec82858847d51d2068b7ac')");
            }

            @Override
            public final void c() {
                // Each entry is only null-checked here; a null callback in g throws
                // NullPointerException.
                if (VideoDatabase_Impl.this.g != null) {
                    int size = VideoDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(VideoDatabase_Impl.this.g.get(i));
                    }
                }
            }

            // Called when the database is opened; notifies the registered callbacks.
            @Override
            public final void d(androidx.sqlite.db.b database) {
                // Stored before l() and before any callback receives the database.
                VideoDatabase_Impl.this.a_5 = database;
                VideoDatabase_Impl.this.l(database);
                if (VideoDatabase_Impl.this.g != null) {
                    int size = VideoDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        VideoDatabase_Impl.this.g.get(i).a(database);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(androidx.sqlite.db.b database) {
                androidx.room.util.c.a(database);
            }

            // Drops the tables of the schema.
            @Override
            public final void b(androidx.sqlite.db.b database) {
                ((androidx.sqlite.db.framework.a) database).r("DROP TABLE IF EXISTS `tbl_videos`");
                if (VideoDatabase_Impl.this.g != null) {
                    int size = VideoDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(VideoDatabase_Impl.this.g.get(i));
                    }
                }
            }

            // Checks that the table found in the database matches the expected schema.
            @Override
            public final g0.b g(androidx.sqlite.db.b database) {
                // Capacity 20 matches the column count. The type and the third argument (true only
                // for NOT NULL columns) must agree with the CREATE TABLE in a(), or the equals
                // check below fails.
                HashMap columns = new HashMap(20);
                // dbId alone has 1 as the fourth argument, matching its role as PRIMARY KEY.
                columns.put("dbId", new androidx.room.util.d.a("dbId", "INTEGER", false, 1, null, 1));
                columns.put("id", new androidx.room.util.d.a("id", "TEXT", false, 0, null, 1));
                columns.put("name", new androidx.room.util.d.a("name", "TEXT", false, 0, null, 1));
                columns.put("poster", new androidx.room.util.d.a("poster", "TEXT", false, 0, null, 1));
                columns.put("tmdb", new androidx.room.util.d.a("tmdb", "TEXT", false, 0, null, 1));
                columns.put("year", new androidx.room.util.d.a("year", "TEXT", false, 0, null, 1));
                columns.put("lang", new androidx.room.util.d.a("lang", "TEXT", false, 0, null, 1));
                columns.put("type", new androidx.room.util.d.a("type", "TEXT", false, 0, null, 1));
                columns.put("date", new androidx.room.util.d.a("date", "TEXT", false, 0, null, 1));
                columns.put("views", new androidx.room.util.d.a("views", "TEXT", false, 0, null, 1));
                columns.put("backdrop", new androidx.room.util.d.a("backdrop", "TEXT", false, 0, null, 1));
                columns.put("sinopse", new androidx.room.util.d.a("sinopse", "TEXT", false, 0, null, 1));
                columns.put("trailerId", new androidx.room.util.d.a("trailerId", "TEXT", false, 0, null, 1));
                columns.put("seasonsCount", new androidx.room.util.d.a("seasonsCount", "INTEGER", true, 0, null, 1));
                columns.put("favorite", new androidx.room.util.d.a("favorite", "INTEGER", true, 0, null, 1));
                columns.put("favoriteDate", new androidx.room.util.d.a("favoriteDate", "INTEGER", true, 0, null, 1));
                columns.put("myList", new androidx.room.util.d.a("myList", "INTEGER", true, 0, null, 1));
                columns.put("myListDate", new androidx.room.util.d.a("myListDate", "INTEGER", true, 0, null, 1));
                columns.put("recents", new androidx.room.util.d.a("recents", "INTEGER", true, 0, null, 1));
                columns.put("recentDate", new androidx.room.util.d.a("recentDate", "INTEGER", true, 0, null, 1));
                androidx.room.util.d expected = new androidx.room.util.d("tbl_videos", columns, new HashSet(0), new HashSet(0));
                androidx.room.util.d found = androidx.room.util.d.a(database, "tbl_videos");
                if (expected.equals(found)) {
                    return new g0.b(true, null);
                }
                // Prints both expected and found schemas, so a mismatch can be compared column by
                // column.
                return new g0.b(false, "tbl_videos(com.dorlevan.gt.data.model.Video).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "73706bb7caec82858847d51d2068b7ac", "14c3c3eadd82da55a4655ea4451f4ad8");
        Context context = configuration.b;
        String name = configuration.c;
        // Checked only after the open helper is built; a null context fails here with
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        androidx.sqlite.db.c.b helperConfiguration = new androidx.sqlite.db.c.b(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override
    public final List f() {
        return Arrays.asList(new androidx.room.migration.b[0]);
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.a>> g() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap typeConverters = new HashMap();
        // VideoDao is registered with an empty list.
        typeConverters.put(VideoDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final t d() {
        // tbl_videos is the only table name passed.
        return new t(this, new HashMap(0), new HashMap(0), "tbl_videos");
    }

    /**
     * Double-checked locking: the fast path skips the lock once created, and the second check
     * inside stops two threads from each creating a VideoDaoImpl.
     */
    @Override
    public final VideoDao getVideoDao() {
        VideoDaoImpl videoDaoImpl;
        if (this._videoDao != null) {
            return this._videoDao;
        }
        synchronized (this) {
            if (this._videoDao == null) {
                this._videoDao = new VideoDaoImpl(this);
            }
            videoDaoImpl = this._videoDao;
        }
        return videoDaoImpl;
    }
}
