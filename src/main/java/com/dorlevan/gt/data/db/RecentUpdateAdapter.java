package com.dorlevan.gt.data.db;

import androidx.room.f0;
import androidx.room.o;

import com.dorlevan.gt.data.model.Recent;

public final class RecentUpdateAdapter extends o {
    public RecentUpdateAdapter(f0 database) {
        super(database);
    }

    // SQL of the update statement.
    @Override
    public final String c() {
        // id is both set and used in WHERE. Both are bound from the same getId(), so this
        // statement never changes a row's id.
        return "UPDATE OR REPLACE `tbl_recents` SET `id` = ?,`videoId` = ?,`videoTitle` = ?,`videoSubtitle` = ?,`videoPoster` = ?,`videoBackdrop` = ?,`episodeId` = ?,`lang` = ?,`date` = ? WHERE `id` = ?";
    }

    // Binds the fields of the entity to the statement's parameters; the last one is the id of the WHERE clause.
    @Override
    public final void e(androidx.sqlite.db.f statement, Object entity) {
        // Positions 1 to 9 follow the SET list in c(). A Recent whose id matches no row updates
        // nothing.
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
        statement.L(10, recent.getId());
    }
}
