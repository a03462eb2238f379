/*
 * Room database type that exposes a recents DAO and has a static instance slot.
 */
package com.dorlevan.gt.data.db;

import androidx.room.RoomDatabase;

/**
 * Recents database
 */
public abstract class RecentsDatabase extends RoomDatabase {

    public static RecentsDatabase instance;

    public abstract RecentDao getRecentsDao();
}
