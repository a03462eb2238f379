/*
 * Holds the API service and configuration that BaseRepository.getService takes; it declares no
 * request methods of its own.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.network.AppApi;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

public final class ServiceRepository extends BaseRepository {
	public final AppApi apiService;
	public final ConfigUtils configUtils;
	
	public ServiceRepository(final AppApi apiService,
					  final ConfigUtils configUtils) {
		this.apiService = apiService;
		this.configUtils = configUtils;
	}
	
}
