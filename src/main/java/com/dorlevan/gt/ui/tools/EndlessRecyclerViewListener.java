package com.dorlevan.gt.ui.tools;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless scroll: when the list is scrolled down to its last rows, asks LoadData for the next
 * page. startingPage is the page the screen has already loaded itself, so the first request is for
 * startingPage + 1. A new request waits until the previous page has added rows; when the list
 * shrinks (a refresh replaced its rows) counting starts again from startingPage.
 */
public class EndlessRecyclerViewListener extends RecyclerView.OnScrollListener {

    // Rows left below the last visible one when the next page is asked for.
    private static final int VISIBLE_THRESHOLD = 5;

    private final LoadData loadData;
    private final int startingPage;
    private int currentPage;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public EndlessRecyclerViewListener(LoadData loadData, int startingPage) {
        this.loadData = loadData;
        this.startingPage = startingPage;
        this.currentPage = startingPage;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll can reach the end of the list.
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPage;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0;
        }

        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        if (!loading && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            loading = true;
            loadData.onLoadData(currentPage);
        }
    }

    public interface LoadData {

        void onLoadData(int page);
    }
}
