/*
 * Searches Tmdb entries page by page for a query and type taken from the fragment arguments and
 * lists them. initView reads the arguments, starts the ad timer, attaches an endless-scroll
 * listener that hands further page loads to TmdbLoadMoreListener, then loads page 1. Each loadPage
 * enqueues a network call whose TmdbCallback posts into a fresh LiveData watched by the shared
 * refreshListener. RequestAdListener and ResponseObserver use loadingDialog and userViewModel from
 * this fragment.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.repository.TmdbCallback;
import com.dorlevan.gt.data.repository.TmdbRepository;
import com.dorlevan.gt.databinding.ViewLoadingBinding;
import com.dorlevan.gt.databinding.FragmentTmdbBinding;
import com.dorlevan.gt.ui.adapter.TmdbAdapter;
import com.dorlevan.gt.ui.dialog.LoadingDialog;
import com.dorlevan.gt.ui.tools.EndlessRecyclerViewListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.viewmodel.TmdbViewModel;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;

public class TmdbSearchFragment extends HiltTmdbSearchFragment<FragmentTmdbBinding> {

    /**
     * One observer instance is shared by every page load, so each LiveData created in loadPage
     * reports to the same object.
     */
    public final com.dorlevan.gt.lambda.SearchAccountSignInCallback refreshListener = new com.dorlevan.gt.lambda.SearchAccountSignInCallback(this, 4);

    /**
     * Created in initView and shown or dismissed by other classes around request submission, so it
     * is null until initView runs.
     */
    public LoadingDialog loadingDialog;

    /**
     * Both search fields are filled from the arguments in initView; newInstance stores them under
     * key-search-query and key-search-type.
     */
    public String searchType;
    public String query;
    public TmdbAdapter adapter;

    public TmdbViewModel tmdbViewModel;
    public UserViewModel userViewModel;

    /**
     * Used without a null check in initView, so it must be assigned before initView runs.
     */
    public br.zenvofen.androidutils.ads.InterstitialAdsManager adManager;

    /**
     * Putting the values in the arguments Bundle keeps them across fragment recreation; initView
     * reads them back with requireArguments.
     */
    public static TmdbSearchFragment newInstance(String query, String searchType) {
        final Bundle args = new Bundle();
        args.putString("key-search-query", query);
        args.putString("key-search-type", searchType);
        TmdbSearchFragment fragment = new TmdbSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void initView() {
        loadingDialog = new LoadingDialog(requireActivity());
        query = requireArguments().getString("key-search-query");
        searchType = requireArguments().getString("key-search-type");
        // Sets the empty-state text before any results arrive.
        binding.animationView.tvMessage.setText(getString(R.string.search_no_result));
        adManager.startAdTimer();
        adapter = new TmdbAdapter(new br.zenvofen.androidutils.ads.intertitial.CallbackAdapter(this));
        binding.recyclerView
                .addOnScrollListener(new EndlessRecyclerViewListener(new TmdbLoadMoreListener(this), 1));
        binding.recyclerView.setAdapter(adapter);
        // Paging starts at 1 here; later pages are requested through the scroll listener.
        loadPage(1);
    }

    /**
     * Binds the layout by looking up three required children in order, the recycler, the loading
     * view and the not-found view, returning a binding only when all are present and otherwise
     * throwing.
     */
    @Override
    public final FragmentTmdbBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_tmdb, container, false);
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
                    return new FragmentTmdbBinding((RelativeLayout) view, recyclerView, stateBinding, notFoundBinding);
                }
                missingId = R.id.view_not_found;
            }
        }
        // Example: with rv_videos and view_loading found but view_not_found absent, missingId was
        // set to view_not_found just before this, so the message names that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts one asynchronous search for the given page and observes a new LiveData that
     * TmdbCallback fills; observation is tied to the view lifecycle, so it stops when the view is
     * destroyed. Each call adds another LiveData and observer.
     */
    public final void loadPage(int page) {
        TmdbRepository repository = tmdbViewModel.repository;
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        repository.tmdbApi.searchTmdb(searchType, query, page).enqueue(new TmdbCallback(searchType, liveData));
        liveData.observe(getViewLifecycleOwner(), refreshListener);
    }

    @Override
    public final ViewManager createViewManager() {
        // The state and not-found views built in createBinding are handed to the ViewManager here,
        // so createBinding must have run first.
        return new ViewManager(binding.stateView, binding.animationView, true);
    }
}
