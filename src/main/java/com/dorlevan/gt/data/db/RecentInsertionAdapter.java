package com.dorlevan.gt.data.db;

import androidx.room.f0;
import androidx.room.o;

import com.dorlevan.gt.data.model.Recent;

public final class RecentInsertionAdapter extends o {
    public RecentInsertionAdapter(f0 database) {
        super(database);
    }

    // SQL of the insert statement.
    @Override
    public final String c() {
        // nullif(?, 0) turns an id of 0 into NULL so a fresh id is assigned. For example, id 0
        // gives a new row, while id 7 is written as 7.
        return "INSERT OR REPLACE INTO `tbl_recents` (`id`,`videoId`,`videoTitle`,`videoSubtitle`,`videoPoster`,`videoBackdrop`,`episodeId`,`lang`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    // Binds the fields of the entity to the statement's parameters.
    @Override
    public final void e(androidx.sqlite.db.f statement, Object entity) {
        // Positions 1 to 9 follow the column order in c(). Reordering either side mismatches
        // values and columns.
        Recent recent = (Recent) entity;
        statement.L(1, recent.getId());
        if (recent.getVideoId() == null) {
            statement.r0(2);
        } else {
            statement.s(2, recent.getVideoId());
        }
        if (recent.getVideoTitle() == null) {
            statement.r0(3);
        } else {
            statement.s(3, recent.getVideoTitle());
        }
        if (recent.getVideoSubtitle() == null) {
            statement.r0(4);
        } else {
            statement.s(4, recent.getVideoSubtitle());
        }
        if (recent.getVideoPoster() == null) {
            statement.r0(5);
        } else {
            statement.s(5, recent.getVideoPoster());
        }
        if (recent.getVideoBackdrop() == null) {
            statement.r0(6);
        } else {
            statement.s(6, recent.getVideoBackdrop());
        }
        if (recent.getEpisodeId() == null) {
            statement.r0(7);
        } else {
            statement.s(7, recent.getEpisodeId());
        }
        if (recent.getLang() == null) {
            statement.r0(8);
        } else {
            statement.s(8, recent.getLang());
        }
        statement.L(9, recent.getDate());
    }
}
