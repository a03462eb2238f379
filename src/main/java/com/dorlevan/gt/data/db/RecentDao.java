/*
 * Declares the data-access operations on Recent entries: lookup and deletion by subtitle, insert,
 * update, and an observable list capped at a given size.
 */
package com.dorlevan.gt.data.db;

import androidx.lifecycle.LiveData;

import com.dorlevan.gt.data.model.Recent;

import java.util.List;

public interface RecentDao {
    void deleteBySubtitle(String subtitle);

    Recent findBySubtitle(String subtitle);

    LiveData<List<Recent>> getRecentsLive(int limit);

    void insert(Recent recent);

    void update(Recent recent);
}
