/*
 * One listener object serves three callback interfaces: tab setup, ExoPlayer events and list item
 * clicks. Item clicks in mode 1 open a Generic's category in ListActivity. In other modes they
 * send the clicked Pedido as a new request for the logged-in user, with a loading dialog shown
 * while it runs. Cast, delete, download, viewed and view-more clicks are not handled here; each is
 * forwarded, with this listener, to ItemClickDispatcher.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.ui.base.BaseFragment;
import com.dorlevan.gt.ui.fragment.CallbackForwarder;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Shared listener for tab, item-click and player events, so the target type depends on the entry
 * point. invoke needs a c0 target, mode 1 an ExplorerFragment, and every other mode a
 * SolicitedRequestsFragment.
 * onConfigureTab needs a SearchActivity target.
 */
public final class ItemActionListener implements TabLayoutMediator.TabConfigurationStrategy, ItemClickListener,
        com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int mode;
    public final Object target;

    public ItemActionListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(final Object item) {
        com.google.android.exoplayer2.c0 player = (com.google.android.exoplayer2.c0) target;
        ((com.google.android.exoplayer2.c1.b) item).D(player.B);
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
        // Each search tab takes its title from the activity's tabTitles, in pager order. This cast
        // ignores mode, so only a SearchActivity target works here.
        SearchActivity activity = (SearchActivity) target;
        // position indexes tabTitles directly; with three titles the mediator may pass 0 to 2, and
        // a position past the array's end throws ArrayIndexOutOfBoundsException.
        tab.setText(activity.tabTitles[position]);
    }

    @Override
    public final void onCastClick(final Object item, final int position) {
        ItemClickDispatcher.clickCast(this, item, position);
    }

    @Override
    public final void onDeleteClick(final Object item, final int position) {
        ItemClickDispatcher.clickDelete(this, item, position);
    }

    @Override
    public final void onDownloadClick(final Object item, final int position) {
        ItemClickDispatcher.clickDownload(this, item, position);
    }

    @Override
    public final void onItemClick(final Object item, final int position) {
        // Only mode 1 has its own branch; mode 0 and any other value take the request branch.
        switch (mode) {
            case 1:
                {
                    BaseFragment fragment = (ExplorerFragment) target;
                    Generic generic = (Generic) item;
                    Bundle bundle = new Bundle();
                    bundle.putString("key-list-title", generic.getName());
                    // The list type is what toContentType returns for "all", and the Generic's id
                    // goes under the same "ley-list-id" key the account lists use.
                    bundle.putString("key-list-type", com.bytedance.sdk.component.f.c.h.toContentType("all"));
                    bundle.putString("ley-list-id", generic.getId());
                    fragment.openActivity(bundle, ListActivity.class);
                    break;
                }
            default:
                {
                    SolicitedRequestsFragment fragment = (SolicitedRequestsFragment) target;
                    Pedido pedido = (Pedido) item;
                    String id = UserUtils.getInstance(fragment.requireContext()).getUser().getId();
                    // TextUtils.isEmpty treats a null id like an empty one, so a user without an
                    // id gets the login message and no request is sent.
                    if (TextUtils.isEmpty(id)) {
                        fragment.showMessage(fragment.getString(R.string.message_login));
                    } else {
                        PedidoRequest request = PedidoRequest.fromPedido(pedido, id);
                        // The loading dialog is shown before the request starts, so it is up while
                        // the result is pending.
                        fragment.loadingDialog.show();
                        // Observing with the view lifecycle owner stops delivery once the
                        // fragment's view is destroyed; the result goes to CallbackForwarder in
                        // mode 0.
                        fragment.userViewModel.createPedido(request).observe(fragment.getViewLifecycleOwner(), new CallbackForwarder(fragment, 0));
                    }
                    break;
                }
        }
    }

    @Override
    public final void onViewMoreClick(final Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public final void onViewedClick(final Object item, final int position) {
        ItemClickDispatcher.clickViewed(this, item, position);
    }
}
