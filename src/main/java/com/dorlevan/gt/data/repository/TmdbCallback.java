/*
 * Receives a TmdbResponse already mapped by Retrofit, writes the media type given at construction
 * onto every Tmdb in its data list, and posts the body to the LiveData. HTTP errors, null bodies,
 * exceptions and network failures post TmdbResponse(false) instead.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.data.response.TmdbResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TmdbCallback implements Callback<TmdbResponse> {

    public final String mediaType;
    public final MutableLiveData result;

    public TmdbCallback(
            String mediaType,
            MutableLiveData result
    ) {
        this.mediaType = mediaType;
        this.result = result;
    }

    @Override
    public final void onResponse(Call<TmdbResponse> call, Response<TmdbResponse> response) {

        try {

            if (response.isSuccessful() && response.body() != null) {

                var postsBody = response.body();

                // The type is written into each item before the body is posted; any exception
                // while iterating falls to the catch, which posts the failure value instead.
                for (Tmdb movie : postsBody.getData()) {
                    movie.setType(mediaType);
                }

                result.setValue(postsBody);

            } else {
                result.setValue(new TmdbResponse(false));
            }

        } catch (Exception e) {
            result.setValue(new TmdbResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<TmdbResponse> call, Throwable t) {
        result.setValue(new TmdbResponse(false));
    }
}
