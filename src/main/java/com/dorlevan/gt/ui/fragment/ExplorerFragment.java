/*
 * Shows a filtered, paged video explorer. initView wires the filter and paging controls, creates
 * one ExplorerResponseObserver and calls loadVideos. loadVideos requests an interstitial, and only
 * when it closes does it fetch exploreFiltered for the current filterType, currentPage and
 * filterYear into a fresh LiveData watched by that observer. The paging, filter and selection
 * fields are public so helpers such as FilterClickListener can read them. Item clicks open details
 * behind another interstitial, and the other item events go to ItemClickDispatcher.
 */
package com.dorlevan.gt.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.ExplorerCallback;
import com.dorlevan.gt.data.repository.EpisodeRepository;
import com.dorlevan.gt.databinding.FragmentExplorerBinding;
import com.dorlevan.gt.databinding.ViewLoadingBinding;
import com.dorlevan.gt.ui.activity.ActionClickListener;
import com.dorlevan.gt.ui.activity.MultiActionClickListener;
import com.dorlevan.gt.ui.activity.NextPageBackFilterOrRewardClickListener;
import com.dorlevan.gt.ui.base.BaseFragment;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

import java.util.ArrayList;

import br.zenvofen.androidutils.ads.InterstitialAdsManager;
import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public class ExplorerFragment extends HiltExplorerFragment<FragmentExplorerBinding> implements ItemClickListener {
    public VideoViewModel videoViewModel;
    public InterstitialAdsManager adManager;
    /**
     * Built once in initView and reused by every load; each load registers it on a new LiveData.
     */
    public ExplorerResponseObserver videoObserver;
    public int selectedTypeIndex;
    /**
     * FilterClickListener passes this to SelectItemDialog together with videos.
     */
    public int selectedYearIndex;
    /**
     * Raw list that FilterClickListener hands to SelectItemDialog as its items; it starts empty.
     */
    public ArrayList videos;
    /**
     * Paging starts at 1, and the value is sent as the page argument of exploreFiltered.
     */
    public int currentPage;
    /**
     * filterType and filterYear start as empty strings and are sent to exploreFiltered as given.
     */
    public String filterType;
    public String filterYear;

    public ExplorerFragment() {
        this.videos = new ArrayList();
        this.currentPage = 1;
        this.filterType = "";
        this.filterYear = "";
    }

    /* Binds each required view by ID and throws naming the first one that is missing. */
    @Override
    public final FragmentExplorerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_explorer, container, false);
        // missingId tracks the view being looked up. For example, if rv_collection is found but
        // rv_genres is not, the throw at the end names rv_genres.
        int missingId = R.id.ll_load;
        LinearLayout llLoad = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_load);
        if (llLoad != null) {
            missingId = R.id.rv_collection;
            RecyclerView rvCollection = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_collection);
            if (rvCollection != null) {
                missingId = R.id.rv_genres;
                RecyclerView rvGenres = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_genres);
                if (rvGenres != null) {
                    missingId = R.id.rv_videos;
                    RecyclerView rvVideos = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_videos);
                    if (rvVideos != null) {
                        missingId = R.id.scroll_view;
                        NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.scroll_view);
                        if (scrollView != null) {
                            missingId = R.id.text_back;
                            TextView textBack = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_back);
                            if (textBack != null) {
                                missingId = R.id.text_next;
                                TextView textNext = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_next);
                                if (textNext != null) {
                                    missingId = R.id.text_type;
                                    TextView textType = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_type);
                                    if (textType != null) {
                                        missingId = R.id.text_year;
                                        TextView textYear = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_year);
                                        if (textYear != null) {
                                            missingId = R.id.view_loading;
                                            View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_loading);
                                            if (loadingView != null) {
                                                ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(loadingView);
                                                missingId = R.id.view_not_found;
                                                View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_not_found);
                                                if (notFoundView != null) {
                                                    com.dorlevan.gt.databinding.ViewNotFoundBinding viewNotFound = com.dorlevan.gt.databinding.ViewNotFoundBinding.bind(notFoundView);
                                                    // Reached only when every lookup succeeds; the root
                                                    // must be a RelativeLayout or this cast throws
                                                    // ClassCastException.
                                                    return new FragmentExplorerBinding((RelativeLayout) view,
                                                            llLoad, rvCollection, rvGenres, rvVideos, scrollView, textBack,
                                                            textNext, textType, textYear, viewLoading, viewNotFound);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here means callers never get a binding with null views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewManager createViewManager() {
        // A plain manager, without the empty-account mode that AccountFragment sets.
        return new ViewManager(binding.stateView, binding.animationView);
    }

    @Override
    public final void initView() {
        setClickListeners();
        // Created before loadVideos, because the observe call in onAdClosed passes this field and
        // would otherwise pass null.
        this.videoObserver = new ExplorerResponseObserver(this);
        loadVideos();
    }

    @Override
    public final void onItemClick(Object object, int position) {
        Video video = (Video) object;
        // The item must be a Video or the cast throws ClassCastException; details open from
        // VideoDetailsCallback only when the interstitial flow calls it.
        adManager.showInterstitial(new VideoDetailsCallback(this, video));
    }

    public final void setClickListeners() {
        // Because the ad timer starts here, it starts again on every initView.
        adManager.startAdTimer();
        // Each control gets this fragment; the integer arguments are passed through unchanged.
        binding.textThird.setOnClickListener(new NextPageBackFilterOrRewardClickListener(this, 2));
        binding.textFourth.setOnClickListener(new FilterClickListener(this));
        binding.textFirst.setOnClickListener(new MultiActionClickListener(this, 2));
        binding.textSecond.setOnClickListener(new ActionClickListener(this, 1));
    }

    public final void loadVideos() {
        // Before the ad shows, the result list is made visible, the loading container is hidden
        // and any not-found view is hidden.
        setLoadingVisible(false);
        viewManager.hideNotFound();
        // The request is made only inside onAdClosed(); onAdFailed() and onAdsLoaded are empty, so
        // if onAdClosed() is never called nothing is fetched.
        adManager.showInterstitial(new InterstitialListener() {
            @Override
            public final void onAdClosed() {
                BaseFragment fragment = ExplorerFragment.this;
                // The loading state appears only after the ad has closed.
                fragment.viewManager.showLoading();
                ExplorerFragment explorerFragment = ExplorerFragment.this;
                VideoViewModel model = explorerFragment.videoViewModel;
                // Filters and page are read when onAdClosed() runs, not when loadVideos was called, so
                // changes made in between are used.
                String type = explorerFragment.filterType;
                String year = explorerFragment.filterYear;
                int page = explorerFragment.currentPage;
                EpisodeRepository repository = model.repository;
                // Each load gets a fresh LiveData observed with the view lifecycle as owner, and ExplorerCallback
                // posts only into that one.
                MutableLiveData liveData = new MutableLiveData<>();
                // The argument order is type, page, year, which differs from the field order, so
                // keep it when editing this call.
                repository.getService(repository.apiService, repository.configUtils).exploreFiltered(type, page, year).enqueue(new ExplorerCallback(liveData));
                // The same videoObserver is registered on each new LiveData, and every
                // registration ends when the view lifecycle owner is destroyed.
                liveData.observe(ExplorerFragment.this.getViewLifecycleOwner(), ExplorerFragment.this.videoObserver);
            }

            @Override
            public final void onAdFailed() { }

            @Override
            public final void onAdsLoaded() { }
        });
    }

    /**
     * The two views always get opposite states: true shows the container and hides recyclerThird,
     * and false does the reverse.
     */
    public final void setLoadingVisible(boolean loading) {
        binding.recyclerThird.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.container.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCastClick(Object object, int position) {
        // This and the remaining handlers forward the object and position unchanged to
        // ItemClickDispatcher, with this fragment as the listener.
        ItemClickDispatcher.clickCast(this, object, position);
    }

    @Override
    public final void onDeleteClick(Object object, int position) {
        ItemClickDispatcher.clickDelete(this, object, position);
    }

    @Override
    public final void onDownloadClick(Object object, int position) {
        ItemClickDispatcher.clickDownload(this, object, position);
    }

    @Override
    public final void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public final void onViewedClick(Object object, int position) {
        ItemClickDispatcher.clickViewed(this, object, position);
    }
}
