/*
 * Room database type that exposes a video DAO and has a static instance slot.
 */
package com.dorlevan.gt.data.db;

import androidx.room.RoomDatabase;

/**
 * Video database
 */
public abstract class VideoDatabase extends RoomDatabase {

    public static VideoDatabase instance;

    public abstract VideoDao getVideoDao();
}
