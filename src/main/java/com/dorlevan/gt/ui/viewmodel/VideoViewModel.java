/*
 * Wraps two calls on the service from repository.getService as LiveData. fetchVideos sends search
 * and page to getGenre with a SeriesCallback, and checkVideo sends name, id and year to
 * toggleStatus with a StatusCallback. Each call makes its own holder and request, so observers of
 * an earlier holder never see later results.
 */
package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.repository.EpisodeRepository;
import com.dorlevan.gt.data.repository.SeriesCallback;
import com.dorlevan.gt.data.repository.StatusCallback;
import com.dorlevan.gt.data.response.VideosResponse;

public class VideoViewModel extends ViewModel {

    public final EpisodeRepository repository;

    public VideoViewModel(EpisodeRepository repository) {
        this.repository = repository;
    }

    public final LiveData<VideosResponse> fetchVideos(final String search, final int page) {
        MutableLiveData<VideosResponse> videos = new MutableLiveData<>();
        // The page goes through unchanged, so paging code must call again for each page and
        // observe each returned holder.
        repository.getService(repository.apiService, repository.configUtils).getGenre(search, page)
                .enqueue(new SeriesCallback(videos));
        return videos;
    }

    /**
     * Argument order must match toggleStatus on the API: name, id, year.
     */
    public final LiveData<Boolean> checkVideo(final String name, final String id, final String year) {
        MutableLiveData<Boolean> exists = new MutableLiveData<>();
        repository.getService(repository.apiService, repository.configUtils).toggleStatus(name, id, year)
                .enqueue(new StatusCallback(exists));
        return exists;
    }
}
