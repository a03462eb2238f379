package com.dorlevan.gt.ui.fragment;

/**
 * onAdClosed() starts the search only once it is invoked, not when this listener is created.
 */
public final class AdLoadVideosListener implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final com.dorlevan.gt.ui.fragment.VideoSearchFragment fragment;

    public AdLoadVideosListener(com.dorlevan.gt.ui.fragment.VideoSearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public final void onAdClosed() {
        this.fragment.viewManager.showLoading();
        com.dorlevan.gt.ui.fragment.VideoSearchFragment searchFragment = this.fragment;
        com.dorlevan.gt.ui.viewmodel.VideoViewModel model = searchFragment.videoViewModel;
        // Query and type are read when onAdClosed() runs, so edits made after construction are used.
        java.lang.String query = searchFragment.searchQuery;
        java.lang.String type = searchFragment.searchType;
        com.dorlevan.gt.data.repository.EpisodeRepository repository = model.repository;
        java.util.Objects.requireNonNull(repository);
        // A new liveData per call. Results go to the fragment's itemClickHandler, tied to the view lifecycle.
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        repository.getService(repository.apiService, repository.configUtils).search(query, type).enqueue(new com.dorlevan.gt.data.repository.VideosCallback(liveData));
        liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.itemClickHandler);
    }

    public final void onAdFailed() {
    }

    public final void onAdsLoaded() {
    }
}
