/*
 * Reads and writes Video rows in tbl_videos through Room. insert and update hand the Video to the
 * insertion or update adapter built in the constructor. deleteById binds the id into the shared
 * delete statement. findById and getAllLive each build a one-parameter RoomSQLiteQuery: findById
 * maps one row on the calling thread, while getAllLive returns LiveData whose rows come from
 * RecentVideosCallable running against the same database field.
 */
package com.dorlevan.gt.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlevan.gt.data.model.Video;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for tbl_videos. Each write runs assertNotMainThread(), beginTransaction(), the write, then setTransactionSuccessful(). endTransaction() sits in finally,
 * so it runs on every path, including when the write throws.
 */
public final class VideoDaoImpl implements VideoDao {
   /**
    * Shared with RecentVideosCallable, which queries through this field directly.
    */
   public final RoomDatabase database;
   /**
    * Writes with INSERT OR REPLACE, so a constraint conflict replaces the old row instead of
    * making the insert fail.
    */
   public final VideoInsertAdapter insertAdapter;
   /**
    * Matches rows by dbId, so an update changes nothing when no row has that dbId.
    */
   public final VideoUpdateAdapter updateAdapter;
   /**
    * Hands out one reusable compiled statement. deleteById must pair each acquire() with a
    * release().
    */
   public final VideoDeleteStatement deleteStatement;

   public VideoDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new VideoInsertAdapter(database);
      this.updateAdapter = new VideoUpdateAdapter(database);
      new AtomicBoolean(false);
      this.deleteStatement = new VideoDeleteStatement(database);
      new AtomicBoolean(false);
   }

   /**
    * setTransactionSuccessful() is reached only if insert(video) returns normally. endTransaction() runs either way.
    */
   @Override
   public final void insert(Video video) {
      // Throws on the main thread unless the database allows main-thread queries. Because the
      // check comes before beginTransaction(), a rejected call opens no transaction.
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(video);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * setTransactionSuccessful() is reached only if handle(video) returns normally. endTransaction() runs either way.
    */
   @Override
   public final void update(Video video) {
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         // The count of changed rows that handle() returns is discarded. A Video whose dbId
         // matches no row therefore updates nothing and reports no error.
         this.updateAdapter.handle(video);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Matches on the text id column, not on dbId. The id is bound before beginTransaction(). After endTransaction(), the
    * statement is handed back through release() on every path, even when executeUpdateDelete() throws.
    */
   @Override
   public final void deleteById(String id) {
      this.database.assertNotMainThread();
      // The statement is reused across calls. release() in the finally block hands it back once
      // this call is done.
      SupportSQLiteStatement statement = this.deleteStatement.acquire();
      // A null id takes the bindNull branch. The SQL compares with =, which is never true against NULL,
      // so no row is deleted.
      if (id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, id);
      }

      this.database.beginTransaction();

      try {
         // Deleting zero rows is not an error, and the transaction still commits.
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteStatement.release(statement);
      }

   }

   /**
    * Maps the first matching row to a Video or returns null when none matches. The cursor and the
    * query are released in finally on both paths.
    */
   @Override
   public final Video findById(String id) {
      // Uses LIKE rather than =, so with SQLite's default settings ASCII case is ignored and % or
      // _ inside id act as wildcards. A null id binds NULL, which LIKE never matches, so the
      // result is null.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_videos WHERE id LIKE ? LIMIT 1", 1);
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }

      // Unlike the writes, this read opens no transaction.
      this.database.assertNotMainThread();
      Cursor cursor = this.database.query(query);

      // Stays null when no row matches.
      Video result;
      found: {
         try {
            int dbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
            int tmdbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int langIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int viewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views");
            int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int sinopseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sinopse");
            int trailerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trailerId");
            int seasonsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonsCount");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            int myListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myList");
            int myListDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myListDate");
            int recentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recents");
            int recentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
            // moveToFirst() returns false on an empty cursor. Control then leaves the try, and
            // finally runs before the null assignment.
            if (cursor.moveToFirst()) {
               result = new Video();
               result.setDbId(cursor.isNull(dbIdIndex) ? null : cursor.getLong(dbIdIndex));
               result.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
               result.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
               result.setPoster(cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex));
               result.setTmdb(cursor.isNull(tmdbIndex) ? null : cursor.getString(tmdbIndex));
               result.setYear(cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex));
               result.setLang(cursor.isNull(langIndex) ? null : cursor.getString(langIndex));
               result.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
               result.setDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
               result.setViews(cursor.isNull(viewsIndex) ? null : cursor.getString(viewsIndex));
               result.setBackdrop(cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex));
               result.setSinopse(cursor.isNull(sinopseIndex) ? null : cursor.getString(sinopseIndex));
               result.setTrailerId(cursor.isNull(trailerIdIndex) ? null : cursor.getString(trailerIdIndex));
               // Primitive columns are read without isNull checks. Flags become true for any
               // non-zero integer, so a stored 1 or 2 both give true.
               result.setSeasonsCount(cursor.getInt(seasonsCountIndex));
               boolean favorite;
               if (cursor.getInt(favoriteIndex) != 0) {
                  favorite = true;
               } else {
                  favorite = false;
               }

               result.setFavorite(favorite);
               result.setFavoriteDate(cursor.getLong(favoriteDateIndex));
               boolean myList;
               if (cursor.getInt(myListIndex) != 0) {
                  myList = true;
               } else {
                  myList = false;
               }

               result.setMyList(myList);
               result.setMyListDate(cursor.getLong(myListDateIndex));
               boolean recents;
               if (cursor.getInt(recentsIndex) != 0) {
                  recents = true;
               } else {
                  recents = false;
               }

               result.setRecents(recents);
               result.setRecentDate(cursor.getLong(recentDateIndex));
               // Skips the null assignment below. The finally block still closes the cursor and
               // calls query.release() first.
               break found;
            }
         } finally {
            cursor.close();
            query.release();
         }

         // Reached only when no row matched, after the finally block has run.
         result = null;
      }

      return result;
   }

   /**
    * Returns LiveData that Room's invalidation tracker recomputes through RecentVideosCallable
    * whenever tbl_videos changes while the LiveData has active observers. The false argument means
    * the callable runs outside a transaction.
    */
   @Override
   public final LiveData<List<Video>> getAllLive() {
      // Keeps only rows with recents = 1, ordered newest recentDate first.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_videos WHERE recents = 1 ORDER BY recentDate DESC LIMIT ?", 1);
      // Caps the list at 100 rows. With 150 recent rows, only the 100 with the largest recentDate
      // are returned.
      query.bindLong(1, 100L);
      // The query is not released here. RecentVideosCallable keeps it and calls release() on it only in
      // finalize().
      return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_videos"}, false, new RecentVideosCallable(this, query));
   }
}
