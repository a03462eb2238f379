/*
 * Holds the backend API and ConfigUtils in public final fields set once in the constructor, with
 * no request logic of its own.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.network.AppApi;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

public final class ApiRepository extends BaseRepository {

    public final AppApi appApi;
    public final ConfigUtils configUtils;

    public ApiRepository(AppApi appApi, ConfigUtils configUtils) {
        this.appApi = appApi;
        this.configUtils = configUtils;
    }

}
