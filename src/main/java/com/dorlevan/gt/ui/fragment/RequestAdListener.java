/*
 * Waits for an interstitial to close, then either asks the user to log in or submits a request
 * built from the held Tmdb entry and the stored user id.
 */
package com.dorlevan.gt.ui.fragment;

import android.text.TextUtils;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.ui.tools.utils.UserUtils;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

/**
 * Sends a title request for the held Tmdb entry. Only onAdClosed acts, and the other two ignore
 * their events.
 */
public final class RequestAdListener implements InterstitialListener {

    public final TmdbSearchFragment fragment;
    public final Tmdb tmdb;

    public RequestAdListener(TmdbSearchFragment fragment, Tmdb tmdb) {
        this.fragment = fragment;
        this.tmdb = tmdb;
    }

    @Override
    public final void onAdFailed() {
        // Do nothing
    }

    @Override
    public final void onAdsLoaded() {
        // Do nothing
    }

    @Override
    public final void onAdClosed() {
        String userId = UserUtils.getInstance(fragment.requireContext()).getUser().getId();
        // TextUtils.isEmpty treats both null and "" as no user, so either case shows the login
        // alert and sends nothing.
        if (TextUtils.isEmpty(userId)) {
            fragment.showCenterAlert(fragment.getString(R.string.message_login));
        } else {
            PedidoRequest pedido = PedidoRequest.fromTmdb(tmdb, userId);
            // The dialog shown here is dismissed by ResponseObserver once the server answers; id 1
            // routes the response to its non-zero branch.
            fragment.loadingDialog.show();
            fragment.userViewModel.createPedido(pedido).observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, 1));
        }
    }
}
