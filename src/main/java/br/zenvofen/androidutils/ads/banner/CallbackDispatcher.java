/*
 * One callback object that plays three roles, chosen by the type code given at construction. As a
 * LiveData Observer, type 1 fills the details screen's episode list and type 2 fills the list
 * screen's video grid. Any other type starts a points request for a request fragment and observes
 * its result. As an Audience Network init listener, it tells its FacebookBannerAdapter target to
 * load the banner. Each path casts target and value without checks, so both must be of the class
 * that path expects.
 */
package br.zenvofen.androidutils.ads.banner;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.PointsCallback;
import com.dorlevan.gt.data.repository.ServiceRepository;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.ui.activity.DetailsActivity;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.ListResponseHandler;
import com.dorlevan.gt.ui.adapter.EpisodeAdapter;
import com.dorlevan.gt.ui.adapter.VideoAdapter;
import com.dorlevan.gt.ui.fragment.RequestFragment;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.analytics.d0;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class CallbackDispatcher implements AudienceNetworkAds.InitListener, Observer, ListenerSet.Event {
    /**
     * In onChanged, 1 selects the details screen, 2 the list screen, and any other value the
     * request fragment; onInitialized does not read it.
     */
    public final int type;
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // The type selects which screen the observed value is delivered to
    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 1: {
                DetailsActivity activity = (DetailsActivity) this.target;
                EpisodeResponse response = (EpisodeResponse) value;
                // On success the page count and the adapter's items are replaced outright, not
                // appended, and the adapter is told to redraw.
                if (response.isSuccess()) {
                    activity.totalPages = response.getPages();
                    EpisodeAdapter adapter = activity.episodesAdapter;
                    adapter.items = response.getEpisodes();
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showMessage(activity, activity.getString(R.string.error_to_load_more_episodes));
                }
                // The load-more button and the dialog are updated on both success and failure.
                // hasNextPage is read after totalPages may have changed.
                activity.binding.btnLoadMoreEpisodes.setVisibility(!activity.hasNextPage() ? View.GONE : View.VISIBLE);
                activity.loadingDialog.dismiss();
                return;
            }
            case 2: {
                ListActivity activity = (ListActivity) this.target;
                ExplorerResponse response = (ExplorerResponse) value;
                if (response.isSuccess()) {
                    List<Video> videos = response.getVideos();
                    int pages = response.getPages();
                    // A new VideoAdapter is built for every result rather than updating the old
                    // one, and the pager buttons get the new page count.
                    activity.binding.recyclerView.setAdapter(new VideoAdapter(videos, false, activity));
                    activity.updatePagerButtons(pages, false);
                } else {
                    activity.viewManager.showNotFound();
                }
                // Loading is hidden whether the result succeeded or not.
                activity.viewManager.hideLoading();
                return;
            }
            // value is not read here; the change only triggers a fresh points fetch.
            default: {
                RequestFragment fragment = (RequestFragment) this.target;
                fragment.viewManager.showLoading();
                UserViewModel model = fragment.userViewModel;
                String id = fragment.userUtils.getUser().getId();
                ServiceRepository repository = model.repository;
                // The result arrives through PointsCallback into this new LiveData. Observing it
                // with the fragment's view lifecycle removes the observer when that view is
                // destroyed.
                MutableLiveData liveData = new MutableLiveData<>();
                repository.getService(repository.apiService, repository.configUtils).getPoints(id).enqueue(new PointsCallback(liveData));
                liveData.observe(fragment.getViewLifecycleOwner(), new ListResponseHandler(fragment, 1));
                return;
            }
        }
    }

    // Not reached from the app: no ListenerSet is handed this object.
    @Override
    public void invoke(Object value) {
        ((d0) value).b();
    }

    /**
     * The init result is not checked, so the banner load is attempted even when initialization
     * failed.
     */
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        ((FacebookBannerAdapter) target).loadBanner();
    }
}
