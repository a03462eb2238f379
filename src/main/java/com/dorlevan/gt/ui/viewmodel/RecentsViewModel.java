/*
 * Saves recent items in the local database so that saving one whose video subtitle is already
 * stored overwrites that row instead of adding another.
 */
package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.repository.LocalRepository;

public class RecentsViewModel extends ViewModel {

    public final LocalRepository repository;

    public RecentsViewModel(LocalRepository repository) {
        this.repository = repository;
    }

    // Updates the stored entry with the same subtitle, otherwise inserts a new one.
    public final void saveRecent(Recent recent) {
        Recent stored = repository.database.findBySubtitle(recent.getVideoSubtitle());
        if (stored != null) {
            // Copying the stored id makes update target the existing row. The incoming object is
            // changed in place, so the caller's instance carries that id afterward.
            recent.setId(stored.getId());
            repository.database.update(recent);
        } else {
            repository.database.insert(recent);
        }
    }
}
