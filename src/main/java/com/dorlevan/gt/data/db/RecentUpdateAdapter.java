/*
 * Supplies the SQL and binding that RecentDao_Impl.update uses to rewrite the tbl_recents row
 * identified by the Recent's id. Room's EntityDeletionOrUpdateAdapter acquires the compiled
 * statement, calls bind() and runs it inside handle(), so the ten positions bound here must match
 * the ten placeholders in createQuery().
 */
package com.dorlevan.gt.data.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.dorlevan.gt.data.model.Recent;

public final class RecentUpdateAdapter extends EntityDeletionOrUpdateAdapter<Recent> {
    public RecentUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    // SQL of the update statement.
    @Override
    public final String createQuery() {
        // The id is both set and matched, so the update never changes it: a Recent with id 7 binds
        // 7 at positions 1 and 10. With OR REPLACE, if the new values break a uniqueness
        // constraint, the other conflicting row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `tbl_recents` SET `id` = ?,`videoId` = ?,`videoTitle` = ?,`videoSubtitle` = ?,`videoPoster` = ?,`videoBackdrop` = ?,`episodeId` = ?,`lang` = ?,`date` = ? WHERE `id` = ?";
    }

    // Binds the fields of the entity to the statement's parameters; the last one is the id of the WHERE clause.
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Recent entity) {
        // Positions 1 to 9 follow the SET list in createQuery(). A Recent whose id matches no row updates
        // nothing.
        Recent recent = (Recent) entity;
        // Unlike in the insert adapter, an id of 0 is bound as 0 with no conversion to NULL, so it
        // matches only a row whose id is 0.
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
        statement.bindLong(10, recent.getId());
    }
}
