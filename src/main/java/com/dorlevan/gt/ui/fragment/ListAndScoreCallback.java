package com.dorlevan.gt.ui.fragment;

/**
 * Observes the favorites list for the FavoritesFragment held as target; any other target throws
 * ClassCastException.
 */
public final class ListAndScoreCallback implements androidx.lifecycle.Observer {

    public final java.lang.Object target;

    public ListAndScoreCallback(java.lang.Object obj) {
        this.target = obj;
    }

    public final void onChanged(java.lang.Object obj) {
        com.dorlevan.gt.ui.fragment.FavoritesFragment fragment = (com.dorlevan.gt.ui.fragment.FavoritesFragment) this.target;
        java.util.List list = (java.util.List) obj;
        int i = com.dorlevan.gt.ui.fragment.FavoritesFragment.DEFAULT_VIEW_TYPE;
        java.util.Objects.requireNonNull(fragment);
        // A non-empty list gets a fresh VideoAdapter on every emission and hides the not-found
        // view. An empty list shows it. A null list throws.
        if (list.size() > 0) {
            com.dorlevan.gt.ui.adapter.VideoAdapter videoAdapter = new com.dorlevan.gt.ui.adapter.VideoAdapter(list, false, new com.dorlevan.gt.ui.fragment.VideoItemClickListener(fragment));
            ((com.dorlevan.gt.databinding.FragmentFavoritesBinding) fragment.binding).recyclerView.setAdapter(videoAdapter);
            fragment.viewManager.hideNotFound();
        } else {
            fragment.viewManager.showNotFound();
        }
        fragment.viewManager.hideLoading();
    }
}
