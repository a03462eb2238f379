package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.network.AppApi;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

/**
 * Common base of the repositories that reach the app API.
 */
public abstract class BaseRepository {

    /**
     * Returns the service the requests go through; every API call of a repository passes here with
     * the repository's own service and config.
     */
    public final AppApi getService(AppApi service, ConfigUtils configUtils) {
        return service;
    }
}
