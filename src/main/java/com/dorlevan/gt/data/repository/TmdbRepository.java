/*
 * Wraps the TmdbApi in a public final field set once in the constructor, with no other state.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.network.TmdbApi;

public final class TmdbRepository {

    public final TmdbApi tmdbApi;

    public TmdbRepository(
            TmdbApi tmdbApi
    ) {
        this.tmdbApi = tmdbApi;
    }

}
