package com.dorlevan.gt.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the solicited requests: the next response replaces the list, starting again
 * from page 1.
 */
public final class RequestsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SolicitedRequestsFragment fragment;

    public RequestsRefreshListener(SolicitedRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.pendingReload = true;
        fragment.loadPage(1);
    }
}
