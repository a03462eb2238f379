/*
 * Declares lookup, deletion, insert and update of Video entries by String id, and an observable
 * list of all entries.
 */
package com.dorlevan.gt.data.db;

import androidx.lifecycle.LiveData;

import com.dorlevan.gt.data.model.Video;

public interface VideoDao {
    void deleteById(String id);

    Video findById(String id);

    LiveData getAllLive();

    void insert(Video video);

    void update(Video video);
}
