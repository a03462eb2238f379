/*
 * Searches videos for a query and type read from the fragment arguments, with interstitial ads in
 * front of loading and opening. initView starts the ad timer and shows an interstitial whose
 * AdLoadVideosListener is given this fragment; a video click shows another interstitial with
 * AdOpenVideoListener holding the clicked video. Cast, download, delete, viewed and view-more
 * actions are forwarded unchanged to ItemClickDispatcher with this fragment as the first argument.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.ViewLoadingBinding;
import com.dorlevan.gt.databinding.FragmentSearchBinding;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

public class VideoSearchFragment extends HiltVideoSearchFragment<FragmentSearchBinding> implements ItemClickListener {

    public final VideoCallbackAdapter itemClickHandler = new VideoCallbackAdapter(this);

    public VideoViewModel videoViewModel;
    /**
     * Both search fields are filled from the arguments in initView; newInstance stores them under
     * key-search-query and key-search-type.
     */
    public String searchQuery;
    public String searchType;

    /**
     * Used without a null check in initView and onItemClick, so it must be assigned before either
     * runs.
     */
    public br.zenvofen.androidutils.ads.InterstitialAdsManager adManager;

    /**
     * Putting the values in the arguments Bundle keeps them across fragment recreation; initView
     * reads them back with requireArguments.
     */
    public static VideoSearchFragment newInstance(String query, String searchType) {
        final Bundle args = new Bundle();
        args.putString("key-search-query", query);
        args.putString("key-search-type", searchType);
        VideoSearchFragment fragment = new VideoSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void initView() {
        searchQuery = requireArguments().getString("key-search-query");
        searchType = requireArguments().getString("key-search-type");
        // Sets the empty-state text before any results arrive.
        binding.animationView.tvMessage.setText(getString(R.string.search_no_result));
        adManager.startAdTimer();
        // Results are not loaded directly here; the work is handed to AdLoadVideosListener, which
        // receives this fragment.
        adManager.showInterstitial(new AdLoadVideosListener(this));
    }

    /**
     * The item is cast to Video, so any adapter calling this must pass Video objects; the position
     * is ignored.
     */
    @Override
    public final void onItemClick(Object object, int position) {
        Video video = (Video) object;
        adManager.showInterstitial(new AdOpenVideoListener(this, video));
    }

    /**
     * Uses the same lookup order as the Tmdb search screen, the recycler, the loading view and the
     * not-found view, but inflates fragment_search and returns a FragmentSearchBinding.
     */
    @Override
    public final FragmentSearchBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Tracks the child that is checked next, so a missing one can be reported by name
        int missingId = R.id.rv_videos;
        RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_videos);
        if (recyclerView != null) {
            missingId = R.id.view_loading;
            View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_loading);
            if (loadingView != null) {
                ViewLoadingBinding stateBinding = ViewLoadingBinding.bind(loadingView);
                View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (notFoundView != null) {
                    com.dorlevan.gt.databinding.ViewNotFoundBinding notFoundBinding = com.dorlevan.gt.databinding.ViewNotFoundBinding.bind(notFoundView);
                    return new FragmentSearchBinding((RelativeLayout) view, recyclerView, stateBinding, notFoundBinding);
                }
                missingId = R.id.view_not_found;
            }
        }
        // Example: if rv_videos is missing, missingId still holds its initial value, so the
        // message names rv_videos.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(binding.stateView, binding.animationView, true);
    }

    /**
     * Each item callback below passes this fragment, the object and the position to
     * ItemClickDispatcher unchanged.
     */
    @Override
    public final void onCastClick(Object object, int position) {
        ItemClickDispatcher.clickCast(this, object, position);
    }

    @Override
    public final void onDownloadClick(Object object, int position) {
        ItemClickDispatcher.clickDownload(this, object, position);
    }

    @Override
    public final void onDeleteClick(Object object, int position) {
        ItemClickDispatcher.clickDelete(this, object, position);
    }

    @Override
    public final void onViewedClick(Object object, int position) {
        ItemClickDispatcher.clickViewed(this, object, position);
    }

    @Override
    public final void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }
}
