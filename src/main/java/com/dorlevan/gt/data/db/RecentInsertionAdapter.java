/*
 * Supplies the SQL and parameter binding that RecentDao_Impl.insert uses to write one Recent into
 * tbl_recents. Room's EntityInsertionAdapter acquires the compiled statement, calls bind() with
 * the entity, runs the insert and releases the statement, so both methods here must agree on the
 * nine parameter positions.
 */
package com.dorlevan.gt.data.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.dorlevan.gt.data.model.Recent;

public final class RecentInsertionAdapter extends EntityInsertionAdapter<Recent> {
    public RecentInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    // SQL of the insert statement.
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Recent whose id is 0 is written with a
        // NULL id, while id 12 is written as 12. OR REPLACE deletes any existing row that
        // conflicts with the new one and then inserts it.
        return "INSERT OR REPLACE INTO `tbl_recents` (`id`,`videoId`,`videoTitle`,`videoSubtitle`,`videoPoster`,`videoBackdrop`,`episodeId`,`lang`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    // Binds the fields of the entity to the statement's parameters.
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Recent entity) {
        // Positions 1 to 9 follow the column order in createQuery(). Reordering either side mismatches
        // values and columns.
        Recent recent = (Recent) entity;
        // The raw id is bound even when it is 0, because the conversion of 0 to NULL happens in
        // the SQL.
        statement.bindLong(1, recent.getId());
        if (recent.getVideoId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, recent.getVideoId());
        }
        if (recent.getVideoTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, recent.getVideoTitle());
        }
        if (recent.getVideoSubtitle() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, recent.getVideoSubtitle());
        }
        if (recent.getVideoPoster() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, recent.getVideoPoster());
        }
        if (recent.getVideoBackdrop() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, recent.getVideoBackdrop());
        }
        if (recent.getEpisodeId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, recent.getEpisodeId());
        }
        if (recent.getLang() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, recent.getLang());
        }
        statement.bindLong(9, recent.getDate());
    }
}
