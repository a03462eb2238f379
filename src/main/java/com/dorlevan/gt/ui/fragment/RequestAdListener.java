package com.dorlevan.gt.ui.fragment;

import android.text.TextUtils;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.ui.tools.utils.UserUtils;

/**
 * Sends a title request for the held Tmdb entry. Only callback b acts, and the other two ignore
 * their events.
 */
public final class RequestAdListener implements br.zenvofen.androidutils.ads.intertitial.d {

    public final TmdbSearchFragment fragment;
    public final Tmdb tmdb;

    public RequestAdListener(TmdbSearchFragment fragment, Tmdb tmdb) {
        this.fragment = fragment;
        this.tmdb = tmdb;
    }

    @Override
    public final void a() {
        // Do nothing
    }

    @Override
    public final void onAdsLoaded() {
        // Do nothing
    }

    @Override
    public final void b() {
        String userId = UserUtils.getInstance(fragment.f0()).getUser().getId();
        // A null or empty user id shows the login message, and nothing is sent.
        if (TextUtils.isEmpty(userId)) {
            fragment.showCenterAlert(fragment.B(R.string.message_login));
        } else {
            PedidoRequest pedido = PedidoRequest.fromTmdb(tmdb, userId);
            // The dialog is shown before sending. ResponseObserver with id 1 dismisses it on every
            // reply.
            fragment.loadingDialog.show();
            fragment.userViewModel.sendPedido(pedido).d(fragment.D(), new ResponseObserver(fragment, 1));
        }
    }
}
