package com.dorlevan.gt.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.f0;
import androidx.room.h0;
import androidx.room.util.b;
import androidx.sqlite.db.f;

import com.dorlevan.gt.data.model.Video;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for tbl_videos. Each write runs b(), c(), the write, then o(). k() sits in finally,
 * so it runs on every path, including when the write throws.
 */
public final class VideoDaoImpl implements VideoDao {
   public final f0 database;
   public final VideoInsertAdapter insertAdapter;
   public final VideoUpdateAdapter updateAdapter;
   public final VideoDeleteStatement deleteStatement;

   public VideoDaoImpl(f0 database) {
      this.database = database;
      this.insertAdapter = new VideoInsertAdapter(database);
      this.updateAdapter = new VideoUpdateAdapter(database);
      new AtomicBoolean(false);
      this.deleteStatement = new VideoDeleteStatement(database);
      new AtomicBoolean(false);
   }

   /**
    * o() is reached only if f(video) returns normally. k() runs either way.
    */
   @Override
   public final void insert(Video video) {
      this.database.b();
      this.database.c();

      try {
         this.updateAdapter.f(video);
         this.database.o();
      } finally {
         this.database.k();
      }

   }

   /**
    * o() is reached only if h(video) returns normally. k() runs either way.
    */
   @Override
   public final void update(Video video) {
      this.database.b();
      this.database.c();

      try {
         this.insertAdapter.h(video);
         this.database.o();
      } finally {
         this.database.k();
      }

   }

   /**
    * Matches on the text id column, not on dbId. The id is bound before c(). After k(), the
    * statement is handed back through d() on every path, even when u() throws.
    */
   @Override
   public final void deleteById(String id) {
      this.database.b();
      f statement = this.deleteStatement.a();
      // A null id takes the r0 branch. The SQL compares with =, which is never true against NULL,
      // so no row is deleted.
      if (id == null) {
         statement.r0(1);
      } else {
         statement.s(1, id);
      }

      this.database.c();

      try {
         statement.u();
         this.database.o();
      } finally {
         this.database.k();
         this.deleteStatement.d(statement);
      }

   }

   @Override
   public final Video findById(String id) {
      // LIMIT 1 means that when several rows match, only the first row returned is used.
      h0 query = h0.g("SELECT * FROM tbl_videos WHERE id LIKE ? LIMIT 1", 1);
      if (id == null) {
         query.r0(1);
      } else {
         query.s(1, id);
      }

      this.database.b();
      Cursor cursor = this.database.n(query);

      // Stays null when no row matches.
      Video result;
      found: {
         try {
            // Columns are looked up by name, so the mapping does not depend on the column order
            // that SELECT * yields.
            int dbIdIndex = b.a(cursor, "dbId");
            int idIndex = b.a(cursor, "id");
            int nameIndex = b.a(cursor, "name");
            int posterIndex = b.a(cursor, "poster");
            int tmdbIndex = b.a(cursor, "tmdb");
            int yearIndex = b.a(cursor, "year");
            int langIndex = b.a(cursor, "lang");
            int typeIndex = b.a(cursor, "type");
            int dateIndex = b.a(cursor, "date");
            int viewsIndex = b.a(cursor, "views");
            int backdropIndex = b.a(cursor, "backdrop");
            int sinopseIndex = b.a(cursor, "sinopse");
            int trailerIdIndex = b.a(cursor, "trailerId");
            int seasonsCountIndex = b.a(cursor, "seasonsCount");
            int favoriteIndex = b.a(cursor, "favorite");
            int favoriteDateIndex = b.a(cursor, "favoriteDate");
            int myListIndex = b.a(cursor, "myList");
            int myListDateIndex = b.a(cursor, "myListDate");
            int recentsIndex = b.a(cursor, "recents");
            int recentDateIndex = b.a(cursor, "recentDate");
            // Only the first row is read. dbId and the text columns are checked with isNull.
            // seasonsCount and the three dates go straight into primitives.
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
               result.setSeasonsCount(cursor.getInt(seasonsCountIndex));
               boolean favorite;
               // Flags are stored as integers. Any nonzero value reads as true: 1 or 2 give true,
               // 0 gives false.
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
               // calls query.k() first.
               break found;
            }
         } finally {
            // Runs on the found path, on the empty path, and when the mapping throws.
            cursor.close();
            query.k();
         }

         result = null;
      }

      return result;
   }

   @Override
   public final LiveData<List<Video>> getAllLive() {
      // Only rows flagged recents = 1, newest recentDate first. The cap of 100 is bound to
      // placeholder 1, so 150 recent rows yield the 100 newest.
      h0 query = h0.g("SELECT * FROM tbl_videos WHERE recents = 1 ORDER BY recentDate DESC LIMIT ?", 1);
      query.L(1, (long)100);
      // The query is not released here. RecentVideosCallable keeps it and calls k() on it only in
      // finalize().
      return this.database.e.c(new String[]{"tbl_videos"}, new RecentVideosCallable(this, query));
   }
}
