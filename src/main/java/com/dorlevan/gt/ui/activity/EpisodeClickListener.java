/*
 * Routes clicks on episode items in DetailsActivity. Cast, download and play each go to
 * DetailsActivity.handleEpisodeAction with a matching ActionType, while delete and view-more keep
 * the interface defaults. A play click first saves the episode as a recent item, and a viewed
 * click toggles the episode in the user's "vistos" list through the API repository. Each
 * overridden handler that takes an item casts it to Episode, so the adapter must supply Episode
 * objects.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.repository.ApiRepository;
import com.dorlevan.gt.data.repository.LoginCallback;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public final class EpisodeClickListener implements ItemClickListener {
    public final DetailsActivity activity;

    public EpisodeClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCastClick(Object item, int position) {
        Episode episode = (Episode) item;
        DetailsActivity.handleEpisodeAction(activity, ActionType.CAST, episode);
    }

    @Override
    public final void onDeleteClick(Object item, int position) {
        ItemClickListener.super.onDeleteClick(item, position);
    }

    @Override
    public final void onDownloadClick(Object item, int position) {
        Episode episode = (Episode) item;
        DetailsActivity.handleEpisodeAction(activity, ActionType.DOWNLOAD, episode);
    }

    @Override
    public final void onItemClick(Object item, int position) {
        Episode episode = (Episode) item;
        // Only a plain item click records a recent item; cast and download clicks do not.
        activity.recentsViewModel.saveRecent(Recent.fromEpisode(episode));
        DetailsActivity.handleEpisodeAction(activity, ActionType.PLAY, episode);
    }

    @Override
    public final void onViewMoreClick(Section section) {
        ItemClickListener.super.onViewMoreClick(section);
    }

    @Override
    public final void onViewedClick(Object item, int position) {
        Episode episode = (Episode) item;
        ApiRepository repository = activity.repository;
        String id = episode.getId();
        String userId = activity.userId;
        // Adds the episode to the user's "vistos" list
        androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData<>();
        // The service is taken from the repository's API and config on every click. The
        // list name must stay "vistos" to match the list AccountFragment opens.
        repository.getService(repository.appApi, repository.configUtils)
                .toggleStatus("vistos", userId, id)
                .enqueue(new LoginCallback(result));
        // The result is observed only with NoOpObserver, so success or failure of the toggle
        // leaves the screen unchanged.
        result.observe(activity, NoOpObserver.INSTANCE);
    }
}
