/*
 * Retrofit endpoint that fetches app_config.php, relative to its base URL, as an unparsed String
 * body.
 */
package com.dorlevan.gt.data.network;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AppConfigService {

    @GET("app_config.php")
    Call<String> fetchAppConfig();

}
