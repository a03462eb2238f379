/*
 * Groups the backend API, the json and app_config services, the VideoDao and ConfigUtils into one
 * object whose public final fields are set once in the constructor. It makes no calls itself;
 * callers reach each dependency through these fields.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.db.VideoDao;
import com.dorlevan.gt.data.network.AppApi;
import com.dorlevan.gt.data.network.AppConfigService;
import com.dorlevan.gt.data.network.JsonService;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

public final class MainRepository extends BaseRepository {

    public final AppApi appApi;
    public final JsonService jsonService;
    public final AppConfigService configService;
    public final VideoDao dao;
    public final ConfigUtils configUtils;

    public MainRepository(
            AppApi appApi,
            JsonService jsonService,
            AppConfigService configService,
            VideoDao dao, ConfigUtils configUtils
    ) {
        this.appApi = appApi;
        this.jsonService = jsonService;
        this.configService = configService;
        this.dao = dao;
        this.configUtils = configUtils;
    }

}
