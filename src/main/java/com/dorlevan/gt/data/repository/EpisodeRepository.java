/*
 * Starts an asynchronous request for one page of a season's episodes and hands back a LiveData
 * that EpisodeCallback fills once the reply arrives.
 */
package com.dorlevan.gt.data.repository;

import android.content.Context;

import com.dorlevan.gt.data.db.VideoDao;
import com.dorlevan.gt.data.network.AppApi;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

public final class EpisodeRepository extends BaseRepository {
	public final Context context;
	public final AppApi apiService;
	public final VideoDao database;
	public final ConfigUtils configUtils;
	
	public EpisodeRepository(final AppApi apiService,
					  final VideoDao database,
					  final Context context,
					  final ConfigUtils configUtils) {
		this.apiService = apiService;
		this.database = database;
		this.context = context;
		this.configUtils = configUtils;
	}
	
	/**
	 * Returns at once with an empty MutableLiveData; observers get one EpisodeResponse later. Each
	 * call creates its own LiveData, so separate page requests never share an observer stream.
	 */
	public final androidx.lifecycle.MutableLiveData<EpisodeResponse> loadEpisodes(String id, String season, int page, int limit) {
		final androidx.lifecycle.MutableLiveData<EpisodeResponse> data = new androidx.lifecycle.MutableLiveData<>();
		
		// getService, inherited from BaseRepository, receives configUtils alongside apiService;
		// the call is enqueued, so the network work never blocks the caller.
		getService(apiService, configUtils).loadMoreEpisodes(id, season, page, limit)
				.enqueue(new EpisodeCallback(data));
		
		return data;
	}
}
