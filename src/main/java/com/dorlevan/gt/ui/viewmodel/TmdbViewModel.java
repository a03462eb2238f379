/*
 * Only holds a TmdbRepository in a public field for callers to use directly; it adds no behavior.
 */
package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dorlevan.gt.data.repository.TmdbRepository;

public class TmdbViewModel extends ViewModel {

    public final TmdbRepository repository;


    public TmdbViewModel(TmdbRepository repository) {
        this.repository = repository;
    }
}
