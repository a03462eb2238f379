/*
 * Searches The Movie Database and maps the reply into a TmdbResponse. type fills the path segment
 * after search/, and query and page are appended after the api_key and language parameters that
 * are fixed in the path.
 */
package com.dorlevan.gt.data.network;

import com.dorlevan.gt.data.response.TmdbResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TmdbApi {

    @GET("search/{type}?api_key=YOUR_TMDB_API_KEY&language=pt-BR,en-US")
    Call<TmdbResponse> searchTmdb(
            @Path("type") String type,
            @Query("query") String value,
            @Query("page") int page
    );
}
