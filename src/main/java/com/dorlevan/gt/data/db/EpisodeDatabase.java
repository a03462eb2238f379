package com.dorlevan.gt.data.db;

import androidx.room.RoomDatabase;

/**
 * Episode database
 */
public abstract class EpisodeDatabase extends RoomDatabase {
}
