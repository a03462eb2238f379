package com.dorlevan.gt.data.repository;

import androidx.lifecycle.q;

import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.data.response.TmdbResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TmdbCallback implements Callback<TmdbResponse> {

    public final String mediaType;
    public final q result;

    public TmdbCallback(
            String mediaType,
            q result
    ) {
        this.mediaType = mediaType;
        this.result = result;
    }

    @Override
    public final void onResponse(Call<TmdbResponse> call, Response<TmdbResponse> response) {

        try {

            if (response.isSuccessful() && response.body() != null) {

                var postsBody = response.body();

                for (Tmdb movie : postsBody.getData()) {
                    movie.setType(mediaType);
                }

                result.j(postsBody);

            } else {
                result.j(new TmdbResponse(false));
            }

        } catch (Exception e) {
            result.j(new TmdbResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<TmdbResponse> call, Throwable t) {
        result.j(new TmdbResponse(false));
    }
}
