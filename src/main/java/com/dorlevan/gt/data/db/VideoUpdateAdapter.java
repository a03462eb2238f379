package com.dorlevan.gt.data.db;

import androidx.room.f0;
import androidx.room.o;
import androidx.sqlite.db.f;

import com.dorlevan.gt.data.model.Video;

/**
 * Binds a Video to an UPDATE OR REPLACE of the row whose dbId matches, overwriting every column,
 * dbId included. Under SQLite's REPLACE rule, if the new values clash on a unique key with another
 * row, that other row is deleted.
 */
public final class VideoUpdateAdapter extends o {
   public VideoUpdateAdapter(f0 database) {
      super(database);
   }

   @Override
   public final String c() {
      // 21 placeholders: 1 to 20 set the columns in the listed order, and 21 is the dbId in the
      // WHERE clause.
      return "UPDATE OR REPLACE `tbl_videos` SET `dbId` = ?,`id` = ?,`name` = ?,`poster` = ?,`tmdb` = ?,`year` = ?,`lang` = ?,`type` = ?,`date` = ?,`views` = ?,`backdrop` = ?,`sinopse` = ?,`trailerId` = ?,`seasonsCount` = ?,`favorite` = ?,`favoriteDate` = ?,`myList` = ?,`myListDate` = ?,`recents` = ?,`recentDate` = ? WHERE `dbId` = ?";
   }

   @Override
   public final void e(f statement, Object item) {
      Video video = (Video) item;
      if (video.getDbId() == null) {
         statement.r0(1);
      } else {
         statement.L(1, video.getDbId());
      }

      if (video.getId() == null) {
         statement.r0(2);
      } else {
         statement.s(2, video.getId());
      }

      if (video.getName() == null) {
         statement.r0(3);
      } else {
         statement.s(3, video.getName());
      }

      if (video.getPoster() == null) {
         statement.r0(4);
      } else {
         statement.s(4, video.getPoster());
      }

      if (video.getTmdb() == null) {
         statement.r0(5);
      } else {
         statement.s(5, video.getTmdb());
      }

      if (video.getYear() == null) {
         statement.r0(6);
      } else {
         statement.s(6, video.getYear());
      }

      if (video.getLang() == null) {
         statement.r0(7);
      } else {
         statement.s(7, video.getLang());
      }

      if (video.getType() == null) {
         statement.r0(8);
      } else {
         statement.s(8, video.getType());
      }

      if (video.getDate() == null) {
         statement.r0(9);
      } else {
         statement.s(9, video.getDate());
      }

      if (video.getViews() == null) {
         statement.r0(10);
      } else {
         statement.s(10, video.getViews());
      }

      if (video.getBackdrop() == null) {
         statement.r0(11);
      } else {
         statement.s(11, video.getBackdrop());
      }

      if (video.getSinopse() == null) {
         statement.r0(12);
      } else {
         statement.s(12, video.getSinopse());
      }

      if (video.getTrailerId() == null) {
         statement.r0(13);
      } else {
         statement.s(13, video.getTrailerId());
      }

      // Flags go in as 1 or 0. seasonsCount widens from int to long.
      statement.L(14, (long)video.getSeasonsCount());
      statement.L(15, (long)(video.isFavorite() ? 1 : 0));
      statement.L(16, video.getFavoriteDate());
      statement.L(17, (long)(video.isMyList() ? 1 : 0));
      statement.L(18, video.getMyListDate());
      statement.L(19, (long)(video.isRecents() ? 1 : 0));
      statement.L(20, video.getRecentDate());
      // Position 21 repeats the dbId from position 1, so the row keeps its key. A null dbId makes
      // the WHERE compare with NULL, which matches no row in SQL, so nothing is updated.
      if (video.getDbId() == null) {
         statement.r0(21);
      } else {
         statement.L(21, video.getDbId());
      }
   }
}
