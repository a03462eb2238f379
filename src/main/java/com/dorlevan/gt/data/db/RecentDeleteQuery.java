/*
 * Supplies the SQL that deleteBySubtitle compiles once and reuses; parameter 1 is the subtitle,
 * compared with = so wildcards have no effect.
 */
package com.dorlevan.gt.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentDeleteQuery extends SharedSQLiteStatement {
    public RecentDeleteQuery(RoomDatabase database) {
        super(database);
    }

    // SQL of the delete statement.
    @Override
    public final String createQuery() {
        return "DELETE FROM tbl_recents WHERE videoSubtitle = ?";
    }
}
