package com.dorlevan.gt.data.db;

import androidx.room.f0;
import androidx.room.l0;

/**
 * Deletes by the text id column. Its single placeholder is bound in deleteById.
 */
public final class VideoDeleteStatement extends l0 {
   public VideoDeleteStatement(f0 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM tbl_videos WHERE id = ?";
   }
}
