/*
 * Implements RecentDao over a RoomDatabase, reading and writing rows of tbl_recents. Inserts,
 * updates and deletes run on a non-main thread inside a transaction, through three statement
 * helpers that the constructor builds once and the DAO keeps for its lifetime; the SQL and
 * parameter binding for writes live in those helpers. Reads bind their parameter into a pooled
 * RoomSQLiteQuery, copy each cursor row into a Recent column by column, and close the cursor.
 * getRecentsLive passes its query to the invalidation tracker, so the list is read again whenever
 * tbl_recents changes.
 */
package com.dorlevan.gt.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.dorlevan.gt.data.model.Recent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentDao_Impl implements RecentDao {
    /**
     * Shared with the read queries; it checks the calling thread and opens and closes every write
     * transaction.
     */
    public final RoomDatabase db;
    /**
     * Each of the three helpers is created once in the constructor and reused by every call of the
     * matching write method.
     */
    public final RecentInsertionAdapter insertionAdapterOfRecent;
    public final RecentDeleteQuery preparedStmtOfDeleteBySubtitle;
    public final RecentUpdateAdapter updateAdapterOfRecent;

    public RecentDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfRecent = new RecentInsertionAdapter(database);
        this.updateAdapterOfRecent = new RecentUpdateAdapter(database);
        this.preparedStmtOfDeleteBySubtitle = new RecentDeleteQuery(database);
    }

    @Override
    public void deleteBySubtitle(String subtitle) {
        // Throws on the main thread before a pooled statement is taken, so a rejected call leaves
        // nothing to release.
        this.db.assertNotMainThread();
        // acquire() hands out the helper's shared compiled statement, which must go back through
        // release() in the finally block below so the next call can reuse it.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.preparedStmtOfDeleteBySubtitle.acquire();
        // A null subtitle is bound as SQL NULL, and '= NULL' is never true, so
        // deleteBySubtitle(null) removes no rows.
        if (subtitle == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, subtitle);
        }
        // setTransactionSuccessful() is reached only when executeUpdateDelete() returns without throwing.
        this.db.beginTransaction();
        try {
            // Removes every row whose subtitle equals the argument exactly, so all matching rows
            // go in one call; the returned row count is discarded.
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteBySubtitle.release(acquire);
        }
    }

    @Override
    public LiveData<List<Recent>> getRecentsLive(int limit) {
        // The query is acquired from the pool once per getRecentsLive call and shared by every
        // later run of call(), which is why call() does not release it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_recents ORDER BY date DESC LIMIT ?", 1);
        // SQLite treats a negative LIMIT as no limit, so -1 returns all rows, while 0 yields an
        // empty list.
        query.bindLong(1, limit);
        // The LiveData runs call() while it is observed and again each time the tracker reports a
        // change to tbl_recents; false means the query is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"tbl_recents"}, false, new Callable<List<Recent>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<Recent> call() throws Exception {
                // Column indexes are looked up by name, so the mapping does not depend on the
                // order of the table's columns.
                Cursor cursor = RecentDao_Impl.this.db.query(query);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                    int videoTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoTitle");
                    int videoSubtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoSubtitle");
                    int videoPosterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoPoster");
                    int videoBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoBackdrop");
                    int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
                    int langIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    // Sized to the row count; because of the date-descending order, index 0 holds
                    // the row with the largest date.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Recent recent = new Recent();
                        // id and date are read with getLong and no null check, unlike the text
                        // columns, which keep SQL NULL as a Java null.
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
        // The thread is checked first and the single statement is wrapped in a transaction, so an
        // exception from the adapter skips setTransactionSuccessful() and the transaction is
        // rolled back when it ends.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // handle() binds the entity and runs the UPDATE keyed on its id; the number of changed
            // rows is discarded.
            this.updateAdapterOfRecent.handle(recent);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insert(Recent recent) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // Writes through INSERT OR REPLACE, so this call also overwrites an existing row that
            // conflicts with the new one.
            this.insertionAdapterOfRecent.insert(recent);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Recent findBySubtitle(String subtitle) {
        Recent recent;
        // LIKE, not =, so '%' and '_' in the argument act as wildcards and ASCII letters match
        // regardless of case: 'show%' finds a row with subtitle 'Show S1', which
        // deleteBySubtitle('show%') would not remove. LIMIT 1 without ORDER BY returns whichever
        // matching row SQLite reads first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_recents WHERE videoSubtitle LIKE ? LIMIT 1", 1);
        if (subtitle == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, subtitle);
        }
        this.db.assertNotMainThread();
        Cursor cursor = this.db.query(query);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
            int videoTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoTitle");
            int videoSubtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoSubtitle");
            int videoPosterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoPoster");
            int videoBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoBackdrop");
            int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
            int langIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // Only the first row is mapped; an empty result, which includes every call with a null
            // subtitle, makes the method return null.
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
            // The query goes back to the pool here because, unlike in getRecentsLive, it serves
            // this single call only.
            query.release();
        }
    }
}
