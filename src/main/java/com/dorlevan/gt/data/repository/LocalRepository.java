/*
 * Exposes one RecentDao through a public final field named database, assigned in the constructor.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.db.RecentDao;

public final class LocalRepository {

    public final RecentDao database;

    public LocalRepository(RecentDao db) {
        database = db;
    }

}
