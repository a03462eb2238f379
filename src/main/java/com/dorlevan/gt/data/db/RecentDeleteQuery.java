package com.dorlevan.gt.data.db;

import androidx.room.f0;
import androidx.room.l0;

public final class RecentDeleteQuery extends l0 {
    public RecentDeleteQuery(f0 database) {
        super(database);
    }

    // SQL of the delete statement.
    @Override
    public final String c() {
        // Exact match with =, unlike the LIKE pattern used by findBySubtitle.
        return "DELETE FROM tbl_recents WHERE videoSubtitle = ?";
    }
}
