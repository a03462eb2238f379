/*
 * Turns each row of the recent-videos query into a Video for the LiveData that
 * VideoDaoImpl.getAllLive builds. call() runs the held query on the DAO's database and looks up
 * every column index by name once. It then walks the cursor, building one Video per row in row
 * order, and closes the cursor in finally. Text columns and dbId keep SQL NULL as Java null, while
 * the count, flag and date columns are read as primitives.
 */
package com.dorlevan.gt.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the recent-videos query from getAllLive and maps each row to a Video. The same RoomSQLiteQuery instance
 * is held for the life of this object, so call() may run it more than once.
 */
public final class RecentVideosCallable implements Callable<List<Video>> {
   /**
    * getAllLive binds the row limit before handing this over. call() only reads it and never
    * rebinds it, so every run sees the same limit.
    */
   public final RoomSQLiteQuery statement;
   /**
    * Used only to reach its RoomDatabase for query(). No other DAO method is called from here.
    */
   public final VideoDaoImpl dao;

   public RecentVideosCallable(VideoDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * release() is called on the query only here, when this object is collected, because call() uses it
    * up to that point.
    */
   @Override
   public final void finalize() {
      this.statement.release();
   }

   @Override
   public final List<Video> call() throws Exception {
      // The query runs before the try, so if it throws there is no cursor yet and nothing needs
      // closing.
      Cursor cursor = this.dao.database.query(this.statement);

      ArrayList<Video> videos;
      try {
         // Indexes are looked up once per call, not per row. A missing column throws before any
         // row is read, and finally still closes the cursor.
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
         // Sized to the row count up front. With the limit of 100 bound in getAllLive, this is at
         // most 100.
         videos = new ArrayList<>(cursor.getCount());

         // The cursor starts before the first row, so an empty result skips the loop and returns
         // an empty list, never null.
         while(cursor.moveToNext()) {
            Video video = new Video();
            // dbId is boxed so that a NULL column stays null instead of turning into 0.
            Long dbId;
            if (cursor.isNull(dbIdIndex)) {
               dbId = null;
            } else {
               dbId = cursor.getLong(dbIdIndex);
            }

            video.setDbId(dbId);
            // One String is reused for every nullable text column. Each branch overwrites it
            // before its setter runs, so no value carries over from the previous field.
            String value;
            if (cursor.isNull(idIndex)) {
               value = null;
            } else {
               value = cursor.getString(idIndex);
            }

            video.setId(value);
            if (cursor.isNull(nameIndex)) {
               value = null;
            } else {
               value = cursor.getString(nameIndex);
            }

            video.setName(value);
            if (cursor.isNull(posterIndex)) {
               value = null;
            } else {
               value = cursor.getString(posterIndex);
            }

            video.setPoster(value);
            if (cursor.isNull(tmdbIndex)) {
               value = null;
            } else {
               value = cursor.getString(tmdbIndex);
            }

            video.setTmdb(value);
            if (cursor.isNull(yearIndex)) {
               value = null;
            } else {
               value = cursor.getString(yearIndex);
            }

            video.setYear(value);
            if (cursor.isNull(langIndex)) {
               value = null;
            } else {
               value = cursor.getString(langIndex);
            }

            video.setLang(value);
            if (cursor.isNull(typeIndex)) {
               value = null;
            } else {
               value = cursor.getString(typeIndex);
            }

            video.setType(value);
            if (cursor.isNull(dateIndex)) {
               value = null;
            } else {
               value = cursor.getString(dateIndex);
            }

            video.setDate(value);
            if (cursor.isNull(viewsIndex)) {
               value = null;
            } else {
               value = cursor.getString(viewsIndex);
            }

            video.setViews(value);
            if (cursor.isNull(backdropIndex)) {
               value = null;
            } else {
               value = cursor.getString(backdropIndex);
            }

            video.setBackdrop(value);
            if (cursor.isNull(sinopseIndex)) {
               value = null;
            } else {
               value = cursor.getString(sinopseIndex);
            }

            video.setSinopse(value);
            if (cursor.isNull(trailerIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(trailerIdIndex);
            }

            video.setTrailerId(value);
            // seasonsCount and the three date columns are read with no isNull check, so the Video
            // always gets a primitive value for them.
            video.setSeasonsCount(cursor.getInt(seasonsCountIndex));
            boolean flag;
            // Any non-zero integer counts as true: 1 gives true, 0 gives false, and 2 would also
            // give true. myList and recents use the same test below.
            if (cursor.getInt(favoriteIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            video.setFavorite(flag);
            video.setFavoriteDate(cursor.getLong(favoriteDateIndex));
            if (cursor.getInt(myListIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            video.setMyList(flag);
            video.setMyListDate(cursor.getLong(myListDateIndex));
            if (cursor.getInt(recentsIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            video.setRecents(flag);
            video.setRecentDate(cursor.getLong(recentDateIndex));
            // Rows are appended in cursor order, so the list keeps the query's
            // newest-recentDate-first ordering.
            videos.add(video);
         }
      } finally {
         // The cursor is closed on success and on any exception from the index lookups or getters.
         // The statement is left open for the next call.
         cursor.close();
      }

      return videos;
   }
}
