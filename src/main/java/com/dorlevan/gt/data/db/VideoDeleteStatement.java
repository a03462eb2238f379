/*
 * Supplies reusable SQL that deletes the tbl_videos rows whose id equals the single bound
 * parameter.
 */
package com.dorlevan.gt.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoDeleteStatement extends SharedSQLiteStatement {
   public VideoDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM tbl_videos WHERE id = ?";
   }
}
