/*
 * Lists the user's requests page by page. initView sets up a loading dialog, pull-to-refresh, a
 * request adapter with a tinted divider and an endless-scroll listener, then loads page 1. Each
 * loadPage call enqueues a network request, and its response reaches responseObserver. The
 * observer appends the page, or replaces the whole list when pendingReload is set, then updates
 * the not-found, refresh-spinner and loading states.
 */
package com.dorlevan.gt.ui.fragment;

import com.dorlevan.gt.ui.tools.ViewManager;

public class SolicitedRequestsFragment extends com.dorlevan.gt.ui.fragment.HiltSolicitedRequestsFragment<com.dorlevan.gt.databinding.FragmentRequestSolicitedBinding> {

    public com.dorlevan.gt.ui.adapter.RequestAdapter adapter;
    public com.dorlevan.gt.ui.dialog.LoadingDialog loadingDialog;
    /**
     * Read by responseObserver. When true, the next successful page replaces the adapter's items
     * instead of being appended.
     */
    public boolean pendingReload = false;
    public final androidx.lifecycle.Observer<com.dorlevan.gt.data.response.PedidosResponse> responseObserver = new androidx.lifecycle.Observer<com.dorlevan.gt.data.response.PedidosResponse>() {
        @Override
        public void onChanged(com.dorlevan.gt.data.response.PedidosResponse pedidosResponse) {
            // A failed response leaves the items unchanged but still runs the state updates below.
            if (pedidosResponse.isSuccess()) {
                if (SolicitedRequestsFragment.this.pendingReload) {
                    // Replacing the items and calling notifyDataSetChanged redraws everything. For
                    // example, with three pages of 10 rows shown, a reload returning 10 rows
                    // leaves 10 rows, not 40.
                    SolicitedRequestsFragment.this.adapter.items = pedidosResponse.getPedidos();
                    SolicitedRequestsFragment.this.adapter.notifyDataSetChanged();
                } else {
                    SolicitedRequestsFragment.this.adapter.addItems(pedidosResponse.getPedidos());
                }
            }
            // The not-found state follows the adapter's total count, not this page. An empty later
            // page keeps the existing rows visible.
            if (SolicitedRequestsFragment.this.adapter.getItemCount() == 0) {
                SolicitedRequestsFragment.this.viewManager.showNotFound();
            } else {
                SolicitedRequestsFragment.this.viewManager.hideNotFound();
            }
            // Cleared after every response, failed or not, so a failed reload does not make a
            // later page replace the list.
            SolicitedRequestsFragment.this.pendingReload = false;
            // Stops the swipe spinner for both paging and refresh responses.
            SolicitedRequestsFragment.this.binding.innerRefreshLayout.setRefreshing(false);
            SolicitedRequestsFragment.this.viewManager.hideLoading();
        }
    };
    public com.dorlevan.gt.ui.viewmodel.UserViewModel userViewModel;

    @Override
    public final void initView() {
        // Created here. CallbackForwarder.onChanged dismisses it, so that callback must not run
        // before initView.
        this.loadingDialog = new com.dorlevan.gt.ui.dialog.LoadingDialog(requireActivity());
        this.binding.innerRefreshLayout.setOnRefreshListener(new RequestsRefreshListener(this));
        this.adapter = new com.dorlevan.gt.ui.adapter.RequestAdapter(new com.dorlevan.gt.ui.activity.ItemActionListener(this, 2));
        androidx.recyclerview.widget.DividerItemDecoration dividerDecoration = new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        // getDrawable can be null when the theme provides no list divider, so the tint is applied
        // only when a drawable exists. SRC_IN paints the divider's shape in darker_gray.
        if (dividerDecoration.getDrawable() != null) {
            dividerDecoration.getDrawable().setColorFilter(new android.graphics.PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(requireContext(), android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN));
        }
        this.binding.recyclerView.addItemDecoration(dividerDecoration);
        // Scroll events go to EndlessRecyclerViewListener, which reports back through a
        // MultiCallbackAdapter holding this fragment.
        this.binding.recyclerView.addOnScrollListener(new com.dorlevan.gt.ui.tools.EndlessRecyclerViewListener(new com.dorlevan.gt.ui.activity.MultiCallbackAdapter(this, 3), 1));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Runs after the adapter is created, because responseObserver writes into adapter and
        // would hit null before that.
        loadPage(1);
    }

    @Override
    public final com.dorlevan.gt.databinding.FragmentRequestSolicitedBinding createBinding(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup) {
        android.view.View inflate = layoutInflater.inflate(com.dorlevan.gt.R.layout.fragment_request_solicited, viewGroup, false);
        int i = com.dorlevan.gt.R.id.rv_videos;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.rv_videos);
        if (recyclerView != null) {
            // The inflated root is itself the SwipeRefreshLayout, so it is passed to the binding
            // twice: once as the root and once as the refresh layout.
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) inflate;
            i = com.dorlevan.gt.R.id.view_loading;
            android.view.View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.view_loading);
            if (loadingView != null) {
                com.dorlevan.gt.databinding.ViewLoadingBinding loadingBinding = com.dorlevan.gt.databinding.ViewLoadingBinding.bind(loadingView);
                i = com.dorlevan.gt.R.id.view_not_found;
                android.view.View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.dorlevan.gt.R.id.view_not_found);
                if (notFoundView != null) {
                    com.dorlevan.gt.databinding.ViewNotFoundBinding notFoundBinding = com.dorlevan.gt.databinding.ViewNotFoundBinding.bind(notFoundView);
                    return new com.dorlevan.gt.databinding.FragmentRequestSolicitedBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout, loadingBinding, notFoundBinding);
                }
            }
        }
        // Reached when a lookup fails. i names the missing view, for example view_not_found when
        // only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(this.binding.stateView, this.binding.animationView);
    }

    /**
     * Each call makes a new liveData and registers the shared responseObserver on it, tied to the
     * view lifecycle. Responses are handled per page as they arrive.
     */
    public final void loadPage(int page) {
        com.dorlevan.gt.data.repository.ServiceRepository repository = this.userViewModel.repository;
        java.util.Objects.requireNonNull(repository);
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        // OrdersCallback receives the liveData to deliver the response into. The observer is
        // attached right after enqueue, and LiveData still delivers a value that was set before
        // observing.
        repository.getService(repository.apiService, repository.configUtils).getRequestsPage(page).enqueue(new com.dorlevan.gt.data.repository.OrdersCallback(liveData));
        // Because the view lifecycle owner is used, the observer is removed when the view is
        // destroyed, so a late response does not touch a destroyed binding.
        liveData.observe(getViewLifecycleOwner(), this.responseObserver);
    }
}
