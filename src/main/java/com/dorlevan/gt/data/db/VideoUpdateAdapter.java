/*
 * Writes a Video back over the tbl_videos row whose dbId matches. createQuery() gives an UPDATE
 * that sets all 20 columns, and bind() fills them in column order, then binds dbId again at
 * position 21 for the WHERE clause. Every column is overwritten, so a field left null or at its
 * default in the Video replaces whatever was stored.
 */
package com.dorlevan.gt.data.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlevan.gt.data.model.Video;

public final class VideoUpdateAdapter extends EntityDeletionOrUpdateAdapter<Video> {
   public VideoUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE means that if the new values clash with a uniqueness constraint on another row,
      // that row is deleted and this update goes ahead.
      return "UPDATE OR REPLACE `tbl_videos` SET `dbId` = ?,`id` = ?,`name` = ?,`poster` = ?,`tmdb` = ?,`year` = ?,`lang` = ?,`type` = ?,`date` = ?,`views` = ?,`backdrop` = ?,`sinopse` = ?,`trailerId` = ?,`seasonsCount` = ?,`favorite` = ?,`favoriteDate` = ?,`myList` = ?,`myListDate` = ?,`recents` = ?,`recentDate` = ? WHERE `dbId` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Video item) {
      Video video = (Video) item;
      // dbId is bound twice: here as the new value and at 21 as the match key. The matched row
      // therefore keeps its dbId.
      if (video.getDbId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, video.getDbId());
      }

      if (video.getId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, video.getId());
      }

      if (video.getName() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, video.getName());
      }

      if (video.getPoster() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, video.getPoster());
      }

      if (video.getTmdb() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, video.getTmdb());
      }

      if (video.getYear() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, video.getYear());
      }

      if (video.getLang() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, video.getLang());
      }

      if (video.getType() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, video.getType());
      }

      if (video.getDate() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, video.getDate());
      }

      if (video.getViews() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, video.getViews());
      }

      if (video.getBackdrop() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, video.getBackdrop());
      }

      if (video.getSinopse() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, video.getSinopse());
      }

      if (video.getTrailerId() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, video.getTrailerId());
      }

      // These use the same conversions as the insert adapter: flags become 1 or 0, and dates bind
      // as raw longs.
      statement.bindLong(14, (long)video.getSeasonsCount());
      statement.bindLong(15, (long)(video.isFavorite() ? 1 : 0));
      statement.bindLong(16, video.getFavoriteDate());
      statement.bindLong(17, (long)(video.isMyList() ? 1 : 0));
      statement.bindLong(18, video.getMyListDate());
      statement.bindLong(19, (long)(video.isRecents() ? 1 : 0));
      statement.bindLong(20, video.getRecentDate());
      // A null dbId binds NULL here, and = never matches NULL, so no row is updated.
      if (video.getDbId() == null) {
         statement.bindNull(21);
      } else {
         statement.bindLong(21, video.getDbId());
      }
   }
}
