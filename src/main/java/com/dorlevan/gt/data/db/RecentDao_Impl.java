package com.dorlevan.gt.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.f0;
import androidx.room.h0;

import com.dorlevan.gt.data.model.Recent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for tbl_recents. The prepared statements are built once per instance in the
 * constructor.
 */
public final class RecentDao_Impl implements RecentDao {
    public final f0 db;
    public final RecentInsertionAdapter insertionAdapterOfRecent;
    public final RecentDeleteQuery preparedStmtOfDeleteBySubtitle;
    public final RecentUpdateAdapter updateAdapterOfRecent;

    public RecentDao_Impl(f0 database) {
        this.db = database;
        this.insertionAdapterOfRecent = new RecentInsertionAdapter(database);
        this.updateAdapterOfRecent = new RecentUpdateAdapter(database);
        this.preparedStmtOfDeleteBySubtitle = new RecentDeleteQuery(database);
    }

    @Override
    public void deleteBySubtitle(String subtitle) {
        this.db.b();
        androidx.sqlite.db.f acquire = this.preparedStmtOfDeleteBySubtitle.a();
        // A null subtitle binds SQL NULL. Since videoSubtitle = NULL is never true,
        // deleteBySubtitle(null) deletes nothing.
        if (subtitle == null) {
            acquire.r0(1);
        } else {
            acquire.s(1, subtitle);
        }
        // o() is reached only when u() returns without throwing.
        this.db.c();
        try {
            acquire.u();
            this.db.o();
        } finally {
            this.db.k();
            this.preparedStmtOfDeleteBySubtitle.d(acquire);
        }
    }

    @Override
    public LiveData<List<Recent>> getRecentsLive(int limit) {
        // Newest first by date. LIMIT 0 yields an empty list, and a negative limit leaves the
        // count unbounded in SQLite.
        final h0 query = h0.g("SELECT * FROM tbl_recents ORDER BY date DESC LIMIT ?", 1);
        query.L(1, limit);
        // Every call() reuses the same query, which is released only in finalize rather than after
        // each run.
        return this.db.e.c(new String[]{"tbl_recents"}, new Callable<List<Recent>>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public List<Recent> call() throws Exception {
                Cursor cursor = RecentDao_Impl.this.db.n(query);
                try {
                    int idIndex = androidx.room.util.b.a(cursor, "id");
                    int videoIdIndex = androidx.room.util.b.a(cursor, "videoId");
                    int videoTitleIndex = androidx.room.util.b.a(cursor, "videoTitle");
                    int videoSubtitleIndex = androidx.room.util.b.a(cursor, "videoSubtitle");
                    int videoPosterIndex = androidx.room.util.b.a(cursor, "videoPoster");
                    int videoBackdropIndex = androidx.room.util.b.a(cursor, "videoBackdrop");
                    int episodeIdIndex = androidx.room.util.b.a(cursor, "episodeId");
                    int langIndex = androidx.room.util.b.a(cursor, "lang");
                    int dateIndex = androidx.room.util.b.a(cursor, "date");
                    // Sized to the row count, so adding rows never grows the list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Recent recent = new Recent();
                        recent.setId(cursor.getLong(idIndex));
                        recent.setVideoId(cursor.isNull(videoIdIndex) ? null : cursor.getString(videoIdIndex));
                        recent.setVideoTitle(cursor.isNull(videoTitleIndex) ? null : cursor.getString(videoTitleIndex));
                        recent.setVideoSubtitle(cursor.isNull(videoSubtitleIndex) ? null : cursor.getString(videoSubtitleIndex));
                        recent.setVideoPoster(cursor.isNull(videoPosterIndex) ? null : cursor.getString(videoPosterIndex));
                        recent.setVideoBackdrop(cursor.isNull(videoBackdropIndex) ? null : cursor.getString(videoBackdropIndex));
                        recent.setEpisodeId(cursor.isNull(episodeIdIndex) ? null : cursor.getString(episodeIdIndex));
                        recent.setLang(cursor.isNull(langIndex) ? null : cursor.getString(langIndex));
                        recent.setDate(cursor.getLong(dateIndex));
                        arrayList.add(recent);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void update(Recent recent) {
        this.db.b();
        this.db.c();
        try {
            this.updateAdapterOfRecent.f(recent);
            this.db.o();
        } finally {
            this.db.k();
        }
    }

    @Override
    public void insert(Recent recent) {
        this.db.b();
        this.db.c();
        try {
            this.insertionAdapterOfRecent.h(recent);
            this.db.o();
        } finally {
            this.db.k();
        }
    }

    @Override
    public Recent findBySubtitle(String subtitle) {
        Recent recent;
        // LIKE treats the subtitle as a pattern: % and _ act as wildcards, and ASCII letters match
        // regardless of case. A null subtitle matches no row. With LIMIT 1 and no ORDER BY, which
        // of several matches comes back is unspecified.
        h0 query = h0.g("SELECT * FROM tbl_recents WHERE videoSubtitle LIKE ? LIMIT 1", 1);
        if (subtitle == null) {
            query.r0(1);
        } else {
            query.s(1, subtitle);
        }
        this.db.b();
        Cursor cursor = this.db.n(query);
        try {
            int idIndex = androidx.room.util.b.a(cursor, "id");
            int videoIdIndex = androidx.room.util.b.a(cursor, "videoId");
            int videoTitleIndex = androidx.room.util.b.a(cursor, "videoTitle");
            int videoSubtitleIndex = androidx.room.util.b.a(cursor, "videoSubtitle");
            int videoPosterIndex = androidx.room.util.b.a(cursor, "videoPoster");
            int videoBackdropIndex = androidx.room.util.b.a(cursor, "videoBackdrop");
            int episodeIdIndex = androidx.room.util.b.a(cursor, "episodeId");
            int langIndex = androidx.room.util.b.a(cursor, "lang");
            int dateIndex = androidx.room.util.b.a(cursor, "date");
            // No matching row returns null rather than an empty Recent.
            if (cursor.moveToFirst()) {
                Recent recent2 = new Recent();
                recent2.setId(cursor.getLong(idIndex));
                recent2.setVideoId(cursor.isNull(videoIdIndex) ? null : cursor.getString(videoIdIndex));
                recent2.setVideoTitle(cursor.isNull(videoTitleIndex) ? null : cursor.getString(videoTitleIndex));
                recent2.setVideoSubtitle(cursor.isNull(videoSubtitleIndex) ? null : cursor.getString(videoSubtitleIndex));
                recent2.setVideoPoster(cursor.isNull(videoPosterIndex) ? null : cursor.getString(videoPosterIndex));
                recent2.setVideoBackdrop(cursor.isNull(videoBackdropIndex) ? null : cursor.getString(videoBackdropIndex));
                recent2.setEpisodeId(cursor.isNull(episodeIdIndex) ? null : cursor.getString(episodeIdIndex));
                recent2.setLang(cursor.isNull(langIndex) ? null : cursor.getString(langIndex));
                recent2.setDate(cursor.getLong(dateIndex));
                recent = recent2;
            } else {
                recent = null;
            }
            return recent;
        } finally {
            cursor.close();
            // Unlike getRecentsLive, the query is released as soon as this lookup ends.
            query.k();
        }
    }
}
