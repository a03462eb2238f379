/*
 * Shows the saved favorite videos. initView starts the interstitial ad timer and observes the
 * database's live list, and each list it emits becomes a fresh VideoAdapter or the not-found
 * state. Row clicks go to VideoItemClickListener, which deletes entries by id or shows an
 * interstitial before opening details. createBinding builds the view binding by hand, and
 * createViewManager wraps its loading and not-found views.
 */
package com.dorlevan.gt.ui.fragment;

import android.view.View;

import com.dorlevan.gt.ui.tools.ViewManager;

public class FavoritesFragment extends com.dorlevan.gt.ui.fragment.HiltFavoritesFragment<com.dorlevan.gt.databinding.FragmentFavoritesBinding> {

    /**
     * Not set in this class; both fields must be assigned before initView, which dereferences
     * them.
     */
    public br.zenvofen.androidutils.ads.InterstitialAdsManager adsManager;
    public com.dorlevan.gt.ui.viewmodel.VideoViewModel viewModel;

    @Override
    public final void initView() {
        this.adsManager.startAdTimer();
        // Every list emitted by getAllLive() goes to ListAndScoreCallback.onChanged, which builds a
        // new adapter each time.
        this.viewModel.repository.database.getAllLive().observe(getViewLifecycleOwner(), new com.dorlevan.gt.ui.fragment.ListAndScoreCallback(this));
        // The paging row with the back and next texts is hidden, since nothing here pages the
        // favorites.
        this.binding.loadMoreView.setVisibility(View.GONE);
    }

    @Override
    public final com.dorlevan.gt.databinding.FragmentFavoritesBinding createBinding(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup) {
        // attachToRoot is false, so the view is returned unattached and the caller attaches the
        // binding's root.
        android.view.View inflate = layoutInflater.inflate(com.dorlevan.gt.R.layout.fragment_favorites, viewGroup, false);
        // i always holds the id of the view being looked up, so a failed lookup can report that id
        // in the exception at the end.
        int i = com.dorlevan.gt.R.id.load_more_view;
        android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.load_more_view);
        if (linearLayout != null) {
            i = com.dorlevan.gt.R.id.rv_videos;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.rv_videos);
            if (recyclerView != null) {
                i = com.dorlevan.gt.R.id.scroll_view;
                // The scroll view must exist but is not kept in the binding.
                if (((androidx.core.widget.NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.scroll_view)) != null) {
                    i = com.dorlevan.gt.R.id.text_back;
                    android.widget.TextView textBack = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.text_back);
                    if (textBack != null) {
                        i = com.dorlevan.gt.R.id.text_next;
                        android.widget.TextView textNext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.text_next);
                        if (textNext != null) {
                            i = com.dorlevan.gt.R.id.view_loading;
                            android.view.View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.view_loading);
                            if (loadingView != null) {
                                // The loading view goes straight into the ViewLoadingBinding
                                // constructor, unlike the not-found view, which goes through
                                // bind(). The cast needs it to be a RelativeLayout.
                                com.dorlevan.gt.databinding.ViewLoadingBinding loadingBinding = new com.dorlevan.gt.databinding.ViewLoadingBinding((android.widget.RelativeLayout) loadingView);
                                i = com.dorlevan.gt.R.id.view_not_found;
                                android.view.View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.view_not_found);
                                if (notFoundView != null) {
                                    com.dorlevan.gt.databinding.ViewNotFoundBinding notFoundBinding = com.dorlevan.gt.databinding.ViewNotFoundBinding.bind(notFoundView);
                                    return new com.dorlevan.gt.databinding.FragmentFavoritesBinding((android.widget.RelativeLayout) inflate, linearLayout, recyclerView, textBack, textNext, loadingBinding, notFoundBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if text_next is absent, i holds
        // R.id.text_next and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final ViewManager createViewManager() {
        ViewManager viewManager = new ViewManager(this.binding.loadingView, this.binding.notFoundView);
        // The flag is set before the manager is returned, so it is already in effect for the first
        // state change.
        viewManager.setEmptyHistoricMode(true);
        return viewManager;
    }
}
