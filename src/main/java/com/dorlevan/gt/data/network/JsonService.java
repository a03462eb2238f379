/*
 * Single Retrofit GET on the relative path json, returning the body unparsed as a String.
 */
package com.dorlevan.gt.data.network;

import retrofit2.Call;
import retrofit2.http.GET;

public interface JsonService {

    @GET("json")
    Call<String> fetchJson();

}
